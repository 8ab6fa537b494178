/*
 * Loads smart-trade data and closes upcoming entries through the repository inside launch,
 * publishing to LiveData only from resolveResponse's success callback. A successful close posts
 * back the same Upcoming it was given, so observers know which entry went.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.app.Activity
import android.util.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.model.SmartTradeDataBean
import com.dornebex.mark.model_trade.model.Upcoming
import com.dornebex.mark.model_trade.repository.TradeHomeNewRepository

class SmartTradeViewModel : BaseViewModel() {

    internal val repository by lazy { TradeHomeNewRepository() }

    var data = MutableLiveData<SmartTradeDataBean>()

    var closeUpcoming = MutableLiveData<Upcoming>()

    /**
     * Valuation from the last successful load; stays empty until getSmartTradeData succeeds.
     */
    var totalUSD: String = ""

    fun closeUpcoming(upcoming: Upcoming) {
        launch {
            val map = ArrayMap<String, Any>(1)
            map["type"] = upcoming.type
            map["order_id"] = upcoming.order_id
            val response = repository.closeUpcoming(map)
            resolveResponse(response, {
                val bean = response
                // The response data is read as a Boolean: true publishes the entry, false shows a
                // failure toast on the current activity, which may be null.
                if (bean.data as Boolean) {
                    closeUpcoming.value = upcoming
                } else {
                    val mCurActivity: Activity? = ActivityCollector.mCurActivity
                    ToastUtil.showToast(
                        mCurActivity,
                        Applanga.d(mCurActivity, R.string.failed)
                    )
                }
            })
        }
    }

    fun getSmartTradeData() {
        val map = arrayMapOf<String, Any>("home" to false)
        launch {
            val response = repository.getSmartTradeData(map)

            resolveResponse(response, {
                // Set before data so observers of data see the matching valuation.
                totalUSD = response.data.valuation
                data.value = response.data
            })
        }
    }

}
