/*
 * Shows one early-termination order with its deal and order amounts, a warning text and a cancel
 * button. A tap on cancel is reported with the record's id through the optional
 * OnCancelClickListener. The view holds no state besides the model and the listener, and every
 * view is filled once, in the constructor.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import app.resource.ResourceUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewOrderEarlyTerminationOrderItemBinding
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel

class OrderEarlyTerminationOrderItemView constructor(
    context: Context,
    val data: EarlyTerminationAbortModel,
    val listener: OnCancelClickListener?
) : LinearLayout(context) {

    interface OnCancelClickListener {
        fun onCancelClick(id: String)
    }

    private val binding =
        ViewOrderEarlyTerminationOrderItemBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        Applanga.r(binding.tvDealAmount, "${NumberUtil.formatShowAmount(data.total_amt)} ${data.settle_ccy}")
        Applanga.r(binding.tvOrderAmount, "${NumberUtil.formatShowAmount(data.amount)} ${data.settle_ccy}")
    }

    private fun initListener() {
        binding.tvCancel.setOnClickListener {
            // A null id is passed on as an empty string, and a null listener turns the tap into a
            // no-op.
            listener?.onCancelClick(data.id ?: "")
        }
    }

    private fun initView() {
        val res = ResourceUtil.getString(R.string.early_termination_order_warning)
        val res2 = SpannableStringBuilder()
        res2.append("     ")
        // The warning resource is parsed as HTML and appended after five leading spaces.
        res2.append(Html.fromHtml(res))
        Applanga.r(binding.tvWarning, res2)
        // tvName gets tighter letter spacing whenever LangUtil.isBigCNLang() returns false.
        if (!LangUtil.isBigCNLang()) {
            binding.tvName.letterSpacing = -0.05f
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.viewLottie.cancelAnimation()
    }
}
