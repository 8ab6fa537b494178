/*
 * Binds each executed futures trade to a list row. The row shows a buy- or sell-coloured side
 * label, symbol, full timestamp, price, traded amount, fee, maker or taker role and realized
 * profit. isBase chooses the amount shown: the base quantity (qty) or the quote quantity
 * (quoteQty). The pair from BNContractPairDao sets the asset names and decimal places, falling
 * back to 8, while fee and profit always use 8 places.
 */
package com.dornebex.mark.model_trade.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.databinding.ItemBnHistoryDealOrderBinding
import com.dornebex.mark.model_trade.model.BNDealOrderBean
import app.resource.ResourceUtil

class BNHistoryDealAdapter :
    BaseBindingQuickAdapter<ItemBnHistoryDealOrderBinding, BNDealOrderBean>(), LoadMoreModule {
    /**
     * Selects base-asset quantity (true) or quote-asset quantity (false) for the amount column.
     */
    private var isBase = true

    /**
     * Does not call notify, so bound rows only change when they are next rebound.
     */
    fun setIsBase(isBase: Boolean) {
        this.isBase = isBase
    }

    override fun convert(holder: VBViewHolder<ItemBnHistoryDealOrderBinding>, item: BNDealOrderBean) {
        val binding = holder.viewBinding
        if (item.side == "BUY") {
            binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_2CBA60))
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.bn_order_buy))
        } else {
            binding.tvType.setTextColor(ResourceUtil.getColor(R.color.textColor_F9584A))
            Applanga.r(binding.tvType, ResourceUtil.getString(R.string.bn_order_sell))
        }
        Applanga.r(binding.tvName, item.symbol + " " + ResourceUtil.getString(R.string.bn_contract_perp))
        Applanga.r(binding.tvTime, DateUtil.formatYMdhms(item.time))
        // A null pair drops the asset suffix from the titles and uses 8 decimal places for price
        // and amount.
        val pair = BNContractPairDao.getPair(item.symbol)
        Applanga.r(binding.tvPrice, NumberUtil.formatDecimal(item.price, if (pair != null) pair.pricePrecision else 8))
        if (isBase) {
            Applanga.r(binding.tvAmountTitle, (ResourceUtil.getString(R.string.bn_order_deal_amount) + if (pair != null) "(${pair.baseAsset})" else ""))
            Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(item.qty, if (pair != null) pair.baseAssetPrecision else 8))
        } else {
            Applanga.r(binding.tvAmountTitle, (ResourceUtil.getString(R.string.bn_order_deal_amount) + if (pair != null) "(${pair.quoteAsset})" else ""))
            Applanga.r(binding.tvFilledAmount, NumberUtil.formatDecimal(item.quoteQty, if (pair != null) pair.quotePrecision else 8))
        }
        // The fee title takes its asset from the trade itself, not from the pair.
        Applanga.r(binding.tvFeeTitle, ResourceUtil.getString(R.string.bn_order_deal_fee) + "(${item.commissionAsset})")
        Applanga.r(binding.tvFee, NumberUtil.formatDecimal(item.commission, 8))
        Applanga.r(binding.tvRole, ResourceUtil.getString(if (item.maker) R.string.bn_order_role_marker else R.string.bn_order_role_taker))
        // The profit title uses the pair's quote asset, while the value is formatted to a fixed 8
        // places.
        Applanga.r(binding.tvProfitTitle, ResourceUtil.getString(R.string.bn_order_deal_profit) + (if (pair != null) "(${pair.quoteAsset})" else ""))
        Applanga.r(binding.tvProfit, NumberUtil.formatDecimal(item.realizedPnl, 8))
    }

}
