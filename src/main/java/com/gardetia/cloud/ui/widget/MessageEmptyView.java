/*
 * Empty-state view for a message list. Like the file variant, it returns the same "no content"
 * text from both the hint and console hooks of the base empty view.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dranelio.easyexplorer.common.ui.view.recylerview.emptyview.XEmptyView;

public class MessageEmptyView extends XEmptyView {

	public MessageEmptyView(Context context) {
		super(context);
	}

	public MessageEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MessageEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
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
