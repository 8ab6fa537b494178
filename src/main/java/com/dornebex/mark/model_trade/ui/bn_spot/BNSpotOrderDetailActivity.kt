/*
 * Shows one spot order's details and the trades that filled it. The symbol, order id and
 * lead-trade flag come from intent extras, and an empty symbol or order id closes the screen.
 * getData asks the view model for the order and its trade records. The activity observes
 * recordDetailModel and recordTxDetailModel: the first fills the header fields through
 * setDetailData, the second fills the RecyclerView through setTxDetailData. Asset names for some
 * labels are loaded in coroutines on lifecycleScope, so those titles can appear after the rest of
 * the view.
 */
package com.dornebex.mark.model_trade.ui.bn_spot

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityBnSpotOrderDetailBinding
import com.dornebex.mark.model_trade.databinding.ItemBnSpotOrderDetailListBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.model.BNTradeRecordBean
import com.dornebex.mark.model_trade.util.BNUtil
import kotlinx.coroutines.launch
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.visible

class BNSpotOrderDetailActivity :
    BaseVMActivity<BNSpotOrderDetailActivityViewModel>() {
    /**
     * Each extra falls back to its default when the intent lacks it, so a missing symbol or order
     * id shows up as an empty string.
     */
    private val symbol: String by extraDelegate("symbol", "")
    private val orderId: String by extraDelegate("orderId", "")
    /**
     * Read from the "from" key; when true, the pair name has no arrow and tapping it does nothing.
     */
    private val isLeadTrade: Boolean by extraDelegate("from", false)


    /**
     * Created on first use and kept for the activity's lifetime; setTxDetailData replaces its
     * items on each refresh.
     */
    private val mBNSpotOpenOrderDetailListAdapter: BNSpotOpenOrderDetailListAdapter by lazy {
        BNSpotOpenOrderDetailListAdapter()
    }
    private val binding: ActivityBnSpotOrderDetailBinding by ActivityViewBindingDelegate(
        ActivityBnSpotOrderDetailBinding::class.java
    )

    companion object {
        // The extra keys written here must match the keys read by extraDelegate above, or the
        // screen gets empty values and closes itself.
        @JvmStatic
        fun startActivity(
            context: Context,
            symbol: String,
            id: String,
            isLeadTrade: Boolean = false
        ) {
            var intent = Intent(context, BNSpotOrderDetailActivity::class.java)
            intent.apply {
                putExtra("symbol", symbol)
                putExtra("orderId", id)
                putExtra("from", isLeadTrade)
            }
            context.startActivity(intent)
        }
    }


    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun providerVMClass(): Class<BNSpotOrderDetailActivityViewModel> {
        return BNSpotOrderDetailActivityViewModel::class.java
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with Applanga so that strings read through this activity use its
        // localization.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun initData() {
        // The flag is passed to the view model before getData runs, so it is already set when both
        // requests are issued.
        mViewModel?.setIsSubAccount(isLeadTrade)
        getData()
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        setPageTitle(ResourceUtil.getString(R.string.order_detail))
        // With no symbol or order id there is nothing to request, so the activity finishes before
        // the list is set up.
        if (symbol.isEmpty() || orderId.isEmpty()) {
            finish()
            return
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mBNSpotOpenOrderDetailListAdapter
            setHasFixedSize(true)
        }
    }


    override fun setListener() {
        // Pull-to-refresh repeats both requests, and the observers redraw the header and replace
        // the list.
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        binding.tvPairName.click {
            // Lead-trade orders do not link to the spot trading screen; other orders open it on
            // the buy side for this symbol.
            if (isLeadTrade) return@click
            AppRouter.openSpotTrade(BNOrderSide.BUY.value, symbol)
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            recordDetailModel.observe(this@BNSpotOrderDetailActivity) {
                setDetailData(it)
            }

            recordTxDetailModel.observe(this@BNSpotOrderDetailActivity) {
                setTxDetailData(it)
            }
        }
    }

    private fun getData() {
        // Only the order-detail callback dismisses the loader, so the trade-record request never
        // hides it.
        showLoading()
        mViewModel?.getOrderDetail(symbol, orderId) {
            dismissLoading()
        }
        mViewModel?.getOrderTxDetail(null, symbol, orderId, BNSpotOrderDetailActivityGetDataClosure2)
    }

    // Resolves the symbol's base and quote asset names and hands them to the listener
    private fun getSymbol(symbol: String, listener: (String?, String?) -> Unit) {
        lifecycleScope.launch(block = BNSpotOrderDetailActivityGetSymbolClosure(symbol, listener))
    }


    inner class BNSpotOpenOrderDetailListAdapter : BaseBindingQuickAdapter<ItemBnSpotOrderDetailListBinding, BNTradeRecordBean>(){
        override fun convert(
            holder: VBViewHolder<ItemBnSpotOrderDetailListBinding>,
            item: BNTradeRecordBean
        ) {
            holder.viewBinding.run {
                Applanga.r(tvTxDetailTime, TimeUtils.formatDateTime(item.time))
                // The role text depends on isMaker: true gives the maker label, false gives the
                // taker label.
                val role = ResourceUtil.getString(if (item.isMaker) R.string.bn_order_role_marker else R.string.bn_order_role_taker)
                Applanga.r(tvTxDetailRole, "%s：%s".format(Applanga.d(context, R.string.bn_order_deal_role), role))
                // The titles are set later, once the asset names arrive, while the subtitles below
                // are set at once. A null or empty asset drops its parentheses: base "BTC" gives
                // the amount label followed by "(BTC)", and a null base gives the bare label.
                getSymbol(item.symbol){ base, quote ->
                    val baseAsset = if (base.isNullOrEmpty()) "" else "($base)"
                    val quoteAsset = if (quote.isNullOrEmpty()) "" else "($quote)"
                    odivTxDetailAmount.setTitle(Applanga.d(context, R.string.amount) + baseAsset)
                    odivTxDetailPrice.setTitle(Applanga.d(context, R.string.price) + quoteAsset)
                    odivTxDetailFee.setTitle(Applanga.d(context, R.string.fee) + "(" + item.commissionAsset + ")")
                    odivTxDetailPnl.setTitle("PNL" + baseAsset)
                }

                // Trailing zeros are stripped before formatting, so a quantity of "0.50000000" is
                // passed on as "0.5".
                odivTxDetailAmount.setSubtitle(NumberUtil.format(AmountFormat.stripTrailingZeros(item.qty)))
                odivTxDetailPrice.setSubtitle(NumberUtil.format(AmountFormat.stripTrailingZeros(item.price)))
                odivTxDetailFee.setSubtitle(NumberUtil.format(AmountFormat.stripTrailingZeros(item.commission)))
                odivTxDetailPnl.setSubtitle("--")
            }
        }
    }

    private fun initSymbol(symbolTextView: TextView, symbol: String) {
        lifecycleScope.launch(block = BNSpotOrderDetailActivityInitSymbolClosure(symbol, symbolTextView))
    }

    /**
     * Both conditional limit types share one label, and any type not listed shows "--".
     */
    private fun getOrderTypeString(type: String): String {
        return when (type) {
            "MARKET" -> Applanga.d(this, R.string.ok_contract_market_short)
            "LIMIT" -> Applanga.d(this, R.string.ok_contract_limit_short)
            "TAKE_PROFIT_LIMIT", "STOP_LOSS_LIMIT" -> Applanga.d(this, R.string.bn_order_detail_profit_loss)
            else -> {
                "--"
            }
        }
    }

    /**
     * Only the exact strings "BUY" and "SELL" are mapped; anything else shows "--".
     */
    private fun getSideString(side: String): String {
        if (side == "BUY") {
            return Applanga.d(this, R.string.ok_order_buy)
        } else if (side == "SELL") {
            return Applanga.d(this, R.string.ok_order_sell)
        }
        return "--"
    }

    @SuppressLint("SetTextI18n")
    private fun setDetailData(bean: BNSpotOpenOrderBean?) {
        if(bean == null)return
        binding.run {

            binding.tvPairName.apply {
                if (isLeadTrade) drawableEnd(0)
                else drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
            }

            initSymbol(binding.tvPairName, bean.symbol)
            // Any side other than "BUY" is colored red, including unknown values.
            if (bean.side == "BUY") {
                binding.tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            } else {
                binding.tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            }
            Applanga.r(binding.tvSide, "%s / %s".format(getOrderTypeString(bean.type), getSideString(bean.side)))
            Applanga.r(binding.tvOrderStatus, BNUtil.getBNOrderStatus(bean.status))
            // Only "REJECTED" gets the highlight color; every other status uses the neutral gray.
            if("REJECTED" == bean.status){
                binding.tvOrderStatus.setTextColor(getColor(R.color.textColor_F9584A))
            } else {
                binding.tvOrderStatus.setTextColor(getColor(R.color.textColor_A4A8A8))
            }
            odivOrderId.setSubtitle(bean.orderId)
            odivOrderTime.setSubtitle(TimeUtils.formatDateTime(bean.time))

            // A market order has no limit price, so the localized market-price label is shown
            // instead of bean.price.
            if (bean.type == "MARKET") {
                odivDelegatePrice.setSubtitle(Applanga.d(this@BNSpotOrderDetailActivity, R.string.bn_market_price))

            } else {
                odivDelegatePrice.setSubtitle(NumberUtil.format(bean.price))
            }

            // The average price is cummulativeQuoteQty divided by executedQty, rounded down to 8
            // decimals. For example, 150 / 3 gives 50.00000000. The zero check avoids dividing by
            // zero when nothing has filled yet.
            if (DecimalUtils.isZero(bean.executedQty)) {
                odivAvgPrice.setSubtitle("--")
            } else {
                NumberUtil.format(DecimalUtils.divideDown(bean.cummulativeQuoteQty, bean.executedQty, 8)).let {
                    odivAvgPrice.setSubtitle(it)
                }
            }


            // The remaining asset-dependent fields are filled asynchronously by the closure, which
            // receives this binding and the bean.
            getSymbol(bean.symbol, BNSpotOrderDetailActivitySetDetailDataClosure1x1(binding, bean))


            //限价要显示触发价 ≥/≤
            if (bean.type == "TAKE_PROFIT_LIMIT") {
                // For TAKE_PROFIT_LIMIT, a buy shows "≤" before the stop price and a sell shows
                // "≥". A buy with stopPrice 100 displays as "≤" followed by the formatted 100.
                odivDelegateTrigger.visible()
                val preStr = if (bean.side == "BUY") "≤" else "≥"
                odivDelegateTrigger.setSubtitle(preStr + NumberUtil.format(bean.stopPrice))
            } else if (bean.type == "STOP_LOSS_LIMIT"){
                odivDelegateTrigger.visible()
                // STOP_LOSS_LIMIT uses the opposite signs from take-profit: "≥" for a buy and "≤"
                // for a sell.
                val preStr = if (bean.side == "BUY") "≥" else "≤"
                odivDelegateTrigger.setSubtitle(preStr + NumberUtil.format(bean.stopPrice))
            } else {
                // Other order types have no stop price, so the trigger row is removed from the
                // layout.
                odivDelegateTrigger.gone()
            }

        }

    }

    private fun setTxDetailData(bean: List<BNTradeRecordBean>?) {
        // A null or empty list returns early, so the trades section and its title are never made
        // visible by this call.
        if(bean.isNullOrEmpty())return
        binding.clTxOrderDetails.visible()
        binding.tvTxDetailTitle.visible()
        // The list is copied into a new mutable list, and the adapter's current items are fully
        // replaced rather than appended to.
        mBNSpotOpenOrderDetailListAdapter.setNewInstance(bean.toMutableList())

    }
}
