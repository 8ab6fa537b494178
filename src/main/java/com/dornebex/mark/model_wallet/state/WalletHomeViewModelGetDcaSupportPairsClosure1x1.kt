/*
 * Suspending callback that writes the DCA pair list from a response into the app database through
 * the DCA pair DAO's updateData; it changes no view model state.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.model_db.AppDatabase
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetDcaSupportPairsClosure1x1(
    private val baseModel: BaseModel<List<DcaPairBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        baseModel.data.let {
            AppDatabase.getDB().getDcaPairBeanDao().updateData(it)
        }
    }
}
