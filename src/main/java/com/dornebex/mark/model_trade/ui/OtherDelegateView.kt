/*
 * Shows how many orders are open on trading channels other than the current one, as one summary
 * row plus one row per channel, and opens the matching trade screen on tap. updateData is the
 * entry point: it stores the map, copies each channel's count into a counter and fills the summary
 * row. It then fills the per-channel rows, hides the current channel's row, and decides between
 * single mode and multi mode. The click handlers read that mode (isSingle, singleChannel) and the
 * expanded flag (isShow) later, so they act on whatever the last updateData call left.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.ViewOtherDelegateBinding
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class OtherDelegateView(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    /**
     * Inflated without a parent, so nothing shows until init adds binding.root to this layout.
     */
    private val binding = ViewOtherDelegateBinding.inflate(LayoutInflater.from(context))
    /**
     * Per-channel order counts. Each one changes only when a map passed to updateData has that
     * channel's key, so a key missing from a later map keeps its earlier count.
     */
    private var okxSpotSize = 0
    private var bnSpotSize = 0
    private var bnLimitSize = 0
    private var bitSize = 0
    /**
     * The last map given to updateData; itemClick reads the channel's symbol from it.
     */
    private var orderSizeMap: Map<Int, OtherDelegateOrderBean>? = null
    /**
     * True when exactly one channel other than the current one has orders. The summary row then
     * navigates straight to that channel instead of expanding the list.
     */
    private var isSingle = true
    /**
     * The channel the summary row opens in single mode; set by updateData's loop over the filtered
     * entries.
     */
    private var singleChannel = -1
    /**
     * Whether the per-channel list is expanded; only the summary click in multi mode flips it.
     */
    private var isShow = false

    init {
        addView(binding.root)
        initView()
        initListener()
    }

    /**
     * Formats text with size and colours the first place the number's digits appear. Example: text
     * "%d order" and size 3 in English become "%d orders", then "3 orders", and characters 0 to 1
     * are coloured. Because indexOf finds the first match, matching digits earlier in the text
     * would take the colour instead.
     */
    private fun getStringWithSpan(text: String, size: Int): SpannableString {
        // English texts take a plural "s" for counts above one
        val template = if (LangUtil.isEnLang() && size > 1) {
            "${text}s"
        } else {
            text
        }
        return SpannableString(String.format(template, size)).also {
            StringSpanUtil.setSpanColor(
                it,
                it.indexOf(size.toString()),
                (size.toString()).length + (it.indexOf(size.toString())),
                ResourceUtil.getColor(R.color.textColor_008EEF)
            )
        }
    }

    private fun initListener() {
        with(binding) {
            // In single mode the summary row acts like a direct link. Otherwise it shows or hides
            // llSub and swaps the arrow to match.
            rlOther.click {
                if (isSingle) {
                    itemClick(singleChannel)
                } else {
                    if (isShow) {
                        llSub.gone()
                        ivArrow.setImageResource(R.drawable.icon_other_delegate_arrow_down)
                    } else {
                        llSub.visible()
                        ivArrow.setImageResource(R.drawable.icon_other_delegate_arrow_up)
                    }
                    // Flipped after the views change, so the next tap reverses this one.
                    isShow = !isShow
                }
            }

            // The per-channel rows navigate directly whatever the mode is.
            rlOkxSpot.click {
                itemClick(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value)
            }
            rlBNSpot.click {
                itemClick(SpotPairSelectFragment.SpotIndex.BN_SPOT.value)
            }
            rlBNLimit.click {
                itemClick(SpotPairSelectFragment.SpotIndex.BN_LIMIT.value)
            }
            rlBit.click {
                itemClick(SpotPairSelectFragment.SpotIndex.BIT.value)

            }

        }
    }

    /**
     * The symbol falls back to "" when no map has arrived yet or the channel has no entry. Only
     * the OKX and BN spot routes pass the symbol. The BN limit and bit routes pass only 1 or 0
     * with the buy value, and a channel that matches no branch does nothing.
     */
    private fun itemClick(channel: Int) {
        val symbol = orderSizeMap?.get(channel)?.symbol ?: ""
        when (channel) {
            SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> {
                AppRouter.openSpotTradeWithInstid("buy", symbol)
            }
            SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> {
                AppRouter.openSpotTrade("buy", symbol)
            }
            SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> {
                AppRouter.openSpotTradeWithOrigin(
                    1,
                    BuyOrSell.BUY.value
                )
            }
            SpotPairSelectFragment.SpotIndex.BIT.value -> {
                AppRouter.openSpotTradeWithOrigin(
                    0,
                    BuyOrSell.BUY.value
                )
            }
        }
    }

    private fun initView() {

    }

    /**
     * Shows a row and sets its text only when its counter is above zero. updateData calls this
     * before hiding the current channel's row, because calling it afterwards would show that row
     * again.
     */
    private fun refreshViewShow() {
        with(binding) {
            if (okxSpotSize > 0) {
                rlOkxSpot.visible()
                Applanga.r(tvOkxSpot, getStringWithSpan(ResourceUtil.getString(R.string.spot_okx_order_size), okxSpotSize))
            } else {
                rlOkxSpot.gone()
            }
            if (bnSpotSize > 0) {
                rlBNSpot.visible()
                Applanga.r(tvBNSpot, getStringWithSpan(ResourceUtil.getString(R.string.spot_bn_order_size), bnSpotSize))
            } else {
                rlBNSpot.gone()
            }
            if (bnLimitSize > 0) {
                rlBNLimit.visible()
                Applanga.r(tvBNLimit, getStringWithSpan(ResourceUtil.getString(R.string.spot_bn_limit_order_size), bnLimitSize))
            } else {
                rlBNLimit.gone()
            }
            if (bitSize > 0) {
                rlBit.visible()
                Applanga.r(tvBit, getStringWithSpan(ResourceUtil.getString(R.string.spot_bit_order_size), bitSize))
            } else {
                rlBit.gone()
            }
        }
    }

    /**
     * Returns true in single mode, and otherwise whether the channels other than current have any
     * orders. Example: current OKX with counts OKX 2, BN spot 3, BN limit 0, bit 1 gives otherSize
     * 4. The summary reads 4, the BN spot and bit rows show, the OKX row is hidden, two entries
     * pass the filter, so it is multi mode and returns true.
     */
    fun updateData(current: Int, orderSizeMap: Map<Int, OtherDelegateOrderBean>): Boolean {
        this.orderSizeMap = orderSizeMap
        for (bean in orderSizeMap.entries) {
            when (bean.key) {
                SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> {
                    okxSpotSize = bean.value.size
                }
                SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> {
                    bnSpotSize = bean.value.size
                }
                SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> {
                    bnLimitSize = bean.value.size
                }
                SpotPairSelectFragment.SpotIndex.BIT.value -> {
                    bitSize = bean.value.size
                }
            }
        }
        // Stays false when current matches no channel, since then no branch sets it.
        var hasOther = false
        when (current) {
            SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> {
                // The sum leaves out the current channel's own counter; the three branches below
                // repeat this with a different channel excluded.
                val otherSize = bnSpotSize + bnLimitSize + bitSize
                with(binding) {
                    if (otherSize > 0) {
                        rlOther.visible()
                        Applanga.r(tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_other_order_size), otherSize))
                    } else {
                        rlOther.gone()
                    }
                    refreshViewShow()
                    rlOkxSpot.gone()
                }
                hasOther = otherSize > 0
            }
            SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> {
                val otherSize = okxSpotSize + bnLimitSize + bitSize
                with(binding) {
                    if (otherSize > 0) {
                        rlOther.visible()
                        Applanga.r(tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_other_order_size), otherSize))
                    } else {
                        rlOther.gone()
                    }
                    refreshViewShow()
                    rlBNSpot.gone()
                }
                hasOther = otherSize > 0
            }
            SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> {
                val otherSize = okxSpotSize + bnSpotSize + bitSize
                with(binding) {
                    if (otherSize > 0) {
                        rlOther.visible()
                        Applanga.r(tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_other_order_size), otherSize))
                    } else {
                        rlOther.gone()
                    }
                    refreshViewShow()
                    rlBNLimit.gone()
                }
                hasOther = otherSize > 0
            }
            SpotPairSelectFragment.SpotIndex.BIT.value -> {
                val otherSize = okxSpotSize + bnSpotSize + bnLimitSize
                with(binding) {
                    if (otherSize > 0) {
                        rlOther.visible()
                        Applanga.r(tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_other_order_size), otherSize))
                    } else {
                        rlOther.gone()
                    }
                    refreshViewShow()
                    rlBit.gone()
                }
                hasOther = otherSize > 0
            }
        }
        // Counts the map's entries, not the counters, so a channel missing from this map is not
        // counted here even if its counter is still positive.
        val size = orderSizeMap.filter { it.key != current && it.value.size > 0 }.size
        isSingle = size == 1
        if (isSingle) {
            binding.ivArrow.setImageResource(R.drawable.icon_other_delegate_arrow_right)
            // Runs once in single mode. It overwrites the summary text with that channel's own
            // wording and count, replacing the "other orders" text set above.
            for (bean in orderSizeMap.filter { it.key != current && it.value.size > 0 }) {
                singleChannel = bean.key
                when (bean.key) {
                    SpotPairSelectFragment.SpotIndex.OKX_SPOT.value -> {
                        Applanga.r(binding.tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_okx_order_size), bean.value.size))
                    }
                    SpotPairSelectFragment.SpotIndex.BN_SPOT.value -> {
                        Applanga.r(binding.tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_bn_order_size), bean.value.size))
                    }
                    SpotPairSelectFragment.SpotIndex.BN_LIMIT.value -> {
                        Applanga.r(binding.tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_bn_limit_order_size), bean.value.size))
                    }
                    SpotPairSelectFragment.SpotIndex.BIT.value -> {
                        Applanga.r(binding.tvOther, getStringWithSpan(ResourceUtil.getString(R.string.spot_bit_order_size), bean.value.size))
                    }
                }
            }
            // In single mode the summary row always leads somewhere, so true is returned without
            // looking at hasOther.
            return true
        } else {
            // Restores the arrow from isShow, because an earlier single-mode call may have left
            // the right arrow.
            if (isShow) {
                binding.ivArrow.setImageResource(R.drawable.icon_other_delegate_arrow_up)
            } else {
                binding.ivArrow.setImageResource(R.drawable.icon_other_delegate_arrow_down)
            }
        }
        return hasOther
    }
}
