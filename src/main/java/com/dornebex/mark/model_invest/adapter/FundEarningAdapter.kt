/*
 * Binds the fund earning history with one row per record. The sign of earning_change picks the
 * colour scheme and the "+" prefix for both the percentage and the amount, and the divider is
 * hidden under the last row.
 */
package com.dornebex.mark.model_invest.adapter

import android.graphics.Color
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemFundEarningBinding
import com.dornebex.mark.model_invest.model.FundEarnBean
import unnamed.gone
import unnamed.visible

class FundEarningAdapter(data: MutableList<FundEarnBean>,val currency: String)
    : BaseBindingQuickAdapter<ItemFundEarningBinding, FundEarnBean>(data), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemFundEarningBinding>, item: FundEarnBean) {
        val binding = holder.viewBinding

        Applanga.r(binding.tvDate, TimeUtils.formatDate(item.create_time))
        // The colour and sign are chosen by earning_change, but the percentage text comes from
        // equity_change. An earning_change of "1.5" with a currency of "X" shows "+1.5 X" in
        // green.
        if (DecimalUtils.compare(item.earning_change, "0") > 0) {
            binding.viewEquityChange.setBackgroundResource(R.drawable.bg_01ba87_2)
            binding.tvEquityChange.setTextColor(Color.parseColor("#01BA87"))
            Applanga.r(binding.tvEquityChange, "+" + TextFormat.toPercentString(item.equity_change))
            binding.tvAmount.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            Applanga.r(binding.tvAmount, "+" + item.earning_change + " " + currency)
        } else if (DecimalUtils.compare(item.earning_change, "0") < 0) {
            binding.viewEquityChange.setBackgroundResource(R.drawable.bg_f44444_2)
            binding.tvEquityChange.setTextColor(Color.parseColor("#F44444"))
            Applanga.r(binding.tvEquityChange, TextFormat.toPercentString(item.equity_change))
            binding.tvAmount.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            Applanga.r(binding.tvAmount, item.earning_change + " " + currency)
        } else {
            binding.viewEquityChange.setBackgroundResource(R.drawable.bg_999999_2)
            binding.tvEquityChange.setTextColor(Color.parseColor("#999999"))
            Applanga.r(binding.tvEquityChange, "0.00%")
            Applanga.r(binding.tvAmount, "0.00 " + currency)
            binding.tvAmount.setTextColor(ResourceUtil.getColor(R.color.textColor999))
        }

        // getItemPosition finds the item's index, and the last one hides its divider; with 5
        // items, index 4 hides it.
        if(getItemPosition(item) == data.size -1) {
            binding.line.gone()
        } else {
            binding.line.visible()
        }

    }
}
