package com.dornebex.mark.model_calbetia.model

import android.text.TextUtils

/**
 * @name FixedProductQuotaBean
 * @desc 定期 返回的额度信息bean
 */
data class FixedProductQuotaBean(
    val maximum_of_purchase_amount_dec: String?,
    val minimum_of_purchase_amount_dec: String?,
    val product_left_quota_dec: String?,
    val user_left_quota_dec: String?,
    val raised_amount_dec: String?,
    val base_quota: String?,
    val vip_quota: String?,
    val hold_amount: String?,
    val user_quota_manage_left: String?,
    val user_left_quota_remain: String?
) {

    /**
     * 定期 用户剩余额度 是否需要管理
     */
    val isUserManageLeft get() =
        (!TextUtils.isEmpty(vip_quota) && vip_quota != "-1" || (!TextUtils.isEmpty(base_quota) && base_quota != "-1"))
}
