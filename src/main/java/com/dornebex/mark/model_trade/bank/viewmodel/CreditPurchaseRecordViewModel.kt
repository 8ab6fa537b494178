/*
 * Fetches purchase records from one of six repository calls and publishes the result through one
 * shared recordData. Each public method follows the same path: inside launch it calls the
 * repository with the caller's params, then passes the response to resolveResponse with two
 * lambdas. The first stores the response's data in recordData, and the second invokes the caller's
 * error callback.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.SingleLiveEvent
import com.dornebex.mark.model_trade.bank.model.CreditRecordDataBean
import com.dornebex.mark.model_trade.bank.repository.CreditPurchaseRepository

class CreditPurchaseRecordViewModel : BaseViewModel() {
    /**
     * Built on first access from CreditPurchaseRecordViewModelRepositoryClosure2, so no repository
     * exists until a fetch method runs.
     */
    private val repository by lazy(CreditPurchaseRecordViewModelRepositoryClosure2)
    /**
     * All six fetch methods write here, so a later response replaces an earlier one, and observers
     * cannot tell which call produced it.
     */
    var recordData = SingleLiveEvent<CreditRecordDataBean>()


    fun getBankCircleRecord(params: Map<String, Any>, error: () -> Unit) {

        launch {
            val bankCircleRecordReq = repository.getBankCircleRecord(params)

            resolveResponse(bankCircleRecordReq, {
                recordData.value = bankCircleRecordReq.data
            }, {
                // The callback takes no arguments, so the caller learns only that the call failed,
                // not why.
                error()
            })
        }
    }

    fun getCreditMercuryoRecord(params: Map<String, Any>, error: () -> Unit) {

        launch {
            val creditMercuryoRecordReq = repository.getCreditMercuryoRecord(params)

            resolveResponse(creditMercuryoRecordReq, {
                recordData.value = creditMercuryoRecordReq.data
            }, {
                error()
            })
        }
    }

    fun getBankRecord(params: Map<String, Any>, error: () -> Unit) {

        launch {
            val bankRecordReq = repository.getBankRecord(params)

            resolveResponse(bankRecordReq, {
                recordData.value = bankRecordReq.data
            }, {
                error()
            })
        }
    }

    fun getBankBitginRecord(params: Map<String, Any>, error: () -> Unit) {

        launch {
            val bankBtiginRecord = repository.getBankBitginRecord(params)

            resolveResponse(bankBtiginRecord, {
                recordData.value = bankBtiginRecord.data
            }, {
                error()
            })
        }
    }

    fun getXanPoolRecord(params: Map<String, Any>, error: () -> Unit) {

        launch {
            val xanPoolRecord = repository.getXanPoolRecord(params)

            resolveResponse(xanPoolRecord, {
                recordData.value = xanPoolRecord.data
            }, {
                error()
            })
        }
    }

    fun getRecord(params: Map<String, Any>, error: () -> Unit) {
        launch {
            // Despite its local name, this holds the response of repository.getRecord, not the
            // XanPool call.
            val xanPoolRecord = repository.getRecord(params)

            resolveResponse(xanPoolRecord, {
                recordData.value = xanPoolRecord.data
            }, {
                error()
            })
        }
    }

}
