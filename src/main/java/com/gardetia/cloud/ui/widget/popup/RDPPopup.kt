/*
 * Provides a bottom popup inflated from popup_rdp whose two buttons both close it, while only the
 * second one reports to the optional RdpConfirmListener. The binding is created in onCreate, so
 * setConfirmText may run only after the popup has been created.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.android.R
import com.gardetia.cloud.databinding.ShapeButtonBaseBinding2
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.lxj.xpopup.core.BottomPopupView

class RDPPopup(context: Context, val listener: RdpConfirmListener?) :
    BottomPopupView(context) {

    private lateinit var mBinding: ShapeButtonBaseBinding2

    override fun getImplLayoutId(): Int = R.layout.popup_rdp

    override fun onCreate() {
        super.onCreate()
        // The !! throws if binding popupImplView yields null.
        mBinding = DataBindingUtil.bind<ShapeButtonBaseBinding2>(popupImplView)!!
        mBinding.secondText.setThrottledClickListener {
            // Both buttons call dismiss(). Only confirm notifies the listener, and a null listener is
            // skipped.
            dismiss()
            listener?.onConfirm()

        }
        mBinding.firstText.setThrottledClickListener {
            dismiss()
        }

    }

    /**
     * Relabels the confirming second button. It fails on the lateinit binding if the popup has not
     * been created yet.
     */
    fun setConfirmText(text: String) {
        mBinding.secondText.text = text
    }

    /**
     * onConfirm carries no data, so callers only learn that the user confirmed.
     */
    interface RdpConfirmListener {
        fun onConfirm()
    }

}
