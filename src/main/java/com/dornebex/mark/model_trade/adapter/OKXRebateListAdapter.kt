/*
 * Binds Order records into rebate list rows, with date headers shown only where a row's date
 * differs from the row above it. convert drives each row: parseTime formats created_at through
 * DateUtil.formatYMd, splits it on "-" and compares the parts with those of the previous item,
 * found through getItemPosition and getItem. setStatus then picks an icon and a label from
 * rebate_status, and the trading pair and the rebate currency fields are filled in. The adapter
 * also implements LoadMoreModule.
 */
package com.dornebex.mark.model_trade.adapter

import android.text.TextUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemRebateListBinding
import com.dornebex.mark.model_trade.model.Order
import unnamed.gone
import unnamed.visible

class OKXRebateListAdapter :
    BaseBindingQuickAdapter<ItemRebateListBinding, Order>(), LoadMoreModule {

    /**
     * Only the unpadded strings "1" to "12" match, so a padded value such as "01" falls through to
     * an empty string.
     */
    private fun getMonth(month: String): String {
        return when (month) {
            "1" -> "Jan"
            "2" -> "Feb"
            "3" -> "Mar"
            "4" -> "Apr"
            "5" -> "May"
            "6" -> "Jun"
            "7" -> "Jul"
            "8" -> "Aug"
            "9" -> "Sept"
            "10" -> "Oct"
            "11" -> "Nov"
            "12" -> "Dec"
            else -> ""
        }
    }

    /**
     * Expects split to hold year, month and day at indexes 0, 1 and 2. The Chinese layout joins
     * the month, the month word, the day and the day word. Other layouts give the month
     * abbreviation, a space and then the day, so month "3" with day "9" reads "Mar 9".
     */
    private fun showMD(binding: ItemRebateListBinding, split: List<String>) {
        binding.monthTV.visible()
        val temp = StringBuilder()
        if (LangUtil.isBigCNLang()) {
            temp.append(split[1])
            temp.append(Applanga.d(context, R.string.month))
            temp.append(split[2])
            temp.append(Applanga.d(context, R.string.calender_day))
        } else {
            temp.append(getMonth(split[1]))
            temp.append(" ")
            temp.append(split[2])
        }
        Applanga.r(binding.monthTV, temp)
    }

    /**
     * The Chinese layout puts the year first. Other layouts put the month abbreviation before the
     * year.
     */
    private fun showYM(binding: ItemRebateListBinding, split: List<String>) {
        binding.yearTV.visible()
        val temp = StringBuilder()
        if (LangUtil.isBigCNLang()) {
            temp.append(split[0])
            temp.append(Applanga.d(context, R.string.year))
            temp.append(split[1])
            temp.append(Applanga.d(context, R.string.month))
        } else {
            temp.append(getMonth(split[1]))
            temp.append(" ")
            temp.append(split[0])
        }
        Applanga.r(binding.yearTV, temp)
    }

    fun parseTime(viewBinding: ItemRebateListBinding, item: Order) {
        val itemPosition = getItemPosition(item)
        val ymd = DateUtil.formatYMd(item.created_at.toLong())
        val split = ymd.split("-")
        // The first row has no predecessor to compare with, so it shows both headers.
        if (itemPosition == 0) {
            showYM(viewBinding, split)
            showMD(viewBinding, split)
            return
        }
        val lastItem = getItem(itemPosition - 1)
        val lastYMD = DateUtil.formatYMd(lastItem.created_at.toLong())
        val lastYMDList = lastYMD.split("-")
        // When the year matches the row above, the year header is hidden. The month/day header is
        // shown only when the month also changes, so a new day within the same month gets no
        // header.
        if (split[0] == lastYMDList[0]) {
            viewBinding.yearTV.gone()
            if (split[1] == lastYMDList[1]) {
                viewBinding.monthTV.gone()
            } else {
                showMD(viewBinding, split)
            }
        } else {
            // A change of year shows both headers again.
            showYM(viewBinding, split)
            showMD(viewBinding, split)
        }
    }

    fun setStatus(viewBinding: ItemRebateListBinding, item: Order) {
        // Status 3 means the rebate was received and 4 means it was closed. Any other value,
        // including unknown codes, shows the waiting icon and text.
        when (item.rebate_status) {
            3 -> {
                viewBinding.ivLogo.setImageResource(R.drawable.order_completed_okx)
                Applanga.r(viewBinding.statusTV, context.getText(R.string.rebate_received))
            }
            4 -> {
                viewBinding.ivLogo.setImageResource(R.drawable.order_failed_okx)
                Applanga.r(viewBinding.statusTV, context.getText(R.string.rebate_closed))
            }
            else -> {
                viewBinding.ivLogo.setImageResource(R.drawable.order_waiting_okx)
                Applanga.r(viewBinding.statusTV, context.getText(R.string.rebate_waiting))
            }
        }
    }

    override fun convert(holder: VBViewHolder<ItemRebateListBinding>, item: Order) {
        val viewBinding = holder.viewBinding
        parseTime(viewBinding, item)
        setStatus(viewBinding, item)
        // The symbol must contain a "-". Without one, split[1] throws an
        // IndexOutOfBoundsException.
        val split = item.symbol.split("-")
        Applanga.r(viewBinding.titleTV, split[0] + "/" + split[1])
        if (item.exchange_id == 2) {
            Applanga.r(viewBinding.orderTypeTV, Applanga.d(context, R.string.rebate_order_type_ok))
        }
        // A null or empty primary currency shows the bare rebate label with "--" in place of the
        // amount.
        if (TextUtils.isEmpty(item.rebate_primary_ccy)) {
            Applanga.r(viewBinding.rebateCurrencyTV1, Applanga.d(context, R.string.trade_rebate))
            Applanga.r(viewBinding.rebateCurrencyValueTV1, "--")
        } else {
            Applanga.r(viewBinding.rebateCurrencyTV1, Applanga.d(context, R.string.trade_rebate) + "(" + item.rebate_primary_ccy + ")")
            Applanga.r(viewBinding.rebateCurrencyValueTV1, item.rebate_primary_qty)
        }

        // The secondary pair is hidden or shown explicitly in each branch, because recycled rows
        // keep the visibility state of the previous item.
        if (TextUtils.isEmpty(item.rebate_secondary_ccy)) {
            viewBinding.rebateCurrencyTV2.gone()
            viewBinding.rebateCurrencyValueTV2.gone()
        } else {
            viewBinding.rebateCurrencyTV2.visible()
            viewBinding.rebateCurrencyValueTV2.visible()
            Applanga.r(viewBinding.rebateCurrencyTV2, Applanga.d(context, R.string.trade_rebate) + "(" + item.rebate_secondary_ccy + ")")
            Applanga.r(viewBinding.rebateCurrencyValueTV2, item.rebate_secondary_qty)
        }

    }
}
