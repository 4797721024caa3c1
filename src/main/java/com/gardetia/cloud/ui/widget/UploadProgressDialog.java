/*
 * A centred, dimmed dialog that shows upload progress by polling the activity-scoped
 * TaskViewModel. startUpload stores the jobs and a device id, then requests their tasks. Each
 * getTaskBeans update refreshes the labels and bar; below 100 it schedules another request two
 * seconds later. At 100 the dialog dismisses itself, and if a finish listener is set it shows a
 * toast and calls it. A failed result on getNetFinishLiveData also ends the dialog, but only when
 * a finish listener is set.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.DownloadProgressBinding;
import com.gardetia.cloud.storage.bean.JobBean;
import com.gardetia.cloud.storage.bean.TaskBeanWrapper;
import com.gardetia.cloud.viewmodel.TaskViewModel;
import com.dranelio.easyexplorer.common.base.BaseDialog;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.utils.ToastUtils;

import java.util.List;

public class UploadProgressDialog extends BaseDialog<DownloadProgressBinding> {

  private List<JobBean> jobs;

  private TaskViewModel uploadViewModel;

  private OnFinishListener finishListener;

  private String deviceId;

  public UploadProgressDialog(Context context) {
    super(context, R.style.dlg_base);
    setCenterStyle();
  }

  // Requests the task progress again after two seconds
  private void applyWindowDim() {
    // This is called from a LiveData observer, which runs on the main thread, so this Handler
    // posts back to the main looper.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        uploadViewModel.loadTasks(deviceId, uploadViewModel.getJobKeys(jobs));
      }
    }, 2000);
  }

  @Override
  protected void setupContentView() {
    super.setupContentView();
    getBinding().statusText.setText("上传文件");
    getBinding().titleText.setText("已添加至任务列表");
    // Progress starts at 1% until the first update arrives.
    getBinding().percentText.setText("1%");
    getBinding().progressBar.setMax(100);
    getBinding().progressBar.setProgress(1);
    getBinding().button.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View view) {
        dismiss();
      }
    });

    uploadViewModel = ViewModelProviders.of((XActivity) context).get(TaskViewModel.class);

    uploadViewModel.getTaskBeans().observe((LifecycleOwner) context, new Observer<TaskBeanWrapper>() {
      @Override
      public void onChanged(TaskBeanWrapper taskBeanWrapper) {
        if (taskBeanWrapper == null) return;
        getBinding().statusText.setText(taskBeanWrapper.getTitle());
        getBinding().titleText.setText("已添加至任务列表");
        getBinding().percentText.setText(taskBeanWrapper.getTotalProgress() + "%");
        getBinding().progressBar.setMax(100);
        getBinding().progressBar.setProgress(taskBeanWrapper.getTotalProgress());
        // For example, a total of 40 schedules another poll, while exactly 100 dismisses the
        // dialog. The toast and onFinish run only when finishListener is non-null.
        if(taskBeanWrapper.getTotalProgress() != 100) {
          applyWindowDim();
        } else {
          dismiss();
          if(finishListener != null) {
            ToastUtils.showShort((CharSequence) "成功");
            finishListener.onFinish();
          }
        }
      }
    });

    uploadViewModel.getNetFinishLiveData().observe((LifecycleOwner) context, new Observer<NetFinishBean>() {
      @Override
      public void onChanged(NetFinishBean netFinishBean) {
        // A successful result is ignored here. On failure, onFinish runs before dismiss, and only
        // when a listener is set.
        if(!netFinishBean.isOk()) {
          if(finishListener != null) {
            finishListener.onFinish();
            dismiss();
          }
        }
      }
    });
  }

  public void setFinishListener(OnFinishListener finishListener) {
    this.finishListener = finishListener;
  }

  public void startUpload(List<JobBean> jobs) {
    this.jobs = jobs;
    // The device id comes from the first job only, so jobs must be non-empty and every job is
    // queried under that id. uploadViewModel must already be assigned by setupContentView.
    deviceId = jobs.get(0).getDeviceId();
    uploadViewModel.loadTasks(deviceId, uploadViewModel.getJobKeys(jobs));
  }

  @Override
  protected boolean isCancelableOnTouchOutside() {
    return false;
  }

  @Override
  protected float getDimAmount() {
    return .7f;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_task_progress;
  }

  @Override
  public void show() {
    if(isShowing()) return;
    super.show();
  }

  public interface OnFinishListener {
    void onFinish();
  }
}
