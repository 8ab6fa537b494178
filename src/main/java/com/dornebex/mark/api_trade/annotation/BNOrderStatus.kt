/*
 * Holds the order status codes as string constants in the companion of a source-retained
 * annotation, so the annotation is gone after compiling while the constants stay usable; compare
 * statuses as strings, not numbers.
 */
package com.dornebex.mark.api_trade.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class BNOrderStatus {
    companion object {
        const val OrderStatusTypeNew = "0" //0/新账单
        const val OrderStatusTypeExecingOrder = "1" //1/订单执行中
        const val OrderStatusTypeExecedOrder = "2" //2/部分执行成功
        const val OrderStatusTypeCompleted = "3" //3/已成交
        const val OrderStatusTypePendingCancel = "4" //4/撤单中
        const val OrderStatusTypeCanceled = "5" //5/用户未成交取消
        const val OrderStatusTypeExpired = "6" //6/订单过期系统撤销
        const val OrderStatusTypeFailed = "7" //7/订单失败系统撤销
    }
}
