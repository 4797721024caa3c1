/*
 * Screen that downloads a document by URL into the app cache and shows it in the layout's
 * superFileView. start puts the url and name extras, and initListener builds a toolbar titled with
 * the name whose back button finishes the screen. initData downloads the URL, copies the body to a
 * cache file and calls displayFile. Every failure path dismisses the loading state and shows the
 * same download-failed message.
 */
package com.gardetia.cloud.file.superfile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.gardetia.android.R;
import com.gardetia.cloud.databinding.FileViewBaseBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows a document of the device: downloads it into the cache, then hands it to SuperFileView2.
 */
public class FileDisplayActivity extends XActivity<FileViewBaseBinding> {
    private static final String TAG = "FileDisplayActivity";

    /**
     * Both extras must be set here: initData builds the request and the cache path from them, and
     * initListener uses the name as the title.
     */
    public static void start(Context context, String url, String name) {
        Intent intent = new Intent(context, FileDisplayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_display;
    }

    @Override
    protected void initView2() {
    }

    @Override
    protected void initListener() {
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle(getIntent().getStringExtra("name"));
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        builder.build();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        // The file name is the URL's MD5 hex, then "_", then the display name. The same URL
        // therefore always reuses one path, and the name keeps its extension for SuperFileView2's
        // pdf check. For example, report.pdf gives a 32-hex-digit prefix, an underscore and
        // report.pdf.
        File file = new File(getCacheDir(), SuperFileUtils.toFileName(url) + "_" + getIntent().getStringExtra("name"));
        getPagePresenter().getViewState().show();
        FileDownloader.download(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The download can finish after the screen is closed, so in that case the
                // presenter and views are not touched.
                if (isDestroyed()) {
                    return;
                }
                // The loading state is dismissed before the result is checked, so it ends on every
                // path below.
                getPagePresenter().getViewState().dismiss();
                if (!response.isSuccessful() || response.body() == null) {
                    getPagePresenter().handleMessage("文件下载失败");
                    return;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                } catch (IOException e) {
                    Logger.log(TAG, "写入缓存文件失败 = " + e);
                    getPagePresenter().handleMessage("文件下载失败");
                    return;
                }
                // This line is reached only after the try block has closed both streams, so the
                // view reads a fully written file.
                getBinding().superFileView.displayFile(file);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                getPagePresenter().getViewState().dismiss();
                getPagePresenter().handleMessage("文件下载失败");
            }
        });
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {
    }
}
