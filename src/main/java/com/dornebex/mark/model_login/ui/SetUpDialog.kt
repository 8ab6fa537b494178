/*
 * Shows a centered notice. The title formats register_agency into register_agency_tip. The
 * description formats a fixed support address into register_agency_kyc_notice and highlights that
 * address with TextFormat.highlightClickable. tvConfirm dismisses the dialog, and tvCopy copies
 * the same address with CopyUtil. initDialog resizes the window to full width minus margins on a
 * transparent frame.
 */
package com.dornebex.mark.model_login.ui

import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.decimal.TextFormat
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.DialogSetupBinding
import unnamed.click

class SetUpDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogSetupBinding::class.java, this)

    override fun initView() {
        val title = Applanga.d(this,R.string.register_agency_tip)
        val arg1 = Applanga.d(this,R.string.register_agency)
        // title is used as a format pattern. If it has a second placeholder, String.format throws
        // MissingFormatArgumentException; if it has none, arg1 is silently dropped.
        val realTitle = String.format(title, arg1)
        Applanga.r(binding.tvTitle, realTitle)

        val maintenance_tip = Applanga.d(this,R.string.register_agency_kyc_notice)
        val support_email = "support@mail.example"
        val maintenance_tip_str = maintenance_tip.format(support_email)
        // The highlighted text must match the string inserted by format above exactly; otherwise
        // nothing in the description is highlighted.
        val spanStr = TextFormat.highlightClickable(maintenance_tip_str, support_email, resources.getColor(R.color.textColorUsdc), resources.getDimensionPixelSize(R.dimen.fontSize13), true, null)
        Applanga.r(binding.tvDesc, spanStr)
    }

    override fun initData() {

    }

    override fun initDialog() {
        dialog?.let {
            val window = it.window
            window?.run {
                // Clearing the decor padding and using a transparent background lets the layout's
                // own shape fill the window.
                decorView.setPadding(0, 0, 0, 0)
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                // horizontalMargin is a fraction of the screen width. For example, 40dp is 120px
                // at density 3, and 120 / 1080 gives about 0.111 on a 1080px-wide screen.
                attributes.horizontalMargin = ResourceUtil.dpToPx(40).toFloat() / ResourceUtil.getScreenWidth()
                setGravity(Gravity.CENTER)
                setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        // Comparing with true means a null result counts as false, so outside taps do not cancel
        // the dialog.
        dialog?.setCanceledOnTouchOutside(isOutCancel() == true)
    }

    override fun setListener() {
        click(binding.tvConfirm){
            this.dismiss()
        }
        click(binding.tvCopy){
            CopyUtil.copyString(context, "support@mail.example", Applanga.d(this,R.string.register_email_address_copied))

        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

}
