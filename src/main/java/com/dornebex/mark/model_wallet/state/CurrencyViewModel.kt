/*
 * Holds the state for a screen about one currency, keyed by mCurrency: every request and filter
 * uses that value, and results go into LiveData fields or back through callbacks. Each request
 * runs inside launch and passes its response to resolveResponse, with separate objects for the
 * success and error paths. getDcaAmount turns the DCA plan list into a tip string, checking the
 * earliest day's total against a balance. That balance is the cashier balance when product
 * category "31" is enabled and the asset balance otherwise. updateInfo picks the matching asset
 * and, when that category is off, calls getDcaPlanList.
 */
package com.dornebex.mark.model_wallet.state

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.decimal.DecimalUtils
import app.document.ModelInvestRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.CashierDataBean
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean
import com.dornebex.mark.api_trade.model.DcaPlanListJavaBean
import com.dornebex.mark.api_trade.model.PriceAlertPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.model.CMCBlackCurrency
import com.dornebex.mark.model_wallet.model.CurrencyUsage
import com.dornebex.mark.model_wallet.model.TokenSwithsBean
import com.dornebex.mark.model_wallet.repository.CurrencyRepository
import java.util.Collections

class CurrencyViewModel : BaseViewModel() {
    private val repository: CurrencyRepository by lazy(CurrencyViewModelRepositoryClosure2)

    /**
     * Must be set before any request. If it stays empty, getDcaAmount's contains(mCurrency)
     * matches every plan, because every string contains "".
     */
    var mCurrency = ""

    val assetsData = MutableLiveData<AssetBean>()
    internal val cashierBalanceModel = MutableLiveData<CashierDataBean>()
    val usageData = MutableLiveData<CurrencyUsage>()
    val blackList = MutableLiveData<CMCBlackCurrency>()

    val tipData = MutableLiveData<TokenSwithsBean.DataBean.TokenSwitchesBean>()
    /**
     * Stays null until assigned. updateDepositStatus dereferences it with !!, so it must be filled
     * before that call.
     */
    internal var tokenSwitches: List<TokenSwithsBean.DataBean.TokenSwitchesBean>? = null
    /**
     * Acts as a cache that isCanSetPriceAlert reads before it asks the repository.
     */
    internal var priceAlertSupportTokens: List<PriceAlertPairBean>? = null


    /**
     * The error callback is passed both to the response error path and to launch's second handler,
     * so a failure can reach it by either route.
     */
    fun queryTokenSwitches(error: (String) -> Unit) {
        launch({
            val model = repository.queryTokenSwitches()
            resolveResponse(
                model,
                successBlock = CurrencyViewModelQueryTokenSwitchesClosure1x1(this@CurrencyViewModel, model),
                errorBlock = CurrencyViewModelQueryTokenSwitchesClosure1x2(error, model)
            )
        }, CurrencyViewModelQueryTokenSwitchesClosure2(error))
    }

    /** dca */
    val dcaPlanModel = MutableLiveData<DcaPlanListJavaBean>()

    internal fun getDcaPlanList() {
        val apiBaseParam: MutableMap<String, Any> = HashMap()
        // Statuses "0,1,2" with page_size Int.MAX_VALUE ask for every plan in those statuses in a
        // single page.
        apiBaseParam["status"] = "0,1,2"
        apiBaseParam["page_size"] = Int.MAX_VALUE
        launch {
            val listData = repository.getDcaPlanList(apiBaseParam)
            resolveResponse(listData, successBlock = CurrencyViewModelGetDcaPlanListClosure1x1(this@CurrencyViewModel, listData))
        }
    }

    /**
     * Counts the runs of a plan that fall on its next_execute_at day. It steps the timestamp by
     * delay_value times the unit's value until the formatted date changes. Example with a one-hour
     * step starting at 22:00: 23:00 gives count 1 on the same day, then 00:00 gives count 2 on a
     * new day, so it returns 2, the runs at 22:00 and 23:00.
     */
    private fun getNextCount(bean: DcaPlanJavaBean): Int {
        /** 小时级定投只算第一天的时点之内的 */
        val nextDate = TimeUtils.formatDateFromString(bean.next_execute_at)
        LogUtils.d("", nextDate)
        var nextTimeStamp = bean.next_execute_at.toLong()
        var count = 0
        do {
            // DelayUnit.valueOf throws if delay_unit is not the name of a constant. The !! below
            // throws if the unit gives a null value.
            val delayValue = DelayUnit.valueOf(bean.delay_unit).getDelayValue()
            val delayAddTime = delayValue?.times(bean.delay_value)
            nextTimeStamp += delayAddTime!!
            count++
            val formatDate = TimeUtils.formatDate(nextTimeStamp)
            LogUtils.d("$count", formatDate)
        } while (nextDate == TimeUtils.formatDate(nextTimeStamp))
        return count
    }

