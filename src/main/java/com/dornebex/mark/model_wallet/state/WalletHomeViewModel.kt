/*
 * Backs the wallet home screen by fetching balances, flexible-savings data, agreements, staking
 * subjects, plans and records through the repository and publishing them in MutableLiveData
 * fields. Most fetch methods build a parameter map, start a coroutine with launch, and pass the
 * repository response to resolveResponse with handler objects that receive this view model, the
 * response and, where given, the caller's error callback. The filter, search and lookup helpers
 * work on assetAllModel, flexAssetAllModel and flexSavingData, so they only return data after the
 * matching fetch has filled those fields. getKycInfo is the exception: it uses an enqueued
 * callback instead of a coroutine.
 */
package com.dornebex.mark.model_wallet.state

import android.text.TextUtils
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.CurrencyUtil
import app.resource.UrlBuilder
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.kyc.data.KycApi
import app.kyc.data.KycUserDataStore
import app.document.InvestAppRouter
import app.wallet.cache.FiatCountryCache
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_kyc.model.KycBean
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.api_trade.model.DcaPlanJavaBean
import com.dornebex.mark.api_wallet.model.FlexSavingStatusBean
import com.dornebex.mark.model_wallet.model.FlexSavingBalanceBean
import com.dornebex.mark.model_wallet.model.FlexSavingBean
import com.dornebex.mark.model_wallet.model.FlexSavingDataBean
import com.dornebex.mark.model_wallet.model.FlexSavingLimitBean
import com.dornebex.mark.model_wallet.model.HoldHB
import com.dornebex.mark.model_wallet.model.TransferToFlexBean
import com.dornebex.mark.model_wallet.repository.WalletRepository
import retrofit2.Response

class WalletHomeViewModel : WalletBaseViewModel() {

    /**
     * Built lazily on first access by the initializer object passed to lazy, so every fetch method
     * shares one instance.
     */
    val repository: WalletRepository by lazy(WalletHomeViewModelRepositoryClosure2)

    var currentFragment = MutableLiveData<Int>()
    var announcementData = MutableLiveData<PerPageAnnouncementItemBean>()
    var redPacketMode = MutableLiveData<HoldHB>()
    var redPacketConfirmMode = MutableLiveData<Boolean>()
    var giftCardModel = MutableLiveData<Int>()
    var dcaPlanIsHasHold = MutableLiveData<Boolean>()
    var haveKycLevelInfo = MutableLiveData<Boolean>()
    var dcaPlanModel = MutableLiveData<ArrayList<DcaPlanJavaBean>>()
    var assetDataModel = MutableLiveData<AssetDataBean>()
    /**
     * Read as the full, unfiltered asset list by balanceSearch and getCurrencyBalance, while
     * filterIsLiteData publishes a possibly zero-filtered view to balanceModel.
     */
    internal var assetAllModel = MutableLiveData<List<AssetBean>>()
    var balanceModel = MutableLiveData<List<AssetBean>>()
    var flexSavingLimitModel = MutableLiveData<FlexSavingLimitBean>()
    var transferToFlexModel = MutableLiveData<TransferToFlexBean>()
    var flexToBalanceModel = MutableLiveData<TransferToFlexBean>()
    /**
     * These results are typed Any, so observers cannot rely on a particular payload shape from
     * this declaration.
     */
    var inquiryFlexStatusModel = MutableLiveData<Any>()
    var inquiryBalanceStatusModel = MutableLiveData<Any>()
    var openBalanceAutoToFlexModel = MutableLiveData<Any>()
    var flexSavingData = MutableLiveData<FlexSavingDataBean>()
    var flexSupportCurrencyData = MutableLiveData<List<String>>()
    var autoFlexStatusData = MutableLiveData<FlexSavingStatusBean>()
    var flexSavingBalanceModel = MutableLiveData<FlexSavingBalanceBean>()
    /**
     * Read as the full flexible-savings list by flexingSearch, while filterFlexingZeroData
     * publishes the possibly filtered view to flexingModel.
     */
    internal var flexAssetAllModel = MutableLiveData<List<FlexSavingBean>>()
    var flexingModel = MutableLiveData<List<FlexSavingBean>>()
    var stakingSubjectModel = MutableLiveData<List<String>>()
    var agreementData = MutableLiveData<LoanAgreementBean>()
    var riskAgreementData = MutableLiveData<LoanAgreementBean>()
    var stakingAgreementData = MutableLiveData<LoanAgreementBean>()
    var stakingRiskAgreementData = MutableLiveData<LoanAgreementBean>()
    var isBalanceRecord = MutableLiveData<Boolean>()

