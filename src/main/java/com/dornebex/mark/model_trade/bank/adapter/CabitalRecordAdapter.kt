/*
 * Binds credit purchase records into a list with load-more support, built on a quick adapter whose
 * convert fills each row. A record's status code picks the label, background and text color
 * together. Its crypto code gives the icon, the name and the amount labels, and its fiat code
 * titles the total.
 */
package com.dornebex.mark.model_trade.bank.adapter

import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CabitalRecordBean
import com.dornebex.mark.model_trade.databinding.ItemCreditPurchaseRecordBinding

/**
 * Implementing LoadMoreModule enables the quick adapter library's load-more handling for this
 * list.
 */
class CabitalRecordAdapter :
    BaseBindingQuickAdapter<ItemCreditPurchaseRecordBinding, CabitalRecordBean>(), LoadMoreModule {

    override fun convert(
        holder: VBViewHolder<ItemCreditPurchaseRecordBinding>,
        item: CabitalRecordBean
    ) {
        holder.viewBinding.apply {
            // Codes 1 and 4 share one style. Any value outside 1, 2 and 4 falls through to the
            // failed style.
            val statusInfo = when (item.status) {
                "1", "4" -> Triple(
                    ResourceUtil.getString(R.string.pending),
                    ResourceUtil.getDrawable(R.drawable.bg_record_complete),
                    ResourceUtil.getColor(R.color.textColorBlue)
                )

                "2" -> Triple(
                    ResourceUtil.getString(R.string.completed),
                    ResourceUtil.getDrawable(R.drawable.bg_record_pending),
                    ResourceUtil.getColor(R.color.textColor999)
                )

                else -> Triple(
                    ResourceUtil.getString(R.string.failed),
                    ResourceUtil.getDrawable(R.drawable.bg_record_failed),
                    ResourceUtil.getColor(R.color.textColorRed)
                )
            }
            Applanga.r(tvStatus, statusInfo.first)
            tvStatus.background = statusInfo.second
            tvStatus.setTextColor(statusInfo.third)

            ImageLoadUtils.loadImage(
                ivIcon,
                CurrencyUtil.getCurrencySymbol(
                    item.crypto
                )
            )
            // The name is looked up once and reused for both the currency label and the amount key
            // text.
            val currencyName =
                CurrencyUtil.getCurrencyName(item.crypto)
            Applanga.r(tvCurrency, currencyName)
            // created_at is read as seconds and shown to the minute.
            Applanga.r(tvTime, TimeUtils.formatMinuteFromSeconds(item.created_at))
            // The amount key template is filled with the crypto name. The total key template below
            // is filled with the fiat code instead.
            Applanga.r(tvAmountKey, String.format(ResourceUtil.getString(R.string.credit_amount_key), currencyName))
            Applanga.r(
                tvAmount,
                NumberUtil.formatShowAmount(
                    item.crypto_amount
                )
            )
            Applanga.r(tvTotalAmountKey, String.format(ResourceUtil.getString(R.string.credit_total_amount_key), item.fiat))
            // The fiat total uses grouped formatting, while the crypto amount goes through
            // NumberUtil, so the two values can be formatted differently.
            Applanga.r(tvTotalAmount, DecimalUtils.formatGrouped(item.fiat_amount))
            // Every row gets the same channel logo, whatever the record.
            ivChannel.setImageResource(R.drawable.ic_record_cabital_logo)
        }
    }
}
