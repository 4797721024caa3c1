/*
 * Frame layout built on a data-binding base that inflates the layout_empty_search layout and
 * forwards taps on its update button to a caller's listener. Only the four-argument constructor
 * stores a listener and wires the button. Views created from XML keep a null listener and no click
 * handler.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.gardetia.android.R;
import com.gardetia.cloud.databinding.UpdateNowBindingBase;
import com.dranelio.easyexplorer.common.base.BaseFrameLayout;
import com.dranelio.easyexplorer.common.click.DebouncedClickListener;

public class DeviceUpdateView extends BaseFrameLayout<UpdateNowBindingBase> {

	private OnUpdateClickListener listener;

	public interface OnUpdateClickListener {
		void onUpdateClick();
	}

	public DeviceUpdateView(Context context, int status, String version, OnUpdateClickListener listener) {
		super(context);
		this.listener = listener;
		bindUpdateButton(status, version);
	}

	public DeviceUpdateView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DeviceUpdateView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	private void bindUpdateButton(int queryStatus, String devVersion) {
		// The update callback runs only through onSafeClick of the debounced listener. A null
		// listener makes the tap do nothing.
		getBinding().updateNowView.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onSafeClick(View v) {
				if (listener != null) {
					listener.onUpdateClick();
				}
			}
		});
	}

	@Override
	protected int getInflatedLayout() {
		return R.layout.layout_empty_search;
	}

	protected String getEmptyHintText() {
		return "";
	}

	protected String getEmptyOutConsole() {
		return "";
	}

	@Override
	protected void onBindingReady(Context context) {

	}
}
