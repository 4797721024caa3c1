/*
 * Builds request payloads for device, virtual-storage, sharing and payment calls and hands each
 * one to a DeviceApi proxy, returning the resulting Observable to the caller. Every method gets
 * its proxy from the RetrofitHttp singleton. The proxy is keyed either by an explicit base URL or
 * by the value of the inherited getSessionToken(). Most JSON bodies are a HashMap passed to the
 * inherited toJsonBody, and each result goes through RxRequest.wrap. The class declares no fields,
 * and the user identity needed by some calls is read from the UserSession singleton at call time.
 */
package com.gardetia.cloud.remote;

import android.text.TextUtils;

import com.gardetia.cloud.api.DeviceApi;
import com.gardetia.cloud.net.RetrofitHttp;
import com.gardetia.cloud.storage.bean.DeviceInfoBean;
import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.gardetia.cloud.storage.bean.LinkStatusBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.storage.bean.OrderNewBean;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualBindBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.store.UserSession;
import com.dranelio.easyexplorer.common.base.RequestBodyBuilder;
import com.dranelio.easyexplorer.common.net.RxRequest;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;

import com.google.gson.Gson;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Declares no state of its own, so each method depends only on its arguments, the inherited
 * helpers and the singletons it reads.
 */
public class DeviceRepository extends RequestBodyBuilder {

