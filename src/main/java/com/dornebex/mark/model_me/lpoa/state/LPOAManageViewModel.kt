/*
 * Loads and deletes LPOA accounts through a lazily created repository and publishes the results to
 * LiveData. Each operation takes a finished callback and calls it from each callback it hands to
 * launch and resolveResponse, so callers can close loading UI on any branch.
 */
package com.dornebex.mark.model_me.lpoa.state

import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_login.model.LPOAAccountBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_me.lpoa.LPOARepository

class LPOAManageViewModel : BaseViewModel() {

    val repository: LPOARepository by lazy { LPOARepository() }

    val accountListData: MutableLiveData<List<LPOAAccountBean>> = MutableLiveData()

    val deleteLPOAAccountSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun getCurrLPOAAccountList(finished: () -> Unit) {
        launch({
            val model = repository.getCurrLPOAAccountList()
            resolveResponse(model, {
                finished()
                // A response whose data or lpoaList is null leaves accountListData unchanged,
                // though finished has already run.
                model.data?.lpoaList?.let {
                    accountListData.value = it
                }
            }, {
                finished()
            })
        }, {
            finished()
        })
    }

    fun deleteLPOAAccount(lpoaId: String, finished: () -> Unit) {
        launch({
            val model = repository.deleteLPOAAccount(lpoaId)
            resolveResponse(model, {
                finished()
                // Only ever set to true, so observers get the same value after each successful
                // deletion. The account list is not reloaded here.
                deleteLPOAAccountSuccess.value = true
            }, {
                finished()
            })
        }, {
            finished()
        })
    }
}
