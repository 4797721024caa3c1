/*
 * A bar shown at the top with no dim, used while selecting files. One text cancels the selection,
 * another toggles between select-all and select-none, and a third shows how many files the
 * FileViewModel currently holds. Clicks are wired in setupContentView and the count observer is
 * added in onViewReady. Both click handlers call the ActionListener, which setListener must supply
 * before any tap.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.ThreeTextBinding;
import com.gardetia.cloud.storage.bean.FileBean;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.dranelio.easyexplorer.common.base.BaseDialog;

import java.util.List;

public class TopFileActionDialog extends BaseDialog<ThreeTextBinding> {

  private ActionListener listener;

  private FileViewModel fileViewModel;

  public TopFileActionDialog(Context context,FileViewModel fileViewModel) {
    super(context, R.style.dlg_not_cover);
    this.fileViewModel=fileViewModel;
    setTopStyle();
  }

  private void applyWindowDim() {
    getBinding().titleText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       listener.cancel();
      }
    });
    getBinding().messageText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        String text= getBinding().messageText.getText().toString();
       // The label is flipped first and its new text is then passed on. The listener therefore
       // gets the state just entered: tapping "全选" sends "全不选".
       if(text.equals("全选")){
         getBinding().messageText.setText("全不选");
       }else{
         getBinding().messageText.setText("全选");
       }
        listener.onSelectToggle(getBinding().messageText.getText().toString());
      }
    });
  }

  @Override
  protected void setupContentView() {
    super.setupContentView();
    applyWindowDim();
  }

  public void setListener(ActionListener listener) {
    this.listener = listener;
  }


  @Override
  protected boolean isCancelableOnTouchOutside() {
    return false;
  }

  @Override
  protected float getDimAmount() {
    return 0f;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_top_file_action;
  }

  @Override
  protected void onViewReady() {
    super.onViewReady();
    // With no view model no count is shown. The observer is tied to the context's lifecycle, so
    // the context must be a LifecycleOwner.
    if(fileViewModel==null){
     return;
    }
   fileViewModel.getFileListLiveData().observe((LifecycleOwner)context, new Observer<List<FileBean>>() {
     @Override
     public void onChanged(List<FileBean> fileBeans) {
       getBinding().progressText.setText("已选择"+fileBeans.size()+"个文件");
     }
   });
  }

  @Override
  public void show() {
    // Calling show while the dialog is already visible does nothing.
    if(isShowing()) return;
    super.show();
  }

  public interface ActionListener {

    void onSelectToggle(String value);

    void cancel();
  }
}
