/*
 * A dialog offering two types, 0 for the M row and 1 for the B row. Callers chain setCurrentType
 * and setListener before showing it, so the type is already stored when initView marks that row
 * with the lighter background and a visible check. Tapping a row reports its number through the
 * stored callback and then dismisses. The close button dismisses without reporting anything.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogLimitTradeSelectTypeBinding
import unnamed.click
import unnamed.inVisible
import unnamed.visible

class LimitTradeSelectTypeDialog : BaseVmDialog<BaseViewModel>() {

    private var mCurrentType = 0
    private var mListener: ((type: Int) -> Unit)? = null

    private val binding: DialogLimitTradeSelectTypeBinding by FragmentViewBindingDelegate(
        DialogLimitTradeSelectTypeBinding::class.java,
        this
    )

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
    }

    override fun initView() {
        // Only 0 selects the M row; any other value, such as 1 or 7, highlights the B row.
        if (mCurrentType == 0) {
            binding.rlTypeM.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
            binding.ivMCheck.visible()
            binding.rlTypeB.setBackgroundColor(ResourceUtil.getColor(R.color.bgLight))
            binding.ivBCheck.inVisible()
        } else {
            binding.rlTypeM.setBackgroundColor(ResourceUtil.getColor(R.color.bgLight))
            binding.ivMCheck.inVisible()
            binding.rlTypeB.setBackgroundColor(ResourceUtil.getColor(R.color.background_FAFAFA))
            binding.ivBCheck.visible()
        }
    }

    fun setCurrentType(type: Int = 0): LimitTradeSelectTypeDialog {
        mCurrentType = type
        return this
    }

    override fun setListener() = binding.run {
        ivClose.click { dismiss() }
        rlTypeM.click {
            // With no listener set, the tap still dismisses but reports nothing.
            mListener?.invoke(0)
            dismiss()
        }
        rlTypeB.click {
            mListener?.invoke(1)
            dismiss()
        }
    }

    /**
     * Stores the callback that receives 0 or 1 and returns this for chaining.
     */
    fun setListener(listener: (type: Int) -> Unit): LimitTradeSelectTypeDialog {
        mListener = listener
        return this
    }

}