    /**
     * 过滤为0的数据
     */
    internal fun filterFlexingZeroData(assetData: List<FlexSavingBean>) {
        // A new list is built, so assetData itself is never changed; when the hide-zero preference
        // is on, only entries whose balance compares greater than "0" are kept, so balances "0"
        // and "1.5" leave just the "1.5" entry, and negative values are dropped too.
        val list: ArrayList<FlexSavingBean> = arrayListOf()
        if (UserPrefs.isWalletInvisibleZero()) {
            list.addAll(assetData.filter { DecimalUtils.compare(it.balance, "0") > 0 })
        } else {
            list.addAll(assetData)
        }
        flexingModel.value = list
    }

    /**
     * 过滤为0的数据
     */
    internal fun filterIsLiteData(assetData: List<AssetBean>) {
        // Same rule as filterFlexingZeroData but tested on sumBalance, and the result goes to
        // balanceModel.
        val list: ArrayList<AssetBean> = arrayListOf()
        if (UserPrefs.isWalletInvisibleZero()) {
            list.addAll(assetData.filter { DecimalUtils.compare(it.sumBalance, "0") > 0 })
        } else {
            list.addAll(assetData)
        }
        balanceModel.value = list
    }

    /**
     * 搜索
     */
    fun balanceSearch(currencyStr: String): List<AssetBean> {
        // With no asset list loaded yet, any query yields an empty result.
        if (assetAllModel.value == null) {
            return emptyList()
        }
        // An empty query returns the whole unfiltered list, not the zero-filtered list held in
        // balanceModel.
        if (TextUtils.isEmpty(currencyStr)) {
            return assetAllModel.value!!
        }

        // Matches case-insensitive substrings of either the currency code or tokenShowName, so the
        // query "bt" matches a "BTC" entry.
        val walletModels = assetAllModel.value?.let {
            it.filter { item ->
                item.currency.contains(
                    currencyStr,
                    ignoreCase = true
                ) || item.tokenShowName.contains(currencyStr, ignoreCase = true)
            }
        }
        // filter never returns null here, so an empty match just yields a fresh emptyList.
        if (walletModels == null || walletModels.isEmpty()) return emptyList()
        return walletModels
    }


    /**
     * 搜索
     */
    fun flexingSearch(currencyStr: String): List<FlexSavingBean> {
        // The guard tests flexSavingData, while the next branch reads flexAssetAllModel with !!,
        // so an empty query assumes flexAssetAllModel is set whenever flexSavingData is.
        if (flexSavingData.value == null) {
            return emptyList()
        }
        if (TextUtils.isEmpty(currencyStr)) {
            return flexAssetAllModel.value!!
        }

        // Matches the query against the currency code or against the display name from
        // CurrencyUtil.getCurrencyName, both case-insensitive.
        val walletModels = flexAssetAllModel.value?.let {
            it.filter { item ->
                item.currency.contains(
                    currencyStr,
                    ignoreCase = true
                ) || CurrencyUtil.getCurrencyName(item.currency)
                    .contains(currencyStr, ignoreCase = true)
            }
        }
        if (walletModels == null || walletModels.isEmpty()) return emptyList()
        return walletModels
    }