    /**
     * 添加一台设备到账户
     */
    public Observable<BaseObjectBean> addDevice(String baseUrl,String mac, String deviceName, String rootDir, String pinCode, String originalSerialCode, String serialCode) {
        // Unlike most methods here, the proxy is keyed by the caller's baseUrl rather than
        // getSessionToken(). userToken is read from the current UserSession user, so the session
        // must hold a user before this runs.
        Map<String, Object> map = new HashMap<>();
        map.put("userToken", UserSession.getInstance().getUser().getUseUUID());
        map.put("deviceName", deviceName);
        map.put("rootDir", rootDir);
        // Optional fields are put only when not blank, so empty pin or serial values never become
        // keys. deviceName and rootDir are put unconditionally, even when null.
        if (!EmptyUtils.isBlank(pinCode)) map.put("pinCode", pinCode);
        if (!EmptyUtils.isBlank(originalSerialCode)) map.put("originalSerialCode", originalSerialCode);
        if (!EmptyUtils.isBlank(mac)) map.put("deviceId", mac);
        if (!EmptyUtils.isBlank(serialCode)) map.put("serialCode", serialCode);
        // mac is used twice: as the first argument to bindPreDevice and, when not blank, as the
        // deviceId body field.
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(baseUrl, DeviceApi.class).bindPreDevice(mac, toJsonBody(map)));
    }

    /**
     * 获取虚拟设备列表
     */
    public Observable<BaseObjectBean<List<VirtualBean>>> getVirtualList() {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).listVirtualDevices());
    }

    /**
     * 根据type添加、更新共享存储设备，type为1或2以外时返回null
     */
    public Observable<BaseObjectBean<SambaBindBean>> bindSamba(int type,String deviceId, String deviceName, String domain, String username, String password, String ip, String port, String relativeDeviceId, String home,int remoteId) {
        // deviceId and remoteId are optional keys. A null or empty deviceId, or a remoteId of -1,
        // leaves that key out of the body.
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(deviceId))map.put("deviceId", deviceId);
        if(remoteId!=-1)map.put("remoteId", remoteId);
        map.put("deviceName", deviceName);
        // domain and home are put only for type 1. Example: type 2 with domain "WG" sends no
        // domain key, and posts to addSftpVirtual instead.
        if (type == 1)map.put("domain", domain);
        map.put("username", username);
        map.put("password", password);
        map.put("ip", ip);
        map.put("port", port);
        map.put("relativeDeviceId", relativeDeviceId);
        if (type == 1) {
            map.put("home", home);
            return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).addSambaVirtual(toJsonBody(map)));
        } else if (type == 2) {
            return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).addSftpVirtual(toJsonBody(map)));
        }
        // Any type other than 1 or 2 reaches this line, so callers that chain or subscribe
        // directly must rule out other types first.
        return null;
    }

    public Observable<Object> deleteVirtualStorage(VirtualBean virtualBean) {
        // The whole VirtualBean is handed to toJsonBody as the request body, with no map built.
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).removeVirtual(toJsonBody(virtualBean)));
    }

    public Observable<BaseObjectBean<VirtualConfigBean>> getVirtualConfig(VirtualBean virtualConfig) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).updateRemoteVirtualConfig(toJsonBody(virtualConfig)));
    }

    public Observable<BaseObjectBean> deleteDevice(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        // deviceId must be a decimal integer string. Integer.valueOf throws NumberFormatException
        // on null, "" or "12a" before any request is built, and "42" is sent as the number 42.
        map.put("id", Integer.valueOf(deviceId));
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).deleteDevice(toJsonBody(map)));
    }

    public Observable<BaseObjectBean<PayInfoBean>> queryPayInfo(String deviceId, int type) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getPayOrderStatus(deviceId, type));
    }


    public Observable<BaseObjectBean> renameDevice(String deviceId, String oldDeviceName, String newDeviceName) {
        Map<String, Object> map = new HashMap<>();
        // Same numeric conversion as deleteDevice; the old and new names are both sent alongside
        // the id.
        map.put("id", Integer.valueOf(deviceId));
        map.put("oldName", oldDeviceName);
        map.put("newName", newDeviceName);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).renameDevice(toJsonBody(map)));
    }

    public Observable<BaseObjectBean<DeviceWrapper>> getDeviceList(boolean includeVirtual) {
        // includeVirtual is passed straight through as the listDevices argument.
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).listDevices(includeVirtual));
    }

    public Observable<BaseObjectBean<DeviceInfoBean>> getDeviceInfo(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getDeviceInfo(deviceId));
    }

    public Observable<BaseObjectBean> handleSharedMessage(String deviceSharedId, String messageId, String fromUserId, String targetUserId) {
        Map<String, Object> map = new HashMap<>();
        // All four ids are converted with Integer.valueOf, so a single non-numeric id throws
        // before the proxy is even obtained.
        map.put("deviceSharedId", Integer.valueOf(deviceSharedId));
        map.put("messageId", Integer.valueOf(messageId));
        map.put("fromUserId", Integer.valueOf(fromUserId));
        map.put("targetUserId", Integer.valueOf(targetUserId));
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).cancelOwnerShare(toJsonBody(map)));
    }

    /**
     * 添加、更新S3存储
     */
    public Observable<BaseObjectBean<VirtualBindBean>> bindVirtualStorage(String deviceId, String provider, String deviceName, String endPoint, String accessKey, String password,int remoteId) {
        Map<String, Object> map = new HashMap<>();
        // Same optional deviceId and remoteId rule as bindSamba. The endPoint argument is sent
        // under the lower-case key endpoint.
        if(!TextUtils.isEmpty(deviceId))map.put("deviceId", deviceId);
        if(remoteId!=-1)map.put("remoteId", remoteId);
        map.put("provider", provider);
        map.put("deviceName", deviceName);
        map.put("endpoint", endPoint);
        map.put("accessKey", accessKey);
        map.put("password", password);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).addS3Virtual(toJsonBody(map)));
    }

    /**
     * 添加、更新WebStorage存储
     */
    public Observable<BaseObjectBean<VirtualBindBean>> bindWebStorage(String deviceId, String relativeDeviceId, String deviceName, String url, String userName, String password,int remoteId) {
        Map<String, Object> map = new HashMap<>();
        // userName is sent under the key username, the same key bindSamba uses.
        if(!TextUtils.isEmpty(deviceId))map.put("deviceId", deviceId);
        if(remoteId!=-1)map.put("remoteId", remoteId);
        map.put("relativeDeviceId", relativeDeviceId);
        map.put("deviceName", deviceName);
        map.put("url", url);
        map.put("username", userName);
        map.put("password", password);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).addWebdavVirtual(toJsonBody(map)));
    }

    public Observable<BaseObjectBean<VirtualConfigBean>> getVirtualConfigById(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getVirtualConfig(deviceId));
    }

    public Observable<BaseObjectBean<NeighborDeviceWrapper>> getNeighborDevices() {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).scanNeighbors());
    }

    /**
     * 创建一个支付订单
     *
     * @return 结果
     */
    public Observable<BaseObjectBean<OrderNewBean>> createOrder(int linkID, int productID) {
        Map<String, Object> map = new HashMap<>();
        // linkID goes under id and productID under productId. Both are ints, so no parsing can
        // fail here.
        map.put("id", linkID);
        map.put("productId", productID);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).createPayOrder(toJsonBody(map)));
    }

    /**
     * 取消订单
     *
     * @return 结果
     */
    public Observable<BaseObjectBean<Object>> cancelOrder(int linkId, int orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", linkId);
        map.put("orderId", orderId);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getPayPlan(toJsonBody(map)));
    }

    /**
     * 获取支付产品列表
     *
     * @return 结果
     */
    public Observable<BaseObjectBean<List<PayProductsBean>>> getPayProducts(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).listPayProducts(deviceId));
    }

    /**
     * 检测设备的Samba共享目录
     *
     * @return 结果
     */
    public Observable<BaseObjectBean<List<String>>> getSambaShares(String deviceName, String domain, String username, String password, String ip, String port, String relativeDeviceId, String home) {
        // Unlike bindSamba, domain and home are always put here, and no deviceId, remoteId or type
        // is involved.
        Map<String, Object> map = new HashMap<>();
        map.put("deviceName", deviceName);
        map.put("domain", domain);
        map.put("username", username);
        map.put("password", password);
        map.put("ip", ip);
        map.put("port", port);
        map.put("relativeDeviceId", relativeDeviceId);
        map.put("home", home);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).listSambaShares(toJsonBody(map)));
    }

    public Observable<BaseObjectBean<List<SambaServerBean>>> getSambaServers(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).listSambaServers(deviceId));
    }

    public Observable<BaseObjectBean<PayInfoBean>> getPayInfo(String deviceId, int type) {
        // Takes the same arguments as queryPayInfo but calls getPayInfo instead of
        // getPayOrderStatus.
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getPayInfo(deviceId, type));
    }

    public Observable<BaseObjectBean> changeUsername(String deviceId, String newUsername) {
        Map<String, Object> map = new HashMap<>();
        // deviceId is parsed with Integer.valueOf as in deleteDevice, so it must be numeric.
        map.put("id", Integer.valueOf(deviceId));
        map.put("username", newUsername);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).inviteSharedUser(toJsonBody(map)));
    }

    public Observable<BaseObjectBean<DeviceRootsBean>> saveDeviceRoots(String deviceId, DeviceRootsBean deviceRoot) {
        // A new Gson instance with default settings serializes deviceRoot, so fields that are null
        // are left out of the JSON.
        String json = new Gson().toJson(deviceRoot);
        LogUtils2.log("提交的root数据：" + json);
        // The JSON is built by Gson rather than toJsonBody and posted as application/json.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).queryDeviceRoots(deviceId, requestBody));
    }

    public Observable<BaseObjectBean<DeviceRootsBean>> getDeviceRoots(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getDeviceRoots(deviceId));
    }

    public Observable<BaseObjectBean<PreStatusBean>> getPreStatus(String baseUrl, String deviceId) {
        // A baseUrl judged blank by EmptyUtils.isBlank falls back to getSessionToken() as the
        // proxy key; any other value is used as given.
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(EmptyUtils.isBlank(baseUrl) ? getSessionToken() : baseUrl, DeviceApi.class).getPreStatus(deviceId));
    }

    public Observable<BaseObjectBean<DeviceWrapper>> listPreDevices(String baseUrl, String userToken) {
        Map<String, Object> map = new HashMap<>();
        // The body's userToken always comes from UserSession. The userToken parameter only goes to
        // listPreDevices as a separate argument, so the two values can differ.
        map.put("userToken", UserSession.getInstance().getUser().getUseUUID());
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(baseUrl, DeviceApi.class).listPreDevices(userToken, toJsonBody(map)));
    }

    public Observable<BaseObjectBean<DrivesWrapper>> getDrives(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getDrives(deviceId));
    }

    public Observable<BaseObjectBean<DeviceSharedStatusWrapper>> getSharedStatus(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).listSharedUsers(deviceId));
    }


    public Observable<BaseObjectBean<LinkStatusBean>> getLinkStatus(String deviceId) {
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).getLinkStatus(deviceId));
    }

    public Observable<BaseObjectBean> executeAction(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        // The value of the deviceId parameter is sent under the key actionUrl, and no other field
        // is added.
        map.put("actionUrl", deviceId);
        return RxRequest.wrap(RetrofitHttp.getInstance().getApi(getSessionToken(), DeviceApi.class).scanCode(toJsonBody(map)));
    }
}
