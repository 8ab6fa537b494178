/*
 * Holds one spot account snapshot: trading, deposit and withdrawal flags, commission values kept
 * as strings, permissions, a list of per-asset balances and an update time as a Long.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNSpotAccountBean(
        val accountType: String,
        val balances: List<BNSpotAssetBean>,
        val brokered: Boolean,
        val buyerCommission: String,
        val canDeposit: Boolean,
        val canTrade: Boolean,
        val canWithdraw: Boolean,
        val commissionRates: CommissionRates,
        val makerCommission: String,
        val permissions: List<String>,
        val preventSor: Boolean,
        val requireSelfTradePrevention: Boolean,
        val sellerCommission: String,
        val takerCommission: String,
        val uid: String,
        val updateTime: Long
){
        /**
         * Groups the buyer, maker, seller and taker rates as strings, next to the separate
         * top-level commission fields.
         */
        data class CommissionRates(
                val buyer: String,
                val maker: String,
                val seller: String,
                val taker: String
        )
}
