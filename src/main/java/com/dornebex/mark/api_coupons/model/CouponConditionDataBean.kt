package com.dornebex.mark.api_coupons.model

import com.dornebex.frame.BaseBean

/** The backend's answer to the coupon condition list (coupon/api/v3/condition/list). */
class CouponConditionDataBean : BaseBean() {
    var data: DataBean? = null

    class DataBean {
        var conditions: List<CouponTemplateConditionBean>? = null
    }
}
