/*
 * Binds invest product cards in a paged list. Each card shows yield as a percent, strike price in
 * dollars at the product's linkPriceScale, and tenor in days; tapping a card hands its product to
 * the listener.
 */
package com.dornebex.mark.model_pawn.adapter

import android.annotation.SuppressLint

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ItemPawnInvestBinding

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat

import unnamed.click

class PawnInvestAdapter(
    val operationListener: OperationListener?,
) :
    BaseBindingQuickAdapter<ItemPawnInvestBinding, PawnInvestProductBean>(), LoadMoreModule {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemPawnInvestBinding>, item: PawnInvestProductBean) {
        val viewBinding = holder.viewBinding
        Applanga.r(
            viewBinding.tvYield, TextFormat.spanBeforePercent(
                TextFormat.toPercentString(item.year_rate),
                context.resources.getDimensionPixelSize(R.dimen.fontSize27),
                context.resources.getDimensionPixelSize(R.dimen.fontSize19),
            )
        )
        Applanga.r(
            viewBinding.tvLinkPrice,
            "$" + AmountFormat.formatExactDigits(item.strike_price,item.linkPriceScale)
        )
        // Picks the singular label only when duration compares equal to 1, so "1" gives "1 " plus
        // the day string and "30" gives "30 " plus the days string.
        val tenorUnit = if (DecimalUtils.compare(item.duration, "1") == 0) {
            item.duration + " " + Applanga.d(context, R.string.day)
        } else {
            item.duration + " " + Applanga.d(context, R.string.days)
        }
        Applanga.r(viewBinding.tvTenor, tenorUnit)
        // With a null listener, the tap does nothing.
        viewBinding.layoutItem.click {
            operationListener?.toDetail(item)
        }

    }

    /**
     * Callback the adapter calls with the product of the tapped row.
     */
    interface OperationListener {
        fun toDetail(productBean: PawnInvestProductBean)
    }
}
