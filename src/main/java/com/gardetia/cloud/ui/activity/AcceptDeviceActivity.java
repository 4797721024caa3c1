/*
 * Shows the message list screen by putting a MessageFragment into the content container under a
 * toolbar with a back button. initView2 creates the HomeViewModel, which onBundleReady then uses
 * to check unread messages. onBundleReady also observes the view model's network-finish events.
 * When an invite accept or reject finishes, it hides the loading view, checks unread messages
 * again and shows a success or failure message.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.FrameBaseBinding;
import com.gardetia.cloud.viewmodel.HomeViewModel;
import com.gardetia.cloud.fragment.MessageFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class AcceptDeviceActivity extends XActivity<FrameBaseBinding> {

    private HomeViewModel viewModel;

    /**
     * Opens this screen from the given activity with no extras.
     */
    public static void start(Activity activity) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(AcceptDeviceActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // Runs once when the screen opens; viewModel must already have been set by initView2, or
        // this call throws.
        viewModel.checkUnreadMessages();
        viewModel.getNetFinishLiveData().observe(activity, new Observer<NetFinishBean>() {
            @Override
            public void onChanged(NetFinishBean netFinishBean) {
                ((XActivity) activity).getPagePresenter().getViewState().dismiss();
                // The tag must be a String: another type throws ClassCastException, and a null tag
                // makes the switch throw NullPointerException.
                String tag = (String) netFinishBean.getTag();
                switch (tag) {
                    case "tag_accept_invite":
                    case "tag_reject_invite":
                        // Accepting or rejecting an invite changes what is unread, so the count is
                        // fetched again before the result message is shown.
                        viewModel.checkUnreadMessages();
                        ((XActivity) activity).getPagePresenter().handleMessage(netFinishBean.isOk() ? "成功" : "失败");
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_accept_device;
    }

    @Override
    public void initView() {
        // The fragment is added rather than replaced, so it stacks on anything already in that
        // container.
        FragmentSwitcher.addFragment(new MessageFragment(), this, is.xyz.mpv.R.id.content);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The toolbar is built after the base setup in super.initListener; its back arrow simply
        // finishes the screen.
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle("消息");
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
        // Creates or reuses the HomeViewModel scoped to this activity, so the same instance
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this).get(HomeViewModel.class);
    }

}
