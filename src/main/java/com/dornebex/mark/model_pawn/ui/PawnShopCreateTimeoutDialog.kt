/*
 * Shows a dialog that cannot be cancelled. Its close icon and its submit button both run
 * confirm(), which dismisses the dialog and then finishes the second and third pawn-shop creation
 * activities through ActivityCollector. The view binding comes from FragmentViewBindingDelegate
 * and is handed to the base dialog through provideViewBinding().
 */
package com.dornebex.mark.model_pawn.ui

import androidx.viewbinding.ViewBinding
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_pawn.databinding.DialogPawnCreateTimeoutBinding
import unnamed.click

class PawnShopCreateTimeoutDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogPawnCreateTimeoutBinding::class.java, this)

    /**
     * Dismisses first, then finishes both creation activities by class, so either button leaves
     * the flow the same way.
     */
    private fun confirm(){
        dismiss()
        ActivityCollector.finishActivity(PawnShopCreateSecondActivity::class.java)
        ActivityCollector.finishActivity(PawnShopCreateThirdActivity::class.java)
    }
    override fun initView() {
        // Back presses and outside taps cannot close it, so confirm() is the only way out.
        setCancelable(false)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
    }

    override fun setListener() {
        binding.ivClose.click { confirm() }
        binding.tvSubmit.click { confirm() }
    }

}
