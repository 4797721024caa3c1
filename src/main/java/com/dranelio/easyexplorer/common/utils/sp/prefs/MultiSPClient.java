/*
 * Client side of the preference provider: each static method turns a file name, key and type code
 * into a content URI with MultiSPProvider.buildUri, then calls the ContentResolver. Reads query a
 * one-column cursor named "value" and fall back to the supplied default when the cursor is null or
 * empty. Writes send the key and value in ContentValues through update(), and removal and clearing
 * go through delete(). The integer codes must match the provider's constants: 1 boolean, 2 string,
 * 3 integer, 4 long, 5 float, 6 clear, 7 contain.
 */
package com.dranelio.easyexplorer.common.utils.sp.prefs;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class MultiSPClient {

    public static float getFloat(Context context, String fileName, String key, float dftl) {
        // The provider returns a null cursor when the key is absent, which sends this method to
        // the default.
        Uri uri = MultiSPProvider.buildUri(fileName, key, 5);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            // The single row has to be selected before it is read; the finally block closes the
            // cursor even if reading throws.
            cursor.moveToFirst();
            try {
                return cursor.getFloat(cursor.getColumnIndex("value"));
            } finally {
                CloseUtils.close(cursor);
            }
        } else {
            CloseUtils.close(cursor);
        }
        return dftl;
    }

    public static int getInt(Context context, String fileName, String key, int dftl) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 3);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            try {
                return cursor.getInt(cursor.getColumnIndex("value"));
            } finally {
                CloseUtils.close(cursor);
            }
        } else {
            CloseUtils.close(cursor);
        }
        return dftl;
    }

    public static long getLong(Context context, String fileName, String key, long dftl) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 4);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            try {
                return cursor.getLong(cursor.getColumnIndex("value"));
            } finally {
                CloseUtils.close(cursor);
            }
        } else {
            CloseUtils.close(cursor);
        }
        return dftl;
    }

    public static String getString(Context context, String fileName, String key, String dftl) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 2);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            try {
                return cursor.getString(cursor.getColumnIndex("value"));
            } finally {
                CloseUtils.close(cursor);
            }
        } else {
            CloseUtils.close(cursor);
        }
        return dftl;
    }

    public static void clear(Context context, String fileName) {
        // "clear" only fills the key segment, so the URI has the three path segments the provider
        // requires.
        Uri uri = MultiSPProvider.buildUri(fileName, "clear", 6);
        context.getContentResolver().delete(uri, null, null);
    }

    /**
     * Unlike the getters, the provider always answers this query with a row: 1 if the key exists
     * and 0 otherwise.
     */
    public static boolean contains(Context context, String fileName, String key) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 7);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            try {
                return cursor.getInt(cursor.getColumnIndex("value")) == 1;
            } finally {
                CloseUtils.close(cursor);
            }
        } else {
            CloseUtils.close(cursor);
        }
        return false;
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean dftl) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 1);
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.moveToFirst();
            try {
                // Booleans travel as integers, so 1 means true and any other number means false.
                return cursor.getInt(cursor.getColumnIndex("value")) == 1;
            } finally {
                CloseUtils.close(cursor);
            }
        } else {
            CloseUtils.close(cursor);
        }
        return dftl;
    }

    public static void remove(Context context, String fileName, String key) {
        // The string code serves for removing a key of any type, because the provider's delete
        // removes the key in the same way for types 1 to 5.
        Uri uri = MultiSPProvider.buildUri(fileName, key, 2);
        context.getContentResolver().delete(uri, null, null);
    }

    public static void putFloat(Context context, String fileName, String key, float value) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 5);
        // The key is sent in the values as well as in the URI, because the provider's put methods
        // take it from the values.
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        // The provider's update() always returns 0, so there is no result to check.
        context.getContentResolver().update(uri, values, null, null);
    }

    public static void putInt(Context context, String fileName, String key, int value) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 3);
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        context.getContentResolver().update(uri, values, null, null);
    }

    public static void putLong(Context context, String fileName, String key, long value) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 4);
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        context.getContentResolver().update(uri, values, null, null);
    }

    public static void putString(Context context, String fileName, String key, String value) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 2);
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        context.getContentResolver().update(uri, values, null, null);
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        Uri uri = MultiSPProvider.buildUri(fileName, key, 1);
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        context.getContentResolver().update(uri, values, null, null);
    }
}
