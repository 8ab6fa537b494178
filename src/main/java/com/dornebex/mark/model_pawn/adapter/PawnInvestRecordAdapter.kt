/*
 * Binds each pawn investment order into one list row showing the invested amount with its
 * currency, the pledge-invest currency pair, the strike price, a colored status tag and an
 * optional date. The adapter gets view binding from its base quick adapter and paging from
 * LoadMoreModule, and convert runs for each row as it is bound. The status shown comes from the
 * first matching flag on the order, and a settled order replaces the invested amount with the
 * settled amount. Taps on the row are passed to the optional listener.
 */
package com.dornebex.mark.model_pawn.adapter

import android.annotation.SuppressLint
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.TagColorUtils
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.databinding.ItemPawnInvestRecordBinding
import com.dornebex.mark.model_pawn.model.PawnInvestOrderBean
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The listener may be null, in which case row taps do nothing.
 */
class PawnInvestRecordAdapter(val operationListener: OperationListener?) :
    BaseBindingQuickAdapter<ItemPawnInvestRecordBinding, PawnInvestOrderBean>(), LoadMoreModule {

    interface OperationListener {
        fun toDetail(orderBean: PawnInvestOrderBean)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemPawnInvestRecordBinding>, item: PawnInvestOrderBean) {
        holder.viewBinding.run {
            // With no product, the whole bind is skipped, including the click handler, so none of
            // the row's views are updated for this item.
            val productBean = item.product ?: return@run
            // This sets the invested amount, rounded to the product's invest currency scale; the
            // settled branch below overwrites it.
            Applanga.r(
                tvAmount,
                CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatExactDigits(
                        item.invest_amount,
                        productBean.investCurrencyScale
                    ), item.invest_currency
                )
            )
            // For example, pledge "BTC" and invest "USDT" give "BTC-USDT".
            val linkage = "${item.pledge_currency}-${item.invest_currency}"
            Applanga.r(tvCurrency, linkage)
            Applanga.r(tvLinkedPrice, "$" + AmountFormat.formatExactDigits(item.strike_price, productBean.linkPriceScale))

            // The tag is made visible on every bind because the fallback branch hides it, and a
            // reused row would otherwise keep it hidden.
            tvStatus.visible()
            // Only the first true flag applies, so an order with several flags set shows the
            // earliest one in this order.
            when {
                item.isWaitingToEarn -> {
                    TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.usdxTipBgColor))
                    tvStatus.setTextColor(context.getColor(R.color.textColorBlue))
                    Applanga.r(tvStatus, Applanga.d(context, R.string.pawn_status_waiting_to_earn))
                    // A zero expected settle time hides both the date label and its value.
                    // Otherwise both are made visible again, since another status may have hidden
                    // them on this row.
                    if (DecimalUtils.isZero(productBean.expect_settle_at)) {
                        tvExpiryDateKey.gone()
                        tvExpiryDate.gone()
                    } else {
                        tvExpiryDateKey.visible()
                        tvExpiryDate.visible()
                        Applanga.r(tvExpiryDate, TimeUtils.formatDateFromString(productBean.expect_settle_at))
                    }
                }

                item.isActive -> {
                    TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.usdxTipBgColor))
                    tvStatus.setTextColor(context.getColor(R.color.textColorBlue))
                    Applanga.r(tvStatus, Applanga.d(context, R.string.active))
                    if (DecimalUtils.isZero(productBean.expect_settle_at)) {
                        tvExpiryDateKey.gone()
                        tvExpiryDate.gone()
                    } else {
                        tvExpiryDateKey.visible()
                        tvExpiryDate.visible()
                        Applanga.r(tvExpiryDate, TimeUtils.formatDateFromString(productBean.expect_settle_at))
                    }
                }

                item.isProcessing -> {
                    TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.usdxTipBgColor))
                    tvStatus.setTextColor(context.getColor(R.color.textColorBlue))
                    Applanga.r(tvStatus, Applanga.d(context, R.string.pawn_status_processing))
                    if (DecimalUtils.isZero(productBean.expect_settle_at)) {
                        tvExpiryDateKey.gone()
                        tvExpiryDate.gone()
                    } else {
                        tvExpiryDateKey.visible()
                        tvExpiryDate.visible()
                        Applanga.r(tvExpiryDate, TimeUtils.formatDateFromString(productBean.expect_settle_at))
                    }
                }

                // A failed order never shows a date, whatever the product's settle time.
                item.isFailure -> {
                    TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.tipBgColorRed))
                    tvStatus.setTextColor(context.getColor(R.color.textColorRed))
                    Applanga.r(tvStatus, Applanga.d(context, R.string.pawn_status_failure))
                    tvExpiryDateKey.gone()
                    tvExpiryDate.gone()
                }

                item.isSettled -> {
                    // The settled amount uses the scale of its own currency. For example, with
                    // invest USDT and settle BTC the currencies differ, so pledgeCurrencyScale is
                    // used.
                    val scale = if (item.settle_currency == item.invest_currency) {
                        productBean.investCurrencyScale
                    } else {
                        productBean.pledgeCurrencyScale
                    }
                    Applanga.r(
                        tvAmount,
                        CurrencyUtil.joinCurrencyLabel(
                            AmountFormat.formatExactDigits(item.settle_amount, scale), item.settle_currency
                        )
                    )

                    TagColorUtils.setBackgroundFillColor(tvStatus, context.getColor(R.color.bgGrayF2))
                    tvStatus.setTextColor(context.getColor(R.color.textColorAAA))
                    Applanga.r(tvStatus, Applanga.d(context, R.string.settled))
                    // Settled rows show the order's actual settle time rather than the product's
                    // expected one.
                    if (DecimalUtils.isZero(item.settle_at)) {
                        tvExpiryDateKey.gone()
                        tvExpiryDate.gone()
                    } else {
                        tvExpiryDateKey.visible()
                        tvExpiryDate.visible()
                        Applanga.r(tvExpiryDate, TimeUtils.formatDateFromString(item.settle_at))
                    }
                }

                else -> {
                    // For any other status only the tag is hidden, and the date views keep the
                    // visibility they had before.
                    tvStatus.gone()
                }
            }

            // The handler is set again on each bind so that it captures this item, and a reused
            // row reports the order it now shows.
            layoutItem.click {
                operationListener?.toDetail(item)
            }
        }
    }

}
