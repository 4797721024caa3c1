/*
 * Confirm listener whose onConfirm does nothing, shared by delete popups.
 */
package com.gardetia.cloud.ui.dranelio.activity

import com.gardetia.cloud.ui.widget.popup.CommonTwoPopup

val NoopAction = object : CommonTwoPopup.OnConfirmListener {
    override fun onConfirm() {

    }
}
