/*
 * Loads one free-trial order by id and hands it to the view. setData reads the order id from a
 * Bundle. getFreeTrialOrder then requests the order, shows a loading state around the call, keeps
 * the returned bean in orderBean and passes it to paddingOrderInfo.
 */
package com.dornebex.mark.model_calbetia.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_calbetia.contract.FixedFreeOrderContract
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import app.navigation.AppRouter
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import app.calbetia.api.CalbeTiaApi
import retrofit2.Response

class FixedFreeOrderPresenter(val context: Context?, val viewListener: FixedFreeOrderContract.ViewListener?) :
    FixedFreeOrderContract.Presenter {

    var orderId: String ?= ""
    var orderBean: FixedFreeTrialOrderBean ?= null

    override fun getFreeTrialOrder() {
        if (AppRouter.getUserInfoProvider().isGuest()) {
            return
        }
        // TextUtils.isEmpty treats null as empty, so the orderId!! below only runs on a non-empty
        // id. A guest user or a missing id sends nothing and shows no loading.
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        // With a null viewListener no request is made at all.
        viewListener?.let {
            it.showLoading()
            val url = UrlBuilder.getUrl("app/v1/lite/fixed/exp/{orderId}").replace("{orderId}", orderId!!)

            CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
                .getFreeTrialOrder(url)
                .enqueue(object : BaseCallback<BaseModel<FixedFreeTrialOrderBean>>() {
                    override fun onSuccess(response: Response<BaseModel<FixedFreeTrialOrderBean>>?) {
                        viewListener.dismissLoading()

                        // Loading is dismissed first, so a response without a body or data leaves
                        // the screen unchanged but not stuck loading.
                        response?.let {
                            it.body()?.let { result ->
                                result.data?.let { bean ->
                                    orderBean = bean
                                    viewListener.paddingOrderInfo(orderBean)
                                }
                            }
                        }
                    }

                    override fun onError(errorCode: Int, errorMsg: String?) {
                        viewListener.dismissLoading()
                        viewListener.showError(errorMsg)
                    }

                })
        }
    }

    fun setData(data: Bundle?) {
        data?.let {

            // getString yields null when the key is absent, which replaces the empty default; the
            // request is then skipped the same way.
            orderId = it.getString("orderId")

        }
    }

}
