/*
 * Shows a centred logout confirmation with a confirm action and a cancel action. Both click
 * handlers are wired in initView, so setListener stays empty. Confirm calls
 * LoginOutListener.clickLogin with false and does not dismiss, which leaves closing the dialog to
 * the listener. Cancel only dismisses.
 */
package com.dornebex.mark.model_me.dialog

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_me.databinding.DialogLoginOutBinding
import unnamed.click

class LoginOutDialog(private val listener: LoginOutListener) : BaseVmDialog<BaseViewModel>() {
    val viewBinding: DialogLoginOutBinding by FragmentViewBindingDelegate(DialogLoginOutBinding::class.java,this)

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            // 设置宽度充满
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            // 设置边距
            attributes.horizontalMargin = ResourceUtil.dp2px(40).toFloat() / ResourceUtil.getScreenWidth()
            // This dialog is centred, unlike the bottom-anchored ones in this package, but it
            // keeps the same horizontal margin fraction derived from 40dp.
            setGravity(Gravity.CENTER)
            // 设置背景
            setBackgroundDrawableResource(android.R.color.transparent)

        }
    }

    override fun initData() {

    }

    override fun initView() {
        viewBinding.apply {
            tvBindMailConfirm.click {

                // The argument is fixed at false for this button, and the dialog stays open after
                // the call.
                listener.clickLogin(false)

            }
            cancelTV.click {
                dismiss()
            }
        }
    }

    override fun setListener() {
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    fun showDialog(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
    }

    interface LoginOutListener {
        fun clickLogin(isLoginOther: Boolean);
    }

}
