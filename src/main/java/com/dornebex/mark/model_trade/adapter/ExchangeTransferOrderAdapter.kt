/*
 * Binds exchange transfer orders into list rows that can load more. convert sets the currency
 * icon, the in/out direction, the formatted amount, the update time, a fee line and a coloured
 * status badge from each item, and it holds no state between rows.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.View

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemExchangeTransferOrderBinding

import app.decimal.DecimalUtils
import app.decimal.AmountFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import app.resource.TagColorUtils

class ExchangeTransferOrderAdapter :
    BaseBindingQuickAdapter<ItemExchangeTransferOrderBinding, ExchangeTransferOrderItemBean>(),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemExchangeTransferOrderBinding>,
        item: ExchangeTransferOrderItemBean
    ) {
        val viewBinding = holder.viewBinding
        val currency = item.currency
        CurrencyUtil.loadCurrencyIcon(context, currency, viewBinding.ivCurrency)
        // Only type 1 counts as a transfer in; any other value shows a transfer out.
        if (item.type == 1) {
            Applanga.r(viewBinding.tvSide, Applanga.d(context, R.string.exchange_transfer_transfer_in))
        } else {
            Applanga.r(viewBinding.tvSide, Applanga.d(context, R.string.exchange_transfer_transfer_out))
        }
        Applanga.r(
            viewBinding.tvAmount,
            CurrencyUtil.joinCurrencyLabel(
                AmountFormat.formatEight(item.qty),
                item.currency
            )
        )
        Applanga.r(viewBinding.tvTime, TimeUtils.formatDateTime(item.updated_at))
        // A zero commission shows "fee -" instead of a zero amount. Otherwise the fee is
        // formatEight-formatted and joined with the item's currency.
        if (DecimalUtils.isZero(item.user_commission)) {
            Applanga.r(viewBinding.tvFee, Applanga.d(context, R.string.fee) + " -")
        } else {
            Applanga.r(
                viewBinding.tvFee,
                Applanga.d(context, R.string.fee) + " " + CurrencyUtil.joinCurrencyLabel(
                    AmountFormat.formatEight(
                        item.user_commission
                    ), item.currency
                )
            )
        }
        // Only statuses 0, 1 and 2 are styled; any other status hides the badge.
        viewBinding.tvStatus.visibility = View.VISIBLE
        when (item.status) {
            // Each status sets the text colour, the badge fill and the label together, so a
            // recycled row does not keep the previous style.
            0 -> {
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorBlue))
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.usdxTipBgColor))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.exchange_transfer_status_pending))
            }
            1 -> {
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColor999))
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.tipColorInvalid))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.exchange_transfer_status_completed))
            }
            2 -> {
                viewBinding.tvStatus.setTextColor(context.getColor(R.color.textColorError))
                TagColorUtils.setBackgroundFillColor(viewBinding.tvStatus, context.getColor(R.color.tipBgColorRed))
                Applanga.r(viewBinding.tvStatus, Applanga.d(context, R.string.exchange_transfer_status_failed))
            }
            else -> {
                viewBinding.tvStatus.visibility = View.GONE
            }
        }
    }
}
