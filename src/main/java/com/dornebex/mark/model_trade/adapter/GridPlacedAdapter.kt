/*
 * Shows planned grid price levels as rows, each with an optional buy and sell price and its
 * percentage distance from the current market price. updateCurrPrice stores the latest price and
 * redraws every row, and convert derives each percentage from that stored price. While the price
 * is zero, the distance columns show a dash. Only the first row colours its distances; later rows
 * use the body colour.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import com.dornebex.mark.common_base.adapter.BaseBindingQuickAdapter
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemGridPlacedBinding
import com.dornebex.mark.model_trade.model.GridPlacedPairBean
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import unnamed.gone
import unnamed.visible
import java.math.RoundingMode

class GridPlacedAdapter :
        BaseBindingQuickAdapter<ItemGridPlacedBinding, GridPlacedPairBean>() {

    /**
     * Latest market price as text. It is set only through updateCurrPrice and read on every bind.
     */
    private var currPrice = ""
    /**
     * Rows before the last use their grid index as the item id; the last position falls back to
     * the base adapter's id.
     */
    override fun getItemId(position: Int): Long {
        if (position < data.size - 1) {
            return data[position].index.toLong()
        } else {
            return super.getItemId(position)
        }
    }

    /**
     * Redraws all rows because every percentage depends on this one shared price.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateCurrPrice(currPrice: String) {
        this.currPrice = currPrice
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
            holder: VBViewHolder<ItemGridPlacedBinding>,
            item: GridPlacedPairBean
    ) {
        holder.viewBinding.run {
            // Grid indices are zero-based, so index 0 is shown as 1 in both columns.
            tvBuyIndex.text = (item.index + 1).toString()
            tvSellIndex.text = (item.index + 1).toString()
            if (item.isHasBuy) {
                tvBuyIndex.visible()
                tvBuyPrice.text = AmountFormat.formatRange(item.buy?.price, 8, 2)
                // A zero current price would make the division below fail, so the distance is
                // replaced with a dash in the body colour.
                if (DecimalUtils.isZero(currPrice)) {
                    tvBuyChange.text = "-"
                    tvBuyChange.setTextColor(context.getColor(R.color.textColorBody))
                } else {
                    val currPriceBD = DecimalUtils.toBigDecimal(currPrice)
                    val buyBD = DecimalUtils.toBigDecimal(item.buy?.price)
                    // Percentage distance of the buy price from the current price
                    val change =
                            currPriceBD
                                    .subtract(buyBD)
                                    .divide(
                                            currPriceBD,
                                            8,
                                            RoundingMode.DOWN
                                    )
                                    .times(DecimalUtils.toBigDecimal("100"))
                                    .toPlainString()
                    // Worked example: current 100 and buy 95 give (100 − 95) / 100 = 0.05, kept to
                    // eight decimals and rounded down, times 100 = 5. A buy below the market
                    // therefore gives a positive raw change, and compare records whether it is
                    // exactly zero.
                    val compare = DecimalUtils.compare(change, "0")
                    val newChange =
                            "${NumberFormatter.formatDecimals(change, 2, RoundingMode.DOWN)}%"
                    // When the formatted value carries no sign, a minus is prefixed, so an
                    // unsigned result such as the 5 above is displayed with a leading minus.
                    if (newChange.startsWith("+") || newChange.startsWith("-")) {
                        tvBuyChange.text = newChange
                    } else {
                        tvBuyChange.text = "-$newChange"
                    }
                    // Only the nearest level, index 0, is coloured: body colour when the distance
                    // is exactly zero, and green in both other cases, whichever sign is shown.
                    if (item.index == 0) {
                        if (compare == 0) {
                            tvBuyChange.setTextColor(context.getColor(R.color.textColorBody))
                        } else {
                            if (tvBuyChange.text.startsWith("+")) {
                                tvBuyChange.setTextColor(context.getColor(R.color.textColorGreen))
                            } else {
                                tvBuyChange.setTextColor(context.getColor(R.color.textColorGreen))
                            }
                        }
                    } else {
                        tvBuyChange.setTextColor(context.getColor(R.color.textColorBody))
                    }
                }
            } else {
                // Rows without a buy order hide the index and clear both texts, so a recycled view
                // shows nothing left over.
                tvBuyIndex.gone()
                tvBuyPrice.text = ""
                tvBuyChange.text = ""
            }

            if (item.isHasSell) {
                tvSellIndex.visible()
                tvSellPrice.text = AmountFormat.formatRange(item.sell?.price, 8, 2)
                if (DecimalUtils.isZero(currPrice)) {
                    tvSellChange.text = "-"
                    tvSellChange.setTextColor(context.getColor(R.color.textColorBody))
                } else {
                    val currPriceBD = DecimalUtils.toBigDecimal(currPrice)
                    val sellBD = DecimalUtils.toBigDecimal(item.sell?.price)
                    // Percentage distance of the sell price from the current price
                    val change =
                            sellBD
                                    .subtract(currPriceBD)
                                    .divide(
                                            currPriceBD,
                                            8,
                                            RoundingMode.DOWN
                                    )
                                    .times(DecimalUtils.toBigDecimal("100"))
                                    .toPlainString()
                    // Mirrors the buy side: current 100 and sell 104 give (104 − 100) / 100 =
                    // 0.04, times 100 = 4, and an unsigned result gets a plus prefix instead of a
                    // minus.
                    val compare = DecimalUtils.compare(change, "0")
                    val newChange =
                            "${NumberFormatter.formatDecimals(change, 2, RoundingMode.DOWN)}%"

                    if (newChange.startsWith("+") || newChange.startsWith("-")) {
                        tvSellChange.text = newChange
                    } else {
                        tvSellChange.text = "+$newChange"
                    }
                    // The first sell level is red when its distance is not zero and body colour
                    // when it is zero; all other rows stay in the body colour.
                    if (item.index == 0) {
                        if (compare == 0) {
                            tvSellChange.setTextColor(context.getColor(R.color.textColorBody))
                        } else {
                            if (tvSellChange.text.startsWith("+")) {
                                tvSellChange.setTextColor(context.getColor(R.color.textColorRed))
                            } else {
                                tvSellChange.setTextColor(context.getColor(R.color.textColorRed))
                            }
                        }
                    } else {
                        tvSellChange.setTextColor(context.getColor(R.color.textColorBody))
                    }
                }
            } else {
                // Rows without a sell order hide the index and clear the price and distance texts.
                tvSellIndex.gone()
                tvSellPrice.text = ""
                tvSellChange.text = ""
            }
        }
    }
}
