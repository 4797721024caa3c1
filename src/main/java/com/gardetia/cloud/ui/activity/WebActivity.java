/*
 * Hosts an AgentWeb browser that loads the "url" extra. Its toolbar title follows each page's
 * title, and its menu reloads the page, copies the current address or opens it in an external
 * browser. A JsInterface registered under the name "android" lets page scripts open a fixed web
 * page, the root file list or the photo picker, or close the activity. Each of those requests is
 * posted to the main thread. The pause, resume, destroy and key callbacks forward to AgentWeb, so
 * agentWeb must already have been created in initView when they run.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.gardetia.android.R;
import com.gardetia.cloud.store.UserSession;
import com.gardetia.cloud.databinding.LinearPanelBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.LogUtils2;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;
import java.util.List;

public class WebActivity extends XActivity<LinearPanelBinding> {
    protected AgentWeb agentWeb;
    private CommonToolbar titleBar;
    /**
     * Logs each page start and the current address, and leaves every navigation decision to the
     * default handling.
     */
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            LogUtils2.log("WebActivity onPageStarted");
            LogUtils2.log("当前网页地址:" + url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LogUtils2.log("onProgress:" + newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // titleBar is only set once initListener has built it, so a title received before then
            // is not shown.
            super.onReceivedTitle(view, title);
            if (titleBar != null) {
                titleBar.setTitle(title);
            }
        }
    };


    public static void start(Activity from, String url) {
        ActivityStarter starter = ActivityStarter.from(from);
        starter.putString2("url", url);
        starter.to(WebActivity.class);
        starter.start();
    }

    /**
     * The clip carries no label, and success is confirmed through the page presenter's message.
     */
    private void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, text);
        clipboard.setPrimaryClip(clip);
        getPagePresenter().handleMessage("复制成功");
    }

    private void openInBrowser(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("file://")) {
            Toast.makeText(this, url + " 该链接无法使用浏览器打开。" ,Toast.LENGTH_SHORT).show();
            return;

        }
        // This is an implicit ACTION_VIEW intent, so startActivity throws
        // ActivityNotFoundException when no installed app can open the address.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        long start = System.currentTimeMillis();
        // JsInterface ignores both constructor arguments, so agentWeb still being null while this
        // chain runs has no effect. STRICT_CHECK is the security type, links to other apps prompt
        // the user (ASK), unknown schemes are intercepted, and go(getUrl()) starts the load.
        agentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(getBinding().rootLayout, new LinearLayout.LayoutParams(-1, -1)) //传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用模板进度条
                .addJavascriptInterface("android", new JsInterface(agentWeb, this))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(getUrl());
        // Logs the milliseconds spent building and starting the web view.
        LogUtils2.log("init used time:" + (System.currentTimeMillis() - start));
    }

    @Override
    public void initData() {

    }

    public class JsInterface {
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        public JsInterface(AgentWeb agentWeb, Context context) {

        }

        @JavascriptInterface
        public void gotoWeb() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // This stacks a new WebActivity on the fixed portal address rather than
                    // navigating the current view.
                    start(WebActivity.this, "https://www.portal.example");
                }
            });
        }

        @JavascriptInterface
        public void gotoNativeRoot() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The root path is built from the session's device hash, so a hash "h1" gives
                    // "/h1/abs/", with an empty filter.
                    FileListActivity.start(WebActivity.this, "全部文件", UserSession.getInstance().getDeviceHash(), "/" + UserSession.getInstance().getDeviceHash() + "/abs/", "");
                }
            });
        }

        @JavascriptInterface
        public void callAndroidSelectPhoto() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    selectPhoto();
                }
            });
        }

        @JavascriptInterface
        public void btBack() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        String result = "onResult:" + requestCode + " onResult:" + resultCode;
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The destroy is forwarded to AgentWeb, which assumes initView has already created
        // agentWeb.
        agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb reports the key as handled, the event stops here. Otherwise the activity's
        // default handling runs.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own pause.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own resume.
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void initListener() {
        super.initListener();
        ActionBar.ActionBarBuilder builder = new CommonToolbar.CommonToolbarBuilder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setLeftIcon(R.drawable.icon_close);
        builder.setRightIcon(R.drawable.ic_more);
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRightIconClick() {
                XPopup.Builder builder = new XPopup.Builder(WebActivity.this);
                // The menu is anchored to the toolbar's right icon. titleBar has been assigned by
                // the time a click can arrive, because the assignment happens right after build.
                builder.hasShadowBg(false).atView(titleBar.getRightIconView());
                // Index 0 reloads the page, index 1 copies the address and index 2 opens it
                // externally. No icons are given.
                builder.asAttachList(new String[]{"刷新网页", "复制链接", "在浏览器打开"}, null, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        switch (position) {
                            case 0:
                                if (agentWeb != null) {
                                    agentWeb.getUrlLoader().reload();
                                }
                                break;
                            case 1:
                                if (agentWeb != null) {
                                    // The address comes from the live WebView, so it reflects any
                                    // navigation made since the page was launched.
                                    copyToClipboard(WebActivity.this, agentWeb.getWebCreator().getWebView().getUrl());
                                }
                                break;
                            case 2:
                                if (agentWeb != null) {
                                    openInBrowser(agentWeb.getWebCreator().getWebView().getUrl());
                                }
                                break;
                        }
                    }
                }).show();
            }
        });
        // The toolbar is kept so that onReceivedTitle and the menu anchor can reach it.
        titleBar = (CommonToolbar) builder.build();
    }

    @Override
    protected void initView2() {

    }


    /**
     * Returns the "url" extra that start put in the intent, or null if it is absent.
     */
    public String getUrl() {
        LogUtils2.log("当前网页地址:" + getIntent().getStringExtra("url"));
        return getIntent().getStringExtra("url");
    }

    public void selectPhoto() {
        // The picker allows multiple choice in 2 columns with up to 9 items, has the camera
        // enabled at video quality 1, and uses Integer.MAX_VALUE as both the duration and byte
        // limits for recorded video.
        com.yanzhenjie.album.api.AlbumMultipleWrapper d = Album.album(activity)
                .multipleChoice()
                .columnCount(2)
                .selectCount(9)
                .camera(true)
                .cameraVideoQuality(1)
                .cameraVideoLimitDuration(Integer.MAX_VALUE)
                .cameraVideoLimitBytes(Integer.MAX_VALUE)
                .widget(Widget.newDarkBuilder(activity).title("资源库").statusBarColor(Color.WHITE).toolBarColor(Color.WHITE).navigationBarColor(Color.WHITE).build())
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(ArrayList<AlbumFile> result) {

                        // Collects the local file path of each picked item, in selection order.
                        List<String> paths = com.google.common.collect.Lists.newArrayList();
                        for (AlbumFile albumFile : result) {
                            paths.add(albumFile.getPath());
                        }
                        // Guava's transform returns a lazy view, so the mapping runs only when its
                        // elements are read. For example, with hash "h1", "/sdcard/a.jpg" becomes
                        // "/h1/abs/sdcard/a.jpg".
                        com.google.common.collect.Lists.transform(paths, new com.google.common.base.Function<String, String>() {
                            @Override
                            public String apply(String s) {
                                return "/" + UserSession.getInstance().getDeviceHash() + "/abs" + s;
                            }
                        });
                    }
                })
                .onCancel(new Action<String>() {
                    @Override
                    public void onAction(String result) {
                        // Dismissing the picker only shows a short toast.
                        ToastUtils.showShort("已取消");
                    }
                });

        // Nothing opens until start is called on the configured wrapper.
        d.start();
    }
}
