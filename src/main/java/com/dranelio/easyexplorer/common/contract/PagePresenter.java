/*
 * Page controller contract with lifecycle callbacks, intent and message handling, and loading
 * dialogs; BaseFragment calls onCreate in onActivityCreated and onDestroy in onDestroyView.
 */
package com.dranelio.easyexplorer.common.contract;

import android.content.Intent;

import com.dranelio.easyexplorer.common.dialog.AlertDialog;
import com.dranelio.easyexplorer.common.dialog.SpinnerDialog;

public interface PagePresenter {
    void onResume();

    void onPause();

    void onCreate();

    void onDestroy();

    void handleIntent(Intent intent);

    SpinnerDialog getViewState();


    AlertDialog getProgressDialog();

    void handleMessage(String message);

    void stopLoading();

}
