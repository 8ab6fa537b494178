/*
 * Runs a fixed-term purchase screen. setData reads the bundle and, based on the free-trial flag,
 * starts either the free-trial product and coupon requests or the product detail, quota and
 * balance requests. Each request is enqueued asynchronously, shows loading, and in its callback
 * stores the response in a presenter field and pushes it to viewListener. getExpectedPayout,
 * maxCanBuy and judgeAmountEffective then work only from those cached fields, so they return "-",
 * an empty string or false until the needed responses have arrived. A successful product detail
 * response chains the risk-prompt and risk-agreement requests, and fills in the currency and
 * fetches the balance when the bundle gave no currency.
 */
package com.dornebex.mark.model_calbetia.presenter

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import app.kyc.data.KycApi
import app.kyc.data.KycUserDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.calbetia.api.CalbeTiaApi
import app.fixedorder.util.FixedOrderMapper
import app.wallet.data.WalletApi
import app.ui.message.WalletRouter
import com.dornebex.frame.BaseBean
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.api_kyc.model.KycBean
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.api_calbetia.model.LoanAgreementListBean
import com.dornebex.mark.api_wallet.model.AssetsItemBean
import com.dornebex.mark.api_wallet.model.WalletAssetsBean
import com.dornebex.mark.model_calbetia.R
import com.dornebex.mark.model_calbetia.contract.FixedPurchaseContract
import com.dornebex.mark.model_calbetia.model.FixedCreateOrderResultBean
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialOrderBean
import com.dornebex.mark.model_calbetia.model.FixedFreeTrialProductBean
import com.dornebex.mark.model_calbetia.model.FixedProductBean
import com.dornebex.mark.model_calbetia.model.FixedProductQuotaBean
import com.dornebex.mark.model_calbetia.model.TDRiskRemainBean
import java.math.BigDecimal
import java.math.RoundingMode
import retrofit2.Response

/**
 * State lives in mutable public fields that the network callbacks overwrite, and every result or
 * error is reported through viewListener rather than returned.
 */
class FixedPurchasePresenter(val context: Context, val viewListener: FixedPurchaseContract.ViewListener): FixedPurchaseContract.Presenter {

    /**
     * Read from the bundle key "productId". When null or empty, getProductDetail, getProductQuota
     * and createOrder return without sending anything.
     */
    var productId: String? = "" //产品id
    /**
     * Read from the bundle, and filled from the product or free-trial product response only when
     * it is still empty. getBalance matches it by equality against each asset's currency, and it
     * selects the amount format in the calculations below.
     */
    var currency: String? = "" //币种
    var productName: String? = ""
    /**
     * Chooses which requests setData starts and which product bean getExpectedPayout reads. When
     * true, judgeAmountEffective accepts any input.
     */
    var isFreeTrial = false //是否为体验金
    /**
     * createFreeTrialOrder needs this to be non-null and sends its record_id as "exp_id".
     */
    var freeTrialCoupon: CouponItemBean? = null
    var freeTrialProductBean :FixedFreeTrialProductBean? = null  // 体验金产品详情
    /**
     * productBean, quotaBean and currAssetsBean must all be non-null before maxCanBuy or
     * judgeAmountEffective compute anything.
     */
    var productBean: FixedProductBean? = null
    var quotaBean: FixedProductQuotaBean? = null
    var currAssetsBean: AssetsItemBean? = null

    /**
     * Copied from the product's is_for_new_user on each successful product detail response.
     */
    var isForNewbie = false
    /**
     * Stays at its last value unless a risk-prompt response carries a non-null isRisk_remains.
     */
    var isNeedRemindRisk = false
    /**
     * Holds the first item of the agreement list returned by getFixedRiskAgreement, or stays null
     * if that list is empty.
     */
    var riskAgreementBean: LoanAgreementBean? = null

