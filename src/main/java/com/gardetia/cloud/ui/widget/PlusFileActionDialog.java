/*
 * A full-width action sheet anchored to the bottom of the screen that adds content to the current
 * folder. It can create a file, create a folder, open a file chooser, or open an album picker with
 * camera. Each option first dismisses the sheet. It then either reuses the host presenter's shared
 * AlertDialog to ask for a name, or starts a picker. Results go to the activity-scoped
 * FileViewModel, along with the currentPath and basePath given at construction. The context must
 * be an XActivity, because it is cast to one to reach the presenter and the view model.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;

import com.evolut.file.FileChooser;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.BaseFiveLinearBinding;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.DensityUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class PlusFileActionDialog extends BaseDialog<BaseFiveLinearBinding> {

  private OnCancelListener dismissListener;

  private String currentPath;

  private  String basePath;

  private FileViewModel fileViewModel;

  /**
   * The window is configured in the constructor: bottom gravity, the slide animation style, and a
   * width equal to the screen width from DensityUtils so the sheet spans the display.
   */
  public PlusFileActionDialog(Context context,String currentPath,String basePath) {
    super(context, R.style.dlg_trans);
    this.currentPath=currentPath;
    this.basePath=basePath;
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = DensityUtils.getScreenWidth(context);
    window.setAttributes(lp);
    window.setWindowAnimations(R.style.dlg_bottom);
    setCanceledOnTouchOutside(true);
  }

  /**
   * This reuses the presenter's single AlertDialog instance, so its button texts, title, message
   * and listener are overwritten on each call. On confirm, the entered text becomes the last
   * argument of moveFile, after currentPath, an empty string and basePath.
   */
  private void applyWindowDim() {
    AlertDialog dialog =  ((XActivity) context).getPagePresenter().getProgressDialog();
    dialog.setButtonTexts("取消", "确定");
    dialog.setCancelable2(true);
    dialog.setTitle("新建文件");
    dialog.setMessage("新建文件");
    dialog.setListener(new AlertDialog.OnAlertClickListener() {
      @Override
      public void onNegativeClick() {
        ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();
      }

      @Override
      public void onPositiveClick(String result) {
        ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();
       fileViewModel.moveFile(currentPath,"",basePath,result);
      }
    });
    dialog.show();
  }

  /**
   * This uses the same shared AlertDialog as applyWindowDim, reconfigured for a folder name.
   */
  private void showCreateFolderDialog(){
    AlertDialog dialog =  ((XActivity) context).getPagePresenter().getProgressDialog();
    dialog.setButtonTexts("取消", "确定");
    dialog.setCancelable2(true);
    dialog.setTitle("新建文件夹");
    dialog.setMessage("新建文件夹");
    dialog.setListener(new AlertDialog.OnAlertClickListener() {
      @Override
      public void onNegativeClick() {

        ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();
      }

      @Override
      public void onPositiveClick(String result) {
        ((XActivity) context).getPagePresenter().getProgressDialog().dismiss();

        // The folder path is basePath with the input appended directly, and no separator is added
        // here. For example, basePath "/a/" and input "b" give "/a/b".
        fileViewModel.createFolder(currentPath, basePath+result);
      }
    });
    dialog.show();
  }

  @Override
  protected void setupContentView() {
    super.setupContentView();
    // The view model is assigned here, so the click handlers and both name dialogs depend on
    // setupContentView having run. It is scoped to the activity, so it is the same instance the
    // activity's other code gets.
    fileViewModel= ViewModelProviders.of((XActivity)context).get(FileViewModel.class);
    getBinding().secondLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View view) {
       // The sheet is dismissed before the name dialog opens, so the two are never shown together.
       dismiss();
       applyWindowDim();
      }
    });
    getBinding().thirdLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View view) {
       dismiss();
       showCreateFolderDialog();
      }
    });
    getBinding().fourthLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View view) {
        dismiss();
        // The chosen file is not handled in this dialog. The activity's result handling must match
        // request code 1009.
        FileChooser.start((XActivity)context, 1009);
      }
    });
    getBinding().fifthLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View view) {
       dismiss();
        com.yanzhenjie.album.api.AlbumMultipleWrapper albumChoice =
                com.yanzhenjie.album.Album.album((Context) context).multipleChoice();
        albumChoice.columnCount(3);
        albumChoice.camera(true);
        albumChoice.cameraVideoQuality(1);
        // Integer.MAX_VALUE is used as both the duration limit and the byte limit for camera
        // recordings.
        albumChoice.cameraVideoLimitDuration(2147483647L);
        albumChoice.cameraVideoLimitBytes(2147483647L);
        Widget.Builder widgetBuilder = Widget.newDarkBuilder(context);
        widgetBuilder.title("资源库");
        widgetBuilder.statusBarColor(Color.WHITE);
        widgetBuilder.toolBarColor(Color.WHITE);
        widgetBuilder.navigationBarColor(Color.WHITE);
        albumChoice.widget(widgetBuilder.build());
        albumChoice.onResult(new com.yanzhenjie.album.Action<ArrayList<AlbumFile>>() {
                  @Override
                  public void onAction(ArrayList<AlbumFile> resultList) {
                   // Each picked item's local path is collected and then mapped to "/" + device
                   // hash + "/abs" + path. For example, hash h and path /sdcard/a.jpg give
                   // /h/abs/sdcard/a.jpg. Lists.transform returns a lazy view, so the mapping runs
                   // each time targets is read.
                   List<String> sources= com.google.common.collect.Lists.newArrayList();
                    for (AlbumFile albumFile : resultList) {
                      sources.add(albumFile.getPath());
                    }
                    List<String> targets= com.google.common.collect.Lists.transform(sources, new com.google.common.base.Function<String, String>() {
                      @Override
                      public String apply(String value) {
                        return "/"+ UserSession.getInstance().getDeviceHash() +"/abs"+value;
                      }
                    });
                   // The DeviceStore device id is reset to the session's device hash before the
                   // move, and that same hash is passed to moveSelectedFiles.
                   DeviceStore.getInstance().resetDeviceId(UserSession.getInstance().getDeviceHash());
                   fileViewModel.moveSelectedFiles(UserSession.getInstance().getDeviceHash(),targets,basePath);
                  }
                });
        albumChoice.onCancel(new com.yanzhenjie.album.Action<String>() {
                  @Override
                  public void onAction(String s) {
                   ToastUtils.showShort("已取消");
                  }
                });
        albumChoice.start();

      }
    });

    getBinding().firstLayout.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View view) {
        // The listener is notified before the sheet closes, so setDismissListener must have been
        // called before this row is tapped.
        dismissListener.onCancelled();
        dismiss();
      }
    });
    ((XActivity) context).getPagePresenter().onCreate();
  }

  public void setDismissListener(OnCancelListener dismissListener) {
    this.dismissListener = dismissListener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_plus_file_action;
  }

  @Override
  protected void onViewReady() {
    super.onViewReady();
  }

  public interface OnCancelListener {
    void onCancelled();
  }
}
