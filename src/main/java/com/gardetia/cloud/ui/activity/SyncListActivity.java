/*
 * Lists the synced virtual device entries in a RecyclerView and lets the user edit or delete each
 * one through a popup menu on its row. The view model publishes the list through virtualListLive,
 * and each value replaces the adapter's data. saveDoneLive reports when a delete has finished,
 * which closes the loading state and, on success, reloads the list. initView2 must create the view
 * model before onBundleReady uses it, and initView must create the adapter before initData and the
 * observers touch it. The toolbar is built in initListener and has a help popup on its right icon.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.BaseRvContainerBinding;
import com.gardetia.cloud.storage.bean.VirtualBean;
import com.gardetia.cloud.ui.adapter.SyncListAdapter;
import com.gardetia.cloud.ui.widget.popup.CommonOnePopup;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.List;

public class SyncListActivity extends XActivity<BaseRvContainerBinding> {
    private CommonToolbar topBar;
    /**
     * Package-private so SyncItemClickListener can read the clicked row from the adapter's data.
     */
    SyncListAdapter adapter;
    /**
     * Package-private so SyncItemClickListener can call removeVirtual.
     */
    DeviceViewModel viewModel;

    public static void start(Activity from) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.to(SyncListActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // The load starts before observing, which loses nothing, because a LiveData observer
        // receives the latest value once the activity is active.
        viewModel.loadVirtualList();
        viewModel.getVirtualListLive().observe(this, new Observer<List<VirtualBean>>() {
            @Override
            public void onChanged(List<VirtualBean> nasBeans) {
                // setNewData replaces the whole list rather than merging it.
                adapter.setNewData(nasBeans);
            }
        });

        viewModel.saveDoneLive.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Dismissing on both outcomes means the loading state opened by the delete entry
                // never stays up.
                getPagePresenter().getViewState().dismiss();
                // The Boolean is unboxed, so only non-null values may be posted.
                if (result) {
                    viewModel.loadVirtualList();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sync_list;
    }

    @Override
    public void initView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data until the first list arrives from the observer.
        adapter = new SyncListAdapter(null);
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only taps on the iv_right child open the menu, and position is captured for the
        // listener.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.iv_right) {
                XPopup.Builder builder = new XPopup.Builder(this);
                builder.hasShadowBg(false).atView(view);
                // The menu is shifted 20dp right and 20dp up from the tapped icon.
                builder.offsetX(DensityUtils.dp2px(this, 20.0F));
                builder.offsetY(DensityUtils.dp2px(this, -20.0F));
                // Label order sets the indexes that SyncItemClickListener switches on: index 0
                // (ic_virtual_config) edits and index 1 (ic_virtual_delete) deletes.
                builder.asAttachList(new String[]{"启用设备配置信息", "删除设备"}, new int[]{R.drawable.ic_virtual_config,
                        R.drawable.ic_virtual_delete}, new SyncItemClickListener(this, position)).show();
            }
        });
    }


    @Override
    protected void initListener() {
        StatusBarUtils.clearLightStatusBar(getWindow());
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setLeftIcon(R.drawable.ic_back_white);
        builder.setTitle("终端");
        builder.setRightIcon(R.drawable.ic_product_note);

        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                // The popup is created first so the onCreated callback can fill in its tip text
                // once the popup's views exist.
                CommonOnePopup popup = new CommonOnePopup(SyncListActivity.this);
                new XPopup.Builder(BaseApp.getAppContext())
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onCreated() {
                                popup.setCommonTips("对于samba，sftp，webdav等特殊协议连接设备，密码始终存储在您的终端设备上，不经过服务器。在您更换终端登录时，需要重新绑定！" +
                                        "系统只是将设备配置信息同步过来，减少您绑定相同设备时的工作量。在绑定完成后，两台终端上的设备为独立设备，互不影响。" +
                                        "如您在一台终端设备上修改/删除设备均为本地操作，不会同步至另外的终端。");
                            }
                        })
                        .asCustom(popup).show();
            }
        });

        // The built toolbar is kept so its background can be switched to theme_blue.
        topBar = (CommonToolbar) builder.build();
        topBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    @Override
    protected void initView2() {
        // This must run before onBundleReady, which calls the view model straight away.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
    }
}
