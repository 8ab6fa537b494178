/*
 * Holds the state for buying tokens with fiat through several payment channels, and exposes each
 * result as a LiveData for observers. Network calls go through BankPurchaseRepository inside
 * launch. Each response is handed to resolveResponse with a block that stores its data or reports
 * an error through the caller's callback. Quote results sit in inquiryData, which getPayTypeData,
 * getChannelData and getPayTypeModel then slice by pay type and channel, so those should run once
 * quote data is present. Only the inquiry request keeps its Job, so a new inquiry or cancelInquiry
 * can stop the previous one.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.BankTokenBean
import com.dornebex.mark.api_trade.model.CreditFiatBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bank.model.BankCabitalBalanceDataBean
import com.dornebex.mark.model_trade.bank.model.BankInquiryBean
import com.dornebex.mark.model_trade.bank.model.BankKycLimitBean
import com.dornebex.mark.model_trade.bank.model.BankMercuryoLimitBeam
import com.dornebex.mark.model_trade.bank.model.BankOrderBean
import com.dornebex.mark.model_trade.bank.model.BankTokenLimitBean
import com.dornebex.mark.model_trade.bank.model.CabitalTransferBean
import com.dornebex.mark.model_trade.bank.model.CreditBanxaOrderBean
import com.dornebex.mark.model_trade.bank.model.CreditProtocolBean
import com.dornebex.mark.model_trade.bank.model.CreditPurchaseLimitBean
import com.dornebex.mark.model_trade.bank.model.CreditSimplexOrderBean
import com.dornebex.mark.model_trade.bank.repository.BankPurchaseRepository
import kotlinx.coroutines.Job

class BankPurchaseViewModel : BaseViewModel() {

    /**
     * Created lazily, so no repository exists until the first request method runs.
     */
    private val repository: BankPurchaseRepository by lazy { BankPurchaseRepository() }
    var defaultFiatCode = MutableLiveData<String>()
    var fiatData = MutableLiveData<List<CreditFiatBean>?>()
    var currentFiatModel = MutableLiveData<CreditFiatBean>()
    var tokenData = MutableLiveData<List<BankTokenBean>?>()
    var limitData = MutableLiveData<CreditPurchaseLimitBean>()
    var kycLimitData = MutableLiveData<BankKycLimitBean>()
    var mercuryoLimitData = MutableLiveData<BankMercuryoLimitBeam>()
    var bitginLimitData = MutableLiveData<BankTokenLimitBean>()
    var banxaProtocolModel = MutableLiveData<List<CreditProtocolBean>>()
    var mercuryoProtocolModel = MutableLiveData<List<CreditProtocolBean>>()
    var banxaBanxaOrderData = MutableLiveData<CreditBanxaOrderBean>()
    var mercuryoOrderData = MutableLiveData<BankOrderBean>()
    var bitginOrderData = MutableLiveData<BankOrderBean>()
    /**
     * Keeps the whole BaseModel wrapper rather than just its data, and may be null.
     */
    var cabitalBalanceModel = MutableLiveData<BaseModel<BankCabitalBalanceDataBean>?>()
    /**
     * Published by getDefaultPayType with the first entry left after filtering and sorting.
     */
    var defaultPayTypeModel = MutableLiveData<BankInquiryBean.PriceDto.PayType>()
    /**
     * Published by getPayTypeData; it is an empty list, not null, when no quotes are available.
     */
    var payTypeDataModel = MutableLiveData<List<BankInquiryBean.PriceDto.PayType>>()
    var simplexOrderData = MutableLiveData<CreditSimplexOrderBean>()
    var cabitalTransferModel = MutableLiveData<CabitalTransferBean>()
    /**
     * Latest quote list; getPayTypeData and getChannelData give empty results while it is null.
     */
    internal var inquiryData: List<BankInquiryBean>? = null
    /**
     * Only the inquiry call's Job is kept; the other requests aren't tracked and can't be
     * cancelled from here.
     */
    private var inquiryJob: Job? = null

    // 获取最优选择的支付方式
    internal fun getDefaultPayType(data: List<BankInquiryBean>?) {
        // Null or empty input leaves defaultPayTypeModel unchanged.
        if (data.isNullOrEmpty()) return
        // Flattens every price entry of every quote, skipping code "2"; e.g. two quotes whose
        // entries are coded "1", "2" and "3" give a list holding the "1" and "3" entries.
        val datalist = ArrayList<BankInquiryBean.PriceDto>()
        for (v in data) {
            for (v1 in v.priceDto) {
                if (v1.payType.code != "2") {
                    datalist.add(v1)
                }
            }
        }
        // The comparator object orders the flattened entries so that the first one becomes the
        // default; a single entry needs no sort.
        if (datalist.size > 1) {
            datalist.sortWith(BankPurchaseViewModelGetDefaultPayTypeInlinedSortByDescendingClosure())
        }
        // If every entry has code "2", the list is empty and no default is published.
        if (datalist.isEmpty()) return
        defaultPayTypeModel.value = datalist[0].payType
    }

    // 获取条目列表
    internal fun getPayTypeData() {
        // Collects distinct pay types across all quotes in first-seen order. contains relies on
        // PayType's equals, so an equal pay type offered by two channels appears once. A null or
        // empty inquiryData publishes an empty list.
        val list = ArrayList<BankInquiryBean.PriceDto.PayType>()
        if (!inquiryData.isNullOrEmpty()) {
            inquiryData?.forEach { bankInquiryBean ->
                bankInquiryBean.priceDto.forEach {
                    if (!list.contains(it.payType) && it.payType.code != "2") {
                        list.add(it.payType)
                    }
                }
            }
        }
        payTypeDataModel.value = list
    }

    fun filterCurrentFiat(defaultFiat: String) {
        val data = fiatData.value
        // A non-empty defaultFiat wins; when it is empty the match is against defaultFiatCode,
        // e.g. defaultFiat "" with defaultFiatCode "EUR" picks the entry whose fiat is "EUR".
        val filterData = if (defaultFiat.isNotEmpty()) data?.filter {
            it.fiat == defaultFiat
        } else data?.filter {
            defaultFiatCode.value == it.fiat
        }
        // Falls back to the first fiat when nothing matches. If fiatData is null or empty the
        // result is null.
        currentFiatModel.value = if (filterData.isNullOrEmpty()) {
            data?.firstOrNull()
        } else {
            filterData[0]
        }
    }

    /**
     * Returns the quotes that offer the given pay type, matched by id rather than equals, then
     * sorted with the comparator object; a null inquiryData gives an empty list.
     */
    fun getChannelData(payType: BankInquiryBean.PriceDto.PayType): ArrayList<BankInquiryBean> {
        val data = ArrayList<BankInquiryBean>()
        inquiryData?.forEach { bankInquiryBean ->
            val filterData = bankInquiryBean.priceDto.find {
                it.payType.id == payType.id
            }
            filterData?.let {
                // Guards against the same quote appearing twice in inquiryData.
                if (!data.contains(bankInquiryBean)) {
                    data.add(bankInquiryBean)
                }
            }
        }
        if (data.size > 1) {
            data.sortWith(BankPurchaseViewModelGetChannelDataInlinedSortByDescendingClosure())
        }
        return data
    }

    /**
     * Picks the first price entry in the channel whose pay type id matches, or returns null when
     * the channel doesn't offer that pay type.
     */
    fun getPayTypeModel(
        payType: BankInquiryBean.PriceDto.PayType,
        channelModel: BankInquiryBean,
    ): BankInquiryBean.PriceDto? {
        val datalist = ArrayList<BankInquiryBean.PriceDto>()
        channelModel.priceDto.forEach {
            if (payType.id == it.payType.id) {
                datalist.add(it)
            }
        }
        return if (datalist.isEmpty()) null else {
            datalist[0]
        }
    }

    fun getBankAccount() {
        launch({
            val model = repository.getBankAccount()
            resolveResponse(model, BankPurchaseViewModelGetBankAccountClosure1x1(model))
        })
    }

    /**
     * Reads the cached bank account JSON from UserPrefs; true only when it parses to a non-empty
     * list, so a missing value, an empty value or an empty JSON array all give false.
     */
    fun isBindBank(): Boolean {
        val bankAccountData = UserPrefs.getBankAccountData()
        if (!bankAccountData.isNullOrEmpty()) {
            if (JsonUtil.jsonToList<Any>(bankAccountData).isNotEmpty()) {
                return true
            }
        }
        return false
    }

    fun getLimit(fiat: String, token: String) {
        launch({
            val model = repository.getLimit(fiat, token)
            resolveResponse(model, {
                // Only a successful response updates limitData; a failure leaves the previous
                // value in place.
                limitData.value = model.data
            })
        })
    }

    fun getKycLimit() {
        launch({
            val model = repository.getKycLimit()
            resolveResponse(model, {
                kycLimitData.value = model.data
            })
        })
    }

    /**
     * A failed response and the launch error block both post null, so observers see the limit
     * cleared rather than one left over from an earlier fiat or token.
     */
    fun getMercuryoLimit(fiat: String, tokenName: String) {
        launch({
            val params = arrayMapOf("fiat" to fiat, "token_name" to tokenName)
            val model = repository.getMercuryoLimit(params)
            resolveResponse(model, {
                mercuryoLimitData.value = model.data
            }, {
                mercuryoLimitData.value = null
            })
        }, {
            mercuryoLimitData.value = null
        })
    }

    /**
     * Clears bitginLimitData on both failure paths, the same way getMercuryoLimit handles its
     * limit.
     */
    fun getBitginLimit(fiat: String, tokenName: String) {
        launch({
            val params = arrayMapOf("fiat" to fiat, "token_name" to tokenName)
            val model = repository.getBitginLimit(params)
            resolveResponse(model, {
                bitginLimitData.value = model.data
            }, {
                bitginLimitData.value = null
            })
        }, {
            bitginLimitData.value = null
        })
    }

    fun getCabialLimit(fiat: String, tokenName: String) {
        val params = arrayMapOf("fiat" to fiat, "token_name" to tokenName)
        launch({
            val model = repository.getCabitalLimit(params)
            resolveResponse(model, {

            }, {

            })
        }, {

        })
    }

    /**
     * Cancels any running inquiry before starting a new one and keeps the new Job, so each call
     * replaces the previous request. error is wired to both the failed-response path and the
     * launch error path.
     */
    fun inquiry(params: Map<String, String?>, error: () -> Unit) {
        inquiryJob?.cancel()
        inquiryJob = launch({
            val model = repository.inquiry(params.withoutNulls())
            resolveResponse(model, BankPurchaseViewModelInquiryClosure1x1(this@BankPurchaseViewModel, model), BankPurchaseViewModelInquiryClosure1x2(error))
        }, BankPurchaseViewModelInquiryClosure2(error))
    }

    /**
     * error runs only for a failed response; no launch error block is given here.
     */
    fun getFiatData(error: () -> Unit) {
        launch({
            val model = repository.getFiatList()
            resolveResponse(model, {
                fiatData.value = model.data
            }, { error.invoke() })
        })
    }

    fun getTokenData(fiat: String) {
        launch({
            val model = repository.getTokenList(arrayMapOf("fiat" to fiat))
            resolveResponse(model, {
                tokenData.value = model.data
            })
        })
    }

    fun getBanxaProtocol() {
        launch({
            // Both protocol calls use the same repository method and differ only in the
            // relatedChannel value.
            val params = arrayMapOf("relatedChannel" to "BANXA")
            val model = repository.protocol(params)
            resolveResponse(model, {
                banxaProtocolModel.value = model.data
            })
        })
    }

    fun getMercuryoProtocol() {
        launch({
            val params = arrayMapOf("relatedChannel" to "MERC")
            val model = repository.protocol(params)
            resolveResponse(model, {
                mercuryoProtocolModel.value = model.data
            })
        })
    }

    /**
     * On failure, error gets the response code and message, falling back to -1 and "Transaction
     * failed" when either is null; mercuryoOrder, bitginOrder, cabitalBuy and cabitalTransfer
     * report errors the same way.
     */
    fun banxaOrder(params: Map<String, String?>, error: (Int, String) -> Unit) {
        launch({
            val model = repository.banxaOrder(params.withoutNulls())
            resolveResponse(model, {
                banxaBanxaOrderData.value = model.data
            }, {
                error.invoke(model.code ?: -1, model.message ?: "Transaction failed")
            })
        })
    }

    fun mercuryoOrder(params: Map<String, String?>, error: (Int, String) -> Unit) {
        launch({
            val model = repository.mercuryoOrder(params.withoutNulls())
            resolveResponse(model, {
                mercuryoOrderData.value = model.data
            }, {
                error.invoke(model.code ?: -1, model.message ?: "Transaction failed")
            })
        })
    }

    fun bitginOrder(params: Map<String, String?>, error: (Int, String) -> Unit) {
        launch({
            val model = repository.bitginCheckout(params.withoutNulls())
            resolveResponse(model, {
                bitginOrderData.value = model.data
            }, {
                error.invoke(model.code ?: -1, model.message ?: "Transaction failed")
            })
        })
    }

    /**
     * Repeated calls are harmless, since cancelling a completed or already cancelled Job has no
     * effect.
     */
    fun cancelInquiry() {
        inquiryJob?.cancel()
    }

    fun getRecord(error: () -> Unit, success: (totalCount: String) -> Unit) {
        // Requests the first page of records: offset 0, at most ten entries.
        val params = HashMap<String, Any>()
        params["limit"] = 10
        params["offset"] = 0
        launch({
            val model = repository.getRecord(params)
            resolveResponse(model, BankPurchaseViewModelGetRecordClosure1x1(model, success), BankPurchaseViewModelGetRecordClosure1x2(error))
        })
    }

    fun cabitalBuy(params: Map<String, String>, error: (Int, String) -> Unit) {
        launch({
            val model = repository.cabitalBuy(params)
            resolveResponse(model, {

            }, {
                error.invoke(model.code ?: -1, model.message ?: "Transaction failed")
            })
        })
    }

    //获取所在国家代码
    fun getCountryIsoCode() {
        // Three-letter country codes handed, together with the response, to the success closure.
        val eurCountry = arrayListOf(
            "BEL",
            "BGR",
            "CZE",
            "DNK",
            "DEU",
            "EST",
            "IRL",
            "GRC",
            "ESP",
            "FRA",
            "HRV",
            "ITA",
            "CYP",
            "LVA",
            "LTU",
            "LUX",
            "HUN",
            "MLT",
            "NLD",
            "AUT",
            "POL",
            "PRT",
            "ROU",
            "SVN",
            "FIN",
            "SWE",
            "SVK"
        )
        launch({
            val model = repository.getCountryIsoCode()
            resolveResponse(model, BankPurchaseViewModelGetCountryIsoCodeClosure1x1(model, this@BankPurchaseViewModel, eurCountry), BankPurchaseViewModelGetCountryIsoCodeClosure1x2(this@BankPurchaseViewModel))
        })
    }

    /**
     * error runs both for a failed response and from the launch error block.
     */
    fun cabitalInquiry(params: Map<String, String>, error: () -> Unit) {
        launch({
            val model = repository.cabitalInquiry(params)
            resolveResponse(model, {

            }, {
                error.invoke()
            })
        }, {
            error.invoke()
        })
    }

    fun cabitalTransfer(params: Map<String, String>, error: (Int, String) -> Unit) {
        launch({
            val model = repository.cabitalTransfer(params)
            resolveResponse(model, {
                cabitalTransferModel.value = model.data
            }, {
                error.invoke(model.code ?: -1, model.message ?: "Transaction failed")
            })
        })
    }

    fun cabitalCheckout(success: (String) -> Unit, error: () -> Unit) {
        val params = ArrayMap<String, String>()
        params["redirect_url"] = ""
        launch({
            val model = repository.cabitalCheckout(params)
            resolveResponse(model, BankPurchaseViewModelCabitalCheckoutClosure1x1(success, model), BankPurchaseViewModelCabitalCheckoutClosure1x2(error))
        })
    }

    /**
     * Unlike the other order calls, message is passed through unchanged and may be null; only code
     * falls back to -1.
     */
    fun simplexOrder(params: Map<String, Any?>, error: (Int, String?) -> Unit) {
        launch({
            val model = repository.simplexOrder(params.withoutNulls())
            resolveResponse(model, {
                simplexOrderData.value = model.data
            }, {
                error.invoke(model.code ?: -1, model.message)
            })
        })
    }

}
