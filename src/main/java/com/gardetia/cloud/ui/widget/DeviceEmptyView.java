/*
 * Empty-state view for a list with no devices. It reuses the base empty view and supplies only its
 * text, which is the same for the hint and console hooks.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview.XEmptyView;

public class DeviceEmptyView extends XEmptyView {

	public DeviceEmptyView(Context context) {
		super(context);
	}

	public DeviceEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DeviceEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected String getEmptyHintText() {
		return "暂无设备";
	}

	@Override
	protected String getEmptyOutConsole() {
		return "暂无设备";
	}
}
