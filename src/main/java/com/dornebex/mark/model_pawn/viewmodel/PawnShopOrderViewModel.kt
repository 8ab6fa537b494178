/*
 * Loads pawn-shop loan orders, order details, a currency balance, and repay and end-subscription
 * results, and exposes each through its own LiveData field. Each request method wraps its work in
 * the base class's launch and forwards its error callback into that work, so callers watch the
 * fields rather than using a return value.
 */
package com.dornebex.mark.model_pawn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BalanceModel
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.SingleLiveEvent
import com.dornebex.mark.model_pawn.model.PawnLoanOrderDataBean
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.repository.PawnOrderRepository

class PawnShopOrderViewModel : BaseViewModel() {

    /**
     * Built lazily on first access, so no repository exists until a request method first uses it.
     */
    val repository: PawnOrderRepository by lazy(PawnShopOrderViewModelRepositoryClosure2)

    var orderListModel: SingleLiveEvent<PawnLoanOrderDataBean> = SingleLiveEvent()
    var orderDetailModel: MutableLiveData<PawnShopLoanOrderBean> = MutableLiveData()
    var balanceMode: MutableLiveData<BalanceModel> = MutableLiveData()
    var repayModel: MutableLiveData<Any> = MutableLiveData()
    var endSubscriptionModel: MutableLiveData<PawnShopLoanOrderBean> = MutableLiveData()


    /**
     * Sends the id under product_id, gives resolveResponse one lambda that publishes model.data to
     * endSubscriptionModel and one that calls error, and also passes error as launch's second
     * argument.
     */
    fun endSubscription(
        id: String,
        error: () -> Unit
    ) {
        launch({

            val map = hashMapOf<String, Any>(
                "product_id" to id
            )

            val model = repository.endSubscription(map as Map<String, String>)

            resolveResponse(model, { endSubscriptionModel.value = model.data }, { error() })


        }, { error() })
    }

    fun getBalance(
        currency: String,
        error: () -> Unit
    ) {
        launch(PawnShopOrderViewModelGetBalanceClosure(currency, this, error))

    }

    fun getOrderDetail(
        id: String,
        error: () -> Unit
    ) {
        launch({
            // Inside apply, this is the repository response, so this@PawnShopOrderViewModel is
            // needed to hand the view model itself to the first closure.
            repository.getOrderDetail(id).apply {
                resolveResponse(
                    this,
                    PawnShopOrderViewModelGetOrderDetailClosure1x1(this@PawnShopOrderViewModel, this),
                    PawnShopOrderViewModelGetOrderDetailClosure1x2(error)
                )
            }
        }, PawnShopOrderViewModelGetOrderDetailClosure2(error))
    }

    fun getOrderList(
        params: Map<String, Any>,
        error: () -> Unit
    ) {
        // Logged on every call, before launch starts the request.
        LogUtils.d("数据请求", "ViewModel")
        launch({
            repository.getOrderList(params).apply {
                resolveResponse(
                    this,
                    PawnShopOrderViewModelGetOrderListClosure1x1(this@PawnShopOrderViewModel, this),
                    PawnShopOrderViewModelGetOrderListClosure1x2(error)
                )
            }
        }, PawnShopOrderViewModelGetOrderListClosure2(error))
    }

    /**
     * Unlike the other requests, error takes an Int and a String, and both closures given to
     * launch receive it.
     */
    fun repay(
        id: String,
        error: (Int, String) -> Unit
    ) {
        launch(
            PawnShopOrderViewModelRepayClosure(id, this, error),
            PawnShopOrderViewModelRepayClosure2(error)
        )
    }

}
