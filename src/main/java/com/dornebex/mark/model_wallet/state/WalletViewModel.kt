/*
 * Loads wallet data for the screen (announcement, token assets, balances, in-transit assets, gift
 * card records, KYC level and service assets) into MutableLiveData fields, each through its own
 * fetch method. Each coroutine fetch passes the repository response and handler objects to
 * resolveResponse. The search and filter helpers read the current values of those LiveData fields
 * and return empty results until something has set them. The notice helpers combine
 * serviceAssetDataModel and tokenAssetDataModel into relative-time and product-list strings for
 * display.
 */
package com.dornebex.mark.model_wallet.state

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_kyc.model.KycBean
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_trade.model.AssetDataBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.model.WalletProductDataBean
import com.dornebex.mark.model_wallet.model.WalletTokenAssetDataBean
import com.dornebex.mark.model_wallet.model.WalletTransferringBean
import com.dornebex.mark.model_wallet.repository.WalletRepository
import app.decimal.DecimalUtils
import app.kyc.data.KycApi
import app.kyc.data.KycUserDataStore
import app.core.UserPrefs
import app.network3.BaseCallback
import app.network3.CallbackApiClient
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import retrofit2.Response

class WalletViewModel : BaseViewModel() {
    /**
     * Lazy, so the repository is only built on first use, which is the first fetch call.
     */
    val repository: WalletRepository by lazy(WalletViewModelRepositoryClosure2)
    //平台公告
    var announcementModel: MutableLiveData<Long> = MutableLiveData()
    /**
     * No failure handler or error block is passed here, unlike the fetch methods that take finish.
     */
    fun getAnnouncementData() {
        launch {
            val model = repository.getPageAnnouncement()
            resolveResponse(model, WalletViewModelGetAnnouncementDataClosure1x1(model, this@WalletViewModel))
        }
    }

    //服务化接口
    var serviceAssetDataModel: MutableLiveData<WalletProductDataBean> = MutableLiveData()

    //代币接口
    var tokenAssetDataModel: MutableLiveData<WalletTokenAssetDataBean> = MutableLiveData()
    /**
     * finish goes to the failure-side handler and to launch's second block, but not to the success
     * handler built from this view model and the response.
     */
    fun getTokenAsset(finish: () -> Unit) {
        launch({
            val model = repository.getTokenAsset()
            resolveResponse(
                model,
                WalletViewModelGetTokenAssetClosure1x1(this@WalletViewModel, model),
                WalletViewModelGetTokenAssetClosure1x2(finish)
            )
        }, WalletViewModelGetTokenAssetClosure2(finish))
    }

    //资产接口
    var balanceDataModel: MutableLiveData<AssetDataBean> = MutableLiveData()
    var balanceModel: MutableLiveData<List<AssetBean>> = MutableLiveData()
    /**
     * Unlike getTokenAsset and getServiceAsset, finish is given to all three handlers here,
     * including the success one.
     */
    fun getBalanceData(finish: () -> Unit) {
        launch({
            val model = repository.getBalances()
            resolveResponse(
                model,
                WalletViewModelGetBalanceDataClosure1x1(this@WalletViewModel, model, finish),
                WalletViewModelGetBalanceDataClosure1x2(finish)
            )
        }, WalletViewModelGetBalanceDataClosure2(finish))
    }

    //在途资产
    var transferringModel: MutableLiveData<List<WalletTransferringBean>> = MutableLiveData()
    fun getTransferring(finish: () -> Unit) {
        launch({
            val model = repository.getTransferring()
            resolveResponse(
                model,
                WalletViewModelGetTransferringClosure1x1(this@WalletViewModel, model, finish),
                WalletViewModelGetTransferringClosure1x2(finish)
            )
        }, WalletViewModelGetTransferringClosure2(finish))
    }

    //礼品卡记录
    var giftCardModel: MutableLiveData<Int> = MutableLiveData()
    fun getGiftCardRecord() {
        launch {
            val model = repository.getGiftCardRecord()
            resolveResponse(model, WalletViewModelGetGiftCardRecordClosure1x1(this@WalletViewModel, model))
        }
    }

