/*
 * Click handler for a position's share icon. It builds a PositionShareHelper for the row's data
 * with the mode value 1 and shows it through the adapter context's supportFragmentManager.
 */
package com.dornebex.mark.model_trade.adapter

import android.widget.ImageView
import app.position.share.PositionShareHelper
import com.dornebex.mark.api_trade.model.ok_broker.OKPositionBean

class OkContractPositionAdapterOnRenderDataViewClosure1x7(
    private val data: OKPositionBean,
    private val adapter: OkContractPositionAdapter
) :
    Function1<ImageView, Unit> {

    override fun invoke(it: ImageView) {
        val dialog = PositionShareHelper(data, 1)
        dialog.showDialog(adapter.context.supportFragmentManager)
    }
}
