/*
 * Lets the user start an aria2 download from a typed link, a scanned QR code, or a local
 * .torrent/.metalink/.meta4 file read as Base64. Every submission goes through Aria2ViewModel.
 * onBundleReady asks for the config and attaches observers that drive the screen. A missing config
 * leads to a global-stat check or a setup popup. A present config stores the RPC secret and URL in
 * Aria2Storage and sets aria2Conf, which the paused observer reads before it resubmits the input.
 * A new gid clears the input and switches the host to tab 1 through the event bus.
 */
package com.gardetia.cloud.aria2.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jeremyliao.liveeventbus.LiveEventBus
import com.gardetia.android.R
import com.gardetia.cloud.viewmodel.Aria2ViewModel
import com.gardetia.cloud.databinding.TitleBarBaseBinding
import com.gardetia.cloud.store.Aria2Config as Aria2Storage
import com.gardetia.cloud.store.DeviceStore as DeviceStorage
import com.gardetia.cloud.storage.bean.Aria2ConfBean
import com.gardetia.cloud.ui.activity.ScanQRCodeActivity
import com.gardetia.cloud.ui.activity.WebActivity
import com.gardetia.cloud.ui.aria2.activity.Aria2SettingActivity
import com.gardetia.cloud.ui.widget.popup.Aria2ConfigPopup
import com.gardetia.cloud.utils.SystemUtils
import com.gardetia.cloud.utils.request.hide
import com.gardetia.cloud.utils.request.initTitleBarWithRightAction
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.gardetia.cloud.utils.request.show
import com.leon.lfilepickerlibrary.LFilePicker
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.BaseFragment
import com.dranelio.easyexplorer.common.contract.Consumer
import com.dranelio.easyexplorer.common.utils.FileUtils
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import java.io.File
import java.io.FileInputStream

