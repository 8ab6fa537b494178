/*
 * Binds one position record per row into a list item, either a currently held position or a closed
 * one. The choice follows the item's state. For each item, convert fills the name, the side and
 * leverage badge, the exchange icon and the margin mode. It then looks up a price precision from
 * the pair DAOs and calls the show helpers, which fill a label TextView and a value TextView. The
 * shared isShowAmount flag decides which TextView pairs those helpers write into and whether
 * amounts appear at all. Changing the flag rebinds every row.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.applanga.android.Applanga
import com.dornebex.frame.util.DateUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.databinding.ItemProfitTop5Binding
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.util.OKContractUtil

import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil

import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * fragmentManager is only used to show the open-time dialog, and when it is null, tapping the
 * open-time icon does nothing.
 */
class ProfitTop5Adapter(
    val fragmentManager: FragmentManager?
) :
    BaseBindingQuickAdapter<ItemProfitTop5Binding, CurPositionItemBean>() {
    /**
     * When true, rows show PnL amount, yield, quantity and a separate open-price row. When false,
     * the amount is dropped and the remaining values move into other slots, including the "13"
     * value views.
     */
    private var isShowAmount: Boolean = true

    /**
     * Always stores the flag, but redraws only when there is data, because an empty list has
     * nothing to rebind.
     */
    fun isShowAmount(isShowAmount: Boolean) {
        this.isShowAmount = isShowAmount
        if (data.isNotEmpty()) {
            notifyDataSetChanged()
        }
    }

    /**
     * Used for closed positions, and the label is the max_position_currency string formatted with
     * base_ccy.
     */
    fun showMaxPositionCount(item: CurPositionItemBean, keyTV: TextView, valueTV: TextView) {
        valueTV.visible()
        Applanga.r(keyTV, "${ResourceUtil.getString(R.string.max_position_currency).format(item.base_ccy)}")
        valueTV.setTextColor(context.getColor(R.color.textColor_1c2526))
        // OKX futures amounts go through OKContractUtil with a swap instrument id. For example,
        // BTC and USDT become "BTC-USDT-SWAP", priced at close_price. Currency-standard positions
        // use QUOTE, others BASE.
        if ("okx" == item.exchange && "futures" == item.inst_type) {
            val instId = "${item.base_ccy}-${item.quote_ccy}-SWAP"
            if (item.isCurrencyStandard) {
                Applanga.r(valueTV, "${OKContractUtil.getAmountWithNoUnit(OpenCurrencyType.QUOTE, item.max_pos, instId, item.close_price)}")
            } else {
                Applanga.r(valueTV, "${OKContractUtil.getAmountWithNoUnit(OpenCurrencyType.BASE, item.max_pos, instId, item.close_price)}")
            }
        } else {
            // Stablecoin bases get formatOrZero with 2, and any other base goes through the common
            // price rule with up to 16 digits.
            if ("USDT" == item.base_ccy || "USDC" == item.base_ccy) {
                Applanga.r(valueTV, "${AmountFormat.formatOrZero(item.max_pos, 2)}")
            } else {
                Applanga.r(valueTV, "${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.max_pos), 16, 0)}")
            }
        }
    }

    /**
     * HOLDING items show unrealized upl with upl_ratio. Any other state shows realized_pnl with
     * pnl_ratio. The text colour and the sign are both taken from the ratio, not from the amount.
     */
    fun showPnl(item: CurPositionItemBean, keyTV: TextView, valueTV: TextView) {
        valueTV.visible()
        if ("HOLDING" == item.state) {
            ResourceUtil.setPnlText(valueTV, item.upl_ratio)
            // A "+" is added only when the ratio is above zero. A ratio of "0" compares to 0, so
            // it gets no prefix. With upl_ratio "0.05", a USDT upl becomes "+" followed by
            // formatOrZero(upl, 2).
            var char = if (DecimalUtils.compare(item.upl_ratio, "0") <= 0) "" else "+"
            val symbol = item.ccy
            // The label's currency comes from ccy, while the quantity helpers use base_ccy.
            Applanga.r(keyTV, "${ResourceUtil.getString(R.string.ok_position_profit)}($symbol)")
            if ("USDT" == symbol || "USDC" == symbol) {
                Applanga.r(valueTV, "$char${AmountFormat.formatOrZero(item.upl, 2)}")
            } else {
                Applanga.r(valueTV, "$char${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.upl), 16, 0)}")
            }
        } else {
            ResourceUtil.setPnlText(valueTV, item.pnl_ratio)
            var char = if (DecimalUtils.compare(item.pnl_ratio, "0") <= 0) "" else "+"
            val symbol = item.ccy
            Applanga.r(keyTV, "${ResourceUtil.getString(R.string.tradepersion_close_pnl)}($symbol)")
            if ("USDT" == symbol || "USDC" == symbol) {
                Applanga.r(valueTV, "$char${AmountFormat.formatOrZero(item.realized_pnl, 2)}")
            } else {
                Applanga.r(valueTV, "$char${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.realized_pnl), 16, 0)}")
            }
        }
    }

    /**
     * Same routing as showMaxPositionCount but for held positions, so it uses pos and mark_price
     * instead of max_pos and close_price. The label is the amount string plus base_ccy in
     * parentheses.
     */
    fun showPositionCount(item: CurPositionItemBean, keyTV: TextView, valueTV: TextView) {
        valueTV.visible()
        valueTV.setTextColor(context.getColor(R.color.textColor_1c2526))
        Applanga.r(keyTV, "${ResourceUtil.getString(R.string.ok_position_amount)}(${item.base_ccy})")
        if ("okx" == item.exchange && "futures" == item.inst_type) {
            val instId = "${item.base_ccy}-${item.quote_ccy}-SWAP"
            if (item.isCurrencyStandard) {
                Applanga.r(valueTV, "${OKContractUtil.getAmountWithNoUnit(OpenCurrencyType.QUOTE, item.pos, instId, item.mark_price)}")
            } else {
                Applanga.r(valueTV, "${OKContractUtil.getAmountWithNoUnit(OpenCurrencyType.BASE, item.pos, instId, item.mark_price)}")
            }
        } else {
            if ("USDT" == item.base_ccy || "USDC" == item.base_ccy) {
                Applanga.r(valueTV, "${AmountFormat.formatOrZero(item.pos, 2)}")
            } else {
                Applanga.r(valueTV, "${AmountFormat.formatDigits(NumberUtil.getPriceByCommonRule(item.pos), 16, 0)}")
            }
        }
    }

    /**
     * Shows the ratio alone through NumberUtil.getRate, with the same "+" rule as showPnl, and
     * chooses the label by state.
     */
    fun showYield(item: CurPositionItemBean, keyTV: TextView, valueTV: TextView) {
        valueTV.visible()
        if ("HOLDING" == item.state) {
            ResourceUtil.setPnlText(valueTV, item.upl_ratio)
            var char = if (DecimalUtils.compare(item.upl_ratio, "0") <= 0) "" else "+"
            Applanga.r(keyTV, ResourceUtil.getString(R.string.ok_pnl))
            Applanga.r(valueTV, "${char}${NumberUtil.getRate(item.upl_ratio)}")
        } else {
            ResourceUtil.setPnlText(valueTV, item.pnl_ratio)
            var char = if (DecimalUtils.compare(item.pnl_ratio, "0") <= 0) "" else "+"
            Applanga.r(keyTV, ResourceUtil.getString(R.string.tradepersion_close_pnlradio))
            Applanga.r(valueTV, "${char}${NumberUtil.getRate(item.pnl_ratio)}")
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemProfitTop5Binding>, item: CurPositionItemBean) {
        holder.viewBinding.apply {
            // The name is inst_id followed by a perpetual label for futures or a spot label for
            // anything else.
            Applanga.r(nameTV, "${item.inst_id} ${if ("futures" == item.inst_type) Applanga.d(context, R.string.trade_perp) else Applanga.d(context, R.string.broker_spot)}")
            if (item.sideIsBuy()) {
                levelTV.setBackgroundResource(R.drawable.bg_2cba60_4_10)
                levelTV.setTextColor(context.getColor(R.color.textColorGreen))
                Applanga.r(levelTV, "${Applanga.d(context, R.string.ok_buy)} ${AmountFormat.formatOrZero(item.lever, 2)}x")
            } else {
                levelTV.setBackgroundResource(R.drawable.bg_f9584a_4_10)
                levelTV.setTextColor(context.getColor(R.color.textColorRed))
                Applanga.r(levelTV, "${Applanga.d(context, R.string.ok_sell)} ${AmountFormat.formatOrZero(item.lever, 2)}x")
            }
            if ("okx" == item.exchange) {
                iconIV.setImageResource(R.drawable.icon16_okx)
            } else {
                iconIV.setImageResource(R.drawable.position_list_bn)
            }
            // Both "CROSSED" and "cross" count as cross margin, and every other value, null
            // included, is labelled isolated.
            if ("CROSSED" == item.mgn_mode || "cross" == item.mgn_mode) {
                Applanga.r(positionTypeTV, Applanga.d(context, R.string.ok_cross))
            } else {
                Applanga.r(positionTypeTV, Applanga.d(context, R.string.ok_isolated))
            }
            // 计算每种币对的价格精度
            val pricePrecision = if ("okx" == item.exchange) {
                // OKX futures ids take the "-SWAP" suffix, while spot ids are just base and quote
                // joined by a dash.
                val instId = if ("futures" == item.inst_type) {
                    "${item.base_ccy}-${item.quote_ccy}-SWAP"
                } else {
                    "${item.base_ccy}-${item.quote_ccy}"
                }
                // 获取交易对精度
                val pair = if ("futures" == item.inst_type) {
                    OKContractPairDao.getPair(instId)
                } else {
                    OKSpotPairDao.getPair(instId)
                }
                // If no pair is cached for the id, prices fall back to 2 decimal places.
                pair?.pricePrecision() ?: 2
            } else {
                // Every non-OKX item is looked up in the contract pair DAO by inst_id, whatever
                // its inst_type.
                val pair = BNContractPairDao.getPair(item.inst_id)
                pair?.pricePrecision() ?: 2
            }
            if ("HOLDING" == item.state) {
                Applanga.r(statusTV, Applanga.d(context, R.string.tradepersion_current_position))
                // Rows are recycled, so each branch hides the value views it does not use. The
                // show helpers make their own value view visible again.
                if (isShowAmount) {
                    revenueValue13TV.gone()
                    yieldValue13TV.gone()
                    showPnl(item, revenueTV, revenueValueTV)
                    showYield(item, yieldTV, yieldValueTV)
                    showPositionCount(item, positionTV, positionValueTV)
                } else {
                    revenueValueTV.gone()
                    yieldValueTV.gone()
                    // With amounts hidden, the revenue slot carries the yield and the yield slot
                    // carries the quantity, both in the "13" views.
                    showYield(item, revenueTV, revenueValue13TV)
                    showPositionCount(item, yieldTV, yieldValue13TV)
                }
            } else {
                Applanga.r(statusTV, Applanga.d(context, R.string.ok_hository_position))
                if (isShowAmount) {
                    revenueValue13TV.gone()
                    yieldValue13TV.gone()
                    showPnl(item, revenueTV, revenueValueTV)
                    showYield(item, yieldTV, yieldValueTV)
                    // Closed positions show the maximum quantity in place of the current one.
                    showMaxPositionCount(item, positionTV, positionValueTV)
                } else {
                    revenueValueTV.gone()
                    yieldValueTV.gone()
                    showYield(item, revenueTV, revenueValue13TV)
                    showMaxPositionCount(item, yieldTV, yieldValue13TV)
                }
            }

            if (isShowAmount) {
                openValueTV.visible()
                openPriceTV.visible()
                // The open average price is formatted with the pair precision, using 2 as the last
                // formatDigits argument.
                Applanga.r(openValueTV, "${AmountFormat.formatDigits(item.open_avg_price, pricePrecision, 2)}")
            } else {
                openValueTV.gone()
                openPriceTV.gone()
                // With amounts hidden, the position slot freed above is reused for the open
                // average price. No show helper writes to this slot in that mode.
                Applanga.r(positionTV, ResourceUtil.getString(R.string.ok_open_avg_price))
                Applanga.r(positionValueTV, "${AmountFormat.formatDigits(item.open_avg_price, pricePrecision, 2)}")
            }
            // A null or empty close_price shows "--" instead of a formatted price.
            if (TextUtils.isEmpty(item.close_price)) {
                Applanga.r(closeValueTV, "--")
            } else {
                Applanga.r(closeValueTV, "${AmountFormat.formatDigits(item.close_price, pricePrecision, 2)}")
            }
            // An open_time of "0" means no time is recorded, so the row shows "--" and an info
            // icon. Any other value must be a numeric string, because toLong throws otherwise.
            if ("0" == item.open_time) {
                Applanga.r(openTimeValueTV, "--")
                openIV.visible()
            } else {
                Applanga.r(openTimeValueTV, "${DateUtil.formatYMdhms(item.open_time.toLong())}")
                openIV.gone()
            }
            // close_time follows the same "0" convention but has no icon.
            if ("0" == item.close_time) {
                Applanga.r(closeTimeValueTV, "--")
            } else {
                Applanga.r(closeTimeValueTV, "${DateUtil.formatYMdhms(item.close_time.toLong())}")
            }
        }
        // The listener is reattached on every bind, but it can only fire while openIV is visible,
        // which happens only when open_time is "0".
        holder.viewBinding.openIV.click {
            fragmentManager?.apply {
                CommonDialog().setTitle(Applanga.d(context, R.string.bn_open_time))
                    .setContent(Applanga.d(context, R.string.bn_no_open_position_time))
                    .setButtonContent().show(this)
            }
        }
    }
}
