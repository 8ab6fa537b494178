/*
 * Renders each price-alert currency as a header row (name, icon, live USD index price, edit
 * toggle) above one inflated sub-row per alert config. The adapter-wide isEdit flag decides
 * whether sub-rows show a checkbox and arrow or an on/off switch. Row clicks, switch flips, checks
 * and long presses go out through the optional OperationListener. The header price is first filled
 * by the listener's getPrice, then kept current by an observer on IndexDataHub's latestIndex,
 * which is tied to the owner lifecycle and swapped on each rebind.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.currency.TradePairItemDbUtil
import app.decimal.AmountFormat
import app.market.ws.IndexDataHub
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemPriceAlertBinding
import com.dornebex.mark.model_trade.databinding.ItemPriceAlertContentBinding
import com.dornebex.mark.model_trade.model.Config
import com.dornebex.mark.model_trade.model.PriceAlertCurrency
import com.dornebex.mark.model_trade.ui.PriceAlertCreateActivity
import com.dornebex.mark.model_ws.model.WSMarkIndexBean
import unnamed.click
import unnamed.gone
import unnamed.longClick
import unnamed.visible

/**
 * Every item's sub-rows are rebuilt from scratch in convert, so changes to isEdit or to a config
 * only show up after that item is bound again.
 */
