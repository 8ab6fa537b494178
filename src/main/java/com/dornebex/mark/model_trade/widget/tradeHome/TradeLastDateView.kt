/*
 * A horizontal strip of upcoming items whose taps open either a category page or a web page. Each
 * setData call builds a new adapter from the given list and sets it on the RecyclerView.
 * tradeLastDateAdapter is lateinit and is only set by setData, so reading it earlier throws.
 */
package com.dornebex.mark.model_trade.widget.tradeHome

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.AppRouter
import app.resource.ViewUtil
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.model_trade.adapter.TradeLastDateAdapter
import com.dornebex.mark.model_trade.databinding.IncludeTradeLastSettleBinding
import com.dornebex.mark.model_trade.model.Upcoming

class TradeLastDateView constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {


    lateinit var tradeLastDateAdapter: TradeLastDateAdapter
    /**
     * Inflated without a parent, so the root's XML layout params are ignored and addView applies
     * FrameLayout's default params.
     */
    private val binding = IncludeTradeLastSettleBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addView(binding.root)
    }

    fun setData(learnData: ArrayList<Upcoming>) {
        tradeLastDateAdapter = TradeLastDateAdapter(learnData)

        binding.recyclerView.adapter = tradeLastDateAdapter

        tradeLastDateAdapter.setOnItemClickListener { position ->
            if (ViewUtil.isFastClick()) {
                return@setOnItemClickListener
            }
            val info = tradeLastDateAdapter.data?.get(position)
            val size = info?.order_id?.size!!
            // With two or more order ids, the category page opens for category_num. With one or
            // none, the item's first detail_url opens in the web view.
            if (size > 1) {
                AppRouter.getProductCategoryProvider().openCategoryPage(context, info.category_num)
            } else {
                GATrackEventUtil.sendEvent("invite_friend_click")
                AppRouter.openWeb(info.detail_url[0], "", false, false)
            }
        }
    }
}
