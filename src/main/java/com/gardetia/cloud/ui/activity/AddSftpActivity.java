/*
 * Shows a form for entering an SFTP server's IP, port, username, password and display name,
 * optionally linked to one of the user's devices, and submits it through
 * DeviceViewModel.bindSambaServer. The integer launch extra "type" picks the mode. With 2 it loads
 * the stored configuration of the current product device and relabels the button. With 3 it hands
 * a VirtualBean from the intent to addVirtual. Any other value preselects the store's current
 * device. The loaded configuration arrives on getVirtualConfigLive, whose handler fills the
 * fields, keeps remoteId for the later save and reselects the linked device. saveDoneLive closes
 * the progress dialog, while a SambaBindBean result posts a TextEvent and opens MainActivity.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.AbstractBindDeviceBinding;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar.ActionBarBuilder;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar.CommonToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import com.google.gson.Gson;

import java.util.List;

public class AddSftpActivity extends XActivity<AbstractBindDeviceBinding> {
    /**
     * Puts only the mode extra, so with type 3 there is no "virtual" extra and onBundleReady skips
     * addVirtual.
     */
    public static void startWithType(Activity activity, int type) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(AddSftpActivity.class);
        starter.putInt2("type", type);
        starter.start();
    }

    /**
     * Same as startWithType plus a serializable VirtualBean under "virtual", which onBundleReady
     * reads only when type is 3.
     */
    public static void startWithVirtual(Activity activity, int type, VirtualBean virtualBean) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(AddSftpActivity.class);
        starter.putInt2("type", type);
        starter.putSerializable2("virtual", virtualBean);
        starter.start();
    }

    private DeviceViewModel viewModel;
  /**
   * Assigned only in initView from the store; both the config observer and the device picker
   * iterate this same wrapper.
   */
  private DeviceWrapper deviceWrapper;

  /**
   * Backing list for the picker, cleared and refilled each time a popup is created so rows don't
   * pile up across openings.
   */
  private List<DeviceBean> devices = com.google.common.collect.Lists.newArrayList();

  /**
   * Device to link on save; null, or a bean with an empty id, means no link and the save sends an
   * empty related-device id.
   */
  private DeviceBean selectedDevice;
  /**
   * Stays -1 unless a loaded configuration supplies a remote id; it is passed unchanged to
   * bindSambaServer, so a new entry is saved with -1.
   */
  private int remoteId = -1;

  /**
   * Records the choice and updates the label; a null device, or one with an empty id such as the
   * picker's placeholder row, shows "不关联设备" (no linked device) instead of a name.
   */
  private void setSelectedDevice(DeviceBean device) {
    this.selectedDevice = device;
    if (device == null || TextUtils.isEmpty(device.getDeviceId())) {
      getBinding().providerText.setText("不关联设备");
    } else {
      getBinding().providerText.setText(device.getName());
    }
  }

  @Override
  public void onBundleReady(Bundle bundle) {
    // Registered ahead of the mode branch, so it stays active even when the product-device check
    // below returns early. A non-empty device id is posted in the TextEvent, otherwise an empty
    // string, and MainActivity is opened in both cases.
    viewModel.getSambaBindLive().observe(this, new Observer<SambaBindBean>() {
      @Override
      public void onChanged(SambaBindBean sambaBindBean) {
        if (!TextUtils.isEmpty(sambaBindBean.getDeviceId())) {
          EventBusWrapper.getInstance().post(new TextEvent(sambaBindBean.getDeviceId(), true));
        } else {
          EventBusWrapper.getInstance().post(new TextEvent("", true));
        }
        MainActivity.start(AddSftpActivity.this);
      }
    });
    // The button text becomes "修改" (modify). The load is requested before the config observer
    // further down is attached; LiveData still hands a newly attached observer its latest value.
    if (getIntent().getExtras().getInt("type") == 2) {
      getBinding().confirmButton.setText("修改");
      DeviceBean productDevice = DeviceStore.getInstance().getProductDevice();
      // Returning here also skips registering the config and save observers below.
      if (productDevice == null) {
        return;
      }
      viewModel.loadVirtualConfig(productDevice.getDeviceId());
    }
    else if (getIntent().getExtras().getInt("type") == 3) {
      // A missing extra is ignored and nothing is sent to the view model.
      if (getIntent().getSerializableExtra("virtual") != null) {
        VirtualBean virtualBean = (VirtualBean) getIntent().getSerializableExtra("virtual");

        viewModel.addVirtual(virtualBean);
      }
    } else {
      // Any type other than 2 or 3 counts as a new entry, preselecting the store's current device
      // as the link.
      setSelectedDevice(DeviceStore.getInstance().getDevice());
    }
    viewModel.getVirtualConfigLive().observe(this, new Observer<VirtualConfigBean>() {
      @Override
      public void onChanged(VirtualConfigBean virtualConfigBean) {
        // An empty config string means nothing to prefill, so the fields stay blank and remoteId
        // keeps -1.
        if (TextUtils.isEmpty(virtualConfigBean.getConfig())) {
          return;
        }
        remoteId = virtualConfigBean.getRemoteId();
        Gson gson = new Gson();
        // The config string is parsed as JSON into ConfigBean. Its ip goes into accessKeyEdit,
        // port into endpointEdit, username into keyEdit and password into secretAccessKeyEdit,
        // while the display name comes from the wrapper bean rather than the JSON.
        ConfigBean configBean = gson.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
        if (configBean != null) {
          getBinding().accessKeyEdit.setText(configBean.getIp());
          getBinding().endpointEdit.setText(configBean.getPort());
          getBinding().keyEdit.setText(configBean.getUsername());
          getBinding().secretAccessKeyEdit.setText(configBean.getPassword());
          getBinding().deviceNameEdit.setText(virtualConfigBean.getDeviceName());
        }
        // Selects the device whose id equals the config's related id; with no match the earlier
        // selection stays, and if several match the last one wins.
        for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
          if (deviceWrapper.getDevices().get(i).getDeviceId().equals(virtualConfigBean.getRelativeDeviceId())) {
            setSelectedDevice(deviceWrapper.getDevices().get(i));
          }
        }
      }
    });

    viewModel.saveDoneLive.observe(this, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // The Boolean is unboxed here, so the view model must post true or false, never null.
        if (aBoolean) {
          getPagePresenter().getViewState().dismiss();
        }
      }
    });

  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_sftp;
  }

  @Override
  public void initView() {
      deviceWrapper = DeviceStore.getInstance().getDevices();
  }

  @Override
  public void initData() {
    // Checks IP, port, username and password in that order and toasts only the first missing one;
    // the display name is not required.
    getBinding().confirmButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        if (TextUtils.isEmpty(getBinding().accessKeyEdit.getText())) {
          ToastUtils.showShort((CharSequence) "请输入IP");
        } else if (TextUtils.isEmpty(getBinding().endpointEdit.getText())) {
          ToastUtils.showShort((CharSequence) "请输入端口");
        } else if (TextUtils.isEmpty(getBinding().keyEdit.getText())) {
          ToastUtils.showShort((CharSequence) "请输入用户名");
        } else if (TextUtils.isEmpty(getBinding().secretAccessKeyEdit.getText())) {
          ToastUtils.showShort((CharSequence) "请输入密码");
        } else {
          String shareName = getBinding().keyEdit.getText().toString();
          String sharePassword = getBinding().secretAccessKeyEdit.getText().toString();
          String shareIp = getBinding().accessKeyEdit.getText().toString();
          String sharePort = getBinding().endpointEdit.getText().toString();
          // Only mode 2 sends the product device's id; every other mode sends an empty string.
          String deviceId = getIntent().getExtras().getInt("type") ==
              2 ? DeviceStore.getInstance().getProductDevice().getDeviceId() : "";
          getIntent().getExtras().getInt("type");
          // The dialog stays up until saveDoneLive delivers true.
          getPagePresenter().getViewState().show();
          // The two calls differ only in the related-device argument: the chosen id when a real
          // device is selected, otherwise an empty string. The leading 2 and the other empty
          // strings are fixed in both.
          if (selectedDevice != null && !TextUtils.isEmpty(selectedDevice.getDeviceId())) {
            viewModel.bindSambaServer(2, deviceId, getBinding().deviceNameEdit.getText().toString(), "", shareName, sharePassword, shareIp, sharePort,
                    selectedDevice.getDeviceId(), "", remoteId);
          } else {
            viewModel.bindSambaServer(2, deviceId, getBinding().deviceNameEdit.getText().toString(), "", shareName, sharePassword, shareIp, sharePort,
                    "", "", remoteId);
          }
        }

      }
    });

    // A fresh popup is built on each click, and picking a row calls setSelectedDevice, so choosing
    // the placeholder row clears the link.
    getBinding().chooseDeviceLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        final DeviceListPopup popup = new DeviceListPopup(AddSftpActivity.this,
            bean -> setSelectedDevice(bean));
        XPopup.Builder builder = new XPopup.Builder(AddSftpActivity.this);
        builder.setPopupCallback(new SimpleCallback() {
          @Override
          public void onCreated() {
            // Row one is a placeholder bean with only a name and no id, followed by online devices
            // only. An offline device can still end up selected through a loaded configuration,
            // just not through this list.
            devices.clear();
            DeviceBean deviceBean = new DeviceBean();
            deviceBean.setName("不关联设备");
            devices.add(deviceBean);
            for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
              if (deviceWrapper.getDevices().get(i).isOnline()) {
                devices.add(deviceWrapper.getDevices().get(i));
              }
            }
            popup.setData(devices);
          }
        });
        builder.asCustom(popup);
        popup.show();
      }
    });
  }

  @Override
  protected void initListener() {
    // Toolbar titled SFTP whose back action finishes the screen without saving anything.
    ActionBarBuilder builder = new CommonToolbarBuilder(this);
    builder.setTitle("SFTP");
    builder.setListener(new ActionBarListener() {
      @Override
      public void onBackClick() {
        finish();
      }
    });
    builder.build();
  }

  @Override
  protected void initView2() {
    // Scoped to this activity; onBundleReady registers observers on this instance and so depends
    // on it being assigned first.
    viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
  }
}
