/*
 * Holds the file name and key parsed from a provider URI; neither changes after construction.
 */
package com.dranelio.easyexplorer.common.utils.sp.prefs;

public class PrefModel {

  private String key;
  private String fileName;

  public PrefModel(String fileName, String key) {
    this.fileName = fileName;
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  public String getFileName() {
    return fileName;
  }
}
