/*
 * Presents an action dialog with add, detail and cancel entries, and callers chain setType,
 * setAddListener and setDetailListener before showing it. initData hides the add entry unless the
 * type is 2. Each entry runs its callback and then dismisses the dialog. Both callbacks are
 * lateinit, so each must be set before its entry is tapped, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.dornebex.mark.model_wallet.dialog

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.databinding.DialogBankOperateBinding

import unnamed.click
import unnamed.gone
import unnamed.visible

class BankOperateDialog : BaseVmDialog<BaseViewModel>() {

    private lateinit var addListener: () -> Unit
    private lateinit var unbindListener: () -> Unit
    /**
     * Defaults to 2, so the add entry stays visible unless setType passes another value.
     */
    private var mType = 2
    private val binding: DialogBankOperateBinding by FragmentViewBindingDelegate(DialogBankOperateBinding::class.java, this)

    fun setType(type: Int = 2): BankOperateDialog {
        mType = type
        return this
    }

    override fun initData() {
        if (mType == 2) {
            binding.tvAdd.visible()
        } else {
            binding.tvAdd.gone()
        }
    }

    override fun initView() {
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    fun setAddListener(listener: () -> Unit): BankOperateDialog {
        addListener = listener
        return this
    }

    fun setDetailListener(listener: () -> Unit): BankOperateDialog {
        unbindListener = listener
        return this
    }

    override fun setListener() {
        binding.tvAdd.click {
            addListener()
            dismiss()
        }
        binding.tvDetail.click {
            // The detail entry invokes the callback stored by setDetailListener.
            unbindListener()
            dismiss()
        }
        binding.tvCancel.click {
            dismiss()
        }
    }

}
