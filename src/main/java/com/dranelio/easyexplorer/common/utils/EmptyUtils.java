/*
 * Null-tolerant emptiness checks: each one treats null as empty, so callers need no separate null
 * test.
 */
package com.dranelio.easyexplorer.common.utils;

import java.util.Collection;

public class EmptyUtils {

    /**
     * true for null, "" and text of only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // trim() strips every character up to U+0020, so text of only tabs or newlines also counts
        // as blank.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmptyArray(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}
