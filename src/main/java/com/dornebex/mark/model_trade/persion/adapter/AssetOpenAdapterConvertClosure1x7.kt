/*
 * Tap handler for an underlined label that shows a CommonDialog explaining the net buy amount,
 * built with the adapter's context and fragment manager. The tip text depends on which spot-trade
 * field the item carries.
 */
package com.dornebex.mark.model_trade.persion.adapter

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.persion.modle.AssetOpenItemBean
import com.dornebex.mark.widget.MediumUnderlineTextView

class AssetOpenAdapterConvertClosure1x7(private val item: AssetOpenItemBean,private val adapter:AssetOpenAdapter) : (MediumUnderlineTextView) -> Unit {

    override fun invoke(it: MediumUnderlineTextView) {
        // spot_trade is checked first when both are set; with neither set, the tap does nothing.
        if(item.spot_trade!=null){
            // The literal "(%s)" is removed from the title rather than formatted, leaving the
            // plain heading.
            CommonDialog().setTitle(Applanga.d(adapter.context, R.string.assetopen_net_buy_amount).replace("(%s)","")).setContent(Applanga.d(adapter.context,R.string.net_buy_amount_tip)).setButtonContent().show(adapter.fragmentManager)
        }else if(item.spot_trade_especial!=null){
            CommonDialog().setTitle(Applanga.d(adapter.context, R.string.assetopen_net_buy_amount).replace("(%s)","")).setContent(Applanga.d(adapter.context,R.string.net_buy_amount_tip2)).setButtonContent().show(adapter.fragmentManager)
        }
    }
}
