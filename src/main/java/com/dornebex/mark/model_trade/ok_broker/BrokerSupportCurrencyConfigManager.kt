/*
 * Caches the broker transfer currency config in a process-wide singleton and fetches it through
 * the repository when needed. Callers either look up an item with getBean by from, to and
 * currency, or prefetch with the public getBNTransferCurrenciesConfig overloads. Every fetch goes
 * through the private overload, which stores the bean, calls makeMap on it, and then reports a
 * state and the matching item to the callback.
 */
package com.dornebex.mark.model_trade.ok_broker

import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.model.BNTransferConfigItemBean
import com.dornebex.mark.model_trade.model.ExchangeTransferCurrencyConfigBean
import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

object BrokerSupportCurrencyConfigManager : BaseViewModel() {

    var supportCurrencyBean: ExchangeTransferCurrencyConfigBean? = null

    fun getBNTransferCurrenciesConfig() {
        // Prefetches with no filter and ignores the result.
        getBNTransferCurrenciesConfig(null, null, null) { _, _ -> }
    }

    // State passed to finished: 1 config available, 0 config being fetched, -1 fetch failed.
    fun getBean(from: Int?, to: Int?, currency: String?, finished: (state: Int?, data: BNTransferConfigItemBean?) -> Unit) {
        if (supportCurrencyBean != null) {
            finished(1, supportCurrencyBean?.getBean(from, to, currency))
        } else {
            // On a cache miss the callback runs twice: first with 0 and null, then with 1 or -1
            // when the fetch ends.
            finished(0, null)
            // Each cache miss starts its own fetch.
            getBNTransferCurrenciesConfig(from, to, currency, finished)
        }
    }

    fun getBNTransferCurrenciesConfig(finished: () -> Unit) {
        getBNTransferCurrenciesConfig(null, null, null) { _, _ ->
            finished()
        }
    }

    private fun getBNTransferCurrenciesConfig(from: Int?,
                                              to: Int?,
                                              currency: String?,
                                              finished: (state: Int?, data: BNTransferConfigItemBean?) -> Unit) {
        launch({
            val model = exchangeRepository.getBrokerTransferCurrencyConfig()
            resolveResponse(model, {
                supportCurrencyBean = model.data
                supportCurrencyBean?.makeMap()
                finished(1, supportCurrencyBean?.getBean(from, to, currency))
            }, {
                finished(-1, null)

            })
        }, {
            // The second block passed to launch also reports -1.
            finished(-1, null)
        })
    }

    /**
     * Created on the first fetch and reused by every later one.
     */
    private val exchangeRepository: ExchangeTransferRepository by lazy {
        ExchangeTransferRepository()
    }

}
