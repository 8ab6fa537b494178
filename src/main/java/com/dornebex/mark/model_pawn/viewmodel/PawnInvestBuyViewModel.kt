/*
 * Holds the state of the screen that buys a pawn investment product: the product id from the
 * launching Bundle, the loaded product and the user's balance as LiveData, and a cached risk
 * agreement text. setData must run before getProductInfo, because the product request sends
 * productId. getBalance takes its token name from the loaded product, so it sends an empty name if
 * called before product data arrives. max combines quota and balance into the largest amount to
 * offer, and createOrder submits an amount for the loaded product, reporting the outcome through
 * its callback.
 */
package com.dornebex.mark.model_pawn.viewmodel

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.dornebex.mark.api_invest.model.PawnInvestProductBean
import com.dornebex.mark.api_trade.model.BalanceModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_pawn.model.PawnInvestResultBean
import com.dornebex.mark.model_pawn.repository.PawnAccountRepository
import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

import java.math.BigDecimal
import java.math.RoundingMode

import app.api.generic.GenericApi
import app.decimal.DecimalUtils
import app.navigation.AppRouter
import app.network3.CallbackApiClient
import app.resource.UrlBuilder

class PawnInvestBuyViewModel : BaseViewModel() {
    val repository: PawnInvestRepository by lazy(PawnInvestBuyViewModelRepositoryClosure2)
    private val accountRepository by lazy { PawnAccountRepository() }

    var productId = ""

    val productData = MutableLiveData<PawnInvestProductBean?>()
    val balanceData = MutableLiveData<BalanceModel?>()

    var riskContent = ""

    /**
     * Null until productData holds a value, which makes max return "" and createOrder stop early.
     */
    val product: PawnInvestProductBean? get() = productData.value

    /**
     * Returns "" until both product and balance are loaded, or when the balance is below
     * raise_success_threshold. Otherwise it returns the smaller of quotaLeft and the balance, cut
     * to investCurrencyScale digits. Example: quota 100, balance 50.129, scale 2 gives "50.12".
     */
    val max: String
        get() {
            val product = product ?: return ""
            val balance = balanceData.value ?: return ""
            val amount = DecimalUtils.toBigDecimal(product.quotaLeft) // 可购买额度
            val balanceAmount = DecimalUtils.scaleDownEight(balance.avbBalance)
            if (balanceAmount < DecimalUtils.toBigDecimal(product.raise_success_threshold)) {
                return ""
            }
            // When balance equals quota, the else branch runs, and both values give the same
            // result.
            return if (balanceAmount > amount) {
                // Dividing by ONE with RoundingMode.DOWN truncates to the scale instead of
                // rounding up past the available amount.
                amount.divide(
                    BigDecimal.ONE,
                    product.investCurrencyScale,
                    RoundingMode.DOWN
                ).toPlainString()
            } else {
                balanceAmount.divide(
                    BigDecimal.ONE,
                    product.investCurrencyScale,
                    RoundingMode.DOWN
                ).toPlainString()
            }
        }

    fun setData(bundle: Bundle?) {
        bundle?.let {
            // A null bundle or a missing key leaves productId as "".
            productId = it.getString("productId", "")
        }
    }

    fun getProductInfo(
        isToCreateOrder: Boolean,
        finished: (Boolean, PawnInvestProductBean?) -> Unit
    ) {
        launch({
            repository.getProductInfo(productId).apply {
                resolveResponse(
                    this,
                    PawnInvestBuyViewModelGetProductInfoClosure1x1(
                        this,
                        isToCreateOrder,
                        this@PawnInvestBuyViewModel,
                        finished
                    ),
                    PawnInvestBuyViewModelGetProductInfoClosure1x2(finished)
                )
            }
        }, PawnInvestBuyViewModelGetProductInfoClosure2(finished))
    }

    // 获取风险协议
    fun getRiskReminder(finished: (String) -> Unit) {
        // Only non-empty text counts as cached, so an empty agreement is fetched again on each
        // call.
        if (!TextUtils.isEmpty(riskContent)) {
            finished.invoke(riskContent)
            return
        }
        val map = HashMap<String, Any>()
        map["category"] = AppRouter.getProductCategoryProvider().getCategoryValue("34")
        CallbackApiClient.getInstance().getService(GenericApi::class.java)
            .getWithParams(
                UrlBuilder.buildUrl("app/v1/guest/anon/agreement"),
                map
            )
            .enqueue(PawnInvestBuyViewModelGetRiskReminderClosure(finished, this))
    }

    // 获取用户余额
    fun getBalance() {
        launch({
            // If no product is loaded yet, the assets request goes out with an empty token name.
            val tokenName = productData.value?.currency.orEmpty()
            accountRepository.getAssets(hashMapOf("tokenShowName" to tokenName))
                .apply {
                    resolveResponse(
                        this,
                        PawnInvestBuyViewModelGetBalanceClosure1x1(
                            this,
                            tokenName,
                            this@PawnInvestBuyViewModel
                        ),
                        PawnInvestBuyViewModelGetBalanceClosure1x2()
                    )
                }
        })
    }

    fun createOrder(amount: String, finished: (PawnInvestResultBean?, Int, String) -> Unit) {
        // Uses the loaded product's id, not the productId field, which this local variable
        // shadows.
        val productId = product?.product_id.orEmpty()
        // Without a loaded product no request is sent; the callback gets a null result, code 0 and
        // an empty message.
        if (TextUtils.isEmpty(productId)) {
            finished(null, 0, "")
            return
        }
        launch({
            repository.createOrder(hashMapOf(
                "amount" to amount,
                "product_id" to productId
            )).apply {
                resolveResponse(this, {
                    finished(data, 0, "")
                }, {
                    // On failure the server's code and showMsg are passed on; success always
                    // reports code 0 and an empty message.
                    finished(null, code, showMsg)
                })
            }
        }, PawnInvestBuyViewModelCreateOrderClosure2(finished))
    }
}
