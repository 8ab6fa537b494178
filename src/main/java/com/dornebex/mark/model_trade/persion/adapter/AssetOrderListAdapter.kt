/*
 * Binds rows of an asset order list, with load-more support, into ItemAssetOrderListBinding views.
 * For each AssetOrderItemBean, convert fills in the pair name and an order-type label from
 * getState joined with a colored buy or sell word. It also sets an exchange icon, the average fill
 * price, a status shown only when filled, the update time and the filled quantity. The price
 * precision comes from the exchange's cached pair lookup.
 */
package com.dornebex.mark.model_trade.persion.adapter

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ItemAssetOrderListBinding
import com.dornebex.mark.model_trade.persion.modle.AssetOrderItemBean
import app.decimal.AmountFormat
import app.resource.ResourceUtil

class AssetOrderListAdapter
    : BaseBindingQuickAdapter<ItemAssetOrderListBinding, AssetOrderItemBean>(), LoadMoreModule {

    // Maps an order type to its localized short label. Any unlisted value, including a different
    // letter case, gives an empty string, so the row shows only " / " and the side text.
    fun getState(state:String):String{
        return when (state) {
            "STOP_LOSS" -> {
                ResourceUtil.getString(R.string.bn_stop_loss)
            }
            "STOP_LOSS_LIMIT" -> {
                ResourceUtil.getString(R.string.bn_order_delegate_limit_loss)
            }
            "TAKE_PROFIT" -> {
                ResourceUtil.getString(R.string.bn_stop_profit)
            }
            "TAKE_PROFIT_LIMIT" -> {
                ResourceUtil.getString(R.string.bn_order_delegate_limit_profit)
            }
            "MARKET" -> {
                ResourceUtil.getString(R.string.ok_contract_market_short)
            }
            "LIMIT" -> {
                ResourceUtil.getString(R.string.ok_contract_limit_short)
            }
            else ->""
        }
    }

    override fun convert(holder: VBViewHolder<ItemAssetOrderListBinding>, item: AssetOrderItemBean) {
        holder.viewBinding.run {
            Applanga.r(nameTV, "${item.base_ccy}/${item.quote_ccy}")

            // Only the exact "BUY" is treated as a buy. Any other side value is shown red with the
            // sell text.
            if ("BUY" == item.side) {
                levelTV.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                Applanga.r(
                    levelTV,getState(item.type) + " / " + Applanga.d(context, R.string.bn_spot_side_buy))

            } else {
                levelTV.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                Applanga.r(levelTV,getState(item.type) + " / " + Applanga.d(context, R.string.bn_spot_side_sell))
            }

            // Only "okx" selects the OKX icon and OKSpotPairDao. Every other exchange value falls
            // to the Binance icon and BNContractPairDao.
            if ("okx" == item.exchange) {
                iconIV.setImageResource(R.drawable.ic_title_okx)
                val pair = OKSpotPairDao.getPair(item.symbol)
                // When no pair is found, the price goes through NumberUtil's common rule and is
                // formatted with 16 and 2 as formatDigits arguments.
                if(pair==null){
                    Applanga.r(priceValueTV,AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.fill_avg_price),16,2))
                }else{
                    // A known pair supplies its own price precision, with 0 as the last argument.
                    Applanga.r(priceValueTV, (AmountFormat.formatDigits(item.fill_avg_price, pair.pricePrecision(), 0)))
                }
            } else {
                iconIV.setImageResource(R.drawable.ic_trade_binance)
                val pair = BNContractPairDao.getPair(item.symbol)
                if(pair==null){
                    Applanga.r(priceValueTV,AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.fill_avg_price),16,2))
                }else{
                    Applanga.r(priceValueTV, (AmountFormat.formatDigits(item.fill_avg_price, pair.pricePrecision(), 0)))
                }
            }

            // Any state other than FILLED sets an empty text, so a recycled row does not keep an
            // earlier status.
            if ("FILLED" != item.state) {
                Applanga.r(stateTV, "")
            } else {
                Applanga.r(stateTV, ResourceUtil.getString(R.string.ok_order_status_filled))
            }

            // update_time is parsed with toLong, so a non-numeric value throws
            // NumberFormatException during binding.
            Applanga.r(timeTV, DateUtil.formatYMdhms(item.update_time.toLong()))

            // The label's format string receives base_ccy, naming the unit of the filled quantity.
            Applanga.r(volumeTV, (String.format(ResourceUtil.getString(R.string.asset_filled_count), item.base_ccy)))
            // For a USDT or USDC base, the quantity uses formatOrZero with 2.
            if("USDT" == item.base_ccy || "USDC" == item.base_ccy){
                Applanga.r(volumeValueTV, (AmountFormat.formatOrZero(item.fill_base_qty,2)))
            }else{
                // Any other base currency goes through the common price rule and formatDigits with
                // 16 and 0.
                Applanga.r(volumeValueTV, (AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.fill_base_qty),16,0)))
            }


        }
    }

}
