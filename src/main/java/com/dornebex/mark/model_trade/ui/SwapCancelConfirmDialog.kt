/*
 * Asks the user to confirm cancelling either one order or all orders, with the constructor flag
 * `isCancelAll` choosing the notice text and whether the "don't remind" checkbox appears. The "no"
 * button only dismisses. The "yes" button dismisses, may record the remind preference, and then
 * calls `OperationListener.yes()`. The dialog is centred at a fixed width.
 */
package com.dornebex.mark.model_trade.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import com.applanga.android.Applanga
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogSwapCancelConfirmBinding
import unnamed.click
import unnamed.gone
import unnamed.visible

class SwapCancelConfirmDialog(
    private val isCancelAll: Boolean,
    val operationListener: OperationListener
) : BaseVMDialogOld() {
    override fun initData() {

    }

    val viewBinding: DialogSwapCancelConfirmBinding by FragmentViewBindingDelegate(
        DialogSwapCancelConfirmBinding::class.java,
        this
    )

    override fun resolveBundle(args: Bundle?) {
    }

    override fun initWindow() {
        // The 295 dp width is converted to pixels for the current screen density, and the height
        // wraps the content.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295f), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun initView(view: View?) {
        viewBinding.apply {
            // For cancel-all the checkbox and its label are hidden, and the `!isCancelAll` test
            // below also keeps the preference from being written in that case.
            if (isCancelAll) {
                Applanga.r(tvContent, Applanga.d(this@SwapCancelConfirmDialog, R.string.swap_cancel_all_order_notice_content))
                cbNotRemind.gone()
                tvNotRemind.gone()
            } else {
                Applanga.r(tvContent, Applanga.d(this@SwapCancelConfirmDialog, R.string.swap_cancel_order_notice_content))
                cbNotRemind.visible()
                tvNotRemind.visible()
            }
            tvCancelNo.click {
                dismiss()
            }
            tvCancelYes.click {
                // The dialog is dismissed before the preference write and the listener call, so
                // the listener runs after the dismiss has been requested.
                dismiss()
                // Remember the "don't remind me again" choice for single-order cancels
                if (!isCancelAll && cbNotRemind.isChecked) {
                    UserPrefs.hideLimitTransCancelDialog()
                }
                operationListener.yes()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    /**
     * A null manager shows nothing. A null bundle is passed, so `resolveBundle` receives null.
     */
    fun showDialog(manager: FragmentManager?) {
        manager?.let {
            showDialog(it, null, "")
        }
    }

    interface OperationListener {
        fun yes()
    }
}
