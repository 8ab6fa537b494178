/*
 * Shows a bottom-anchored dialog where the user types a password to confirm a stop action titled
 * by finance_stop. The base dialog drives setup through initDialog, initView and setListener, and
 * each of them reads views from the same binding. Every change to pwdET's content re-checks its
 * length, and the confirm button is enabled only when the entry has exactly six characters. On
 * confirm, the text from pwdET goes to the StopListener given to the constructor and then the
 * dialog closes. The close icon dismisses without calling the listener.
 */
package com.dornebex.mark.model_me.dialog

import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.DialogStopFinancepwBinding
import unnamed.click

/**
 * **********************************************************************************************************************************************************************************
 * StopDialog
 */
class FinancePWStopDialog(private val listener: StopListener) : BaseVmDialog<BaseViewModel>() {

    /**
     * provideViewBinding returns this same property, so the base class and this dialog work on one
     * binding instance.
     */
    val viewBinding: DialogStopFinancepwBinding by FragmentViewBindingDelegate(DialogStopFinancepwBinding::class.java, this)

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // 设置宽度充满
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // 设置边距
            attributes.horizontalMargin = ResourceUtil.dp2px(40).toFloat() / ResourceUtil.getScreenWidth()
            setGravity(Gravity.BOTTOM)
            // 设置背景
            setBackgroundDrawableResource(android.R.color.transparent)

        }
    }

    override fun initView() {
        Applanga.q(viewBinding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title), R.string.finance_stop)

    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
        viewBinding.apply {
            confirmTV.click {
                // The password is read at click time and handed to the listener before dismiss, so
                // the callback runs while the dialog is still shown.
                val pw = pwdET.getContent()
                listener.pw(pw)
                dismiss()
            }
            root.findViewById<ImageView>(R.id.ll_bottom_dialog_close).setOnClickListener {
                dismiss()
            }
            // 密码输满 6 位才可确认
            pwdET.setOnContentChangeListener {
                confirmTV.apply {
                    // Both flags use the same test: a length of 5 disables the button, 6 enables
                    // it, and deleting back to 5 disables it again.
                    isEnabled = it.length == 6
                    isClickable = it.length == 6
                }
            }
        }

    }

    fun showDialog(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
    }

    interface StopListener {
        fun pw(pw: String)
    }
}
