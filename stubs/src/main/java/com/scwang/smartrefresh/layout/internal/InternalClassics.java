/* Stand-in for SmartRefreshLayout 1.x's InternalClassics: the text view under the classic header/footer. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public abstract class InternalClassics<T extends InternalClassics> extends TextView {
    public InternalClassics(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public T setTextSizeTitle(float size) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return (T) this;
    }
}
