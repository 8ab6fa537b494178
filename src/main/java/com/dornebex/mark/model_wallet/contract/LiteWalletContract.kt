/*
 * Declares only the view side of a wallet screen. It is handed a nullable asset list and a
 * HoldRecord, reports getIsAllData, and has four parameterless update and refresh hooks.
 */
package com.dornebex.mark.model_wallet.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.model_wallet.model.HoldRecord

class LiteWalletContract {
    interface View : BaseViewListener{
        fun paddingAssets(any: List<AssetBean>?)
        fun getIsAllData():Boolean
        fun showHoldHB(holdRecord: HoldRecord)
        fun updateAssets()
        fun updateTotalValue()
        fun refreshView()
        fun updateView()
    }
}
