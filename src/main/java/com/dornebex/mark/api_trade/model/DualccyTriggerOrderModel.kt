package com.dornebex.mark.api_trade.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field is nullable, so Parcelize writes a null marker per value and a missing or null JSON
 * field never fails construction or unparcelling.
 */
@Parcelize
data class DualccyTriggerOrderModel(
    val id: Long?,//交易id
    val user_id: String?,
    val striking_price: String?,//执行价格
    val trigger_price: String?,//触发价格
    val ext_ccy: String?,//扩展币种
    val finish_time: Long?,//完成时间
    val amount: String?,//金额
    val category: Int?,//类型 id
    val direction: Int?,
    val status: Int?,//交易单状态
    val create_time: Long?,//交易起始时间
    val update_time: Long?,//更新时间
    val order_id: String?,//交易id
    val reason: String?,
    val product_name: String?,//交易产品名称
) : Parcelable
