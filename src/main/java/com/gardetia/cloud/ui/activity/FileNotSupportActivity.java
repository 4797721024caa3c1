package com.gardetia.cloud.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.store.FileSelection;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.AbstractFileInfoBinding;
import com.gardetia.cloud.file.superfile.FileDownloader;
import com.gardetia.cloud.file.superfile.Logger;
import com.gardetia.cloud.file.superfile.SuperFileUtils;
import com.gardetia.cloud.utils.FileSizeFormatter;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.FileUtils;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileNotSupportActivity extends XActivity<AbstractFileInfoBinding> {
    private String tag = "FileNotSupportActivity";
    private String filePath;

    public static void start(Context context, String title, String size, String path, String deviceId) {
        Intent intent = new Intent(context, FileNotSupportActivity.class);
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("size", size);
        b.putString("path", path);
        b.putString("deviceId", deviceId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    @Override
    public void onBundleReady(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_not_support;
    }


    public String formatSize(String size) {
        size = size.replace("\\u0000", "0");
        String result = "0kb";
        try {
            result = FileSizeFormatter.formatSize(Long.valueOf(size));
        } catch (Exception e) {
            LogUtils2.log(e.getMessage());
        }
        return result;
    }

    @Override
    public void initView() {
        getBinding().fileNameText.setText(getIntent().getStringExtra("title"));
        getBinding().fileSizeText.setText(formatSize(getIntent().getStringExtra("size")));
        LogUtils2.log(getIntent().getStringExtra("path"));
        LogUtils2.log(FileSelection.getInstance().getCurrentPath());
        filePath = getIntent().getStringExtra("path");
        getBinding().confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (UserSession.getInstance().getDeviceHash().equals(DeviceStore.getInstance().getDevice().getDeviceId())) {
                    filePath = filePath.replaceFirst("/abs", "");
                    LogUtils2.log(filePath);
                    File file = new File(filePath);
                    FileUtils.openFile(activity, file);
                } else {
                    getPagePresenter().getViewState().show();
                    downloadFile(FileSelection.getInstance().getCurrentPath());
                }
            }
        });
    }

    @Override
    protected void initView2() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle(getIntent().getStringExtra("title"));
        builder.setListener(new ActionBarListener() {

            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();
    }

    private File getCacheDir(String url) {
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/007/";
        File dir = new File(absolutePath);
        return dir;
    }

    private File getCacheFile(String url) {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/007/" + getCacheFileName(url));
        Logger.log(tag, "缓存文件 = " + file.toString());
        return file;
    }

    private String getCacheFileName(String paramString) {
        return SuperFileUtils.toFileName(paramString) + "." + getFileExtension(paramString);
    }

    private String getFileExtension(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            Logger.log(this.tag, "paramString---->null");
            return "";
        }
        Logger.log(this.tag, "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i > -1) {
            paramString = paramString.substring(i + 1);
            Logger.log(this.tag, "paramString.substring(i + 1)------>" + paramString);
            return paramString;
        }
        Logger.log(this.tag, "i <= -1");
        return "";
    }

    private void downloadFile(String url) {
        File file = getCacheFile(url);
        if (file.exists() && file.length() <= 0) {
            Logger.log(tag, "删除空文件！！");
            file.delete();
        }
        FileDownloader.download(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (isDestroyed()) {
                    call.cancel();
                }

                if (call.isCanceled()) {
                    return;
                }
                Logger.log(tag, "下载文件-->onResponse");
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    ResponseBody body = response.body();
                    is = body.byteStream();

                    long total = body.contentLength();

                    File dir = getCacheDir(url);
                    if (!dir.exists()) {
                        dir.mkdirs();
                        Logger.log(tag, "创建缓存目录： " + dir.toString());
                    }
                    File file = getCacheFile(url);
                    Logger.log(tag, "创建缓存文件： " + file.toString());
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        int progress = (int) (sum * 1.0f / total * 100);
                        Logger.log(tag, "写入缓存文件" + file.getName() + "进度: " + progress);
                    }
                    fos.flush();

                    Logger.log(tag, "文件下载成功,准备展示文件。");
                    getPagePresenter().getViewState().dismiss();
                    FileUtils.openFile(FileNotSupportActivity.this, file);
                } catch (Exception e) {
                    Logger.log(tag, "文件下载异常 = " + e.toString());
                    getPagePresenter().getViewState().dismiss();
                    getCacheFile(url).delete();
                } finally {
                    try {
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null) {
                            fos.close();
                        }
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.log(tag, "文件下载失败");
                getPagePresenter().getViewState().dismiss();
                File file = getCacheFile(url);
                if (file.exists()) {
                    Logger.log(tag, "删除下载失败文件");
                    file.delete();
                }
            }
        });
    }
}
