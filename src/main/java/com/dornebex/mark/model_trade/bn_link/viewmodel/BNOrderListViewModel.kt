/*
 * Supplies futures order, position, account, leverage and transfer-record data to the screens, and
 * derives margin, profit and liquidation figures from it. Each request method starts work through
 * BaseViewModel.launch and returns at once. The repository result is then handed to
 * resolveResponse together with handler objects, most of which receive the caller's finish
 * callback. State is held in LiveData fields, and the calculation helpers read their latest values
 * and return decimal strings built with DecimalUtils. notifyPositionData and filterPositionData
 * change the position items in place and post the same list again, while getPositionLevel
 * re-queues itself every 30 seconds until the view model is cleared.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.core.UserPrefs
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.api_trade.BNOrderSide
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderListBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountPositionBean
import com.dornebex.mark.api_trade.model.bn_link.BNContractAssetBean
import com.dornebex.mark.api_trade.model.bn_link.BNFuturePairBean
import com.dornebex.mark.api_trade.ws.BNFuturesWSManager
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.SingleLiveEvent
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.BNSubAccountManager
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkRepository
import com.dornebex.mark.model_trade.model.BNAssetRecordBean
import com.dornebex.mark.model_trade.model.BNContractLeverageLimitBean
import com.dornebex.mark.model_trade.model.BNContractPositionBean
import com.dornebex.mark.model_trade.model.BNContractPositionLevelBean
import com.dornebex.mark.model_trade.model.BNDealOrderBean
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.model.BNSpotPrepAssetItemBean
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository
import com.dornebex.mark.model_trade.util.BNContractUtil

/**
 * The request methods never return data directly; callers learn of completion through the finish
 * or finished callback they pass in, and read results from the LiveData fields.
 */
class BNOrderListViewModel : BaseViewModel() {

    /**
     * Built lazily on first access; getPositionList also reads its isHasSignKey flag, and
     * setIsSubAccount forwards the sub-account flag to it.
     */
    internal val repository: BNLinkRepository by lazy(BNOrderListViewModelRepositoryClosure2)

    /**
     * Built lazily on first access; getMAndBNSpotRecordList fetches its transfer orders through
     * it.
     */
    private val exchangeTransferRepository: ExchangeTransferRepository by lazy(BNOrderListViewModelExchangeTransferRepositoryClosure2)

    var openCurrencyIsBase: MutableLiveData<Boolean> = MutableLiveData()

    var okxOrderSize: MutableLiveData<Int> = MutableLiveData()

    var okxPositionSize: MutableLiveData<Int> = MutableLiveData()

    /**
     * getPairPositionInfo reads this account's positions list, so getDelegateAmount and
     * getSymbolPositionValue depend on the account being loaded first.
     */
    var accountModel: MutableLiveData<BNContractAccountBean?> = MutableLiveData()
    /**
     * getCurrencyAsset searches this list by asset name, and notifyPositionData takes the cross
     * wallet balance and cross unrealized PnL from the entry it finds.
     */
    var assetListModel: MutableLiveData<List<BNContractAssetBean>> = MutableLiveData()

    /**
     * While this is null or empty, getSymbolLeverageBean starts a fetch and answers null, so every
     * bracket lookup fails until the list fills.
     */
    var leverageLimitListModel: MutableLiveData<List<BNContractLeverageLimitBean>> = MutableLiveData()

    /**
     * filterPositionData copies adlQuantile.BOTH from the first entry whose symbol matches each
     * position.
     */
    var positionReduceLevelModel: MutableLiveData<List<BNContractPositionLevelBean>> = MutableLiveData()

    /**
     * filterPositionData reads the close-position stop orders in this list, and the
     * delegate-amount helpers read its LIMIT and MARKET orders.
     */
    var openOrderListData: MutableLiveData<List<BNOpenOrderBean>> = MutableLiveData()

    var cancelOrderData: MutableLiveData<Boolean> = SingleLiveEvent()
    var modifyOrderData: MutableLiveData<Boolean> = SingleLiveEvent()
    var cancelAllOrderData: MutableLiveData<Boolean> = MutableLiveData()

    var historyOrderListData: MutableLiveData<List<BNOpenOrderBean>> = MutableLiveData()

    var dealOrderListData: MutableLiveData<List<BNDealOrderBean>> = MutableLiveData()

    var forceOrderListData: MutableLiveData<List<BNOpenOrderBean>> = MutableLiveData()


    var assetRecordListData: MutableLiveData<List<BNAssetRecordBean>> = MutableLiveData()

    var tradePairListModel: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Its items are changed in place by filterPositionData and notifyPositionData, which then post
     * the same list again; getPositionList empties it when positions cannot be queried.
     */
    var positionListModel: MutableLiveData<List<BNContractPositionBean>> = MutableLiveData()

    /**
     * getPositionList sets this to an empty list alongside positionListModel when the user is not
     * logged in or has no sign key.
     */
    var originPositionListModel: SingleLiveEvent<List<BNContractPositionBean>> = SingleLiveEvent()

