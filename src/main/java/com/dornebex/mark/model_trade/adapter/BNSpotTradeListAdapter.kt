/*
 * Shows spot trade records as list rows, with paging through the load-more module, a fixed-height
 * empty view, and click routing for the cancel and edit buttons. `convert` sets the time, side,
 * price and fee at once. The symbol label and the amount title each need a database lookup by
 * symbol, which runs on a shared IO coroutine scope and then writes the result back on Main. Each
 * async path guards against recycled rows in its own way: the symbol path checks a view tag set
 * before launching, and the amount path cancels the earlier job kept for that binding.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.R
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R as ModelTradeR
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.ItemBnSpotTradeListBinding
import com.dornebex.mark.model_trade.model.BNTradeRecordBean
import app.resource.ResourceUtil
import app.resource.TimeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.WeakHashMap

class BNSpotTradeListAdapter(context: Context) :
    BaseBindingQuickAdapter<ItemBnSpotTradeListBinding, BNTradeRecordBean>(null), LoadMoreModule {

    /**
     * One scope is shared by every row lookup and is created on the first bind.
     */
    private val io by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    // Latest amount job per row binding; a rebind cancels the earlier one.
    private val amountJobs = WeakHashMap<ItemBnSpotTradeListBinding, Job>()

    init {
        // The view is inflated without a parent, so its layout params are set here, giving it full
        // width and 360dp height.
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        emptyView.apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtil.dp(360)
            )
        }
        setEmptyView(emptyView)
        // These ids must be registered so that taps on the cancel and edit views reach the
        // adapter's child click listener.
        addChildClickViewIds(ModelTradeR.id.tv_cancel, ModelTradeR.id.tv_edit)
    }


    /**
     * Paging uses the library's default load-more module bound to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemBnSpotTradeListBinding>, item: BNTradeRecordBean) {
        val binding = holder.viewBinding
        binding.apply {
            initSymbol(tvSymbolTitle, item.symbol)
            Applanga.r(tvTime, TimeUtils.formatDateTime(item.time))
            // Buys show in green and sells in red, and the side label below uses the same flag.
            if (item.isBuyer) {
                tvSideTitle.setTextColor(ResourceUtil.getColor(ModelTradeR.color.textColorGreen))
            }else{
                tvSideTitle.setTextColor(ResourceUtil.getColor(ModelTradeR.color.textColorRed))
            }
            Applanga.r(tvSideTitle, getSideString(item.isBuyer))
            Applanga.r(tvPriceValue, NumberUtil.format(item.price, true, true))

            setAmount(binding, item)
            // The fee title gets the commission asset in parentheses, so a commissionAsset of ETH
            // adds "(ETH)".
            Applanga.r(tvFeeTitle, "${ResourceUtil.getString(ModelTradeR.string.bn_order_deal_fee)}(${item.commissionAsset})")
            Applanga.r(tvFeeValue, NumberUtil.format(item.commission, true,true))
        }
    }

    private fun getSideString(isBuyer: Boolean): String {
        return if (isBuyer) Applanga.d(context, ModelTradeR.string.ok_order_buy) else Applanga.d(context, ModelTradeR.string.ok_order_sell)
    }

    private fun getOrderTypeString(type: String): String {
        return when (type) {
            "MARKET" -> {
                Applanga.d(context, ModelTradeR.string.ok_contract_market_short)
            }
            "STOP_LOSS_LIMIT" -> Applanga.d(context, ModelTradeR.string.bn_order_detail_profit_loss)
            "LIMIT" -> {
                Applanga.d(context, ModelTradeR.string.ok_contract_limit_short)
            }
            "TAKE_PROFIT_LIMIT" -> Applanga.d(context, ModelTradeR.string.bn_order_detail_profit_loss)
            else -> "--"
        }
    }

    private fun initSymbol(textView: TextView, symbol: String){
        // The lookup runs on IO and the text is set later on Main; a recycled row may first show
        // the previous item's symbol until this finishes, and a result for a symbol the view no
        // longer shows is dropped.
        textView.tag = symbol
        io.launch {
            val symbolInfor = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(symbol)
            // If no exchange info row is found, the raw symbol is shown; a row with baseAsset ETH
            // and quoteAsset BTC gives "ETH/BTC".
            val symbolStr = symbolInfor?.let {
                "${it.baseAsset}/${it.quoteAsset}"
            } ?: symbol
            withContext(Dispatchers.Main){
                // The tag is set before the launch, so a row rebound to another symbol in the
                // meantime no longer matches and the stale text is skipped.
                if (textView.tag != symbol) return@withContext
                Applanga.r(textView, symbolStr)
            }
        }
    }

    private fun setAmount(binding: ItemBnSpotTradeListBinding, item:BNTradeRecordBean){
        // The earlier job is cancelled first so that a slow lookup for a row's previous item
        // cannot overwrite the new item's amount.
        amountJobs[binding]?.cancel()
        amountJobs[binding] = io.launch {
            val bnExchangeInfoBySymbol = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(item.symbol)
            var coinType = bnExchangeInfoBySymbol?.baseAsset
            // A null or empty base asset leaves no suffix; otherwise it is wrapped, for example
            // "(ETH)".
            coinType = if (coinType.isNullOrEmpty()) "" else "($coinType)"
            withContext(Dispatchers.Main){
                Applanga.r(binding.tvAmountTitle, "${ResourceUtil.getString(ModelTradeR.string.bn_order_deal_amount)}${coinType}")
                // The quantity is also set only after the lookup, so it stays stale until the IO
                // step finishes.
                Applanga.r(binding.tvAmountValue, NumberUtil.format(item.qty, true,true))
            }
        }
    }
}
