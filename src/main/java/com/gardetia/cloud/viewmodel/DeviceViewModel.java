/*
 * Holds the state behind the device screens: the device list, the selected device and roots, and
 * one LiveData per kind of server answer. Each load or action method subscribes a DeviceRepository
 * call with an observer from this package. That observer writes the result into a package-private
 * LiveData field or calls a setter here, and screens read the value through the getters. The
 * selected device and roots are kept in memory and, on request, persisted through DeviceStore,
 * which also supplies fallbacks when nothing is held in memory. Values are set with
 * LiveData.setValue, which Android requires on the main thread.
 */
package com.gardetia.cloud.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceInfoBean;
import com.gardetia.cloud.storage.bean.DeviceRootsBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.DrivesWrapper;
import com.gardetia.cloud.storage.bean.LinkStatusBean;
import com.gardetia.cloud.storage.bean.NeighborDeviceWrapper;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.gardetia.cloud.storage.bean.PreStatusBean;
import com.gardetia.cloud.storage.bean.RootsBean;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualBindBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.dranelio.easyexplorer.common.base.BaseViewModel;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.storage.bean.BaseObjectBean;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

import java.util.List;

public class DeviceViewModel extends BaseViewModel {
    /**
     * In-memory selection. It is null until set, and while it is null getSelectedDevice falls back
     * to DeviceStore.
     */
    private DeviceBean selectedDevice;
    /**
     * Last list passed to setDeviceWrapper. findDevice and selectDevice read it, and it is null
     * before the first list arrives.
     */
    private DeviceWrapper deviceWrapper;
    /**
     * List from listPreDevices, kept apart from the main list. PreStatusObserver resets it to null
     * when a pre-status request fails.
     */
    private DeviceWrapper secondaryDeviceWrapper;
    private final MutableLiveData<DeviceWrapper> deviceWrapperLive = new MutableLiveData<>();
    private final MutableLiveData<DeviceBean> deviceLive = new MutableLiveData<>();
    private final MutableLiveData<NeighborDeviceWrapper> neighborDeviceLive = new MutableLiveData<>();
    private final MutableLiveData<DeviceWrapper> secondaryDeviceLive = new MutableLiveData<>();
    private final MutableLiveData<PreStatusBean> preStatusLive = new MutableLiveData<>();
    /**
     * The package-private LiveData fields are written directly by the observer classes in this
     * package. The private ones change only through setters in this class.
     */
    MutableLiveData<Boolean> operationDoneLive = new MutableLiveData<>();
    MutableLiveData<PayInfoBean> payInfoLive = new MutableLiveData<>();
    MutableLiveData<List<PayProductsBean>> payProductsLive = new MutableLiveData<>();
    MutableLiveData<PayInfoBean> payStatusLive = new MutableLiveData<>();
    MutableLiveData<DrivesWrapper> drivesLive = new MutableLiveData<>();
    private MutableLiveData<RootsBean> rootsLive = new MutableLiveData<>();
    MutableLiveData<DeviceRootsBean> deviceRootsLive = new MutableLiveData<>();
    MutableLiveData<LinkStatusBean> linkStatusLive = new MutableLiveData<>();
    MutableLiveData<DeviceInfoBean> deviceInfoLive = new MutableLiveData<>();

    private final DeviceRepository repository;
    MutableLiveData<SambaBindBean> sambaBindLive = new MutableLiveData<>();
    MutableLiveData<List<SambaServerBean>> sambaServersLive = new MutableLiveData<>();
    MutableLiveData<List<String>> directoriesLive = new MutableLiveData<>();
    MutableLiveData<VirtualConfigBean> virtualConfigLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveDoneLive = new MutableLiveData<>();
    MutableLiveData<List<VirtualBean>> virtualListLive = new MutableLiveData<>();
    MutableLiveData<DeviceSharedStatusWrapper> sharedStatusLive = new MutableLiveData<>();

    public DeviceViewModel() {
        new MutableLiveData<>();
        // Each view model creates and owns its own repository.
        repository = new DeviceRepository();
    }

    /**
     * Selects and saves the first device whose id equals the id stored in DeviceStore; if none
     * matches, nothing changes. It needs deviceWrapper and its device list to be non-null, which
     * selectDevice checks before calling it.
     */
    private void selectCurrentDevice() {
        for (DeviceBean device : deviceWrapper.getDevices()) {
            if (device.getDeviceId().equals(DeviceStore.getInstance().getStoredDeviceId())) {
                selectDeviceAndSave(device);
                break;
            }
        }
    }

