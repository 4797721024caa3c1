/*
 * Adds a clear icon at the right end of an editable text field. The icon shows only while the
 * field has text, and a tap released over it empties the field. The field's own right drawable
 * slot holds the icon when it is shown and null when it is hidden, so that slot doubles as the
 * visibility flag.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.gardetia.android.R;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {
	private Drawable clearIcon;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.editTextStyle);
	}

	public ClearEditText(Context context, AttributeSet attr, int defStyleAttr) {
		super(context, attr, defStyleAttr);
		initView();
	}

	private void initView() {
		// 获取EditText尾部的DrawableRight,若没有设置就使用默认图标
		clearIcon = getCompoundDrawables()[2];
		if (null == clearIcon) {
			clearIcon = getResources().getDrawable(R.drawable.cancel);
		}
		// setCompoundDrawables draws nothing without bounds, so the icon is sized once here at its
		// intrinsic size.
		clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),
				clearIcon.getIntrinsicHeight());
		// 默认设置不可见
		setClearIconVisible(false);
		// 设置焦点改变时的监听
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	/**
	 * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
	 */
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		setClearIconVisible(hasFocus && getText().length() > 0);
	}

	/**
	 * Shows the icon for any non-empty text even without focus; only focus changes also require
	 * focus.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		setClearIconVisible(s.length() > 0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getCompoundDrawables()[2] != null && event.getAction() == MotionEvent.ACTION_UP) {
			// The hit band spans the icon's width just left of the right padding. For example,
			// with width 400, padding 20 and icon 48, a release at any x between 332 and 380
			// clears the text; y is not checked.
			boolean isClean = (event.getX() > (getWidth()
					- getPaddingRight() - clearIcon.getIntrinsicWidth())) &&
					(event.getX() < ((getWidth() - getPaddingRight())));
			if (isClean) {
				setText("");
			}
		}
		return super.onTouchEvent(event);
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 */
	protected void setClearIconVisible(boolean visible) {
		Drawable right = visible ? clearIcon : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void afterTextChanged(Editable s) {

	}
}
