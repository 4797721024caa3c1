/*
 * Runs a file search in which a FileSearchFragment for the current device fills the content area.
 * The search bar and the two filter popups never call the fragment; they post to LiveEventBus keys
 * for any observer. A submitted keyword goes out on search_keyword, and clearing the field posts
 * an empty keyword. The directory popup posts is_current_dir and search_dir, and the type popup
 * posts search_type. The device id and path are captured in initView, and the popups read them
 * back through getDeviceId2 and getCurrentPath.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.gardetia.cloud.databinding.SearchBarBinding;
import com.gardetia.cloud.store.DeviceStore;
import com.gardetia.cloud.fragment.FileSearchFragment;
import com.gardetia.cloud.storage.bean.DeviceBean;
import com.gardetia.cloud.viewmodel.FileViewModel;
import com.gardetia.cloud.utils.SystemUtils;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;
import com.dranelio.easyexplorer.common.utils.FragmentSwitcher;
import com.dranelio.easyexplorer.common.utils.ScreenUtils;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.ToastUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import is.xyz.mpv.R;

public class SearchActivity extends XActivity<SearchBarBinding> {

    /**
     * Both fields start empty and stay empty if no device is selected when initView runs; in that
     * case the directory choices post an empty path.
     */
    private String deviceId = "";
    private String currentPath = "";

    /**
     * The deviceId argument travels under the extra key rootName, while initView takes the device
     * id from DeviceStore rather than from the intent.
     */
    public static void start(Activity activity, String deviceId, String path, String filter, boolean showFilter) {
        final ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(SearchActivity.class);
        starter.putString2("rootName", deviceId);
        starter.putString2("path", path);
        starter.putString2("filter", filter);
        starter.putBoolean2("showFilter", showFilter);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

    }

    /**
     * The filter extra from the launch intent goes to the fragment unchanged. The fragment is
     * added into R.id.content from the is.xyz.mpv R class imported in this file.
     */
    protected void showFragment(String deviceId, String path, boolean isRec) {
        FragmentSwitcher.addFragment(
                FileSearchFragment.newInstance(
                    deviceId, path,
                        getIntent().getStringExtra("filter"), isRec),
                this, R.id.content);
    }

    @Override
    public int getLayoutId() {
        return com.gardetia.android.R.layout.activity_search;
    }

    protected void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    protected void setCurrentPath(String currentPath) {
        this.currentPath = currentPath;
    }

    @Override
    public void initView() {
        StatusBarUtils.clearLightStatusBar(getWindow());
        // Sizes the fakeStatusBar placeholder to the full width and the status bar height.
        getBinding().fakeStatusBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getStatusBarHeight()));
        // showFilter sets the filter row's visibility and, through showFragment, becomes the
        // fragment's isRec argument; it defaults to false when the extra is missing.
        boolean showFilter = getIntent().getBooleanExtra("showFilter", false);
        getBinding().llFilter.setVisibility(showFilter ? View.VISIBLE : View.GONE);
        DeviceBean device = DeviceStore.getInstance().getDevice();
        // With no selected device no fragment is added, and deviceId and currentPath keep their
        // empty defaults.
        if (device != null) {
            setCurrentPath(getIntent().getStringExtra("path"));
            setDeviceId(device.getDeviceId());
            showFragment(getDeviceId2(), getCurrentPath(), showFilter);
        }
    }

    @Override
    public void initData() {

        getBinding().edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled, and returning false passes other
                // actions on. An empty keyword shows a toast and posts nothing, yet the action is
                // still consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String strKey = getBinding().edtSearch.getText().toString();
                    if (TextUtils.isEmpty(strKey)) {
                        ToastUtils.showShort("请输入关键字");
                    } else {
                        LiveEventBus.get("search_keyword").post(strKey);
                        SystemUtils.hideKeyboard(SearchActivity.this);
                    }
                    return true;
                }
                return false;
            }
        });

        getBinding().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty keyword is posted each time the field becomes empty, whether by
                // deleting or by setting text, so observers can reset results without a new search
                // action.
                if (TextUtils.isEmpty(s)) {
                    LiveEventBus.get("search_keyword").post("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        getBinding().ivSearchTip.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                SearchRuleActivity.start(SearchActivity.this);
            }
        });
        getBinding().tvCancel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                finish();
            }
        });
        getBinding().llSearchDir.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(SearchActivity.this);
                builder.atView(getBinding().tvDirRight);
                // The switch matches on the displayed label, so the labels here and the case
                // strings must stay identical. Current directory posts true and the current path.
                // With subdirectories posts false and the current path. All directories posts
                // false and an empty path.
                builder.asAttachList(new String[]{"当前目录", "含子目录", "全部目录"},
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                getBinding().tvDirName.setText(text);
                                switch (text) {
                                    case "当前目录":
                                        LiveEventBus.get("is_current_dir").post(true);
                                        LiveEventBus.get("search_dir").post(getCurrentPath());
                                        break;
                                    case "含子目录":
                                        LiveEventBus.get("is_current_dir").post(false);
                                        LiveEventBus.get("search_dir").post(getCurrentPath());
                                        break;
                                    case "全部目录":
                                        LiveEventBus.get("is_current_dir").post(false);
                                        LiveEventBus.get("search_dir").post("");
                                        break;
                                }
                            }
                        }).show();
            }
        });

        getBinding().llSearchType.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSafeClick(View v) {
                XPopup.Builder builder = new XPopup.Builder(SearchActivity.this);
                builder.atView(getBinding().tvTypeRight);
                // Each label maps to a type key posted on search_type: All posts an empty string,
                // and the others post image, video, music, doc, archive and other in the order
                // listed. As in the directory popup, the cases must match the labels exactly.
                builder.asAttachList(new String[]{"全部", "照片", "视频", "音乐", "文档", "压缩", "其他"},
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                getBinding().tvTypeName.setText(text);
                                switch (text) {
                                    case "全部":
                                        LiveEventBus.get("search_type").post("");
                                        break;
                                    case "照片":
                                        LiveEventBus.get("search_type").post("image");
                                        break;
                                    case "视频":
                                        LiveEventBus.get("search_type").post("video");
                                        break;
                                    case "音乐":
                                        LiveEventBus.get("search_type").post("music");
                                        break;
                                    case "文档":
                                        LiveEventBus.get("search_type").post("doc");
                                        break;
                                    case "压缩":
                                        LiveEventBus.get("search_type").post("archive");
                                        break;
                                    case "其他":
                                        LiveEventBus.get("search_type").post("other");
                                        break;
                                }
                            }
                        }).show();
            }
        });
    }

    @Override
    protected void initView2() {
        // Requesting the FileViewModel scoped to this activity creates it here, and later requests
        // made against this activity return the same instance.
        FileViewModel viewModel = ViewModelProviders.of(SearchActivity.this).get(FileViewModel.class);
    }

    protected String getDeviceId2() {
        return deviceId;
    }

    protected String getCurrentPath() {
        return currentPath;
    }
}