    /**
     * Sorts the list in place, ascending by next_execute_at read as a Long. The caller passes an
     * ArrayList.
     */
    private fun sortDate(planBeans: List<DcaPlanJavaBean>) {
        Collections.sort(planBeans) { o1, o2 ->
            val aTime = o1.next_execute_at.toLong()
            val bTime = o2.next_execute_at.toLong()
            aTime.compareTo(bTime)
        }
    }

    /**
     * Returns "" when no plan's payment_currency contains mCurrency or when the computed total is
     * zero. Otherwise it returns a formatted tip.
     */
    fun getDcaAmount(planBeans: List<DcaPlanJavaBean>): String {
        //计算定投相关的，并计算出对应的总和。
        val calList = arrayListOf<DcaPlanJavaBean>()
        for (bean in planBeans) {
            if (bean.payment_currency.contains(mCurrency)) {
                calList.add(bean)
            }
        }
        if (calList.size == 0) {
            return ""
        }
        sortDate(calList)
        val calTenpList = arrayListOf<DcaPlanJavaBean>()
        // After sorting, the first plan has the earliest date. Only plans that run on that same
        // date are summed.
        val enabledDay = TimeUtils.formatDateFromString(calList[0].next_execute_at)
        for (bean in calList) {
            if (TimeUtils.formatDateFromString(bean.next_execute_at) == enabledDay) {
                calTenpList.add(bean)
            }
        }
        var amount = ""
        var curStr = ""
        // curStr takes its "A/B" form from the first paired plan. Any later single-currency plan
        // sets it back to mCurrency, so the last such plan wins.
        for (bean in calTenpList) {
            if (bean.payment_currency.contains(",")
                && TextUtils.isEmpty(curStr)
                && !curStr.contains("/")
            ) {
                val split = bean.payment_currency
                    .split(",".toRegex())
                    .toTypedArray()
                curStr = split[0] + "/" + split[1]
            }
            if (!bean.payment_currency.contains(",")) {
                curStr = mCurrency
            }
            val signalAmount = bean.signal_payment_amount
            // A non-hourly plan adds one signal amount, but only when skip_time is 0. An hourly
            // plan adds the runs that day times the amount.
            if (bean.delay_unit != "HOUR") {
                /** 暂停不算 */
                if (bean.skip_time == 0) {
                    amount = DecimalUtils.addStr(amount, signalAmount)
                }
            } else {
                var multiplyStr = DecimalUtils.multiplyDown(
                    getNextCount(bean).toString(),
                    signalAmount
                )
                /** 小时级定投只算第一天的 */
                //必须小于上限,计入那个差值
                if (bean.is_limit_cost) {
                    val subtract = DecimalUtils.subtract(bean.limit_cost, bean.current_cost)
                    if (DecimalUtils.compare(multiplyStr, subtract) > 0) {
                        multiplyStr = if (bean.skip_time > 0) {
                            DecimalUtils.addStr(subtract, bean.signal_payment_amount)
                        } else {
                            subtract
                        }
                    }
                }
                amount = DecimalUtils.addStr(amount, multiplyStr)
            }
        }
        //把需要减去暂停的先减去
        for (bean in calTenpList) {
            // Skipped hourly runs are subtracted only after everything has been summed, so the cap
            // above is applied first.
            if (bean.delay_unit == "HOUR" && bean.skip_time > 0) {
                val skipAmount = DecimalUtils.multiplyDown(bean.signal_payment_amount, bean.skip_time.toString())
                amount = DecimalUtils.subtract(amount, skipAmount)
            }
        }
        val amountStr = "$amount $curStr"
        if (DecimalUtils.compare(amount, "0") == 0) {
            return ""
        }
        // Defaults to "0" when the chosen LiveData has no value yet.
        var balance = "0"
        if (ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("31"))
            cashierBalanceModel.value?.total?.let {
                balance = it
            } else assetsData.value?.avbBalance?.let {
            balance = it
        }

        // Only a balance strictly greater than the amount picks the "more" tip. An equal balance
        // gets the "less" tip.
        val tips = if (DecimalUtils.compare(balance, amount) > 0) {
            ResourceUtil.getString(R.string.dca_currency_more_tips)
        } else {
            ResourceUtil.getString(R.string.dca_currency_less_tips)
        }

        // The format arguments are the amount with its currency label, then the day.
        return String.format(tips, amountStr, enabledDay)
    }

