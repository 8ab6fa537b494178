/*
 * Shows a bottom agreement dialog whose content and "no more" flag arrive in the arguments bundle,
 * with an optional title set beforehand through setTitle. showDialog packs both values under fixed
 * keys, resolveBundle reads them back and puts the content straight into its view, and initData
 * then shows or hides tvNoMore from the flag. Tapping the agree area calls agree on the listener
 * and then dismisses, while the close icon only dismisses.
 */
package com.dornebex.mark.common_base.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBottomVMDialog
import com.dornebex.mark.common_base.databinding.DialogSwapRiskDialogBinding
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import unnamed.click
import unnamed.gone
import unnamed.visible

class CommonAgreementDialog(val operationListener: OperationListener?) : BaseBottomVMDialog() {
    val viewBinding by FragmentViewBindingDelegate(DialogSwapRiskDialogBinding::class.java, this)

    /**
     * Defaults to true and keeps that value when args is null. If a bundle is present but lacks
     * the key, Bundle.getBoolean returns false.
     */
    private var isShowNoMore = true

    private var title = ""

    override fun initView(view: View?) {

        // The title applies only if setTitle gave a non-empty string before the view was built;
        // otherwise the layout's own title stays.
        if (!TextUtils.isEmpty(title)) {
            Applanga.r(viewBinding.tvTitle, title)
        }

        viewBinding.layoutAgree.click {
            operationListener?.agree()
            dismiss()
        }

        viewBinding.ivClose.click {
            dismiss()
        }
    }

    override fun initWindow() = configWindowFixSize(80, -1, -2)

    override fun initData() {
        if (isShowNoMore) {
            viewBinding.tvNoMore.visible()
        } else {
            viewBinding.tvNoMore.gone()
        }
    }

    override fun resolveBundle(args: Bundle?) {
        with(viewBinding) {
            args?.let {
                Applanga.r(tvContent, it.getString("content"))
                isShowNoMore = it.getBoolean("risk_dialog_show_no_more")

            }
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding


    fun setTitle(title: String): CommonAgreementDialog {

        this.title = title

        return this
    }

    fun showDialog(manager: FragmentManager?, content: String, showNoMore: Boolean) {

        // A null manager shows nothing. Otherwise the content and flag travel under the same keys
        // that resolveBundle reads, and the tag is empty.
        manager?.let {
            super.showDialog(it, Bundle().apply {
                putString("content", content)
                putBoolean("risk_dialog_show_no_more", showNoMore)
            }, "")
        }


    }

    interface OperationListener {
        fun agree()
    }
}
