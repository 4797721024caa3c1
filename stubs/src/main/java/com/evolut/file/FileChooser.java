/* Stand-in for the file chooser launcher of com.evolut.file: opens the LFilePicker screen to pick
   several local files; the result's "paths" extra holds their absolute paths. */
package com.evolut.file;

import android.app.Activity;

import com.leon.lfilepickerlibrary.LFilePicker;

public class FileChooser {

    public static void start(Activity activity, int requestCode) {
        new LFilePicker().withActivity(activity).withRequestCode(requestCode).withTitle("选择文件").start();
    }
}
