/*
 * Hosts a navigation graph for debug screens in R.id.fragment_host. Apart from the layout, only
 * back presses are handled, so they move through the nested destinations before the activity
 * closes.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.RootOnlyBinding;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class DebugActivity extends XActivity<RootOnlyBinding> {

    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(DebugActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_debug;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * The default back handling runs only when there is no current destination or it is
     * R.id.fragment_debug. Otherwise navigateUp() handles back and the activity stays open.
     */
    @Override
    public void onBackPressed() {
        // The controller is looked up on each back press from the fragment_host container, so it
        // follows whatever destination is current at that moment.
        NavController store = Navigation.findNavController(this, R.id.fragment_host);
        if (store.getCurrentDestination() != null && store.getCurrentDestination().getId() != R.id.fragment_debug) {
            store.navigateUp();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initView2() {

    }

}
