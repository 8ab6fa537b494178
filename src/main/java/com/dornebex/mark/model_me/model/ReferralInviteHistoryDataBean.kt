/*
 * Holds a referral summary as two groups, friend counts and USDT rebate totals, with every value
 * kept as a string.
 */
package com.dornebex.mark.model_me.model

data class ReferralInviteHistoryDataBean(
    val my_friends: MyFriends,
    val my_rebates: MyRebates
) {
    data class MyFriends(
        val affiliate_num: String,
        val client_num: String,
        val effective_num: String
    )
    /**
     * Settled, settling and total profit are separate fields, and none is computed from the
     * others.
     */
    data class MyRebates(
        val settled_usdt_profit: String,
        val settling_usdt_profit: String,
        val total_usdt_profit: String
    )
}
