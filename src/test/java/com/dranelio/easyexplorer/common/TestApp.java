package com.dranelio.easyexplorer.common;

import com.dranelio.easyexplorer.common.base.BaseApp;

/**
 * The library's application base, for tests that run without the app's own App class.
 */
public class TestApp extends BaseApp {
}