class PriceAlertAdapter(private val owner: LifecycleOwner) :
    BaseBindingQuickAdapter<ItemPriceAlertBinding, PriceAlertCurrency>(),
    LoadMoreModule {
    /**
     * Bottom padding in pixels for a sub-row that is not the last one of its currency group.
     */
    private val itemDividerH: Int //分组内元素分割线
    /**
     * Bottom padding in pixels under the final sub-row of the last currency in the list.
     */
    private val lastGroupDividerH: Int //组间元素分割线

    init{
        itemDividerH = ResourceUtil.dpToPx(10)
        lastGroupDividerH = ResourceUtil.dpToPx(15)
    }

    /**
     * Read by every bind, so flipping it needs a full rebind to take effect on all rows.
     */
    var isEdit = false
    /**
     * When true, convert never makes the edit toggle visible and never attaches its click handler.
     */
    var isALl = false

    /**
     * The digit count comes from TradePairItemDbUtil for this currency, with the price passed in
     * for its default case, and the price is then formatted with that many USD digits.
     */
    fun getPrecisionPrice(currency: String, price: String): String {
        val precision: Int = TradePairItemDbUtil.getPrecisionWithDefault(currency, price)
        return AmountFormat.formatUsdDigits(price, precision)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemPriceAlertBinding>, item: PriceAlertCurrency) {
        val viewBinding = holder.viewBinding
        Applanga.r(viewBinding.currencyTV, CurrencyUtil.getCurrencyName(item.base))
        CurrencyUtil.loadCurrencyIcon(context, item.base, viewBinding.currencyIV)
        // The bound item is stored on the price view, alongside the observer kept in the
        // R.id.priceTV tag slot.
        viewBinding.priceTV.tag = item
        val tv = viewBinding.priceTV
        // The listener can fill the price right away; the observer below only writes once
        // latestIndex has a non-empty USD price for this base.
        mListener?.getPrice(tv = tv, currency = item)

        // The observer of the row's previous bind is removed before this one is added, so
        // observers do not pile up and a recycled row shows the currency it is bound to now.
        (viewBinding.priceTV.getTag(R.id.priceTV) as? Observer<WSMarkIndexBean>)?.let {
            IndexDataHub.getInstance().latestIndex.removeObserver(it)
        }
        val indexObserver = Observer<WSMarkIndexBean> { t ->
            val indexPrice = t.getUSDPrice(item.base)
            if (!TextUtils.isEmpty(indexPrice)) {
                viewBinding.priceTV?.run {
                    Applanga.r(viewBinding.priceTV, getPrecisionPrice(item.base, indexPrice))
                }
            }
        }
        // The observer is saved on the view so the next bind of this row can find it and remove
        // it.
        viewBinding.priceTV.setTag(R.id.priceTV, indexObserver)
        IndexDataHub.getInstance().latestIndex.observe(owner, indexObserver)

        viewBinding.currencyRL.click {
            mListener?.clickCurrency(item.base)
        }
        if (!isALl) {
            viewBinding.editTV.visible()
            if (isEdit) {
                Applanga.r(viewBinding.editTV, Applanga.d(context, R.string.done))
            } else {
                Applanga.r(viewBinding.editTV, Applanga.d(context, R.string.trade_edit))
            }
            // A single tap flips the mode for the whole list, and notifyDataSetChanged rebinds
            // every row so all of them switch between checkbox and switch together.
            viewBinding.editTV.click {
                isEdit = !isEdit
                mListener?.toEdit(isEdit)
                notifyDataSetChanged()
            }
        }
        // Recycled rows still hold the sub-views of their previous item, so they are cleared
        // before new ones are inflated.
        viewBinding.contentLL.removeAllViews()
        // Works out whether this currency is the last entry in data; only its final sub-row gets
        // the larger bottom gap.
        val isLastItem = getItemPosition(item) == data.size -1
        // Padding example for a currency with 3 configs: sub-rows 0 and 1 get itemDividerH (10dp)
        // and sub-row 2 gets 0, or lastGroupDividerH (15dp) when this is the last currency.
        item.configs.forEachIndexed { index, config ->
            val isLastConfig = index == item.configs.size -1
            val view = LayoutInflater.from(context).inflate(R.layout.item_price_alert_content, null)
            viewBinding.contentLL.addView(view)
            val bind = ItemPriceAlertContentBinding.bind(view)
            if (isLastConfig) {
                if (isLastItem) {
                    bind.priceItemLL.setPadding(0, 0, 0, lastGroupDividerH)
                } else {
                    bind.priceItemLL.setPadding(0, 0, 0, 0)
                }
            } else {
                bind.priceItemLL.setPadding(0, 0, 0, itemDividerH)
            }
            // Only trend "1" counts as an above-target alert; any other value, including empty, is
            // shown as below.
            if("1" == config.trend){
                bind.directionIV.setImageResource(R.drawable.price_alert_grid_up)
                Applanga.r(bind.titleTV, Applanga.d(context, R.string.grid_above) + " $" + AmountFormat.formatWithDigits(config.target_price,0,8))
            }else{
                bind.directionIV.setImageResource(R.drawable.price_alert_grid_down)
                Applanga.r(bind.titleTV, Applanga.d(context, R.string.grid_below) + " $" + AmountFormat.formatWithDigits(config.target_price,0,8))
            }
            if(isEdit){
                bind.checkCB.visible()
                bind.checkCB.isChecked = config.isSelect
                bind.switchMaterial.gone()
                bind.ivArrow.visible()
            }else{
                bind.checkCB.gone()
                bind.switchMaterial.visible()
                bind.ivArrow.gone()
            }
            // A frequency outside "1" to "3" leaves this empty, so the subtitle shows only the
            // remarks part, or nothing.
            var frequency = ""
            when (config.frequency) {
                "1" -> {
                    frequency = Applanga.d(context, R.string.only_once)
                }
                "2" -> {
                    frequency = Applanga.d(context, R.string.once_a_day)
                }
                "3" -> {
                    frequency = Applanga.d(context, R.string.conntinuously)
                }
            }

            // The checked state is set before this row's listener is attached, and each row is
            // newly inflated, so binding never fires switchAlert.
            if("1" == config.switch){
                bind.switchMaterial.isChecked = true
            }else{
                bind.switchMaterial.isChecked = false
            }
            // Switched-off alerts are dimmed: the icon drops to half opacity and both texts turn
            // grey. The subtitle text is built the same way in both states.
            if(bind.switchMaterial.isChecked){
                bind.directionIV.alpha = 1f
                bind.titleTV.setTextColor(context.getColor(R.color.textColorLBDark))
                bind.subtitleTV.setTextColor(context.getColor(R.color.textColorBody))
                if(TextUtils.isEmpty(config.remarks)){
                    Applanga.r(bind.subtitleTV, frequency)
                }else{
                    // A grey " | " separator is placed between the frequency and the remarks
                    // through HTML markup.
                    Applanga.r(bind.subtitleTV, Html.fromHtml(frequency + "<font color='#cccccc'> | </font>" + config.remarks))
                }
            }else{
                bind.directionIV.alpha = 0.5f
                bind.titleTV.setTextColor(context.getColor(R.color.textColor_acb1c8))
                bind.subtitleTV.setTextColor(context.getColor(R.color.textColor_acb1c8))
                if(TextUtils.isEmpty(config.remarks)){
                    Applanga.r(bind.subtitleTV, frequency)
                }else{
                    Applanga.r(bind.subtitleTV, Html.fromHtml(frequency + "<font color='#cccccc'> | </font>" + config.remarks))
                }
            }

            // A user toggle writes "1" for on and "2" for off back into the config before telling
            // the listener.
            bind.switchMaterial.setOnCheckedChangeListener{
                    _,isChecked ->
                if(isChecked){
                    config.switch = "1"
                }else{
                    config.switch = "2"
                }
                mListener?.switchAlert(config)
            }

            bind.priceItemLL.click{
                PriceAlertCreateActivity.startActivity(context,config.base, config = config)
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // run. Here the config is only marked selected and edit mode set; nothing is rebound.
            bind.priceItemLL.longClick{
                config.isSelect = true
                isEdit = true
                mListener?.toEditItem(config)
                true
            }
            // The checkbox state after the click is copied into config.isSelect before the
            // listener is notified.
            bind.checkCB.click{
                config.isSelect = bind.checkCB.isChecked
                mListener?.check()
            }
        }
    }

    /**
     * Every callback is made with a safe call, so with no listener set, taps only change local
     * state.
     */
    var mListener: OperationListener? = null

    fun setListener(listener: OperationListener) {
        this.mListener = listener
    }

    interface OperationListener {
        fun clickCurrency(currency: String)
        fun delete(currencyAlert: PriceAlertCurrency,config: Config)
        fun switchAlert(config: Config)
        fun toEdit(isEdit: Boolean)
        fun toEditItem(config: Config)
        fun getPrice(tv: TextView, currency: PriceAlertCurrency)
        fun check()
    }

}
