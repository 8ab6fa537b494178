/*
 * Lists limit strings, each paired with a token show name.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditXanPoolLimitModel(val limits : List<Limit>){

    data class Limit(val limit:String,
                    val tokenShowName:String
    )
}
