/*
 * Declares only a view, taking a currency string and a supportLegal flag.
 */
package com.dornebex.mark.model_wallet.contract

import com.dornebex.frame.BaseViewListener

class Deposit2Contact {
    interface View : BaseViewListener {
        fun paddingCurrencyInfo(any: String)
        fun supportLegal(boolean: Boolean)

    }
}
