/*
 * Shows a bottom dialog with a title, a body text and one action button. showDialog stores the
 * three strings and the listener on the instance, then opens the dialog through the base class
 * with no bundle and a fixed tag; initData later puts the strings into the views through Applanga.
 * The close icon only dismisses, while the bottom button calls btClick first and then dismisses.
 */
package com.dornebex.mark.common_base.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.databinding.DialogBottomCommonBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import unnamed.click

/**
 * 底部通用弹窗
 */
class BottomCommonDialog : BaseBottomVMDialog() {
    /**
     * Null is allowed: the bottom button then only closes the dialog.
     */
    var operationListener: OperationListener? = null

    val viewBinding by FragmentViewBindingDelegate(DialogBottomCommonBinding::class.java, this)

    var titleStr = ""
    var contentStr = ""
    var btStr = ""


    override fun initView(view: View?) {
        viewBinding.ivClose.click {
            dismiss()
        }

        viewBinding.tvBottomBt.click {
            operationListener?.btClick()
            dismiss()

        }
    }

    override fun initWindow() = configWindowFixSize(80, ScreenUtil.getScreenWidthPixels(context), -2)

    override fun initData() {
        Applanga.r(viewBinding.tvTitle, titleStr)
        Applanga.r(viewBinding.tvContent, contentStr)
        Applanga.r(viewBinding.tvBottomBt, btStr)
    }

    override fun resolveBundle(args: Bundle?) {}
    override fun provideViewBinding(): ViewBinding = viewBinding

    fun showDialog(
        fragmentManager: FragmentManager,
        titleStr: String,
        contentStr: String,
        btStr: String,
        operationListener: OperationListener?
    ) {
        // These must be assigned before the base showDialog call because nothing goes through the
        // arguments bundle, which is why resolveBundle is empty; initData reads these fields to
        // fill the title, content and button.
        this.titleStr = titleStr
        this.contentStr = contentStr
        this.btStr = btStr
        this.operationListener = operationListener
        super.showDialog(fragmentManager, null, "BottomCommonDialog")
    }

    interface OperationListener {
        fun btClick()
    }
}