    /**
     * Uri.getQueryParameter returns null when actionUrl is absent, and handleQrCode passes that
     * null on to scanQrCode.
     */
    private String extractActionUrl(String url) {
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("actionUrl");
    }

    public void loadNeighborDevices() {
        // NeighborDeviceObserver forwards a non-null result to setNeighborDevices.
        repository.getNeighborDevices().subscribe(new NeighborDeviceObserver(DeviceViewModel.this));
    }

    /**
     * Selection order: first the current selection (in memory or from DeviceStore) if the list
     * has it, which is reselected and saved. Next, the device matching the stored id. Last, the
     * first online device. With no online device nothing changes.
     */
    public void selectDevice() {
        DeviceBean device = null;
        // The search runs only when nothing is selected, or the selection is not in the current
        // list. findDevice also returns null while no list is loaded, so before the first list
        // arrives this branch is always taken.
        if (getSelectedDevice() == null || findDevice(getSelectedDevice().getDeviceId()) == null) {
            // hasDevices guards both the stored-id branch and the loop below, so an absent or
            // empty list ends in the early return at the null check.
            boolean hasDevices = !EmptyUtils.isNull(deviceWrapper)
                    && !EmptyUtils.isEmptyList(deviceWrapper.getDevices()) && deviceWrapper.getDevices().size() != 0;
            if (hasDevices && !EmptyUtils.isBlank(DeviceStore.getInstance().getStoredDeviceId())) {
                // When an id is stored, the method returns here whether or not a device matches
                // it. The online-device fallback therefore runs only when no id is stored.
                selectCurrentDevice();
                return;
            }
            // Takes the first online device in list order. For example, [offline A, online B,
            // online C] selects B.
            for (int j = 0; hasDevices && j < deviceWrapper.getDevices().size(); j++) {
                if (deviceWrapper.getDevices().get(j).isOnline()) {
                    device = deviceWrapper.getDevices().get(j);
                    break;
                }
            }
            if (device == null) {
                // no online device to select
                return;
            }
        } else {
            // If the selection came from DeviceStore rather than memory, the call below adopts it
            // into memory and republishes it. If it was already held in memory, the reference
            // check in setSelectedDevice makes the call a no-op.
            device = getSelectedDevice();
        }

        selectDeviceAndSave(device);
    }

    public void loadVirtualList() {
        NetFinishBean netFinishBean = new NetFinishBean("");
        // VirtualListObserver publishes a non-null list to virtualListLive.
        repository.getVirtualList().subscribe(new VirtualListObserver(DeviceViewModel.this, netFinishBean, true));
    }

    /**
     * Linear scan that returns the first device with an equal id, or null. The wrapper, its device
     * list and every device id must be non-null.
     */
    public DeviceBean findDeviceInWrapper(String deviceId, DeviceWrapper wrapper) {
        for (DeviceBean device : wrapper.getDevices()) {
            if (device.getDeviceId().equals(deviceId)) {
                return device;
            }
        }
        return null;
    }

    public void queryOrder(int id, int type) {
        // OrderObserver chains a non-null created order into loadPayStatus with the order's
        // uuidFromClient and this same id, so the final answer lands in payStatusLive.
        repository.createOrder(id, type).subscribe(new OrderObserver(DeviceViewModel.this, new NetFinishBean(id), true, id));
    }

    public void bindSambaServer(int id, String sambaId, String name, String addr, String port, String username, String password, String shareName, String sharePath, String domain, int asGuest) {
        // SambaBindObserver receives sambaId as its name. When it is empty the success toast uses
        // the bind text, otherwise the modify text. The observer sets saveDoneLive on both success
        // and error.
        repository.bindSamba(id, sambaId, name, addr, port, username, password, shareName, sharePath, domain, asGuest)
                .subscribe(new SambaBindObserver(DeviceViewModel.this, new NetFinishBean(id, "TAG_SAMBA_BIND"), true, sambaId));
    }

    public void selectDeviceAndSave(final DeviceBean device) {
        setSelectedDevice(device, true);
    }

