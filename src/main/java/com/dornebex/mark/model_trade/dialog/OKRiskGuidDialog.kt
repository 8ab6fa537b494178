/*
 * Bottom-sheet dialog that offers risk guidance choices: close, watch a video, open the new guide,
 * or acknowledge. Every choice dismisses the dialog. The guide and acknowledge choices then call
 * toGuid or pass on the listener stored by setListener, which returns the dialog so it can be
 * chained before showDialog. The video choice opens OKRiskGuidVideoDialog on the parent fragment
 * manager without handing the listener on.
 */
package com.dornebex.mark.model_trade.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.databinding.DialogOkRiskGuidBinding
import unnamed.click

class OKRiskGuidDialog : BaseBottomVMDialog() {

    val viewBinding: DialogOkRiskGuidBinding by FragmentViewBindingDelegate(DialogOkRiskGuidBinding::class.java, this)
    /**
     * Null until setListener is called; without it the guide and acknowledge buttons only dismiss.
     */
    private var listener: GuidListener? = null

    override fun resolveBundle(args: Bundle?) {}

    override fun initView(content: View?) {
        viewBinding.apply {
            ivClose.click {
                dismiss()
            }
            tvVideo.click {
                // Uses parentFragmentManager so the video dialog is not tied to this dialog, which
                // is dismissed right after.
                OKRiskGuidVideoDialog().showDialog(parentFragmentManager)
                dismiss()
            }
            tvNewGuid.click {
                dismiss()
                listener?.toGuid()
            }
            tvKnowned.click {
                dismiss()
                listener?.pass()
            }
        }
    }

    override fun initData() {}

    override fun initWindow() {
        configWindowFixSize(80, -1, -2)
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    fun setListener(listener: GuidListener): OKRiskGuidDialog {
        this.listener = listener
        return this
    }

    fun showDialog(fragmentManager: FragmentManager) {
        super.showDialog(fragmentManager, null, "OKTransferQuickenDialog")
    }

    interface GuidListener {
        fun toGuid()
        fun pass()
    }
}
