/*
 * Shows an empty full-screen dialog that slides with the RightDialogAnim style from common_base
 * and ignores taps outside it. Its window, data and bundle hooks do nothing.
 */
package com.dornebex.mark.model_invest.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_invest.databinding.DialogDualCcyToolsBinding

class DualCcyToolDialog : BaseVMDialogOld() {

    private val binding by FragmentViewBindingDelegate(DialogDualCcyToolsBinding::class.java, this)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initWindow() {
    }

    override fun initData() {
    }

    override fun initAnim() {
        // The animation and the outside-touch rule are applied only when both the dialog and its
        // window exist, and are skipped silently otherwise.
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setWindowAnimations(R.style.RightDialogAnim)
            dialog!!.setCanceledOnTouchOutside(false)
        }
    }

    override fun initView(view: View?) {
        dialog?.window?.apply {
            // Zero decor padding plus MATCH_PARENT width and height let the dialog cover the whole
            // screen. The animation is set here as well as in initAnim.
            this.decorView.setPadding(0, 0, 0, 0)
            this.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
            setWindowAnimations(R.style.RightDialogAnim)
        }
    }

    override fun resolveBundle(bundle: Bundle?) {
    }
}