    public void setSelectedDevice(DeviceBean device, boolean save) {
        // The check is by reference, not equals. Reselecting the same object (or null twice) is
        // skipped, but an equal device from a freshly loaded list is a new object and replaces the
        // old one.
        if (selectedDevice == device) {
            // ignore duplication
            return;
        }
        selectedDevice = device;
        deviceLive.setValue(device);
        // With save false, as in selectDeviceWithoutSave, DeviceStore keeps its previous device,
        // so getSelectedDevice's fallback may differ from what is shown.
        if (save) {
            DeviceStore.getInstance().setDevice(device);
        }
    }

    public void setDeviceWrapper(DeviceWrapper wrapper) {
        // The list is stored and published as given, including null. The selection is not touched
        // here; DeviceListObserver and selectDevice handle that.
        this.deviceWrapper = wrapper;
        deviceWrapperLive.setValue(wrapper);
    }

    public void setNeighborDevices(NeighborDeviceWrapper wrapper) {
        neighborDeviceLive.setValue(wrapper);
    }

    public void setPreStatus(PreStatusBean preStatusBean) {
        preStatusLive.setValue(preStatusBean);
    }

    public void selectRoots(RootsBean rootsBean) {
        setSelectedRoots(rootsBean, true);
    }

    public void setSelectedRoots(RootsBean rootsBean, boolean save) {
        // Same reference rule as setSelectedDevice: only a different object is stored, published
        // and optionally persisted with DeviceStore.setRoot.
        if (selectedRoots == rootsBean) {
            return;
        }

        selectedRoots = rootsBean;
        rootsLive.setValue(rootsBean);
        if (save) {
            DeviceStore.getInstance().setRoot(rootsBean);
        }
    }

    /**
     * Roots held in memory, null until setSelectedRoots. Nothing in this class reads roots back
     * from DeviceStore.
     */
    private RootsBean selectedRoots;

    public void addVirtual(VirtualBean bean) {
        NetFinishBean finishBean = new NetFinishBean("");
        // The config returned for this bean is written to virtualConfigLive, the same field that
        // loadVirtualConfig fills, so the later answer wins.
        repository.getVirtualConfig(bean).subscribe(new VirtualConfigSaveObserver(DeviceViewModel.this, finishBean, true));
    }

