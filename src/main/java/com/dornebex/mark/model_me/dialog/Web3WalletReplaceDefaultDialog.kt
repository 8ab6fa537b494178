/*
 * Asks the user to confirm replacing the current default address with another one. Both addresses
 * arrive through the constructor. Each is inserted into a string resource with String.format and
 * shown in its own text view through Applanga.r. Confirm dismisses and then runs the callback from
 * setConfirmListener, while cancel only dismisses.
 */
package com.dornebex.mark.model_me.dialog

import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.DialogWeb3ReplaceDefaultBinding
import unnamed.click

class Web3WalletReplaceDefaultDialog(
    private val replaceAddress: String,
    private val defaultAddress: String,
) : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogWeb3ReplaceDefaultBinding by FragmentViewBindingDelegate(
        DialogWeb3ReplaceDefaultBinding::class.java,
        this
    )

    private var mConfirmListener: (() -> Unit)? = null

    override fun initView() {
        // String.format fills the resource's placeholder with defaultAddress; for a pattern
        // "Current: %s" and "0xabc", the text becomes "Current: 0xabc".
        Applanga.r(
            binding.tvCurrent,
            String.format(
                ResourceUtil.getString(R.string.web3_default_current),
                defaultAddress
            )
        )
        Applanga.r(
            binding.tvReplace,
            String.format(
                ResourceUtil.getString(R.string.web3_default_replace),
                replaceAddress
            )
        )
    }

    /**
     * Only isShowBottom is overridden here, so isOutCancel keeps the base class value.
     */
    override fun isShowBottom() = false

    override fun provideViewBinding(): ViewBinding = binding

    fun setConfirmListener(listener: () -> Unit): Web3WalletReplaceDefaultDialog {
        mConfirmListener = listener
        return this
    }

    override fun setListener() {
        binding.tvCancel.click {
            dismiss()
        }
        // Dismiss runs before the callback; with no listener set, confirm behaves like cancel.
        binding.tvConfirm.click {
            dismiss()
            mConfirmListener?.invoke()
        }
    }

    override fun initData() {
       
    }
}
