/* Stand-in for Album's impl.OnItemClickListener: a tap on a row of an album list. */
package com.yanzhenjie.album.impl;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
