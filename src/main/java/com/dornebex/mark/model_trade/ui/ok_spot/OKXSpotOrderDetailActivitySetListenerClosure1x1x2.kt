/*
 * Completion callback that always hides the activity's loading state first, then posts the
 * "okx_spot_modify_order_success" event on the shared bus only on success.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.os.Message
import app.core.RxEventBus

class OKXSpotOrderDetailActivitySetListenerClosure1x1x2(private val activity: OKXSpotOrderDetailActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        activity.dismissLoading()
        if (success) {
            RxEventBus.getInstance().post("okx_spot_modify_order_success", Message.obtain())
        }
    }
}
