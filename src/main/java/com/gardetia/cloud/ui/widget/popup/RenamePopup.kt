/*
 * Provides a bottom popup inflated from popup_rename whose confirm and cancel buttons both close
 * it, while only confirm reports to the optional RenameConfirmListener. The binding exists only
 * after onCreate, so setConfirmText must wait until the popup has been created.
 */
package com.gardetia.cloud.ui.widget.popup

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.gardetia.android.R
import com.gardetia.cloud.databinding.FormFieldBinding
import com.gardetia.cloud.utils.request.setThrottledClickListener
import com.lxj.xpopup.core.BottomPopupView

class RenamePopup(context: Context, val listener: RenameConfirmListener?) :
    BottomPopupView(context) {

    private lateinit var mBinding: FormFieldBinding

    override fun getImplLayoutId(): Int = R.layout.popup_rename

    override fun onCreate() {
        super.onCreate()
        // The !! throws if binding popupImplView yields null.
        mBinding = DataBindingUtil.bind<FormFieldBinding>(popupImplView)!!
        mBinding.tvConfirm.setThrottledClickListener {
            // Both buttons call dismiss(). Only confirm notifies the listener, and a null listener is
            // skipped.
            dismiss()
            listener?.onConfirm()

        }
        mBinding.tvCancel.setThrottledClickListener {
            dismiss()
        }

    }

    /**
     * Relabels tvConfirm. It fails on the lateinit binding when called before onCreate.
     */
    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    /**
     * onConfirm takes no argument, so no entered name is passed to the listener.
     */
    interface RenameConfirmListener {
        fun onConfirm()
    }

}
