package com.dornebex.mark.model_home.adapter

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_home.R
import com.dornebex.mark.model_home.databinding.FooterRecyclerviewBinding
import com.dornebex.mark.model_home.databinding.ItemCalendarBinding
import com.dornebex.mark.model_home.model.CalendarItemDataBean
import app.core.RxEventBus
import app.resource.CurrencyUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The calendar list: a market event (type "0": its time, title and content, and "remind me" until
 * it is subscribed, notify_status "0") or a day of an auto-invest plan (type "1": the pair, the
 * amounts bought and paid and the average price). "Remind me" goes to the calendar screen as
 * message 0 on the "calendar" channel with the item.
 */
class CalendarAdapter(data: ArrayList<CalendarItemDataBean>?) : BaseBindingAdapterLoadMore<CalendarItemDataBean>(data) {

    override fun provideContentViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        ItemCalendarBinding.inflate(inflater, parent, false)

    override fun provideFooterViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewBinding =
        FooterRecyclerviewBinding.inflate(inflater, parent, false)

    override fun onRenderDataView(binding: ViewBinding?, data: CalendarItemDataBean?, position: Int) {
        val item = binding as? ItemCalendarBinding ?: return
        data ?: return
        Applanga.r(item.timeTitleTv, data.showTime)
        val financial = data.financial
        val dca = data.dca
        if ("0" == data.type && financial != null) {
            item.eventV.visible()
            item.contentV.gone()
            Applanga.r(item.titleTv, financial.title)
            Applanga.r(item.eventTv, financial.content)
            Applanga.r(item.time2Tv, DateUtil.shortTimeFormat.format(financial.startTime))
            if ("0" == financial.notify_status) {
                item.subscribeTv.gone()
                item.subscribedTv.visible()
                Applanga.r(item.subscribedTv, Applanga.d(item.root.context, R.string.reminder))
            } else {
                item.subscribedTv.gone()
                item.subscribeTv.visible()
                Applanga.r(item.subscribeTv, Applanga.d(item.root.context, R.string.home_remind_me))
                item.subscribeTv.click {
                    val message = Message.obtain()
                    message.what = 0
                    message.obj = data
                    RxEventBus.getInstance().post("calendar", message)
                }
            }
        } else if ("1" == data.type && dca != null) {
            item.eventV.gone()
            item.contentV.visible()
            CurrencyUtil.loadCurrencyIcon(item.root.context, dca.plan_purchase_currency, item.currencyIv)
            Applanga.r(item.title2Tv, dca.plan_purchase_currency + "/" + dca.plan_payment_currency)
            Applanga.r(item.purchasedValueTv, dca.day_total_purchase_amount + " " + dca.plan_purchase_currency)
            Applanga.r(item.amountTv, dca.day_total_payment_amount + " " + dca.plan_payment_currency)
            Applanga.r(item.priceValueTv, dca.day_average_price)
            Applanga.r(item.dcaStateTv, dca.plan_status)
        } else {
            item.eventV.gone()
            item.contentV.gone()
        }
    }
}
