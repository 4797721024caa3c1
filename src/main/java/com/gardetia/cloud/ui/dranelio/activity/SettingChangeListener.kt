/*
 * Implements the popup's confirm callback with an empty onConfirm, so confirming the settings has
 * no effect here.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.RemoteDownloadSettingPopup

class SettingChangeListener: RemoteDownloadSettingPopup.RemoteDownloadSettingConfirmListener {
    override fun onConfirm() {

    }

}