    /**
     * 获取协议
     */
    fun getAgreement() {
        // Uses the same parameter set as getRiskAgreement, getStakingAgreement and
        // getStakingRiskAgreement; only type ("cefi" or "staking") and agreement_type (1 or 2)
        // differ between the four.
        val params: ArrayMap<String, Any> = ArrayMap()
        params["type"] = "cefi"
        params["limit"] = 1
        params["content_convert_html"] = 1
        params["status"] = 1
        params["agreement_type"] = 1
        params["language"] = LangUtil.getTDParamLang()
        params["is_render_user_info"] = 1
        // The coroutine comes from the base class's launch, and the response handler is given both
        // this view model and the response.
        launch {
            val resp = repository.getAgreement(params)
            resp.resolveResponse(WalletHomeViewModelGetAgreementClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 获取Assets
     */
    fun getAssetsData() {
        launch {
            val resp = repository.getBalances()
            resp.resolveResponse(WalletHomeViewModelGetAssetsDataClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 获取币种余额
     */
    fun getCurrencyBalance(currency: String): String {
        // Stays "0" when the list is null or empty, when no entry matches, or when the matching
        // entry has a null avbBalance.
        var balance = "0"
        if (assetAllModel.value?.isNotEmpty() == true) {
            for (item in assetAllModel.value!!) {
                // The currency comparison is exact and case-sensitive, and the loop stops at the
                // first match even when that entry's avbBalance is null.
                if (currency == item.currency) {
                    if (item.avbBalance != null) {
                        balance = item.avbBalance!!
                    }
                    break
                }
            }
        }
        return balance
    }

    /**
     * isShowResult defaults to true and goes only to the success handler; error goes only to the
     * failure handler, since launch gets no second handler here.
     */
    fun flexToBalance(
        params: Map<String, Any>,
        isShowResult: Boolean = true,
        error: () -> Unit
    ) {
        launch {
            val resp = repository.flexToBalance(params)
            resp.resolveResponse(
                WalletHomeViewModelFlexToBalanceClosure1x1(isShowResult, this@WalletHomeViewModel, resp),
                WalletHomeViewModelFlexToBalanceClosure1x2(error)
            )
        }
    }

    /**
     * 活期储蓄获取额度信息
     */
    fun getFlexSavingLimit(currency: String, error: () -> Unit) {
        // The currency is the only request parameter.
        val params: ArrayMap<String, String> = arrayMapOf("currency" to currency)
        launch {
            val resp = repository.flexSavingLimit(params)
            resp.resolveResponse(
                WalletHomeViewModelGetFlexSavingLimitClosure1x1(this@WalletHomeViewModel, resp),
                WalletHomeViewModelGetFlexSavingLimitClosure1x2(error)
            )
        }
    }

    /**
     * 获取活期储蓄资产列表
     */
    fun getFlexSavingAsset() {
        // Asks only for the "flexi_saving" product type.
        val params: ArrayMap<String, String> = arrayMapOf("product_type" to "flexi_saving")
        launch {
            val resp = repository.getFlexSaving(params)
            resp.resolveResponse(WalletHomeViewModelGetFlexSavingAssetClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 获取活期储蓄余额
     */
    fun getFlexSavingBalance(params: Map<String, String>, error: () -> Unit) {
        // error is passed both to the failure handler of resolveResponse and as the second
        // argument of launch, so either path can invoke it.
        launch({
            val resp = repository.getFlexSavingBalance(params)
            resp.resolveResponse(
                WalletHomeViewModelGetFlexSavingBalanceClosure1x1(this@WalletHomeViewModel, resp),
                WalletHomeViewModelGetFlexSavingBalanceClosure1x2(error, this@WalletHomeViewModel, resp)
            )
        }, WalletHomeViewModelGetFlexSavingBalanceClosure2(error))
    }

    /**
     * 获取最高年化收益率
     */
    fun getMaxInterest(): String {
        // Starts from the first currency's deposit_apy, or "0" when the list is null or empty,
        // then keeps whichever value compares larger; for example "3.5", "4.2" and "1" give "4.2",
        // returned as the original string.
        val currencyList = flexSavingData.value?.currencies
        var price = currencyList?.getOrNull(0)?.deposit_apy ?: "0"
        if (currencyList != null) {
            for (item in currencyList) {
                if (DecimalUtils.compare(item.deposit_apy, price) > 0) {
                    price = item.deposit_apy
                }
            }
        }
        return price
    }

    /**
     * 获取支持活期储蓄的币种
     */
    fun getFlexSavingCurrency() {
        launch {
            val resp = repository.getAutoFlexCurrency()
            resp.resolveResponse(WalletHomeViewModelGetFlexSavingCurrencyClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 获取活期储蓄状态
     */
    fun getFlexSavingStatus() {
        launch {
            val resp = repository.getAutoFlexStatus()
            resp.resolveResponse(WalletHomeViewModelGetFlexSavingStatusClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 开启余额自动转入活期储蓄
     */
    fun openBalanceAutoToSaving(params: Map<String, Any>, error: () -> Unit) {
        launch({
            val resp = repository.setAutoFlex(params)
            resp.resolveResponse(
                WalletHomeViewModelOpenBalanceAutoToSavingClosure1x1(this@WalletHomeViewModel, resp),
                WalletHomeViewModelOpenBalanceAutoToSavingClosure1x2(error)
            )
        }, WalletHomeViewModelOpenBalanceAutoToSavingClosure2(error))
    }

    fun getFlexingListData(): List<FlexSavingBean> {
        // When the supported-currency list is missing or empty, the flexing list is returned as is
        // and no is_show_suspend flag is touched.
        if (flexSupportCurrencyData.value == null || flexSupportCurrencyData.value!!.isEmpty()) {
            return flexingModel.value ?: emptyList()
        }
        // The flags are set on the shared objects in flexingModel in place, so with supported
        // ["USDT"], a BTC entry gets is_show_suspend true and a USDT entry gets false.
        flexingModel.value?.forEach {
            it.is_show_suspend = !flexSupportCurrencyData.value!!.contains(it.currency)
        }
        return flexingModel.value ?: emptyList()
    }

    /**
     * 查询活期储蓄划转状态
     */
    fun inquiryFlexStatus(type: Int = 1, serial_number: String, error: (Int) -> Unit) {
        // type defaults to 1 and goes to the success handler; error takes an Int and its handler
        // also receives the response.
        val params: ArrayMap<String, String> = arrayMapOf("serial_number" to serial_number)
        launch {
            val resp = repository.inquiryFlexStatus(params)
            resp.resolveResponse(
                WalletHomeViewModelInquiryFlexStatusClosure1x1(type, this@WalletHomeViewModel, resp),
                WalletHomeViewModelInquiryFlexStatusClosure1x2(error, resp)
            )
        }
    }

    /**
     * 获取公告
     */
    fun inquiryAnnouncement() {
        // Runs synchronously, and setting value on LiveData requires the main thread, so this must
        // be called from it.
        val specialBean = InvestAppRouter.getInvestAppProvider().getAnnouncement("4")
        announcementData.value = specialBean
    }

    /**
     * 转到活期储蓄
     */
    fun transferToFlex(params: Map<String, String>, error: (Int) -> Unit) {
        // As in getFlexSavingBalance, error is wired to both the response failure handler and
        // launch's second handler.
        launch({
            val resp = repository.transferToFlex(params)
            resp.resolveResponse(
                WalletHomeViewModelTransferToFlexClosure1x1(this@WalletHomeViewModel, resp),
                WalletHomeViewModelTransferToFlexClosure1x2(error, resp)
            )
        }, WalletHomeViewModelTransferToFlexClosure2(error))
    }

    /**
     * 查询是否有余额记录
     */
    fun getIsBalanceRecord() {
        // The user id from MarkDataStore is the only parameter, and the failure handler gets this
        // view model rather than a caller callback.
        val params: ArrayMap<String, String> = arrayMapOf("user_id" to MarkDataStore.getUserId())
        launch {
            val resp = repository.getIsBalanceRecord(params)
            resp.resolveResponse(
                WalletHomeViewModelGetIsBalanceRecordClosure1x1(this@WalletHomeViewModel, resp),
                WalletHomeViewModelGetIsBalanceRecordClosure1x2(this@WalletHomeViewModel)
            )
        }
    }

    /**
     * 获取质押标的
     */
    fun getStakingSubject(params: Map<String, String>, error: () -> Unit) {
        // error reaches both the failure handler, which also receives the view model and response,
        // and launch's second handler.
        launch({
            val resp = repository.getStakingSubject(params)
            resp.resolveResponse(
                WalletHomeViewModelGetStakingSubjectClosure1x1(this@WalletHomeViewModel, resp),
                WalletHomeViewModelGetStakingSubjectClosure1x2(error, this@WalletHomeViewModel, resp)
            )
        }, WalletHomeViewModelGetStakingSubjectClosure2(error))
    }

    /**
     * 获取定投支持的交易对
     */
    fun getDcaSupportPairs() {
        launch {
            val resp = repository.getDcaSupportPairs()
            // The response handler is given only the response, not this view model.
            resp.resolveResponse(WalletHomeViewModelGetDcaSupportPairsClosure1x1(resp))
        }
    }

    /**
     * 查询Plan 列表
     */
    fun getPlanList() {
        val params: MutableMap<String, Any> = HashMap()
        // Status values are sent as one comma-separated string, and page_size Int.MAX_VALUE
        // requests every matching plan in one page.
        params["status"] = "0,1,2"
        params["page_size"] = Int.MAX_VALUE
        launch {
            val resp = repository.getDcaPlanList(params)
            resp.resolveResponse(WalletHomeViewModelGetPlanListClosure1x1(resp, this@WalletHomeViewModel))
        }
    }

    /**
     * 获取质押agreement
     */
    fun getStakingAgreement() {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["type"] = "staking"
        params["limit"] = 1
        params["content_convert_html"] = 1
        params["status"] = 1
        params["agreement_type"] = 1
        params["language"] = LangUtil.getTDParamLang()
        params["is_render_user_info"] = 1
        launch {
            val resp = repository.getAgreement(params)
            resp.resolveResponse(WalletHomeViewModelGetStakingAgreementClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 获取质押风险提示agreement
     */
    fun getStakingRiskAgreement() {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["type"] = "staking"
        params["limit"] = 1
        params["content_convert_html"] = 1
        params["status"] = 1
        params["agreement_type"] = 2
        params["is_render_user_info"] = 1
        params["language"] = LangUtil.getTDParamLang()
        launch {
            val resp = repository.getAgreement(params)
            resp.resolveResponse(WalletHomeViewModelGetStakingRiskAgreementClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 获取理财风险提示agreement
     */
    fun getRiskAgreement() {
        val params: ArrayMap<String, Any> = ArrayMap()
        params["type"] = "cefi"
        params["limit"] = 1
        params["content_convert_html"] = 1
        params["status"] = 1
        params["agreement_type"] = 2
        params["is_render_user_info"] = 1
        params["language"] = LangUtil.getTDParamLang()
        launch {
            val resp = repository.getAgreement(params)
            resp.resolveResponse(WalletHomeViewModelGetRiskAgreementClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     * 获取kyc info
     */
    fun getKycInfo() {
        // Uses an enqueued callback on the KycApi service instead of a coroutine, against the URL
        // built from the "audit/v1/audit" path.
        CallbackApiClient.getInstance().createService(KycApi::class.java)
            .getKycInfo(UrlBuilder.buildUrl("audit/v1/audit"))
            .enqueue(object : BaseCallback<KycBean>() {

                override fun onSuccess(response: Response<KycBean>) {
                    val body = response.body()
                    // A null body or null data ends the callback early, so nothing is saved and
                    // haveKycLevelInfo is not set.
                    val data = body?.data ?: return
                    // The data is stored before the flag is set, so observers of haveKycLevelInfo
                    // can read the saved KYC data.
                    KycUserDataStore.saveKycData(data)
                    haveKycLevelInfo.value = true
                }

                // Errors are ignored, leaving haveKycLevelInfo unchanged.
                override fun onError(errorCode: Int, errorMsg: String) {
                }
            })
    }

    /**
     * 查询礼品卡记录
     */
    fun getGiftCardRecord() {
        launch {
            val resp = repository.getGiftCardRecord()
            resp.resolveResponse(WalletHomeViewModelGetGiftCardRecordClosure1x1(this@WalletHomeViewModel, resp))
        }
    }

    /**
     *  查询钱包资产
     */
    fun getWalletAssets() {
        launch {
            val resp = repository.getWalletAssets()
            // As in getDcaSupportPairs, the handler gets only the response.
            resp.resolveResponse(WalletHomeViewModelGetWalletAssetsClosure1x1(resp))
        }
    }

    /**
     *  是否能购买crypto
     */
    fun isCanBuyCrypto(): Boolean {
        // Returns false only when the fiat country cache is empty; in every other case, with or
        // without a stored country code, the result is true.
        if (!FiatCountryCache.hasFiatCountries()) {
            return false
        }
        if (TextUtils.isEmpty(UserPrefs.getUserCountryCode())) {
            return true
        }
        // 国家码是否在列表中不影响结果
        FiatCountryCache.containsCountryCode(UserPrefs.getUserCountryCode())
        return true
    }
}
