/*
 * A bottom guide dialog shown before a first contract trade. The caller sets a confirm callback
 * through the chained setter, initWindow sizes the window, and initView wires the buttons:
 * confirming runs the callback and then dismisses, while cancelling only dismisses.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.DialogOkFirstBinding
import unnamed.click

/**
 * 底部首次合约引导弹窗
 */
class OkContractFirstDialog : BaseBottomVMDialog() {
    val viewBinding: DialogOkFirstBinding by FragmentViewBindingDelegate(DialogOkFirstBinding::class.java, this)
    override fun provideViewBinding(): ViewBinding = viewBinding

    /**
     * Stays null until setConfirmListener is called; the safe call then lets confirm just dismiss.
     */
    private var confirmListener: (() -> Unit)? = null

    /**
     * Returns this so the listener can be set in the same expression that builds the dialog.
     */
    fun setConfirmListener(listener: () -> Unit): OkContractFirstDialog {
        this.confirmListener = listener
        return this
    }

    override fun initData() {

    }

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initWindow() {
        // Width matches the parent and height wraps the content.
        configWindowFixSize(80, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View?) {
        with(viewBinding) {
            tvGuide.click {
                // The listener runs before dismiss, while the dialog is still showing.
                confirmListener?.invoke()
                dismiss()
            }
            tvCancel.click {
                dismiss()
            }
        }
    }
}
