/* Stand-in for SmartRefreshLayout 1.x's MaterialHeader: the material spinner's colours, which the layout's own spinner takes. */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends View implements RefreshHeader {
    public int[] colorSchemeResources;

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader setColorSchemeResources(int... colorIds) {
        this.colorSchemeResources = colorIds;
        return this;
    }
}
