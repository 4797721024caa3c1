/*
 * Invites someone to a share. The entered text and the "key_id" launch extra are passed to
 * DeviceViewModel.inviteUser. The action button stays enabled only while the input is non-blank,
 * which this activity tracks as its own TextWatcher. Results come back on getNetFinishLiveData,
 * where every result closes the progress state. Only the TAG_INVITE_USER result shows a success or
 * failure message, and on success it also broadcasts "refresh_share" through LiveEventBus and
 * closes the screen.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.android.R;
import com.gardetia.cloud.viewmodel.DeviceViewModel;
import com.gardetia.cloud.databinding.InputBindingBase;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.storage.bean.NetFinishBean;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar.ActionBarBuilder;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar.CommonToolbarBuilder;
import com.dranelio.easyexplorer.common.utils.EmptyUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class AddShareActivity extends XActivity<InputBindingBase> implements TextWatcher {
  /**
   * Stores keyId under "key_id"; the action button later reads it back and forwards it to
   * inviteUser.
   */
  public static void startWithKey(Activity activity, String keyId) {
    ActivityStarter starter = ActivityStarter.from(activity);
    starter.putString2("key_id", keyId);
    starter.to(AddShareActivity.class);
    starter.start();
  }

  private DeviceViewModel viewModel;

  @Override
  public void onBundleReady(Bundle bundle) {
    // The progress state is dismissed for any result before the tag is checked; tags other than
    // TAG_INVITE_USER do nothing further.
    viewModel.getNetFinishLiveData().observe(activity, new Observer<NetFinishBean>() {
      @Override
      public void onChanged(NetFinishBean netFinishBean) {
        ((XActivity) AddShareActivity.this.activity).getPagePresenter().getViewState().dismiss();
        String tag = (String) netFinishBean.getTag();
        switch (tag) {
          case "TAG_INVITE_USER":
            // Listeners on "refresh_share" are notified before finish is called, and the message
            // "成功" (success) or "失败" (failure) is still shown afterwards.
            if (netFinishBean.isOk()) {
              LiveEventBus.get("refresh_share").post("");
              AddShareActivity.this.finish();
            }
            ((XActivity) AddShareActivity.this.activity).getPagePresenter()
                .handleMessage(netFinishBean.isOk() ? "成功" : "失败");
            break;
        }
      }
    });
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Rechecks the whole text on each edit, so input of only whitespace keeps the button disabled.
    getBinding().actionButton.setEnabled(!EmptyUtils.isBlank(getBinding().inputView.getText().toString()));
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_share;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void initView() {
    // Starts disabled because the input is empty until the watcher sees text.
    getBinding().actionButton.setEnabled(false);
    // The hint text includes the app name from string resources.
    getBinding().hintView.setText(String.format("共享%s\n你可以和小伙伴一起使用啦！", getString(R.string.app_name)));
  }

  @Override
  public void initData() {
    getBinding().actionButton.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onSafeClick(View v) {
        // Sends the input untrimmed; blank input cannot reach this point because the button is
        // disabled.
        viewModel.inviteUser(getIntent().getStringExtra("key_id"),
            getBinding().inputView.getText().toString());
      }
    });

    // Makes this activity the watcher, which is what drives afterTextChanged.
    getBinding().inputView.addTextChangedListener(this);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  protected void initListener() {
    super.initListener();
    ActionBarBuilder builder = new CommonToolbarBuilder(this);
    // "添加共享" means "add share"; the back action just finishes.
    builder.setTitle("添加共享");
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
    viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);
  }
}
