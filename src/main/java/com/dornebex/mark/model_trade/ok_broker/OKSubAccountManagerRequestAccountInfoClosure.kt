/*
 * Loads the sub-account info and, on code 0, stores the link from the returned BNAccountBean on
 * OKSubAccountManager, then checks position mode only when that link is present.
 */
package com.dornebex.mark.model_trade.ok_broker

import com.dornebex.mark.api_trade.model.bn_link.BNAccountBean
import kotlinx.coroutines.CoroutineScope

class OKSubAccountManagerRequestAccountInfoClosure : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val baseModel = OKSubAccountManager.repository.getOKSubAccountInfo()
        // A non-zero code leaves the stored subAccountBean as it was.
        if (baseModel.code == 0) {
            val data = baseModel.data as BNAccountBean?
            OKSubAccountManager.subAccountBean = data?.link
            if (OKSubAccountManager.subAccountBean != null) {
                OKSubAccountManager.checkOKAccountPostionMode()
            }
        }
    }
}
