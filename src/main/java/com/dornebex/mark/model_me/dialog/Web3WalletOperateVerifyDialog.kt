/*
 * Offers two verification routes, tv2Fa and tvOldAddress, under a title the caller supplies.
 * setTitle must be called before the view is built, since initView reads the lateinit title.
 * setHasDefault decides whether the address option is visible. Each option dismisses first and
 * then runs its registered callback, if any, while cancel only dismisses.
 */
package com.dornebex.mark.model_me.dialog

import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.databinding.DialogWeb3WalletOperateVerifyBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class Web3WalletOperateVerifyDialog : BaseVmDialog<BaseViewModel>() {
    private val binding: DialogWeb3WalletOperateVerifyBinding by FragmentViewBindingDelegate(
        DialogWeb3WalletOperateVerifyBinding::class.java,
        this
    )

    private var m2FaListener: (() -> Unit)? = null
    private var mAddressListener: (() -> Unit)? = null
    private var mHasDefault: Boolean = false
    /**
     * Assigned only through setTitle; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var title: String

    override fun initView() {
        Applanga.r(binding.tvTitle, title)
        // With mHasDefault left false, the address option is gone, so tapping cannot reach
        // mAddressListener.
        if (mHasDefault) {
            binding.tvOldAddress.visible()
        } else {
            binding.tvOldAddress.gone()
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    fun set2FaVerifyListener(listener: () -> Unit): Web3WalletOperateVerifyDialog {
        m2FaListener = listener
        return this
    }

    fun setAddressVerifyListener(listener: () -> Unit): Web3WalletOperateVerifyDialog {
        mAddressListener = listener
        return this
    }

    /**
     * Despite the parameter name, this only sets the flag that initView uses to show or hide the
     * address option.
     */
    fun setHasDefault(canVerifyAddress: Boolean): Web3WalletOperateVerifyDialog {
        mHasDefault = canVerifyAddress
        return this
    }

    override fun setListener() {
        binding.tvCancel.click {
            dismiss()
        }
        binding.tvOldAddress.click {
            // dismiss() is called before the callback here, whereas the rename dialog invokes its
            // listener first.
            dismiss()
            mAddressListener?.invoke()
        }
        binding.tv2Fa.click {
            dismiss()
            m2FaListener?.invoke()
        }
    }

    override fun initData() {
    }

    fun setTitle(title: String): Web3WalletOperateVerifyDialog {
        this.title = title
        return this
    }
}
