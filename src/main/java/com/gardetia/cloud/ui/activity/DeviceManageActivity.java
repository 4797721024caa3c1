/*
 * Shows the details of one device passed in the intent and links to its storage, shared users,
 * directory settings, plan and deletion. initView reads the device from the "device" extra and
 * fills the labels, and initView2 creates the DeviceViewModel. onBundleReady then loads the
 * shared-user status and, for owned devices that are neither virtual nor reached by local access,
 * the plan information, observing each through LiveData. The plan entry becomes visible once pay
 * info arrives, and its click chooses between product details, a tip for non-owners and a purchase
 * popup. A successful delete clears the stored current device if it matches, removes a sticky
 * TextEvent and closes the screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.DeviceManageBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceSharedStatusWrapper;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.ui.widget.popup.PackagePopup;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class DeviceManageActivity extends XActivity<DeviceManageBinding> {
    private DeviceViewModel viewModel;

    /**
     * Passes the device as a serializable extra under "device", the key that initView reads back.
     */
    public static void start(Activity context, DeviceBean device) {
        ActivityStarter starter = ActivityStarter.from(context);
        starter.putSerializable2("device", device);
        starter.to(DeviceManageActivity.class);
        starter.start();
    }

    private DeviceBean device;

    @Override
    public void onBundleReady(Bundle bundle) {
        // Depends on initView2 having created viewModel and initView having read device; if the
        // extra is missing, device is null and this call fails.
        viewModel.loadSharedStatus(device.getDeviceId());
        viewModel.getSharedStatusLive().observe(this, new Observer<DeviceSharedStatusWrapper>() {
            @Override
            public void onChanged(DeviceSharedStatusWrapper deviceSharedStatusWrapper) {
                if (deviceSharedStatusWrapper != null) {
                    if (deviceSharedStatusWrapper.getSharedUsers() != null) {
                        // Shows the number of shared users as text, so a list of three gives "3";
                        // a null list shows "0".
                        getBinding().sharedUsers.setValue("" + deviceSharedStatusWrapper.getSharedUsers().size());
                    } else {
                        getBinding().sharedUsers.setValue("0");
                    }

                }
            }
        });
        viewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "TAG_RENAME_DEVICE":
                    // Both tags share this branch: each shows the same message pair and, on
                    // success, runs the store check and finishes the screen.
                    case "TAG_DELETE_DEVICE":
                        getPagePresenter().handleMessage(netFinishBean.isOk() ? "删除成功" : "删除失败");
                        if (netFinishBean.isOk()) {
                            // Clears the stored current device only when its id matches this
                            // device, so deleting a different device keeps the current selection.
                            if (!EmptyUtils.isNull(device) && DeviceStore.getInstance().getDevice() != null && device.getDeviceId().equals(DeviceStore.getInstance().getDevice().getDeviceId())) {
                                DeviceStore.getInstance().clear();
                            }

                            EventBusWrapper.getInstance().removeSticky(new TextEvent("", true));
                            finish();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // Plan handling applies only to owners of devices not reached by local access. A virtual
        // device instead hides the owner section, shows the info-manage entry and returns early,
        // so the pay info observer below is never registered for it.
        if (device != null && device.isOwner() && !device.isLocalAccess()) {
            if (device.isVirtual()) {
                getBinding().ownerLayout.setVisibility(View.GONE);
                getBinding().deviceInfoManage.setVisibility(View.VISIBLE);
                return;
            } else {
                // For other owned devices the order info is requested, and its result reaches the
                // observer registered just below; non-owners get no request.
                viewModel.loadPayInfo(device.getDeviceId(), device.getId());//查询订单信息
            }

        }
        // Any pay info result, null included, is stored and makes the plan entry visible; a null
        // payInfo makes that entry's click do nothing.
        viewModel.getPayInfoLive().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                payInfo = payInfoBean;
                getBinding().devicePackage.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    public void initView() {
        device = (DeviceBean) getIntent().getSerializableExtra("device");
        if (device != null) {
            getBinding().deviceName.setText(device.getName());
            // Hides the id and version rows when their value is blank, so an empty id does not
            // leave a bare "ID：" label.
            getBinding().deviceId.setText("ID" + "：" + device.getDeviceId());
            getBinding().deviceId.setVisibility(EmptyUtils.isBlank(device.getDeviceId()) ? View.GONE : View.VISIBLE);
            getBinding().deviceVersion.setText("version" + "：" + device.getVersion());
            getBinding().deviceVersion.setVisibility(EmptyUtils.isBlank(device.getVersion()) ? View.GONE : View.VISIBLE);
            // Formats storage as used/total, so a used value "20G" and a total "100G" show as
            // "20G/100G".
            getBinding().deviceStorage.setValue(String.format("%s/%s", device.getDiskUsedStr(), device.getDiskTotalStr()));
            // Shows the owner-only section for owners; onBundleReady hides it again for virtual
            // devices.
            getBinding().ownerLayout.setVisibility(device.isOwner() ? View.VISIBLE : View.GONE);

        }
    }

    private PayInfoBean payInfo;

    @Override
    public void initData() {
        getBinding().deviceStorage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                DeviceStorageActivity.start(DeviceManageActivity.this, device);
            }
        });

        getBinding().sharedUsers.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Passes the shared-users screen the device id and the numeric id as text.
                DeviceInfoActivity.start(DeviceManageActivity.this, device.getDeviceId(), "" + device.getId());
            }
        });

        getBinding().directorySetting.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                DirectorySettingActivity.start(DeviceManageActivity.this, device);
            }
        });

        getBinding().devicePackage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Stops on missing pay info, opens details when a product exists, and ignores the
                // click when a plan is active. Only after these checks does ownership pick between
                // the tip popup and the purchase popup.
                if (payInfo == null) {
                    return;
                }
                if (payInfo.getProduct() != null) {
                    ProductInfoActivity.start(DeviceManageActivity.this, payInfo);
                    return;
                }
                if (payInfo.isHasActivePlan())
                    return;
                if (!payInfo.isOwner()) {//不是设备管理员点击套餐按钮
                    isWindowTranslucent();
                } else {
                    showPackagePopup(payInfo);//设备所有人
                }
            }
        });

        getBinding().deviceInfoManage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                DeviceInfoManageActivity.start(DeviceManageActivity.this);
            }
        });

        getBinding().deleteDevice.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (device == null) return;

                // Confirming the popup requests deletion by numeric id; the result comes back
                // tagged TAG_DELETE_DEVICE and is handled in onBundleReady.
                final CommonTwoPopup popup = new CommonTwoPopup(DeviceManageActivity.this, () -> {
                    viewModel.deleteDevice("" + device.getId());
                });
                XPopup.Builder builder = new XPopup.Builder(BaseApp.getAppContext());
                builder.atView(v);
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        popup.setTitle(String.format("确定要删除设备“%s”吗？", device.getName()));
                        popup.setTips("删除后，您将无法访问该设备中的文件。且系统不会自动删除您设备内文件，如需清理，需您手动操作。涉及数据安全，请谨慎操作！");
                    }
                });
                builder.asCustom(popup);
                popup.show();
            }
        });
    }


    private PackagePopup packagePopup;

    private CommonOnePopup onePopup;


    /**
     * Reuses one PackagePopup and returns without showing it again while it is already visible, so
     * a second tap cannot stack a duplicate. Outside touches do not dismiss it, and its data is
     * set once the view is created.
     */
    private void showPackagePopup(PayInfoBean info) {
        if (packagePopup == null) {
            packagePopup = new PackagePopup(this);
        }
        if (packagePopup.popupStatus == PopupStatus.Show) {
            LogUtils2.log("showing return");
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(BaseApp.getAppContext());
        builder.dismissOnTouchOutside(false);
        // Both popups on this screen are anchored at the delete button.
        builder.atView(getBinding().deleteDevice);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                packagePopup.setData(info);
            }
        });
        BasePopupView popupView = packagePopup;
        builder.asCustom(popupView);
        popupView.show();
    }


    /**
     * Shows the tip for users who are not the device's administrator, with the same reuse and
     * already-showing check as showPackagePopup.
     */
    private void isWindowTranslucent() {
        if (onePopup == null) {
            onePopup = new CommonOnePopup(this);
        }
        if (onePopup.popupStatus == PopupStatus.Show) {
            LogUtils2.log("showing return");
            return;
        }
        XPopup.Builder builder = new XPopup.Builder(BaseApp.getAppContext());
        builder.atView(getBinding().deleteDevice);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                onePopup.setCommonTips("目前，套餐付费服务只针对设备管理员开放，请您及时联系设备管理员购买套餐！");
            }
        });
        builder.dismissOnTouchOutside(false);
        BasePopupView popupView = onePopup;
        builder.asCustom(popupView);
        popupView.show();
    }

    @Override
    protected void initView2() {
        // Creates the view model here; onBundleReady uses it immediately, so this must run first.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();

        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("设备管理");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();

    }
}