    //获取kyc的level
    var haveKycLevelInfo: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Uses the callback-style client with enqueue instead of launch, so this request does not go
     * through the coroutine path and resolveResponse.
     */
    fun getKycInfo() {
        CallbackApiClient.getInstance().createService(KycApi::class.java) // kyc
            .getKycInfo(UrlBuilder.buildUrl("audit/v1/audit"))
            .enqueue(object : BaseCallback<KycBean>() {
                override fun onSuccess(response: Response<KycBean>) {
                    // A missing body or missing data returns silently; haveKycLevelInfo is only
                    // ever set to true, and only after the data has been stored.
                    val bean = response.body() ?: return
                    val data = bean.data ?: return
                    KycUserDataStore.saveKycData(data)
                    haveKycLevelInfo.value = true
                }

                override fun onError(errorCode: Int, errorMsg: String) {
                }
            })
    }

    /**
     * Same finish wiring as getTokenAsset: the success handler does not receive finish.
     */
    fun getServiceAsset(finish: () -> Unit) {
        launch({
            val model = repository.getServiceAsset()
            resolveResponse(
                model,
                WalletViewModelGetServiceAssetClosure1x1(this@WalletViewModel, model),
                WalletViewModelGetServiceAssetClosure1x2(finish)
            )
        }, WalletViewModelGetServiceAssetClosure2(finish))
    }

    //产品搜索
    fun tokenAssetSearch(currencyStr: String): List<WalletTokenAssetDataBean.TokenAssetBean> {
        val list = ArrayList<WalletTokenAssetDataBean.TokenAssetBean>()
        val assetDataBean = tokenAssetDataModel.value ?: return emptyList()
        if (assetDataBean.product_assets_array.isEmpty()) return emptyList()
        val data = assetDataBean.product_assets_array
        // An empty query returns the stored list itself rather than a copy.
        if (TextUtils.isEmpty(currencyStr)) return data

        data.forEach {
            // Matching ignores case, so "bt" matches a token_show_name of "BTC".
            if (it.token_show_name.contains(currencyStr, true)) {
                list.add(it)
            }
        }
        // When nothing matches, the result is emptyList() rather than the empty ArrayList.
        return if (list.isEmpty()) emptyList() else list
    }

    //总资产搜索
    fun balanceSearch(currencyStr: String): List<AssetBean> {
        val list = ArrayList<AssetBean>()
        val assetDataBean = balanceDataModel.value ?: return emptyList()
        if (assetDataBean.assets.isEmpty()) return emptyList()
        val data = assetDataBean.assets
        if (TextUtils.isEmpty(currencyStr)) return data

        data.forEach {
            // An asset matches if the query appears in either its currency or its tokenShowName,
            // ignoring case.
            if (it.currency.contains(currencyStr, true) || it.tokenShowName.contains(currencyStr, true)) list.add(it)
        }
        return if (list.isEmpty()) emptyList() else list
    }

    //总资产数据，过滤余额为0的币种
    fun filterBalanceData() {
        // Returns without touching balanceModel, so observers keep the previous list when no
        // balance data exists yet.
        if (balanceDataModel.value == null) return
        val datainfo = balanceDataModel.value!!.assets ?: return
        val dataList = ArrayList<AssetBean>()
        //是否只展示大于0
        if (UserPrefs.isWalletInvisibleZero()) {
            val tempData = datainfo.filter {post ->
                DecimalUtils.compare(DecimalUtils.scaleDownFormatted(post.sumBalance), "0") > 0
            }// 大于0的数据
            dataList.addAll(tempData)
        } else {
            dataList.addAll(datainfo)
        }
        // balanceModel always receives a new list, even when nothing was filtered out.
        balanceModel.value = dataList
    }

    //过滤余额为0的币种
    fun filterTokenAssetData(): List<WalletTokenAssetDataBean.TokenAssetBean> {
        var data: List<WalletTokenAssetDataBean.TokenAssetBean> = emptyList()
        if (tokenAssetDataModel.value == null) return data
        val datainfo = tokenAssetDataModel.value!!.product_assets_array ?: return data

        // This loop runs whatever the preference is set to. It replaces each asset's nested
        // product_assets_array with only the entries whose amount is above "0". The objects are
        // the ones held in tokenAssetDataModel.value, so the stored data is changed too.
        for (assets in datainfo) {
            val tempList = ArrayList<WalletTokenAssetDataBean.ProductAsset>()
            // A null nested list becomes an empty list.
            val tempData = assets.product_assets_array?.filter { post ->
                DecimalUtils.compare(post.amount, "0") > 0
            }?: emptyList() // 大于0的数据
            tempList.addAll(tempData)
            assets.product_assets_array = tempList
        }
        //是否只展示大于0
        if (UserPrefs.isWalletInvisibleZero()) {
            val result = datainfo.filter { post ->
                DecimalUtils.compare(post.amount, "0") > 0
            }// 大于0的数据
            data = result
        } else {
            // Copied into a new ArrayList, so callers do not get the stored list itself.
            data = ArrayList(datainfo)
        }
        return data
    }

