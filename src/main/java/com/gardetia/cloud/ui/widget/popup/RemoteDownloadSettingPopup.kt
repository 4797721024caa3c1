package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.android.R
import com.gardetia.cloud.databinding.DialogBaseBinding
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.lxj.xpopup.core.BottomPopupView

class RemoteDownloadSettingPopup(context: Context, val listener: RemoteDownloadSettingConfirmListener?) :
    BottomPopupView(context) {

    private lateinit var mBinding: DialogBaseBinding

    override fun getImplLayoutId(): Int = R.layout.popup_remote_download_setting

    /**
     * mBinding is set only here, so setConfirmText must not run before onCreate(). The !! throws if the
     * binding lookup yields null.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<DialogBaseBinding>(popupImplView)!!
        mBinding.confirmText.setThrottledClickListener {
            // Confirm and cancel both call dismiss(). Only confirm reaches the listener, and only when
            // it is non-null.
            dismiss()
            listener?.onConfirm()

        }
        mBinding.cancelText.setThrottledClickListener {
            dismiss()
        }

    }

    fun setConfirmText(text: String) {
        mBinding.confirmText.text = text
    }

    interface RemoteDownloadSettingConfirmListener {
        fun onConfirm()
    }

}
