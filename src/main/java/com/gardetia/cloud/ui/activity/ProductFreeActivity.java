/*
 * Lists the unplanned orders of DeviceStore's product device and lets the user bind one to it.
 * onBundleReady requests pay info when a product device is set. The pay-info observer opens
 * MainActivity and then ProductInfoActivity if a product is already bound, and fills the adapter
 * whenever unplanned orders exist. Tapping an order marks it selected and shows a confirm popup;
 * confirming calls checkPayment. A true operation-done result reloads pay info, which runs the
 * same observer again with fresh data.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.AbstractTipBannerBinding;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.ui.adapter.ProductFreeAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class ProductFreeActivity extends XActivity<AbstractTipBannerBinding> {

    /**
     * Despite its name this is a DeviceViewModel; it supplies pay info, payment checks and the
     * operation-done signal.
     */
    private DeviceViewModel orderViewModel;
    private CommonToolbar titleBar;
    private ProductFreeAdapter adapter;

    public static void start(Activity from) {
        ActivityStarter
                .from(from)
                .to(ProductFreeActivity.class)
                .start();
    }


    @Override
    protected void initView2() {
        orderViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // Without a product device nothing is requested, and the list stays empty.
        if (DeviceStore.getInstance().getProductDevice() != null) {
            orderViewModel.loadPayInfo(DeviceStore.getInstance().getProductDevice().getDeviceId(), DeviceStore.getInstance().getProductDevice().getId());
        }
        orderViewModel.getPayInfoLive().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                // A bound product means a plan is already active, so the info screens open; this
                // activity is not finished and still goes on to update its list.
                if (payInfoBean.getProduct() != null) {
                    // 已经订阅成功
                    ToastUtils.showLong("订购成功");
                    MainActivity.start(ProductFreeActivity.this);
                    ProductInfoActivity.start(ProductFreeActivity.this, payInfoBean);
                }
                // A null or empty list returns early, so the adapter keeps whatever it showed
                // before instead of being cleared.
                if (payInfoBean.getUnplanOrders() == null || payInfoBean.getUnplanOrders().size() == 0) {
                    return;
                }
                adapter.setNewData(payInfoBean.getUnplanOrders());
            }
        });
        orderViewModel.getOperationDoneLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true result triggers a reload; false is ignored.
                if (aBoolean) {
                    if (DeviceStore.getInstance().getProductDevice() != null) {
                        orderViewModel.loadPayInfo(DeviceStore.getInstance().getProductDevice().getDeviceId(), DeviceStore.getInstance().getProductDevice().getId());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_free;
    }

    @Override
    protected void initListener() {
        // The status bar is made translucent so the toolbar's theme-blue background shows behind
        // it.
        StatusBarUtils.setTranslucentStatus(getWindow());
        CommonToolbar.CommonToolbarBuilder commonToolbarBuilder = new CommonToolbar.CommonToolbarBuilder(this);
        commonToolbarBuilder.setLeftIcon(R.drawable.ic_back_white);
        commonToolbarBuilder.setTitle("设备套餐");
        commonToolbarBuilder.setRightIcon(R.drawable.ic_product_note);
        commonToolbarBuilder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        titleBar = (CommonToolbar) commonToolbarBuilder.build();
        titleBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    @Override
    public void initView() {
        // The adapter starts with no data until the first pay info arrives.
        adapter = new ProductFreeAdapter(null);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
    }


    @Override
    public void initData() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the tapped position in the adapter before the popup opens.
                ProductFreeActivity.this.adapter.setSelectedPosition(position);
                CommonTwoPopup commonTwoPopup = new CommonTwoPopup(ProductFreeActivity.this, new CommonTwoPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Uses the order at the tapped position and the product device's id; the
                        // result arrives through getOperationDoneLive.
                        orderViewModel.checkPayment(DeviceStore.getInstance().getProductDevice().getId(),
                                ProductFreeActivity.this.adapter.getData().get(position).getOrderId());
                    }
                });
                // The popup is anchored at the tapped row, and its text is set in onCreated, after
                // the popup has built its content.
                XPopup.Builder xPopupBuilder = new XPopup.Builder(BaseApp.getAppContext());
                xPopupBuilder.atView(view);
                xPopupBuilder.setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onCreated() {
                        commonTwoPopup.setTips("确定绑定该套餐吗？");
                    }
                });
                xPopupBuilder.asCustom(commonTwoPopup);
                commonTwoPopup.show();
            }
        });
        getBinding().closeTipImage.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                getBinding().topTipLayout.setVisibility(View.GONE);
            }
        });
        getBinding().buyButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Opens the product list so the user can buy a new plan.
                ProductListActivity.launch(ProductFreeActivity.this);
            }
        });
        getBinding().confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
            }
        });
    }
}
