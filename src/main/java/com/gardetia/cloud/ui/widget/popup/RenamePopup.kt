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

    /**
     * mBinding is assigned only here, so calling setConfirmText earlier throws on the
     * uninitialized lateinit. The !! throws on a null binding.
     */
    override fun p() {
        super.p()
        mBinding = DataBindingUtil.a<FormFieldBinding>(popupImplView)!!
        mBinding.tvConfirm.setThrottledClickListener {
            // Both buttons call e(). Only confirm notifies the listener, and a null listener is
            // skipped.
            e()
            listener?.onConfirm()

        }
        mBinding.tvCancel.setThrottledClickListener {
            e()
        }

    }

    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    interface RenameConfirmListener {
        fun onConfirm()
    }

}
