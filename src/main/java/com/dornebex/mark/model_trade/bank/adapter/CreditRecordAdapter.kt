/*
 * Binds one credit record into a row of a paged list, in two stages. First the record's status
 * string picks a label, background and text colour for tvStatus. Then the origin given at
 * construction picks which currency and amount fields of the record fill the icon, currency name,
 * time and two labelled amount rows. Origins 4 and 5 share setItemData, origin 3 uses
 * setBitginItemData, and origin 1 and all other values are filled inline. The adapter also takes
 * LoadMoreModule for paging.
 */
package com.dornebex.mark.model_trade.bank.adapter

import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditRecordBean
import com.dornebex.mark.model_trade.databinding.ItemCreditPurchaseRecordBinding
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.inVisible

/**
 * origin is fixed for the adapter's lifetime, so every row in one list takes the same branch of
 * the origin switch in convert.
 */
class CreditRecordAdapter(val origin: Int) :
    BaseBindingQuickAdapter<ItemCreditPurchaseRecordBinding, CreditRecordBean>(), LoadMoreModule {
    override fun convert(holder: VBViewHolder<ItemCreditPurchaseRecordBinding>, item: CreditRecordBean) {
        with(holder.viewBinding) {
            // Status is compared as a string: "1" gives pending, "2" gives completed or returned,
            // and any other value, including null, falls through to failed.
            val (status, statusBackground, color) =
                when (item.status) {
                    "1" -> {
                        Triple(
                            ResourceUtil.getString(R.string.pending),
                            ResourceUtil.getDrawable(R.drawable.bg_record_complete),
                            ResourceUtil.getColor(R.color.textColorBlue),
                        )
                    }

                    "2" -> {
                        // type is checked only under status "2", and its two outcomes differ only
                        // in the label text; background and colour are the same.
                        if (item.type == 5) {
                            Triple(
                                ResourceUtil.getString(R.string.returned),
                                ResourceUtil.getDrawable(R.drawable.bg_record_pending),
                                ResourceUtil.getColor(R.color.textColor999),
                            )
                        } else {
                            Triple(
                                ResourceUtil.getString(R.string.completed),
                                ResourceUtil.getDrawable(R.drawable.bg_record_pending),
                                ResourceUtil.getColor(R.color.textColor999),
                            )
                        }
                    }

                    else -> {
                        Triple(
                            ResourceUtil.getString(R.string.failed),
                            ResourceUtil.getDrawable(R.drawable.bg_record_failed),
                            ResourceUtil.getColor(R.color.textColorRed),
                        )
                    }
                }
            // All three values come from the same branch, so the label, background and colour
            // always match one status.
            tvStatus.text = status
            tvStatus.background = statusBackground
            tvStatus.setTextColor(color)
            ImageLoadUtils.loadImage(ivChannel, item.channelIcon)
            // The origin decides which fields of the record are shown
            when (origin) {
                // For origin 1 the record's currency drives the icon and name, and the same amount
                // field fills both rows: trimmed and passed to NumberUtil.formatShowAmount for the
                // first row, and passed to DecimalUtils.formatGrouped for the total row, whose
                // label is built with "USD".
                1 -> {
                    ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(item.currency))
                    val currencyName = CurrencyUtil.getCurrencyName(item.currency)
                    tvCurrency.text = currencyName
                    tvTime.text = TimeUtils.formatMinuteFromSeconds(item.created_at)
                    // credit_amount_key is a format string that takes the currency name as its
                    // single argument.
                    tvAmountKey.text = String.format(ResourceUtil.getString(R.string.credit_amount_key), currencyName)
                    // trim drops surrounding whitespace before formatting; a null amount stays
                    // null through the safe call.
                    tvAmount.text = NumberUtil.formatShowAmount(item.amount?.trim())
                    tvTotalAmountKey.text =
                        String.format(ResourceUtil.getString(R.string.credit_total_amount_key), "USD")
                    tvTotalAmount.text = DecimalUtils.formatGrouped(item.amount)
                }
                3 -> {
                    setBitginItemData(item)
                }
                4 -> {
                    setItemData(item)
                }
                5 -> {
                    setItemData(item)
                }
                else -> {
                    // In the default branch the first row uses target and target_amount and the
                    // total row uses source and source_amount, so the two rows can show different
                    // currencies.
                    ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(item.target))
                    val currencyName = CurrencyUtil.getCurrencyName(item.target)
                    tvCurrency.text = currencyName
                    tvTime.text = TimeUtils.formatMinuteFromSeconds(item.created_at)
                    tvAmountKey.text = String.format(ResourceUtil.getString(R.string.credit_amount_key), currencyName)
                    // target_amount is shown as received, without the formatting applied to
                    // amounts in the other branches.
                    tvAmount.text = item.target_amount
                    tvTotalAmountKey.text =
                        String.format(
                            ResourceUtil.getString(R.string.credit_total_amount_key),
                            item.source,
                        )
                    tvTotalAmount.text = DecimalUtils.formatGrouped(item.source_amount)
                }
            }
        }
    }

    /**
     * Shows only the crypto amount, placed in the total row under the credit_amount_key label. The
     * first amount row is hidden with inVisible. No branch shows it again, which is consistent
     * only while origin stays the same for every row of the adapter.
     */
    private fun ItemCreditPurchaseRecordBinding.setBitginItemData(item: CreditRecordBean) {
        ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(item.crypto))
        val currencyName = CurrencyUtil.getCurrencyName(item.crypto)
        tvCurrency.text = currencyName
        tvTime.text = TimeUtils.formatMinuteFromSeconds(item.created_at)
        tvAmountKey.inVisible()
        tvAmount.inVisible()
        tvTotalAmountKey.text =
            String.format(ResourceUtil.getString(R.string.credit_amount_key), currencyName)
        tvTotalAmount.text = NumberUtil.formatShowAmount(item.crypto_amount?.trim())
    }

    /**
     * The first row shows the crypto amount and the total row shows the fiat amount, labelled with
     * the fiat code and formatted by DecimalUtils.formatGrouped.
     */
    private fun ItemCreditPurchaseRecordBinding.setItemData(item: CreditRecordBean) {
        ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(item.crypto))
        val currencyName = CurrencyUtil.getCurrencyName(item.crypto)
        tvCurrency.text = currencyName
        tvTime.text = TimeUtils.formatMinuteFromSeconds(item.created_at)
        tvAmountKey.text = String.format(ResourceUtil.getString(R.string.credit_amount_key), currencyName)
        tvAmount.text = NumberUtil.formatShowAmount(item.crypto_amount?.trim())
        tvTotalAmountKey.text =
            String.format(ResourceUtil.getString(R.string.credit_total_amount_key), item.fiat)
        tvTotalAmount.text = DecimalUtils.formatGrouped(item.fiat_amount)
    }
}
