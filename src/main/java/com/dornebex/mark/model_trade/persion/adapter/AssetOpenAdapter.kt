/*
 * Binds one asset row per list item, showing a currency's holding, net deposit, trade change,
 * position value and ratio, plus an optional spot-trade panel below them. Each bind in convert
 * resets the views' visibility and then fills them from the item. USDT and USDC amounts are shown
 * to two decimals, while other currencies go through NumberUtil's common price rule. The spot
 * panel has a full form for spot_trade, a reduced collapsible form for spot_trade_especial, and is
 * hidden when neither is set. The name and icon from setPersionInfo are kept on the adapter, which
 * is passed to the income and share click handlers.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.text.TextUtils

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.toBNTradePairBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.databinding.ItemAssetOpenBinding
import com.dornebex.mark.model_trade.persion.modle.AssetOpenItemBean
import com.dornebex.mark.model_trade.persion.modle.AssetOpenSpotBean
import com.dornebex.mark.model_trade.persion.ui.AssetInfoListActivity

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil

import kotlin.math.min

import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

/**
 * The fragmentManager is kept only to show the trade PnL tip dialog from a row's title click.
 */
class AssetOpenAdapter(val fragmentManager: FragmentManager) :
    BaseBindingQuickAdapter<ItemAssetOpenBinding, AssetOpenItemBean>(), LoadMoreModule {


    /**
     * Adapter-wide values, not per item: both stay empty until setPersionInfo is called.
     */
    var name: String = ""
    var icon: String = ""

    /**
     * 设置PersionInfo
     */
    fun setPersionInfo(name: String, icon: String) {
        // This only stores the values; it does not notify the adapter, so rows that are already
        // bound are not redrawn by this call alone.
        this.name = name
        this.icon = icon
    }

    /**
     * 最大50条
     */
    override fun getItemCount(): Int {
        // The visible count is capped at 50. For example, with 73 loaded items only positions 0 to
        // 49 are ever bound, and the rest stay in the data but never show.
        return min(super.getItemCount(), 50)
    }

    /**
     * This runs on every bind, including recycled holders, so every view whose state depends on
     * the item must be set in each branch.
     */
    override fun convert(holder: VBViewHolder<ItemAssetOpenBinding>, item: AssetOpenItemBean) {
        holder.viewBinding.apply {
            ImageLoadUtils.loadCurrencyImage(iconIV, CurrencyUtil.getCurrencySymbol(item.ccy))
            ResourceUtil.setTextValue(tradeChangeValueTV, item.trade_change)
            // Both exchange badges are hidden first because holders are recycled; otherwise a
            // badge from the previous item would stay. Then "bn" shows bnTV and "okx" shows okTV,
            // any other value is ignored, and a null list leaves both hidden.
            bnTV.gone()
            okTV.gone()
            item.exchange?.forEach {
                if ("bn" == it) {
                    bnTV.visible()
                } else if ("okx" == it) {
                    okTV.visible()
                }
            }
            Applanga.r(ccyTV, CurrencyUtil.getCurrencyName(item.ccy))
            // Stablecoins use formatOrZero with two decimals, while every other currency is passed
            // through getPriceByCommonRule and formatDigits with 16 and 0. The position value gets
            // a leading "$" in both cases.
            if ("USDT" == item.ccy || "USDC" == item.ccy) {
                Applanga.r(curHoldingValueTV, AmountFormat.formatOrZero(item.holding_amount, 2))
                Applanga.r(netBuyValueTV, AmountFormat.formatOrZero(item.net_deposit, 2))
                Applanga.r(tradeChangeValueTV, AmountFormat.formatOrZero(item.trade_change, 2))
                Applanga.r(positionValueTV, "$" + AmountFormat.formatOrZero(item.holding_valuation, 2))
            } else {
                Applanga.r(
                    curHoldingValueTV,
                    AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.holding_amount), 16, 0)
                )
                Applanga.r(netBuyValueTV, AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.net_deposit), 16, 0))
                Applanga.r(tradeChangeValueTV, AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.trade_change), 16, 0))
                Applanga.r(
                    positionValueTV,
                    "$${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.holding_valuation), 16, 0)}"
                )
            }
            Applanga.r(
                radioValueTV,
                NumberUtil.getRate(
                    item.ratio
                )
            )

            // spot_trade is checked first, so when both spot beans are present the especial one is
            // ignored.
            if (item.spot_trade != null) {
                spotRl.visible()
                assetTV.visible()
                uplRadioTV.visible()
                shareIV.visible()
                titleTV.visible()
                arrowIV.visible()
                title2TV.gone()
                // The bean is stored in the tags so the click handlers can read it back later; the
                // order click casts this tag to AssetOpenSpotBean.
                toOrderTV.tag = item.spot_trade
                toTradeTV.tag = item.spot_trade
                Applanga.r(titleTV, ResourceUtil.getString(R.string.assetopen_trade_pnl))
                // The title's clickability and drawables are reset here because the especial
                // branch shows a different title view with an arrow drawable on the same recycled
                // holder.
                titleTV.isClickable = false
                titleTV.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                ResourceUtil.setTextValue(assetTV, item.spot_trade.upl)
                ResourceUtil.setTextValue(uplRadioTV, item.spot_trade.upl)
                Applanga.r(
                    incomeTV,
                    String.format(
                        ResourceUtil.getString(R.string.assetopen_net_buy_amount),
                        CurrencyUtil.getCurrencyName(item.ccy)
                    )
                )
                // Unrealized PnL: empty gives "--" for both value and ratio. A negative value has
                // every "-" stripped and "-$" put in front, so "-12.5" is formatted as "12.5" and
                // shown after "-$". A positive value gets "+$" and a "+" ratio, and zero shows the
                // fixed "$0.00" and "0.00%". The negative ratio is shown with no added prefix.
                if (TextUtils.isEmpty(item.spot_trade.upl)) {
                    Applanga.r(assetTV, "--")
                    Applanga.r(uplRadioTV, "--")
                } else {
                    val result = DecimalUtils.compare(item.spot_trade.upl, "0")
                    if (result < 0) {
                        Applanga.r(assetTV, "-$${AmountFormat.formatOrZero(item.spot_trade.upl.replace("-", ""), 2)}")
                        Applanga.r(uplRadioTV, "${NumberUtil.getRate(item.spot_trade.upl_ratio, true, 4)}")
                    } else if (result > 0) {
                        Applanga.r(uplRadioTV, "+${NumberUtil.getRate(item.spot_trade.upl_ratio, true, 4)}")
                        Applanga.r(assetTV, "+$${AmountFormat.formatOrZero(item.spot_trade.upl, 2)}")
                    } else {
                        Applanga.r(uplRadioTV, "0.00%")
                        Applanga.r(assetTV, "$0.00")
                    }
                }
                // Average cost follows the same sign pattern as PnL, but the value goes through
                // getPriceByCommonRule and formatDigits with 16 and 2 instead of a fixed two
                // decimals.
                if (TextUtils.isEmpty(item.spot_trade.diluted_costs)) {
                    Applanga.r(avgCostValueTV, "--")
                } else {
                    val result = DecimalUtils.compare(item.spot_trade.diluted_costs, "0")
                    if (result < 0) {
                        Applanga.r(
                            avgCostValueTV,
                            "-$${
                                AmountFormat.formatDigits(
                                    NumberUtil.getPriceByCommonRule(item.spot_trade.diluted_costs.replace("-", "")),
                                    16,
                                    2
                                )
                            }"
                        )
                    } else if (result > 0) {
                        Applanga.r(
                            avgCostValueTV,
                            "$${
                                AmountFormat.formatDigits(
                                    NumberUtil.getPriceByCommonRule(item.spot_trade.diluted_costs),
                                    16,
                                    2
                                )
                            }"
                        )
                    } else {
                        Applanga.r(avgCostValueTV, "$0.00")
                    }
                }

                // The amount precision comes from the OKX pair cache only when the last exchange
                // is exactly "okx". Any other value, including null, uses the BN symbol lookup. A
                // missing pair in either cache gives null.
                val amountPrecision = if ("okx" == item.spot_trade.last_spot_trade_exchange) {
                    OKSpotPairDao.getPair(item.spot_trade.last_spot_trade_symbol)?.lotSzPrecision()
                } else {
                    BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(item.spot_trade.last_spot_trade_symbol)
                        ?.toBNTradePairBean()?.base_precision()
                }
                // With no precision known, net buy falls back to the common price rule with 16 and
                // 0, so the row still shows a number when the pair cache lacks the symbol.
                if (amountPrecision == null) {
                    Applanga.r(
                        incomeValuueTV,
                        AmountFormat.formatDigits(
                            NumberUtil.getPriceByCommonRule(item.spot_trade.net_buy),
                            16,
                            0
                        )
                    )
                } else {
                    Applanga.r(incomeValuueTV, AmountFormat.formatDigits(item.spot_trade.net_buy, amountPrecision, 0))
                }

                // The "$" is added in front of whatever formatDigitsOr returns for the index
                // price, and "--" is passed as its fallback.
                Applanga.r(depositValueTV, AmountFormat.formatOrZero(item.spot_trade.net_usds, 2))
                Applanga.r(
                    curPriceValueTV,
                    "$${
                        AmountFormat.formatDigitsOr(
                            item.spot_trade.index_price,
                            16,
                            0,
                            "--"
                        )
                    }"
                )
            } else if (null != item.spot_trade_especial) {
                // In the especial form the PnL value, ratio, share icon and arrow are hidden, and
                // title2TV replaces titleTV. Net buy, average cost, deposit and price are filled
                // the same way as in the full form.
                spotRl.visible()
                assetTV.gone()
                uplRadioTV.gone()
                shareIV.gone()
                toOrderTV.tag = item.spot_trade_especial
                toTradeTV.tag = item.spot_trade_especial
                titleTV.gone()
                title2TV.visible()
                arrowIV.gone()
                Applanga.r(
                    incomeTV,
                    String.format(
                        ResourceUtil.getString(R.string.assetopen_net_buy_amount),
                        CurrencyUtil.getCurrencyName(item.ccy)
                    )
                )
                if (TextUtils.isEmpty(item.spot_trade_especial.diluted_costs)) {
                    Applanga.r(avgCostValueTV, "--")
                } else {
                    val result = DecimalUtils.compare(item.spot_trade_especial.diluted_costs, "0")
                    if (result < 0) {
                        Applanga.r(
                            avgCostValueTV,
                            "-$${
                                AmountFormat.formatDigits(
                                    NumberUtil.getPriceByCommonRule(item.spot_trade_especial.diluted_costs.replace("-", "")),
                                    16,
                                    2
                                )
                            }"
                        )
                    } else if (result > 0) {
                        Applanga.r(
                            avgCostValueTV,
                            "$${
                                AmountFormat.formatDigits(
                                    NumberUtil.getPriceByCommonRule(item.spot_trade_especial.diluted_costs),
                                    16,
                                    2
                                )
                            }"
                        )
                    } else {
                        Applanga.r(avgCostValueTV, "$0.00")
                    }
                }
                // This precision lookup and fallback repeat the spot_trade branch, so a change to
                // one needs the same change in the other.
                val amountPrecision = if ("okx" == item.spot_trade_especial.last_spot_trade_exchange) {
                    OKSpotPairDao.getPair(item.spot_trade_especial.last_spot_trade_symbol)?.lotSzPrecision()
                } else {
                    BNExchangeInfoSymbolDaoUtils.getBNExchangeInfoBySymbol(item.spot_trade_especial.last_spot_trade_symbol)
                        ?.toBNTradePairBean()?.base_precision()
                }
                if (amountPrecision == null) {
                    Applanga.r(
                        incomeValuueTV,
                        AmountFormat.formatDigits(
                            NumberUtil.getPriceByCommonRule(item.spot_trade_especial.net_buy),
                            16,
                            0
                        )
                    )
                } else {
                    Applanga.r(
                        incomeValuueTV,
                        AmountFormat.formatDigits(
                            item.spot_trade_especial.net_buy,
                            amountPrecision,
                            0
                        )
                    )
                }
                Applanga.r(depositValueTV, AmountFormat.formatOrZero(item.spot_trade_especial.net_usds, 2))
                Applanga.r(
                    curPriceValueTV,
                    "$${
                        AmountFormat.formatDigitsOr(
                            item.spot_trade_especial.index_price,
                            16,
                            0,
                            "--"
                        )
                    }"
                )
            } else {
                // With no spot data only the panel is hidden. The tags on toOrderTV and toTradeTV
                // keep whatever an earlier bind set on this holder.
                spotRl.gone()
            }

            // performClick calls arrowIV's listener even while arrowIV is gone, so in the especial
            // form tapping title2TV still toggles the details.
            title2TV.click { arrowIV.performClick() }
            arrowIV.click {
                // The expanded state is held only in infoCl's visibility, not in the item. The
                // arrow image and title2TV's end drawable are switched together so both always
                // point the same way. A recycled holder keeps the previous row's expanded or
                // collapsed state.
                if (infoCl.isVisible()) {
                    arrowIV.setImageResource(R.drawable.arrow_tradeanalyse_spot_down)
                    title2TV.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_tradeanalyse_spot_down,
                        0
                    )
                    infoCl.gone()
                } else {
                    arrowIV.setImageResource(R.drawable.arrow_tradeanalyse_spot_up)
                    title2TV.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.arrow_tradeanalyse_spot_up,
                        0
                    )
                    infoCl.visible()
                }
            }
            // The listeners are set again on every bind so that the handlers built from item
            // capture the row now shown, not an earlier one.
            toTradeTV.click(AssetOpenAdapterConvertClosure1x4)
            toOrderTV.click {
                // The bean comes from the tag set in the spot branches, and its support_symbols
                // are passed to AssetInfoListActivity.
                val bean = it.tag as AssetOpenSpotBean
                AssetInfoListActivity.startActivity(context, bean.support_symbols)
            }
            titleTV.click {
                // The tip dialog is shown through the fragmentManager given to the constructor.
                CommonDialog().setTitle(Applanga.d(context, R.string.assetopen_trade_pnl))
                    .setContent(
                        Applanga.d(context, R.string.assetopen_trade_pnl_tip)
                    ).setButtonContent().show(fragmentManager)
            }
            // The income and share handlers get both the current item and this adapter, which
            // carries the name and icon set by setPersionInfo.
            incomeTV.click(AssetOpenAdapterConvertClosure1x7(item, this@AssetOpenAdapter))
            shareIV.click(AssetOpenAdapterConvertClosure1x8(item, this@AssetOpenAdapter))
        }
    }

}
