/*
 * Shows a bottom-anchored dialog titled with finance_account_security_recommend, using the same
 * window setup as the other bottom dialogs in this package. Confirming opens GABindActivity with
 * the fragment's context and then dismisses. The unconfirm button and the close icon only dismiss.
 * No listener is passed in, so the caller gets no callback about which choice was made.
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
import com.dornebex.mark.model_me.databinding.DialogAccountSecurityRecommendBinding
import com.dornebex.mark.model_me.ui.GABindActivity
import unnamed.click

class FinanceRecommendBindGADialog : BaseVmDialog<BaseViewModel>() {
    val viewBinding: DialogAccountSecurityRecommendBinding by FragmentViewBindingDelegate(DialogAccountSecurityRecommendBinding::class.java, this)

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
        Applanga.q(viewBinding.root.findViewById<TextView>(R.id.tv_bottom_dialog_title), R.string.finance_account_security_recommend)
    }

    override fun initData() {

    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun setListener() {
        viewBinding.apply {
            confirmTV.click {
                // The activity is started before dismiss, so the context is read while the
                // fragment is still attached.
                GABindActivity.startActivity(context)
                dismiss()
            }
            unconfirmTV.click {
                dismiss()
            }
            // The close icon is found by id on the root view instead of through a generated
            // binding field.
            root.findViewById<ImageView>(R.id.ll_bottom_dialog_close).setOnClickListener {
                dismiss()
            }
        }
    }

    fun showDialog(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
    }
}
