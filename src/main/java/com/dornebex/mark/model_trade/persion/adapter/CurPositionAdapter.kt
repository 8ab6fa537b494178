/*
 * Binds each row of a current-positions list from a CurPositionItemBean whose exchange field is
 * either "okx" or another venue. In convert, the row's pair metadata is looked up first, for price
 * precision, and every optional label and value view is hidden. Then, depending on
 * isShowPositionUpl and isShowPositionMargin, the show* helpers are aimed at different label/value
 * slots, so visible fields move left instead of leaving gaps. Each helper makes its own views
 * visible and writes text through Applanga.r, so it must run after the reset block. The size field
 * both caps how many rows are shown and, when it equals 1, hides the share button.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ItemCurPositionBinding
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.util.BNContractUtil
import com.dornebex.mark.model_trade.util.OKContractUtil

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class CurPositionAdapter(
    val fragmentManager: FragmentManager?,
    val uId: String,
) :
    BaseBindingQuickAdapter<ItemCurPositionBinding, CurPositionItemBean>() {

    /**
     * Row cap: -1 (or any value outside 1..count) means no cap. A value of exactly 1 also hides
     * shareIV in showBaseInfo.
     */
    var size: Int = -1
    /**
     * name and icon are only written together through setPersionInfo.
     */
    var name: String = ""
    var icon: String = ""
    var type: String = ""
    /**
     * When false, position amount and margin are skipped and open average and mark price take over
     * their slots.
     */
    var isShowPositionMargin = true//是否展示仓位、保证金
    /**
     * When false, the PnL amount is not shown, yield moves to yieldValue13TV, and the remaining
     * fields move into the pnl and middle1 slots.
     */
    var isShowPositionUpl = true

    /**
     * Shows only the first size rows when size is a valid cap. With 5 items: size 3 gives 3, size
     * 8 gives 5, and size 0 or -1 gives 5.
     */
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        return if (size in 1..count) {
            size
        } else {
            count
        }
    }

    fun setPersionInfo(name: String, icon: String) {
        this.name = name
        this.icon = icon
    }

    /**
     * 展示基本信息
     */
    fun showBaseInfo(viewBinding: ItemCurPositionBinding, item: CurPositionItemBean) {
        // Title is inst_id plus the perpetual label when inst_type is "futures"; any other
        // inst_type gets the spot label.
        Applanga.r(
            viewBinding.nameTV,
            "${item.inst_id} ${if ("futures" == item.inst_type) Applanga.d(context, R.string.trade_perp) else Applanga.d(
                context, R.string.broker_spot
            )}"
        )
        // Direction is read only from a leading minus sign on the pos string, so zero or positive
        // positions show as buy in green. Leverage is passed through formatOrZero with precision 2
        // and suffixed with "x".
        if (item.pos.startsWith("-")) {//做空
            viewBinding.levelTV.setBackgroundResource(R.drawable.bg_f9584a_4_10)
            viewBinding.levelTV.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
            Applanga.r(
                viewBinding.levelTV,
                Applanga.d(context, R.string.ok_sell) + " " + AmountFormat.formatOrZero(item.lever, 2) + "x"
            )
        } else {
            viewBinding.levelTV.setBackgroundResource(R.drawable.bg_2cba60_4_10)
            viewBinding.levelTV.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
            Applanga.r(
                viewBinding.levelTV,
                Applanga.d(context, R.string.ok_buy) + " " + AmountFormat.formatOrZero(item.lever, 2) + "x"
            )
        }
        // With a single-row list the share button is hidden and the exchange icon is not set here;
        // otherwise okx gets its own icon and every other exchange value gets the other one.
        if (size == 1) {
            viewBinding.shareIV.gone()
        } else {
            if ("okx" == item.exchange) {
                viewBinding.iconIV.setImageResource(R.drawable.icon16_okx)
            } else {
                viewBinding.iconIV.setImageResource(R.drawable.position_list_bn)
            }
        }
        // Both spellings "CROSSED" and "cross" count as cross margin; any other mgn_mode,
        // including empty, shows as isolated.
        if ("CROSSED" == item.mgn_mode || "cross" == item.mgn_mode) {
            Applanga.r(viewBinding.positionTypeTV, Applanga.d(context, R.string.ok_cross))
        } else {
            Applanga.r(viewBinding.positionTypeTV, Applanga.d(context, R.string.ok_isolated))
        }
        // An open_time of "0" means no known open time: "--" is shown and openIV is revealed so
        // the user can tap for an explanation. Any other value goes through toLong(), so a
        // non-numeric string throws NumberFormatException.
        val openTime = item.open_time
        if ("0" == openTime) {
            Applanga.r(viewBinding.openTimeValueTV, "--")
            viewBinding.openIV.visible()
        } else {
            Applanga.r(viewBinding.openTimeValueTV, DateUtil.formatYMdhms(openTime.toLong()))
            viewBinding.openIV.gone()
        }
        // Unlike open_time, a non-zero close_time is shown as the raw string without date
        // formatting.
        val closeTime = item.close_time
        if ("0" == closeTime) {
            Applanga.r(viewBinding.closeTimeValueTV, "--")
        } else {
            Applanga.r(viewBinding.closeTimeValueTV, closeTime)
        }
    }

    /**
     * OKX margins come straight from item.margin: stablecoin margins use precision 2, and other
     * coins use getPriceByCommonRule with up to 16 digits. For the other exchange, cross margin is
     * recomputed by BNContractUtil.getPositionMargin from side, pos, mark price and leverage,
     * while isolated margin uses item.margin.
     */
    fun showMargin(item: CurPositionItemBean, keyTV: TextView, valueTV: TextView) {
        keyTV.visible()
        valueTV.visible()
        val quoteCcy = item.ccy
        Applanga.r(
            keyTV,
            "${ResourceUtil.getString(R.string.bn_margin)}(${quoteCcy})"
        )
        if ("okx" == item.exchange) {
            if ("USDT" == quoteCcy || "USDC" == quoteCcy) {
                Applanga.r(valueTV, AmountFormat.formatOrZero(item.margin, 2))
            } else {
                Applanga.r(
                    valueTV,
                    AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.margin), 16, 0)
                )
            }
        } else if ("CROSSED" == item.mgn_mode || "cross" == item.mgn_mode) {
            Applanga.r(
                valueTV, AmountFormat.formatOrZero(
                    BNContractUtil.getPositionMargin(
                        item.side,
                        item.pos,
                        item.mark_price,
                        item.lever
                    ), 2
                )
            )
        } else {
            Applanga.r(valueTV, AmountFormat.formatOrZero(item.margin, 2))
        }
    }

    /**
     * Mark price precision comes from the exchange's pair bean and falls back to 2 when the DAO
     * lookup in convert returned null.
     */
    fun showMark(
        pairBean: OKXContractPairBean?,
        bnPairBean: BNFuturePairBean?,
        item: CurPositionItemBean,
        keyTV: TextView, valueTV: TextView
    ) {
        keyTV.visible()
        valueTV.visible()
        Applanga.r(keyTV, ResourceUtil.getString(R.string.bn_mark_price))
        if ("okx" == item.exchange) {
            Applanga.r(
                valueTV, AmountFormat.formatOrZero(
                    item.mark_price, pairBean?.pricePrecision() ?: 2
                )
            )
        } else {
            Applanga.r(
                valueTV, AmountFormat.formatOrZero(
                    item.mark_price,
                    bnPairBean?.pricePrecision() ?: 2
                )
            )
        }
    }

    /**
     * Same precision rule as showMark. The value color is reset because these views receive
     * different fields depending on the flags and on row recycling.
     */
    fun showOpenAVG(
        pairBean: OKXContractPairBean?,
        bnPairBean: BNFuturePairBean?, item: CurPositionItemBean,
        keyTV: TextView, valueTV: TextView
    ) {
        keyTV.visible()
        valueTV.visible()
        Applanga.r(keyTV, ResourceUtil.getString(R.string.ok_open_avg_price))
        valueTV.setTextColor(context.getColor(R.color.textColor_1c2526))
        if ("okx" == item.exchange) {
            Applanga.r(
                valueTV, AmountFormat.formatOrZero(
                    item.open_avg_price,
                    pairBean?.pricePrecision() ?: 2
                )
            )
        } else {
            Applanga.r(
                valueTV, AmountFormat.formatOrZero(
                    item.open_avg_price,
                    bnPairBean?.pricePrecision() ?: 2
                )
            )
        }
    }

    //仓位
    fun showPositionCount(item: CurPositionItemBean, keyTV: TextView, valueTV: TextView) {
        // For OKX perpetuals the amount is converted by OKContractUtil using the BASE-QUOTE-SWAP
        // id. It uses QUOTE units when isCurrencyStandard and BASE units otherwise, and a null
        // result becomes "". Spot and other-exchange amounts use precision 2 for stablecoin bases
        // and the common rule otherwise. The label always shows base_ccy.
        keyTV.visible()
        valueTV.visible()
        valueTV.setTextColor(context.getColor(R.color.textColor_1c2526))
        var value = ""
        if ("okx" == item.exchange) {
            if ("futures" == item.inst_type) {
                val id = "${item.base_ccy}-${item.quote_ccy}-SWAP"
                value = if (item.isCurrencyStandard) {
                    OKContractUtil.getAmountWithNoUnit(
                        OpenCurrencyType.QUOTE,
                        item.pos, id, item.mark_price
                    ) ?: ""
                } else {
                    OKContractUtil.getAmountWithNoUnit(
                        OpenCurrencyType.BASE,
                        item.pos, id, item.mark_price
                    ) ?: ""
                }
            } else {
                value = if ("USDT" == item.base_ccy || "USDC" == item.base_ccy) {
                    AmountFormat.formatOrZero(item.pos, 2)
                } else {
                    AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.pos), 16, 0)
                }
            }
        } else {
            val baseCcy = item.base_ccy
            if ("USDT" == baseCcy || "USDC" == baseCcy) {
                value = AmountFormat.formatOrZero(item.pos, 2)
            } else {
                value = AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.pos), 16, 0)
            }
        }
        Applanga.r(
            keyTV, "${ResourceUtil.getString(R.string.ok_position_amount)}(${item.base_ccy})"
        )
        Applanga.r(valueTV, value)
        // Long amounts shrink the font, and both branches set a size because views are recycled.
        // For example, "1234567.123456" has 14 characters and gets 11f, while "12.50" gets 13f.
        if (value.length >= 13) {
            valueTV.textSize = 11f
        } else {
            valueTV.textSize = 13f
        }
    }

    /**
     * 未平盈亏
     */
    fun showUpl(viewBinding: ItemCurPositionBinding, item: CurPositionItemBean) {
        // The "+" prefix is decided by upl_ratio, not upl, and only when the ratio is strictly
        // positive; negative amounts already carry their own minus sign. setRatioText runs before
        // the amount text is written.
        viewBinding.pnlValueBTV.visible()
        val lastPrice =
            if (DecimalUtils.compare(item.upl_ratio, "0") > 0) "+" else ""
        ResourceUtil.setRatioText(viewBinding.pnlValueBTV, item.upl_ratio)
        var content: String
        val quoteCcy = item.ccy
        Applanga.r(
            viewBinding.pnlTV,
            "${ResourceUtil.getString(R.string.ok_position_profit)}(${quoteCcy})"
        )
        // Stablecoin PnL uses precision 2; any other currency goes through getPriceByCommonRule
        // with up to 16 digits.
        if ("USDT" == quoteCcy || "USDC" == quoteCcy) {
            content = AmountFormat.formatOrZero(item.upl, 2)
            Applanga.r(viewBinding.pnlValueBTV, "$lastPrice$content")
        } else {
            content =
                AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.upl), 16, 0)
            Applanga.r(viewBinding.pnlValueBTV, "$lastPrice$content")
        }
    }

    /**
     * 收益率
     */
    fun showYield(
        viewBinding: ItemCurPositionBinding, item: CurPositionItemBean,
        keyTV: TextView, valueTV: TextView
    ) {
        // Same sign rule as showUpl: "+" only for a ratio above zero. Only valueTV is made visible
        // and keyTV's text is not changed here, so the caller's slot choice decides where the
        // yield appears.
        val add = if (DecimalUtils.compare(item.upl_ratio, "0") > 0) "+" else ""
        ResourceUtil.setRatioText(valueTV, item.upl_ratio)
        Applanga.r(valueTV, "$add${NumberUtil.getRate(item.upl_ratio)}")
        valueTV.visible()
    }

    /**
     * Looks up pair metadata for price precision. OKX perpetuals use the BASE-QUOTE-SWAP id, OKX
     * spot uses BASE-QUOTE via OKSpotPairDao, and the other exchange uses inst_id. Exactly one of
     * the two pair variables is non-null, or neither if the lookup fails.
     */
    override fun convert(holder: VBViewHolder<ItemCurPositionBinding>, item: CurPositionItemBean) {
        val viewBinding = holder.viewBinding
        showBaseInfo(viewBinding, item)
        val okContractPair: OKXContractPairBean?
        val binancePair: BNFuturePairBean?
        if ("okx" == item.exchange) {
            okContractPair = if ("futures" == item.inst_type) {
                //永续合约
                val id = "${item.base_ccy}-${item.quote_ccy}-SWAP"
                OKContractPairDao.getPair(id)
            } else {
                val instId = "${item.base_ccy}-${item.quote_ccy}"
                OKSpotPairDao.getPair(instId)
            }
            binancePair = null
        } else {
            binancePair = BNContractPairDao.getPair(item.inst_id)
            okContractPair = null
        }
        // Every slot is hidden before the flags decide what to fill, so a recycled row never keeps
        // values from an earlier item or layout. Views set with inVisible keep their layout space,
        // while gone views do not.
        viewBinding.positionTV.gone()
        viewBinding.positionValueTV.gone()
        viewBinding.marginTV.gone()
        viewBinding.marginValueTV.gone()
        viewBinding.openPriceTV.gone()
        viewBinding.openValueTV.gone()
        viewBinding.markPriceTV.gone()
        viewBinding.markPriceVaueTV.gone()

        viewBinding.middle1TV.inVisible()
        viewBinding.middle1ValueTV.gone()
        viewBinding.pnlValueBTV.inVisible()
        viewBinding.pnlValueTV.inVisible()
        viewBinding.yieldValue13TV.gone()
        viewBinding.yieldValueTV.inVisible()
        // Slot map. With PnL shown, position and margin keep their own slots, or open average and
        // mark move into the position and open slots. Without PnL, position goes to pnl, margin to
        // middle1, open average to position and mark to margin. If margin is also off, open
        // average goes to pnl and mark to middle1.
        if (isShowPositionUpl) {
            showUpl(viewBinding, item)
            showYield(viewBinding, item, viewBinding.yieldTV, viewBinding.yieldValueTV)
            if (isShowPositionMargin) {
                //展示仓位、保证金
                showPositionCount(item, viewBinding.positionTV, viewBinding.positionValueTV)
                showMargin(item, viewBinding.marginTV, viewBinding.marginValueTV)
                showOpenAVG(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.openPriceTV,
                    viewBinding.openValueTV
                )
                showMark(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.markPriceTV,
                    viewBinding.markPriceVaueTV
                )
            } else {
                showOpenAVG(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.positionTV,
                    viewBinding.positionValueTV
                )
                showMark(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.openPriceTV,
                    viewBinding.openValueTV
                )
            }
        } else {
            showYield(viewBinding, item, viewBinding.yieldTV, viewBinding.yieldValue13TV)
            if (isShowPositionMargin) {
                //展示仓位、保证金
                showPositionCount(item, viewBinding.pnlTV, viewBinding.pnlValueTV)
                showMargin(item, viewBinding.middle1TV, viewBinding.middle1ValueTV)
                showOpenAVG(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.positionTV,
                    viewBinding.positionValueTV
                )
                showMark(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.marginTV,
                    viewBinding.marginValueTV
                )
            } else {
                showOpenAVG(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.pnlTV,
                    viewBinding.pnlValueTV
                )
                showMark(
                    okContractPair,
                    binancePair,
                    item,
                    viewBinding.middle1TV,
                    viewBinding.middle1ValueTV
                )
            }
        }

        // Sharing is handed off to a closure that receives the row's item and this adapter.
        viewBinding.shareIV.click(CurPositionAdapterConvertClosure1x1(item, this))
        // openIV is only visible when open_time is "0". Tapping it shows a dialog explaining the
        // missing open time, and nothing happens when fragmentManager is null.
        viewBinding.openIV.click {
            fragmentManager?.run {
                CommonDialog().setTitle(Applanga.d(context, R.string.bn_open_time))
                    .setContent(Applanga.d(context, R.string.bn_no_open_position_time))
                    .setButtonContent()
                    .show(this)
            }
        }
    }
}
