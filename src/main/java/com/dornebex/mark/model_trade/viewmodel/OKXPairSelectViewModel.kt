/*
 * Fetches OKX contract pairs through the repository, keeps only live pairs quoted in USDT or USDC
 * or based on USD, stores them through OKContractPairDao and publishes them as a flat list and as
 * three localized groups. getPairListByGroup and search read only the published LiveData, so both
 * return empty lists until getTradePair has succeeded.
 */
package com.dornebex.mark.model_trade.viewmodel

import androidx.lifecycle.MutableLiveData
import app.resource.ResourceUtil
import com.dornebex.frame.util.JsonUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao

class OKXPairSelectViewModel:BaseViewModel() {
    val repository by lazy { OKBrokerRepository() }
    var okxPairListModel = MutableLiveData<List<OKXContractPairBean>>()
    var okxPairGroupModel = MutableLiveData<Map<String,List<OKXContractPairBean>>>()
    var okxManualSelectedPair = MutableLiveData<OKXContractPairBean>()

    fun groupingByQuote(pairBeans:List<OKXContractPairBean>){
        val groups = mutableMapOf<String,List<OKXContractPairBean>>()
        // Each group filters independently, so a pair with base USD and quote USDT lands in two
        // groups.
        groups.put(ResourceUtil.getString(R.string.okx_contract_usdt_standard),pairBeans.filter { it.state == "live" && it.quoteAsset == "USDT" })
        groups.put(ResourceUtil.getString(R.string.okx_contract_usdc_standard),pairBeans.filter { it.state == "live" && it.quoteAsset == "USDC" })
        groups.put(ResourceUtil.getString(R.string.okx_contract_currency_standard),pairBeans.filter { it.state == "live" && it.baseAsset == "USD" })
        okxPairGroupModel.value = groups
    }
    fun getPairListByGroup(key: String):List<OKXContractPairBean>{
        // Before any grouping this returns an empty list; a key that matches no group returns the
        // whole flat list instead.
        val groups = okxPairGroupModel.value ?: return listOf()
        if(groups.containsKey(key)){
            return okxPairGroupModel.value?.get(key)?:listOf()
        }
        return okxPairListModel.value ?: listOf()
    }
    /*获取交易对*/
    fun getTradePair(finish: () -> Unit) {
        launch({
            val model = repository.getInstruments()
            resolveResponse(model,{
                // This filter is the union of the three group filters, so the flat list holds
                // exactly the pairs that appear in some group.
                val pairBeans = JsonUtil.parseToList(model.data.body, OKXContractPairBean::class.java).filter { pairBean->
                    pairBean.state == "live" && (pairBean.quoteAsset == "USDT" || pairBean.quoteAsset == "USDC" || pairBean.baseAsset == "USD")
                }
                groupingByQuote(pairBeans)
                OKContractPairDao.savePairData(pairBeans)
                okxPairListModel.postValue(pairBeans)
                // finish runs on success, on a failed response and on an exception, so callers can
                // always clear loading state.
                finish.invoke()
            }){
                finish.invoke()
            }

        }, { _, _ ->
            finish.invoke()
        })
    }

    fun search(key:String): List<OKXContractPairBean> {
        val list = okxPairListModel.value
        if(list == null){
            return listOf()
        }
        if (key.isEmpty()) {
            return list
        }
        // The match is a case-insensitive substring of base plus quote, e.g. key "btcus" matches
        // BTC/USDT as "BTCUSDT".
        val ts = list.filter { pair -> (pair.baseAsset + pair.quoteAsset).contains(key, true) }
        if(ts.isEmpty()){
            return listOf()
        }
        return ts
    }
}