    public void saveVirtualProvider(final XActivity activity, final String id, final String provider, final String name, final String endpoint, final String accessKeyId, final String secretAccessKey, final int type) {
        // The fields are checked in this order and only the first empty one is reported by a short
        // toast. No request is sent until all five are non-empty; TextUtils.isEmpty treats null
        // and "" alike.
        if (TextUtils.isEmpty(provider)) {
            ToastUtils.showShort("请选择provider");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入设备名称");
            return;
        }
        if (TextUtils.isEmpty(endpoint)) {
            ToastUtils.showShort("请输入endpoint");
            return;
        }
        if (TextUtils.isEmpty(accessKeyId)) {
            ToastUtils.showShort("请输入access_key_id");
            return;
        }
        if (TextUtils.isEmpty(secretAccessKey)) {
            ToastUtils.showShort("请输入secret_access_key");
            return;
        }
        // The page's view state is shown before the request, and both onNext and onError dismiss
        // it.
        activity.getPagePresenter().getViewState().show();
        repository.bindVirtualStorage(id, provider, name, endpoint, accessKeyId, secretAccessKey, type)
                .subscribe(new FilterObserver<BaseObjectBean<VirtualBindBean>>(new NetFinishBean(name), true) {
                    @Override
                    public void onNext(BaseObjectBean<VirtualBindBean> t) {
                        super.onNext(t);
                        activity.getPagePresenter().getViewState().dismiss();
                        // With a null result the view state is only dismissed. With a result, the
                        // toast uses the bind text when id is empty and the modify text otherwise,
                        // then a TextEvent carrying the device id is posted and MainActivity is
                        // started.
                        if (t.getResult() != null) {
                            ToastUtils.showShort(TextUtils.isEmpty(id) ? "绑定成功" : "修改成功");
                            EventBusWrapper.getInstance().post(new TextEvent(t.getResult().getDeviceId(), true));
                            MainActivity.start(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.getPagePresenter().getViewState().dismiss();
                    }
                });
    }

    public void loadPayInfo(String deviceId, int status) {
        repository.getPayInfo(deviceId, status).subscribe(new PayInfoObserver(DeviceViewModel.this, new NetFinishBean(deviceId), true));
    }

    public void deleteDevice(String deviceId) {
        // This call and the four below use an untyped FilterObserver that only carries a
        // NetFinishBean with a tag string. No LiveData in this class is written for them.
        repository.deleteDevice(deviceId).subscribe(new FilterObserver(new NetFinishBean(deviceId, "TAG_DELETE_DEVICE")));
    }

    public void saveDirectorySetting(String deviceId, DeviceRootsBean bean) {
        repository.saveDeviceRoots(deviceId, bean).subscribe(new FilterObserver(new NetFinishBean(bean, "TAG_DIRECTORY_SETTING")));
    }

    public void inviteUser(String deviceId, String email) {
        repository.changeUsername(deviceId, email).subscribe(new FilterObserver(new NetFinishBean(email, "TAG_INVITE_USER")));
    }

    public void renameDevice(String deviceId, String newName, String token) {
        repository.renameDevice(deviceId, newName, token).subscribe(new FilterObserver(new NetFinishBean(newName, "TAG_RENAME_DEVICE")));
    }

    public void cancelShared(String deviceId, String node, String dstUid, String expire) {
        repository.handleSharedMessage(deviceId, node, dstUid, expire).subscribe(new FilterObserver(new NetFinishBean(deviceId, "TAG_CANCEL_SHARED")));
    }

    public void bindDevice(String deviceId, String deviceName, String host, String account, String accessKey, String step, String ext) {
        // Unlike the four calls above, this one also passes true as the FilterObserver's second
        // constructor argument.
        repository.addDevice(deviceId, deviceName, host, account, accessKey, step, ext).subscribe(new FilterObserver(new NetFinishBean(deviceId, "TAG_BIND_DEVICE"), true));
    }

    public void bindSamba(String deviceId, String addr, String port, String account, String accessKey, String shareName, String username, String domain) {
        // The share list returned by getSambaShares goes to directoriesLive through
        // DirectoriesObserver, under the same tag that bindSambaServer uses.
        repository.getSambaShares(deviceId, addr, port, account, accessKey, shareName, username, domain).subscribe(new DirectoriesObserver(DeviceViewModel.this, new NetFinishBean(deviceId, "TAG_SAMBA_BIND"), true));
    }

    public void loadDeviceList(boolean force) {
        // force is passed straight to the repository. DeviceListObserver then refreshes the
        // selection and stores the list.
        repository.getDeviceList(force).subscribe(new DeviceListObserver(DeviceViewModel.this));
    }

    public void selectDeviceWithoutSave(final DeviceBean device) {
        // Same as selectDeviceAndSave, but DeviceStore is left unchanged.
        setSelectedDevice(device, false);
    }

    public void setSecondaryDeviceWrapper(DeviceWrapper wrapper) {
        // Kept separate from deviceWrapper. A null value is accepted and published too.
        secondaryDeviceWrapper = wrapper;
        secondaryDeviceLive.setValue(wrapper);
    }

    public void checkPayment(int orderId, int paymentId) {
        // The result goes to OperationDoneObserver, which sets operationDoneLive to true only for
        // a non-null result.
        repository.cancelOrder(orderId, paymentId).subscribe(new OperationDoneObserver(DeviceViewModel.this, new NetFinishBean(orderId), true));
    }

    public void removeVirtual(VirtualBean bean) {
        NetFinishBean netFinishBean = new NetFinishBean("");
        // VirtualOperationObserver sets saveDoneLive to true whether the deletion succeeds or
        // fails.
        repository.deleteVirtualStorage(bean).subscribe(new VirtualOperationObserver(DeviceViewModel.this, netFinishBean, false));
    }

    /**
     * Same flow as saveVirtualProvider, but provider is not checked, the prompts differ, and the
     * request goes through bindWebStorage.
     */
    public void updateVirtualProvider(final XActivity activity, final String id, final String provider, final String name, final String endpoint, final String accessKeyId, final String secretAccessKey, final int type) {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入设备名称");
            return;
        }
        if (TextUtils.isEmpty(endpoint)) {
            ToastUtils.showShort("请输入服务器URL");
            return;
        }
        if (TextUtils.isEmpty(accessKeyId)) {
            ToastUtils.showShort("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(secretAccessKey)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        activity.getPagePresenter().getViewState().show();
        repository.bindWebStorage(id, provider, name, endpoint, accessKeyId, secretAccessKey, type)
                .subscribe(new FilterObserver<BaseObjectBean<VirtualBindBean>>(new NetFinishBean(name), true) {
                    @Override
                    public void onNext(BaseObjectBean<VirtualBindBean> t) {
                        super.onNext(t);
                        activity.getPagePresenter().getViewState().dismiss();
                        if (t.getResult() != null) {
                            ToastUtils.showShort(TextUtils.isEmpty(id) ? "绑定成功" : "修改成功");
                            EventBusWrapper.getInstance().post(new TextEvent(t.getResult().getDeviceId(), true));
                            MainActivity.start(activity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        activity.getPagePresenter().getViewState().dismiss();
                    }
                });
    }

    public void loadDeviceInfo(String deviceId) {
        repository.getDeviceInfo(deviceId).subscribe(new DeviceInfoObserver(DeviceViewModel.this));
    }

    public void loadPayStatus(String uuidFromClient, int rId) {
        // Called directly and also by OrderObserver once an order exists.
        repository.queryPayInfo(uuidFromClient, rId).subscribe(
                new PayStatusObserver(DeviceViewModel.this, new NetFinishBean(rId), true));
    }

    public void loadDeviceWrapper(String deviceId, String actionUrl) {
        // A non-null result becomes the secondary list through setSecondaryDeviceWrapper.
        repository.listPreDevices(deviceId, actionUrl).subscribe(new DeviceWrapperLoadObserver(DeviceViewModel.this));
    }

    /**
     * The getters hand out the MutableLiveData itself, so callers can set values as well as
     * observe them.
     */
    public MutableLiveData<DeviceInfoBean> getDeviceInfoLive() {
        return deviceInfoLive;
    }

    public void loadDrives(String deviceId) {
        repository.getDrives(deviceId).subscribe(new DrivesObserver(DeviceViewModel.this));
    }

    public void loadPreStatus(String deviceId, String dst) {
        repository.getPreStatus(deviceId, dst).subscribe(new PreStatusObserver(DeviceViewModel.this));
    }

    /**
     * The DeviceStore fallback is not copied into selectedDevice. A later setSelectedDevice with
     * that object therefore still stores and publishes it.
     */
    public DeviceBean getSelectedDevice() {
        if (selectedDevice != null) {
            return selectedDevice;
        }
        return DeviceStore.getInstance().getDevice();
    }

    public DeviceBean findDevice(String deviceId) {
        // Returns null for an empty id or while no list is loaded; otherwise it returns
        // findDeviceInWrapper's answer for the main list.
        if (TextUtils.isEmpty(deviceId) || deviceWrapper == null) {
            return null;
        }
        final DeviceBean device;
        device = findDeviceInWrapper(deviceId, deviceWrapper);
        if (device != null) {
            return device;
        }
        return null;
    }

    /**
     * Prefers the in-memory selection's id when it is not blank, then the stored id. Unlike
     * getSelectedDevice, it does not consult DeviceStore.getDevice.
     */
    public String getCurrentDeviceId() {
        if (selectedDevice != null && !EmptyUtils.isBlank(selectedDevice.getDeviceId())) {
            return selectedDevice.getDeviceId();
        }
        return DeviceStore.getInstance().getStoredDeviceId();
    }

    public String getFirstPathSegment(String path) {
        // Takes element 1 of FileUtils.splitPath; if fewer than two elements come back, this
        // throws ArrayIndexOutOfBoundsException.
        return FileUtils.splitPath(path)[1];
    }

    public MutableLiveData<DeviceBean> getDeviceLive() {
        return deviceLive;
    }

    public void loadDeviceRoots(String deviceId) {
        repository.getDeviceRoots(deviceId).subscribe(new DeviceRootsObserver(DeviceViewModel.this));
    }

    public MutableLiveData<RootsBean> getRootsLive() {
        return rootsLive;
    }

    public void loadSharedStatus(String deviceId) {
        repository.getSharedStatus(deviceId).subscribe(new SharedStatusObserver(DeviceViewModel.this));
    }

    public MutableLiveData<DeviceRootsBean> getDeviceRootsLive() {
        return deviceRootsLive;
    }

    public String getSecondPathSegment(String path) {
        // Takes element 2 of FileUtils.splitPath; if fewer than three elements come back, this
        // throws ArrayIndexOutOfBoundsException.
        return FileUtils.splitPath(path)[2];
    }

    public MutableLiveData<DrivesWrapper> getDrivesLive() {
        return drivesLive;
    }

    public void loadLinkStatus(String deviceId) {
        repository.getLinkStatus(deviceId).subscribe(new LinkStatusObserver(DeviceViewModel.this));
    }

    public DeviceWrapper getDeviceWrapper() {
        return deviceWrapper;
    }

    public void loadPayProducts(String deviceId) {
        repository.getPayProducts(deviceId).subscribe(new PayProductsObserver(DeviceViewModel.this, new NetFinishBean(deviceId), true));
    }

    public MutableLiveData<DeviceWrapper> getDeviceWrapperLive() {
        return deviceWrapperLive;
    }

    public void loadSambaServers(String deviceId) {
        repository.getSambaServers(deviceId).subscribe(new SambaServersObserver(DeviceViewModel.this));
    }

    public MutableLiveData<LinkStatusBean> getLinkStatusLive() {
        return linkStatusLive;
    }

    public void scanQrCode(String actionUrl) {
        // Sends the action URL to executeAction and tags the request with that URL.
        repository.executeAction(actionUrl).subscribe(new FilterObserver(new NetFinishBean(actionUrl, "TAG_QR_SCAN"), true));
    }

    public MutableLiveData<NeighborDeviceWrapper> getNeighborDeviceLive() {
        return neighborDeviceLive;
    }

    /**
     * url must be non-null. A string of exactly 11 characters becomes a bind path: "abcdefghijk"
     * gives "/device/qrbind?qrCode=abcdefghijk". A string starting with "http" (which includes
     * "https") is replaced by its actionUrl parameter. Anything else is sent unchanged. Length is
     * checked first, so an 11-character string starting with "http" is treated as a code.
     */
    public void handleQrCode(String url) {
        String qrUrl;
        // an 11-character code is a bare bind code
        if (url.length() == 11) {
            qrUrl = "/device/qrbind?qrCode=" + url;
        } else if (url.startsWith("http") || url.startsWith("https")) {
            qrUrl = extractActionUrl(url);
        } else {
            scanQrCode(url);
            return;
        }
        scanQrCode(qrUrl);
    }

    public MutableLiveData<PayInfoBean> getPayInfoLive() {
        return payInfoLive;
    }

    public void loadVirtualConfig(String deviceId) {
        // The config goes to virtualConfigLive, which addVirtual also writes.
        repository.getVirtualConfigById(deviceId).subscribe(new VirtualConfigLoadObserver(DeviceViewModel.this, new NetFinishBean(deviceId), true));
    }

    public MutableLiveData<Boolean> getOperationDoneLive() {
        return operationDoneLive;
    }

    public MutableLiveData<PayInfoBean> getPayStatusLive() {
        return payStatusLive;
    }

    public MutableLiveData<List<PayProductsBean>> getPayProductsLive() {
        return payProductsLive;
    }

    /**
     * Returns the stored value itself, not its LiveData.
     */
    public DeviceWrapper getSecondaryDeviceWrapperValue() {
        return secondaryDeviceWrapper;
    }

    public MutableLiveData<DeviceWrapper> getSecondaryDeviceLive() {
        return secondaryDeviceLive;
    }

    public MutableLiveData<PreStatusBean> getPreStatusLive() {
        return preStatusLive;
    }

    public MutableLiveData<SambaBindBean> getSambaBindLive() {
        return sambaBindLive;
    }

    public MutableLiveData<List<SambaServerBean>> getSambaServersLive() {
        return sambaServersLive;
    }

    public MutableLiveData<List<String>> getDirectoriesLive() {
        return directoriesLive;
    }

    public MutableLiveData<VirtualConfigBean> getVirtualConfigLive() {
        return virtualConfigLive;
    }

    public MutableLiveData<List<VirtualBean>> getVirtualListLive() {
        return virtualListLive;
    }

    public MutableLiveData<DeviceSharedStatusWrapper> getSharedStatusLive() {
        return sharedStatusLive;
    }
}
