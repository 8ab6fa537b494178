/*
 * Collects a new name in a dialog that shows the keyboard on its own. A caller registers a
 * callback through setConfirmListener. Confirm passes the edit field's current text to that
 * callback and then dismisses, while cancel dismisses without calling it. Confirm's enabled state
 * follows content-change events.
 */
package com.dornebex.mark.model_me.dialog

import android.os.Handler
import android.os.Looper
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.databinding.DialogWeb3WalletOperateRenameBinding
import unnamed.click
import unnamed.showKeyboard

class Web3WalletOperateRenameDialog : BaseVmDialog<BaseViewModel>() {

    private val binding: DialogWeb3WalletOperateRenameBinding by FragmentViewBindingDelegate(
        DialogWeb3WalletOperateRenameBinding::class.java,
        this
    )

    private var mConfirmListener: ((name: String) -> Unit)? = null

    override fun initView() {
        // 弹出键盘
        Handler(Looper.getMainLooper()).postDelayed({
            binding.edittext.editText.showKeyboard()
        }, 500)
    }

    override fun isOutCancel() = false
    override fun isShowBottom() = false

    override fun provideViewBinding(): ViewBinding = binding

    /**
     * Returns this so setup can be chained; a second call replaces the earlier listener.
     */
    fun setConfirmListener(listener: (name: String) -> Unit): Web3WalletOperateRenameDialog {
        mConfirmListener = listener
        return this
    }

    override fun setListener() {
        binding.tvCancel.click {
            dismiss()
        }
        binding.tvConfirm.click {
            // The listener runs before dismiss(), with the text as it stands at click time; with
            // no listener set, confirm only dismisses.
            mConfirmListener?.invoke(binding.edittext.content)
            dismiss()
        }
        binding.edittext.setOnContentChangeListener {
            // For example, typing "a" enables confirm and deleting it disables it again.
            binding.tvConfirm.isEnabled = it.isNotEmpty()
        }
    }

    override fun initData() {
    }
}
