/*
 * Shows a device list whose rows have edit and delete controls. initView builds DeviceListAdapter
 * over a fixed three-entry list and attaches it with a vertical LinearLayoutManager. initData then
 * registers one child-click listener on that adapter, so initView must run first. A click on
 * iv_edit opens a RenamePopup that moves up with the soft keyboard. A click on tv_delete opens a
 * CommonTwoPopup whose confirm listener is NoopAction.
 */
package com.gardetia.cloud.ui.dranelio.activity

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardetia.android.R
import com.gardetia.android.R.id
import com.gardetia.cloud.databinding.BaseRvLayoutBinding
import com.gardetia.cloud.ui.dranelio.adapter.DeviceListAdapter
import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup
import com.gardetia.cloud.ui.widget.popup.RenamePopup
import com.gardetia.cloud.ui.widget.titlebar.CommonTitleBar
import com.gardetia.cloud.utils.request.initRecyclerView
import com.gardetia.cloud.utils.request.initTitleWithBack
import com.dranelio.easyexplorer.common.base.BaseApp
import com.dranelio.easyexplorer.common.base.XActivity
import com.dranelio.easyexplorer.common.utils.activity.ActivityStarter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

class DeviceListActivity : XActivity<BaseRvLayoutBinding>() {
    /**
     * Assigned in initView and read in initData; reversing that order throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: DeviceListAdapter

    companion object {
        fun launch(activity: Activity) {
            val starter = ActivityStarter.from(activity)
            starter.to(DeviceListActivity::class.java)
            starter.start()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_device_list2
    }

    override fun initView() {
        val toolBar: CommonTitleBar = findViewById(id.toolbar)
        toolBar.initTitleWithBack(this, "管理")

        val dataList = mutableListOf("", "", "")
        adapter = DeviceListAdapter(dataList)
        binding.recyclerView.initRecyclerView(LinearLayoutManager(this), adapter)
    }

    override fun initData() {
        // Dispatches on the clicked child view's id and ignores the adapter and position
        // arguments. A click on any other child id matches no branch and has no effect.
        adapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.iv_edit -> {
                    // Here this is still the activity, passed to the popup. Inside the apply block
                    // below, this becomes the popup itself.
                    RenamePopup(this, object : RenamePopup.RenameConfirmListener {
                        override fun onConfirm() {
                        }

                    })
                        .apply {
                            // The builder uses the application context, not the activity.
                            // asCustom(this) attaches the builder's settings to the popup. show()
                            // is then called on the popup itself, so the value asCustom returns is
                            // not used.
                            val builder = XPopup.Builder(BaseApp.getAppContext())
                            // Shifts the popup up when the soft keyboard opens, so it stays above
                            // the keyboard.
                            builder.moveUpToKeyboard(true)
                            builder.setPopupCallback(object : SimpleCallback() {
                                override fun onCreated() {

                                }
                            })
                            builder.asCustom(this)
                            show()
                        }
                }
                R.id.tv_delete -> {
                    // Same pattern as the edit branch, but without keyboard handling. Confirming
                    // runs NoopAction, which has no action of its own.
                    CommonTwoPopup(this, NoopAction)
                        .apply {
                            val builder = XPopup.Builder(BaseApp.getAppContext())
                            builder.setPopupCallback(object : SimpleCallback() {
                                override fun onCreated() {
                                    // this@apply is the CommonTwoPopup, not the SimpleCallback object. Title
                                    // and tips are set only when this callback runs, not at
                                    // construction.
                                    this@apply.setTitle("确定删除此设备？")
                                    this@apply.setTips("删除后此设备的信息将不会被显示")
                                }
                            })
                            builder.asCustom(this)
                            show()
                        }
                }
            }
        }
    }

    override fun initView2() {
    }

    override fun onBundleReady(bundle: Bundle?) {
    }
}
