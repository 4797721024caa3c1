/*
 * Text editor for a file. At start, a background thread downloads the file body from the url extra
 * with session headers and puts it into the input field on the UI thread. Save writes the text to
 * a local path when the path extra starts with /abs, and otherwise to the selected device through
 * FileViewModel. The screen closes when the local write completes or when the view model reports
 * success. The confirm button opens a preview of the current, unsaved text.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.EditFabBaseBinding;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.utils.ChannelUtils;
import com.dranelio.easyexplorer.common.base.BaseApp;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MarkdownEditActivity extends XActivity<EditFabBaseBinding> {


    private FileViewModel fileViewModel;

    private CommonToolbar titleBar;

    /**
     * Extras: title is the file name shown in the toolbar and stripped from path to get the remote
     * folder, url is the download source, and path is the save location.
     */
    public static void start3(Activity activity, String name, String url, String path) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putString2("title", name);
        starter.putString2("url", url);
        starter.putString2("path", path);
        starter.to(MarkdownEditActivity.class);
        starter.start();
    }

    /**
     * Views may only be touched on the UI thread, so the downloaded text is posted there from the
     * worker thread.
     */
    private void showContent(String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getBinding().inputField.setText(string);
            }
        });
    }

    private void isWindowTranslucent() {
        // Network I/O runs off the main thread, and each call creates a new client that sends
        // sessionId, UUID, channel and platform headers; on any exception the stack trace is
        // printed and the field is left unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String string = "";
                    OkHttpClient client = new OkHttpClient();
                    Request request = new Request.Builder().url(getIntent().getStringExtra("url")).header("sessionId", UserSession.getInstance().getSessionToken())
                            .header("UUID", UserSession.getInstance().getUser().getUseUUID()).header("channel", ChannelUtils.getChannel(BaseApp.getCachedAppContext())).header("platform", "android").build();
                    Response response = client.newCall(request).execute();
                    string = response.body().string();
                    showContent(string);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
        // Starts the download as soon as the screen is ready.
        isWindowTranslucent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_markdown_edit;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // A successful remote save shows a toast and closes the editor; false is ignored.
        fileViewModel.getSuccessLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastUtils.showShort((CharSequence) "修改成功");
                    finish();
                }
            }
        });

        getBinding().confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The preview receives the current text, whether or not it has been saved.
                MarkdownPreviewActivity.start(MarkdownEditActivity.this, getIntent().getStringExtra("title"), getBinding().inputField.getText().toString());
            }
        });
    }

    @Override
    protected void initListener() {
        StatusBarUtils.clearLightStatusBar(getWindow());
        ActionBar.ActionBarBuilder actionBarbuilder = new CommonToolbar.CommonToolbarBuilder(this);
        actionBarbuilder.setLeftIcon(R.drawable.ic_back_white);
        actionBarbuilder.setTitle(getIntent().getStringExtra("title"));
        actionBarbuilder.setRightText("保存");

        actionBarbuilder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightTextClick() {
                String path = getIntent().getStringExtra("path");
                // Local path: the first /abs is stripped, so /abs/sdcard/notes/a.md becomes
                // /sdcard/notes/a.md; getBytes uses the platform default charset.
                if (path.startsWith("/abs")) {
                    String path1 = path.replaceFirst("/abs", "");

                    LogUtils2.log(path1);
                    FileUtils.writeBytes(path1, getBinding().inputField.getText().toString().getBytes(), new FileUtils.ProgressListener() {
                        @Override
                        public void onProgress(double p) {
                            // Closes only at full progress, when p equals 1.
                            if (p == 1) {
                                ToastUtils.showShort((CharSequence) "修改成功");
                                finish();
                            }
                        }
                    });

                } else {
                    DeviceBean deviceBean = DeviceStore.getInstance().getDevice();
                    // With no selected device, the save does nothing.
                    if (deviceBean == null) return;
                    // Example: device d1, path /docs/a.md and title a.md give /d1/docs/; replace
                    // removes every occurrence of the title in the path, not only the last.
                    String remotePath = "/" + deviceBean.getDeviceId() + Objects.requireNonNull(getIntent().getStringExtra("path")).replace(Objects.requireNonNull(getIntent().getStringExtra("title")), "");
                    // Remote save; the result arrives through the success LiveData observed in
                    // initData.
                    fileViewModel.moveFile(deviceBean.getDeviceId(), getBinding().inputField.getText().toString(), remotePath, getIntent().getStringExtra("title"));
                }
            }
        });

        // build() returns the generic action bar, which is cast to CommonToolbar so its background
        // can be set to the theme blue.
        titleBar = (CommonToolbar) actionBarbuilder.build();
        titleBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    @Override
    protected void initView2() {
        fileViewModel = ViewModelProviders.of(this).get(FileViewModel.class);
    }
}
