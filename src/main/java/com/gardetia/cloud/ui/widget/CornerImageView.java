/*
 * Image view whose corners can be rounded at runtime through the banner library's style setter.
 */
package com.gardetia.cloud.ui.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zhpan.bannerview.provider.ViewStyleSetter;

public class CornerImageView extends AppCompatImageView {

	public CornerImageView(Context context) {
		super(context);
	}

	public CornerImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setRoundCorner(int rx) {
		// Below Lollipop the call does nothing. The int radius becomes a float by way of its
		// string, so 8 becomes 8.0.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			new ViewStyleSetter(this).setRoundRect(Float.parseFloat(rx + ""));
		}
	}

}
