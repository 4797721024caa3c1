/*
 * Offers the kinds of remote storage a user can add and opens the matching setup screen. initView
 * builds a fixed five-entry list and shows it in a three-column grid; initData maps the tapped
 * position to a screen, so the order of entries in the list and the cases in the switch must
 * match. A separate panel opens the sync list, and the toolbar back button closes the screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.databinding.RecyclerPanelBinding;
import com.gardetia.cloud.storage.bean.RemoteBean;
import com.gardetia.cloud.ui.adapter.RemoteListAdapter;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import java.util.ArrayList;
import java.util.List;

public class RemoteListActivity extends XActivity<RecyclerPanelBinding> {

    private RemoteListAdapter remoteListAdapter;

    /**
     * 启动当前界面
     *
     * @param from 启动的来源页面
     */
    public static void launch(Activity from) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.to(RemoteListActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle inState) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remote_list;
    }

    @Override
    public void initView() {
        // List order is what the click switch relies on: 0 hardware, 1 SAMBA, 2 SFTP, 3 WebDAV, 4
        // S3. Reordering or inserting entries changes which screen each tile opens.
        List<RemoteBean> remoteBeanList = new ArrayList<>();
        remoteBeanList.add(new RemoteBean(R.drawable.ic_remote_hardware, "硬件设备"));
        remoteBeanList.add(new RemoteBean(R.drawable.ic_remote_samba, "SAMBA"));
        remoteBeanList.add(new RemoteBean(R.drawable.ic_remote_sftp, "SFTP"));
        remoteBeanList.add(new RemoteBean(R.drawable.ic_remote_webdav, "WebDAV"));
        remoteBeanList.add(new RemoteBean(R.drawable.ic_remote_s3, "S3"));

        // Three columns, so the five tiles fill one full row and two slots of a second row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        remoteListAdapter = new RemoteListAdapter(remoteBeanList);
        getBinding().recyclerView.setAdapter(remoteListAdapter);
    }

    @Override
    protected void initView2() {
    }

    @Override
    public void initData() {
        remoteListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatch is by position, not by the bean's title or icon.
                switch (position) {
                    case 0:
                        //添加设备
                        AddDeviceActivity.start(RemoteListActivity.this);
                        break;

                    case 1:
                        //SAMBA
                        SambaBindActivity.launch(RemoteListActivity.this, 1);

                        break;

                    case 2:
                        //SFTP
                        AddSftpActivity.startWithType(RemoteListActivity.this, 1);
                        break;

                    case 3:
                        //WEBDAV
                        AddWebDacActivity.startWithType(RemoteListActivity.this, 1);
                        break;

                    case 4:
                        //S3
                        AddS3Activity.start(RemoteListActivity.this, 1);
                        break;

                    default:
                        // Reached only when a position past 4 is tapped, which needs more entries
                        // than the five added in initView.
                        ToastUtils.showShort("敬请期待");
                        break;
                }
            }
        });
        // Debounced, so a quick double tap opens the sync list once.
        getBinding().panelLayout.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                //点击同步面板
                SyncListActivity.start(RemoteListActivity.this);
            }
        });
    }

    @Override
    protected void initListener() {
        StatusBarUtils.clearLightStatusBar(getWindow());
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setLeftIcon(R.drawable.ic_back_white);
        // Same blue toolbar style as the other screens, with only a back action.
        builder.setTitle("添加设备");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        CommonToolbar titleBar = (CommonToolbar) builder.build();
        titleBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

}
