/*
 * Publishes three fund figures to observers through LiveData: total holdings, upgrade agreement
 * data and a reservation count. The first two go through the lazily built repository inside launch
 * and resolveResponse. The count calls the API client directly with a Retrofit callback. The
 * methods share no state beyond their own LiveData.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_invest.model.CountBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.model.FundAgreementDataBean
import com.dornebex.mark.model_invest.model.FundStatisticsBean
import com.dornebex.mark.model_invest.repository.FundRepository
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.invest.InvestApi
import retrofit2.Response
import java.util.HashMap

class FundRecordViewModel : BaseViewModel() {

    val repository by lazy {
        FundRepository()
    }

    val totalHoldingData = MutableLiveData<FundStatisticsBean>()

    val reservationCount = MutableLiveData<Int>()

    val upgradeAgreementData = MutableLiveData<FundAgreementDataBean>()

    /**
     * The finished callback is called in the success, response-failure and launch-error branches,
     * so the caller is notified whichever path runs.
     */
    fun getFundTotalHolding(
        finished: () -> Unit
    ) {
        launch({
            repository.getFundTotalHolding().let {
                resolveResponse(it, {
                    totalHoldingData.value = it.data
                    finished()
                }, {
                    finished()
                })
            }
        }, {
            finished()
        })
    }

    /**
     * Both error lambdas are empty, so a failure leaves upgradeAgreementData unchanged.
     */
    fun getFundUpgradeAgreement() {
        launch({
            repository.getFundUpgradeAgreement().let {
                resolveResponse(it, {
                    upgradeAgreementData.value = it.data
                }, {

                })
            }
        }, {

        })
    }

    fun getReservationCount() {
        val params = HashMap<String, Any>()
        params["status"] = "0,1"
        CallbackApiClient
            .getInstance()
            .createService(InvestApi::class.java)
            .getReservationCount(params)
            .enqueue(object : BaseCallback<BaseModel<CountBean>>() {

                override fun onSuccess(response: Response<BaseModel<CountBean>>) {
                    val body = response.body()
                    // A missing body, data or count yields 0, so observers still receive a value.
                    val count = body?.data?.count ?: 0
                    // postValue may be called from any thread and delivers the value on the main
                    // thread.
                    reservationCount.postValue(count)
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    // 静默失败，不处理
                }
            })
    }

}
