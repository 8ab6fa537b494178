/*
 * Provides a non-cancelable dialog that lets the user choose between two file kinds: picture,
 * stored as type 1 and the default, or file, stored as type 2. Tapping either row restyles both
 * rows to show which one is selected and updates type. Confirm closes the dialog and then passes
 * the current type to the listener registered with setConfirmClick. Close only dismisses the
 * dialog, so the listener is not called.
 */
package com.dornebex.mark.model_me.ui

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.databinding.DialogReferralSelectFileTypeBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class ReferralSelectFileTypeDialog : BaseVmDialog<BaseViewModel>() {

    // 1 = picture, 2 = file
    var type = 1

    private val binding by FragmentViewBindingDelegate(
        DialogReferralSelectFileTypeBinding::class.java,
        this
    )

    /**
     * The listener stays null until setConfirmClick is called. With no listener set, confirm just
     * closes the dialog.
     */
    private var mConfirmListener: ((type: Int) -> Unit)? = null

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        // Blocks back-press and outside-touch dismissal, so the dialog can only be left through
        // confirm or close.
        isCancelable = false
    }

    override fun setListener() {
        // Selecting the picture row highlights it and sets the file row back to its unselected
        // look, then records type 1.
        binding.rlPic.click {
            binding.tvPicType.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.ivPicCheck.visible()
            binding.rlPic.setBackgroundColor(ResourceUtil.getColor(R.color.color_f7f7f7))

            binding.tvPdfType.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            binding.ivPdfCheck.gone()
            binding.rlFile.setBackgroundColor(ResourceUtil.getColor(R.color.bgLight))
            type = 1
        }

        // This mirrors the picture handler. Note that the deselected picture row gets white as its
        // background, while a deselected file row gets bgLight.
        binding.rlFile.click {
            binding.tvPicType.setTextColor(ResourceUtil.getColor(R.color.textColor_606667))
            binding.ivPicCheck.gone()
            binding.rlPic.setBackgroundColor(ResourceUtil.getColor(R.color.white))

            binding.tvPdfType.setTextColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            binding.ivPdfCheck.visible()
            binding.rlFile.setBackgroundColor(ResourceUtil.getColor(R.color.color_f7f7f7))
            type = 2
        }

        // The dialog is dismissed before the listener runs, so any screen the listener opens is
        // not stacked under this dialog.
        binding.tvConfirm.click {
            dismiss()
            mConfirmListener?.invoke(type)
        }

        binding.ivClose.click {
            dismiss()
        }
    }

    override fun initData() {
        binding
    }


    /**
     * Returns the same dialog so the listener can be set in a chained call before the dialog is
     * shown.
     */
    fun setConfirmClick(listener: (type: Int) -> Unit): ReferralSelectFileTypeDialog {
        mConfirmListener = listener
        return this
    }
}
