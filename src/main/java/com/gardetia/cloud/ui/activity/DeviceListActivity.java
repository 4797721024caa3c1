/*
 * Shows the user's devices in a list and lets them open, rename or delete one, or go on to add
 * one. A DeviceViewModel supplies the list through LiveData. The list is kept both in the adapter
 * and in the devices field, so a click position can index the field directly. Rename and delete
 * requests go to the same view model, and their results come back tagged on a second LiveData; a
 * successful result reloads the list and removes a sticky TextEvent. The code relies on
 * initListener building the toolbar before initView uses it, and on initView creating the adapter
 * before initData and the observers touch it.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.BaseLinearRecyclerBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.ui.adapter.DeviceListItemAdapter;
import com.gardetia.cloud.ui.widget.DeviceEmptyView;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.GuideHelper;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.click.ViewClickLock;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

public class DeviceListActivity extends XActivity<BaseLinearRecyclerBinding> {
    private DeviceViewModel viewModel;

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity context) {
        ActivityStarter starter = ActivityStarter.from(context);
        starter.to(DeviceListActivity.class);
        starter.start();
    }

    private DeviceListItemAdapter itemAdapter;
    /**
     * Holds the same list that is handed to the adapter, so a click position indexes the matching
     * device; it stays null until the first non-null DeviceWrapper arrives.
     */
    private List<DeviceBean> devices;

    /**
     * Holds the device id of the row whose delete button was last pressed. After a successful
     * delete it is compared with the stored current device, so the store is cleared only when the
     * deleted device was the active one.
     */
    private String selectedDeviceId = "";

    /**
     * Builds a confirmation popup anchored at the pressed view. The title and warning are filled
     * in onCreated, once the popup view exists, and confirming calls deleteDevice with the numeric
     * id as text; "" + deviceId turns a null id into the text "null".
     */
    private void showDeleteDialog(View view, String deviceId, String deviceName) {
        CommonTwoPopup popup = new CommonTwoPopup(this, () -> {
            viewModel.deleteDevice("" + deviceId);
        });
        XPopup.Builder builder = new XPopup.Builder(BaseApp.getAppContext());
        builder.atView(view);
        builder.setPopupCallback(new SimpleCallback() {
            @Override
            public void onCreated() {
                popup.setTitle(String.format("确定要删除设备“%s”吗？", deviceName));
                popup.setTips("删除后，您将无法访问该设备中的文件。且系统不会自动删除您设备内文件，如需清理，需您手动操作。涉及数据安全，请谨慎操作！");
            }
        });
        builder.asCustom(popup);
        popup.show();
    }

    private void showRenameDialog(int position) {
        // Reuses the page's shared dialog instead of creating one, so its buttons, title, message
        // and listener are all set again here on each call. The message is preset to the current
        // name so the user edits it.
        AlertDialog dialog = ((XActivity) activity).getPagePresenter().getProgressDialog();
        dialog.setButtonTexts("取消", "确定");
        dialog.setCancelable2(true);
        dialog.setTitle("设备重命名");
        dialog.setMessage(devices.get(position).getName());
        AlertDialog.OnAlertClickListener listener = new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String filename) {
                // The entered text arrives as filename; the view model gets the id, the old name
                // and the new name, and its result comes back tagged TAG_RENAME_DEVICE.
                viewModel.renameDevice("" + devices.get(position).getId(), devices.get(position).getName(), filename);
            }
        };
        dialog.setListener(listener);
        dialog.show();
    }

    /**
     * Sets up the vertical list with an adapter that starts with no data. It must run before
     * initData, which registers click handlers on itemAdapter.
     */
    private void isWindowTranslucent() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemAdapter = new DeviceListItemAdapter(null);
        getBinding().recyclerView.setAdapter(itemAdapter);

    }

    private CommonToolbar toolbar1;

    private void initDeviceSource() {
        // Anchors the add-device guide to the toolbar's right icon, so toolbar1 must already have
        // been built by initListener.
        GuideHelper.getInstance().showAddDeviceGuide(this, toolbar1.getRightIconView());
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
        viewModel.getDeviceWrapperLive().observe(this, new Observer<DeviceWrapper>() {
            @Override
            public void onChanged(DeviceWrapper deviceWrapper) {
                if (deviceWrapper != null) {
                    devices = deviceWrapper.getDevices();
                    itemAdapter.setNewData(deviceWrapper.getDevices());
                }
                // When deviceWrapper is null the first check short-circuits, so getDevices is
                // never called on null. In that case devices and the adapter data keep their old
                // values and only the empty view is set.
                boolean isEmpty = EmptyUtils.isNull(deviceWrapper) || EmptyUtils.isEmptyList(deviceWrapper.getDevices()) || deviceWrapper.getDevices().size() == 0;
                if (isEmpty) {
                    itemAdapter.setEmptyView(new DeviceEmptyView(DeviceListActivity.this));
                }
            }
        });
        viewModel.getNetFinishLiveData().observe(this, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "TAG_RENAME_DEVICE":
                        getPagePresenter().handleMessage(netFinishBean.isOk() ? "修改成功" : "修改失败");
                        if (netFinishBean.isOk()) {
                            viewModel.loadDeviceList(true);
                            EventBusWrapper.getInstance().removeSticky(new TextEvent("", true));
                        }
                        break;
                    case "TAG_DELETE_DEVICE":
                        getPagePresenter().handleMessage(netFinishBean.isOk() ? "删除成功" : "删除失败");
                        if (netFinishBean.isOk()) {
                            // Clears the stored current device only when it is the one just
                            // deleted, matched against the id saved when the delete button was
                            // pressed.
                            if (!EmptyUtils.isEmptyList(devices) && DeviceStore.getInstance().getDevice() != null && selectedDeviceId.equals(DeviceStore.getInstance().getDevice().getDeviceId())) {
                                DeviceStore.getInstance().clear();
                            }
                            viewModel.loadDeviceList(true);
                            EventBusWrapper.getInstance().removeSticky(new TextEvent("", true));
                        }
                        break;
                }
            }
        });
        // Loads the list here and again in every onResume, so returning from the add or manage
        // screens shows fresh data.
        viewModel.loadDeviceList(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_list;
    }

    @Override
    public void initView() {

        isWindowTranslucent();
        initDeviceSource();
    }

    @Override
    public void initData() {
        itemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rename_device:
                        showRenameDialog(position);
                        break;

                    case R.id.delete_device:
                        // Records which device is being deleted before the popup opens, because
                        // the delete result arrives later through the LiveData observer.
                        selectedDeviceId = devices.get(position).getDeviceId();
                        showDeleteDialog(view, "" + devices.get(position).getId(), devices.get(position).getName());
                        break;

                    case is.xyz.mpv.R.id.content:
                        // Briefly disables the row so a quick second tap cannot open the manage
                        // screen twice.
                        ViewClickLock.disableTemporarily(view);

                        // Saves the tapped device as both the temporary and the product device
                        // before the manage screen opens with it.
                        DeviceStore.getInstance().saveTempDevice(devices.get(position));

                        DeviceStore.getInstance().saveProductDevice(devices.get(position));
                        DeviceManageActivity.start(DeviceListActivity.this, devices.get(position));
                        break;
                }
            }
        });

        // The debounced listener lets a rapid double tap open the add screen only once.
        getBinding().leftLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                AddDeviceActivity.start(DeviceListActivity.this);
            }
        });
    }

    @Override
    protected void initView2() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadDeviceList(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("设备管理");
        builder.setRightIcon(R.drawable.ic_add_device_right);
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                // The toolbar's add icon opens RemoteListActivity, while the left layout opens
                // AddDeviceActivity.
                RemoteListActivity.launch(DeviceListActivity.this);
            }
        });
        // Kept so initDeviceSource can anchor the guide to its right icon.
        toolbar1 = (CommonToolbar) builder.build();
    }
}
