/*
 * Exposes a plan summary, a plan list and an announcement as LiveData for observers: the
 * announcement is read synchronously from the app provider, while the list and summary are fetched
 * through the repository inside coroutines started by launch.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import app.document.InvestAppRouter
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.DcaPlanListBean
import com.dornebex.mark.model_trade.model.DcaPlanSummaryBean
import com.dornebex.mark.model_trade.repository.DcaRepository

class DcaPlanViewModel: BaseViewModel() {

    /**
     * Created on first use and shared by both fetch methods.
     */
    val repository by lazy { DcaRepository() }

    var planSummaryModel = MutableLiveData<ArrayList<DcaPlanSummaryBean>?>()
    var planListModel = MutableLiveData<DcaPlanListBean?>()
    var announcementModel = MutableLiveData<PerPageAnnouncementItemBean?>()

    fun getAnnouncement() {
        // Setting value directly means this must run on the main thread.
        announcementModel.value = InvestAppRouter.getInvestAppProvider().getAnnouncement("7")
    }

    fun getPlanList(params: Map<String, String>){
        launch{
            val model = repository.getDcaPlanList(params)
            resolveResponse(model, {
                planListModel.value = model.data
            })
        }
    }

    /**
     * The error callback runs only through resolveResponse's third lambda, and planSummaryModel
     * keeps its previous value in that case.
     */
    fun getPlanSummary(error: ()->Unit){
        launch{
            val model = repository.getDcaPlanSummary()
            resolveResponse(model, {
                planSummaryModel.value = model.data
            }, {
                error()
            })
        }
    }

}
