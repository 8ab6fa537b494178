/*
 * Fetches 24-hour ticker snapshots for two spot markets and copies each ticker's last price and
 * 24h change into pair lists cached in SpotPairDataSingleton. Each method follows the same path:
 * it builds a map keyed by pair name from the response, updates the grouped list of all pairs,
 * updates the list of already-selected pairs, writes both back to the singleton, and then calls
 * finished(true). Network errors and bodies of the wrong shape call finished(false) before
 * anything is written. Callers should wait for finished before reading refreshed prices from the
 * singleton.
 */
package com.dornebex.mark.model_trade.viewmodel

import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.UrlBuilder
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.BinanceApi
import com.dornebex.mark.api_trade.BitApi
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.api_trade.model.BitTickerItemBean
import com.dornebex.mark.api_trade.model.bn_link.BNTickerBean
import com.dornebex.mark.api_trade.ws.BNUrlUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.ui.ok_spot.SpotPairDataSingleton
import retrofit2.Response

// 行情数据
class SpotPairSelectViewModel : BaseViewModel() {

    // 币安现货限价的涨跌幅
    fun getBNLimitLastPriceAndPercent(finished: (Boolean) -> Unit){
        // The request is queued asynchronously, so this method returns at once and finished runs
        // later from the callback.
        CallbackApiClient.getInstance().createService(BinanceApi::class.java)
            .getSpotAllTickers(BNUrlUtil.getBNSpotUrl("api/v3/ticker/24hr"))
            .enqueue(object : BaseCallback<List<BNTickerBean>>(){
                // On failure the cached lists keep their previous prices.
                override fun onError(errorCode: Int, errorMsg: String) {
                    LogUtils.d("getBNLimitLastPriceAndPercent",errorMsg)
                    finished.invoke(false)
                }

                override fun onSuccess(response: Response<List<BNTickerBean>>) {
                    // If the body is not a list, this reports failure to the caller and returns.
                    val mList = response.body() as? List<BNTickerBean> ?: run { finished.invoke(false); return }

                    // This may be null when no grouped pairs are cached; then only the selected
                    // list is refreshed.
                    val bnPairGroupDataBean = SpotPairDataSingleton.getBnLimitPairBean()
                    val bnPairGroupList = bnPairGroupDataBean?.groups

                    // 组成map集合
                    val bnPairTickerMap: MutableMap<String, BNTickerBean> = mutableMapOf()
                    // If the response repeats a symbol, the later ticker overwrites the earlier
                    // one in the map.
                    mList.forEach { mTicker ->
                        bnPairTickerMap[mTicker.symbol] = mTicker
                    }
                    // 设置涨跌幅。 全部遍历
                    bnPairGroupList?.forEach { mGroup ->
                        mGroup.symbols?.forEach { mPair ->
                            if (bnPairTickerMap.containsKey(mPair.symbol)){
                                // Null ticker fields are assigned as they are here, with no ""
                                // fallback. Pairs that have no matching ticker keep their old
                                // values.
                                mPair.change24H = bnPairTickerMap[mPair.symbol]?.priceChangePercent
                                mPair.lastPrice = bnPairTickerMap[mPair.symbol]?.lastPrice
                            }
                        }
                    }

                    // 现货上已经选过的，排出来设置涨跌幅
                    val selectedBnLimitPairList = SpotPairDataSingleton.getSpotPairList(SpotPairSelectFragment.SpotIndex.BN_LIMIT.value)
                    // Selected pairs use their own change24h field, so they are updated in a
                    // separate pass.
                    selectedBnLimitPairList?.forEach { mPair ->
                        if (bnPairTickerMap.containsKey(mPair.symbol)){
                            // Here a missing ticker field becomes an empty string.
                            mPair.change24h = bnPairTickerMap[mPair.symbol]?.priceChangePercent ?: ""
                            mPair.lastPrice = bnPairTickerMap[mPair.symbol]?.lastPrice ?: ""
                        }
                    }
                    if (selectedBnLimitPairList != null){
                        // The updated list is stored back, and a null list is never stored.
                        SpotPairDataSingleton.setSpotPairList(SpotPairSelectFragment.SpotIndex.BN_LIMIT.value,selectedBnLimitPairList)
                    }

                    bnPairGroupList?.let {
                        // The updated groups are wrapped in a new BNPairGroupDataBean instead of
                        // reusing the original bean.
                        SpotPairDataSingleton.setBnLimitPairBean(BNPairGroupDataBean(bnPairGroupList))
                    }

                    // This runs only after every write, so the caller sees the refreshed values.
                    finished.invoke(true)

                }

            })
    }

