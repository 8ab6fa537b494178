package com.dornebex.mark.api_trade.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ExchangeType {
    companion object {
        /**
         * Account type ids are sparse ints; callers pass these exact numbers, so do not renumber.
         */
        const val Dornebex = 1 //普通账户
        const val BianceLimit = 6 //Binance Exchange 普通账户
        const val BianceSpot = 9 //Binance Spot Exchange 普通现货账户
        const val Biance = 10 //Binance Exchange 子账号余币宝
        const val Okx = 12 //Okx exchange
    }

}
