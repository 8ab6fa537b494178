/*
 * Keeps wallet state for two exchange accounts (BN and OK) plus an asset summary and a web3
 * address summary, and exposes the results as LiveData and plain lists for the views. Each get/is
 * method runs a repository call inside launch and passes the response to resolveResponse with
 * callback objects. Price lists go to makeStopListData or makeOKAssetListData, which turn stored
 * balances into USDT values and then rebuild the totals, the two-entry display lists and the ratio
 * slices. The nullable account and asset fields must hold data before prices arrive, because
 * conversion only rewrites entries already present.
 */
package com.dornebex.mark.model_wallet.state

import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.wallet.model.FloatIntPair
import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_trade.model.bn_link.BNContractAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNPerpAssetItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAccountBalanceItemBean
import com.dornebex.mark.api_trade.model.ok_broker.OKAssetBalanceItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.model.AccountEnum
import com.dornebex.mark.model_wallet.model.AssetSummaryBean
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import com.dornebex.mark.model_wallet.model.WalletWeb3AddressDataBean
import com.dornebex.mark.model_wallet.model.WalletWeb3SummaryBean
import com.dornebex.mark.model_wallet.repository.WalletBaseRepository
import java.math.BigDecimal

open class WalletBaseViewModel : BaseViewModel() {

    // Delay initialization of repository
    val baseRepository: WalletBaseRepository by lazy(WalletBaseViewModelBaseRepositoryClosure2)

    /**
     * Registration flags kept on the instance; they share names with the isRegisterBN and
     * isRegisterOK methods below.
     */
    var isRegisterBN = false
    var isRegisterOK = false

    /**
     * A null here means the data has not been loaded, and the update methods then show "--" for
     * that slot instead of a number.
     */
    var bnPerpAccountBean: BNContractAccountBean? = null
    var bnStopAssetsList: List<BNPerpAssetItemBean>? = null
    var okAcountBean: OKAccountBalanceItemBean? = null
    var okAssetList: List<OKAssetBalanceItemBean>? = null

    var okAssetModel = MutableLiveData<String>()
    var announcementModel = MutableLiveData<Long>()
    /**
     * Holds two display strings in a fixed order: asset-list total first, account total second.
     */
    val okWalletList = ArrayList<String>()
    /**
     * Ratio slices in the same order as okWalletList, each paired with a color int.
     */
    var okRateData = ArrayList<FloatIntPair>()
    var okAssetCount = 0
    /**
     * Holds two display strings in a fixed order: stop total first, perp total second.
     */
    val binanceAssetsList = ArrayList<String>()
    var binanceAssetModel = MutableLiveData<String>()
    var binanceRateData = ArrayList<FloatIntPair>()
    var bnAssetCount = 0

    var assetSummaryModel = MutableLiveData<AssetSummaryBean>()
    var mAssetTotalValue = MutableLiveData<String>()
    var assetCount = MutableLiveData<Int>()

    // Summary
    var retryCount = 3
    var web3AddressModel = MutableLiveData<WalletWeb3AddressDataBean>()
    var summaryModel = MutableLiveData<WalletWeb3SummaryBean>()

    // query Announcement
    fun getAnnouncementData() {
        launch {
            val response = baseRepository.getPageAnnouncement()
            resolveResponse(response, WalletBaseViewModelGetAnnouncementDataClosure1x1(response, this@WalletBaseViewModel))
        }
    }

    // query Asset Summary
    fun getAssetsSummaryData(finish: () -> Unit) {
        // The second block takes one ignored argument. While retryCount is positive it calls the
        // method again with the same finish callback. Once the budget is spent, finish runs so the
        // caller is not left waiting.
        launch({
            val response = baseRepository.getAssetsSummary()
            resolveResponse(response, WalletBaseViewModelGetAssetsSummaryDataClosure1x1(response, finish, this@WalletBaseViewModel), WalletBaseViewModelGetAssetsSummaryDataClosure1x2(finish))
        }, { _ ->
            if (retryCount > 0) {
                retryCount--
                getAssetsSummaryData(finish)
            } else {
                finish()
            }
        })
    }

    // **** Binance data ****
    fun getBNPerpAssetsList(finished: () -> Unit) {
        launch({
            val response = baseRepository.getBNAccount()
            resolveResponse(response, WalletBaseViewModelGetBNPerpAssetsListClosure1x1(response, finished, this@WalletBaseViewModel), WalletBaseViewModelGetBNPerpAssetsListClosure1x2(finished))
        }, WalletBaseViewModelGetBNPerpAssetsListClosure2(finished))
    }

    fun getBNStopAssetsList(finished: () -> Unit) {
        launch({
            val response = baseRepository.getBNStopAssets()
            resolveResponse(response, WalletBaseViewModelGetBNStopAssetsListClosure1x1(response, finished, this@WalletBaseViewModel), WalletBaseViewModelGetBNStopAssetsListClosure1x2(finished))
        }, WalletBaseViewModelGetBNStopAssetsListClosure2(finished))
    }

