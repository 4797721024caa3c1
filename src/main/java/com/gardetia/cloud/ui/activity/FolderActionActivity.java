/*
 * Lets the user pick a destination folder for files already chosen elsewhere and then copy or move
 * them there. It reuses the file-list screen but swaps in a folder picker fragment and shows a
 * bottom bar with a new-folder button and an action button. The paths come from the shared
 * FileSelection. The "title" extra sets the button label and picks which view-model operation
 * runs. The destination is whatever getPath() returns at the moment of the click.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.fragment.FolderPickerFragment;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.ActivityStack;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;

import is.xyz.mpv.R;

import java.util.List;

public class FolderActionActivity extends FileListActivity {

    private List<String> selectedPaths;

    /**
     * Packs the extras under the keys "path", "key_deviceId", "title", "filter" and "name". This
     * class reads "title" to label and route the action button and reads "name" for the toolbar
     * title, so these keys must stay in step with those reads.
     */
    public static void start(Activity activity, String title, String deviceId, String path, String filter, String name) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(FolderActionActivity.class);
        starter.putString2("path", path);
        starter.putString2("key_deviceId", deviceId);
        starter.putString2("title", title);
        starter.putString2("filter", filter);
        starter.putString2("name", name);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle bundle) {
        super.onBundleReady(bundle);
    }

    /**
     * Puts a FolderPickerFragment for the given device and path into the content container.
     */
    @Override
    protected void showFileFragment(String deviceId, String path) {
        FragmentSwitcher.addFragment(FolderPickerFragment.newInstance(deviceId, path), this, R.id.content);
    }

    @Override
    public void initView() {
        super.initView();
        // Reads the selection once, when the view is built, so a later change to FileSelection
        // does not reach the button label or the paths sent on click.
        selectedPaths = FileSelection.getInstance().getPathList();
        getBinding().bottomAction.setVisibility(View.VISIBLE);
        getBinding().createFolder.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                showCreateFolderDialog();
            }
        });
        getBinding().copy.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(getIntent().getStringExtra("title").equals("复制")){
                    // The source argument is the first path segment of the first selected path, so
                    // at least one path must be selected when the button is pressed; get(0) throws
                    // on an empty or null list.
                    fileViewModel.moveSelectedFiles(operationViewModel
                                    .getFirstPathSegment(selectedPaths.get(0)),
                            selectedPaths,
                            getPath());
                }else{
                    fileViewModel.copyFiles(operationViewModel
                                    .getFirstPathSegment(selectedPaths.get(0)),
                            selectedPaths,
                            getPath());
                }
            }
        });
        // A null or empty selection counts as 0. For example, three selected paths with the title
        // "复制" give the label "复制(3)"; any other title gives "移动(3)".
        int size = EmptyUtils.isEmptyList(selectedPaths) ? 0 : selectedPaths.size();
        if (getIntent().getStringExtra("title").equals("复制")) {
            getBinding().copy.setText("复制(" + size + ")");
        } else {
            getBinding().copy.setText("移动(" + size + ")");
        }
    }

    private void showCreateFolderDialog() {
        // Reuses the page presenter's progress dialog as a text-input dialog, and the positive
        // callback receives the typed folder name.
        AlertDialog dialog = ((XActivity) activity).getPagePresenter().getProgressDialog();
        dialog.setButtonTexts("取消", "确定");
        dialog.setCancelable2(true);
        dialog.setTitle("新建文件夹");
        dialog.setMessage("新建文件夹");
        dialog.setListener(new AlertDialog.OnAlertClickListener() {
            @Override
            public void onNegativeClick() {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();
            }

            @Override
            public void onPositiveClick(String folderName) {
                ((XActivity) activity).getPagePresenter().getProgressDialog().dismiss();
                if (operationViewModel.getSelectedDevice() != null) {
                    // The new folder's path is the current path, a slash and the typed name, so
                    // "/d1/sda1" plus "docs" gives "/d1/sda1/docs". Nothing is created when no
                    // device is selected.
                    fileViewModel.createFolder(operationViewModel.getSelectedDevice().getDeviceId(), getPath() + "/" + folderName);
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        // Uses the "name" extra as the toolbar title unless it is blank, in which case it falls
        // back to the current path.
        builder.setTitleWithArrow(EmptyUtils.isBlank(getIntent().getStringExtra("name")) ? getPath() : getIntent().getStringExtra("name"), false);
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightTextClick() {
                finish();
            }
        });
        CommonToolbar commonToolbar = (CommonToolbar) builder.build();
    }


    @Override
    protected void isWindowTranslucent() {
        super.isWindowTranslucent();
        // After the parent's handling, asks ActivityStack to finish the entries registered under
        // this class's simple name.
        ActivityStack.getInstance().finishActivity(FolderActionActivity.class.getSimpleName());
    }
}
