/*
 * Binds rows of spot orders for a paged list: each row shows the pair, time, a type/side label
 * colored by side, status, filled and ordered quantities, prices, and a trigger price for
 * conditional limit orders. convert is the per-row entry point; it writes most fields directly and
 * hands the pair name and the price fields to coroutines on one shared IO scope. Each async result
 * is matched back to its row through a view tag set before the launch, so a row rebound in the
 * meantime ignores stale results. Paging comes from the LoadMoreModule hook, and a fixed-height
 * inflated layout serves as the empty state.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.R as CommonR
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemBnSpotAllOrderListBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.gone
import unnamed.visible

class BNSpotAllOrderListAdapter(context: Context) :
    BaseBindingQuickAdapter<ItemBnSpotAllOrderListBinding, BNSpotOpenOrderBean>(),
    LoadMoreModule {
    /**
     * One scope shared by every job launched from initSymbol and setPrice; it is created on first
     * use.
     */
    private val io by lazy { CoroutineScope(Dispatchers.IO) }

    init {
        // The empty layout is inflated without a parent, so its size comes only from the params
        // set next: full width and 360dp high.
        val emptyView = LayoutInflater.from(context).inflate(CommonR.layout.layout_empty, null)
        emptyView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtil.dpToPx(360))
        setEmptyView(emptyView)
        // Registering these ids makes taps on the cancel and edit views reach the adapter's
        // child-click listener instead of the row click.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_edit)
    }

    //订单类型映射
    private fun getOrderTypeString(orderType: String): String {
        // Both conditional limit types share one label, and any unknown type shows "--". convert
        // uses the same two type strings to decide whether to show the trigger price.
        return when (orderType) {
            "MARKET" -> Applanga.d(context, R.string.ok_contract_market_short)
            "LIMIT" -> Applanga.d(context, R.string.ok_contract_limit_short)
            "TAKE_PROFIT_LIMIT", "STOP_LOSS_LIMIT" -> Applanga.d(context, R.string.bn_order_detail_profit_loss)
            else -> "--"
        }
    }

    /**
     * Matching is exact and case-sensitive, so a side such as "buy" falls through to "--".
     */
    private fun getSideString(sideType: String): String {
        return when (sideType) {
            "BUY" -> Applanga.d(context, R.string.ok_order_buy)

            "SELL" -> Applanga.d(context, R.string.ok_order_sell)

            else -> "--"
        }
    }

    /**
     * The exchange-info lookup runs off the main thread and only the text writes return to Main.
     * If a recycled view is rebound to another symbol first, the result is dropped.
     */
    private fun initSymbol(
        symbolTextView: TextView,
        amountTextView: TextView,
        symbol: String
    ) {
        // The tag is a plain String, and the later check uses equality, so a row rebound to an
        // order with the same symbol still accepts the result.
        symbolTextView.tag = symbol
        io.launch {
            val exchangeInfo = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(symbol)
            var symbolText = ""
            var amountText = Applanga.d(context, R.string.bn_order_delegate_amount)
            // With exchange info, the pair reads base/quote and the amount title gets a base-asset
            // suffix; without it, the raw symbol is shown and the title has no unit.
            exchangeInfo?.run {
                symbolText = "$baseAsset/$quoteAsset"
                amountText = "${amountText}($baseAsset)"
            } ?: run {
                symbolText = symbol
            }
            // This Main write lands after convert has returned, so unless it is dropped, it
            // replaces the amount title that setAmount wrote.
            withContext(Dispatchers.Main) {
                if (symbolTextView.tag != symbol) return@withContext
                Applanga.r(symbolTextView, symbolText)
                Applanga.r(amountTextView, amountText)
            }
        }
    }


    /**
     * 设置 已成交/委托数量
     * 分别设置标题与value
     */
    private fun setAmount(
        viewBinding: ItemBnSpotAllOrderListBinding,
        item: BNSpotOpenOrderBean
    ) {
        // When the pair is unknown, the title carries no unit and both quantities are formatted
        // with 8 decimals.
        val symbolUnits = BNContractPairDao.getPair(item.symbol)

        //设置委托数量标题的单位
        val delegateAmountUnitsStr = symbolUnits?.run {
            "(${baseAsset})"
        } ?: ""
        Applanga.r(viewBinding.tvAmountTitle, "${ResourceUtil.getString(R.string.bn_order_delegate_amount)}${delegateAmountUnitsStr}")
        Applanga.r(
            viewBinding.tvFilledAmount,
            NumberUtil.formatDecimal(
                item.executedQty,
                symbolUnits?.baseAssetPrecision ?: 8
            )
        )
        Applanga.r(
            viewBinding.tvAmountValue,
            NumberUtil.formatDecimal(
                item.origQty,
                symbolUnits?.baseAssetPrecision ?: 8
            )
        )

    }

    /**
     * 设置已成交/均价
     */
    private fun setPrice(
        viewBinding: ItemBnSpotAllOrderListBinding,
        item: BNSpotOpenOrderBean
    ) {
        // The launched block writes to the views from the IO thread; it skips the write once the
        // row is rebound to another order.
        viewBinding.tvPriceValue.tag = item
        // The tag is the order object itself, so the check in the launched block is tied to this
        // exact bind rather than to an equal-looking order.
        io.launch(block = BNSpotAllOrderListAdapterSetPriceClosure(item, viewBinding))

    }

    /**
     * Supplies the module that LoadMoreModule asks for, bound to this adapter.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemBnSpotAllOrderListBinding>,
        item: BNSpotOpenOrderBean
    ) {
        val viewBinding = holder.viewBinding
        initSymbol(viewBinding.tvSymbolTitle, viewBinding.tvAmountTitle, item.symbol)

        Applanga.r(viewBinding.tvTime, TimeUtils.formatDateTime(item.time))

        // Only an exact "BUY" gets green; SELL and any other value get red.
        if ("BUY" == item.side) {
            viewBinding.tvOrderSymbolAndSideTitle.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
        } else {
            viewBinding.tvOrderSymbolAndSideTitle.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
        }
        // Builds a label such as "Limit / Buy", with "--" for either part that is not recognized.
        Applanga.r(
            viewBinding.tvOrderSymbolAndSideTitle,
            String.format(
                "%s / %s",
                getOrderTypeString(item.type),
                getSideString(item.side)
            )
        )

        Applanga.r(viewBinding.tvOrderStatus, BNUtil.getBNOrderStatus(item.status))

        /**
         * 已成交/委托数量
         */
        setAmount(viewBinding, item)

        /**
         * 设置已成交/均价
         */
        setPrice(viewBinding, item)

        //限价止盈止损单/限价止损单：显示触发价
        when (item.type) {
            "TAKE_PROFIT_LIMIT" -> {
                // Every branch sets the group's visibility, so a recycled row never keeps a
                // trigger line left from an earlier order.
                viewBinding.groupDelegateTrigger.visible()

                var symbol = "≤"
                // For take-profit, a buy shows "≤" before the stop price and any other side shows
                // "≥".
                if ("BUY" != item.side) {
                    symbol = "≥"
                }
                Applanga.r(viewBinding.tvDelegateTrigger, symbol + NumberUtil.format(item.stopPrice))
            }

            "STOP_LOSS_LIMIT" -> {
                viewBinding.groupDelegateTrigger.visible()

                var symbol = "≤"
                // Stop-loss reverses the take-profit signs: a buy shows "≥" and any other side
                // shows "≤".
                if ("BUY" == item.side) {
                    symbol = "≥"
                }
                Applanga.r(viewBinding.tvDelegateTrigger, symbol + NumberUtil.format(item.stopPrice))
            }
            else -> {
                // Market, plain limit and unknown types have no trigger price to show.
                viewBinding.groupDelegateTrigger.gone()
            }
        }
    }


}
