/*
 * Controls an aria2 download daemon over JSON-RPC 2.0 and publishes the replies as LiveData for
 * the UI. Each command builds a map holding the version, a time-based id, the method name and a
 * params array that starts with "token:" plus the RPC secret read from the Aria2Storage singleton.
 * toJsonBody turns that map into a request body, and requestNoCheck sends it through the proxy
 * service. Download adds publish into gid, single-task commands into result, and queue listings
 * into active, waiting or stopped. fetchConfig reads the daemon settings for the current device
 * through a separate service, and config is also cleared to null when no secret is stored.
 */
package com.gardetia.cloud.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.gardetia.cloud.store.Aria2Config as Aria2Storage
import com.gardetia.cloud.store.DeviceStore as DeviceStorage
import com.gardetia.cloud.net.getAria2ProxyService
import com.gardetia.cloud.net.getAria2Service
import com.gardetia.cloud.storage.bean.Aria2ConfBean
import com.gardetia.cloud.storage.bean.Aria2TellBean
import com.gardetia.cloud.utils.request.request
import com.gardetia.cloud.utils.request.requestNoCheck
import com.dranelio.easyexplorer.common.base.BaseViewModel
import com.dranelio.easyexplorer.common.utils.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class Aria2ViewModel : BaseViewModel() {
    /**
     * Each private MutableLiveData is returned unchanged by its public getter, so observers and
     * the methods below share one instance per value.
     */
    private val configLiveData = MutableLiveData<Aria2ConfBean>()
    val config: MutableLiveData<Aria2ConfBean>
        get() = configLiveData
    /**
     * Holds the whole getGlobalStat reply object, or null when the reply was empty or the call
     * failed.
     */
    private val globalStatLiveData = MutableLiveData<Any>()
    val globalStat: MutableLiveData<Any>
        get() = globalStatLiveData

    private val pausedLiveData = MutableLiveData<Boolean>()
    val paused: MutableLiveData<Boolean>
        get() = pausedLiveData

    /**
     * Receives the GID that aria2 assigns to a download created by addUri, addTorrent or
     * addMetalink.
     */
    private val gidLiveData = MutableLiveData<String>()
    val gid: MutableLiveData<String>
        get() = gidLiveData

    /**
     * Receives the string result of pauseTask, unpauseTask, forceRemoveTask and removeResult; all
     * four write to this one field.
     */
    private val resultLiveData = MutableLiveData<String?>()
    val result: MutableLiveData<String?>
        get() = resultLiveData

    private val activeLiveData = MutableLiveData<List<Aria2TellBean>>()
    val active: MutableLiveData<List<Aria2TellBean>>
        get() = activeLiveData

    private val waitingLiveData = MutableLiveData<List<Aria2TellBean>>()
    val waiting: MutableLiveData<List<Aria2TellBean>>
        get() = waitingLiveData

    private val stoppedLiveData = MutableLiveData<List<Aria2TellBean>>()
    val stopped: MutableLiveData<List<Aria2TellBean>>
        get() = stoppedLiveData

    /**
     * Set to true by the three list fetches when a call fails; nothing in this class sets it back
     * to false.
     */
    private val errorLiveData = MutableLiveData<Boolean>()
    val error: MutableLiveData<Boolean>
        get() = errorLiveData

    /**
     * Nested Gson JsonArray values are written as real JSON arrays, so a pause call goes out as
     * {"jsonrpc":"2.0","id":"<millis>","method":"aria2.forcePause","params":["token:<secret>","<gid>"]}.
     */
    private fun toJsonBody(map: HashMap<*, *>): RequestBody {
        val json = Gson().toJson(map)
        return RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
    }

    /**
     * aria2 takes the metalink as base64-encoded content, so the caller passes it already encoded.
     */
    fun addMetalink(metalink: String) {
        // Without an RPC secret no request is sent; a null config signals this
        if (Aria2Storage.getInstance().rpcSecret.isNullOrEmpty()) {
            config.value = null
            return
        }

        val params = JsonArray()
        // aria2 authenticates RPC calls by a first parameter of the form "token:" followed by the
        // secret; this prefix is the same in every method below.
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        params.add(metalink)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        // JSON-RPC uses the id to match a reply to its request; here it is the current time in
        // milliseconds, as a string.
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.addMetalink"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCall(toJsonBody(map))
        }, success = {
            it?.let {
                // addMetalink returns an array of GIDs, one for each download the metalink
                // describes, and only the first one is published.
                gid.value = (it.result as List<*>).first() as String
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true, "")
    }

    /**
     * Sends one forceRemove request per task, without a loading indicator, and ignores each
     * success. A null or empty list sends nothing, and unlike the add methods the secret is not
     * checked first.
     */
    fun forceRemoveTasks(list: List<Aria2TellBean>?) {
        list?.forEach {
            val params = JsonArray()
            params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
            params.add(it.gid)
            val map = HashMap<String, Any>()
            map["jsonrpc"] = "2.0"
            map["id"] = System.currentTimeMillis().toString()
            map["method"] = "aria2.forceRemove"
            map["params"] = params

            requestNoCheck({
                getAria2ProxyService().rpcCallForString(toJsonBody(map))
            }, success = {
            }, error = {
                ToastUtils.showLong(it.errorMsg)
            }, showLoading = false, "")
        }
    }

    /**
     * Uses rpcCallForKey because addTorrent returns a single GID string instead of the array that
     * addMetalink returns.
     */
    fun addTorrent(torrent: String) {
        if (Aria2Storage.getInstance().rpcSecret.isNullOrEmpty()) {
            config.value = null
            return
        }

        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        params.add(torrent)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.addTorrent"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCallForKey(toJsonBody(map))
        }, success = {
            it?.let {
                gid.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true, "")
    }

    /**
     * Sends one removeDownloadResult call per task, which drops finished, failed or removed
     * entries from aria2's stopped list. A null list does nothing.
     */
    fun removeResults(list: List<Aria2TellBean>?) {
        list?.forEach {
            val params = JsonArray()
            params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
            params.add(it.gid)
            val map = HashMap<String, Any>()
            map["jsonrpc"] = "2.0"
            map["id"] = System.currentTimeMillis().toString()
            map["method"] = "aria2.removeDownloadResult"
            map["params"] = params

            requestNoCheck({
                getAria2ProxyService().rpcCallForString(toJsonBody(map))
            }, success = {
            }, error = {
                ToastUtils.showLong(it.errorMsg)
            }, showLoading = false, "")
        }
    }

    fun addUri(uri: String) {
        if (Aria2Storage.getInstance().rpcSecret.isNullOrEmpty()) {
            config.value = null
            return
        }

        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        // aria2.addUri expects an array of URIs for one download, so the single URI is wrapped:
        // params become ["token:<secret>", ["<uri>"]].
        val uris = JsonArray()
        uris.add(uri)
        params.add(uris)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.addUri"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCallForKey(toJsonBody(map))
        }, success = {
            it?.let {
                gid.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true, "")
    }

    /**
     * Reads the daemon configuration for the device whose id is held in DeviceStorage, passing
     * "readConfig" as the second argument. A null body and a failed call both leave config as
     * null.
     */
    fun fetchConfig() {
        request({
            getAria2Service().getAria2Config(DeviceStorage.getInstance().device.deviceId, "readConfig")
        }, success = {
            it?.let {
                config.value = it
            } ?: run {
                config.value = null
            }
        }, error = {
            config.value = null
        }, showLoading = true, "")
    }

    /**
     * forcePause pauses the task without the slower shutdown steps a normal pause waits for. The
     * reply string goes to result.
     */
    fun pauseTask(gid: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        params.add(gid)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.forcePause"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCallForString(toJsonBody(map))
        }, success = {
            it?.let {
                result.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true, "")
    }

    /**
     * Single-task form of forceRemoveTasks: it shows the loading indicator and publishes the reply
     * to result.
     */
    fun forceRemoveTask(gid: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        params.add(gid)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.forceRemove"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCallForString(toJsonBody(map))
        }, success = {
            it?.let {
                result.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true, "")
    }

    /**
     * Single-task form of removeResults, which publishes the reply string to result.
     */
    fun removeResult(gid: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        params.add(gid)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.removeDownloadResult"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCallForString(toJsonBody(map))
        }, success = {
            it?.let {
                result.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true, "")
    }

    /**
     * unpause moves a paused task back to the waiting state, where aria2 can start it again.
     */
    fun unpauseTask(gid: String) {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        params.add(gid)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.unpause"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCallForString(toJsonBody(map))
        }, success = {
            it?.let {
                result.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
        }, showLoading = true, "")
    }

    /**
     * Runs without a loading indicator, so it can be called over and over to refresh speeds and
     * queue counts.
     */
    fun fetchGlobalStat() {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        val keys = JsonArray()
        keys.add("downloadSpeed")
        keys.add("uploadSpeed")
        keys.add("numActive")
        keys.add("numWaiting")
        keys.add("numStopped")
        keys.add("numStoppedTotal")
        params.add(keys)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.getGlobalStat"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcCall(toJsonBody(map))
        }, success = {
            it?.let {
                globalStat.value = it
            } ?: run {
                globalStat.value = null
            }
            paused.value = it?.result != null
        }, error = {
            globalStat.value = null
            paused.value = false
        }, showLoading = false, "")
    }

    /**
     * The keys array limits which status fields aria2 returns for each task. The same sixteen keys
     * are used by fetchStopped and fetchWaiting, so all three lists share the fields of
     * Aria2TellBean.
     */
    fun fetchActive() {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        val keys = JsonArray()
        keys.add("gid")
        keys.add("totalLength")
        keys.add("completedLength")
        keys.add("uploadSpeed")
        keys.add("downloadSpeed")
        keys.add("connections")
        keys.add("numSeeders")
        keys.add("seeder")
        keys.add("status")
        keys.add("errorCode")
        keys.add("errorMessage")
        keys.add("verifiedLength")
        keys.add("verifyIntegrityPending")
        keys.add("dir")
        keys.add("files")
        keys.add("bittorrent")
        params.add(keys)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.tellActive"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcTellList(toJsonBody(map))
        }, success = {
            it?.let {
                // A null body leaves active unchanged. A failure shows a toast and sets error.
                active.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
            error.value = true
        }, showLoading = false, "")
    }

    fun fetchStopped() {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        // In tellStopped a negative offset counts back from the last entry, so -1 with a count of
        // 1000 returns up to 1000 stopped tasks, newest first.
        params.add(-1)
        params.add(1000)
        val keys = JsonArray()
        keys.add("gid")
        keys.add("totalLength")
        keys.add("completedLength")
        keys.add("uploadSpeed")
        keys.add("downloadSpeed")
        keys.add("connections")
        keys.add("numSeeders")
        keys.add("seeder")
        keys.add("status")
        keys.add("errorCode")
        keys.add("errorMessage")
        keys.add("verifiedLength")
        keys.add("verifyIntegrityPending")
        keys.add("dir")
        keys.add("files")
        keys.add("bittorrent")
        params.add(keys)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.tellStopped"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcTellList(toJsonBody(map))
        }, success = {
            it?.let {
                stopped.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
            error.value = true
        }, showLoading = false, "")
    }

    fun fetchWaiting() {
        val params = JsonArray()
        params.add(String.format("token:%s", Aria2Storage.getInstance().rpcSecret))
        // Offset 0 with a count of 1000 returns up to 1000 waiting tasks in queue order, starting
        // at the head of the queue.
        params.add(0)
        params.add(1000)
        val keys = JsonArray()
        keys.add("gid")
        keys.add("totalLength")
        keys.add("completedLength")
        keys.add("uploadSpeed")
        keys.add("downloadSpeed")
        keys.add("connections")
        keys.add("numSeeders")
        keys.add("seeder")
        keys.add("status")
        keys.add("errorCode")
        keys.add("errorMessage")
        keys.add("verifiedLength")
        keys.add("verifyIntegrityPending")
        keys.add("dir")
        keys.add("files")
        keys.add("bittorrent")
        params.add(keys)
        val map = HashMap<String, Any>()
        map["jsonrpc"] = "2.0"
        map["id"] = System.currentTimeMillis().toString()
        map["method"] = "aria2.tellWaiting"
        map["params"] = params

        requestNoCheck({
            getAria2ProxyService().rpcTellList(toJsonBody(map))
        }, success = {
            it?.let {
                // As with active and stopped, a null body keeps the previous list, while a failure
                // toasts and flags error.
                waiting.value = it.result
            }
        }, error = {
            ToastUtils.showLong(it.errorMsg)
            error.value = true
        }, showLoading = false, "")
    }
}
