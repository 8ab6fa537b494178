/*
 * Holds one asset-change record as string fields plus a required Long timestamp.
 */
package com.dornebex.mark.model_trade.model

import android.text.TextUtils

data class OKAssetsChangeBean(
    var billId: String="",
    var ccy: String="",
    var type: String="",
    var subType: String="",
    var mgnMode: String="",
    var instId: String="",
    var instType: String="",
    var sz: String="",
    var fee: String="",
    var balChg: String="",
    var ts:Long,
    ){
    fun getfee():String{
        // An empty fee gives empty text; otherwise fee "0.1" with ccy "USDT" gives "0.1  USDT",
        // with two spaces between them.
        return if (TextUtils.isEmpty(fee)) "" else "$fee  $ccy"
    }
}
