/*
 * Loads paged fund-flow records for one currency, the list of transaction types and the wallet
 * balances, publishing records and types through LiveData. getRecords builds its request from the
 * mutable filter fields and the page counter, so callers set currency, txType and the time range
 * before calling it. A successful response updates total and recordData, and both failure paths
 * put the page counter back.
 */
package com.dornebex.mark.model_wallet.state

import android.text.TextUtils
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import app.wallet.cache.FundFlowCache
import com.dornebex.mark.api_wallet.model.FundFlowItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.model.CurrencyTypes
import com.dornebex.mark.model_wallet.repository.CurrencyRepository
import com.dornebex.mark.model_wallet.repository.WalletRepository

class CurrencyHistoryViewModel : BaseViewModel() {

    private val repository: CurrencyRepository by lazy(CurrencyHistoryViewModelRepositoryClosure2)
    private val repositoryWallet: WalletRepository by lazy(CurrencyHistoryViewModelRepositoryWalletClosure2)

    val recordData = MutableLiveData<List<FundFlowItemBean>>()
    val typesData = MutableLiveData<List<CurrencyTypes>>()

    var startTime: Long = 0
    var endTime: Long = 0
    /**
     * Holds the total count reported by the last successful record response.
     */
    var total = 0
    var mPage = 1

    var mCurrency: String = "BTC"
    var txType = ""

    /**
     * If isLoadMore is false the counter resets to page 1, otherwise it advances one page.
     * lastPage lets a failure undo this, so a failed load-more from page 3 leaves mPage at 3, not
     * 4.
     */
    fun getRecords(isLoadMore: Boolean, error: (String) -> Unit) {
        val lastPage = mPage
        if (!isLoadMore) {
            mPage = 1
        } else {
            mPage += 1
        }
        val map = ArrayMap<String, Any>(6)
        if (!TextUtils.isEmpty(mCurrency)) {
            map["currency"] = mCurrency
        }
        map["pageSize"] = 20
        map["pageNo"] = mPage
        map["sort"] = "desc"
        if (!TextUtils.isEmpty(txType)) {
            // "+" is sent as type 1 and "-" as type 2. Any other non-empty value is passed through
            // as txType.
            when {
                "+" == txType -> {
                    map["type"] = 1
                }

                "-" == txType -> {
                    map["type"] = 2
                }

                else -> {
                    map["txType"] = txType
                }
            }
        }
        // The range is sent only when startTime is positive; otherwise endTime is ignored.
        if (startTime > 0L) {
            map["start"] = startTime
            // extend the end bound by one day so the whole end date is included
            map["end"] = endTime + 24 * 3600 * 1000
        }
        launch({
            val model = repository.getRecords(map)
            resolveResponse(model, {
                total = model.data.total
                // Only the first page with no type filter is cached, though the currency filter
                // still applies.
                if (TextUtils.isEmpty(txType) && mPage == 1) {
                    FundFlowCache.saveFundFlows(model.data.content)
                }
                // Each response replaces the value with that page alone, so load-more pages are
                // not appended here.
                recordData.value = model.data.content
            }, {
                mPage = lastPage
                error(model.showMsg)
            })
        }, {
            mPage = lastPage
            error("Request failed.")
        })
    }

    fun getWalletAssets() {
        launch({
            val model = repositoryWallet.getBalances()
            resolveResponse(model, CurrencyHistoryViewModelGetWalletAssetsClosure1x1(model))
        })
    }

    fun getTxType(error: (String) -> Unit) {
        launch({
            val model = repository.getTxType()
            resolveResponse(model, {
                for (item in model.data) {
                    // The list's toString gives "[a, b]", and stripping the brackets leaves "a,
                    // b".
                    item.code = item.codes.toString().replace("[", "").replace("]", "")
                }
                typesData.value = model.data
            }, CurrencyHistoryViewModelGetTxTypeClosure1x2(error, model))
        }, CurrencyHistoryViewModelGetTxTypeClosure2(error))
    }
}
