/*
 * Holds a tab index, a symbol and a flag, all filled from a Bundle by setData; any missing key
 * leaves 0, null or false.
 */
package com.dornebex.mark.model_trade.viewmodel

import android.os.Bundle
import com.dornebex.mark.common_base.BaseViewModel

class BNSpotTradeListViewModel() : BaseViewModel() {


    var mIndex:Int = 0
    var mSymbol:String? = null
    var isLeadTrade:Boolean = false

    fun setData(bundle:Bundle){
        mIndex = bundle.getInt("index",0)
        mSymbol = bundle.getString("symbol",null)
        isLeadTrade = bundle.getBoolean("from",false)
    }
}
