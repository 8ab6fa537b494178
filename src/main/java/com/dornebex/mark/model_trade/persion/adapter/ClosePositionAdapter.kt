/*
 * Binds a user's closed positions into list rows. Each row shows the pair, side and leverage,
 * margin mode, PnL figures, prices, position size and the open and close times. `isShowAmount`
 * picks one of two layouts for every row: a full one with realized PnL, and a reduced one that
 * shows only the ratio. `size` can cap the list at a single row and hide sharing. The name and
 * icon set through `setPersionInfo` are passed to the share dialog only while
 * `OKSubAccountManager.isOpenPublic()` returns 1.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.text.TextUtils
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ItemClosePositionBinding
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.persion.dialog.HistoryPnLDialog
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.util.OKContractUtil

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.position.share.PositionShareHelper

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * `fragmentManager` hosts the share and PnL dialogs, and `uId` is passed to every
 * `PositionShareHelper` this adapter creates.
 */
class ClosePositionAdapter(val fragmentManager: FragmentManager?, val uId: String) : BaseBindingQuickAdapter<ItemClosePositionBinding, CurPositionItemBean>(), LoadMoreModule {

    var type: String = ""
    /**
     * Set to 1, this caps the list at one row and hides the share icon. The default of -1 leaves
     * the list uncapped.
     */
    var size: Int = -1
    /**
     * Chooses the row layout in `convert` and also controls whether a row tap opens the PnL
     * breakdown dialog.
     */
    var isShowAmount = true

    var name: String = ""
    var icon: String = ""


    fun setPersionInfo(name:String,icon:String){
        this.name = name
        this.icon = icon
    }

    /**
     * With `size == 1`, five loaded items still show as one row, and an empty list shows none.
     */
    override fun getItemCount(): Int {
        return if (size == 1) {
            if (data.isEmpty()) 0 else 1
        } else {
            super.getItemCount()
        }
    }
    /**
     * Shows the maximum position size in the given key and value views. OKX futures are formatted
     * by `OKContractUtil` with the `SWAP` symbol, in the quote unit when `isCurrencyStandard` is
     * true and otherwise in the base unit. That path returns early and never gets the minus
     * prefix. Other positions get "-" unless `sideIsBuy()` is true. A USDT or USDC base uses 2
     * decimals, and any other base goes through `getPriceByCommonRule` before `formatDigits`.
     */
    fun showPositionCount(item:CurPositionItemBean,keyTV:TextView,valueTV:TextView){
        val prefix = if (item.sideIsBuy()) "" else "-"
        keyTV.visible()
        valueTV.visible()
        valueTV.setTextColor( context.getColor(R.color.textColor_1c2526))
        Applanga.r(keyTV, String.format(Applanga.d(context, R.string.max_position_currency), item.base_ccy))
        // For example, a base of BTC and a quote of USDT build the symbol "BTC-USDT-SWAP".
        if ("okx" == item.exchange && item.inst_type == "futures" ){
            val symbol = "${item.base_ccy}-${item.quote_ccy}-SWAP"
            val valueText =
                if (item.isCurrencyStandard) OKContractUtil.getAmountWithNoUnit(OpenCurrencyType.QUOTE,
                    item.max_pos,
                    symbol,
                    item.close_price)
                else OKContractUtil.getAmountWithNoUnit(OpenCurrencyType.BASE,
                    item.max_pos,
                    symbol,
                    item.close_price)
            Applanga.r(valueTV, valueText)
            return
        }
        if (item.base_ccy == "USDT" || item.base_ccy == "USDC") {
            Applanga.r(valueTV, prefix + AmountFormat.formatOrZero(item.max_pos, 2))
        } else {
            val maxPos = NumberUtil.getPriceByCommonRule(item.max_pos)
            Applanga.r(valueTV, prefix + AmountFormat.formatDigits(maxPos, 16, 0))
        }
    }

