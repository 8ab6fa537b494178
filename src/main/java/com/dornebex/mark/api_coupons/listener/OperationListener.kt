/*
 * Callback that receives a confirm flag and a possibly null chosen coupon.
 */
package com.dornebex.mark.api_coupons.listener

import com.dornebex.mark.api_coupons.model.CouponItemBean

interface OperationListener {
    fun onConfirm(isClickConfirm: Boolean, couponItemBean: CouponItemBean?)
}
