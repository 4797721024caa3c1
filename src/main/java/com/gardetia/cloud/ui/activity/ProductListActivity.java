/*
 * Shows the purchasable plans for the device held in DeviceStore and handles buying one.
 * onBundleReady starts loading the plans and subscribes to three LiveData streams on the
 * DeviceViewModel created in initView2; plans fill the ProductAdapter list. Tapping a plan's buy
 * button either orders a zero-price plan directly through the view model, or, after a confirmation
 * popup, opens WeChat and sends a mini-program request carrying the device, plan and session
 * identifiers. onResume asks the view model for the current pay info again, and a result whose
 * product is set leads to the main screen and the plan-info screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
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
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.RecyclerBindingBase;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.storage.bean.PayProductsBean;
import com.gardetia.cloud.ui.adapter.ProductAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup;
import com.gardetia.cloud.utils.RxTimer;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * Depends on DeviceStore already holding a product device: onBundleReady and onResume read its ids
 * without a null check.
 */
public class ProductListActivity extends XActivity<RecyclerBindingBase> {

    private ProductAdapter productAdapter;
    private CommonToolbar titleBar;
    /**
     * Assigned in initView2; initData, onBundleReady and onResume all use it, so they must run
     * after it.
     */
    private DeviceViewModel payViewModel;

