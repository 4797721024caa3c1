/*
 * Empty-state panel for a directory that can no longer be found. It fills its message and cause
 * texts from a status code passed to the three-argument constructor.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.AbstractEmptyStateBinding;
import com.dranelio.easyexplorer.common.base.BaseFrameLayout;

public class DirectoryEmptyView extends BaseFrameLayout<AbstractEmptyStateBinding> {

	public DirectoryEmptyView(Context context, int status, String name) {
		super(context);
		showDirectoryState(status, name);
	}

	public DirectoryEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DirectoryEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	protected String getEmptyHintText() {
		return "";
	}

	@Override
	protected int getInflatedLayout() {
		return R.layout.layout_empty_directory;
	}

	protected String getEmptyOutConsole() {
		return "";
	}

	@Override
	protected void onBindingReady(Context context) {

	}

	/**
	 * Status 1 names the missing directory by the given path and lists two causes: an unreachable
	 * drive or USB storage, or a home directory deleted or renamed by the device admin. Status 2
	 * reports the current directory as missing. Any other code leaves the layout's own texts.
	 */
	private void showDirectoryState(int error_state, String path) {
		if (error_state == 1) {
			getBinding().messageText.setText("对不起，您的" + path + "已不存在！");
			getBinding().refreshText.setText("可能出现该问题的原因：\n1.您的硬盘或USB存储设备无法正常连接使用！请您手动确认！\n2.主目录已被设备管理员删除，或者更改目录名称 / 路径）！请当前设备管理员在“我的-设备管理-目录设置”页面重新设置！");
		} else if (error_state == 2) {
			getBinding().messageText.setText("对不起，当前目录不存在！");
			getBinding().refreshText.setText("可能出现该问题的原因：\n1.该目录已被删除或移动！");
		}
	}
}
