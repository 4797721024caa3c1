/*
 * A NoAnimViewPager subclass that adds only the two-argument constructor used when inflating from
 * layout XML; all behaviour is inherited.
 */
package com.dranelio.easyexplorer.common.ui.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;

public class NoScrollViewPager extends com.dranelio.easyexplorer.common.ui.view.NoAnimViewPager {
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
