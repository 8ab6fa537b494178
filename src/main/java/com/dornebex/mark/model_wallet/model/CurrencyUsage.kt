package com.dornebex.mark.model_wallet.model

//货币使用
data class CurrencyUsage(
        val currency: Any,
        val display: Display?
        )
