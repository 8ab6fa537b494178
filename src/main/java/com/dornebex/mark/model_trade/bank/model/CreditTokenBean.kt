/*
 * Describes one token by currency, names and icon. Its list holds one TokenInfo per chain, each
 * with deposit and withdraw texts.
 */
package com.dornebex.mark.model_trade.bank.model

data class CreditTokenBean(val currency:String,
                           val fullName:String,
                           val icon:String,
                           val tokenInfos:List<TokenInfo>,
                           val tokenShowName:String
                           ){

    /**
     * One entry per chain. tokenCode is the only number here, and needMemo marks whether that
     * chain uses a memo.
     */
    data class TokenInfo(val chain: String,
                         val depositDesc:String,
                         val needMemo:Boolean,
                         val tokenCode:Int,
                         val tokenName:String,
                         val withdrawDesc:String
    )
}
