/*
 * Wraps ARouter navigation into pawn screens: each function builds a path from PawnRouterURLS,
 * puts its arguments into string extras, and starts navigation with no context or result callback.
 */
package com.dornebex.mark.api_pawn.arouter

import com.alibaba.android.arouter.launcher.ARouter

/**
 * @Description: Pawn arouter 中转
 */
object PawnArouterCommon {

    //pawn product activity
    fun toPawnProductActivity(productId: String) {
        ARouter.getInstance().build(PawnRouterURLS.TO_PAWNPRODUCTACTIVITY)
            .withString("productId", productId)
            .navigation()
    }

    fun toPawnInvestListActivity(investCurrency: String, pledgeCurrency: String) {
        // The invest currency goes under the key currency and the pledge currency under
        // pledge_currency; the target screen must read these same keys.
        ARouter.getInstance().build(PawnRouterURLS.TO_PAWNINVESTLISTACTIVITY)
            .withString("currency", investCurrency)
            .withString("pledge_currency", pledgeCurrency)
            .navigation()
    }
}
