/*
 * Opens coupon features by ARouter path: impl builds and casts the provider again on every read,
 * and toCouponListActivity starts the list screen.
 */
package com.dornebex.mark.api_coupons.arouter

import com.alibaba.android.arouter.launcher.ARouter

object CouponsRouterCommon {

    /**
     * If navigation returns null, the cast throws instead of yielding null.
     */
    val impl: ICouponsProvider
        get() = ARouter.getInstance().build("/model_coupons/couponsprovider")
            .navigation() as ICouponsProvider

    fun toCouponListActivity() {
        ARouter.getInstance().build("/model_coupons/CouponListActivity")
            .navigation()
    }

}
