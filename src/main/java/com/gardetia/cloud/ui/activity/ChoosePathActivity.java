/*
 * Lets the user browse folders on a device and pick one as a target path. Each screen loads one
 * folder through FileViewModel.createFile and lists its entries. Tapping an entry starts another
 * ChoosePathActivity for that subfolder and carries the type along, so a browse session forms a
 * stack of these screens. The type decides what confirm and cancel do: types 1 and 2 open the
 * device or directory init settings with the path (or "" on cancel). Type 3 posts a StringEvent
 * with the path and asks ActivityStack to finish this class by its simple name.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.databinding.PathSelectBaseBinding;
import com.gardetia.cloud.event.StringEvent;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.storage.bean.FileBeanWrapper;
import com.gardetia.cloud.ui.adapter.ChoosePathAdapter;
import com.gardetia.cloud.ui.widget.FolderEmptyView;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.event.EventBusWrapper;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.ActivityStack;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;

import java.util.Objects;

public class ChoosePathActivity extends XActivity<PathSelectBaseBinding> implements BaseQuickAdapter.OnItemClickListener {
    private ChoosePathAdapter adapter;
    private FileViewModel viewModel;
    /**
     * Read from the "type" extra in initView. Values 1, 2 and 3 pick the confirm and cancel
     * target; any other value makes both do nothing.
     */
    private int pathType = 0;

    public static void start(Activity activity, String title, String location, String deviceId, String path, int type) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putString2("device_id", deviceId);
        starter.putString2("path", path);
        starter.putString2("location", location);
        starter.putString2("title", title);
        starter.putInt2("type", type);
        starter.to(ChoosePathActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        // The folder is loaded from the location, device id and path extras; the result arrives on
        // the selected LiveData below.
        viewModel.createFile(getIntent().getStringExtra("location"), getIntent().getStringExtra("device_id"), getIntent().getStringExtra("path"));
        viewModel.getSelectedLiveData().observe(this, new Observer<FileBeanWrapper>() {
            @Override
            public void onChanged(FileBeanWrapper fileBeanWrappers) {
                if (fileBeanWrappers != null) {
                    // The label drops the leading "/" plus device id. With device id "d1" and path
                    // "/d1/movies", substring(3) gives "/movies". If the path is just "/d1", the
                    // rest is empty and confirm is disabled.
                    getBinding().tvCurrentPath.setText(String.format("目标路径：%s", getIntent().getStringExtra("path").substring(getIntent().getStringExtra("device_id").length() + 1)));
                    if (EmptyUtils.isBlank(getIntent().getStringExtra("path").substring(getIntent().getStringExtra("device_id").length() + 1))) {
                        getBinding().btnConfirm.setEnabled(false);
                    } else {
                        getBinding().btnConfirm.setEnabled(true);
                    }
                    // A null or empty entry list leaves the adapter unchanged, so the empty view
                    // set in initView stays on screen.
                    if (fileBeanWrappers.getEntries() != null && fileBeanWrappers.getEntries().size() != 0) {
                        adapter.setNewData(fileBeanWrappers.getEntries());
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_path;
    }

    @Override
    public void initView() {
        pathType = getIntent().getIntExtra("type", 0);
        getBinding().rvLayout.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChoosePathAdapter(null);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_custom_divider)));
        getBinding().rvLayout.addItemDecoration(itemDecoration);
        getBinding().rvLayout.setAdapter(adapter);
        // The adapter starts with null data, so the folder empty view shows until the first
        // non-empty listing.
        adapter.setEmptyView(new FolderEmptyView(BaseApp.getAppContext()));
    }

    @Override
    public void initData() {
        adapter.setOnItemClickListener(this);
        getBinding().btnConfirm.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Types 1 and 2 hand on the full path, device id prefix included. Type 3 posts an
                // event only when the path is not blank.
                if (pathType == 1) {
                    DeviceInitSettingActivity.startWithPath(ChoosePathActivity.this, getIntent().getStringExtra("path"));
                } else if (pathType == 2) {
                    DirectoryInitSettingActivity.startWithPath(ChoosePathActivity.this, getIntent().getStringExtra("path"));
                } else if (pathType == 3) {
                    //直接返回
                    if (!EmptyUtils.isBlank(getIntent().getStringExtra("path"))) {
                        EventBusWrapper.getInstance().post(new StringEvent(getIntent().getStringExtra("path")));
                        ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isFastClick()) {
            return;
        }
        // The child path is "/" plus device id plus the entry's root path. This matches the layout
        // the label code strips, and the entry's name becomes the next title.
        start(this, ((FileBean) this.adapter.getData().get(position)).getName(),
                getIntent().getStringExtra("location"),
                getIntent().getStringExtra("device_id"),
                "/" + getIntent().getStringExtra("device_id") + ((FileBean) this.adapter.getData().get(position)).getRootPath(), pathType);
    }

    @Override
    protected void initListener() {
        super.initListener();
        String title = getIntent().getStringExtra("title");
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle(title);
        builder.setRightText("取消");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                // Cancel mirrors confirm with an empty path: types 1 and 2 get "", and type 3
                // posts an empty StringEvent without checking for a blank path.
                if (pathType == 1) {
                    DeviceInitSettingActivity.startWithPath(ChoosePathActivity.this, "");
                } else if (pathType == 2) {
                    DirectoryInitSettingActivity.startWithPath(ChoosePathActivity.this, "");
                }else if (pathType == 3) {
                    //直接返回
                    EventBusWrapper.getInstance().post(new StringEvent(""));
                    ActivityStack.getInstance().finishActivity(ChoosePathActivity.class.getSimpleName());
                }
            }
        });
        builder.build();
    }

    @Override
    protected void initView2() {
        viewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }
}
