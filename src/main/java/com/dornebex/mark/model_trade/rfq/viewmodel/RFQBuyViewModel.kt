/*
 * Backs an RFQ buy screen by fetching and posting inquiries, placing the buy order and loading the
 * coupons that can apply to it, with results exposed through the LiveData fields. Coupon loading
 * runs in two steps: getCouponData resolves the condition string for the product category, then
 * getCouponList fetches, filters and orders coupons into couponModel. timeLoop repeats getInquiry
 * on a Timer until cancelTimer or onCleared stops it. Each network call runs inside launch and
 * passes its response to resolveResponse.
 */
package com.dornebex.mark.model_trade.rfq.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.coupon.convert.CouponConverter
import app.core.UserPrefs
import app.decimal.DateUtils
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon
import com.dornebex.mark.api_coupons.model.CouponConditionBean
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.common.helper.CouponConditionHelper
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.rfq.model.InquiryModel
import com.dornebex.mark.model_trade.rfq.repository.RFQRepository
import java.util.Timer
import java.util.TimerTask

class RFQBuyViewModel : BaseViewModel() {

    private val repository by  lazy { RFQRepository() }
    var inquiryModel = MutableLiveData<InquiryModel>()
    var orderModel = MutableLiveData<OrderItemBean>()
    var couponModel = MutableLiveData<List<CouponItemBean>>()
    /**
     * Holds at most one polling timer, and is null whenever none is running.
     */
    private var mTimer: Timer? = null

    fun getInquiry(order_id: String) {
        launch {
            val model = repository.getInquiry(mutableMapOf("order_id" to order_id))
            resolveResponse(model, RFQBuyViewModelGetInquiryClosure1x1(this@RFQBuyViewModel, model), RFQBuyViewModelGetInquiryClosure1x2(model, this@RFQBuyViewModel))
        }
    }

    /**
     * Sets only the field matching the currency, so ("BTC", "") yields btc = "0". USDT and USDC
     * both fill usdc, and any other currency returns a bean with no amount set.
     */
    fun getConditionBean(payCurrency: String, amount: String): CouponConditionBean {
        val bean = CouponConditionBean()
        var payAmount = amount
        if (TextUtils.isEmpty(payAmount)) {
            payAmount = "0"
        }
        when (payCurrency) {
            "USDT", "USDC" -> {
                bean.usdc = payAmount
            }
            "BTC" -> {
                bean.btc = payAmount
            }
            "ETH" -> {
                bean.eth = payAmount
            }
            "BCH" -> {
                bean.bch = payAmount
            }
        }
        return bean
    }

    fun getCouponList(
        conditionStr: String, categoryNum: String, finishTime: Long?, amount: String
    ) {
        val map = HashMap<String, String>()
        map["user_id"] = UserPrefs.getUserId()
        map["type"] = "1"
        map["conditions"] = conditionStr
        map["with_template"] = "true"
        map["with_promotion"] = "true"
        map["limit"] = "100"
        // Offset is fixed at 0, so only the first 100 coupons are ever requested.
        map["offset"] = "0"
        launch {
            // A null response ends the coroutine, leaving couponModel unchanged.
            val response = repository.getCouponData(map) ?: return@launch
            resolveResponse(response, {
                val couponList = CouponConverter.buildCouponItems(
                    response.data, null, ResourceUtil.getString(R.string.coupon_member_name)
                ).filter {
                    filterExpiryDay(it, finishTime)
                }.filter {
                    // This lookup runs once per coupon and gives the same value each time, because
                    // categoryNum does not change.
                    val productSubcategory = AppRouter.getProductCategoryProvider().getPayCurrency(categoryNum)
                    it.conditions.checkCouponAvailableByPayCurrency(amount,productSubcategory,it.max_conditions)
                }.filter {
                    // 排除模板类型 3 和 5
                    it.template_type != "3" && it.template_type != "5"
                }

                // 模板类型 0 按费率排序，模板类型 2 按满本排序，依次拼接
                val rateList = couponList.filter { it.template_type == "0" }
                // Coupons of any template type other than 0 or 2 pass the filters above but are
                // dropped here, since only these two lists reach resultList.
                val fillSubsList = couponList.filter { it.template_type == "2" }
                // The return values are ignored, so the final order relies on these calls
                // reordering the lists they receive.
                CouponsRouterCommon.impl.sortCouponListByRate(rateList)
                CouponsRouterCommon.impl.sortCouponListByFillSubs(fillSubsList)

                val resultList = ArrayList<CouponItemBean>()
                resultList.addAll(rateList)
                resultList.addAll(fillSubsList)
                couponModel.value = resultList
            })
        }
    }

    //用来过滤过期的券
    fun filterExpiryDay(item: CouponItemBean, finishTime: Long?): Boolean {
        // Without a finishTime, every coupon passes.
        var isDateAvailable = true
        if (finishTime != null) {
            val currentTime = System.currentTimeMillis()
            val days = DateUtils.daysBetween(currentTime, finishTime)
            // A coupon is dropped when its expiry_day is shorter than the days left until
            // finishTime. For example, with 10 days left, "7" is dropped and "10" is kept. An
            // empty expiry_day always passes.
            if (item.expiry_day.isNotEmpty() && item.expiry_day.toLong() < days) {
                isDateAvailable = false
            }
        }
        return isDateAvailable
    }

    fun getCouponData(
        categoryNum: String, finishTime: Long?, amount: String
    ) {
        CouponConditionHelper.getConditionMap(object : CouponConditionHelper.ConditionListener {
            override fun onSuccess(conditionMap: Map<String, String>) {
                // If the category has no entry or an empty one, no request is made. The same
                // happens when onFail is called.
                val typeConditions = conditionMap[CouponConverter.codeToProductType(categoryNum)]
                if (!TextUtils.isEmpty(typeConditions)) {
                    getCouponList(typeConditions!!,categoryNum, finishTime, amount)
                }
            }

            override fun onFail(errorMsg: String?) {
            }
        })
    }

    fun postInquiry(params: Map<String, String>) {
        launch {
            val model = repository.postInquiry(params.toMutableMap())
            resolveResponse(model, RFQBuyViewModelPostInquiryClosure1x1(this@RFQBuyViewModel, model), RFQBuyViewModelPostInquiryClosure1x2(model))
        }
    }

    /**
     * The same finish callback goes to both closures, so the caller hears back through it on
     * either path.
     */
    fun rfqBuy(params: Map<String, Any>, finish: (Int, String) -> Unit) {
        launch {
            val model = repository.rfqBuy(params)
            resolveResponse(model, RFQBuyViewModelRfqBuyClosure1x1(this@RFQBuyViewModel, model, finish), RFQBuyViewModelRfqBuyClosure1x2(model, finish))
        }
    }

    // 每 2 秒轮询一次询价结果
    fun timeLoop(order_id: String) {
        // Each call cancels any previous timer before replacing mTimer, so only one timer polls
        // at a time and cancelTimer() always reaches it. The first poll
        // fires immediately (delay 0), then every 2000 ms on the timer's background thread.
        cancelTimer()
        mTimer = Timer()
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the timer thread, and each tick launches a new request without waiting
                // for the previous one to finish.
                getInquiry(order_id)
            }
        }, 0, 2000)
    }

    fun cancelTimer() {
        mTimer?.let {
            it.cancel()
            mTimer = null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops polling once the view model is cleared, so the timer thread no longer calls
        // getInquiry.
        cancelTimer()
    }
}
