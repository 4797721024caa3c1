/*
 * Final step of the Samba binding flow. It reads the ip, port, domain, credentials and optional
 * device from its arguments, lets the user name the share and pick a path, and submits everything
 * through the activity-scoped DeviceViewModel. onBundleReady asks the view model for the server's
 * share list. It also wires observers that fill the share picker, refill the form when editing an
 * existing virtual entry, and, on a bind result, post a TextEvent and open MainActivity. The path
 * can also be set by a StringEvent from the event bus, which is why event bus delivery is enabled.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.event.StringEvent;
import com.gardetia.cloud.event.TextEvent;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.databinding.DeviceBindBinding2;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.SambaBindBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.activity.MainActivity;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SambaBindFragment extends BaseFragment<DeviceBindBinding2> {
    private String ip;
    private DeviceViewModel viewModel;
    private String port;
    private String domain;
    private DeviceBean device;
    private String username;
    private String password;
    /**
     * Share names from the last getDirectoriesLive result. This stays null until that arrives, and
     * the path picker ignores taps while it is null or empty.
     */
    private String[] shareNames;
    /**
     * Path left after stripping the device id prefix from the last StringEvent; "" until one
     * arrives.
     */
    private String relativePath = "";
    /**
     * Id of the existing remote entry, or -1 until getVirtualConfigLive delivers one. It is passed
     * unchanged as the last argument of bindSambaServer.
     */
    private int remoteId = -1;

    @Override
    public void onBundleReady(Bundle bundle) {


        // viewModel is assigned only in onViewReady, so that must have run before this method. A
        // bind result forwards its device id as a TextEvent, or "" when it has none, before
        // MainActivity is started.
        viewModel.getSambaBindLive().observe(this, new Observer<SambaBindBean>() {
            @Override
            public void onChanged(SambaBindBean sambaBindEntity) {
                if (!TextUtils.isEmpty(sambaBindEntity.getDeviceId()))
                    EventBusWrapper.getInstance().post(new TextEvent(sambaBindEntity.getDeviceId(), true));
                else EventBusWrapper.getInstance().post(new TextEvent("", true));
                MainActivity.start(requireActivity());
            }
        });

        // The device id is sent only when a device with a non-empty id was passed in; otherwise ""
        // is sent. The name and path are read from the fields as they stand at this moment.
        if (device != null && !TextUtils.isEmpty(device.getDeviceId()))
            viewModel.bindSamba(getBinding().nameEdit.getText().toString(), domain, username, password, ip, port, device.getDeviceId(), getBinding().pathEdit.getText().toString());

        else viewModel.bindSamba(getBinding().nameEdit.getText().toString(), domain, username, password, ip, port, "", getBinding().pathEdit.getText().toString());
        // This is registered after the request is made, but LiveData hands a new observer its
        // latest value once the fragment is active, so an earlier reply is not lost. It copies the
        // list into an array for the list popup.
        viewModel.getDirectoriesLive().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> names) {
                shareNames = new String[names.size()];
                for (int i = 0; i < names.size(); i++) {
                    shareNames[i] = names.get(i);
                }
            }
        });
        // The "virtual" intent extra picks the mode. A VirtualConfigBean means editing an existing
        // entry: the button label changes, and the name and home path are prefilled from its JSON
        // config. A VirtualBean is instead handed to the view model's addVirtual.
        if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
            if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean) {
                getBinding().bindButton.setText("修改");
                VirtualConfigBean virtualBean = (VirtualConfigBean) requireActivity().getIntent().getSerializableExtra("virtual");
                // The config is a JSON string parsed with Gson. A null result leaves the fields as
                // initView set them.
                ConfigBean configBean = new com.google.gson.Gson().fromJson(virtualBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    if (!TextUtils.isEmpty(virtualBean.getDeviceName()))
                        getBinding().nameEdit.setText(virtualBean.getDeviceName());

                    if (!TextUtils.isEmpty(configBean.getHome()))
                        getBinding().pathEdit.setText(configBean.getHome());
                }
            }

            if ((requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualBean)) {
                VirtualBean virtualBean = (VirtualBean) requireActivity().getIntent().getSerializableExtra("virtual");
                viewModel.addVirtual(virtualBean);

            }
        }
        // Hides the progress shown by the bind button once the save reports true; false leaves it
        // on screen.
        viewModel.saveDoneLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    getPresenter().getViewState().dismiss();
            }
        });

        // Keeps remoteId from the delivered config so later submits carry it. It refills the name
        // and path the same way as the VirtualConfigBean branch above.
        viewModel.getVirtualConfigLive().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                remoteId = virtualConfigBean.getRemoteId();
                ConfigBean configBean = new com.google.gson.Gson().fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    if (!TextUtils.isEmpty(virtualConfigBean.getDeviceName()))
                        getBinding().nameEdit.setText(virtualConfigBean.getDeviceName());

                    if (!TextUtils.isEmpty(configBean.getHome()))
                        getBinding().pathEdit.setText(configBean.getHome());
                }
            }
        });
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_samba_bind;
    }

    @Override
    public void initView() {

        // The arguments come from SambaNextFragment's bundle. "psw" holds the password, and
        // "device" is null when no device was chosen on the first screen.
        Bundle bundle = getArguments();
        ip = bundle.getString("ip");
        port = bundle.getString("port");
        domain = bundle.getString("domain");
        username = bundle.getString("username");
        password = bundle.getString("psw");
        device = (DeviceBean) bundle.getSerializable("device");
        int type = requireActivity().getIntent().getIntExtra("type", 0);

        getBinding().pathSelectText.setVisibility(View.VISIBLE);
        getBinding().pathEdit.setEnabled(true);
        getBinding().pathEdit.setText("");
        // The port is appended to the displayed ip only when present, so port 445 is shown after
        // the ip as ip:445.
        if (TextUtils.isEmpty(port)) {
            getBinding().ipText.setText(String.format("设备ip:%s", ip));


        } else {


            getBinding().ipText.setText(String.format("设备ip:%s:%s", ip, port));
        }
    }

    @Override
    public void initData() {
        getBinding().bindButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Both name and path are required. Each missing one shows a toast and returns
                // before any request is made.
                if (TextUtils.isEmpty(getBinding().nameEdit.getText())) {
                    ToastUtils.showShort("请输入设备名称");
                    return;
                }
                if (TextUtils.isEmpty(getBinding().pathEdit.getText())) {
                    ToastUtils.showShort("请输入路径");
                    return;
                } else {
                    String deviceId = "";
                    // Only in edit mode, with a VirtualConfigBean extra, is the product device id
                    // from DeviceStore sent; a new bind sends "".
                    if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
                        if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean) {
                            deviceId = DeviceStore.getInstance().getProductDevice().getDeviceId();


                        }
                    }
                    // This progress is dismissed by the saveDoneLive observer when the save
                    // reports true.
                    getPresenter().getViewState().show();


                    // Uses the same device id rule as the bindSamba call: the passed device's id
                    // when it is non-empty, else "".
                    if (device != null && !TextUtils.isEmpty(device.getDeviceId()))
                        viewModel.bindSambaServer(1, deviceId, getBinding().nameEdit.getText().toString(), domain, username, password, ip, port, device.getDeviceId(), getBinding().pathEdit.getText().toString(), remoteId);

                    else
                        viewModel.bindSambaServer(1, deviceId, getBinding().nameEdit.getText().toString(), domain, username, password, ip, port, "", getBinding().pathEdit.getText().toString(), remoteId);


                }


            }
        });
        getBinding().pathSelectText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Does nothing until bindSamba has filled shareNames.
                if (EmptyUtils.isEmptyArray(shareNames)) return;
                // Picking an entry writes that share name into the path field, replacing anything
                // typed there.
                new com.lxj.xpopup.XPopup.Builder(requireActivity())
                        .asCenterList("选择共享目录", shareNames, new com.lxj.xpopup.interfaces.OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                getBinding().pathEdit.setText(text);

                            }
                        })
                        .show();
            }
        });


    }

    @Override
    protected void onViewReady() {
        // Scoped to the activity, so this fragment shares one DeviceViewModel with other users of
        // that activity. SambaFragment and SambaNextFragment scope theirs to themselves instead.
        viewModel = ViewModelProviders.of(requireActivity()).get(DeviceViewModel.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StringEvent event) {


        if (event != null) {

            // keep only the part of the path after the device id and its separator
            String message = event.getMessage();
            // Example: device id "abc" gives prefixLength 4, so "abc/docs/a" becomes "docs/a". A
            // message shorter than the prefix is kept whole, a blank one becomes "", and with no
            // device or id nothing is stripped.
            int prefixLength = (device != null && device.getDeviceId() != null) ? device.getDeviceId().length() + 1 : 0;
            relativePath = (!EmptyUtils.isBlank(message)) ? (message.length() >= prefixLength ? message.substring(prefixLength) : message) : ("");


            getBinding().pathEdit.setText(relativePath);

        }
    }
}
