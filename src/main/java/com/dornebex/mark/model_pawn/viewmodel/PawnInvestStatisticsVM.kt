/*
 * Loads an investment statistics summary for a chosen lend and pledge currency pair. setData fills
 * the two currency fields from a Bundle, then getStatistics sends them through the repository and
 * posts any returned data to statisticsData. The finished callback runs after success, after a
 * rejected response, and after an error.
 */
package com.dornebex.mark.model_pawn.viewmodel

import android.os.Bundle
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.dornebex.mark.api_invest.model.InvestStatisticsItemBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_pawn.repository.PawnInvestRepository

class PawnInvestStatisticsVM : BaseViewModel() {

    val repository by lazy { PawnInvestRepository() }


    var lendCurrency = ""
    var pledgeCurrency=""

    val statisticsData = MutableLiveData<InvestStatisticsItemBean>()

    fun getStatistics(finished: () -> Unit) {
        launch({
            val param = ArrayMap<String, String>()
            param["lend_currency"] = lendCurrency
            param["pledge_currency"] = pledgeCurrency
            val result = repository.getStatistics(param)
            resolveResponse(result, {
                // A null data field leaves the previous value in place.
                result.data?.let { data ->
                    statisticsData.value = data
                }
                finished.invoke()
            }, {
                //拿不到数据 不展示
                finished.invoke()
            })
        }, {
            finished()
        })


    }

    fun setData(bundle: Bundle?) {
        bundle?.let {
            // The lend currency comes from the "currency" key, and missing keys give empty
            // strings.
            lendCurrency =
                it.getString("currency", "")
            pledgeCurrency = it.getString("pledge_currency", "")

        }
    }
}