    //获取时间间隔
    fun getBeforeTime(last: Long): String {
        // last is compared in seconds, so it must be a Unix time in seconds, not milliseconds.
        val currentTime = System.currentTimeMillis() / 1000L
        // Whole minutes, truncated. For example, 7,500 seconds gives 125 minutes.
        val intervalTime = ((currentTime - last) / 60).toInt()
        if (intervalTime >= 60) {
            val hours = intervalTime / 60
            // 125 minutes gives hours = 2, which uses the plural string. 60 to 119 minutes gives
            // 1, which uses the singular string.
            if (hours > 1) {
                return String.format(ResourceUtil.getString(R.string.hours_ago_complex), hours)
            } else {
                return String.format(ResourceUtil.getString(R.string.hours_ago_sing), hours)
            }
        } else if (intervalTime > 1) {
            return String.format(ResourceUtil.getString(R.string.minuites_ago_complex), intervalTime)
        } else {
            return String.format(ResourceUtil.getString(R.string.minuites_ago_sing), intervalTime)
        }
    }

    //获取最早的为更新的币种时间
    fun getAssetNoticeFailTime(): Pair<Boolean, String> {
        val assetDataBean = serviceAssetDataModel.value ?: return Pair(false, "")
        val serviceAssetList = assetDataBean.product_assets_array ?: return Pair(false, "")
        // Only assets with use_cache count toward the notice.
        val cacheServiceAssetList = serviceAssetList.filter {
            it.use_cache
        }
        // The oldest cached asset is the one with the smallest cache_time. When no asset is
        // cached, minByOrNull gives null and the result is (false, "").
        cacheServiceAssetList.minByOrNull { it.cache_time }?.let { ass ->
            if (ass.cache_time == 0L) return Pair(cacheServiceAssetList.isNotEmpty(), "")
            return Pair(
                cacheServiceAssetList.isNotEmpty(),
                getBeforeTime(ass.cache_time)
            )
        } ?: return Pair(false, "")
    }

    //获取拼接的展示文案
    fun getAssetNoticeFailProduct(failTime: String?): String {
        var successProductString = StringBuilder()
        // An empty or null failTime formats only the token fail_product names. Otherwise the
        // cached service names and the token fail names go into the same builder, and failTime is
        // added to the message.
        if (failTime.isNullOrEmpty()) {
            val assetDataBean = tokenAssetDataModel.value ?: return ""
            val failProductNameList = assetDataBean.fail_product ?: return ""
            // Names are joined with ", " and only the last one is trimmed. For example, [" A", "B
            // "] becomes " A, B".
            failProductNameList.forEachIndexed { index, name ->
                if (index == failProductNameList.size - 1) {
                    successProductString.append("${name.trim()}")
                } else {
                    successProductString.append(name)
                    successProductString.append(", ")
                }
            }
            return String.format(
                ResourceUtil.getString(R.string.wallet_asset_notice_content),
                successProductString.toString()
            )
        } else {
            val assetDataBean = serviceAssetDataModel.value ?: return ""
            val cacheServiceAssetList = assetDataBean.product_assets_array ?: return ""
            // The last-item check uses the index in the full service list, including assets
            // without use_cache.
            cacheServiceAssetList.forEachIndexed { index, productAsset ->
                if (productAsset.use_cache) {
                    if (index == cacheServiceAssetList.size - 1) {
                        successProductString.append("${productAsset.product_show_name.trim()}")
                    } else {
                        successProductString.append(productAsset.product_show_name)
                        successProductString.append(", ")
                    }
                }
            }
            val tokenAssetDataBean = tokenAssetDataModel.value
            if (tokenAssetDataBean !=null){
                val tokenAssetFailProductList = tokenAssetDataBean.fail_product
                if (tokenAssetFailProductList !=null){
                    tokenAssetFailProductList.forEachIndexed { index, name ->
                        if (index == tokenAssetFailProductList.size - 1) {
                            successProductString.append("${name.trim()}")
                        } else {
                            successProductString.append(name)
                            successProductString.append(", ")
                        }
                    }
                }

            }

            // The wallet_asset_notice_content_fail string receives the joined names first and
            // failTime second.
            return String.format(
                ResourceUtil.getString(R.string.wallet_asset_notice_content_fail),
                successProductString.toString(),
                failTime
            )
        }
    }
}