    // bit现货的涨跌幅
    fun getBitLastPriceAndPercent(finished: (Boolean) -> Unit){
        // This is the same flow as above, except the ticker list sits in the data field of a
        // BaseModel wrapper.
        CallbackApiClient.getInstance().createService(BitApi::class.java)
            .getSpotAllTickers(UrlBuilder.getBitUrl("spot/v1/market/summary"))
            .enqueue(object : BaseCallback<BaseModel<List<BitTickerItemBean>>>(){
                override fun onError(errorCode: Int, errorMsg: String) {
                    LogUtils.d("getBitLastPriceAndPercent",errorMsg)
                    finished.invoke(false)
                }

                override fun onSuccess(response: Response<BaseModel<List<BitTickerItemBean>>>) {
                    // If the body or its data has the wrong shape, this reports failure to the
                    // caller and returns.
                    val mTickerResponse = response.body() as? BaseModel<*> ?: run { finished.invoke(false); return }
                    // Null data or data that is not a list is reported as failure.
                    val mList = mTickerResponse.data as? List<BitTickerItemBean> ?: run { finished.invoke(false); return }

                    val bitPairList = SpotPairDataSingleton.getBitPairList()

                    // 组成map集合
                    val bitPairTickerMap: MutableMap<String, BitTickerItemBean> = mutableMapOf()
                    // Tickers are keyed by pair. Group pairs look up base_currency + "-" +
                    // quote_currency, so base "BTC" and quote "USDT" look up "BTC-USDT" and match
                    // only if a ticker's pair has exactly that form.
                    mList.forEach { mTicker ->
                        bitPairTickerMap[mTicker.pair] = mTicker
                    }

                    // 设置涨跌幅。 全部遍历
                    bitPairList?.forEach { mGroup ->
                        mGroup.pairs?.forEach { mPair ->
                            val key = mPair.base_currency + "-" +  mPair.quote_currency
                            if (bitPairTickerMap.containsKey(key)){
                                mPair.change24H = bitPairTickerMap[key]?.price_change24h ?: ""
                                mPair.lastPrice = bitPairTickerMap[key]?.last_price ?: ""
                            }
                        }
                    }


                    // 设置涨跌幅。现货上已经选择的
                    val selectedBitPairList = SpotPairDataSingleton.getSpotPairList(SpotPairSelectFragment.SpotIndex.BIT.value)
                    selectedBitPairList?.forEach { mPair ->
                        val key = mPair.baseSymbol  + "-" +  mPair.quoteSymbol
                        if (bitPairTickerMap.containsKey(key)){
                            mPair.change24h = bitPairTickerMap[key]?.price_change24h ?: ""
                            mPair.lastPrice = bitPairTickerMap[key]?.last_price ?: ""
                        }
                    }

                    if (selectedBitPairList != null){
                        // The list is stored back only when the singleton held one.
                        SpotPairDataSingleton.setSpotPairList(SpotPairSelectFragment.SpotIndex.BIT.value,selectedBitPairList)
                    }
                    bitPairList?.let {
                        // The same list instance that was just mutated is written back.
                        SpotPairDataSingleton.setBitPairList(bitPairList)
                    }

                    // Success is reported once both lists have been written.
                    finished.invoke(true)
                }

            })
    }

}
