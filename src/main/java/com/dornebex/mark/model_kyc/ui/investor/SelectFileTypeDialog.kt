/*
 * Shows a dialog where the user picks an image or document type and reports the choice through a
 * callback. Row clicks restyle both rows and store the choice in type. Confirm dismisses and
 * passes type to the listener from setConfirmClick, so that listener must be set before the user
 * confirms.
 */
package com.dornebex.mark.model_kyc.ui.investor

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_kyc.databinding.DialogSelectFileTypeBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class SelectFileTypeDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogSelectFileTypeBinding::class.java, this)
    /**
     * When null, confirm only dismisses the dialog.
     */
    private var mConfirmListener: ((type: Int) -> Unit)? = null

    //类型：1：图片 2：文档（默认图片）
    private var type = 1

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        // Turns off cancelling, so the confirm and close handlers are the intended ways out.
        isCancelable = false
    }

    override fun initData() {
        binding
    }

    /**
     * Returns this so the call can be chained before showing the dialog.
     */
    fun setConfirmClick(listener: ((type: Int) -> Unit)): SelectFileTypeDialog {
        mConfirmListener = listener
        return this
    }

    override fun setListener() {
        binding.apply {
            // Each row handler restyles both rows, so the two handlers must stay mirrored.
            rlPic.click {
                tvPicType.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                ivPicCheck.visible()
                rlPic.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))

                tvPdfType.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                ivPdfCheck.gone()
                rlFile.setBackgroundColor(ResourceUtil.getColor(R.color.white))
                type = 1
            }
            rlFile.click {
                tvPicType.setTextColor(ResourceUtil.getColor(R.color.textColorTitle))
                ivPicCheck.gone()
                rlPic.setBackgroundColor(ResourceUtil.getColor(R.color.white))

                tvPdfType.setTextColor(ResourceUtil.getColor(R.color.textColorBlue))
                ivPdfCheck.visible()
                rlFile.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
                type = 2

            }
            tvConfirm.click {
                // The listener gets the last selected type, or 1 if no row was clicked.
                dismiss()
                mConfirmListener?.invoke(type)
            }
            // Closes without calling the listener.
            ivClose.click {
                dismiss()
            }
        }
    }

}
