/*
 * Fetches coupon conditions and caches them as a map from each condition's str value to its ids.
 * getConditionMap answers from the cache at once when the cache holds entries. Otherwise
 * getCouponCondition enqueues a request whose success handler builds the map, stores it in the
 * shared conditionMap and hands it to the listener, while errors go to onFail.
 */
package com.dornebex.mark.common.helper

import app.core.UserPrefs
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.LoginUtil
import app.resource.UrlBuilder
import com.dornebex.mark.api_coupons.ExportCouponsApi
import com.dornebex.mark.api_coupons.model.CouponConditionDataBean
import com.dornebex.mark.api_coupons.model.CouponTemplateConditionBean
import retrofit2.Response

object CouponConditionHelper {
    /**
     * Null until a fetch succeeds; an empty map is treated like null and fetched again.
     */
    private var conditionMap: Map<String, String>? = null

    public interface ConditionListener {
        fun onSuccess(conditionMap: Map<String, String>)
        fun onFail(errorMsg: String?)
    }

    private fun getCouponCondition(callback: ConditionListener?) {
        // When logged out, the listener gets neither onSuccess nor onFail.
        if (LoginUtil.isNotLoggedIn()) return
        val params = HashMap<String, Any>()
        params["user_id"] = UserPrefs.getUserId()
        params["group"] = "ProductType"
        params["type"] = "ProductType"
        val apiService: ExportCouponsApi =
            CallbackApiClient.getInstance().createService(ExportCouponsApi::class.java)
        apiService.getNewCouponCondition(
            UrlBuilder.getUrl("coupon/api/v3/condition/list"),
            params
        ).enqueue(object :
            BaseCallback<CouponConditionDataBean>() {
            override fun onSuccess(response: Response<CouponConditionDataBean>?) {
                val couponConditionDataBean: CouponConditionDataBean? = response?.body()
                if (couponConditionDataBean?.data != null) {
                    // LinkedHashMap keeps keys in the order in which each str first appears in the
                    // response.
                    val conditionMap: MutableMap<String, String> = LinkedHashMap()
                    if (couponConditionDataBean.data?.conditions != null && couponConditionDataBean.data?.conditions?.isNotEmpty()!!) {
                        for (i in couponConditionDataBean.data?.conditions?.indices!!) {
                            val conditionBean: CouponTemplateConditionBean =
                                couponConditionDataBean.data?.conditions!![i]
                            if (conditionBean.str != null && conditionBean.str?.length!! > 0) {
                                // Repeated str values merge their ids with commas: entries (A,1)
                                // then (A,2) give A mapped to "1,2". Entries whose str is null or
                                // empty are skipped.
                                if (conditionMap[conditionBean.str] != null) {
                                    conditionMap[conditionBean.str!!] =
                                        conditionMap[conditionBean.str].toString() + "," + conditionBean.id
                                } else {
                                    conditionMap[conditionBean.str!!] = conditionBean.id!!
                                }
                            }
                        }
                    }
                    CouponConditionHelper.conditionMap = conditionMap
                    callback?.onSuccess(conditionMap)
                } else {
                    // A response without a data body is reported as a failure.
                    callback?.onFail("")
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callback?.onFail(errorMsg)
            }
        })
    }

    fun getConditionMap(callback: ConditionListener?) {
        // When a fetch is needed, the callback arrives later with the response, not before this
        // method returns.
        if (conditionMap == null || conditionMap?.isEmpty()!!) {
            getCouponCondition(callback)
        } else {
            callback?.onSuccess(conditionMap!!)
        }
    }
}
