/*
 * Tap handler for an image that opens a ShareAssetSpotDialog with the item's currency, its
 * spot-trade profit figures and index price, and the adapter's name and icon.
 */
package com.dornebex.mark.model_trade.persion.adapter

import android.widget.ImageView
import com.dornebex.mark.model_trade.dialog.ShareAssetSpotDialog
import com.dornebex.mark.model_trade.persion.modle.AssetOpenItemBean

class AssetOpenAdapterConvertClosure1x8(private val item: AssetOpenItemBean,private val adapter: AssetOpenAdapter) :
    (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        // spot_trade is asserted non-null, so it must be set on any item whose share icon can be
        // tapped.
        ShareAssetSpotDialog(
            item.ccy, item.spot_trade!!.upl, item.spot_trade!!.upl_ratio, item.spot_trade!!.diluted_costs,
            item.spot_trade!!.index_price,adapter.name,adapter.icon
        ).showDialog(adapter.fragmentManager)
    }

}
