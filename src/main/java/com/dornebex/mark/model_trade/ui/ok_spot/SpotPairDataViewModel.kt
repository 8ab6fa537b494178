/*
 * Builds the lists of spot trading pairs offered for selection, one list per channel (BN_SPOT,
 * BN_LIMIT, OKX_SPOT, BIT), stored in spotPairMap under the SpotPairSelectFragment.SpotIndex
 * value. getGroupedPair clears the map and starts one repository request per channel. If a
 * request's coroutine fails, the matching ...FromDB method runs instead. Each ...FromDB method
 * reads the local database, or a bundled JSON asset through getAssetsJson when the table is empty.
 * It keeps the raw list in that channel's field, converts it to SpotPairSelectBean rows, writes
 * them into spotPairMap and returns them.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import app.resource.ResourceUtil
import com.dornebex.frame.BaseModel
import com.dornebex.frame.util.FileUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_trade.model.BNExchangeInfoBean
import com.dornebex.mark.api_trade.model.BNExchangeInfoSymbol
import com.dornebex.mark.api_trade.model.BNPairGroupDataBean
import com.dornebex.mark.api_trade.model.PairGroupBean
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils
import com.dornebex.mark.model_trade.dao.BNLimitPairBeanDaoUtils
import com.dornebex.mark.model_trade.dao.BitPairBeanDaoUtils
import com.dornebex.mark.model_trade.dao.OKXPairBeanDaoUtils
import com.dornebex.mark.model_trade.model.SpotPairSelectBean
import com.dornebex.mark.model_trade.repository.LimitTradeBNRepository
import com.dornebex.mark.model_trade.repository.SwapRepository
import com.dornebex.mark.model_trade.util.OKSpotUtil

class SpotPairDataViewModel : BaseViewModel() {

    /**
     * Raw pair data per channel, assigned by the ...FromDB methods or by getAssetsJson. While a
     * field is still null, the ?. reads below turn it into an empty result list.
     */
    var bnLimitPairBean: BNPairGroupDataBean? = null
    var bitPairList: List<PairGroupBean>? = null
    var okxSpotPairList: List<OKXContractPairBean>? = null
    var bnSpotPairList: List<BNExchangeInfoSymbol>? = null


    /**
     * Names are resolved under the assets "online" folder, so "bn_spot.json" is read from
     * "online/bn_spot.json".
     */
    private fun getAssetsFile(jsonName: String?): String {
        return FileUtil.getAssetsFile(ResourceUtil.getContext(), "online/$jsonName")
    }

    /**
     * 从本地 Json 获取交易对数据
     */
    private fun getAssetsJson(channel: Int) {
        // Only the branch matching channel runs. Any parse or cast failure is caught below, so
        // that channel's field keeps its previous value, which may be null.
        try {
            if (channel == SpotPairSelectFragment.SpotIndex.BN_SPOT.value) {
                val bnAssetsFile = getAssetsFile("bn_spot.json")
                val bnExchangeInfoBean = JsonUtil.parseToBean(
                    bnAssetsFile,
                    BNExchangeInfoBean::class.java
                ) as BNExchangeInfoBean
                // Keeps only symbols whose status is "TRADING" and whose quote asset is USDT, BTC,
                // ETH, FDUSD or TUSD. For example, a TRADING pair quoted in BNB is dropped, and so
                // is a USDT pair with any other status.
                var bnPairTradingList=bnExchangeInfoBean.symbols.filter {
                    it.status == "TRADING" && (it.quoteAsset == "USDT" || it.quoteAsset == "BTC" || it.quoteAsset == "ETH" ||  it.quoteAsset == "FDUSD" || it.quoteAsset == "TUSD")
                }

                bnSpotPairList=bnPairTradingList
            } else if (channel == SpotPairSelectFragment.SpotIndex.OKX_SPOT.value) {
                val okAssetsFile = getAssetsFile("ok_spot.json")
                // The closure's type carries the full generic type, so the parser can build a
                // BaseModel whose data is a list of OKXContractPairBean; the cast after it only
                // restates that type.
                val bnAssetsFileType = SpotPairDataViewModelGetAssetsJsonDataTypeClosure()
                var bnPairData = JsonUtil.parseToDataType(
                    okAssetsFile,
                    bnAssetsFileType.type
                ) as BaseModel<List<OKXContractPairBean>>
                var spotPairList = bnPairData.data
                // Copies OKX field names into the shared fields on the parsed objects before
                // filtering: quoteCcy to quoteAsset, baseCcy to baseAsset and lotSz to ctVal.
                for (data in spotPairList) {
                    data.quoteAsset = data.quoteCcy
                    data.baseAsset = data.baseCcy
                    data.ctVal = data.lotSz
                }
                spotPairList = OKSpotUtil.getSpotPairFilter(spotPairList)

                // This is the only branch here that writes asset data back through a DAO. BN_SPOT
                // asset data is saved by getBNSpotPairFromDB instead, and BIT and BN_LIMIT asset
                // data is not saved anywhere in this class.
                OKSpotPairDao.savePairData(spotPairList)
                okxSpotPairList = spotPairList
            } else if (channel == SpotPairSelectFragment.SpotIndex.BIT.value) {
                val bitAssetsFile = getAssetsFile("bit_spot.json")
                val bitAssetsFileType = SpotPairDataViewModelGetAssetsJsonDataTypeClosure2()
                val bitPairData = JsonUtil.parseToDataType(
                    bitAssetsFile,
                    bitAssetsFileType.type
                ) as BaseModel<List<PairGroupBean>>
                bitPairList = bitPairData.data
            } else if (channel == SpotPairSelectFragment.SpotIndex.BN_LIMIT.value) {
                val bnAssetsFile = getAssetsFile("bn_limit.json")
                val bnAssetsFileType = SpotPairDataViewModelGetAssetsJsonDataTypeClosure3()
                val bnPairData = JsonUtil.parseToDataType(
                    bnAssetsFile,
                    bnAssetsFileType.type
                ) as BaseModel<BNPairGroupDataBean>
                bnLimitPairBean = bnPairData.data
            }
        } catch (e: Exception) {
            // The failure is only printed, so callers get no signal and read whatever the field
            // already held.
            e.printStackTrace()
        }

    }

    private val bnLimitRepository = LimitTradeBNRepository()
    private val bitRepository = SwapRepository()
    private val okxRepository = OKBrokerRepository()
    private val bnSpotRepository = BNLinkSpotRepository()

    /**
     * Maps a channel value to its selectable pairs. Each ...FromDB call replaces the whole entry
     * for its channel.
     */
    var spotPairMap = mutableMapOf<Int, MutableList<SpotPairSelectBean>>()

    private fun getBNLimitPair() {
        // The first lambda fetches the grouped pairs and passes the response to resolveResponse
        // with two closures bound to this view model. The second lambda, logged as the catch
        // block, falls back to local data.
        launch({
            val tradePairData = bnLimitRepository.getBNGroupedPairs()
            resolveResponse(
                tradePairData,
                SpotPairDataViewModelGetBNLimitPairClosure1x1(this@SpotPairDataViewModel, tradePairData),
                SpotPairDataViewModelGetBNLimitPairClosure1x2(this@SpotPairDataViewModel)
            )
        }, { e, _ ->
            LogUtils.d("zys", "catchBlock")
            // Only a fixed message is logged, not the exception. The fallback fills the BN_LIMIT
            // entry of spotPairMap from the database or the asset file.
            getBNLimitPairFromDB()
        })
    }

    private fun getBNSpotPair() {
        launch({
            val tradePairData = bnSpotRepository.getExchangeInfo()
            resolveResponse(
                tradePairData,
                SpotPairDataViewModelGetBNSpotPairClosure1x1(tradePairData, this@SpotPairDataViewModel),
                SpotPairDataViewModelGetBNSpotPairClosure1x2(this@SpotPairDataViewModel)
            )
        }, { e, _ ->
            LogUtils.d("zys", "catchBlock")
            getBNSpotPairFromDB()
        })
    }

    private fun getBitPair() {
        launch({
            val tradePairData = bitRepository.getGroupedPairs()
            resolveResponse(
                tradePairData,
                SpotPairDataViewModelGetBitPairClosure1x1(this@SpotPairDataViewModel, tradePairData),
                SpotPairDataViewModelGetBitPairClosure1x2(this@SpotPairDataViewModel)
            )
        }, { e, _ ->
            LogUtils.d("zys", "catchBlock")
            getBitPairFromDB()
        })
    }

    private fun getOKXSpotPair() {
        launch({
            val tradePairData = okxRepository.getInstruments(true)
            resolveResponse(
                tradePairData,
                SpotPairDataViewModelGetOKXSpotPairClosure1x1(tradePairData, this@SpotPairDataViewModel),
                SpotPairDataViewModelGetOKXSpotPairClosure1x2(this@SpotPairDataViewModel)
            )
        }, { e, _ ->
            LogUtils.d("zys", "catchBlock")
            getOKXSpotPairFromDB()
        })
    }

    /**
     * Rows found in the database are wrapped into a new BNPairGroupDataBean; otherwise
     * bn_limit.json is parsed into bnLimitPairBean. Either way, only the symbols of the first
     * group become rows.
     */
    fun getBNLimitPairFromDB(): MutableList<SpotPairSelectBean> {
        val spotPairList = mutableListOf<SpotPairSelectBean>()
        val bnLimitAllPairBeanList = BNLimitPairBeanDaoUtils.getBNLimitAllPair()

        if (bnLimitAllPairBeanList.isEmpty()) {
            getAssetsJson(SpotPairSelectFragment.SpotIndex.BN_LIMIT.value)
        } else {
            bnLimitPairBean = BNPairGroupDataBean(
                bnLimitAllPairBeanList
            )
        }

        val bnLimitGroup = bnLimitPairBean?.groups?.getOrNull(0)

        // A missing lastPrice or change24H becomes an empty string. The other channels always pass
        // empty strings for these two values.
        bnLimitGroup?.symbols?.forEach {
            spotPairList.add(
                SpotPairSelectBean(
                    it.symbol,
                    it.base_symbol,
                    it.quote_symbol,
                    SpotPairSelectFragment.SpotIndex.BN_LIMIT.value,
                    it.quote_precision(),
                    it.lastPrice ?: "",
                    it.change24H ?: "",
                )
            )
        }
        spotPairMap[SpotPairSelectFragment.SpotIndex.BN_LIMIT.value] = spotPairList
        return spotPairList
    }

    /**
     * When the table is empty, a non-empty list parsed from bn_spot.json is also written to the
     * database through updateBNExchangeInfoSymbols before the rows are built.
     */
    fun getBNSpotPairFromDB(): MutableList<SpotPairSelectBean> {
        val spotPairList = mutableListOf<SpotPairSelectBean>()
        val bnAllPairBeanList = BNExchangeInfoSymbolDaoUtils.queryBySymbol()
        if (bnAllPairBeanList.isEmpty()) {
            getAssetsJson(SpotPairSelectFragment.SpotIndex.BN_SPOT.value)
            if (bnSpotPairList?.isNotEmpty() == true) {
                BNExchangeInfoSymbolDaoUtils.updateBNExchangeInfoSymbols(bnSpotPairList!!)
            }
        } else {
            bnSpotPairList = bnAllPairBeanList
        }

        // The precision value comes from quoteAssetPrecision. BN_LIMIT and BIT call their
        // quote_precision members, and OKX calls pricePrecision().
        bnSpotPairList?.forEach {
            spotPairList.add(
                SpotPairSelectBean(
                    it.symbol,
                    it.baseAsset,
                    it.quoteAsset,
                    SpotPairSelectFragment.SpotIndex.BN_SPOT.value,
                    it.quoteAssetPrecision,
                    "",
                    ""
                )
            )
        }
        spotPairMap[SpotPairSelectFragment.SpotIndex.BN_SPOT.value] = spotPairList
        return spotPairList
    }

    fun getBitPairFromDB(): MutableList<SpotPairSelectBean> {

        val spotPairList: MutableList<SpotPairSelectBean> = mutableListOf<SpotPairSelectBean>()
        val bitPairAllPairBeanList = BitPairBeanDaoUtils.getBitAllPair()
        if (bitPairAllPairBeanList.isEmpty()) {
            getAssetsJson(SpotPairSelectFragment.SpotIndex.BIT.value)
        } else {
            bitPairList = bitPairAllPairBeanList
        }
        // As with BN_LIMIT, only the pairs of the first PairGroupBean are offered. An empty or
        // null group list gives an empty result.
        val pairGroup = bitPairList?.getOrNull(0)
        pairGroup?.pairs?.forEach {
            spotPairList.add(
                SpotPairSelectBean(
                    it.pair,
                    it.base_currency,
                    it.quote_currency,
                    SpotPairSelectFragment.SpotIndex.BIT.value,
                    it.quote_precision,
                    "",
                    ""
                )
            )
        }
        spotPairMap[SpotPairSelectFragment.SpotIndex.BIT.value] = spotPairList
        return spotPairList
    }

    /**
     * The map is emptied first, so only entries written after this call remain. Each of the four
     * requests then fills its own channel through its callbacks or its database fallback.
     */
    fun getGroupedPair() {
        spotPairMap.clear()
        getBNSpotPair()
        getBNLimitPair()
        getOKXSpotPair()
        getBitPair()
    }


    /**
     * For OKX_SPOT, getAssetsJson itself saves the filtered asset list through OKSpotPairDao.
     * Database rows, by contrast, are used as stored, without that filter.
     */
    fun getOKXSpotPairFromDB(): MutableList<SpotPairSelectBean> {
        val spotPairList = mutableListOf<SpotPairSelectBean>()
        val okPairAllPairBeanList = OKXPairBeanDaoUtils.getOKXAllPair()
        if (okPairAllPairBeanList.isEmpty()) {
            getAssetsJson(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value)
        } else {
            okxSpotPairList = okPairAllPairBeanList
        }

        // The precision value here comes from pricePrecision() rather than from a quote-asset
        // precision as in BN_SPOT.
        okxSpotPairList?.forEach {
            spotPairList.add(
                SpotPairSelectBean(
                    it.symbol,
                    it.baseCcy,
                    it.quoteCcy,
                    SpotPairSelectFragment.SpotIndex.OKX_SPOT.value,
                    it.pricePrecision(),
                    "",
                    ""
                )
            )
        }
        spotPairMap[SpotPairSelectFragment.SpotIndex.OKX_SPOT.value] = spotPairList
        return spotPairList
    }


}
