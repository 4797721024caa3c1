/*
 * Declares the Retrofit device endpoints. They cover listing, info, link status, roots and drives;
 * rename, delete and binding; payment plans and orders; sharing; and adding Samba, S3, WebDAV or
 * SFTP virtual devices. Each call returns an RxJava Observable, which sends its request only when
 * subscribed. Most results come in the common BaseObjectBean envelope. The raw form is used where
 * no payload type is declared. Request bodies are built by callers, so the JSON fields they carry
 * are not defined here.
 */
package com.gardetia.cloud.api;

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
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 设备接口
 */
public interface DeviceApi {
    /**
     * 列出设备
     */
    @GET("/api/device/list/")
    Observable<BaseObjectBean<DeviceWrapper>> listDevices(@Query("refresh") boolean refresh);

    /**
     * 删除设备
     */
    @POST("/api/device/delete/")
    Observable<BaseObjectBean> deleteDevice(@Body RequestBody body);

    /**
     * 获取设备信息
     */
    @GET("/api/device/info/")
    Observable<BaseObjectBean<DeviceInfoBean>> getDeviceInfo(@Query("deviceId") String deviceId);

    /**
     * 获取设备连接状态
     */
    @GET("/api/device/linkstatus/")
    Observable<BaseObjectBean<LinkStatusBean>> getLinkStatus(@Query("deviceId") String deviceId);

    /**
     * 获取设备根目录状态
     */
    @POST("/api/device/device-roots/")
    Observable<BaseObjectBean<DeviceRootsBean>> queryDeviceRoots(@Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * Same path as queryDeviceRoots, but as a GET that sends only the deviceId and no body.
     */
    @GET("/api/device/device-roots/")
    Observable<BaseObjectBean<DeviceRootsBean>> getDeviceRoots(@Query("deviceId") String deviceId);

    /**
     * 获取设备硬盘信息
     */
    @GET("/api/device/drives/")
    Observable<BaseObjectBean<DrivesWrapper>> getDrives(@Query("deviceId") String deviceId);

    /**
     * 重命名设备
     */
    @POST("/api/device/rename/")
    Observable<BaseObjectBean> renameDevice(@Body RequestBody body);

    /**
     * 绑定设备-扫描二维码
     */
    @POST("/api/device/scanCode/")
    Observable<BaseObjectBean> scanCode(@Body RequestBody body);

    /**
     * 扫描附近设备
     */
    @GET("/api/device/scanNeighbors/")
    Observable<BaseObjectBean<NeighborDeviceWrapper>> scanNeighbors();

    /**
     * 获取支付所需参数
     */
    @POST("/api/device/pay/plan/")
    Observable<BaseObjectBean<Object>> getPayPlan(@Body RequestBody body);

    /**
     * Lives under /api/pre/ rather than /api/device/. The deviceId travels in the query and the
     * remaining data in the body.
     */
    @POST("/api/pre/bindDevice/")
    Observable<BaseObjectBean> bindPreDevice(@Query("deviceId") String deviceId, @Body RequestBody body);

    /**
     * The order is identified by both the client-supplied uuid string and an int id, each sent as
     * a query parameter. Being a primitive, id is always sent, 0 included.
     */
    @GET("/api/device/pay/order/status/")
    Observable<BaseObjectBean<PayInfoBean>> getPayOrderStatus(@Query("uuidFromClient") String uuidFromClient, @Query("id") int id);

    /**
     * The order details come from the caller's body, and the created order is returned as
     * OrderNewBean.
     */
    @POST("/api/device/pay/order/new/")
    Observable<BaseObjectBean<OrderNewBean>> createPayOrder(@Body RequestBody body);

    /**
     * Returns the same PayInfoBean type as getPayOrderStatus, but is keyed by deviceId and id.
     */
    @GET("/api/device/pay/info/")
    Observable<BaseObjectBean<PayInfoBean>> getPayInfo(@Query("deviceId") String deviceId, @Query("id") int id);

    /**
     * The Java parameter is named address, but it is sent under the query key id.
     */
    @GET("/api/device/pay/products/")
    Observable<BaseObjectBean<List<PayProductsBean>>> listPayProducts(@Query("id") String address);

    /**
     * Queried through the /api/pre/ path, like bindPreDevice and listPreDevices.
     */
    @GET("/api/pre/status/")
    Observable<BaseObjectBean<PreStatusBean>> getPreStatus(@Query("deviceId") String deviceId);

    /**
     * Lists the users sharing a device. Invitations are sent with inviteSharedUser below.
     */
    @GET("/api/device/sharedUsers/list/")
    Observable<BaseObjectBean<DeviceSharedStatusWrapper>> listSharedUsers(@Query("deviceId") String deviceId);

    @POST("/api/device/sharedUsers/invite/")
    Observable<BaseObjectBean> inviteSharedUser(@Body RequestBody body);

    /**
     * Reads the configuration with a GET. updateRemoteVirtualConfig below POSTs a change and gets
     * back the same VirtualConfigBean type.
     */
    @GET("/api/device/virtual/config/")
    Observable<BaseObjectBean<VirtualConfigBean>> getVirtualConfig(@Query("deviceId") String deviceId);

    @POST("/api/device/virtual/remote_config/")
    Observable<BaseObjectBean<VirtualConfigBean>> updateRemoteVirtualConfig(@Body RequestBody body);

    /**
     * Takes no parameters, unlike the other virtual-device calls, which pass a deviceId or a body.
     */
    @GET("/api/device/virtual/list/")
    Observable<BaseObjectBean<List<VirtualBean>>> listVirtualDevices();

    /**
     * Returns a bare Observable of Object instead of BaseObjectBean, so the response is not parsed
     * into the common envelope.
     */
    @POST("/api/device/virtual/remove/")
    Observable<Object> removeVirtual(@Body RequestBody body);

    /**
     * Samba and SFTP additions both return SambaBindBean, while S3 and WebDAV return
     * VirtualBindBean.
     */
    @POST("/api/device/virtual/add/samba/")
    Observable<BaseObjectBean<SambaBindBean>> addSambaVirtual(@Body RequestBody body);

    /**
     * Servers are found by deviceId through a GET. The shares of a chosen server are then listed
     * by a POST with a body, and come back as plain strings.
     */
    @GET("/api/device/samba/list_servers/")
    Observable<BaseObjectBean<List<SambaServerBean>>> listSambaServers(@Query("deviceId") String deviceId);

    @POST("/api/device/samba/list_shares/")
    Observable<BaseObjectBean<List<String>>> listSambaShares(@Body RequestBody body);

    @POST("/api/device/sharedUsers/ownerCancel/")
    Observable<BaseObjectBean> cancelOwnerShare(@Body RequestBody body);

    @POST("/api/device/virtual/add/s3/")
    Observable<BaseObjectBean<VirtualBindBean>> addS3Virtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/webdav/")
    Observable<BaseObjectBean<VirtualBindBean>> addWebdavVirtual(@Body RequestBody body);

    @POST("/api/device/virtual/add/sftp/")
    Observable<BaseObjectBean<SambaBindBean>> addSftpVirtual(@Body RequestBody body);

    /**
     * Uses POST for a listing: the deviceId goes in the query and the remaining criteria in the
     * body.
     */
    @POST("/api/pre/devices/")
    Observable<BaseObjectBean<DeviceWrapper>> listPreDevices(@Query("deviceId") String deviceId, @Body RequestBody body);
}
