/*
 * Checks buying device packages from the product list. After opening the device's manage screen
 * and waiting for its pay info, it accepts the terms to reach the product list. The paid package
 * in row 1 must only launch the app whose package is faked in the package manager, and the server
 * must still report no product. The free package in row 0 must show its details, move on to Main
 * and be recorded on the server as "体验套餐". payInfo reads the server's current state on each call.
 */
package com.gardetia.cloud.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.gardetia.android.R;
import com.gardetia.cloud.remote.DeviceRepository;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.storage.bean.PayInfoBean;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.ui.AppDriver;
import com.gardetia.cloud.viewmodel.DeviceViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DevicePackageJobTest {

    private static PayInfoBean payInfo(DeviceBean device) {
        return AppDriver.await(new DeviceRepository().getPayInfo(device.getDeviceId(), device.getId())).getResult();
    }

    /**
     * Waits until the list has laid out more than row children, then returns that row's buy
     * button.
     */
    private static View buyButtonOfRow(int row) {
        RecyclerView products = (RecyclerView) AppDriver.find(R.id.rv_layout);
        AppDriver.waitFor("the products", () -> products.getChildCount() > row);
        return products.getChildAt(row).findViewById(R.id.btn_buy);
    }

    @Test
    public void paidPackageGoesToWeChatAndStaysUnpaidFreeOneIsTaken() {
        AppDriver.deviceFolder();
        AppDriver.signIn();
        DeviceListActivity.start(AppDriver.startApp());
        assertTrue(AppDriver.next() instanceof DeviceListActivity);
        AppDriver.waitFor("the device list", () -> DeviceDirectoryJobTest.shows("家庭存储"));
        AppDriver.click(R.id.content);
        DeviceManageActivity manage = (DeviceManageActivity) AppDriver.next();
        DeviceBean device = DeviceStore.getInstance().getProductDevice();
        // Waits for the manage screen's DeviceViewModel to hold pay info before tapping the
        // package row.
        AppDriver.waitFor("the device's package", () -> ViewModelProviders.of(manage).get(DeviceViewModel.class).getPayInfoLive().getValue() != null);
        AppDriver.click(R.id.siv_device_product);
        AppDriver.click(R.id.tv_agree);
        assertTrue(AppDriver.next() instanceof ProductListActivity);

        // Registers a fake installed package with one signature, so the app can find the target
        // app installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        AppDriver.click(buyButtonOfRow(1));
        AppDriver.click(R.id.tv_confirm);
        // The first started intent must be the target app's LauncherUI; after an 800 ms rest,
        // every further started intent is drained and must target the same package.
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.LauncherUI", launcher.getComponent().getClassName());
        AppDriver.rest(800);
        Intent toWeChat;
        while ((toWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        }
        // Launching the other app pays nothing: the server still has no product for the device,
        // and the product list stays on screen.
        assertNull(payInfo(device).getProduct());
        assertTrue(AppDriver.current() instanceof ProductListActivity);

        AppDriver.click(buyButtonOfRow(0));
        assertTrue(AppDriver.next() instanceof ProductInfoActivity);
        AppDriver.assertOnScreen(AppDriver.find(R.id.tv_description), AppDriver.find(R.id.tv_limit_time), AppDriver.find(R.id.tv_brief));
        // The free package's info screen moves on to Main without another tap, and the server then
        // records the package.
        assertTrue(AppDriver.next() instanceof MainActivity);
        assertNotNull(payInfo(device).getProduct());
        assertEquals("体验套餐", payInfo(device).getProduct().getProductName());
    }
}
