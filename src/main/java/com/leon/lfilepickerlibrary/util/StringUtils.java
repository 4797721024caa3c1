/*
 * Reports whether a character sequence is null or has length zero.
 */
package com.leon.lfilepickerlibrary.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0)
            return true;
        else
            return false;
    }

}
