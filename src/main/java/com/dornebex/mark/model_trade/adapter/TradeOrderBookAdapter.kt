/*
 * Binds one order-book depth row per OrderBookBean, showing a buy price and size beside a sell
 * price and size, with a shared 1-based level number on both sides. The owner sets maxAmount, and
 * optionally calls setPrecision, before rows bind. Each bind then formats prices with
 * quote_precision and sizes with a fixed 6. It then sizes the two volume bars with
 * getBuyWidthSingle and getSellWidthSingle, using maxAmount and maxWidth.
 */
package com.dornebex.mark.model_trade.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.ScreenUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.model_trade.databinding.ItemOrderBookBinding
import com.dornebex.mark.model_trade.model.OrderBookBean

import app.decimal.AmountFormat
import app.resource.ResourceUtil

class TradeOrderBookAdapter(data: ArrayList<OrderBookBean>) :
    BaseBindingAdapterLoadMore<OrderBookBean>(data) {

    /**
     * Reference amount for the volume bars, passed as text and read on every bind; rows bound
     * before it changes keep their old bar widths until rendered again.
     */
    var maxAmount = ""
    var maxWidth = 0
    private var quote_precision = 4
    private var base_precision = 4

    override fun provideContentViewBinding(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewBinding {
        return ItemOrderBookBinding.inflate(inflater, parent, false)
    }

    /**
     * Only stores the values; rows already on screen keep their old formatting until they are
     * rendered again.
     */
    fun setPrecision(quotePrecision: Int, basePrecision: Int) {
        quote_precision = quotePrecision
        base_precision = basePrecision
    }

    @SuppressLint("SetTextI18n")
    override fun onRenderDataView(binding: ViewBinding?, data: OrderBookBean?, position: Int) {
        binding as ItemOrderBookBinding
        // A null entry skips everything, so a recycled view keeps whatever it last showed.
        data?.run {
            Applanga.r(
                binding.buyPriceTv,
                AmountFormat.formatWithDigits(
                    buyPrice, quote_precision, quote_precision
                )
            )
            Applanga.r(
                binding.sellPriceTv,
                AmountFormat.formatWithDigits(
                    sellPrice, quote_precision, quote_precision
                )
            )
            Applanga.r(
                binding.buySizeTv,
                NumberUtil.formatThousandsNumber(
                    buyAmount, 6
                )
            )
            Applanga.r(
                binding.sellSizeTv,
                NumberUtil.formatThousandsNumber(
                    sellAmount, 6
                )
            )
            (position + 1).toString().let {
                Applanga.r(binding.buyIndexTv, it)
                Applanga.r(binding.sellIndexTv, it)
            }
            // Computed on the first bind and reused afterwards: half the screen width minus 5dp.
            // For example, a 1080px screen with dpToPx(5) = 15 gives 540 - 15 = 525.
            if (maxWidth == 0) {
                maxWidth = ((ScreenUtil.getScreenWidthPixels(binding.buyPriceTv.context) * 0.5 - ResourceUtil.dpToPx(
                    5
                ))).toInt()
            }
            binding.buyVolumeV.layoutParams.width =
                getBuyWidthSingle(maxAmount, maxWidth)
            binding.sellVolumeV.layoutParams.width =
                getSellWidthSingle(maxAmount, maxWidth)
        }
    }
}
