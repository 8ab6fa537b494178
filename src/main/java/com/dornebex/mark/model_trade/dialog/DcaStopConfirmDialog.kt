/*
 * Shows a centred confirmation dialog with Cancel and Confirm actions. `initDialog` sets a
 * full-width window with a side margin. `setConfirmListener` must be called before Confirm is
 * tapped, because the `lateinit` listener is read there.
 */
package com.dornebex.mark.model_trade.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogDcaStopConfirmBinding
import unnamed.click

class DcaStopConfirmDialog : BaseVmDialog<BaseViewModel>() {
    private lateinit var confirmListener : () -> Unit
    private val binding: DialogDcaStopConfirmBinding by FragmentViewBindingDelegate(DialogDcaStopConfirmBinding::class.java, this)
    override fun initData() {

    }

    override fun initDialog() {
        dialog?.window?.run {
            decorView.setPadding(0,0,0,0)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            // `horizontalMargin` is a fraction of the screen width. If dp2px(40) returns 120 and
            // the screen is 1080 wide, the margin is about 0.111.
            layoutParams.horizontalMargin = ResourceUtil.dp2px(40).toFloat() / ResourceUtil.getScreenWidth()
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.BottomDialogAnim)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initView() {

    }


    override fun provideViewBinding(): ViewBinding = binding

    fun setConfirmListener(listener : () -> Unit) : DcaStopConfirmDialog{
        this.confirmListener = listener
        return this
    }

    override fun setListener() {
        binding.run {
            // Cancel only dismisses and calls no listener.
            tvCancel.click {
               dismiss()
            }
            // Confirm only calls the listener, so the dialog stays open unless that listener
            // dismisses it.
            tvConfirm.click {
                confirmListener.invoke()
            }
        }
    }
}
