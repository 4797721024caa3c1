/*
 * An Android FileProvider subclass that adds no behaviour of its own.
 */
package com.dranelio.easyexplorer.common.provider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
