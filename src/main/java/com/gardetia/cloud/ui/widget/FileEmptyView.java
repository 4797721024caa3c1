/*
 * Empty-state view for a file list. It keeps the base empty view's behaviour and only supplies the
 * same "no content" text to both its hint and console hooks.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview.XEmptyView;

public class FileEmptyView extends XEmptyView {

	public FileEmptyView(Context context) {
		super(context);
	}

	public FileEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FileEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected String getEmptyHintText() {
		return "暂无内容";
	}

	@Override
	protected String getEmptyOutConsole() {
		return "暂无内容";
	}
}
