/*
 * Middle step of the Samba flow. It shows the chosen ip and port, collects domain, username and
 * password, and forwards them with the earlier arguments to the bind screen. The domain is held in
 * editPassword, the username in editPort and the password in editIp. The same fields are used when
 * prefilling from a VirtualConfigBean config and when reading values back on submit.
 */
package com.gardetia.cloud.ui.fragment.navigation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.FormBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.dranelio.easyexplorer.common.base.BaseFragment;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

public class SambaNextFragment extends BaseFragment<FormBinding> {

    private DeviceViewModel viewModel;

    @Override
    public void onBundleReady(Bundle bundle) {
        // A VirtualConfigBean extra prefills domain, username and password from its JSON config,
        // skipping empty values. A VirtualBean extra is handed to addVirtual.
        if (requireActivity().getIntent().getSerializableExtra("virtual") != null) {
            if (requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualConfigBean) {
                VirtualConfigBean virtualBean = (VirtualConfigBean) requireActivity().getIntent().getSerializableExtra("virtual");
                ConfigBean configBean = new com.google.gson.Gson().fromJson(virtualBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    if (!TextUtils.isEmpty(configBean.getDomain()))
                        getBinding().editPassword.setText(configBean.getDomain());

                    if (!TextUtils.isEmpty(configBean.getUsername()))
                        getBinding().editPort.setText(configBean.getUsername());

                    if (!TextUtils.isEmpty(configBean.getPassword()))
                        getBinding().editIp.setText(configBean.getPassword());
                }
            }

            if ((requireActivity().getIntent().getSerializableExtra("virtual") instanceof VirtualBean)) {
                VirtualBean virtualBean = (VirtualBean) requireActivity().getIntent().getSerializableExtra("virtual");
                viewModel.addVirtual(virtualBean);

            }
        }

        // Applies the same prefill rules to a config delivered later by the view model.
        viewModel.getVirtualConfigLive().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {

                ConfigBean configBean = new com.google.gson.Gson().fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (configBean != null) {
                    if (!TextUtils.isEmpty(configBean.getDomain()))
                        getBinding().editPassword.setText(configBean.getDomain());

                    if (!TextUtils.isEmpty(configBean.getUsername()))
                        getBinding().editPort.setText(configBean.getUsername());

                    if (!TextUtils.isEmpty(configBean.getPassword()))
                        getBinding().editIp.setText(configBean.getPassword());
                }
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_samba_next;
    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        String ip = bundle.getString("ip");
        String port = bundle.getString("port");


        // With no port only the ip is shown; otherwise ip and port are joined with ":".
        if (TextUtils.isEmpty(port)) {
            getBinding().hintText.setText(String.format("设备ip:%s", ip));

        } else getBinding().hintText.setText(String.format("设备ip:%s:%s", ip, port));
        int type = requireActivity().getIntent().getIntExtra("type", 0);
        getBinding().formLayout.setVisibility(View.VISIBLE);
        // The domain from the first screen is shown here, which is "WorkGroup" when no server
        // domain was chosen. Username and password are marked optional.
        getBinding().editPassword.setText(bundle.getString("domain"));
        getBinding().editPort.setHint("选填");
        getBinding().editIp.setHint("选填");

    }

    @Override
    public void initData() {
        getBinding().nextButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {


                Bundle bundle = new Bundle();
                // A blank username becomes "guest". The password is forwarded as typed, even when
                // empty.
                bundle.putString("username", TextUtils.isEmpty(getBinding().editPort.getText().toString()) ? "guest" : getBinding().editPort.getText().toString());
                bundle.putString("psw", getBinding().editIp.getText().toString());
                // putAll runs after username and psw, so argument keys with those names would
                // replace them. It also brings ip, port and device along. Domain is written
                // afterwards, so the value edited here wins over the incoming one.
                bundle.putAll(getArguments());
                bundle.putString("domain", TextUtils.isEmpty(getBinding().editPassword.getText().toString()) ? "WorkGroup" : getBinding().editPassword.getText().toString());
                getNavController().navigate(R.id.action_samba_to_bind, bundle);


            }
        });

    }

    @Override
    protected void onViewReady() {
        // Scoped to this fragment, so it is a separate instance from the activity-scoped one used
        // on the bind screen.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