    /**
     * 启动当前界面
     *
     * @param from 启动的来源页面
     */
    public static void launch(Activity from) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.to(ProductListActivity.class);
        starter.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_list;
    }

    @Override
    public void initView() {
        // Starts with no data; the list is filled later by the pay-products observer through
        // setNewData.
        productAdapter = new ProductAdapter(null);

        getBinding().rvLayout.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvLayout.setAdapter(productAdapter);

    }

    @Override
    protected void initView2() {
        // Scoped to this activity, so the loads started here and the LiveData observed in
        // onBundleReady share one instance.
        payViewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }

    @Override
    public void initData() {
        //列表子点击事件监听
        productAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_buy) {
                    // Read at tap time, so a device switched in DeviceStore after the list loaded
                    // is the one ordered for.
                    DeviceBean productDevice = DeviceStore.getInstance().getProductDevice();
                    if (productDevice != null) {
                        // Plans whose price parses to zero, such as "0" or "0.00", skip payment
                        // and go straight to queryOrder; any other price goes through the WeChat
                        // payment flow.
                        if (Double.parseDouble(productAdapter.getData().get(position).getPrice()) == 0) {
                            payViewModel.queryOrder(productDevice.getId(), productAdapter.getData().get(position).getProductId());
                        } else {
                            CommonTwoPopup commonTwoPopup = new CommonTwoPopup(ProductListActivity.this,
                                    new CommonTwoPopup.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Checked inside the confirm callback, so the popup is
                                            // shown even without WeChat and the message appears
                                            // only after the user confirms.
                                            if (isWeChatInstalled(ProductListActivity.this)) {
                                                try {
                                                    Intent intent = new Intent("android.intent.action.MAIN");
                                                    // Starts WeChat's launcher activity explicitly,
                                                    // bringing the app to the front before the
                                                    // mini-program request is sent.
                                                    ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                                                    intent.addCategory("android.intent.category.LAUNCHER");
                                                    // Needed because WeChat runs in its own task,
                                                    // separate from this activity's.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    intent.setComponent(componentName);
                                                    startActivity(intent);

                                                    // Waits 500 ms after launching WeChat before
                                                    // registering and sending the request.
                                                    RxTimer.start(500, new RxTimer.TimerCallback() {
                                                        @Override
                                                        public void onTick(long e) {
                                                            //1. 填写自己的APPID
                                                            final String WX_APPID = "YOUR_WECHAT_APP_ID";
                                                            //2. 实例化IWXAPI对象
                                                            IWXAPI api = WXAPIFactory.createWXAPI(ProductListActivity.this, WX_APPID, true);
                                                            //3. 去调用注册
                                                            api.registerApp(WX_APPID);
                                                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                            //4. 填写小程序原始id和页面路径参数
                                                            req.userName = "YOUR_MINI_PROGRAM_ID";
                                                            // Packs device id, product id, the current session
                                                            // token and the user's UUID into the page's query
                                                            // string; the plan is read again from the adapter by
                                                            // the captured position when the timer fires.
                                                            String programParams = "pages/index/main?id="+productDevice.getId()+"&productId="+productAdapter.getData().get(position).getProductId()+"&sessionId=" + UserSession.getInstance().getSessionToken() + "&uuid=" + UserSession.getInstance().getUser().getUseUUID();
                                                            req.path = programParams;
                                                            req.miniprogramType = 0;//是正式版
                                                            //5. 发送请求给微信sdk启动小程序
                                                            api.sendReq(req);
                                                        }
                                                    });
                                                } catch (ActivityNotFoundException exception) {
                                                    ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
                                                }
                                            } else {
                                                ToastUtils.showShort("检查到您手机没有安装微信，请安装后使用该功能");
                                            }
                                        }
                                    });

                            XPopup.Builder xPopupBuilder = new XPopup.Builder(ProductListActivity.this);
                            // The tip text is set in onCreated because the popup's views exist
                            // only after XPopup has created it.
                            xPopupBuilder.setPopupCallback(new SimpleCallback() {
                                @Override
                                public void onCreated() {
                                    commonTwoPopup.setTips("即将打开“星盒”微信小程序支付套餐");
                                }
                            });
                            // Keeps the confirmation from closing on a stray tap outside it.
                            xPopupBuilder.dismissOnTouchOutside(false);
                            xPopupBuilder.asCustom(commonTwoPopup);
                            commonTwoPopup.show();
                        }
                    } else {
                        ToastUtils.showShort("请选择设备");
                    }
                }
            }
        });
    }

    @Override
    public void onBundleReady(Bundle inState) {
        // Passes the device's numeric id as a string by appending "" to it.
        payViewModel.loadPayProducts(DeviceStore.getInstance().getProductDevice().getId() + "");
        payViewModel.getPayProductsLive().observe(this, new Observer<List<PayProductsBean>>(){
            @Override
            public void onChanged(List<PayProductsBean> payProductsBeans) {
                //回调套餐列表
                productAdapter.setNewData(payProductsBeans);
            }
        });

        // getPayStatusLive and getPayInfoLive get the same handling: a result with a product
        // counts as a successful order, and MainActivity then ProductInfoActivity are started in
        // that order so the info screen ends up on top.
        payViewModel.getPayStatusLive().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                //套餐支付结果
                if (payInfoBean.getProduct() != null) {
                    ToastUtils.showLong("订购成功");
                    MainActivity.start(ProductListActivity.this);
                    ProductInfoActivity.start(ProductListActivity.this, payInfoBean);
                }
            }
        });

        payViewModel.getPayInfoLive().observe(this, new Observer<PayInfoBean>() {
            @Override
            public void onChanged(PayInfoBean payInfoBean) {
                //套餐支付结果
                if (payInfoBean.getProduct() != null) {
                    ToastUtils.showLong("订购成功");
                    MainActivity.start(ProductListActivity.this);
                    ProductInfoActivity.start(ProductListActivity.this, payInfoBean);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, including after switching back from
        // WeChat, so the pay state is checked again; it uses the device's deviceId and id, unlike
        // the plan load, which uses only id.
        payViewModel.loadPayInfo(DeviceStore.getInstance().getProductDevice().getDeviceId(), DeviceStore.getInstance().getProductDevice().getId());
    }

    /**
     * 检验微信是否安装了
     */
    private boolean isWeChatInstalled(Context context) {
        //获取所有已安装程序的包信息
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (installedPackages.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void initListener() {
        // Clears the light status-bar flag, so status icons show light on the blue toolbar set
        // below.
        StatusBarUtils.clearLightStatusBar(getWindow());
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setLeftIcon(R.drawable.ic_back_white);
        builder.setTitle("设备套餐");
        builder.setRightIcon(R.drawable.ic_product_note);
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // Kept in a field, unlike the toolbar on the other screens; the right icon has no click
        // handling here, only back is handled.
        titleBar = (CommonToolbar) builder.build();
        titleBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

}
