/*
 * First step of the Samba flow: the user picks an optional device, then a server IP and a port,
 * and these are passed on to the next screen with a domain. The server list comes from the
 * fragment-scoped DeviceViewModel. A lookup that returns nothing is retried once without a device
 * id before the pick list is hidden, a step controlled by fallbackPending. Choosing another device
 * in the popup resets that flag and reloads. Choosing a server fills the IP field and remembers
 * that server's domain, and a VirtualConfigBean extra prefills the IP and device.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.databinding.SearchFormBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.DeviceWrapper;
import com.gardetia.cloud.storage.bean.SambaServerBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.gardetia.cloud.ui.widget.popup.DeviceListPopup;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.interfaces.SimpleCallback;

import com.google.common.collect.Lists;

import java.util.List;

public class SambaFragment extends BaseFragment<SearchFormBinding> {

    /**
     * The device whose id is used for lookups and forwarded to the next screen. Null, or a device
     * with no id, means no device.
     */
    private DeviceBean selectedDevice;
    private DeviceViewModel viewModel;
    private DeviceWrapper deviceWrapper;
    /**
     * Guards initView so its setup, including the first lookup and the default port, runs only
     * once per fragment instance even if the view is rebuilt.
     */
    private boolean initialized = false;
    /**
     * Filled together with servers from the same reply, so a position in this array also indexes
     * servers.
     */
    private String[] serverNames;
    private List<SambaServerBean> servers;
    private List<DeviceBean> deviceList = Lists.newArrayList();
    /**
     * Domain of the last picked server. It stays "" when none is picked, and then "WorkGroup" is
     * sent instead.
     */
    private String domain = "";
    // allows one retry without a device id when a lookup returns no servers
    private boolean fallbackPending = true;

    /**
     * Records the choice and sets the label to the device's name, or to the fixed no-device text
     * when the device or its id is empty.
     */
    private void updateDevice(DeviceBean device) {
        selectedDevice = device;
        if (device == null || TextUtils.isEmpty(device.getDeviceId()))
            getBinding().firstText.setText("不关联设备");
        else getBinding().firstText.setText(device.getName());
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        viewModel.getSambaServersLive().observe(this, new Observer<List<SambaServerBean>>() {
            @Override
            public void onChanged(List<SambaServerBean> entity) {
                // Each reply ends the progress shown before the lookup. If a device lookup comes
                // back empty while fallbackPending is true, the flag is cleared and a lookup with
                // "" follows. If that one is empty too, both lists are cleared and the picker is
                // hidden.
                getPresenter().getViewState().dismiss();
                if (entity == null || entity.size() == 0) {
                    if (fallbackPending) {
                        fallbackPending = false;
                        viewModel.loadSambaServers("");
                    } else {
                        serverNames = null;
                        servers = null;
                        getBinding().secondText.setVisibility(View.GONE);
                    }
                } else {
                    servers = entity;
                    serverNames = new String[entity.size()];
                    for (int i = 0; i < entity.size(); i++) {
                        // Entries are built as name, " : ", ip. The picker later splits on that
                        // same separator to recover the ip.
                        serverNames[i] = (entity.get(i).getNetbiosName() + " : " + entity.get(i).getNetbiosIp());
                    }
                    getBinding().secondText.setVisibility(View.VISIBLE);
                }
            }
        });
        // A delivered config triggers a lookup for its related device and prefills the IP. It also
        // selects the matching device from the stored list.
        viewModel.getVirtualConfigLive().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                viewModel.loadSambaServers(virtualConfigBean.getRelativeDeviceId());
                ConfigBean configBean = new com.google.gson.Gson().fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if ((configBean != null) && (!TextUtils.isEmpty(configBean.getIp())))
                    getBinding().firstEdit.setText(configBean.getIp());

                // Every match calls updateDevice, so with duplicate ids the last one wins.
                for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                    if (deviceWrapper.getDevices().get(i).getDeviceId().equals(virtualConfigBean.getRelativeDeviceId())) {
                        updateDevice(deviceWrapper.getDevices().get(i));
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_samba;
    }

    @Override
    public void initView() {
        if (!initialized) {


            initialized = true;
            // Read once here. The device popup and the config observer later use this same
            // wrapper.
            deviceWrapper = DeviceStore.getInstance().getDevices();
            DeviceBean deviceBean = DeviceStore.getInstance().getDevice();
            updateDevice(deviceBean);
            int type = requireActivity().getIntent().getIntExtra("type", 0);
            // The servers observer dismisses this progress when the lookup replies.
            getPresenter().getViewState().show();


            // With a VirtualConfigBean extra, the lookup uses its related device id and the form
            // is prefilled. A VirtualBean is handed to addVirtual, and that branch starts no
            // lookup itself.
            if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
                if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean) {
                    VirtualConfigBean virtualBean = (VirtualConfigBean) requireActivity().getIntent().getSerializableExtra("virtual");
                    viewModel.loadSambaServers(virtualBean.getRelativeDeviceId());
                    ConfigBean configBean = new com.google.gson.Gson().fromJson(virtualBean.getConfig(), ConfigBean.class);
                    if ((configBean != null) && (!TextUtils.isEmpty(configBean.getIp())))
                        getBinding().firstEdit.setText(configBean.getIp());

                    for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                        if (deviceWrapper.getDevices().get(i).getDeviceId().equals(virtualBean.getRelativeDeviceId())) {
                            updateDevice(deviceWrapper.getDevices().get(i));
                        }
                    }
                }

                if ((requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualBean)) {
                    VirtualBean virtualBean = (VirtualBean) requireActivity().getIntent().getSerializableExtra("virtual");
                    viewModel.addVirtual(virtualBean);

                }

            } else {
                // Without the extra, the lookup uses the current device's id, or "" when there is
                // none.
                if (deviceBean != null && !TextUtils.isEmpty(deviceBean.getDeviceId())) {
                    viewModel.loadSambaServers(deviceBean.getDeviceId());
                } else {
                    viewModel.loadSambaServers("");
                }
            }


            // Defaults the port to 445, the standard SMB port; the user can change or clear it.
            getBinding().secondEdit.setText("445");
            getBinding().thirdText.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void initData() {
        getBinding().button.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {

                // Only the IP is required. An empty port is forwarded as is, and later screens
                // then show the ip alone.
                if (TextUtils.isEmpty(getBinding().firstEdit.getText())) {
                    ToastUtils.showShort("请输入IP");
                    return;
                }


                Bundle bundle = new Bundle();
                bundle.putString("ip", getBinding().firstEdit.getText().toString());
                bundle.putString("port", getBinding().secondEdit.getText().toString());
                bundle.putSerializable("device", selectedDevice);
                // Falls back to "WorkGroup" when no server was picked or the picked server
                // reported no domain.
                bundle.putString("domain", TextUtils.isEmpty(domain) ? "WorkGroup" : domain);
                getNavController().navigate(R.id.action_samba_to_next, bundle);

            }
        });
        getBinding().panelLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View view) {

                // A selection updates the label and shows progress. It also rearms the one-time
                // fallback and reloads servers for the new device, or with "" for the placeholder.
                DeviceListPopup popup = new DeviceListPopup(requireActivity(), device -> {
                    updateDevice(device);
                    getPresenter().getViewState().show();
                    fallbackPending = true;
                    if (device != null && !TextUtils.isEmpty(device.getDeviceId())) {
                        viewModel.loadSambaServers(device.getDeviceId());
                    } else {
                        viewModel.loadSambaServers("");
                    }
                });

                com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(requireActivity());
                builder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {


                        // Rebuilt each time the popup is created: first a placeholder with no id
                        // for the no-device choice, then only the online devices.
                        deviceList.clear();
                        DeviceBean deviceBean = new DeviceBean();
                        deviceBean.setName("不关联设备");
                        deviceList.add(deviceBean);
                        for (int i = 0; i < deviceWrapper.getDevices().size(); i++) {
                            if (deviceWrapper.getDevices().get(i).isOnline())
                                deviceList.add(deviceWrapper.getDevices().get(i));
                        }
                        popup.setData(deviceList);
                    }

                });

                builder.atView(view);
                builder.asCustom(popup);
                popup.show();
            }
        });

        getBinding().secondText.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Does nothing until a non-empty server list has arrived.
                if (EmptyUtils.isEmptyArray(serverNames)) return;
                new com.lxj.xpopup.XPopup.Builder(requireActivity())
                        .asCenterList("选择IP", serverNames, new com.lxj.xpopup.interfaces.OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // For an entry "box : ip", element [1] is the ip part. The same
                                // position picks the domain from servers, which lines up with
                                // serverNames.
                                getBinding().firstEdit.setText(text.split(" : ")[1]);
                                domain = servers.get(position).getDomain();

                            }
                        })
                        .show();
            }
        });
    }

    @Override
    protected void onViewReady() {
        // Scoped to this fragment, not the activity.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
