/*
 * Shows a form for an S3-style storage provider: provider name, device name, endpoint, access key
 * and password. The "type" extra selects the mode. Type 2 loads the current product device's saved
 * config into the form and relabels the submit button. Type 3 adds the VirtualBean passed in the
 * "virtual" extra. The submit button sends the trimmed fields, plus the remoteId taken from any
 * loaded config, to DeviceViewModel.saveVirtualProvider. The loading view is dismissed when the
 * view model reports the save as done.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.databinding.RegisterBinding;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.storage.bean.ConfigBean;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import com.google.gson.Gson;

public class AddS3Activity extends XActivity<RegisterBinding> {

    private DeviceViewModel viewModel;

    /**
     * Stays -1 until a loaded config supplies its remote id, so a new entry is saved with -1.
     */
    private int remoteId = -1;

    /**
     * Both start variants always put "type", so getExtras() is non-null when the screen is opened
     * through them.
     */
    public static void start(Activity context, int type) {
        ActivityStarter starter = ActivityStarter.from(context);
        starter.to(AddS3Activity.class);
        starter.putInt2("type",type);
        starter.start();
    }

    /**
     * Also passes the bean that onBundleReady forwards to addVirtual when type is 3.
     */
    public static void start(Activity context, int type, VirtualBean bean) {
        ActivityStarter starter = ActivityStarter.from(context);
        starter.to(AddS3Activity.class);
        starter.putInt2("type",type);
        starter.putSerializable2("virtual",bean);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        if (getIntent().getExtras().getInt("type") == 2) {
            getBinding().submitButton.setText("修改");
            // With no product device there is nothing to load; returning here also skips
            // registering both observers below.
            DeviceBean bean = DeviceStore.getInstance().getProductDevice();
            if (bean == null) {
                return;
            }
            viewModel.loadVirtualConfig(bean.getDeviceId());
        }

        // Only an extra that is present and non-null is cast and passed on.
        if (getIntent().getExtras().getInt("type") == 3) {
            if (getIntent().getSerializableExtra("virtual") != null) {
                VirtualBean virtualBean = (VirtualBean) getIntent().getSerializableExtra("virtual");
                viewModel.addVirtual(virtualBean);
            }
        }

        viewModel.getVirtualConfigLive().observe(this, new Observer<VirtualConfigBean>() {
            @Override
            public void onChanged(VirtualConfigBean virtualConfigBean) {
                // An empty config string leaves the form as it is and keeps remoteId unchanged.
                if (TextUtils.isEmpty(virtualConfigBean.getConfig())) return;
                remoteId = virtualConfigBean.getRemoteId();

                Gson jsonConverter = new Gson();
                // Gson throws on malformed JSON and returns null for null input; the null check
                // below covers the second case.
                ConfigBean config = jsonConverter.fromJson(virtualConfigBean.getConfig(), ConfigBean.class);
                if (config != null) {
                    String provider = config.getProvider();
                    // Field mapping: device name goes to verifyCodeEditText, the provider to
                    // hintTextView, the endpoint to passwordEditText, the access key to
                    // phoneEditText and the password to confirmPasswordEditText.
                    getBinding().verifyCodeEditText.setText(virtualConfigBean.getDeviceName());
                    getBinding().hintTextView.setText(provider);
                    getBinding().passwordEditText.setText(config.getEndpoint());
                    getBinding().phoneEditText.setText(config.getAccessKey());
                    getBinding().confirmPasswordEditText.setText(config.getPassword());
                }
            }
        });

        viewModel.saveDoneLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Unboxing means a null value posted here would throw; only true dismisses the
                // loading view.
                if (aBoolean) {
                    getPagePresenter().getViewState().dismiss();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_s3;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        getBinding().containerLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                XPopup.Builder xpopup = new XPopup.Builder(AddS3Activity.this);
                // Labels shown in the picker; the chosen label is written into hintTextView and
                // later read back as the provider.
                xpopup.asCenterList("请选择", new String[]{"Alibaba", "WoCloud", "Minio", "TencentCOS", "其他"}, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        getBinding().hintTextView.setText(text);
                    }
                })
                .show();
            }
        });

        getBinding().submitButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // huid stays empty except in edit mode (type 2), where it is the current product
                // device's id.
                String huid = "";
                if (getIntent().getExtras().getInt("type") == 2) {
                    // No null check here, unlike onBundleReady: an absent product device throws at
                    // this point in edit mode.
                    huid = DeviceStore.getInstance().getProductDevice().getDeviceId();
                }
                String provider = getBinding().hintTextView.getText().toString();
                // "WoCloud" is sent as provider "Alibaba"; every other label is sent as shown.
                if ("WoCloud".equals(getBinding().hintTextView.getText().toString())) {
                    provider = "Alibaba";
                }
                // Arguments follow the field mapping used when loading: device name, endpoint,
                // access key, then password, each trimmed, followed by remoteId.
                viewModel.saveVirtualProvider(AddS3Activity.this,huid,provider,
                        getBinding().verifyCodeEditText.getText().toString().trim(),
                        getBinding().passwordEditText.getText().toString().trim(),
                        getBinding().phoneEditText.getText().toString().trim(),
                        getBinding().confirmPasswordEditText.getText().toString().trim(),remoteId);
            }
        });
    }

    @Override
    protected void initListener() {
        // Sets the "S3" title; the back arrow finishes the screen.
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("S3");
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
        // Must run before onBundleReady and the submit handler use viewModel.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

}