    // Currently, Binance account data is updated
    internal fun updateBNCurAsset() {
        // Sums the USDT values written by makeStopListData. A balance string that is not a valid
        // number makes the BigDecimal constructor throw.
        var bnStopBalance = BigDecimal("0")
        var bnPerpBalance = BigDecimal("0")

        bnPerpAccountBean?.let {
            it.assets.forEach { item ->
                bnPerpBalance = bnPerpBalance.add(BigDecimal(item.walletBalanceUsdt))
            }
        }

        bnStopAssetsList?.forEach {
            bnStopBalance = bnStopBalance.add(BigDecimal(it.balanceUSDT))
        }

        val stopBalance = bnStopBalance.toPlainString()
        val perpBalance = bnPerpBalance.toPlainString()
        // The list is cleared and refilled on every call, so repeated updates never pile up
        // entries.
        binanceAssetsList.clear()
        if (bnStopAssetsList == null) {
            binanceAssetsList.add("--")
        } else {
            binanceAssetsList.add(stopBalance)
        }

        if (bnPerpAccountBean == null) {
            binanceAssetsList.add("--")
        } else {
            binanceAssetsList.add(perpBalance)
        }

        // Counts the nonzero slots. The ratios below are computed only when at least one is
        // nonzero, so divideStr never gets a zero total.
        bnAssetCount = 0
        if (!DecimalUtils.isZero(stopBalance)) {
            bnAssetCount += 1
        }

        if (!DecimalUtils.isZero(perpBalance)) {
            bnAssetCount += 1
        }

        val totalAsset = bnStopBalance.add(bnPerpBalance).toPlainString()

        binanceRateData.clear()
        if (bnAssetCount > 0) {
            // Each share is rounded to 6 places and floored at 0.01 so a zero slice stays visible.
            // Example: stop 30 and perp 70 give total 100 and slices 0.3 and 0.7. Stop 0 and perp
            // 50 give 0.01 and 1.0, so the slices can add up to more than 1.
            DecimalUtils.divideStr(stopBalance, totalAsset, 6).toFloat().let {
                var zoom = 0.01f
                if (it > 0) {
                    zoom = it
                }
                binanceRateData.add(FloatIntPair(zoom, ResourceUtil.getColor(R.color.white)))
            }

            DecimalUtils.divideStr(perpBalance, totalAsset, 6).toFloat().let {
                var zoom = 0.01f
                if (it > 0) {
                    zoom = it
                }
                binanceRateData.add(FloatIntPair(zoom, ResourceUtil.getColor(R.color.color_ffe008)))
            }
        }

        // Setting LiveData.value is only allowed on the main thread, so this update has to run
        // there.
        binanceAssetModel.value = totalAsset
    }

    // **** Okx data ****
    fun getPrices(isBn: Boolean, list: List<String>, finished: () -> Unit) {
        launch(
            WalletBaseViewModelGetPricesClosure(list, this, isBn, finished),
            WalletBaseViewModelGetPricesClosure2(finished)
        )
    }

    fun getPrice(finished: () -> Unit) {
        launch({
            // Sends a fixed query string for a single currency instead of a list.
            val response = baseRepository.getBnPrice("ccys[]=BUSD")

            resolveResponse(response, WalletBaseViewModelGetPriceClosure1x1(this@WalletBaseViewModel, finished, response), WalletBaseViewModelGetPriceClosure1x2(finished))
        }, WalletBaseViewModelGetPriceClosure2(finished))
    }

    // Update account assets
    internal fun makeStopListData(list: List<BnLastPriceBean.Value>) {
        list.forEach {
            bnPerpAccountBean?.let { perpAccount ->
                perpAccount.assets?.let {  itemList->
                    itemList.forEach { itemAsset ->
                        if (it.ccy == itemAsset.asset) {
                            itemAsset.walletBalanceUsdt =
                                DecimalUtils.multiplyStr(itemAsset.marginBalance, it.value)
                        }
                    }
                }
            }

            bnStopAssetsList?.forEach { itemStopAsset ->
                if (it.ccy == itemStopAsset.asset) {
                    itemStopAsset.balanceUSDT =
                        DecimalUtils.multiplyStr(itemStopAsset.balance, it.value)
                }
            }
        }

        updateBNCurAsset()
    }

    // **********************************************************
    fun getOKAssetBalance(finished: () -> Unit) {
        launch({
            val response = baseRepository.getOKAssetsBalance()
            resolveResponse(response, WalletBaseViewModelGetOKAssetBalanceClosure1x1(this@WalletBaseViewModel, response, finished), WalletBaseViewModelGetOKAccountBalanceClosure1x2(finished))
        }, WalletBaseViewModelGetOKAccountBalanceClosure2(finished))
    }


    fun getOKAccountBalance(finished: () -> Unit) {
        launch({
            val response = baseRepository.getOKAccountBalance()
            resolveResponse(response, WalletBaseViewModelGetOKAccountBalanceClosure1x1(response, finished, this@WalletBaseViewModel), WalletBaseViewModelGetOKAccountBalanceClosure1x2(finished))
        }, WalletBaseViewModelGetOKAccountBalanceClosure2(finished))
    }

