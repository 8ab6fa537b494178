/*
 * Gives app-wide access to contract pair lists kept by one ContractPairDataViewModel. getPairData
 * asks that model to fetch the lists, and both properties read its current lists on each access.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean

object ContractPairDataSingleton {

    private var contractPairDataViewModel :ContractPairDataViewModel? = ContractPairDataViewModel()

    /**
     * If the model is null, these getters return empty lists.
     */
    val bnContractPairList: List<BNFuturePairBean> get()  = contractPairDataViewModel?.bnContractPairList ?: emptyList()
    val okxContractPairList: List<OKXContractPairBean> get() = contractPairDataViewModel?.okxContractPairList ?: emptyList()

    fun getPairData(){
        contractPairDataViewModel?.getGroupedPair()
    }
}
