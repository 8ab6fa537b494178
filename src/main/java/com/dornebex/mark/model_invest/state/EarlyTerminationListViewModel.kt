/*
 * Loads the early-termination order list, the order summary and a currency index through a lazily
 * created repository, and publishes results to LiveData for observers. Each request returns at
 * once, without calling its error callback, when the user is logged out. Otherwise it runs inside
 * launch, and resolveResponse chooses the success block or the error block. Paging state lives in
 * pageNum, so refresh and load-more calls for one list share it.
 */
package com.dornebex.mark.model_invest.state

import androidx.lifecycle.MutableLiveData
import app.navigation.AppRouter
import com.dornebex.mark.api_invest.model.InvestAssetDataBean
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_invest.repository.DualCcyEarlyTerminationRepository

class EarlyTerminationListViewModel : BaseViewModel() {

    /**
     * Built on first access by the given initializer, then reused by all three requests.
     */
    val repository: DualCcyEarlyTerminationRepository by lazy(EarlyTerminationListViewModelRepositoryClosure2)
    /**
     * Zero-based page counter sent as offset; a refresh resets it and each load-more raises it
     * before the request is sent.
     */
    var pageNum: Int = 0

    /**
     * Each successful list call replaces the value with that page's data, so a load-more result
     * does not include earlier pages.
     */
    var orderListData: MutableLiveData<List<OrderItemBean>> = MutableLiveData()
    var summaryData: MutableLiveData<InvestAssetDataBean> = MutableLiveData()
    var indexData: MutableLiveData<String> = MutableLiveData()

    /**
     * Get the index whose currency pair matches the given currencies in either order
     * @param indexList Index list
     * @param payCurrency Pay currency
     * @param toCurrency Target currency
     * @returns MatrixIndexBean
     */
    fun getPairIndex(indexList: List<MatrixIndexBean>?, payCurrency: String, toCurrency: String): MatrixIndexBean? {
        // A null or empty list gives null without scanning.
        if (indexList.isNullOrEmpty()) {
            return null
        }
        // Returns the first match. Example: base BTC, quoted USDT, pay USDT, to BTC gives target
        // "USDTBTC", which equals reversedPair.
        for (index in indexList) {
            val pair = index.baseCurrency + index.quotedCurrency
            val target = payCurrency + toCurrency
            val reversedPair = index.quotedCurrency + index.baseCurrency
            if (pair == target || reversedPair == target) {
                return index
            }
        }
        return null
    }

    /**
     * Get order list
     * @param productType Product type
     * @param isLoadMore is load more
     * @param error Failure block
     */
    fun getOrderList(productType: String, isLoadMore: Boolean, error: (errorMsg: String) -> Unit) {
        if (AppRouter.getUserInfoProvider().isLoggedOut()) return
        val params: MutableMap<String, String> = mutableMapOf()
        params["base_currency"] = AppRouter.getProductCategory().getBaseCurrency(productType)
        params["classify"] = AppRouter.getProductCategory().getClassify(productType)
        params["sort_type"] = "1"
        params["status"] = "2"
        // Example: a refresh sets 0, then two load-mores give offsets 1 and 2, each with limit 20.
        if (isLoadMore) pageNum++ else pageNum = 0
        params["offset"] = "$pageNum"
        params["limit"] = "20"
        // Business errors pass the server's showMsg on to the caller; a thrown failure reports the
        // fixed text instead.
        launch({
            val baseModel = repository.getOrderList(params)
            resolveResponse(baseModel,
                successBlock = { orderListData.value = baseModel.data },
                errorBlock = { error(baseModel.showMsg) })
        }, { f, t ->
            error("Request failed.")
        })
    }

    /**
     * Get order summary
     * @param error Failure block
     */
    fun getOrderSummary(error: (errorMsg: String) -> Unit) {
        if (AppRouter.getUserInfoProvider().isLoggedOut()) return
        launch({
            val baseModel = repository.getOrderSummary()
            resolveResponse(baseModel,
                successBlock = { summaryData.value = baseModel.data },
                errorBlock = { error(baseModel.showMsg) })
        }, EarlyTerminationListViewModelGetOrderSummaryClosure2(error))
    }

    /**
     * Get index list
     * @param productType Product type
     * @param error Failure block
     */
    fun getProductBaseCurrencyIndex(productType: String, error: (errorMsg: String) -> Unit) {
        if (AppRouter.getUserInfoProvider().isLoggedOut()) return
        // Both handlers receive the caller's error callback, and the request handler also receives
        // productType and this view model.
        launch(
            EarlyTerminationListViewModelGetProductBaseCurrencyIndexClosure(productType, this, error),
            EarlyTerminationListViewModelGetProductBaseCurrencyIndexClosure2(error)
        )
    }

}
