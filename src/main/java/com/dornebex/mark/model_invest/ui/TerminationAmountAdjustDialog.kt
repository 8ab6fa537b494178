/*
 * Shows a confirmation dialog with a localized message that holds a step value and an amount with
 * its currency, and draws the amount and currency in bold and in that currency's color. Callers
 * set it up through chainable setters (setValue, setStepValue, setBtnClick) before it is shown,
 * because initData reads those fields when it builds the text. The confirm button runs the stored
 * action and then dismisses, and the cancel button only dismisses.
 */
package com.dornebex.mark.model_invest.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.DialogTerminationAmountAdjustBinding
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.click

class TerminationAmountAdjustDialog : BaseVmDialog<BaseViewModel>() {
    private var mListener: (() -> Unit)? = null
    private val binding: DialogTerminationAmountAdjustBinding by FragmentViewBindingDelegate(DialogTerminationAmountAdjustBinding::class.java, this)
    private var mAmount: String? = ""
    private var payCurrency: String? = ""
    private var mStepValue: String? = ""


    override fun initData() {
        // This exact text is both formatted into the message and searched for in it, so the span
        // lands on the amount and currency, e.g. amount "5" with "USDT" gives "5 USDT".
        val desc = "$mAmount $payCurrency"

        var str = ResourceUtil.getString(R.string.termination_amount_remain_adjust)
        // The step value fills the first placeholder and desc fills the second; a null step is
        // formatted as an empty string.
        str = String.format(str, mStepValue ?: "", desc)

        // Highlight the amount and currency part in bold and in the currency's color
        val start = str.indexOf(desc)
        // The end index is exclusive, so with start 12 and desc "5 USDT" the span covers indices
        // 12 to 17.
        val end = start + desc.length

        val span = SpannableString(str)
        val cur = CurrencyUtil.getCurrencyColor(context, payCurrency)
        span.setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_INCLUSIVE_EXCLUSIVE)
        span.setSpan(ForegroundColorSpan(cur), start, end, SPAN_INCLUSIVE_EXCLUSIVE)

        Applanga.r(binding.tvContent, span)
    }

    override fun initDialog() {
        // The safe calls skip all window setup when the dialog or its window does not exist yet.
        dialog?.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            // horizontalMargin is a fraction of the screen width, so 40dp is converted to pixels
            // and divided, e.g. 120px / 1080px gives about 0.111.
            attributes.horizontalMargin = ResourceUtil.dp2px(40).toFloat() / ResourceUtil.getScreenWidth()
            setGravity(Gravity.CENTER)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun initView() {
    }


    override fun provideViewBinding(): ViewBinding = binding


    fun setBtnClick(listener: () -> Unit): TerminationAmountAdjustDialog {
        mListener = listener
        return this
    }

    override fun setListener() {
        binding.btnGo.click {
            // The action runs before dismiss; with no listener set, confirming only closes the
            // dialog.
            mListener?.invoke()
            dismiss()
        }
        binding.btnCancel.click {
            dismiss()
        }
    }

    fun setStepValue(step: String): TerminationAmountAdjustDialog {
        mStepValue = step
        return this
    }

    fun setValue(amount: String, payCurrency: String): TerminationAmountAdjustDialog {
        mAmount = amount
        this.payCurrency = payCurrency
        return this
    }
}
