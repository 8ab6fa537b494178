/*
 * Binds each pawn investment product to one list row, filling in the linked price, annualized
 * yield and tenor, and wiring a row click. The adapter holds no state of its own. Each value comes
 * straight from the bean, and text goes through Applanga so it can be localized.
 */
package com.dornebex.mark.model_invest.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import app.decimal.AmountFormat
import app.decimal.TextFormat
import app.invest.cache.ProductCategoryCache
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.api_pawn.arouter.PawnArouterCommon
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ItemInvestTabPawnProductBinding
import unnamed.click

/**
 * Pawn product
 *
 */
class InvestTabPawnProductAdapter :
    BaseBindingQuickAdapter<ItemInvestTabPawnProductBinding, PawnInvestProductBean>() {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemInvestTabPawnProductBinding>,
        item: PawnInvestProductBean
    ) {
        holder.viewBinding.apply {
            // The linked price always gets a dollar prefix, and its decimal places follow the
            // item's linkPriceScale.
            Applanga.r(tvProductItemLinkedPrice, "$" + AmountFormat.formatExactDigits(item.strike_price, item.linkPriceScale))

            val annualizedYieldTextSize: Int
            val annualizedYieldTextSuffixSize: Int

            // Big-Chinese languages get larger yield text: 24 dp number and 20 dp suffix, against
            // 23 and 18 otherwise. Both are turned into pixels below.
            if (LangUtil.isBigCNLang()) {
                annualizedYieldTextSize = 24
                annualizedYieldTextSuffixSize = 20
            } else {
                annualizedYieldTextSize = 23
                annualizedYieldTextSuffixSize = 18
            }
            Applanga.r(
                tvAnnualizedYield,
                TextFormat.spanBeforePercent(
                    TextFormat.toPercentString(item.year_rate),
                    UnitUtil.dip2px(context, annualizedYieldTextSize),
                    UnitUtil.dip2px(context, annualizedYieldTextSuffixSize)
                )
            )

            // A null duration becomes empty, so the tenor then reads as just a space and the
            // plural unit.
            var duration = item.duration ?: ""
            if (LangUtil.isBigCNLang()) {
                tvTenor.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            // The singular unit is used only when the string is exactly "1", so a value like "01"
            // still takes the plural.
            if ("1" == duration) {
                Applanga.r(tvTenor, duration + " " + Applanga.d(context, R.string.day))
            } else {
                Applanga.r(tvTenor, "$duration ${Applanga.d(context, R.string.days)}")
            }

            // A click opens the product page with an empty id when product_id is null. It then
            // logs the click, using "NULL" for missing fields and the row position read at click
            // time.
            layoutItem.click {
                PawnArouterCommon.toPawnProductActivity(item.product_id ?: "")

                GATrackEventUtil.trackProHomeClick(
                    "Invest",
                    ProductCategoryCache.getEnShowName("34"),
                    item.display_name ?: "NULL",
                    getItemPosition(item),
                    item.product_id ?: "NULL",
                    item.display_name ?: "NULL"
                )
            }
        }
    }
}