    /**
     * "-" is the value shown when the quota is unknown; the launch failure handler in getSwapQuota
     * sets it back to this.
     */
    internal var swapQuotaShowAmount = "-"

    /**
     * Posts only the first token switch whose tokenShowName equals mCurrency. If none matches,
     * tipData keeps its old value.
     */
    internal fun updateDepositStatus() {
        tokenSwitches!!.forEach {
            if (it.tokenShowName == mCurrency) {
                tipData.value = it
                return
            }
        }
    }

    /**
     * A null list is ignored. Only the first asset whose currency matches is posted, and the DCA
     * plans load only when category "31" is off.
     */
    internal fun updateInfo(assetsList: ArrayList<AssetBean>?) {
        assetsList ?: return
        for (item in assetsList) {
            if (item.currency == mCurrency) {
                assetsData.value = item
                if (!ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("31")) {
                    getDcaPlanList()
                }
                break
            }
        }
    }

    fun getAssets(error: (String) -> Unit) {
        val option = ArrayMap<String, String>(1)
        option["currency"] = mCurrency
        launch({
            val model = repository.getAssets(option)
            resolveResponse(model,
                successBlock = CurrencyViewModelGetAssetsClosure1x1(this@CurrencyViewModel, model),
                errorBlock = CurrencyViewModelGetAssetsClosure1x2(error, model))
        }, CurrencyViewModelGetAssetsClosure2(error))
    }

    /**
     * On a launch failure the shown quota is reset to "-" and finished also receives "-".
     */
    fun getSwapQuota(finished: (String) -> Unit) {
        launch({
            val model = repository.getSwapQuota()
            resolveResponse(model,
                successBlock = CurrencyViewModelGetSwapQuotaClosure1x1(model, this@CurrencyViewModel, finished),
                errorBlock = CurrencyViewModelGetSwapQuotaClosure1x2(this@CurrencyViewModel, finished))
        }, {
            swapQuotaShowAmount = "-"
            finished("-")
        })
    }

    fun getCashierBalance() {
        launch {
            // The business value "fixed_investment" scopes the cashier balance that getDcaAmount
            // reads when category "31" is enabled.
            val map = hashMapOf("currency" to mCurrency, "business" to "fixed_investment")
            val cashierBalanceReponse = repository.getCashierBalance(map)
            resolveResponse(
                cashierBalanceReponse,
                successBlock = CurrencyViewModelGetCashierBalanceClosure1x1(this@CurrencyViewModel, cashierBalanceReponse)
            )
        }
    }

    fun getUsage(error: (String) -> Unit) {
        // For pairs that isFtxBtcPair flags, no request is sent and error is never called.
        if (CurrencyUtil.isFtxBtcPair(mCurrency)) {
            //ftx的币对不能请求
            return
        }
        val option = ArrayMap<String, String>(1)
        option["currency"] = mCurrency
        launch({
            val model = repository.getUsage(option)
            resolveResponse(model,
                successBlock = CurrencyViewModelGetUsageClosure1x1(this@CurrencyViewModel, model),
                errorBlock = CurrencyViewModelGetUsageClosure1x2(error, model))
        }, CurrencyViewModelGetUsageClosure2(error))
    }

    fun getBlacklist(error: (String) -> Unit) {
        launch({
            val model = repository.getBlacklist()
            resolveResponse(model,
                successBlock = CurrencyViewModelGetBlacklistClosure1x1(this@CurrencyViewModel, model),
                errorBlock = CurrencyViewModelGetBlacklistClosure1x2(error, model))
        }, CurrencyViewModelGetBlacklistClosure2(error))
    }

    fun getLogoUrl(): String? {
        return CurrencyUtil.getCurrencySymbol(mCurrency)
    }

    /**
     * A cached match calls finished(true) at once and returns. If the cache is null, or holds no
     * token whose base equals mCurrency, the list is fetched again.
     */
    fun isCanSetPriceAlert(finished: (Boolean) -> Unit) {
        priceAlertSupportTokens?.let {
            for (item in it) {
                if (mCurrency == item.base) {
                    finished(true)
                    return
                }
            } // end for each
        }
        launch({
            val model = repository.getPriceAlertSupportTokens()
            resolveResponse(model,
                successBlock = CurrencyViewModelIsCanSetPriceAlertClosure2x1(model, this@CurrencyViewModel, finished),
                errorBlock = CurrencyViewModelIsCanSetPriceAlertClosure2x2(finished))
        }, CurrencyViewModelIsCanSetPriceAlertClosure3(finished))
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var assetsList: List<AssetBean>

}
