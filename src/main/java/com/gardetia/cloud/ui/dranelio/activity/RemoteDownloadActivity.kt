/*
 * Shows the remote download screen. initView finds the toolbar in the inflated layout and sets its
 * title and two right-hand icon buttons through initTwoRightButtons. The first button only shows a
 * toast. The second builds a RemoteDownloadSettingPopup wired to a new SettingChangeListener and
 * shows it. The other lifecycle hooks do nothing.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.os.Bundle
import com.gardetia.android.R
import com.gardetia.cloud.databinding.BaseShapeButtonBinding
import com.gardetia.cloud.ui.widget.popup.RemoteDownloadSettingPopup
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.request.initTwoRightButtons
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.ToastUtils
import com.lxj.xpopup.core.BasePopupView

/*
远程下载页面
 */
class RemoteDownloadActivity: XActivity<BaseShapeButtonBinding>() {
    companion object {

    }
    override fun getLayoutId() = R.layout.activity_remote_download

    override fun initView() {
        val mToolbarTitleBar = findViewById<CommonTitleBar>(R.id.toolbar)
        initTwoRightButtons(
            mToolbarTitleBar,
            this,
            "远程下载",
            R.drawable.nav_file_status,
            R.drawable.nav_set_up,
            {
                ToastUtils.showLong("status")
            }
        ) {
            // A new popup and listener are created on every tap. The builder's return value is
            // dropped, and the popup is shown with its own show() after asCustom has been given
            // it.
            val dialog: BasePopupView = RemoteDownloadSettingPopup(this, SettingChangeListener())
            com.lxj.xpopup.XPopup.Builder(BaseApp.getAppContext()).asCustom(dialog)
            dialog.show()
        }
    }

    override fun initData() { }

    override fun onBundleReady(bundle: Bundle?) { }

    override fun initView2() { }
}
