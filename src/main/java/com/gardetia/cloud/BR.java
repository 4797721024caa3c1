/*
 * Data-binding variable ids; _all, which is 0, stands for every variable.
 */
package com.gardetia.cloud;

public class BR {
    public static final int _all = 0;

    public static final int device = 1;

    public static final int item = 2;
}