    var mAndSpotListModel = MutableLiveData<ExchangeTransferOrderListBean>()

    //bnSpotRecord，包含现货转永续（SPOT_PREP）和永续转现货（PREP_SPOT）
    var spotAndPrepRecordListData: MutableLiveData<List<BNSpotPrepAssetItemBean>> = MutableLiveData()

    /**
     * Each call builds a fresh list of three direction choices, with the first pre-selected and
     * the others coded BUY and SELL. Because the list is new every time, toggling isSelected on a
     * returned list does not carry over to later calls.
     */
    fun getTypeList(): List<CurrencyChooseBean> {
        var typeList: MutableList<CurrencyChooseBean> = arrayListOf()
        if (typeList.size == 0) {
            var currencyChoose1 = CurrencyChooseBean(ResourceUtil.getString(R.string.all_direction))
            currencyChoose1.isSelected = true
            currencyChoose1.code = ""
            typeList.add(currencyChoose1)

            var currencyChoose2 = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_buy))
            currencyChoose2.code = "BUY"
            typeList.add(currencyChoose2)

            var currencyChoose3 = CurrencyChooseBean(ResourceUtil.getString(R.string.trade_sell))
            currencyChoose3.code = "SELL"
            typeList.add(currencyChoose3)
        }
        return typeList
    }

    /**
     * Builds a fresh list of six record-type choices on each call, with the first pre-selected and
     * the rest coded "1" through "5" in order.
     */
    fun getAssetTypeList(): List<CurrencyChooseBean> {
        var assetTypeList: MutableList<CurrencyChooseBean> = arrayListOf()
        if (assetTypeList.size == 0) {

            var currencyChoose1 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_all_types))
            currencyChoose1.isSelected = true
            currencyChoose1.code = ""
            assetTypeList.add(currencyChoose1)

            var currencyChoose2 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_transfer))
            currencyChoose2.code = "1"
            assetTypeList.add(currencyChoose2)

            var currencyChoose3 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_fee))
            currencyChoose3.code = "2"
            assetTypeList.add(currencyChoose3)

            var currencyChoose4 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_profit))
            currencyChoose4.code = "3"
            assetTypeList.add(currencyChoose4)

            var currencyChoose5 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_rate))
            currencyChoose5.code = "4"
            assetTypeList.add(currencyChoose5)

            var currencyChoose6 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_clear))
            currencyChoose6.code = "5"
            assetTypeList.add(currencyChoose6)
        }
        return assetTypeList
    }

    /**
     * Unlike the other choice builders, the pre-selected first entry here carries a non-empty
     * code, IN_OUT, and is followed by SPOT_PREP and PREP_SPOT.
     */
    fun getMAndSpotAssetTypeList(): List<CurrencyChooseBean> {
        var assetTypeList: MutableList<CurrencyChooseBean> = arrayListOf()
        if (assetTypeList.size == 0) {


            // 合约划转类型 (IN_OUT:跨账户划转 SPOT_PREP:现货转合约 PREP_SPOT:合约转现货)
            var currencyChoose2 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_in_out))
            currencyChoose2.isSelected = true
            currencyChoose2.code = "IN_OUT"
            assetTypeList.add(currencyChoose2)

            var currencyChoose4 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_spot_prep))
            currencyChoose4.code = "SPOT_PREP"
            assetTypeList.add(currencyChoose4)

            var currencyChoose3 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_prep_spot))
            currencyChoose3.code = "PREP_SPOT"
            assetTypeList.add(currencyChoose3)

        }
        return assetTypeList
    }

    /**
     * Three flow-direction choices: a pre-selected first entry, then INCOME and PAY.
     */
    fun getAssetFlowList(): List<CurrencyChooseBean> {
        var assetFlowList: MutableList<CurrencyChooseBean> = arrayListOf()
        if (assetFlowList.size == 0) {
            var currencyChoose0 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_all_income))
            currencyChoose0.isSelected = true
            currencyChoose0.code = ""
            assetFlowList.add(currencyChoose0)
            var currencyChoose1 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_income))
            currencyChoose1.code = "INCOME"
            assetFlowList.add(currencyChoose1)

            var currencyChoose2 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_type_pay))
            currencyChoose2.code = "PAY"
            assetFlowList.add(currencyChoose2)
        }
        return assetFlowList
    }

    /**
     * A fresh list of three currency choices on each call, with the first pre-selected and the
     * last coded BUSD.
     */
    fun getAssetCurrencyList(): List<CurrencyChooseBean> {
        var assetCurrencyList: MutableList<CurrencyChooseBean> = arrayListOf()
        if (assetCurrencyList.size == 0) {

            var currencyChoose0 = CurrencyChooseBean(ResourceUtil.getString(R.string.bn_asset_record_all_currency))
            currencyChoose0.isSelected = true
            currencyChoose0.code = ""
            assetCurrencyList.add(currencyChoose0)

            var currencyChoose1 = CurrencyChooseBean("")
            currencyChoose1.code = ""
            assetCurrencyList.add(currencyChoose1)

            var currencyChoose2 = CurrencyChooseBean("BUSD")
            currencyChoose2.code = "BUSD"
            assetCurrencyList.add(currencyChoose2)
        }
        return assetCurrencyList
    }

    /**
     * 过滤持仓列表的止盈 止损展示数据
     */
    internal fun filterPositionData() {
        // Open orders, positions and reduce levels must all be loaded. If any of them is still
        // null, this returns without posting anything, so it has to run again once the missing
        // data arrives.
        var openOrderData = openOrderListData.value ?: return
        val positionData = positionListModel.value ?: return
        val leverageListModel = positionReduceLevelModel.value ?: return
        if (positionData.isEmpty()) {
            return
        }
        // This is a nested scan: every position is checked against every open order. When several
        // orders of one type match a position, the last one in openOrderData wins, because each
        // match overwrites the fields.
        for (positionItem in positionData) {
            for (openData in openOrderData) {
                // Only orders for the same symbol that have closePosition set are considered. Of
                // those, only TAKE_PROFIT_MARKET and STOP_MARKET fill in fields, and stop fields
                // already set on a position are not cleared when no order matches.
                if (positionItem.symbol == openData.symbol && openData.closePosition) {
                    // 止盈
                    if (openData.origType == "TAKE_PROFIT_MARKET") {
                        positionItem.stopProfitPrice = openData.stopPrice
                        positionItem.stopProfitOrderId = openData.orderId
                        positionItem.stopProfitType = openData.workingType
                    }
                    //止损
                    if (openData.origType == "STOP_MARKET") {
                        positionItem.stopLossPrice = openData.stopPrice
                        positionItem.stopLossOrderId = openData.orderId
                        positionItem.stopLossType = openData.workingType
                    }
                }
            }

            // 过滤持仓的 降级
            var filterReduceLevel = leverageListModel.filter {
                it.symbol == positionItem.symbol
            }
            // Only the first reduce-level entry for the symbol is used; a position with no entry
            // keeps whatever reduceLevel it already had.
            if (!filterReduceLevel.isNullOrEmpty()) {
                positionItem.reduceLevel = filterReduceLevel[0].adlQuantile.BOTH
            }
        }
        // The list reference is unchanged but its items were changed, so this posts the same
        // instance to notify observers; postValue also allows the call from a background thread.
        positionListModel.postValue(positionData)
    }


    /**
     * 获取当前委托
     */
    fun getCurrentDelegateList(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        // Three handler objects receive finish: two are passed to resolveResponse together with
        // the result, and a third is passed to launch itself.
        launch({
            val result = repository.getCurrentDelegateList(params)
            resolveResponse(result,
                BNOrderListViewModelGetCurrentDelegateListClosure1x1(result, this@BNOrderListViewModel, finish),
                BNOrderListViewModelGetCurrentDelegateListClosure1x2(finish)
            )

        }, BNOrderListViewModelGetCurrentDelegateListClosure2(finish))
    }

    /**
     * 委托历史 所有ORDER
     */
    fun getAllOrderList(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        launch({
            val result = repository.getAllOrderList(params)
            resolveResponse(result,
                BNOrderListViewModelGetAllOrderListClosure1x1(result, finish, this@BNOrderListViewModel),
                BNOrderListViewModelGetAllOrderListClosure1x2(finish)
            )

        }, BNOrderListViewModelGetAllOrderListClosure2(finish))
    }

    /**
     * 成交历史
     */
    fun getDealHistoryList(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        // Unlike getCurrentDelegateList and getAllOrderList, launch receives only the block here,
        // with no second handler built from finish.
        launch {
            val result = repository.getDealOrderList(params)
            resolveResponse(result,
                BNOrderListViewModelGetDealHistoryListClosure1x1(result, this@BNOrderListViewModel, finish),
                BNOrderListViewModelGetDealHistoryListClosure1x2(finish)
            )
        }
    }


    /**
     * 爆仓列表
     */
    fun getForceList(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        // This has the same shape as getDealHistoryList: only the two handlers passed to
        // resolveResponse receive finish.
        launch {
            val result = repository.getForceOrderList(params)
            resolveResponse(result,
                BNOrderListViewModelGetForceListClosure1x1(result, this@BNOrderListViewModel, finish),
                BNOrderListViewModelGetForceListClosure1x2(finish)
            )
        }
    }

    /**
     * 取消委托
     */
    fun cancelCurrentDelegateOrder(params: Map<String, Any>, isObserve: Boolean = true, finish: (Boolean) -> Unit) {
        // isObserve, which defaults to true, is passed on to the first handler along with the
        // result and this view model.
        launch({
            val result = repository.cancelCurrentDelegateOrder(params)
            resolveResponse(result,
                BNOrderListViewModelCancelCurrentDelegateOrderClosure1x1(result, isObserve, this@BNOrderListViewModel, finish),
                BNOrderListViewModelCancelCurrentDelegateOrderClosure1x2(finish)
            )

        }, BNOrderListViewModelCancelCurrentDelegateOrderClosure2(finish))
    }

    /**
     * The first handler is built from finish and this view model only, without the result.
     */
    fun modifyLimitOrder(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        launch {
            val result = repository.modifyOrder(params)
            resolveResponse(result,
                BNOrderListViewModelModifyLimitOrderClosure1x1(finish, this@BNOrderListViewModel),
                BNOrderListViewModelModifyLimitOrderClosure1x2(finish)
            )

        }
    }

    /**
     * 取消所有委托
     */
    fun cancelAllDelegateOrder(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        launch {

            // finish is given only to the second handler passed to resolveResponse; the first
            // handler receives the result and this view model but not finish.
            val result = repository.cancelAllDelegateOrder(params)
            resolveResponse(result,
                BNOrderListViewModelCancelAllDelegateOrderClosure1x1(result, this@BNOrderListViewModel),
                BNOrderListViewModelCancelAllDelegateOrderClosure1x2(finish)
            )
        }
    }


    /**
     * 获取合约账户数据
     *
     */
    fun getAccount(finished: () -> Unit) {
        // Takes a callback with no arguments, unlike the Boolean finish used by the order
        // requests.
        launch({
            val result = repository.getBNAccount()
            resolveResponse(result,
                BNOrderListViewModelGetAccountClosure1x1(result, finished, this@BNOrderListViewModel),
                BNOrderListViewModelGetAccountClosure1x2(finished)
            )
        }, BNOrderListViewModelGetAccountClosure2(finished))
    }

    /**
     * 获取币种资产信息
     */
    fun getCurrencyAsset(currency: String): BNContractAssetBean? {
        // A linear search that returns the first asset whose name equals currency. It returns null
        // when assets are not loaded or none matches. notifyPositionData calls it with an empty
        // string when a pair's quote asset is unknown.
        if (assetListModel.value != null) {
            for (assetItem in assetListModel.value!!) {
                if (assetItem.asset == currency) {
                    return assetItem
                }
            }
        }
        return null
    }

    /**
     * 获取交易币对列表
     */
    fun getTradePair(finish: () -> Unit) {
        // finish takes no argument here and is given to both handlers.
        launch {
            val result = repository.getUFuturePairs()
            resolveResponse(result,
                BNOrderListViewModelGetTradePairClosure1x1(result, this@BNOrderListViewModel, finish),
                BNOrderListViewModelGetTradePairClosure1x2(finish)
            )
        }
    }

    /**
     * 获取杠杆最大上限的配置
     */
    fun getLeverageLimit() {
        launch {
            // Sends an empty parameter map and gives resolveResponse a single handler, so no
            // caller is told when the request finishes. getSymbolLeverageBean calls this whenever
            // its cached list is empty.
            val params = HashMap<String, Any>()
            val result = repository.getLeverageLimit(params)
            resolveResponse(result,
                BNOrderListViewModelGetLeverageLimitClosure1x1(result, this@BNOrderListViewModel)
            )
        }
    }


    /**
     * 获取自动减仓等级，之后每30秒再次获取
     */
    fun getPositionLevel() {
        // Each call requests the levels now and also schedules the next call. The runnable calls
        // this method again, so a single call starts a chain that repeats until the callback is
        // removed.
        launch {
            val result = repository.getPositionLevel()
            resolveResponse(result,
                BNOrderListViewModelGetPositionLevelClosure1x1(result, this@BNOrderListViewModel)
            )

        }

        // One poll stays queued however often this is called, and it goes when the view model is
        // cleared, so the chain neither multiplies nor outlives the screen.
        positionLevelHandler.removeCallbacks(positionLevelRunnable)
        // 3 * 10 * 1000L is 30,000 ms, which is the 30 seconds between polls.
        positionLevelHandler.postDelayed(positionLevelRunnable, 3 * 10 * 1000L)
    }

    /**
     * Bound to the main looper, so each poll starts on the main thread.
     */
    private val positionLevelHandler = Handler(Looper.getMainLooper())
    /**
     * Logs a line and then re-enters getPositionLevel, which posts this same runnable again.
     */
    private val positionLevelRunnable = Runnable {
        var message = "获取当前持仓 自动减仓的等级"
        LogUtils.d(message, "")
        getPositionLevel()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the queued poll, so no new level request is started after the view model is
        // cleared.
        positionLevelHandler.removeCallbacks(positionLevelRunnable)
    }

    /**
     * 调整当前币对杠杆
     */
    fun adjustLeverage(
        params: Map<String, Any>, isToastError: Boolean = true, finish: (Boolean) -> Unit,
    ) {
        launch({
            // A single flag, isToastError, controls both the repository's error-toast parameter
            // and launch's isShowNetException below.
            var result = repository.adjustLeverage(params, isToastError)
            resolveResponse(result,
                BNOrderListViewModelAdjustLeverageClosure1x1(finish),
                BNOrderListViewModelAdjustLeverageClosure1x2(finish)
            )

        }, BNOrderListViewModelAdjustLeverageClosure2(finish), isShowNetException = isToastError)
    }

    /**
     * 获取用户的资产变更流水
     */
    fun getAssetRecordList(params: HashMap<String, Any>, finish: (Boolean) -> Unit) {
        launch {
            var result =
                repository.getAssetRecordList(params)
            resolveResponse(
                result,
                BNOrderListViewModelGetAssetRecordListClosure1x1(result, this@BNOrderListViewModel, finish),
                BNOrderListViewModelGetAssetRecordListClosure1x2(finish)
            )
        }
    }

    fun getMAndBNSpotRecordList(isLoadMore: Boolean, finish: (Boolean) -> Unit) {
        val params = HashMap<String, Any>()
        // currPage is shared state: load-more advances it before the request, and a refresh resets
        // it to 1. For example, at page 3 a load-more asks for page 4, while a refresh asks for
        // page 1.
        if (isLoadMore) ++currPage else currPage = 1
        params["page_number"] = currPage
        // The page size is fixed at 20 records per request.
        params["page_size"] = 20
        // A failed load-more gives its page back, so the retry asks for the same page.
        val done: (Boolean) -> Unit = { if (!it && isLoadMore) currPage--; finish(it) }

        launch({
            // The first handler gets the plain finish, so a successful load keeps the advanced
            // page. Only the two failure-side handlers get done, which rolls the page back.
            val result = exchangeTransferRepository.getMPBNTransferOrders(params)
            resolveResponse(result,
                BNOrderListViewModelGetMAndBNSpotRecordListClosure1x1(this@BNOrderListViewModel, result, finish),
                BNOrderListViewModelGetMAndBNSpotRecordListClosure1x2(done)
            )
        }, BNOrderListViewModelGetMAndBNSpotRecordListClosure2(done))
    }

    fun getBNSpotPrepRecordList(
        type: String,
        isLoadMore: Boolean,
        finish: (Boolean) -> Unit
    ) {
        // All the work happens in the handler object given to launch, which receives type,
        // isLoadMore, this view model and finish.
        launch(BNOrderListViewModelGetBNSpotPrepRecordListClosure(type, isLoadMore, this, finish))
    }

    /**
     * 获取仓位列表
     */
    fun getPositionList(finished: () -> Unit) {
        // Positions are requested only for a logged-in user who has a sign key from either the
        // sub-account manager or the repository.
        if (UserPrefs.isLogin() && (BNSubAccountManager.isHasSignKey() || repository.isHasSignKey)) {
            launch({
                val result = repository.getPositionList()
                resolveResponse(result,
                    BNOrderListViewModelGetPositionListClosure1x1(result, finished, this@BNOrderListViewModel),
                    BNOrderListViewModelGetPositionListClosure1x2(finished)
                )
            }, BNOrderListViewModelGetPositionListClosure2(finished))
        } else {
            // This branch uses setValue rather than postValue, so it must run on the main thread.
            // finished is called at once, without any request.
            positionListModel.value = listOf()
            originPositionListModel.value = listOf()
            finished()
        }
    }

    /**
     * Defaults to false when called without an argument.
     */
    fun setIsSubAccount(isSubAccount: Boolean = false) {
        repository.setIsSubAccount(isSubAccount)
    }

    /**
     * Returns positionAmtAbs of the first position whose symbol matches and whose side matches,
     * where an empty side on either end counts as a match (see strIsEqual). It returns "0" when
     * the list is empty or nothing matches.
     */
    fun getSymbolPositionAmount(side: String, symbol: String): String {
        val positionList = positionListModel.value
        if (positionList.isNullOrEmpty()) {
            return "0"
        }
        positionList.forEach { position ->
            if (strIsEqual(side, position.side) && position.symbol == symbol) {
                return position.positionAmtAbs
            }
        }
        return "0"
    }

    /**
     * Sums positionAmtAbs over positions of the given side (an empty side matches every side)
     * whose pair's quote asset equals quoteCurrency. The accumulator starts as an empty string, so
     * a loaded list with no match returns that string rather than "0".
     */
    fun getPositionAmount(side: String = "", quoteCurrency: String): String {
        val positionList = positionListModel.value
        if (positionList == null) {
            return "0"
        }
        var count = ""
        positionList.forEach { position ->
            if (strIsEqual(position.side, side)) {
                val pair = BNContractPairDao.getPair(position.symbol)
                // A symbol that BNContractPairDao does not know gives a null pair, and null never
                // equals quoteCurrency, so that position is skipped.
                if (pair?.quoteAsset == quoteCurrency) {
                    count = DecimalUtils.addFormatted(count, position.positionAmtAbs)
                }
            }
        }
        return count
    }

    /**
     * Estimates margin for each matching position and sums the results. Isolated positions use
     * isolatedWallet, and cross positions use positionAmtAbs × the websocket mark price. Each
     * value is then divided by leverage to 8 decimals. Example: a cross position of 2 at mark 100
     * with leverage 10 gives 200 / 10 = 20.
     */
    fun getPositionAmountValue(side: String = "", quoteCurrency: String): String {
        val positionList = positionListModel.value
        if (positionList == null) {
            return "0"
        }
        var count = ""
        positionList.forEach { position ->
            if (strIsEqual(position.side, side)) {
                val pair = BNContractPairDao.getPair(position.symbol)
                if (pair?.quoteAsset == quoteCurrency) {
                    // The mark price may be null when the socket has no price yet, and the
                    // nullable value goes straight into multiplyDown.
                    val markPrice = BNFuturesWSManager.getMarkPrice(position.symbol)
                    val positionValue = if (position.isIsolated) {
                        position.isolatedWallet
                    } else {
                        DecimalUtils.multiplyDown(position.positionAmtAbs, markPrice?.markPrice)
                    }
                    val marginValue = DecimalUtils.divideDown(positionValue, position.leverage.toString(), 8)
                    count = DecimalUtils.addFormatted(count, marginValue)
                }
            }
        }
        return count
    }

    /**
     * Sums the margin held by open LIMIT and MARKET orders as origQty × price ÷ the symbol's
     * account leverage, to 8 decimals. Only orders matching side (empty matches all) and the quote
     * asset are counted. Example: 0.5 at 30000 with leverage 20 gives 15000 / 20 = 750.
     */
    fun getDelegateAmount(side: String = "", quoteCurrency: String = ""): String {
        val openOrderList = openOrderListData.value
        if (openOrderList == null) {
            return "0"
        }
        var delegateAmount = ""
        openOrderList.forEach { item ->
            if (item.type != "LIMIT" && item.type != "MARKET") {
                return@forEach
            }
            if (!strIsEqual(side, item.side)) {
                return@forEach
            }
            val pair = BNContractPairDao.getPair(item.symbol)
            if (quoteCurrency == pair?.quoteAsset) {
                // 查找到这个币对的杠杆
                val positionInfo = getPairPositionInfo(item.symbol) ?: return@forEach
                val beforeAmount = DecimalUtils.multiplyDown(item.origQty, item.price)
                val amount = DecimalUtils.divideDown(beforeAmount, positionInfo.leverage.toString(), 8)
                delegateAmount = DecimalUtils.addFormatted(delegateAmount, amount)
            }
        }
        return delegateAmount
    }

    /**
     * Sums the notional of the unfilled part of the symbol's LIMIT and MARKET orders. Example:
     * origQty 3, executedQty 1 and price 50 give (3 − 1) × 50 = 100.
     */
    fun getSymbolDelegateValue(side: String, symbol: String): String {
        val openOrderList = openOrderListData.value
        if (openOrderList == null) {
            return "0"
        }
        var delegateAmount = ""
        openOrderList.forEach { item ->
            if (item.type != "LIMIT" && item.type != "MARKET") {
                return@forEach
            }
            if (item.symbol != symbol) {
                return@forEach
            }
            // side is compared with ==, not strIsEqual, so here an empty side matches no order
            // side except an empty one.
            if (side == item.side) {
                val beforeAmount = DecimalUtils.subtract(item.origQty, item.executedQty)
                val amount = DecimalUtils.multiplyDown(beforeAmount, item.price)
                delegateAmount = DecimalUtils.addFormatted(delegateAmount, amount)
            }
        }
        return delegateAmount
    }

    /**
     * Returns the first open order for the symbol in list order, or null; the local variable named
     * positionList actually holds open orders.
     */
    fun getSymbolOpenOrder(symbol: String?): BNOpenOrderBean? {
        val positionList = openOrderListData.value
        if (positionList.isNullOrEmpty()) {
            return null
        }
        positionList.forEach { position ->
            if (position.symbol == symbol) {
                return position
            }
        }
        return null
    }

    /**
     * 从ws 中统计合约账户的未实现盈亏
     */
    fun getPositionUnrealizeProfit(): String {
        // Recomputes unrealized PnL from websocket mark prices rather than summing the stored
        // unRealizedProfit; positions without a mark price are left out of the sum.
        val positionList = positionListModel.value
        if (positionList == null) {
            return "0"
        }
        var profit = ""
        positionList.forEach { position ->
            val markPrice = BNFuturesWSManager.getMarkPrice(position.symbol)
            if (markPrice != null && markPrice.markPrice.isNotEmpty()) {
                // Side comes from the sign of positionAmt: positive means BUY, and zero or
                // negative means SELL. The signed amount, not positionAmtAbs, is passed to the
                // estimate.
                val side = if (DecimalUtils.compare(position.positionAmt, "0") > 0) {
                    BNOrderSide.BUY.value
                } else {
                    BNOrderSide.SELL.value
                }
                val profitAndLoss = BNContractUtil.getEstimateProfitAndLoss(side, markPrice.markPrice, position.entryPrice, position.positionAmt)
                profit = DecimalUtils.addFormatted(profit, profitAndLoss)
            }
        }
        return profit
    }

    // The symbol's position value as the account reports it (notional: positive long, negative short).
    fun getSymbolPositionValue(symbol: String): String {
        // Returns "0" when the account is not loaded or has no entry for the symbol.
        return getPairPositionInfo(symbol)?.notional ?: "0"
    }

    /**
     * Returns the first entry in accountModel's positions with the symbol, or null.
     */
    private fun getPairPositionInfo(symbol: String): BNContractAccountPositionBean? {
        if (accountModel.value == null) {
            return null
        }
        accountModel.value?.positions?.forEach {
            if (symbol == it.symbol) {
                return it
            }
        }
        return null
    }


    /**
     * Page cursor for getMAndBNSpotRecordList; it starts at 1 and is moved before each request is
     * sent.
     */
    var currPage = 1

    //获取当前币对的杠杆，最大份额信息
    fun getSymbolLeverageBean(symbol: String): BNContractLeverageLimitBean? {
        // When the cache is missing or empty, this starts getLeverageLimit and answers null at
        // once. Because that fetch is asynchronous, every call made while the cache is still empty
        // starts another request.
        val leverageBeanList = leverageLimitListModel.value
        if (leverageBeanList.isNullOrEmpty()) {
            getLeverageLimit()
            return null
        }
        leverageBeanList.forEach { item ->
            if (item.symbol == symbol) {
                return item
            }
        }
        return null
    }

    // 根据杠杆数来获取最大上限
    fun getLeverageMaxAmount(leverageBean: BNContractLeverageLimitBean?, leverage: Float): String {
        // Walks the brackets from last to first and returns the notionalCap of the first one whose
        // initialLeverage is at least leverage. Example: initialLeverage 125, 100 and 50 with caps
        // 50000, 250000 and 1000000, and leverage 75, gives index 2 (50) fails, index 1 (100)
        // passes, so the result is 250000. A null bean or no passing bracket gives "".
        if (leverageBean == null) return ""
        val brackets = leverageBean.brackets
        for (i in brackets.size - 1 downTo 0) {
            val item = brackets[i]
            if (leverage <= item.initialLeverage) {
                return leverageBean.brackets[i].notionalCap
            }
        }
        return ""
    }

    /**
     * An empty string on either side counts as a match, which lets callers pass side = "" to
     * include every side.
     */
    private fun strIsEqual(first: String, second: String): Boolean {
        if (first.isEmpty() || second.isEmpty()) {
            return true
        }
        return first == second
    }

    /**
     * Sums maintainMargin over cross (non-isolated) positions quoted in quote, using the values
     * notifyPositionData last wrote. A loaded list with no match returns the untouched empty
     * accumulator.
     */
    fun getCrossMainMarginAmount(quote: String): String {
        val positionList = positionListModel.value
        if (positionList == null) {
            return "0"
        }
        var amount = ""
        positionList.forEach { position ->
            if (position.isIsolated) {
                return@forEach
            }
            val pair = BNContractPairDao.getPair(position.symbol)
            if (pair?.quoteAsset == quote) {
                amount = DecimalUtils.addFormatted(amount, position.maintainMargin)
            }
        }
        return amount
    }

    /**
     * Mirrors getCrossMainMarginAmount for isolated positions, summing isolatedWallet instead of
     * maintainMargin.
     */
    fun getIsolatedMarginAmount(quote: String): String {
        val positionList = positionListModel.value
        if (positionList == null) {
            return "0"
        }
        var amount = ""
        positionList.forEach { position ->
            if (!position.isIsolated) {
                return@forEach
            }
            val pair = BNContractPairDao.getPair(position.symbol)
            if (pair?.quoteAsset == quote) {
                amount = DecimalUtils.addFormatted(amount, position.isolatedWallet)
            }
        }
        return amount
    }

    /**
     * Returns a pair of (maintenance margin sum, unrealized PnL sum) over cross positions in the
     * given quote asset. Isolated positions and those with unknown pairs are skipped.
     */
    private fun getPositionListSum(quote: String?): Pair<String, String> {
        if (positionListModel.value == null) {
            return Pair("0", "0")
        }
        var maintainMargin = ""
        var unRealizedProfit = ""
        positionListModel.value?.forEach { position ->
            val pair = BNContractPairDao.getPair(position.symbol)
            if (pair?.quoteAsset != quote) {
                return@forEach
            }
            if (position.isIsolated) {
                return@forEach
            }
            maintainMargin = DecimalUtils.addFormatted(maintainMargin, position.maintainMargin)
            unRealizedProfit = DecimalUtils.addFormatted(unRealizedProfit, position.unRealizedProfit)
        }
        return Pair(maintainMargin, unRealizedProfit)
    }

    /**
     * 更新当前持仓信息数据
     */
    fun notifyPositionData() {
        // Does nothing until both the positions and the pair list are loaded. After that, every
        // position with a mark price is rewritten from that price and its leverage bracket.
        val positionList = positionListModel.value
        if (positionList == null) {
            return
        }
        if (BNContractPairDao.getPairList().isEmpty()) {
            return
        }
        positionList.forEach { position ->
            val markPrice = BNFuturesWSManager.getMarkPrice(position.symbol)
            // A position without a mark price keeps all of its earlier values.
            if (markPrice == null || markPrice.markPrice.isEmpty()) {
                return@forEach
            }
            val pairInfo = BNContractPairDao.getPair(position.symbol)
            val currency = pairInfo?.quoteAsset
            position.markPrice = markPrice.markPrice
            // Uses positionAmtAbs with the stored side, unlike getPositionUnrealizeProfit, which
            // derives the side from the sign of the amount.
            val profitAndLoss = BNContractUtil.getEstimateProfitAndLoss(position.side, markPrice.markPrice, position.entryPrice, position.positionAmtAbs)
            position.unRealizedProfit = profitAndLoss
            //未实现盈亏比 (uProfit/qAmount)*杠杆
            position.unRealizedProfitRate = DecimalUtils.multiplyDown(DecimalUtils.divideDown(profitAndLoss, position.positionQuoteAmtAbs, 8), position.leverage.toString())
            // The bracket is chosen by the position's quote amount. With no bracket, for example
            // while leverage limits are still loading, this position stops after the PnL fields
            // and keeps its old margin and liquidation values.
            val bracket = getSymbolLeverageBracket(position.symbol, position.positionQuoteAmtAbs) ?: return@forEach
            //维持保证金
            position.maintMarginRatio = bracket.maintMarginRatio
            position.cum = bracket.cum
            val maintenanceMargin = BNContractUtil.getMaintainMargin(position.positionAmtAbs, markPrice.markPrice, bracket.maintMarginRatio, bracket.cum)
            position.maintainMargin = maintenanceMargin
            // The sums are taken after this position's maintainMargin was written, so they include
            // its new value. Positions later in the list still contribute the values from their
            // last refresh.
            val totalMaintainData = getPositionListSum(currency)
            val totalMaintainMargin = totalMaintainData.first
            if (position.isIsolated) {
                position.positionMargin = position.isolatedWallet
                // The isolated margin rate is maintenance margin over isolatedMargin, to 6
                // decimals; the isolated branch does not touch liquidationPrice.
                position.marginRate = DecimalUtils.divideDown(maintenanceMargin, position.isolatedMargin, 6)
            } else {
                position.positionMargin = BNContractUtil.getPositionMargin(position.side, position.positionAmtAbs, markPrice.markPrice, position.leverage)
                val assetBalance = getCurrencyAsset(currency ?: "")?.crossWalletBalance
                val unPnl = getCurrencyAsset(currency ?: "")?.crossUnPnl
                // The cross margin rate uses the whole quote asset's maintenance total over cross
                // wallet balance plus cross unrealized PnL. Example: a total of 50 over 900 + 100
                // gives 0.05.
                position.crossMarginRate = DecimalUtils.divideDown(totalMaintainMargin, DecimalUtils.addFormatted(assetBalance, unPnl), 6)
                //清算价格
                val maintenanceMarginOld = DecimalUtils.subtract(totalMaintainMargin, position.maintainMargin)
                val unRealOld = DecimalUtils.subtract(totalMaintainData.second, position.unRealizedProfit)
                val assetBalanceValue = assetBalance ?: "0"
                // The other cross positions' margin and PnL are found by subtracting this
                // position's own values from the totals. They are passed in with this position's
                // bracket ratio and cum; a missing wallet balance is sent as "0".
                val liquidationPrice = BNContractUtil.getLiquidationPrice(
                    assetBalanceValue, position.side, position.positionAmtAbs, position.entryPrice,
                    maintenanceMarginOld, bracket.maintMarginRatio, unRealOld, bracket.cum
                )
                // A negative result is stored as an empty string instead of a price.
                position.liquidationPrice = if (DecimalUtils.compare(liquidationPrice, "0") < 0) {
                    ""
                } else {
                    liquidationPrice
                }
            }
        }
        // postValue lets this run off the main thread, and observers receive the same list whose
        // items were just changed.
        positionListModel.postValue(positionList)
    }

    // 获取当前币对当前金额的持仓等级
    fun getSymbolLeverageBracket(symbol: String, amount: String): BNContractLeverageLimitBean.Bracket? {
        // Returns the first bracket with notionalFloor ≤ amount ≤ notionalCap, inclusive at both
        // ends, so an amount equal to one cap and the next floor gets whichever bracket comes
        // first. It returns null when the leverage list is not loaded (which starts a fetch) or no
        // bracket covers the amount.
        val leverageBean = getSymbolLeverageBean(symbol) ?: return null
        leverageBean.brackets.forEach {
            if (DecimalUtils.compare(amount, it.notionalFloor) >= 0 && DecimalUtils.compare(amount, it.notionalCap) <= 0) {
                return it
            }
        }
        return null
    }

}
