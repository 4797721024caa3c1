/*
 * Read-only markdown viewer: the content extra is rendered in the markdown view with a GitHub
 * style sheet. A toolbar shows the title extra, and its back icon finishes the screen. Nothing is
 * loaded from storage or network, and no handlers are registered except the toolbar's.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.databinding.MarkdownBaseBinding;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBar;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class MarkdownPreviewActivity extends XActivity<MarkdownBaseBinding> {

    private CommonToolbar titleBar;

    /**
     * Passes the raw markdown text itself as an extra, not a path or URL.
     */
    public static void start(Activity activity, String name, String text) {
        ActivityStarter starter = ActivityStarter.from(activity);
        starter.putString2("title", name);
        starter.putString2("content", text);
        starter.to(MarkdownPreviewActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_markdown_preview;
    }

    @Override
    public void initView() {
        // The style sheet is attached first, then the content extra is rendered.
        getBinding().markdownView.addStyleSheet(new br.tiagohm.markdownview.css.styles.Github());
        getBinding().markdownView.loadMarkdown(getIntent().getStringExtra("content"));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // Clears light status bar mode to match the blue toolbar set below.
        StatusBarUtils.clearLightStatusBar(getWindow());
        ActionBar.ActionBarBuilder actionBarbuilder = new CommonToolbar.CommonToolbarBuilder(this);
        actionBarbuilder.setLeftIcon(R.drawable.ic_back_white);
        actionBarbuilder.setTitle(getIntent().getStringExtra("title"));

        actionBarbuilder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });

        // The cast gives access to setBackgroundColor2 for the theme blue background.
        titleBar = (CommonToolbar) actionBarbuilder.build();
        titleBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    @Override
    protected void initView2() {

    }
}
