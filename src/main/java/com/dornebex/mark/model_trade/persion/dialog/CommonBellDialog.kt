/*
 * A centered dialog whose guide button runs an optional caller callback and then closes it; its
 * cancel button is hidden. Callers chain setOutsideDismiss and setConfirmListener before showing,
 * and initView reapplies the stored outside-dismiss flag once the dialog exists.
 */
package com.dornebex.mark.model_trade.persion.dialog

import android.view.Gravity
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.databinding.DialogCommonBellBinding
import unnamed.click
import unnamed.gone

class CommonBellDialog: BaseVmDialog<BaseViewModel>() {

    val viewBinding by FragmentViewBindingDelegate(DialogCommonBellBinding::class.java, this)
    private var outsideDismiss = true//点击外部是否可以dismiss
    private var confirmListener:(()->Unit)?=null

    /**
     * Before the dialog is created, dialog is null, so only the field changes. initView calls this
     * again with the stored value so the setting reaches the real dialog.
     */
    fun setOutsideDismiss(outsideDismiss:Boolean = true):CommonBellDialog{
        this.outsideDismiss = outsideDismiss
        dialog?.setCanceledOnTouchOutside(outsideDismiss)
        return this
    }

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0,0,0,0)

            // Sizes the window to 295 dp, centers it, removes the decor padding and makes the
            // background transparent.
            attributes.width = ResourceUtil.dp(295f)
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }

    }

    override fun initView() {
        setOutsideDismiss(outsideDismiss)
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initData() {
    }

    fun setConfirmListener(listener: () -> Unit):CommonBellDialog{
        confirmListener = listener
        return this
    }

    override fun setListener() {
        viewBinding.apply {
            // The cancel view is hidden here, so its click handler below runs only if the view is
            // made visible again.
            tvCancel.gone()

            // Runs the confirm callback first if one was set, then closes; with no listener the
            // button only dismisses.
            tvGuide.click {
                confirmListener?.invoke()
                dismiss()
            }

            tvCancel.click {
                dismiss()
            }
        }
    }
}
