/*
 * Runs test requests against two trade repositories: each method passes one repository call
 * through the base class's launch and resolveResponse, and only getExchangeInfo acts on success.
 */
package com.dornebex.mark.model_trade.test

import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.BNExchangeInfoBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.bn_link.repository.OKBrokerRepository
import com.dornebex.mark.model_trade.dao.BNExchangeInfoSymbolDaoUtils

class TestViewModel : BaseViewModel() {
    /**
     * Each repository is built lazily, so it is created only when a method first uses it.
     */
    val repository by lazy { OKBrokerRepository() }
    val bnSpotRepository by lazy { BNLinkSpotRepository() }

    fun getOKHostList() {
        launch({
            val response = repository.getOKHostList()
            resolveResponse(response, {}, {})
        }, {})
    }

    fun getInstruments() {
        launch({
            val response = repository.getInstruments()
            resolveResponse(response, {}, {})
        }, {})
    }

    fun getBnSpotAccountInfo() {
        launch({
            val response = bnSpotRepository.getAccountInfo()
            resolveResponse(response, {}, {})
        }, {})
    }

    fun getExchangeInfo(){
        launch({
            val response = bnSpotRepository.getExchangeInfo()
            resolveResponse(response, {
                // Parses the raw response data into the exchange-info bean, then hands its symbols
                // to the DAO helper before the debug toast is shown.
                JsonUtil.parseToBean(response.data, BNExchangeInfoBean::class.java).also {
                    BNExchangeInfoSymbolDaoUtils.updateBNExchangeInfoSymbols(it.symbols)
                }
                ToastUtil.showDebugToast("获取成功并保存到数据库")
            }, {})
        }, {
            // This is the only non-empty handler passed as launch's second lambda; it just prints
            // the stack trace.
            it.printStackTrace()
        })
    }
}
