/*
 * A bottom guide dialog shown before a first spot trade. A caller-supplied confirm callback is
 * stored through the chained setter, initWindow sizes the window, and initView wires the buttons
 * so confirming runs the callback and then dismisses, while cancelling just dismisses.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.DialogOkSpotFirstBinding
import unnamed.click

/**
 * 底部首次现货引导弹窗
 */
class OkSpotFirstDialog : BaseBottomVMDialog() {
    val viewBinding: DialogOkSpotFirstBinding by FragmentViewBindingDelegate(DialogOkSpotFirstBinding::class.java, this)
    override fun provideViewBinding(): ViewBinding = viewBinding

    /**
     * Null until setConfirmListener is called; confirming then only dismisses the dialog.
     */
    private var confirmListener: (() -> Unit)? = null

    /**
     * Returns this so the setter can be chained when creating the dialog.
     */
    fun setConfirmListener(listener: () -> Unit): OkSpotFirstDialog {
        this.confirmListener = listener
        return this
    }

    override fun initData() {
    }

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initWindow() {
        // Full parent width, with the height wrapping the content.
        configWindowFixSize(80, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View?) {
        with(viewBinding) {
            tvGuide.click {
                // The callback is invoked before dismiss, while the dialog is still showing.
                confirmListener?.invoke()
                dismiss()
            }
            tvCancel.click {
                dismiss()
            }
        }
    }
}
