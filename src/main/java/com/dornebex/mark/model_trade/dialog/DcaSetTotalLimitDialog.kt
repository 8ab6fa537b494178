/*
 * Collects a total limit as a number with two decimal places, typed on an in-layout keyboard
 * inside a full-width sheet pinned to the bottom. `initDialog` shapes the window, and `initView`
 * binds the keyboard to the field. `setListener` makes the Done key's look follow whether the
 * field is empty, and makes the field grow as text is entered. Done passes the text to the confirm
 * listener, which must be set beforehand, as must the close listener.
 */
package com.dornebex.mark.model_trade.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogDcaTotalLimitSetBinding
import com.dornebex.mark.widget.MarkKeyboard
import unnamed.click

class DcaSetTotalLimitDialog : BaseVmDialog<BaseViewModel>() {
    private val binding : DialogDcaTotalLimitSetBinding by FragmentViewBindingDelegate(DialogDcaTotalLimitSetBinding::class.java, this)
    private lateinit var mCloseListener : () -> Unit
    private lateinit var mConfirmListener : (String) -> Unit

    override fun initData() {

    }

    /**
     * Stretches the window across the screen with no padding and a transparent background, sized
     * to its content and anchored to the bottom edge.
     */
    override fun initDialog() {
        dialog?.window?.run {
            decorView.setPadding(0,0,0,0)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.BOTTOM)
            setWindowAnimations(R.style.RightDialogAnim)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initView() {
        // Back presses and outside taps do not close the dialog, so the close icon, the back icon
        // and the Done key are the only ways out.
        isCancelable = false
        binding.run {
            keyboard.setEditText(etTotal.getEditText())
            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            // The system soft keyboard is suppressed so that only the in-layout keyboard feeds the
            // field.
            etTotal.setShowSoftInputOnFocus(false)
            etTotal.requestToFocus()
            etTotal.setPrecision(2)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    fun setCloseClick(listener:()->Unit) : DcaSetTotalLimitDialog{
        this.mCloseListener = listener
        return this
    }

    fun setConfirmClick(listener:(String)->Unit) : DcaSetTotalLimitDialog{
        this.mConfirmListener = listener
        return this
    }

    override fun setListener() {
        binding.run {
            // Close dismisses and then calls the close listener.
            ivClose.click {
                dismiss()
                mCloseListener.invoke()
            }
            // Back only dismisses and does not call the close listener.
            ivBack.click {
                dismiss()
            }
            etTotal.setOnContentChangeListener {
                if (TextUtils.isEmpty(it)) {
                    keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                } else {
                    keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
                }
                // Widen the input with its text, room for at least two characters
                val layoutParams = etTotal.layoutParams
                // For example, "123" gives max(3,2)=3 times dp2px(20), while an empty field still
                // gets 2 times dp2px(20).
                layoutParams.width = Math.max(it.length,2) * ResourceUtil.dp2px(20)
                etTotal.layoutParams = layoutParams
            }
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun done() {
                    // An empty field makes Done do nothing.
                    if (TextUtils.isEmpty(etTotal.content)) return
                    val content =  etTotal.content!!
                    // The listener receives the text before the dialog dismisses itself.
                    mConfirmListener.invoke(content)
                    this@DcaSetTotalLimitDialog.dismiss()
                }

                override fun dismiss() {

                }
            })
        }
    }

}
