/*
 * Binds each DCA history record into a row, with a no-more-data footer after the records. For each
 * row it derives the display payment currency, then branches on the numeric status code to set the
 * badge, the label and value texts, and whether the third item shows. Each branch also yields a
 * label and value colour pair, which is then applied to the time row and the three items. The
 * branch must run before the colour step, because the pair it returns drives that step.
 */
package com.dornebex.mark.model_trade.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.common_base.databinding.LayoutNoMoreDataBinding
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemDcaHistoryBinding
import com.dornebex.mark.model_trade.model.DcaHistoryBean

import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil.getColor
import app.resource.ResourceUtil.getDrawable
import app.resource.ResourceUtil.getString
import app.resource.TimeUtils

import unnamed.inVisible
import unnamed.visible

/**
 * Supplies the row and footer bindings to BaseBindingAdapter and fills each row in
 * onRenderDataView.
 */
class DcaHistoryAdapter(data: MutableList<DcaHistoryBean>) :
    BaseBindingAdapter<DcaHistoryBean>(data) {
    override fun provideContentViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        return ItemDcaHistoryBinding.inflate(inflater, parent, false)
    }

    /**
     * The footer uses the shared no-more-data layout, paired with the footer count of 1 below.
     */
    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return LayoutNoMoreDataBinding.inflate(inflater, parent, false)
    }

    override fun footerCount(): Int {
        return 1
    }

    /**
     * The cast assumes every content binding comes from provideContentViewBinding, and data!!
     * throws if a null record reaches this method.
     */
    override fun onRenderDataView(viewBinding: ViewBinding?, data: DcaHistoryBean?, position: Int) {
        val binding = viewBinding as ItemDcaHistoryBinding
        // only the first of a comma-separated list of payment currencies is shown
        val payCurrency =
            if (data!!.payment_currency.contains(",")) data.payment_currency.split(",")[0] else data.payment_currency

        // Both icons are looked up by currency symbol, so a payment list such as "USD,EUR" loads
        // the icon for "USD" only.
        ImageLoadUtils.loadImage(binding.ivBuyIcon, CurrencyUtil.getCurrencySymbol(data.purchase_currency))
        ImageLoadUtils.loadImage(binding.ivPayIcon, CurrencyUtil.getCurrencySymbol(payCurrency))

        binding.itemTime.setValue(TimeUtils.formatDateTime(data.created_at))
        // Status codes map to views: 3 is completed, 4 to 6 failed, 7 cancelled and 8 or 9 pending
        // settlement; any other code sets no text or badge and only returns the dim colour pair.
        val colorPair = when (data.status) {
            3 -> {
                binding.tvStatus.background = getDrawable(R.drawable.bg_record_complete)
                binding.tvStatus.setTextColor(getColor(R.color.textColorBlue))
                Applanga.r(binding.tvStatus, getString(R.string.completed))
                binding.item1.setDes(getString(R.string.price))
                binding.item2.setDes(getString(R.string.pay))
                // Only the completed branch shows item3; the other branches hide it with
                // inVisible, so a recycled row that last showed a failed record needs this call to
                // show it again.
                binding.item3.visible()
                binding.item1.setValue(data.filled_price)
                binding.item2.setValue("${data.filled_cash} $payCurrency")
                binding.item3.setValue(
                    "${data.filled_qty} ${CurrencyUtil.getCurrencyName(data.purchase_currency)}")
                // The first colour goes to the labels on the left and the second to the values on
                // the right.
                Pair(getColor(R.color.textColorBody), getColor(R.color.textColorTitle))
            }

            4, 5, 6 -> {
                binding.tvStatus.background = getDrawable(R.drawable.bg_record_failed)
                binding.tvStatus.setTextColor(getColor(R.color.textColorRed))
                Applanga.r(binding.tvStatus, getString(R.string.failed))
                binding.item1.setDes(getString(R.string.dca_expected_to_pay))
                binding.item2.setDes(getString(R.string.reason))
                binding.item3.inVisible()
                binding.item1.setValue("${data.payment_amount} $payCurrency")
                // The reason text depends on the code: 4 is a failed trade, 5 is not enough
                // balance, and 6, the only other code that reaches here, is the limit price
                // reason.
                val reason = when (data.status) {
                    4 -> getString(R.string.dca_trade_failed)
                    5 -> getString(R.string.dca_failed_reason_balance_not_enough)
                    else -> getString(R.string.dca_failed_reason_limit_price)
                }
                binding.item2.setValue(reason)
                // Failed, cancelled, pending and unknown rows all use the same dim colour for
                // labels and values, so only completed rows stand out.
                Pair(getColor(R.color.textColorDdd), getColor(R.color.textColorDdd))
            }

            7 -> {
                binding.tvStatus.background = getDrawable(R.drawable.bg_record_pending)
                binding.tvStatus.setTextColor(getColor(R.color.textColor999))
                Applanga.r(binding.tvStatus, getString(R.string.had_canceled))
                binding.item1.setDes(getString(R.string.dca_expected_to_pay))
                binding.item2.setDes(getString(R.string.reason))
                binding.item1.setValue("${data.payment_amount} $payCurrency")
                binding.item2.setValue(getString(R.string.dca_cancel_reason))
                binding.item3.inVisible()
                Pair(getColor(R.color.textColorDdd), getColor(R.color.textColorDdd))
            }

            8, 9 -> {
                binding.tvStatus.background = getDrawable(R.drawable.bg_record_pending)
                binding.tvStatus.setTextColor(getColor(R.color.textColor999))
                Applanga.r(binding.tvStatus, getString(R.string.settlement_pending))
                binding.item1.setDes(getString(R.string.dca_expected_to_pay))
                binding.item2.setDes(getString(R.string.reason))
                binding.item3.inVisible()
                // item2 is cleared here, so it does not keep the value the recycled view last
                // held.
                binding.item1.setValue("${data.payment_amount} ${payCurrency}")
                binding.item2.setValue("")
                Pair(getColor(R.color.textColorDdd), getColor(R.color.textColorDdd))
            }

            else -> {
                Pair(getColor(R.color.textColorDdd), getColor(R.color.textColorDdd))
            }
        }

        // The colours are set after the when, so every row, including one with an unknown status,
        // resets the colours a recycled view carried.
        val left = colorPair.first
        val right = colorPair.second

        binding.itemTime.setLeftColor(left)
        binding.itemTime.setRightColor(right)

        binding.item1.setLeftColor(left)
        binding.item1.setRightColor(right)

        binding.item2.setLeftColor(left)
        binding.item2.setRightColor(right)

        binding.item3.setLeftColor(left)
        binding.item3.setRightColor(right)
    }
}
