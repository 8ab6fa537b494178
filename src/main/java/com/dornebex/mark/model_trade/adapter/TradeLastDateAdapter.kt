/*
 * Renders a horizontal list of upcoming settlement cards. On each bind it sizes the card from the
 * screen width and gives only the first card a leading inset. It builds a localized title from the
 * item's type. It wires the close icon to post an event carrying the item on the app event bus.
 * The adapter itself never removes the item; dismissal is left to whoever listens for that event.
 */
package com.dornebex.mark.model_trade.adapter

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.mark.common_base.BaseBindingAdapter
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ItemTradeSettleBinding
import com.dornebex.mark.model_trade.model.Upcoming
import unnamed.click

class TradeLastDateAdapter(data: MutableList<Upcoming>) :
        BaseBindingAdapter<Upcoming>(data) {

    override fun provideContentViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup,
    ): ViewBinding = ItemTradeSettleBinding.inflate(inflater, parent, false)

    override fun onRenderDataView(
            binding: ViewBinding?,
            data: Upcoming?,
            position: Int
    ) {
        val adBinding: ItemTradeSettleBinding = binding as ItemTradeSettleBinding

        // Both branches set the margin because rows are recycled. A view first bound at position 0
        // would otherwise keep its 15dp inset at later positions.
        if (position == 0) {
            (adBinding.rootCl.layoutParams as RecyclerView.LayoutParams).leftMargin = ResourceUtil.dp(15)
        } else {
            (adBinding.rootCl.layoutParams as RecyclerView.LayoutParams).leftMargin = 0
        }
        // Each card is the screen width minus 30dp. For example, if dp(30) is 90px, a 1080px
        // screen gives 990px cards.
        adBinding.rootCl.layoutParams.width = ResourceUtil.screenWidth() - ResourceUtil.dp(30)

        // A null item throws here. Three known type codes map to category names looked up by id,
        // and any other type string is shown unchanged as the title argument.
        val type: String =
                when (data!!.type) {
                    "GridBot" -> AppRouter.getProductCategoryProvider().getCategoryName("28")
                    "BuyBelowMarket" -> AppRouter.getProductCategoryProvider().getCategoryName("26")
                    "SellAboveMarket" -> AppRouter.getProductCategoryProvider().getCategoryName("27")
                    else -> data.type
                }
        // The localized last_settle template, resolved against the current activity, is filled
        // with the type name through String.format.
        Applanga.r(
                adBinding.titleTv,
                String.format(
                        Applanga.d(
                                ActivityCollector.mCurActivity,
                                R.string.last_settle
                        ), type
                )
        )
        // The item is stored on the icon's tag so the click handler sends whatever item was bound
        // most recently.
        adBinding.closeIv.tag = data
        adBinding.closeIv.click {
            // The message carries what = 0 and the bound item as obj, posted under the
            // "last_settle" key.
            val msg: Message = Message.obtain()
            msg.what = 0
            msg.obj = adBinding.closeIv.tag
            RxEventBus.getInstance().post("last_settle", msg)
        }
    }

}