    /**
     * Same conversion as makeStopListData, applied only to okAssetList: bal times price goes into
     * balanceUSDT for matching currencies.
     */
    fun makeOKAssetListData(priceList: List<BnLastPriceBean.Value>) {
        priceList.forEach {
            okAssetList?.forEach { asset ->
                if (it.ccy == asset.ccy) {
                    asset.balanceUSDT = DecimalUtils.multiplyStr(asset.bal, it.value)
                }
            }
        }

        updateOKCurAsset()
    }

    fun updateOKCurAsset() {
        var assetsTotalBalance = BigDecimal("0")
        var totalAmountAsset = BigDecimal("0")

        okAcountBean?.let {
            // The account side is taken directly from totalEq and is not converted by price.
            totalAmountAsset = BigDecimal(it.totalEq)
        }

        okAssetList?.forEach {
            assetsTotalBalance = assetsTotalBalance.add(BigDecimal(it.balanceUSDT))
        }

        val curBalance = assetsTotalBalance.toPlainString()
        val curAmountAsset = totalAmountAsset.toPlainString()
        okWalletList.clear()
        if (okAssetList == null) {
            okWalletList.add("--")
        } else {
            okWalletList.add(curBalance)
        }

        if (okAcountBean == null) {
            okWalletList.add("--")
        } else {
            okWalletList.add(curAmountAsset)
        }

        okAssetCount = 0
        if (!DecimalUtils.isZero(curBalance)) {
            okAssetCount += 1
        }

        if (!DecimalUtils.isZero(curAmountAsset)) {
            okAssetCount += 1
        }

        // allAsset is the sum of the converted asset list and the account total, and it becomes
        // the value posted to okAssetModel.
        val allAsset = assetsTotalBalance.add(totalAmountAsset).toPlainString()
        okRateData.clear()
        if (okAssetCount > 0) {
            // The account share is the remainder of the clamped asset share
            val assetRate = DecimalUtils.divideStr(curBalance, allAsset, 6).toFloat().let {
                var mt = 0.01f
                if (it > 0) {
                    mt = it
                }
                okRateData.add(FloatIntPair(mt, ResourceUtil.getColor(R.color.white)))
                mt
            }

            (1 - assetRate).let {
                var mt = 0.01f
                if (it > 0) {
                    mt = it
                }
                okRateData.add(FloatIntPair(mt, ResourceUtil.getColor(R.color.color_ffe008)))
            }
        }
        okAssetModel.value = allAsset
    }

    /**
     * Builds chart slices from the summary's assets in reverse order. Each slice is that entry's
     * USD value divided by mAssetTotalValue (6 places, floored at 0.01), colored by the
     * AccountEnum found from the entry type. If there is no summary, the result is an empty list.
     */
    fun getCircleData(): ArrayList<FloatIntPair> {
        val list = assetSummaryModel.value?.assetsList
        val sData = ArrayList<FloatIntPair>()
        list?.reversed()?.forEach {
            DecimalUtils.divideStr(it.valuation.usdValue, mAssetTotalValue.value, 6).toFloat().let { mt ->
                var mm = 0.01f
                if (mt > 0) {
                    mm = mt
                }
                sData.add(FloatIntPair(mm, AccountEnum.valuesOf(it.type).color))
            }
        }

        return sData
    }

    fun getWeb3Address(finish: () -> Unit) {
        launch({
            val response = baseRepository.getWeb3Address()
            resolveResponse(response, WalletBaseViewModelGetWeb3AddressClosure1x1(this@WalletBaseViewModel, response, finish), WalletBaseViewModelGetWeb3AddressClosure1x2(finish))
        }, WalletBaseViewModelGetWeb3AddressClosure2(finish))
    }

    fun getSummary(address: String) {
        // The address is sent as the single "address" parameter of the summary request.
        val map = arrayMapOf<String, String>()
        map["address"] = address
        launch {
            val response = baseRepository.getSummary(map)
            resolveResponse(response, WalletBaseViewModelGetSummaryClosure1x1(this@WalletBaseViewModel, response))
        }
    }

    /**
     * The finish callback receives a String and a Boolean. It is handed to the success,
     * response-failure and launch-failure callback objects.
     */
    fun isRegisterBN(finish: (String, Boolean) -> Unit) {
        launch({
            val response = baseRepository.isRegisterBN()
            resolveResponse(response, WalletBaseViewModelIsRegisterBNClosure1x1(response, this@WalletBaseViewModel, finish), WalletBaseViewModelIsRegisterBNClosure1x2(finish, response))
        }, WalletBaseViewModelIsRegisterBNClosure2(finish))
    }

    fun isRegisterOK(finish: (String, Boolean) -> Unit) {
        launch({
            val response = baseRepository.isRegisterOK()
            resolveResponse(response, WalletBaseViewModelIsRegisterOKClosure1x1(response, this@WalletBaseViewModel, finish), WalletBaseViewModelIsRegisterOKClosure1x2(finish, response))
        }, WalletBaseViewModelIsRegisterOKClosure2(finish))
    }
}
