/*
 * Drives early-termination requests for a dual-currency product. Each public request method runs a
 * repository call through launch and passes the result to resolveResponse with success and error
 * closures. Two self-reposting runnables share one Handler. startCal and startGetOrderStatus store
 * their params, remove any pending post of their runnable, then schedule it. stopCalTimer,
 * stopStatusTimer and onCleared remove those posts.
 */
package com.dornebex.mark.model_invest.state

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.dornebex.frame.BaseModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.model.EarlyTerminationAbortModel
import com.dornebex.mark.model_invest.model.EarlyTerminationPreAbortModel
import com.dornebex.mark.model_invest.repository.DualCcyEarlyTerminationRepository

class DualCcyEarlyTerminationViewModel : BaseViewModel() {

    private val repository: DualCcyEarlyTerminationRepository by lazy { DualCcyEarlyTerminationRepository() }
    var calData: MutableLiveData<EarlyTerminationPreAbortModel> = MutableLiveData()
    var terminationData = MutableLiveData<EarlyTerminationAbortModel>()
    var terminationOrderDetailData: MutableLiveData<List<EarlyTerminationAbortModel>> = MutableLiveData()
    var cancelTerminationData: MutableLiveData<EarlyTerminationAbortModel> = MutableLiveData()
    /**
     * Read at every calRunnable tick, so each request uses the map from the latest startCal. While
     * it is null, a tick neither requests nor re-posts, which ends the chain.
     */
    private var calParams: Map<String, Any>? = null
    private var orderStatusParams: Map<String, Any>? = null
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * this view model. removeCallbacks on it affects only the runnable passed in.
     */
    private val handler = Handler()

    // Polls the order detail every 2 seconds while status params are set
    private val runnable = object : Runnable {
        override fun run() {
            // The re-post sits inside let, so the next tick is scheduled only while params exist.
            // Each tick sends a request without waiting for the previous one to return.
            orderStatusParams?.let {
                earlyTerminationOrderDetail(it, DualCcyEarlyTerminationViewModelRunnableRunClosure1x1x1)
                handler.postDelayed(this, 2000)
            }
        }

    }

    // Recalculates the yield every 2 seconds while cal params are set
    private val calRunnable = object : Runnable {
        override fun run() {
            calParams?.let {
                // calError is looked up when the error fires rather than captured here, so a later
                // startCal's callback also serves ticks that are already scheduled.
                getCal(it) { baseModel ->
                    calError?.invoke(baseModel)
                }
                handler.postDelayed(this, 2000)
            }
        }

    }

    /**
     * Set only by startCal. Until then it is null and errors from a tick are dropped.
     */
    private var calError: ((BaseModel<EarlyTerminationPreAbortModel>) -> Unit)? = null

    private fun getCal(params: Map<String, Any>, error: (BaseModel<EarlyTerminationPreAbortModel>) -> Unit) {
        // The catch block, DualCcyEarlyTerminationViewModelGetCalClosure2, is built without the
        // error callback, unlike the other request methods.
        launch(
            {
                val model = repository.getYield(params)
                resolveResponse(model, DualCcyEarlyTerminationViewModelGetCalClosure1x1(this@DualCcyEarlyTerminationViewModel, model), DualCcyEarlyTerminationViewModelGetCalClosure1x2(error, model))
            }, DualCcyEarlyTerminationViewModelGetCalClosure2()
        )
    }

    fun cancelEarlyTerminationOrder(params: Map<String, Any>, error: (String) -> Unit) {

        launch(tryBlock = {
            val model = repository.cancelEarlyTerminationOrder(params)
            resolveResponse(model, {
                // The only success path written inline; it stores model.data directly into
                // cancelTerminationData.
                cancelTerminationData.value = model.data
            }, DualCcyEarlyTerminationViewModelCancelEarlyTerminationOrderClosure1x2(error, model))

        }, catchBlock = DualCcyEarlyTerminationViewModelCancelEarlyTerminationOrderClosure2(error))
    }

    fun earlyTermination(params: Map<String, Any>, error: (String) -> Unit) {

        launch(tryBlock = {
            val model = repository.earlyTermination(params)
            resolveResponse(model, DualCcyEarlyTerminationViewModelEarlyTerminationClosure1x1(this@DualCcyEarlyTerminationViewModel, model), DualCcyEarlyTerminationViewModelEarlyTerminationClosure1x2(error, model))

        }, catchBlock = DualCcyEarlyTerminationViewModelEarlyTerminationClosure2(error))
    }

    fun earlyTerminationOrderDetail(params: Map<String, Any>, error: (String) -> Unit) {
        launch(tryBlock = {
            val model = repository.earlyTerminationOrderDetail(params)
            resolveResponse(model, DualCcyEarlyTerminationViewModelEarlyTerminationOrderDetailClosure1x1(this@DualCcyEarlyTerminationViewModel, model), DualCcyEarlyTerminationViewModelEarlyTerminationOrderDetailClosure1x2(error, model))
        }, catchBlock = DualCcyEarlyTerminationViewModelEarlyTerminationOrderDetailClosure2(error))

    }

    /**
     * Example: a call at t=0 gives requests at about 1 s, 3 s, 5 s and onward until stopCalTimer
     * or onCleared. The first delay is 1 s here but 2 s in startGetOrderStatus.
     */
    fun startCal(params: Map<String, Any>, calError: (BaseModel<EarlyTerminationPreAbortModel>) -> Unit) {
        this.calParams = params
        this.calError = calError
        stopCalTimer()
        handler.postDelayed(calRunnable, 1000)
    }

    /**
     * Like startCal, this removes a pending runnable first, so calling it twice without
     * stopStatusTimer keeps a single polling chain on the same handler.
     */
    fun startGetOrderStatus(params: Map<String, Any>) {
        orderStatusParams = params
        stopStatusTimer()
        handler.postDelayed(runnable, 2000)
    }

    fun stopCalTimer() {
        handler.removeCallbacks(calRunnable)
    }

    fun stopStatusTimer() {
        handler.removeCallbacks(runnable)
    }

    /**
     * Removing both runnables keeps the shared handler from running further ticks, which would
     * keep issuing requests after the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        stopStatusTimer()
        stopCalTimer()
    }

}
