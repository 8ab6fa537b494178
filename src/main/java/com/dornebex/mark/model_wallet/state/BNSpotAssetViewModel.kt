/*
 * Loads the spot account's balances, keeps the entries that have a positive free or locked amount,
 * and publishes them to assetDataModel. It then requests prices for those asset names, and
 * setUsdPrice writes a USD value onto each matching asset and publishes their sum to
 * totalAssetModel. Announcements are fetched on their own; they are handed to the invest app
 * provider, and a timestamp is posted to signal that they changed.
 */
package com.dornebex.mark.model_wallet.state

import androidx.lifecycle.MutableLiveData
import app.document.InvestAppRouter
import app.decimal.DecimalUtils
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.bn_link.BNSpotAccountBean
import com.dornebex.mark.api_trade.model.bn_link.BNSpotAssetBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.model.BnLastPriceBean
import com.dornebex.mark.model_wallet.repository.BNSpotRepository

class BNSpotAssetViewModel : BaseViewModel() {
    internal val repository: BNSpotRepository by lazy(BNSpotAssetViewModelRepositoryClosure2)
    var announcementModel: MutableLiveData<Long> = MutableLiveData()
    var assetDataModel: MutableLiveData<List<BNSpotAssetBean>> = MutableLiveData()
    var totalAssetModel: MutableLiveData<String> = MutableLiveData()
    var isRegisterBN = false


    /**
     * The finished callback is called from the success branch, the response-failure branch and the
     * launch error handler, so the caller hears back however the request ends.
     */
    fun getBNSpotAssets(finished: () -> Unit) {
        launch({
            val baseModel = repository.getBNStopAssets()
            resolveResponse(baseModel, {
                val accountBean =
                    JsonUtil.parseToBean(baseModel.data.body, BNSpotAccountBean::class.java)
                val assetList = arrayListOf<BNSpotAssetBean>()
                val assetNameList = arrayListOf<String>()
                // Keep only assets with a positive free or locked balance
                accountBean.balances.forEach {
                    // For example, free "0" and locked "0.5" keeps the asset, while "0" and "0"
                    // drops it.
                    if (DecimalUtils.compare(it.free, "0") > 0 || DecimalUtils.compare(it.locked, "0") > 0) {
                        assetList.add(it)
                        assetNameList.add(it.asset)
                    }
                }
                // The list is published before any prices arrive, so walletBalanceUsdt is still
                // unset on these objects at this point.
                assetDataModel.value = assetList
                // With no held assets, no price request is made and totalAssetModel keeps its
                // previous value.
                if (assetNameList.isNotEmpty()) {
                    getPrices(assetNameList)
                }
                // This runs right after the price request is launched, without waiting for prices
                // to arrive.
                finished()
            }, {
                finished()
            })
        }
            , {
                finished()
            })
    }

    private fun getPrices(assetList: List<String>) {
        launch(
            BNSpotAssetViewModelGetPricesClosure(assetList, this),
            BNSpotAssetViewModelGetPricesClosure2()
        )
    }

    internal fun setUsdPrice(priceList: List<BnLastPriceBean.Value>) {
        var totalUsd = ""
        priceList.forEach { priceValue ->
            assetDataModel.value?.let { assets ->
                for (asset in assets) {
                    if (priceValue.ccy == asset.asset) {
                        // For example, free "1", locked "0.5" and price "2" give "3".
                        asset.walletBalanceUsdt =
                            DecimalUtils.multiply(DecimalUtils.add(asset.free, asset.locked), priceValue.value)
                        totalUsd = DecimalUtils.add(totalUsd, asset.walletBalanceUsdt)
                        // Only the first asset whose name matches the price's currency gets a
                        // value.
                        break
                    }
                }
            }
        }
        // If no price matched any asset, the posted total is still its initial value.
        totalAssetModel.value = totalUsd
    }

    fun getAnnouncementData() {
        launch({
            val announcement = repository.getPageAnnouncement()
            resolveResponse(announcement, {
                InvestAppRouter.getInvestAppProvider().setAnnouncements(announcement.data)
                // The current time is posted so that each successful load sets a new value that
                // observers can react to.
                announcementModel.value = System.currentTimeMillis()
            })
        })
    }
}
