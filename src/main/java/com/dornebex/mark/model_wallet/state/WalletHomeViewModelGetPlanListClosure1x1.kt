/*
 * Suspend callback that syncs the fetched DCA plans into the local database through the plan DAO,
 * then publishes what the database returns rather than the raw response.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean
import com.dornebex.mark.model_db.AppDatabase
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetPlanListClosure1x1 (private val baseModel: BaseModel<DcaPlanListJavaBean>,private val viewModel: WalletHomeViewModel) : suspend (CoroutineScope) -> Unit {
     override suspend operator  fun invoke(coroutineScope: CoroutineScope){
        val fetchedPlans = baseModel.data.content
        // Store the fetched plans, then read the stored plans back for display
        AppDatabase.getDB().dcaPlanDao().updateData(fetchedPlans)
        val storedPlans = AppDatabase.getDB().dcaPlanDao().showDcaPlan()
         viewModel.let { homeViewModel ->
             homeViewModel.dcaPlanIsHasHold.value = storedPlans.isNotEmpty()
             // The stored plans are copied into a new ArrayList before the list is assigned to
             // dcaPlanModel.
             val result = arrayListOf<DcaPlanJavaBean>().apply { addAll(storedPlans) }
            homeViewModel.dcaPlanModel.value = result
         }
    }
}
