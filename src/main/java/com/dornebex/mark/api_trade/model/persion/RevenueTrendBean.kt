/*
 * Groups the deposit, withdrawal and revenue-trend item lists; only revenue_trends can be
 * reassigned.
 */
package com.dornebex.mark.api_trade.model.persion

data class RevenueTrendBean(
    val deposits: List<RevenueTrendItemBean>,
    val withdraws: List<RevenueTrendItemBean>,
    var revenue_trends: ArrayList<RevenueTrendItemBean>
)
