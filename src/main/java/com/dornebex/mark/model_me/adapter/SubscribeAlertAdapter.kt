/*
 * Shows price-alert messages in a load-more list. Each MessageBean carries a JSON payload that is
 * parsed into a PriceAlertLogBean on every bind and stored back on the item. The trend, price,
 * currency names and remarks fill the arrow, title, price line and body. The item's read flag
 * decides the red dot and the text colours. A row tap passes the item to the OperationListener,
 * marks it read and redraws the list.
 */
package com.dornebex.mark.model_me.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ItemMessagePriceAlertBinding
import com.dornebex.mark.model_me.model.MessageBean
import com.dornebex.mark.model_me.model.PriceAlertLogBean
import app.decimal.AmountFormat
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 订阅提醒
 **/
class SubscribeAlertAdapter(
    val operationListener: OperationListener
) : BaseBindingQuickAdapter<ItemMessagePriceAlertBinding, MessageBean>(), LoadMoreModule {

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun convert(holder: VBViewHolder<ItemMessagePriceAlertBinding>, item: MessageBean) {
        val viewBinding = holder.viewBinding
        // Parsing runs on every bind, so priceAlertLogBean reflects the current message string for
        // this row.
        val bean = JsonUtil.parseToBean(item.message, PriceAlertLogBean::class.java)
        item.priceAlertLogBean = bean
        // Only the exact string "1" selects the up arrow; any other trend, including a null one,
        // shows the down arrow.
        if ("1" == bean.trend) {
            viewBinding.ivDirection.setImageResource(R.drawable.price_alert_grid_up)
        } else {
            viewBinding.ivDirection.setImageResource(R.drawable.price_alert_grid_down)
        }
        Applanga.r(viewBinding.tvTitle, Applanga.d(context, R.string.message_price_alert_list_title))
        // Alerts from today show only the time, while older ones show a localized date.
        if (TimeUtils.isSameDayString(item.date_ts)) {
            Applanga.r(viewBinding.tvTime, TimeUtils.formatTimeString(item.date_ts))
        } else {
            Applanga.r(viewBinding.tvTime, TimeUtils.formatDateLocalizedString(item.date_ts))
        }
        // The decimal places come from the price itself through NumberUtil.getPrecision, so the
        // shown value keeps the precision of current_price.
        val price = AmountFormat.formatDigitsGrouping(bean.current_price, NumberUtil.getPrecision(bean.current_price), 2, true)
        Applanga.r(
            viewBinding.tvCurrPrice,
            String.format(
                Applanga.d(context, R.string.subscribe_price_alert_title),
                CurrencyUtil.getCurrencyName(bean.base),
                price
            )
        )
        // Non-empty remarks get a closing full stop: "。" for Chinese and "." otherwise, so
        // "Breakout" becomes "Breakout.". Empty or null remarks add nothing.
        val remark = if (TextUtils.isEmpty(bean.remarks)) {
            ""
        } else {
            if (LangUtil.isBigCNLang()) {
                bean.remarks + "。"
            } else {
                bean.remarks + "."
            }
        }
        Applanga.r(
            viewBinding.tvContent, String.format(
                Applanga.d(context, R.string.subscribe_price_alert_sub),
                CurrencyUtil.getCurrencyName(bean.base),
                price,
                CurrencyUtil.getCurrencyName(bean.quoted),
                remark
            )
        )
        if (item.isRead) {
            viewBinding.ivRedPoint.gone()
            viewBinding.tvTitle.setTextColor(context.getColor(R.color.textColor_acb1c8))
            viewBinding.tvCurrPrice.setTextColor(context.getColor(R.color.textColor999))
            viewBinding.tvContent.setTextColor(context.getColor(R.color.textColorAAA))
        } else {
            viewBinding.ivRedPoint.visible()
            viewBinding.tvTitle.setTextColor(context.getColor(R.color.textColorLBDark))
            viewBinding.tvCurrPrice.setTextColor(context.getColor(R.color.textColorLBDark))
            viewBinding.tvContent.setTextColor(context.getColor(R.color.textColorBody))
        }
        // The listener runs before isRead is set, so it still sees the item as unread.
        // notifyDataSetChanged then rebinds every row, and this one switches to the read colours
        // without its dot.
        viewBinding.layoutItem.click {
            operationListener.onItemClick(item)
            item.isRead = true
            notifyDataSetChanged()
        }
    }

    interface OperationListener {
        fun onItemClick(itemBean: MessageBean)
    }
}
