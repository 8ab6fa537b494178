/*
 * Loads three paged record lists for an OKX asset screen: asset changes and transfer records come
 * from the broker repository, and deposit and withdraw orders come from the exchange transfer
 * repository. Each loader builds a request map, runs it through launch and resolveResponse, and
 * reports success or failure through its finish callback. All three loaders share the isMore
 * cursor, and each call overwrites it. The deposit and withdraw list also steps its own page
 * counter.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.resource.ResourceUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.model.OKAssetsChangeBean
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

//okx - asset order list
class OKXAssetOrderListViewModel : BaseViewModel() {
    /**
     * The repository is built lazily by a closure object, and setIsSubAccount forwards its flag to
     * it.
     */
    private val repository: OKBrokerRepository by lazy(OKXAssetOrderListViewModelRepositoryClosure2)
    private val exchangeRepository by lazy { ExchangeTransferRepository() }

    /**
     * Each successful asset change load replaces this value rather than appending to it.
     */
    var assetChangeListModel = MutableLiveData<List<OKAssetsChangeBean>>()
    var depositWithdrawListModel = MutableLiveData<ExchangeTransferOrderListBean>()

    /**
     * Paging cursor shared by all three loaders, where an empty string means the first page.
     */
    private var isMore = ""
    /**
     * Page counter used only by getDepositWithdrawList.
     */
    private var pageNumber = 1

    /**
     * The type label is compared against localized strings, so the transfer label sends "1". A
     * label that matches none of them sends no type filter at all.
     */
    fun getAssetChangeList(ccy: String, type: String, isMore: String = "", finish: (Boolean) -> Unit) {
        this.isMore = isMore
        val params = HashMap<String, String>()
        if (!TextUtils.isEmpty(ccy)) {
            params["ccy"] = ccy
        }

        if (type == ResourceUtil.getString(R.string.ok_type_transfer)) {
            params["type"] = "1"
        } else if (type == ResourceUtil.getString(R.string.ok_type_trade)) {
            params["type"] = "2"
        } else if (type == ResourceUtil.getString(R.string.ok_type_auto_swap)) {
            params["type"] = "4"
        } else if (type == ResourceUtil.getString(R.string.ok_type_stop)) {
            params["type"] = "5"
        } else if (type == ResourceUtil.getString(R.string.ok_type_6)) {
            params["type"] = "6"
        } else if (type == ResourceUtil.getString(R.string.ok_type_7)) {
            params["type"] = "7"
        } else if (type == ResourceUtil.getString(R.string.ok_type_8)) {
            params["type"] = "8"
        } else if (type == ResourceUtil.getString(R.string.ok_type_9)) {
            params["type"] = "9"
        } else if (type == ResourceUtil.getString(R.string.ok_type_10)) {
            params["type"] = "10"
        }
        else if (type == ResourceUtil.getString(R.string.ok_type_13)) {
            params["type"] = "13"
        }
        else if (type == ResourceUtil.getString(R.string.ok_type_18)) {
            params["type"] = "18"
        }


        // A non-empty cursor is sent as "after" so the next page follows it.
        if (this.isMore.isNotEmpty()) {
            params["after"] = this.isMore
        }

        // Fixed page size of 20.
        params["limit"] = "20"

        launch({
            val model = repository.getOKAssetChange(params)
            resolveResponse(model, {
                // The body is parsed into a list before finish(true) is called, and both failure
                // paths call finish(false).
                assetChangeListModel.value = JsonUtil.parseToList(model.data.body, OKAssetsChangeBean::class.java)
                finish.invoke(true)
            }, {
                finish.invoke(false)
            })
        }, OKXAssetOrderListViewModelGetAssetChangeListClosure2(finish))
    }

    fun getDepositWithdrawList(ccy: String, isMore: String, finish: (Boolean) -> Unit) {
        this.isMore = isMore

        // An empty isMore resets the counter to 1, and each non-empty call adds one, so two "more"
        // calls after a reset request page 3.
        if (TextUtils.isEmpty(isMore)) {
            pageNumber = 1
        } else {
            ++pageNumber
        }

        val params: HashMap<String, Any> = HashMap()
        params["page_number"] = pageNumber.toString()
        params["page_size"] = 20
        if (!TextUtils.isEmpty(ccy)) {
            params["currency"] = ccy
        }
        launch({
            val model = exchangeRepository.getMPOKTransferOrders(params)
            // The response, the model and finish are handed to closure classes.
            resolveResponse(
                model,
                OKXAssetOrderListViewModelGetDepositWithdrawListClosure1x1(this@OKXAssetOrderListViewModel, model, finish),
                OKXAssetOrderListViewModelGetDepositWithdrawListClosure1x2(finish)
            )
        })
    }

    fun getTransferList(ccy: String, isIn: Boolean, isMore: String, finish: (Boolean) -> Unit) {
        this.isMore = isMore
        val params = HashMap<String, String>()
        // isIn selects type "130", and false selects "131".
        if (isIn) {
            params["type"] = "130"
        } else {
            params["type"] = "131"
        }

        if (!TextUtils.isEmpty(ccy)) {
            params["ccy"] = ccy
        }

        if (this.isMore.isNotEmpty()) {
            params["after"] = this.isMore
        }

        launch({
            val model = repository.getOKSpotPrepRecordList(params)
            resolveResponse(
                model,
                OKXAssetOrderListViewModelGetTransferListClosure1x1(this@OKXAssetOrderListViewModel, model, finish),
                OKXAssetOrderListViewModelGetTransferListClosure1x2(finish)
            )
        })
    }

    /**
     * Lets callers read the cursor so they can pass it back for the next page.
     */
    fun isMore() = isMore

    fun setMore(more: String) {
        isMore = more
    }

    /**
     * Only the broker repository receives this flag, and getDepositWithdrawList uses a different
     * repository.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        repository.setIsSubAccount(isSubAccount)
    }
}
