/*
 * Loads pages of transfer orders for a transfer list screen and keeps the filter and paging state
 * between calls. initData fills currency, the from/to codes and pbUserID from the launching
 * Intent, so it should run before getOrderList. getOrderList builds a request map from that state.
 * When pbUserID is set, it hands off to getOrderListFromFund, which adds the user id and reads a
 * different response shape. Both paths share one page counter and report through the finished
 * callback, passing null on any failure.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.content.Intent
import android.text.TextUtils
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

class BNTransferListViewModel : BaseViewModel() {
    private val exchangeRepository by lazy { ExchangeTransferRepository() }
    var currency: String = ""
    var from: Int = 1
    var to: Int = 10
    var pbUserID = ""
    var isHaveBN=false
    var isHaveOK=false

    /**
     * Shared by both request paths; starts at 1 and moves by one per load-more.
     */
    private var currPage = 1
    fun getOrderList(isLoadMore: Boolean, finished: (List<ExchangeTransferOrderItemBean>?) -> Unit) {
        if (!TextUtils.isEmpty(pbUserID)) {
            getOrderListFromFund(isLoadMore, finished)
            return
        }
        val map = HashMap<String, Any>()
        // A refresh resets to page 1, while a load-more advances first, so from page 2 the request
        // asks for page 3.
        if (isLoadMore) currPage++ else currPage = 1
        if (!TextUtils.isEmpty(currency))
            map["currency"] = currency
        // Codes 9 and 10 both send exchange id 10 and differ only by account type, 1 or 2; any
        // other code is sent as the exchange id with no account type.
        when (from) {
            9 -> {
                map["from_account_type"] = "1"
                map["from_exch_id"] = "10"
            }
            10 -> {
                map["from_account_type"] = "2"
                map["from_exch_id"] = from
            }
            else -> {
                map["from_exch_id"] = from
            }
        }
        when (to) {
            9 -> {
                map["to_account_type"] = "1"
                map["to_exch_id"] = "10"
            }
            10 -> {
                map["to_account_type"] = "2"
                map["to_exch_id"] = "10"
            }
            else -> {
                map["to_exch_id"] = to
            }
        }
        map["page_number"] = currPage
        map["page_size"] = 20
        launch({
            val model = exchangeRepository.getMPBNTransferOrders(map)
            resolveResponse(model, {
                // When data or transactions is null, finished gets null.
                finished.invoke(model.data?.transactions)
            }, {
                // Undo the advance so a failed load-more asks for the same page next time.
                if (isLoadMore) currPage--
                finished.invoke(null)
            })

        }, { _, _ ->
            if (isLoadMore) currPage--
            finished.invoke(null)
        })
    }

    private fun getOrderListFromFund(isLoadMore: Boolean, finished: (List<ExchangeTransferOrderItemBean>?) -> Unit) {
        val map = HashMap<String, Any>()
        if (isLoadMore) currPage++ else currPage = 1
        if (!TextUtils.isEmpty(currency))
            map["currency"] = currency
        when (from) {
            9 -> {
                map["from_account_type"] = "1"
                map["from_exch_id"] = "10"
            }
            10 -> {
                map["from_account_type"] = "2"
                map["from_exch_id"] = from
            }
            else -> {
                map["from_exch_id"] = from
            }
        }
        when (to) {
            9 -> {
                map["to_account_type"] = "1"
                map["to_exch_id"] = "10"
            }
            10 -> {
                map["to_account_type"] = "2"
                map["to_exch_id"] = "10"
            }
            else -> {
                map["to_exch_id"] = to
            }
        }
        map["from_user_id"] = pbUserID
        map["page_number"] = currPage
        map["page_size"] = 20
        launch({
            val model = exchangeRepository.getMPBNTransferOrdersFromFund(map)
            resolveResponse(model, {
                // Here data itself is the list, unlike the transactions field read in
                // getOrderList.
                finished.invoke(model.data)
            }, {
                if (isLoadMore) currPage--
                finished.invoke(null)
            })

        }, { _, _ ->
            if (isLoadMore) currPage--
            finished.invoke(null)
        })
    }

    fun initData(intent: Intent) {
        currency = intent.getStringExtra("currency") ?: ""
        from = intent.getIntExtra("from", 1)
        // Missing extras fall back to 1 or an empty string; to defaults to 1 here, not the field's
        // initial 10.
        to = intent.getIntExtra("to", 1)
        pbUserID = intent.getStringExtra("userId") ?: ""
        // Sub-account presence is read once here and not refreshed anywhere else in this class.
        isHaveBN=BNSubAccountManager.subAccountBean!=null
        isHaveOK=OKSubAccountManager.getSubAccountBean()!=null
    }
}
