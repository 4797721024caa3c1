/*
 * Holds a single shared constant, DEFAULT_BINDING_ID, set to 2.
 */
package com.dranelio.easyexplorer.common;

public class BindingIds {
    public static final int DEFAULT_BINDING_ID = 2;
}