    /**
     * 获取资产信息
     */
    override fun getBalance() {
        // With no currency there is nothing to match the asset list against, so no request is
        // sent.
        if (TextUtils.isEmpty(currency)) return
        viewListener.showLoading()
        CallbackApiClient.getInstance().createService(WalletApi::class.java)
            .getAssets(UrlBuilder.buildUrl("wallet/client/assets"))
            .enqueue(object :BaseCallback<WalletAssetsBean>(){
                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.dismissLoading()
                    viewListener.showError(errorMsg)
                }

                override fun onSuccess(response: Response<WalletAssetsBean>?) {
                    viewListener.dismissLoading()
                    // A missing body or asset list ends here silently, after loading has already
                    // been hidden.
                    val body = response?.body() ?: return
                    val list = body.assetsList ?: return
                    // The whole list is saved through the assets DAO before matching, so the local
                    // store is updated even when no entry has this currency.
                    WalletRouter.getAssetsDao().saveAssets(list)
                    // Because forEach is inline, this return leaves onSuccess at the first match.
                    // If nothing matches, currAssetsBean keeps its previous value and the view is
                    // not updated.
                    list.forEach {
                        if (it.currency == currency) {
                            currAssetsBean = it
                            viewListener.paddingBalance(currAssetsBean!!)
                            return
                        }
                    }
                }
            })
    }

    override fun getCoupons() {
    }

    /**
     * 获取预期收益
     */
    fun getExpectedPayout(amount: String) {
        // Each guard below puts "-" in both payout fields instead of a number.
        if (TextUtils.isEmpty(amount)) {
            viewListener.paddingExpectPayout("-", "-")
            return
        }
        if ((!isFreeTrial && productBean == null) || (isFreeTrial && freeTrialProductBean == null)) {
            viewListener.paddingExpectPayout("-", "-")
            return
        }

        // Day count: tenor for a free trial, otherwise the product's duration close_day. Zero or
        // null would give no meaningful return, so it shows placeholders.
        val valid_time =if (isFreeTrial) freeTrialProductBean!!.tenor else productBean!!.duration?.close_day
        if (valid_time == null || valid_time == 0) {
            viewListener.paddingExpectPayout("-", "-")
            return
        }
        // A free-trial rate is taken as-is from annualized_rate. A regular product's ror goes
        // through DecimalUtils.scaleDownEight first.
        val ror = if (isFreeTrial) DecimalUtils.toBigDecimal(freeTrialProductBean!!.annualized_rate) else DecimalUtils.scaleDownEight(productBean!!.ror)

        val finalValidTime = DecimalUtils.toBigDecimal(valid_time.toString())
        val finalAmount = DecimalUtils.toBigDecimal(amount)
        // result = amount × (1 + ror × days/365), with days/365 cut to 8 decimals. Example: 30
        // days, ror 0.05, amount 1000 gives 30/365 = 0.08219178, then ×0.05 = 0.004109589, +1 =
        // 1.004109589, ×1000 = 1004.109589.
        val result = finalValidTime
            .divide(DecimalUtils.toBigDecimal("365"), 8, RoundingMode.DOWN)
            .multiply(ror).plus(BigDecimal.ONE)
            .multiply(finalAmount)

        val k = FixedOrderMapper.getOrderKind(currency)
        // A free trial passes 0 as the third formatting argument. Otherwise the same
        // currency-derived kind is passed for both arguments.
        val prioritize = if (isFreeTrial) 0 else k

        // Expected payout is result minus principal, 4.109589 in the example above. Total is the
        // full result. Both are formatted and then prefixed with the currency.
        val expectPayout = AmountFormat.formatDigitsGrouping(result.subtract(finalAmount).toPlainString(),k, prioritize,false)
        val totalAmount = AmountFormat.formatDigitsGrouping(result.toPlainString(),k,prioritize,false)
        viewListener.paddingExpectPayout(CurrencyUtil.getCurrencyAmount(expectPayout, currency), CurrencyUtil.getCurrencyAmount(totalAmount,currency))
    }

    /**
     * 获取可用体验金
     */
    override fun getFixedUsableCoupons(isAfterReceive: Boolean) {
        // No-op outside free-trial mode. isAfterReceive is true only when called after
        // receiveFixedFreeTrialCoupon succeeds.
        if (!isFreeTrial) return
        viewListener.showLoading()
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getCouponList(UrlBuilder.buildUrl("app/v1/lite/coupon/exp/fixed"))
            .enqueue(FixedPurchasePresenterGetFixedUsableCouponsClosure(isAfterReceive, this))
    }

    /**
     * 获取体验金产品详情
     */
    override fun getFixedFreeTrial() {
        if (!isFreeTrial) return
        viewListener.showLoading()
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getFreeTrialProduct(UrlBuilder.buildUrl("app/v1/guest/anon/lite/home/exp/fixed/product"))
            .enqueue(object : BaseCallback<BaseModel<FixedFreeTrialProductBean>>(){
                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.dismissLoading()
                    viewListener.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<FixedFreeTrialProductBean>>?) {
                    viewListener.dismissLoading()
                    // The elvis return happens before assignment, so a null data leaves the
                    // previous freeTrialProductBean in place.
                    freeTrialProductBean = response?.body()?.data ?: return
                    // Fills in the currency only. Unlike getProductDetail, no balance request
                    // follows here.
                    if (TextUtils.isEmpty(currency)) {
                        currency = freeTrialProductBean!!.currency
                    }
                    viewListener.paddingFreeTrial(freeTrialProductBean!!)
                }
            })
    }

    /**
     * 领取体验金
     */
    override fun receiveFixedFreeTrialCoupon() {
        if (!isFreeTrial) return
        viewListener.showLoading()
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .confirmFixedAction(UrlBuilder.buildUrl("app/v1/lite/coupon/exp/fixed"))
            .enqueue(object : BaseCallback<BaseModel<Boolean>>(){
                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.dismissLoading()
                    // Code 13061023 shows the server message in a notice dialog, but only if that
                    // message is non-null. Every other code shows the error and then the
                    // not-qualified dialog.
                    when(errorCode) {
                        13061023 -> {
                            errorMsg?.let {
                                viewListener.showCommonNoticeDialog(it)
                            }
                        }
                        else -> {
                            viewListener.showError(errorMsg)
                            viewListener.showNotQualifiedDialog()
                        }
                    }
                }

                override fun onSuccess(response: Response<BaseModel<Boolean>>?) {
                    val received = response?.body()?.data
                    val showMsgCode = response?.body()?.code
                    // Only data == true counts as received, and then the usable coupon list is
                    // reloaded with isAfterReceive = true. False or null data falls through to the
                    // same code split as onError, using the body's showMsg.
                    if (received == true) {
                        getFixedUsableCoupons(true)
                    } else {
                        if (showMsgCode == 13061023) {
                            val msg = response?.body()?.showMsg
                            msg?.let {
                                viewListener.showCommonNoticeDialog(it)
                            }
                        } else {
                            viewListener.showNotQualifiedDialog()
                        }
                    }
                    viewListener.dismissLoading()
                }
            })
    }

    /**
     * 获取产品详情
     */
    override fun getProductDetail() {
        if (TextUtils.isEmpty(productId)) return
        viewListener.showLoading()
        val param = HashMap<String, Any>()
        // The non-null assertion holds because of the emptiness check above.
        param["product_id"] = productId!!
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getFixedProduct(UrlBuilder.buildUrl("fixed-income/api/v2/product"), param)
            .enqueue(object : BaseCallback<BaseModel<FixedProductBean>>(){
                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.dismissLoading()
                    viewListener.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<FixedProductBean>>?) {
                    // Assigned even when null. In that case only the loading indicator is hidden
                    // and nothing is sent to the view.
                    productBean = response?.body()?.data
                    if (productBean == null) {
                        viewListener.dismissLoading()
                        return
                    }
                    // setData's getBalance returned early while currency was empty, so the balance
                    // is fetched again once the product supplies a currency.
                    if (TextUtils.isEmpty(currency)) {
                        currency = productBean!!.currency
                        getBalance()
                    }
                    isForNewbie = productBean!!.is_for_new_user
                    // Both follow-up requests run only after productBean is set, because
                    // getFixedIsNotRemindRisk reads productBean.id.
                    getFixedIsNotRemindRisk()
                    getFixedRiskAgreement()
                    viewListener.paddingProductInfo(productBean!!)
                    viewListener.dismissLoading()
                }
            })
    }

    /**
     * 获取产品配额信息，判断是否限购，最小购买金额，最大购买金额
     */
    override fun getProductQuota() {
        if (TextUtils.isEmpty(productId)) return
        viewListener.showLoading()
        val param = HashMap<String, Any>()
        param["product_id"] = productId!!
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getFixedProductQuota(UrlBuilder.buildUrl("fixed-income/api/v2/product/quota"), param)
            .enqueue(object : BaseCallback<BaseModel<FixedProductQuotaBean>>(){
                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.dismissLoading()
                    viewListener.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<FixedProductQuotaBean>>?) {
                    viewListener.dismissLoading()
                    quotaBean = response?.body()?.data ?: return

                    // A quota limit exists when base_quota or vip_quota is non-empty and not "-1",
                    // and vip wins when both are set. Example: base "100", vip "-1" gives isVip
                    // false and limit "100". vip "500" gives isVip true and limit "500".
                    if ((!TextUtils.isEmpty(quotaBean!!.base_quota) && quotaBean!!.base_quota != "-1") || (!TextUtils.isEmpty(quotaBean!!.vip_quota) && quotaBean!!.vip_quota != "-1")) {
                        val isVip = !TextUtils.isEmpty(quotaBean!!.vip_quota) && quotaBean!!.vip_quota != "-1"
                        val limit = if (isVip) quotaBean!!.vip_quota else quotaBean!!.base_quota
                        viewListener.paddingQuotaLimitation(true, isVip, quotaBean!!.user_quota_manage_left, limit)
                    } else {
                        // No limit: flags false and empty strings for the remaining and limit
                        // values.
                        viewListener.paddingQuotaLimitation(false, false, "", "")
                    }
                }
            })
    }

    /**
     * 创建订单
     */
    override fun createOrder(amount: String) {
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(amount)) return
        viewListener.showLoading()
        val param = HashMap<String, Any>()
        param["product_id"] = productId!!
        // The amount goes through DecimalUtils.multiply108 before being sent. toLong drops any
        // fractional part left after that.
        param["amount"] = DecimalUtils.multiply108(amount).toLong()
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .createFixedOrder(UrlBuilder.buildUrl("fixed-income/api/v2/order"), param)
            .enqueue(object : BaseCallback<BaseModel<FixedCreateOrderResultBean>>(){
                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.dismissLoading()
                    viewListener.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<FixedCreateOrderResultBean>>?) {
                    viewListener.dismissLoading()
                    // A null data returns silently. Otherwise the order's serial_number goes to
                    // purchaseSuccess.
                    val result = response?.body()?.data ?: return
                    viewListener.purchaseSuccess(result.serial_number)
                }
            })
    }

    override fun createFreeTrialOrder() {
        // Needs free-trial mode and a coupon already chosen in freeTrialCoupon.
        if (!isFreeTrial || freeTrialCoupon == null) return
        viewListener.showLoading()
        val param = HashMap<String, Any>()
        param["exp_id"] = freeTrialCoupon!!.record_id
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .createFreeTrialOrder(UrlBuilder.buildUrl("mark/v1/lite/fixed/exp"), param)
            .enqueue(object: BaseCallback<BaseModel<FixedFreeTrialOrderBean>>(){
                override fun onError(errorCode: Int, errorMsg: String?) {
                    viewListener.dismissLoading()
                    viewListener.showError(errorMsg)
                }

                override fun onSuccess(response: Response<BaseModel<FixedFreeTrialOrderBean>>?) {
                    viewListener.dismissLoading()
                    val result = response?.body()?.data ?: return
                    viewListener.createFreeOrderSuccess(result)

                }
            })
    }

    /**
     * 获取是否第一次认购风险说明
     */
    override fun getFixedIsNotRemindRisk() {
        if (productBean == null) return
        viewListener.showLoading()
        val param = HashMap<String, Any>()
        // The product id, as a Long, is sent as "agreement_id". postFixedIsNotRemindRisk sends the
        // same pair to the same path.
        param["agreement_id"] = productBean!!.id.toLong()
        param["type"] = "abs"
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getRiskRemain(UrlBuilder.buildUrl("loan-operation/v1/agreement-risk-prompt"), param)
            .enqueue(object : BaseCallback<TDRiskRemainBean>(){
                // Errors here are not shown to the user, and isNeedRemindRisk keeps its value.
                override fun onError(errorCode: Int, errorMsg: String) {
                    viewListener.dismissLoading()
                }

                override fun onSuccess(response: Response<TDRiskRemainBean>?) {
                    viewListener.dismissLoading()
                    isNeedRemindRisk = response?.body()?.data?.isRisk_remains ?: return
                }
            })
    }

    /**
     * 获取风险说明
     */
    override fun getFixedRiskAgreement() {
        viewListener.showLoading()
        val param = HashMap<String, Any>()
        param["type"] = "abs"
        // limit 1 means at most one agreement is expected, and only items[0] is kept. The language
        // comes from LangUtil.getTDParamLang().
        param["limit"] = 1
        param["content_convert_html"] = 1
        param["status"] = 1
        param["agreement_type"] = 2
        param["language"] = LangUtil.getTDParamLang()

        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .getLoanAgreementList(UrlBuilder.buildUrl("loan-operation/v1/user-agreements"),param)
            .enqueue(object : BaseCallback<LoanAgreementListBean>() {
                override fun onError(errorCode: Int, errorMsg: String) {
                    viewListener.dismissLoading()
                }

                override fun onSuccess(response: Response<LoanAgreementListBean>?) {
                    viewListener.dismissLoading()
                    val data = response?.body()?.data ?: return
                    // An empty or null item list leaves riskAgreementBean unchanged.
                    if (data.items.isNullOrEmpty()) return
                    riskAgreementBean = data.items[0]
                }
            })
    }

    /**
     * 确认风险
     */
    override fun postFixedIsNotRemindRisk() {
        if (productBean == null) return
        viewListener.showLoading()
        val param = HashMap<String, Any>()
        param["agreement_id"] = productBean!!.id.toLong()
        param["type"] = "abs"
        // The response is ignored either way. isNeedRemindRisk is not changed locally, so it keeps
        // its value until getFixedIsNotRemindRisk runs again.
        CallbackApiClient.getInstance().createService(CalbeTiaApi::class.java)
            .submitRedeemOrder(UrlBuilder.buildUrl("loan-operation/v1/agreement-risk-prompt"), param)
            .enqueue(object : BaseCallback<BaseBean>(){
                override fun onError(errorCode: Int, errorMsg: String) {
                    viewListener.dismissLoading()
                }

                override fun onSuccess(response: Response<BaseBean>?) {
                    viewListener.dismissLoading()
                }
            })
    }

    /**
     * 获取用户kyc信息，已储存至本地
     */
    override fun getKYCInfo() {
        viewListener.showLoading()
        CallbackApiClient.getInstance().createService(KycApi::class.java).getKycInfo(UrlBuilder.buildUrl("audit/v1/audit")).enqueue(object : BaseCallback<KycBean>() {
            override fun onError(errorCode: Int, errorMsg: String) {
                viewListener.dismissLoading()
                viewListener.showError(errorMsg)
            }

            override fun onSuccess(response: Response<KycBean>) {
                viewListener.dismissLoading()
                // The KYC data goes only into KycUserDataStore. The view gets nothing except the
                // loading and error calls.
                val data = response.body()?.data ?: return
                KycUserDataStore.saveKycData(data)
            }
        })
    }

    fun setData(bundle: Bundle?) {
        // A null bundle leaves every field and the view untouched, and no request is started.
        if (bundle == null) return
        currency = bundle.getString("currency")
        productId = bundle.getString("productId")
        productName = bundle.getString("productName")
        // getBoolean defaults to false, so a bundle without "isFreeTrial" starts the regular
        // product flow.
        isFreeTrial = bundle.getBoolean("isFreeTrial")
        viewListener.updateIsFreeTrial(isFreeTrial)
        viewListener.paddingCurrency(currency)

        // These requests run concurrently and their callbacks can arrive in any order. That is why
        // the derived values below check each cached bean for null.
        if (isFreeTrial) {
            getFixedFreeTrial()
            getFixedUsableCoupons(false)
        } else {
            getProductDetail()
            getProductQuota()
            getBalance()
        }
    }

    /**
     * 最大购买金额
     */
    val maxCanBuy: String? get() {
        // Empty string until the product, balance and quota responses have all arrived.
        if (productBean == null || currAssetsBean == null || quotaBean == null) {
            return ""
        }
        try {
            val balanceBd = DecimalUtils.toBigDecimal(currAssetsBean!!.available_balance)
            val maxAmountBd = DecimalUtils.toBigDecimal(quotaBean!!.maximum_of_purchase_amount_dec)
            val raiseAmountBd = DecimalUtils.toBigDecimal(quotaBean!!.raised_amount_dec)
            val sUserMLimitBd = DecimalUtils.toBigDecimal(quotaBean!!.user_left_quota_dec)
            val userMLimitBd = DecimalUtils.toBigDecimal(quotaBean!!.user_quota_manage_left)
            // Starts from the available balance and lowers it by each cap. The maximum purchase
            // applies only when above zero. The raised amount and user left quota apply when zero
            // or more, so negatives are ignored. The manage-left quota applies when
            // isUserManageLeft. Example: balance 500, max 1000, raised 300, user left -1 gives
            // 300.
            var firstResult: BigDecimal = balanceBd
            if (maxAmountBd > BigDecimal.ZERO) {
                firstResult = firstResult.min(maxAmountBd)
            }
            if (raiseAmountBd >= BigDecimal.ZERO) {
                firstResult = firstResult.min(raiseAmountBd)
            }
            if (sUserMLimitBd >= BigDecimal.ZERO) {
                firstResult = firstResult.min(sUserMLimitBd)
            }
            if (quotaBean!!.isUserManageLeft) {
                firstResult = firstResult.min(userMLimitBd)
            }
            val k = FixedOrderMapper.getOrderKind(currency)
            val res = firstResult.toPlainString()
            // Formatted with 0 as the third argument, whatever the free-trial flag.
            return AmountFormat.formatDigitsGrouping(res, k, 0, false)
        } catch (e: Exception) {
            // Any parse or format failure gives an empty string instead of a partial value.
            return ""
        }
    }

    /**
     * 判断输入的金额是否合法
     */
    fun judgeAmountEffective(amount: String?): Boolean {
        // In free-trial mode input is never checked here.
        if (isFreeTrial) return true
        // Missing input or data clears the error text and rejects the amount.
        if (TextUtils.isEmpty(amount) || productBean == null || quotaBean == null || currAssetsBean == null) {
            viewListener.paddingAmountError(false, "")
            return false
        }
        try {
            val amountBigDecimal = DecimalUtils.toBigDecimal(amount!!)
            //最小可申购余额
            val minAmt = DecimalUtils.toBigDecimal(quotaBean!!.minimum_of_purchase_amount_dec)
            // Checks run in a fixed order, and the first one that fails sets a formatted message
            // and returns false. The minimum counts only when above zero.
            if (minAmt > BigDecimal.ZERO && amountBigDecimal < minAmt) {
                val min = AmountFormat.formatEightDigits(quotaBean!!.minimum_of_purchase_amount_dec)
                val value = CurrencyUtil.getCurrencyAmount(min, currency)
                viewListener.paddingAmountError(false, String.format(ResourceUtil.getString(R.string.td_amount_err_min), value))
                return false
            }
            //钱包余额
            val balanceAmt = DecimalUtils.toBigDecimal(currAssetsBean!!.available_balance)
            if (amountBigDecimal > balanceAmt) {
                val balance = AmountFormat.formatFourGrouped(currAssetsBean!!.available_balance)
                val value = CurrencyUtil.getCurrencyAmount(balance, currency)
                viewListener.paddingAmountError(false, String.format(ResourceUtil.getString(R.string.td_amount_err_balance), value))
                return false
            }
            // This is the only check that passes true as the first argument of paddingAmountError.
            if (quotaBean!!.isUserManageLeft) {
                val userMLimitBd = DecimalUtils.toBigDecimal(quotaBean!!.user_quota_manage_left)
                if (amountBigDecimal > userMLimitBd) {
                    val quota = AmountFormat.formatFourGrouped(quotaBean!!.user_quota_manage_left)
                    val value = CurrencyUtil.getCurrencyAmount(quota, currency)
                    viewListener.paddingAmountError(true, String.format(ResourceUtil.getString(R.string.td_amount_err_quota), value))
                    return false
                }
            }
            // Uses product_left_quota_dec, while maxCanBuy uses raised_amount_dec. A negative
            // value skips this check.
            val raiseAmt = DecimalUtils.toBigDecimal(quotaBean!!.product_left_quota_dec)
            if (raiseAmt >= BigDecimal.ZERO && amountBigDecimal > raiseAmt) {
                val raise = AmountFormat.formatFourGrouped(quotaBean!!.product_left_quota_dec)
                val value = CurrencyUtil.getCurrencyAmount(raise, currency)
                viewListener.paddingAmountError(false, String.format(ResourceUtil.getString(R.string.td_amount_err_raised_amount), value))
                return false
            }
            // Uses user_left_quota_remain, while maxCanBuy uses user_left_quota_dec. A negative
            // value skips this check.
            val userLimitAmt = DecimalUtils.toBigDecimal(quotaBean!!.user_left_quota_remain)
            if (userLimitAmt >= BigDecimal.ZERO && amountBigDecimal > userLimitAmt) {
                val userLimit = AmountFormat.formatFourGrouped(quotaBean!!.user_left_quota_remain)
                val value = CurrencyUtil.getCurrencyAmount(userLimit, currency)
                viewListener.paddingAmountError(false, String.format(ResourceUtil.getString(R.string.td_amount_err_user_limit), value))
                return false
            }
            //单笔限额
            val maxAmt = DecimalUtils.toBigDecimal(quotaBean!!.maximum_of_purchase_amount_dec)
            // The per-order maximum counts only when above zero, as in maxCanBuy.
            if (maxAmt > BigDecimal.ZERO && amountBigDecimal > maxAmt) {
                val max = AmountFormat.formatEightDigits(maxAmt.toPlainString())
                val value = CurrencyUtil.getCurrencyAmount(max, currency)
                viewListener.paddingAmountError(false, String.format(ResourceUtil.getString(R.string.td_amount_err_max), value))
                return false
            }
            // All checks passed, so the error text is cleared.
            viewListener.paddingAmountError(false, "")
            return true
        } catch (throwable: Throwable) {
            // Any exception, for example an amount that will not parse, clears the message and
            // rejects the amount.
            viewListener.paddingAmountError(false, "")
            return false
        }

    }

}
