/*
 * Empty abstract base that several handlers extend in order to implement OpenHandler.
 */
package com.gardetia.cloud.open.handler;

import com.gardetia.cloud.open.OpenHandler;

public abstract class BaseOpenHandler implements OpenHandler {
}
