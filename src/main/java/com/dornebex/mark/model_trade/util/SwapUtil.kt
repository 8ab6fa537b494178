/*
 * Builds market-data subscription lists and order book option items from trade pair models. The
 * subscription helpers walk pair groups, filter pairs by their orderbook or channel flags, collect
 * pair names or "<currency>USD" keys and drop duplicates. The option helpers turn a pair's depth
 * settings or fixed type codes into BSOptionItemBean value/label items. Every method keeps no
 * state and treats a null input as empty.
 */
package com.dornebex.mark.model_trade.util

import com.applanga.android.Applanga
import com.dornebex.frame.util.ApplicationUtils
import com.dornebex.mark.api_trade.model.BNPariGroupBean
import com.dornebex.mark.api_trade.model.BNTradePairBean
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.BSOptionItemBean
import app.decimal.NumberFormatter

object SwapUtil {

    fun getBNIndexSubscribePairs(groupPairs: List<BNPariGroupBean>?): String {
        // A null list gives an empty string, and groups with null symbols add nothing. A symbol
        // that appears in several groups shows up once in the comma-joined result.
        groupPairs ?: return ""
        val list = mutableListOf<String>()
        groupPairs.forEach { groupbean ->
            groupbean.symbols?.forEach {
                list.add(it.symbol)
            }
        }
        return list.distinct().joinToString(",")
    }

    fun getBitSubscribePairs(groupPairs: List<PairGroupBean>?): List<String> {
        groupPairs ?: return emptyList()
        val list = mutableListOf<String>()
        groupPairs.forEach { groupbean ->
            groupbean.pairs?.forEach {
                // Only pairs with orderbook support are subscribed. Each of those must carry a
                // non-null bitSubscribePair, or the !! throws.
                if (it.isSupportOrderbook) {
                    list.add(it.bitSubscribePair!!)
                }
            }
        }
        return list.distinct()
    }

    fun getIndexSubscribePairs(groupPairs: List<PairGroupBean>?): List<String> {
        groupPairs ?: return emptyList()
        val list = mutableListOf<String>()
        groupPairs.forEach { groupbean ->
            groupbean.pairs?.forEach {
                // Pairs on neither flagged channel add the pair plus a USD key for each currency.
                // With base BTC and quote USDT, that adds "BTCUSD" and "USDTUSD".
                if (!it.isBitChannel && !it.isBinanceChannel) {
                    list.add(it.pair!!)
                    list.add("${it.base_currency}USD")
                    list.add("${it.quote_currency}USD")
                }
            }
        }
        // Both keys are always appended, so the result is never empty. distinct then removes any
        // copy a pair already added, such as "USDTUSD" above.
        list.add("USDTUSD")
        list.add("USDCUSD")
        return list.distinct()
    }

    fun getOrderBookDepthOptions(pairBean: TradePairBean?): List<BSOptionItemBean> {
        pairBean ?: return emptyList()
        val group_steps = pairBean?.bit_group_steps
        val bit_groups = pairBean?.bit_groups
        group_steps ?: return emptyList()
        bit_groups ?: return emptyList()
        // Steps and groups are matched by index, so a missing list or differing sizes give no
        // options rather than a mismatched or out-of-range lookup.
        if (group_steps.size != bit_groups?.size) {
            return emptyList()
        }
        val list = mutableListOf<BSOptionItemBean>()
        group_steps?.forEachIndexed { index, item ->
            val value = bit_groups!![index]
            // The group entry becomes the option value and the formatted step becomes its label.
            list.add(
                BSOptionItemBean(
                    value,
                    NumberFormatter.stripTrailingZeros(item)
                )
            )
        }
        return list
    }

    // 2:full 1:bid 0:ask
    fun getOrderBookTypeOptions(): List<BSOptionItemBean> {
        val list = mutableListOf<BSOptionItemBean>()
        // Items are added full, bid, ask, which fixes the order in which the options are listed.
        list.add(
            BSOptionItemBean(
                "2",
                Applanga.d(ApplicationUtils.getApp(), R.string.orderbook_type_full)
            )
        )
        list.add(
            BSOptionItemBean(
                "1",
                Applanga.d(ApplicationUtils.getApp(), R.string.orderbook_type_bid)
            )
        )
        list.add(
            BSOptionItemBean(
                "0",
                Applanga.d(ApplicationUtils.getApp(), R.string.orderbook_type_ask)
            )
        )
        return list
    }

    // 2:full 1:bid 0:ask
    fun getSelectedOrderBookTypeOption(orderbookType: Int?): BSOptionItemBean? {
        orderbookType ?: return null
        // A null code yields no selection, and codes outside 0..2 fall back to the full option. A
        // new item is built on each call.
        return when (orderbookType) {
            2 -> BSOptionItemBean(
                "2",
                Applanga.d(ApplicationUtils.getApp(), R.string.orderbook_type_full)
            )
            1 -> BSOptionItemBean(
                "1",
                Applanga.d(ApplicationUtils.getApp(), R.string.orderbook_type_bid)
            )
            0 -> BSOptionItemBean(
                "0",
                Applanga.d(ApplicationUtils.getApp(), R.string.orderbook_type_ask)
            )
            else -> BSOptionItemBean(
                "2",
                Applanga.d(ApplicationUtils.getApp(), R.string.orderbook_type_full)
            )
        }
    }

    fun getIndexSubscribePairs(pairBean: TradePairBean?): List<String> {
        pairBean ?: return emptyList()
        val list = mutableListOf<String>()
        // Unlike the group overload, this checks orderbook support rather than the channel flags.
        // It also keeps the quote USD key in every case and does not de-duplicate.
        if (!pairBean.isSupportOrderbook) {
            list.add(pairBean.pair!!)
            list.add("${pairBean.base_currency}USD")
        }
        list.add("${pairBean.quote_currency}USD")
        return list
    }
}
