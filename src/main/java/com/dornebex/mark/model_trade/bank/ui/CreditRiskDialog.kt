/*
 * Shows a centered risk notice with a title and body, and closes when the agree area is tapped.
 * showDialog packs the two strings into a Bundle under "title" and "content", and resolveBundle
 * reads them back into the text views through Applanga.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.databinding.DialogSwapRiskDialogBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import unnamed.click

class CreditRiskDialog : BaseVMDialogOld() {

    val viewBinding by FragmentViewBindingDelegate(DialogSwapRiskDialogBinding::class.java, this)

    override fun initData() {}

    override fun initView(view: View?) {
        viewBinding.layoutAgree.click {
            dismiss()
        }
    }

    override fun initWindow() {
        // The dialog is 295 dp wide, converted to pixels for the current density, with its height
        // wrapping the content.
        configWindowFixSize(Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
            UnitUtil.dip2px(context, 295f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun resolveBundle(data: Bundle?) {
        with(viewBinding) {
            // A null bundle leaves both text views at their layout defaults.
            data?.let {
                Applanga.r(tvContent, it.getString("content"))
                Applanga.r(tvTitle, it.getString("title"))
            }
        }
    }

    fun showDialog(manager: FragmentManager?, title: String, content: String) {
        // With a null manager nothing is shown and no bundle is built.
        manager?.let {
            val bundle = Bundle().apply {
                putString("content", content)
                putString("title", title)
            }
            super.showDialog(it, bundle, "")
        }
    }
}