class Aria2HomeFragment : BaseFragment<TitleBarBaseBinding>() {
    private lateinit var aria2ViewModel: Aria2ViewModel
    /**
     * Stays null until the config observer receives non-null data, so the paused observer
     * resubmits only after a config has loaded.
     */
    private var aria2Conf: Aria2ConfBean? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_aria2_home
    }

    /**
     * The lateinit ViewModel is created here, so this must run before onBundleReady and before any
     * click handler uses it.
     */
    override fun onViewReady() {
        aria2ViewModel =
            ViewModelProviders.of(this@Aria2HomeFragment).get(Aria2ViewModel::class.java)
    }

    override fun initView() {
        binding.run {
            initTitleBarWithRightAction(
                titleBar,
                appCompatActivity,
                "远程下载",
                R.drawable.ic_aria2_setting
            ) {
                Aria2SettingActivity.start(appCompatActivity)
            }
        }
    }

    override fun initData() {
        binding.run {
            thirdText.setThrottledClickListener {
                // The scanner opens only from the permission callback, so it is never started
                // without the camera permission.
                SystemUtils.requestCameraPermission(requireActivity(), Consumer<Any> {
                    ScanQRCodeActivity.startForType(appCompatActivity, 1)
                })
            }
            secondText.setThrottledClickListener {
                val dialog = LFilePicker()
                dialog.run {
                    withActivity(appCompatActivity)
                    withMutilyMode(false)
                    withFileFilter(arrayOf(".torrent", ".metalink", ".meta4"))
                    //传递需要的请求码
                    withRequestCode(1009)
                    withTitle("本地")
                    withTitleColor("#FFFFFF")
                    start()
                }
            }
            binding.confirmButton.setThrottledClickListener {
                // Blank input shows a toast and returns, so addUri is never called with an empty
                // link.
                if (inputEdit.text.isNullOrEmpty()) {
                    ToastUtils.showLong("请输入链接")
                    return@setThrottledClickListener
                }
                aria2ViewModel.addUri(inputEdit.text.toString())
            }
        }
    }


    override fun onBundleReady(bundle: Bundle?) {
        aria2ViewModel.fetchConfig()
        aria2ViewModel.config.observe(this@Aria2HomeFragment, Observer { data ->
            if (data == null) {
                binding.firstText.hide()
                if (!TextUtils.isEmpty(Aria2Storage.getInstance().rpcSecret)) {
                    aria2ViewModel.fetchGlobalStat()
                } else {
                    showAria2ConfigPopup()
                }
                return@Observer
            }
            binding.firstText.show()
            aria2Conf = data
            val deviceBean = DeviceStorage.getInstance().device
            // For example, device name "NAS" and dir "/data" give "下载至NAS：/data".
            binding.firstText.text = String.format(
                "下载至%s：%s",
                deviceBean.name,
                data.dir
            )
            Aria2Storage.getInstance().rpcSecret = data.rpcsecret
            Aria2Storage.getInstance().rpcUrl = String.format(
                "http://127.0.0.1:%s/jsonrpc",
                data.rpclistenport.ifEmpty { "6800" })
        })
        // A true value resubmits the current input text, but only once a config has been stored; a
        // false value reports that aria2 is not running.
        aria2ViewModel.paused.observe(this@Aria2HomeFragment, Observer { value ->
            if (value) {
                if (aria2Conf != null) {
                    aria2ViewModel.addUri(binding.inputEdit.text.toString())
                }
            } else {
                ToastUtils.showLong("Aria2未运行")
            }
        })
        // Shows or dismisses the shared loading view while a ViewModel request is in progress.
        aria2ViewModel.resultLiveData.observe(this@Aria2HomeFragment, Observer { isShow ->
            if (isShow) {
                presenter.viewState.show()
            } else {
                presenter.viewState.dismiss()
            }
        })
        // Any gid emission counts as a successful add: the input is cleared and 1 is posted to
        // "aria2_tab" for whoever switches tabs.
        aria2ViewModel.gid.observe(this@Aria2HomeFragment, Observer {
            binding.inputEdit.setText("")
            LiveEventBus.get<Int>("aria2_tab").post(1)
        })
        aria2ViewModel.globalStat.observe(this@Aria2HomeFragment, Observer { data ->
            if (data == null) {
                showAria2ConfigPopup()
            }
        })
    }

    private fun showAria2ConfigPopup() {
        // Cancel opens the aria2 settings screen; confirm opens the aria2 project page in
        // WebActivity.
        val popup = Aria2ConfigPopup(appCompatActivity, object : Aria2ConfigPopup.OnActionListener {
            override fun onCancel() {
                Aria2SettingActivity.start(appCompatActivity)
            }

            override fun onConfirm() {
                WebActivity.start(appCompatActivity, "https://github.com/aria2/aria2")
            }
        })
        val builder = XPopup.Builder(
            BaseApp.getAppContext()
        )
        // Touching outside does not close the popup, so the user has to pick one of its two
        // actions.
        builder.dismissOnTouchOutside(false)
        builder.setPopupCallback(Aria2PopupListener())
        builder.asCustom(popup)
        popup.show()
    }

    /**
     * Popup callback whose onCreated does nothing.
     */
    private class Aria2PopupListener : SimpleCallback() {
        override fun onCreated() {
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 3 copies the returned "url" extra into the input field.
        if (requestCode == 3) {
            val url = data?.getStringExtra("url")
            binding.inputEdit.setText(url)
        }
        if (requestCode == 1009) {
            val list = data?.getStringArrayListExtra("paths")
            // A null or empty path list ends here; when several paths come back, only the first is
            // used.
            if (list == null) {
                return
            }
            if (list.isEmpty()) {
                return
            }
            // Any read failure becomes an empty string, which skips submission without a message.
            var str = try {
                readFileAsBase64(list[0])
            } catch (e: Exception) {
                ""
            }
            if (str.isNotEmpty()) {
                // The extension picks the call: "torrent" goes to addTorrent, while "metalink" and
                // "meta4" both go to addMetalink; any other extension sends nothing.
                if (FileUtils.getFileExtension(list[0]) == "torrent") {
                    aria2ViewModel.addTorrent(str)
                    return
                }
                if (FileUtils.getFileExtension(list[0]) == "metalink") {
                    aria2ViewModel.addMetalink(str)
                    return
                }
                if (FileUtils.getFileExtension(list[0]) == "meta4") {
                    aria2ViewModel.addMetalink(str)
                    return
                }
            }
        }
    }

    /**
     * Allocates a buffer sized from file.length() as an Int, fills it with a single read, and
     * encodes it with Base64.DEFAULT, which wraps the output into lines.
     */
    @Throws(Exception::class)
    fun readFileAsBase64(path: String): String {
        val file = File(path)
        val fis = FileInputStream(file)
        val buffer = ByteArray(file.length().toInt())
        fis.read(buffer)
        fis.close()
        return Base64.encodeToString(buffer, Base64.DEFAULT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