    override fun convert(holder: VBViewHolder<ItemClosePositionBinding>, item: CurPositionItemBean) {
        holder.viewBinding.run {
            // Only an `inst_type` of "futures" gets the perpetual label, and every other type is
            // labelled spot.
            Applanga.r(nameTV, "${item.inst_id} ${if("futures" == item.inst_type) Applanga.d(context, R.string.trade_perp)else Applanga.d(context, R.string.broker_spot)}")
            if (size == 1) shareIV.gone()

            // Only the exact value "long" gets green buy styling, and any other side gets red sell
            // styling.
            if (item.side == "long"){
                levelTV.setBackgroundResource(R.drawable.bg_2cba60_4_10)
                levelTV.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                Applanga.r(levelTV, Applanga.d(context, R.string.ok_buy) +" ${AmountFormat.formatOrZero(item.lever,2)}x")
            }else{
                levelTV.setBackgroundResource(R.drawable.bg_f9584a_4_10)
                levelTV.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                Applanga.r(levelTV, Applanga.d(context, R.string.ok_sell) +" ${AmountFormat.formatOrZero(item.lever,2)}x")

            }

            if("okx" == item.exchange){//OKX:
                iconIV.setImageResource(R.drawable.icon16_okx)
            }else{
                iconIV.setImageResource(R.drawable.icon_limit_bn)
            }
            // Both the "CROSSED" and "cross" spellings count as cross margin, and every other
            // value shows isolated.
            if(  item.mgn_mode =="CROSSED" || item.mgn_mode =="cross"){
                Applanga.r(positionTypeTV, Applanga.d(context, R.string.ok_cross))
            }else{ Applanga.r(positionTypeTV, Applanga.d(context, R.string.ok_isolated)) }

            var plus = ""
            // Only a strictly positive pnl_ratio or realized_pnl gets "+". Negative values keep
            // their own sign, and zero gets nothing.
            if (DecimalUtils.compare(item.pnl_ratio,"0")>0) plus = "+"
            val pnlPlus = if (DecimalUtils.compare(item.realized_pnl,"0")>0) "+" else ""
            // Price decimals default to 2. The default is kept when the pair DAO has no entry for
            // the symbol, which is built as base-quote-SWAP for OKX futures, base-quote for OKX
            // spot, and `inst_id` for everything else.
            var pricePrecision = 2
            if ("okx" == item.exchange) {
                // OKX:
                if ("futures" == item.inst_type) {
                    val symbol = "${item.base_ccy}-${item.quote_ccy}-SWAP"
                    pricePrecision = OKContractPairDao.getPair(symbol)?.pricePrecision() ?: 2
                } else {
                    val symbol = "${item.base_ccy}-${item.quote_ccy}"
                    pricePrecision = OKSpotPairDao.getPair(symbol)?.pricePrecision() ?: 2
                }
            } else {
                // Binance
                pricePrecision =
                        BNContractPairDao.getPair(item.inst_id)?.pricePrecision ?: 2
            }
            val ccy=item.ccy
            left1TV.setUnderLineVisible(isShowAmount)
            // Full layout: realized PnL in `left1`, the ratio in `right1ValueBTV`, open and close
            // prices in `left2` and `middle2`, and the position size in `right2`. Each view's
            // visibility is set in both branches, because recycled rows may have held the other
            // layout.
            if (isShowAmount) {
                middle2TV.visible()
                middle2ValueTV.visible()
                right1ValueTV.inVisible()
                right1ValueBTV.visible()
                left1Value13TV.gone()
                left1ValueTV.visible()
                Applanga.r(left1TV, ResourceUtil.getString(R.string.tradepersion_close_pnl) + "($ccy)")
                // 已实现收益
                if (ccy == "USDT" || ccy == "USDC") {
                    Applanga.r(left1ValueTV, pnlPlus + AmountFormat.formatOrZero(item.realized_pnl, 2))
                } else {
                    val pnl = NumberUtil.getPriceByCommonRule(item.realized_pnl)
                    Applanga.r(left1ValueTV, pnlPlus + AmountFormat.formatDigits(pnl, 16, 0))
                }
                Applanga.r(right1TV, Applanga.d(context, R.string.tradepersion_close_pnlradio))

                // Both values take their colour from `pnl_ratio`, so the realized PnL amount
                // follows the sign of the ratio.
                ResourceUtil.setRateColor(left1ValueTV, item.pnl_ratio)
                ResourceUtil.setRateColor(right1ValueBTV, item.pnl_ratio)
                Applanga.r(right1ValueBTV, plus + NumberUtil.getRate(item.pnl_ratio))

                val avgOpenPrice = AmountFormat.formatOrZero(item.open_avg_price, pricePrecision)
                // An average price formatted as "12345678.1234" has 13 characters, so all three
                // second-row values shrink to 11sp together and stay the same size.
                if (avgOpenPrice.length >= 13) {
                    left2ValueTV.textSize = 11f
                    middle2ValueTV.textSize = 11f
                    right2ValueTV.textSize = 11f
                } else {
                    left2ValueTV.textSize = 13f
                    middle2ValueTV.textSize = 13f
                    right2ValueTV.textSize = 13f
                }
                Applanga.r(left2ValueTV, avgOpenPrice)

                Applanga.r(middle2ValueTV, AmountFormat.formatOrZero(item.close_price, pricePrecision))

                showPositionCount(item,right2TV,right2ValueTV)
            } else {
                middle2TV.gone()
                middle2ValueTV.gone()
                right1ValueBTV.inVisible()
                right1ValueTV.visible()
                left1Value13TV.visible()
                left1ValueTV.inVisible()

                // Colours left1Value13TV, which holds the visible ratio in this layout.
                ResourceUtil.setRateColor(left1Value13TV, item.pnl_ratio)
                Applanga.r(left1Value13TV, plus + NumberUtil.getRate(item.pnl_ratio))

                Applanga.r(left1TV, Applanga.d(context, R.string.tradepersion_close_pnlradio))
                showPositionCount(item,right1TV,right1ValueTV)

                Applanga.r(left2ValueTV, AmountFormat.formatOrZero(item.open_avg_price, pricePrecision))
                Applanga.r(right2ValueTV, AmountFormat.formatOrZero(item.close_price, pricePrecision))
                //平仓价格
                Applanga.r(right2TV, Applanga.d(context, R.string.tradepersionn_close_price))
            }
            // An empty open time shows "--" and reveals `openIV`. Any other value is parsed with
            // `toLong`, so it has to be numeric.
            if (TextUtils.isEmpty(item.open_time)) {
                Applanga.r(openTimeValueTV, "--")
                openIV.visible()
            } else {
                val openTime = DateUtil.formatYMdhms(item.open_time.toLong())
                Applanga.r(openTimeValueTV, openTime)
                openIV.gone()
            }

            // Only the exact string "0" counts as having no close time. Any other value is parsed
            // as a number.
            if ("0" == item.close_time) {
                Applanga.r(closeTimeValueTV, "--")
            } else {
                var close = DateUtil.formatYMdhms(item.close_time.toLong()) //平倉訂單成交時間
                Applanga.r(closeTimeValueTV, (close))
            }

            // The name and icon are included in the share only while public display is on
            // (`isOpenPublic() == 1`). Otherwise empty strings are passed.
            shareIV.click {
                if (OKSubAccountManager.isOpenPublic()==1){
                    PositionShareHelper(item,name,icon,uId).showDialog(fragmentManager)
                }else{
                    PositionShareHelper(item,"","",uId).showDialog(fragmentManager)
                }
            }
            // A tap opens the PnL breakdown only in the full layout, and a tap in the reduced
            // layout does nothing.
            root.click {
                if (isShowAmount) {
                    HistoryPnLDialog().show(
                        fragmentManager,
                        item.realized_pnl,
                        item.pnl,
                        item.funding_fee,
                        item.fee,
                        item.ccy
                    )
                }
            }

        }
    }

}
