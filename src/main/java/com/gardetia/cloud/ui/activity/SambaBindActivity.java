/*
 * Hosts a navigation graph for SAMBA setup in the fragment_host container and handles back
 * navigation for it. Three static launchers start the screen, each putting a "type" extra, and two
 * of them also put a bean under the same "virtual" key; none of the lifecycle hooks here reads
 * these extras. Both the system back key and the toolbar back arrow step back within the graph
 * until it reaches fragment_samba, and only from there leave the activity.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.PlainBaseBinding;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.storage.bean.VirtualConfigBean;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class SambaBindActivity extends XActivity<PlainBaseBinding> {

    public static void launch(Activity from, int type) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.putInt2("type", type);
        starter.to(SambaBindActivity.class);
        starter.start();
    }

    public static void launchVirtual(Activity from, int type, VirtualBean virtualBean) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.putInt2("type", type);
        // A VirtualBean and a VirtualConfigBean share the "virtual" key, so whatever reads it has
        // to tell the two apart.
        starter.putSerializable2("virtual", virtualBean);
        starter.to(SambaBindActivity.class);
        starter.start();
    }

    public static void launchVirtualConfig(Activity from, int type, VirtualConfigBean virtualConfigBean) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.putInt2("type", type);
        starter.putSerializable2("virtual", virtualConfigBean);
        starter.to(SambaBindActivity.class);
        starter.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_samba_bind;
    }

    @Override
    public void initView() {
    }

    @Override
    protected void initView2() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBundleReady(Bundle inState) {

    }

    @Override
    public void onBackPressed() {
        // Looks up the controller of the fragment_host container each time rather than keeping it
        // in a field.
        NavController navController = Navigation.findNavController(this, R.id.fragment_host);
        // fragment_samba is treated as the graph's root; from any other destination back goes up
        // one step, and when there is no current destination or it is fragment_samba the default
        // back behaviour runs.
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.fragment_samba) {
            navController.navigateUp();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("SAMBA");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                // Same rule as onBackPressed, except that at the root it calls finish directly.
                NavController navController = Navigation.findNavController(SambaBindActivity.this, R.id.fragment_host);
                if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.fragment_samba) {
                    navController.navigateUp();
                } else {
                    finish();
                }
            }
        });
        // The built toolbar isn't kept; unlike the other screens it sets no back icon or
        // background colour here.
        builder.build();
    }

}
