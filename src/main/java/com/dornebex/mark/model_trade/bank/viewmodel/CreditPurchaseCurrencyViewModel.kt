/*
 * Holds the state of a currency purchase screen as LiveData fields and fills them from
 * CreditPurchaseRepository calls. Each call runs through the base class's launch and
 * resolveResponse, with a handler object that receives the result. Quote results land in
 * inquiryData. The local helpers getPayTypeData, getChannelData and getPayTypeModel then split
 * that list by payment type, so they only give results after a quote has arrived. Only the quote
 * call keeps its Job, so a new quote or cancelInquiry can stop the request still in flight.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData

import app.decimal.DecimalUtils

import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bank.model.CreditActivityBean
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditInquiryBean
import com.dornebex.mark.model_trade.bank.model.CreditMercuryoLimitBeam
import com.dornebex.mark.model_trade.bank.model.CreditOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import com.dornebex.mark.model_trade.bank.model.CreditPurchaseLimitBean
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditTokenBean
import com.dornebex.mark.model_trade.bank.model.CreditXanPoolLimitModel
import com.dornebex.mark.model_trade.bank.repository.CreditPurchaseRepository

import kotlinx.coroutines.Job

class CreditPurchaseCurrencyViewModel : BaseViewModel() {

    /**
     * Built on first use by the supplied initializer object, so no repository exists until a
     * request method runs.
     */
    private val repository: CreditPurchaseRepository by lazy(CreditPurchaseCurrencyViewModelRepositoryClosure2)
    var fiatData = MutableLiveData<MutableList<CreditFiatBean>>()
    var tokenData = MutableLiveData<MutableList<CreditTokenBean>>()
    var limitData = MutableLiveData<CreditPurchaseLimitBean>()
    internal var xanPoolLimitData = MutableLiveData<MutableList<CreditXanPoolLimitModel.Limit>>()
    var mercuryoLimitData = MutableLiveData<CreditMercuryoLimitBeam?>()
    /**
     * The latest quote list. getPayTypeData and getChannelData read it without reloading it, and
     * getChannelData writes amounts back into its items.
     */
    internal var inquiryData = MutableLiveData<MutableList<CreditInquiryBean>>()
    var banxaBanxaOrderData = MutableLiveData<CreditBanxaOrderBean>()
    var simplexOrderData = MutableLiveData<CreditSimplexOrderBean>()
    var orderData = MutableLiveData<CreditOrderBean>()
    var mercuryoOrderData = MutableLiveData<CreditOrderBean>()
    var banxaProtocolModel = MutableLiveData<MutableList<CreditProtocolBean>>()
    var mercuryoProtocolModel = MutableLiveData<MutableList<CreditProtocolBean>>()
    /**
     * Only inquiry sets this, and nothing resets it to null, so after a quote completes it still
     * points at the finished Job.
     */
    private var inquiryJob: Job ?= null
    var activityData: MutableLiveData<CreditActivityBean> = MutableLiveData()

    /**
     * Only getPayTypeData fills this.
     */
    var payTypeDataModel = MutableLiveData<MutableList<CreditInquiryBean.PriceDto.PayType>>()

    //获得支付方式的集合
    internal fun getPayTypeData() {
        // Collects the distinct pay types across all quotes in first-seen order and skips any
        // whose code is "2". For quotes [A, B(code "2")] and [A, C] the result is [A, C].
        // Duplicates are judged by the PayType's equals through contains.
        val inquiryDataModel = inquiryData.value
        val priceDtoModel = mutableListOf<CreditInquiryBean.PriceDto.PayType>()
        if(inquiryDataModel != null && inquiryDataModel.isNotEmpty()) {
            for (i in 0 until inquiryDataModel.size) {
                val listData = inquiryDataModel[i].priceDto
                for (j in listData.indices) {
                    if (!priceDtoModel.contains(listData[j].payType) && listData[j].payType.code != "2")
                        priceDtoModel.add(listData[j].payType)
                }
            }
        }
        // With no quotes loaded, an empty list is still posted. Setting value this way must happen
        // on the main thread.
        payTypeDataModel.value = priceDtoModel
    }

    /**
     * The error callback is wrapped together with result in the failure handler given to
     * resolveResponse.
     */
    fun banxaOrder(params: Map<String, String?>, error :(Int, String?) -> Unit) {
        launch({
            val result = repository.banxaOrder(params.withoutNulls())
            resolveResponse(result, CreditPurchaseCurrencyViewModelBanxaOrderClosure1x1(this@CreditPurchaseCurrencyViewModel, result), CreditPurchaseCurrencyViewModelBanxaOrderClosure1x2(error, result))
        })
    }

    /**
     * Cancelling a Job that has already completed has no effect, so calling this after a quote
     * finishes changes nothing.
     */
    fun cancelInquiry() {
        if(inquiryJob == null) return
        inquiryJob?.cancel()
    }

    fun getActivityUrl() {
        launch({
            val result = repository.getActivity()
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetActivityUrlClosure1x1(this@CreditPurchaseCurrencyViewModel, result))
        })
    }

    fun getBanxaProtocol() {
        // The channel key is fixed here. getMercuryoProtocol sends the same request with
        // "mercuryo" instead.
        val map = arrayMapOf("relatedChannel" to "banxa")
        launch({
            val result = repository.protocol(map)
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetBanxaProtocolClosure1x1(this@CreditPurchaseCurrencyViewModel, result))
        })
    }

    fun getChannelData(payType: CreditInquiryBean.PriceDto.PayType): java.util.ArrayList<CreditInquiryBean> {
        // Returns every quote that offers the given pay type, matched by id, with no quote added
        // twice. Each matching quote's amount is overwritten with the amount of its matching price
        // entry, which changes the shared items in inquiryData too. If one quote lists the same id
        // twice, the amount from the last entry stays.
        val inquiryDataModel = inquiryData.value
        val dataModel = arrayListOf<CreditInquiryBean>()
        if(inquiryDataModel != null) {
            for (i in inquiryDataModel.indices) {
                val listDataModel = inquiryDataModel[i].priceDto
                for (j in listDataModel.indices) {
                    if (listDataModel[j].payType.id == payType.id) {
                        inquiryDataModel[i].amount = listDataModel[j].amount
                        if(!dataModel.contains(inquiryDataModel[i]))
                            dataModel.add(inquiryDataModel[i])
                    }
                }
            }
        }
        // Sorting is skipped for zero or one channel; otherwise the comparator object sets the
        // order.
        if(dataModel.size > 1)
            dataModel.sortWith(CreditPurchaseCurrencyViewModelGetChannelDataInlinedSortByDescendingClosure())
        return dataModel
    }

    /**
     * The error callback goes in as launch's second argument, apart from the success handler given
     * to resolveResponse.
     */
    fun getFiatList(error: () -> Unit) {
        launch({
            val result = repository.getFiatList()
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetFiatListClosure1x1(this@CreditPurchaseCurrencyViewModel, result))
        }, CreditPurchaseCurrencyViewModelGetFiatListClosure2(error))
    }

    fun  getLimit(fiat: String, token: String) {
        launch({
            val result = repository.getLimit(fiat, token)
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetLimitClosure1x1(this@CreditPurchaseCurrencyViewModel, result))
        })
    }

    fun getMercuryoLimit(fiat: String, tokenName: String) {
        // The request carries the fiat under "fiat" and the token under "token_name".
        val map = arrayMapOf("fiat" to fiat, "token_name" to tokenName)
        launch({
            val result = repository.getMercuryoLimit(map)
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetMercuryoLimitClosure1x1(this@CreditPurchaseCurrencyViewModel, result), CreditPurchaseCurrencyViewModelGetMercuryoLimitClosure1x2(this@CreditPurchaseCurrencyViewModel))
        }, {
            // The second launch argument sets the limit to null, so observers learn that no limit
            // is held.
            mercuryoLimitData.value = null
        })
    }

    fun getMercuryoProtocol() {
        val map = arrayMapOf("relatedChannel" to "mercuryo")
        launch({
            val result = repository.protocol(map)
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetMercuryoProtocolClosure1x1(this@CreditPurchaseCurrencyViewModel, result))
        })
    }

    fun getPayTypeModel(payType: CreditInquiryBean.PriceDto.PayType, channelModel: CreditInquiryBean): CreditInquiryBean.PriceDto? {
        // Returns the first price entry whose pay type id matches, or null when none does. For
        // entries with ids [3, 5, 3] and id 3, the first entry is returned.
        val payTypeDtoModel = channelModel.priceDto
        val listDataModel = mutableListOf<CreditInquiryBean.PriceDto>()
        for (i in payTypeDtoModel.indices) {
            if (payType.id == payTypeDtoModel[i].payType.id)
                listDataModel.add(payTypeDtoModel[i])
        }
        return if(listDataModel.isEmpty()) null else listDataModel[0]
    }

    fun getTokenList(fiat: String) {
        val map = arrayMapOf("fiat" to fiat)
        launch({
            val result = repository.getTokenList(map)
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetTokenListClosure1x1(this@CreditPurchaseCurrencyViewModel, result))
        })
    }

    fun getXanPoolCurrencyLimit(currency: String): String {
        // Returns "0" when no limits are loaded or when none has a tokenShowName exactly equal to
        // currency. Otherwise the first match's limit goes through
        // DecimalUtils.scaleDownFormatted. For limits [USD, EUR] and currency "EUR", the EUR limit
        // is formatted.
        val limit = xanPoolLimitData.value
        if(limit == null || limit.isEmpty()) return "0"
        val limitData = mutableListOf<CreditXanPoolLimitModel.Limit>()
        for(i in 0 until limit.size) {
            if(currency == limit[i].tokenShowName)
                limitData.add(limit[i])
        }
        if(limitData.isEmpty()) return "0"
        return DecimalUtils.scaleDownFormatted(limitData[0].limit)
    }

    fun getXanPoolLimit() {
        launch({
            val result = repository.getXanPoolLimit()
            resolveResponse(result, CreditPurchaseCurrencyViewModelGetXanPoolLimitClosure1x1(this@CreditPurchaseCurrencyViewModel, result))
        })
    }

    fun inquiry(params: Map<String, String?>, error :  () -> Unit) {
        // The earlier quote is cancelled before a new one starts, so inquiryJob keeps only the
        // newest request.
        if(inquiryJob != null) {
            inquiryJob?.cancel()
        }
        // Loading display is turned off here. The same error callback is handed both to the
        // resolveResponse failure handler and to launch's second argument.
        inquiryJob = launch({
            val result = repository.inquiry(params.withoutNulls())
            resolveResponse(result, CreditPurchaseCurrencyViewModelInquiryClosure1x1(this@CreditPurchaseCurrencyViewModel, result),CreditPurchaseCurrencyViewModelInquiryClosure1x2(error))
        }, CreditPurchaseCurrencyViewModelInquiryClosure2(error), isShowLoading = false)
    }

    /**
     * Unlike banxaOrder, params may hold values of any type. The error callback is again wrapped
     * with result for resolveResponse.
     */
    fun mercuryoOrder(params: Map<String, Any?>, error: (Int, String?) -> Unit) {
        launch({
            val result = repository.mercuryoOrder(params.withoutNulls())
            resolveResponse(result, CreditPurchaseCurrencyViewModelMercuryoOrderClosure1x1(this@CreditPurchaseCurrencyViewModel, result), CreditPurchaseCurrencyViewModelMercuryoOrderClosure1x2(error, result))
        })
    }

    /**
     * This follows the same pattern as mercuryoOrder and fills simplexOrderData's flow through its
     * own handler objects.
     */
    fun simplexOrder(params: Map<String, Any?>, error: (Int, String?) -> Unit) {
        launch({
            val result = repository.simplexOrder(params.withoutNulls())
            resolveResponse(result, CreditPurchaseCurrencyViewModelSimplexOrderClosure1x1(this@CreditPurchaseCurrencyViewModel, result), CreditPurchaseCurrencyViewModelSimplexOrderClosure1x2(error, result))
        })
    }

    /**
     * This follows the same request pattern as the other order calls and passes the error callback
     * and result to the failure handler.
     */
    fun xanPoolOrder(params: Map<String, Any?>, error: (Int, String?) -> Unit) {
        launch({
            val result = repository.xanPoolOrder(params.withoutNulls())
            resolveResponse(result, CreditPurchaseCurrencyViewModelXanPoolOrderClosure1x1(this@CreditPurchaseCurrencyViewModel, result), CreditPurchaseCurrencyViewModelXanPoolOrderClosure1x2(error, result))
        })
    }

}
