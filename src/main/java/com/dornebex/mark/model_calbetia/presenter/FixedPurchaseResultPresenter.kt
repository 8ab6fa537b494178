/*
 * Drives the result screen after a fixed-income purchase, with setData as the entry point. A
 * free-trial order from the Bundle is shown directly, while a paid order starts a spinner and
 * polls the order status under a 10 second CountDownTimer. Polling runs on a Handler through
 * runnable, and each next query is posted only from the previous query's callbacks, so queries
 * never overlap. A status of 1 fetches the order detail and, for newbie orders, the welfare
 * reward. stopTimer sets isArrived10S, which both outcomes of a status request check to end the
 * loop.
 */
package com.dornebex.mark.model_calbetia.presenter

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_calbetia.contract.FixedPurchaseResultContract
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.model_calbetia.model.FixedOrderDetailBean
import com.dornebex.mark.model_calbetia.model.FixedOrderStatusBean
import com.dornebex.mark.model_calbetia.model.FixedProductBean
import com.dornebex.mark.model_calbetia.model.NewbieWelfareProfitBean
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.calbetia.api.CalbeTiaApi
import retrofit2.Response

class FixedPurchaseResultPresenter(val context: Context, val viewListener: FixedPurchaseResultContract.ViewListener) :
    FixedPurchaseResultContract.Presenter {

    /**
     * Handler() binds to the looper of the thread that creates the presenter, so status queries
     * run there.
     */
    private val handler: Handler = Handler()
    private val runnable: Runnable = Runnable { getFixedRecordStatus()  }
    private var countDownTimer: CountDownTimer? = null

    var orderId: String ?= null
    var productBean : FixedProductBean ?= null
    var orderBean : FixedOrderDetailBean ?= null
    // set once the 10 second status query window has ended
    private var isArrived10S: Boolean = false
    var isForNewbie = false
    var isFreeTrial = false
    var freeOrderBean: FixedFreeTrialOrderBean? = null

    override fun startQueryOrderStatus() {

        // 10 second timeout for the status query
        countDownTimer = object : CountDownTimer(10 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                stopTimer()
                viewListener.endPendingRotate()
                viewListener.updateStatus(0)
            }
        }
        countDownTimer?.start()

        // The first query goes out after 1000 ms, and each later one waits 1000 ms after the
        // previous response. Slow responses therefore mean fewer than ten queries fit in the
        // window.
        handler.postDelayed(runnable, 1000)
    }

    private fun continueQueryStatue() {
        if (isArrived10S) {
            viewListener.endPendingRotate()
            viewListener.updateStatus(0)
        } else {
            handler.postDelayed(runnable, 1000)
        }
    }

    override fun getFixedRecordStatus () {
        // Returning here schedules nothing further, so with no orderId the spinner runs until
        // onFinish shows status 0.
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        val params: MutableMap<String,Any> = HashMap()
        params["serial_number"] = orderId!!

        val url = UrlBuilder.getUrl("fixed-income/api/v2/order/result")
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getOrderStatus(url, params)
            .enqueue(object : BaseCallback<FixedOrderStatusBean>() {
                override fun onSuccess(response: Response<FixedOrderStatusBean>?) {

                    // A response that arrives after the window closed, or after polling was
                    // already stopped, is dropped so it cannot change the status shown.
                    if (isArrived10S) {
                        stopTimer()
                        return
                    }

                    response!!.let { it ->
                        val recordStatusBean = it.body()

                        if (recordStatusBean == null || recordStatusBean.data == null) {
                            continueQueryStatue()
                        } else {
                            // A status outside 0, 1 and 2 matches no branch and posts no new
                            // query, which leaves onFinish to show status 0.
                            when(recordStatusBean.status) {
                                0 ->
                                    continueQueryStatue()
                                1 -> {
                                    // Stopping before the detail request keeps onFinish and any
                                    // queued runnable from overwriting the status 1 shown later.
                                    stopTimer()
                                    getFixedRecordDetail()
                                }
                                2 -> {
                                    viewListener.endPendingRotate()
                                    stopTimer()
                                    viewListener.updateStatus(2)
                                }
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.showError(errorMsg)

                    // Errors do not end polling: each failed query shows its message and retries
                    // while the window is still open.
                    continueQueryStatue()
                }

            })

    }

    override fun getFixedRecordDetail() {
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        val params: MutableMap<String,Any> = HashMap()
        params["order_id"] = orderId!!

        val url = UrlBuilder.getUrl("fixed-income/api/v2/order")
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getOrderDetail(url, params)
            .enqueue(object : BaseCallback<BaseModel<FixedOrderDetailBean>>() {
                override fun onSuccess(response: Response<BaseModel<FixedOrderDetailBean>>?) {
                    response?.let {
                        it.body()?.let { result ->
                            result.data?.let { bean ->
                                orderBean = bean
                                // productBean comes from the Bundle, while orderBean is the
                                // fetched detail. For newbie orders the spinner keeps turning
                                // until getNewbieWelfare finishes.
                                viewListener.paddingFixedOrder(productBean, orderBean)
                                viewListener.updateStatus(1)
                                if (isForNewbie) {
                                    getNewbieWelfare()
                                } else {
                                    viewListener.endPendingRotate()
                                }
                            }
                        }
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.endPendingRotate()
                    viewListener.showError(errorMsg)
                }

            })
    }

    override fun getNewbieWelfare() {
        val url = UrlBuilder.getUrl("app/v1/act/reward-detail")
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getNewbieWelfareProfit(url)
            .enqueue(object : BaseCallback<BaseModel<NewbieWelfareProfitBean>>() {
                override fun onSuccess(response: Response<BaseModel<NewbieWelfareProfitBean>>?) {
                    // The spinner stops on either outcome; the poster is shown only when data is
                    // present.
                    viewListener.endPendingRotate()
                    val result = response?.body()
                    result?.data?.let {
                        viewListener.showSharePoster(it)
                    }
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.endPendingRotate()
                    viewListener.showError(errorMsg)
                }

            })
    }

    fun setData(data: Bundle?) {
        data?.let {
            // getBoolean defaults to false, so a Bundle without isFreeTrial takes the polling
            // path. A free-trial order is shown straight from the Bundle, with no network call or
            // spinner.
            isFreeTrial = it.getBoolean("isFreeTrial")
            if (isFreeTrial) {
                freeOrderBean = it.getParcelable("orderItemBean")
                viewListener.paddingFreeTrialOrder(freeOrderBean)
            } else {
                orderId = it.getString("orderId")
                productBean = it.getParcelable("productItemBean")
                isForNewbie = it.getBoolean("isForNewbie")
                viewListener.startPendingRotate()
                startQueryOrderStatus()
            }
        }
    }

    fun stopTimer() {
        // Setting isArrived10S makes in-flight status callbacks stop. Removing the runnable drops
        // any queued query, and cancelling the timer drops a pending onFinish. Called from
        // onFinish and on status 1 or 2.
        isArrived10S = true
        handler.removeCallbacks(runnable)
        countDownTimer?.cancel()
    }

}
