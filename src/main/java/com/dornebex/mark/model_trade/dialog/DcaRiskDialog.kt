/*
 * Shows a centred risk notice whose text arrives in a Bundle under "content". Tapping agree
 * records the consent in `UserPrefs`, closes the dialog and then calls the optional listener.
 * `showDialog` wraps the text into that Bundle, and `resolveBundle` writes it into the content
 * view.
 */
package com.dornebex.mark.model_trade.dialog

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

import app.core.UserPrefs

import unnamed.click

class DcaRiskDialog(val operationListener: OperationListener?) : BaseVMDialogOld() {

    interface OperationListener {
        fun agree()
    }

    override fun initData() {}

    override fun initView(view: View?) {
        viewBinding.layoutAgree.click {
            // The consent is saved before dismiss and before the callback, so it is stored even if
            // the listener is null.
            UserPrefs.agreeDcaRisk()
            dismiss()
            operationListener?.agree()
        }
    }

    override fun initWindow() {
        // The width is fixed at 295 dp converted to pixels, and the height wraps the content.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 295f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun resolveBundle(data: Bundle?) {
        viewBinding.apply {
            // A null bundle leaves the content text unchanged.
            data?.let {
                Applanga.r(tvContent, it.getString("content"))
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    val viewBinding: DialogSwapRiskDialogBinding by FragmentViewBindingDelegate(DialogSwapRiskDialogBinding::class.java, this)

    fun showDialog(manager: FragmentManager?, content: String) {
        // With a null manager the dialog is never shown.
        manager?.let {
            super.showDialog(manager, Bundle().apply {
                putString("content", content)
            }, "")
        }
    }
}
