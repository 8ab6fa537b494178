/*
 * Binds each open spot order to a list row, showing fill progress, side colours, a type and side
 * label, creation time, amounts, average fill price, limit price, stop trigger and cancel state.
 * The init block installs a fixed-height empty view and registers the pair-name, cancel and edit
 * views for child clicks. convert fills the row at once, except the pair name. initSymbol looks
 * that up on an IO scope and posts it back on the main thread.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.R as CommonR
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.ItemBnSpotOpenOrderListBinding
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotTradeListActivity
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.drawableEnd
import unnamed.gone
import unnamed.inVisible
import unnamed.visible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BNSpotOpenOrderListAdapter(context: Context) :
    BaseBindingQuickAdapter<ItemBnSpotOpenOrderListBinding, BNSpotOpenOrderBean>() {
    /**
     * Created lazily on the first symbol lookup; every row's lookup is launched on this one scope.
     */
    private val io by lazy { CoroutineScope(Dispatchers.IO) }

    init {
        val empty = LayoutInflater.from(context).inflate(CommonR.layout.layout_empty, null)
        Applanga.r(
            empty.findViewById<TextView>(R.id.tvEmptyDesc),
            Applanga.d(context, R.string.bn_order_current_delegate_empty)
        )
        // The empty view is full width and 360dp tall, converted to pixels.
        empty.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ResourceUtil.dpToPx(360))
        setEmptyView(empty)
        // Clicks on these views go to whatever child-click listener the owner sets.
        addChildClickViewIds(R.id.tv_pair_name, R.id.tv_cancel, R.id.tv_edit)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemBnSpotOpenOrderListBinding>, item: BNSpotOpenOrderBean) {
        val viewBinding = holder.viewBinding
        var canEdit = false
        // Skipping an empty or "0" original quantity keeps divideDown from dividing by zero.
        if (!item.origQty.isNullOrEmpty() && item.origQty != "0") {
            //百分比
            val percent = DecimalUtils.multiplyDown(DecimalUtils.divideDown(item.executedQty, item.origQty, 2), "100")
            // A percent string that cannot be parsed draws an empty bar.
            viewBinding.progressView.setPercentage(percent.toFloatOrNull() ?: 0F)
            Applanga.r(viewBinding.tvPercent, "$percent%")
            // The order counts as editable only while nothing has been filled.
            canEdit = DecimalUtils.isZero(item.executedQty)
        } else {
            viewBinding.progressView.setPercentage(0F)
            Applanga.r(viewBinding.tvPercent, "0%")
            // With no original quantity there is nothing filled, so the order is treated as
            // editable.
            canEdit = true
        }
        // Only untouched LIMIT orders offer editing; the stop-limit and market types never do.
        if (canEdit && "LIMIT" == item.type) {
            viewBinding.tvEdit.visible()
        } else {
            viewBinding.tvEdit.gone()
        }

        // Any side other than "BUY", including null, gets the red styling.
        if (item.side == "BUY") {
            viewBinding.tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            viewBinding.tvPercent.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            viewBinding.progressView.setProgressColor(ResourceUtil.getColor(R.color.textColorGreen))
        } else {
            viewBinding.tvSide.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            viewBinding.tvPercent.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            viewBinding.progressView.setProgressColor(ResourceUtil.getColor(R.color.textColorRed))
        }

        Applanga.r(viewBinding.tvSide, "%s / %s".format(getOrderTypeString(item.type), getSideString(item.side)))

        initSymbol(viewBinding, item.symbol)

        Applanga.r(
            viewBinding.tvCreateTime,
            if (TimeUtils.isSameDay(item.time)) TimeUtils.formatTime(item.time) else TimeUtils.formatDate(item.time)
        )
        Applanga.r(viewBinding.tvFilledAmount, NumberUtil.format(item.executedQty))
        Applanga.r(viewBinding.tvAmount, NumberUtil.format(item.origQty))
        // With nothing executed the average is shown as a dash, which also avoids a zero divisor
        // below.
        if (DecimalUtils.isZero(item.executedQty)) {
            Applanga.r(viewBinding.tvAvgPrice, "--")
        } else {
            // The average price is cumulative quote quantity divided by executed quantity, rounded
            // down to 8 places; for example, 100 quote over 4 executed gives 25.
            Applanga.r(
                viewBinding.tvAvgPrice,
                NumberUtil.format(DecimalUtils.divideDown(item.cummulativeQuoteQty, item.executedQty, 8))
            )
        }
        Applanga.r(viewBinding.tvPrice, NumberUtil.format(item.price))

        if (item.type == "STOP_LOSS_LIMIT") {
            viewBinding.tvDelegateTriggerKey.visible()
            viewBinding.tvDelegateTrigger.visible()
            // A stop-loss buy triggers at or above the stop price and a stop-loss sell at or below
            // it.
            val symbol = if (item.side == "BUY") "≥" else "≤"
            Applanga.r(
                viewBinding.tvDelegateTrigger,
                "$symbol${NumberUtil.format(item.stopPrice)}"
            )
        } else if (item.type == "TAKE_PROFIT_LIMIT") {
            viewBinding.tvDelegateTriggerKey.visible()
            viewBinding.tvDelegateTrigger.visible()
            // Take-profit reverses the stop-loss direction: a buy triggers at or below the stop
            // price, a sell at or above it.
            val symbol = if (item.side == "BUY") "≤" else "≥"
            Applanga.r(
                viewBinding.tvDelegateTrigger,
                "$symbol${NumberUtil.format(item.stopPrice)}"
            )
        } else {
            viewBinding.tvDelegateTriggerKey.gone()
            viewBinding.tvDelegateTrigger.gone()
        }

        // Status "4" is compared as a string; while it matches, the cancel button is hidden so it
        // cannot be pressed again.
        if (item.status == "4") {
            //取消中
            viewBinding.tvCanceling.visible()
            viewBinding.tvCancel.gone()
        } else {
            // The canceling label is made invisible rather than gone, so it keeps its space in the
            // layout.
            viewBinding.tvCanceling.inVisible()
            viewBinding.tvCancel.visible()
        }
    }

    private fun getOrderTypeString(type: String?): String {
        // Both stop-limit variants share one label, and null or unknown types show "--".
        return when (type) {
            "LIMIT" -> Applanga.d(context, R.string.ok_contract_limit_short)
            "STOP_LOSS_LIMIT", "TAKE_PROFIT_LIMIT" -> Applanga.d(context, R.string.bn_order_detail_profit_loss)
            "MARKET" -> Applanga.d(context, R.string.ok_contract_market_short)
            else -> "--"
        }
    }

    private fun getSideString(side: String?): String {
        return when (side) {
            "BUY" -> Applanga.d(context, R.string.ok_order_buy)
            "SELL" -> Applanga.d(context, R.string.ok_order_sell)
            else -> "--"
        }
    }

    private fun initSymbol(binding: ItemBnSpotOpenOrderListBinding, symbol: String) {
        // Symbol lookup runs on IO and writes into the binding later; a result for an earlier
        // item is dropped if the holder was rebound before the lookup finished.
        binding.tvPairName.tag = symbol
        io.launch {
            val bean = BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(symbol)
            // If no exchange-info record exists, the raw symbol string is shown.
            val symbolStr = if (null != bean) {
                String.format("%s/%s", bean.baseAsset, bean.quoteAsset)
            } else {
                symbol
            }
            withContext(Dispatchers.Main) {
                if (binding.tvPairName.tag != symbol) return@withContext
                // The arrow appears only inside BNSpotTradeListActivity with isLeadTrade false;
                // another context or a null view model clears the drawable.
                if ((context as? BNSpotTradeListActivity)?.mViewModel?.isLeadTrade == false) {
                    binding.tvPairName.drawableEnd(R.drawable.icon_okx_order_detail_arrow_right)
                } else {
                    binding.tvPairName.drawableEnd(0)
                }
                Applanga.r(binding.tvPairName, symbolStr)
                // The amount label takes the base asset as its unit, or empty parentheses when
                // there is no record.
                Applanga.r(
                    binding.tvAmountKey,
                    String.format("%s(%s)", Applanga.d(context, R.string.amount), bean?.baseAsset ?: "")
                )
            }
        }

    }
}
