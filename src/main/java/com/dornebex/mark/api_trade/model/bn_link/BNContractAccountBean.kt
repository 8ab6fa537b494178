/*
 * Holds a contract account summary with string balance totals and asset and position lists;
 * getCurrencyAsset finds one asset entry by name.
 */
package com.dornebex.mark.api_trade.model.bn_link

data class BNContractAccountBean(val feeTier: Int,
                                 val canDeposit: Boolean,
                                 val canWithdraw: Boolean,
                                 val totalWalletBalance: String,
                                 val totalCrossWalletBalance: String,
                                 val totalCrossUnPnl: String,
                                 var assets: List<BNContractAssetBean>,
                                 val positions: List<BNContractAccountPositionBean>){

    /**
     * Returns the first asset whose name exactly equals currency, or null if none match; with
     * assets [USDT, BTC], "BTC" returns the second entry.
     */
    fun getCurrencyAsset(currency: String): BNContractAssetBean?{
        if(assets.isEmpty()) return null
        for(bean in assets){
            if(bean.asset.equals(currency)) return bean
        }
        return null
    }
}
