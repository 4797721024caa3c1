/*
 * Shows fixed help text on the search filters and the wildcard syntax, under a blue toolbar whose
 * back button closes the screen. SearchActivity opens it from its search tip icon, and it reads no
 * input.
 */
package com.gardetia.cloud.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.gardetia.android.R;
import com.gardetia.cloud.App;
import com.gardetia.cloud.databinding.RuleBaseBinding;
import com.dranelio.easyexplorer.common.base.XActivity;
import com.dranelio.easyexplorer.common.ui.view.actionbar.ActionBarListener;
import com.dranelio.easyexplorer.common.ui.view.actionbar.CommonToolbar;
import com.dranelio.easyexplorer.common.utils.StatusBarUtils;
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter;

public class SearchRuleActivity extends XActivity<RuleBaseBinding> {

    public static void start(Activity activity) {
        final ActivityStarter starter = ActivityStarter.from(activity);
        starter.to(SearchRuleActivity.class);
        starter.start();
    }

    @Override
    public void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_rule;
    }

    @Override
    public void initView() {
        // The help text is hard-coded, so any change to the search syntax means editing this
        // string. Each line pairs a pattern with its meaning; for example, a*b*c means starting
        // with a, containing b and ending with c.
        getBinding().ruleText.setText("筛选说明：\n1.全部文件：主目录下的所有文件\n" +
                "2.当前页面：当前页面上的文件\n3.子目录：当前目录下的所有文件\n4.文件分类：在选定的目录下的分类文件\n\n" +
                "搜索语法说明：\nabc           以abc开头，或者以abc结尾\nabc.jpg      以abc开头，或者以abc结尾的jpg格式\n" +
                ".jpg           jpg格式\n" +
                "a*             以a开头\n*a             以a结尾\n*a*           包含a\n" +
                "a*b*c        以a开头，中间带b，以c结尾\n" +
                "a*b*c.jpg   以a开头，中间带b，以c结尾的jpg格式\n");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {
        // Clears the light status bar setting before the toolbar is built with a white back icon
        // and a blue background.
        StatusBarUtils.clearLightStatusBar(getWindow());
        CommonToolbar.CommonToolbarBuilder builder = new CommonToolbar.CommonToolbarBuilder(SearchRuleActivity.this);
        builder.setLeftIcon(R.drawable.ic_back_white);
        builder.setTitle("搜索语法");
        builder.setListener(new ActionBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        CommonToolbar titleBar = (CommonToolbar) builder.build();
        // The colour is resolved through the application instance from App rather than through
        // this activity.
        titleBar.setBackgroundColor2(ContextCompat.getColor(App.getInstance(), R.color.theme_blue));
    }

    @Override
    protected void initView2() {

    }
}
