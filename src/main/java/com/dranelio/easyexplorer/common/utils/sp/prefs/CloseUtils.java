/*
 * Closes a cursor only when it is non-null and still open.
 */
package com.dranelio.easyexplorer.common.utils.sp.prefs;

import android.database.Cursor;

public class CloseUtils {

    public static void close(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }
}
