/*
 * A centred tip dialog that shows a formatted HTML message and a confirm button. The caller must
 * call setStepValue, setValue and setBtnClick before the dialog reaches initData and before the
 * button is tapped, because those lateinit fields throw if they are read while unset. The setters
 * return the dialog so the calls can be chained. Tapping the button runs the caller's listener,
 * saves the flag through MarkDataStore.setRfqAmount(true) if the checkbox is ticked, and then
 * closes the dialog.
 */
package com.dornebex.mark.model_trade.rfq.ui

import android.text.Html
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.viewbinding.ViewBinding
import app.prefs.MarkDataStore
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.DialogRfqAmountTipBinding
import unnamed.click

class AmountTipDialog : BaseVmDialog<BaseViewModel>() {

    private val binding by FragmentViewBindingDelegate(DialogRfqAmountTipBinding::class.java, this)
    private lateinit var mAmount: String
    private lateinit var mStepValue: String

    private lateinit var mListener: () -> Unit

    override fun initDialog() {
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            this.attributes.width = MATCH_PARENT
            // The window takes horizontalMargin as a fraction of the screen width, so 40dp in
            // pixels is divided by the width. For example, 120px on a 1080px screen gives about
            // 0.111.
            this.attributes.horizontalMargin = ResourceUtil.dp2px(40).toFloat() / ResourceUtil.getScreenWidth()
            setGravity(Gravity.CENTER)
            setWindowAnimations(R.style.BottomDialogAnim)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initView() {

    }

    override fun initData() {
        val content = ResourceUtil.getString(R.string.rfq_amount_adjustment_tip)
        // The step value is the first format argument and the amount is the second.
        val formatContent = content.format(mStepValue, mAmount)
        Applanga.r(binding.tvContent, Html.fromHtml(formatContent))
    }

    override fun setListener() {
        binding.btnGo.click {
            // The listener runs before the flag is saved and before the dialog is dismissed.
            mListener()
            if (binding.checkbox.isChecked) {
                MarkDataStore.setRfqAmount(true)
            }
            dismiss()
        }
    }

    fun setStepValue(step: String): AmountTipDialog {
        mStepValue = step
        return this
    }

    fun setValue(amount: String): AmountTipDialog {
        mAmount = amount
        return this
    }

    fun setBtnClick(listener: () -> Unit): AmountTipDialog {
        this.mListener = listener
        return this
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
