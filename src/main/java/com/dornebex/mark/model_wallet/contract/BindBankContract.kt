/*
 * Declares the bank-binding presenter, exposing getCountry, and its view, which receives a
 * nullable UserKycInfoBean via paddingKycInfo.
 */
package com.dornebex.mark.model_wallet.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.model_wallet.model.UserKycInfoBean

class BindBankContract {
    interface Presenter {
        fun getCountry()
    }

    interface View : BaseViewListener {
        fun paddingKycInfo(data: UserKycInfoBean?)
    }
}
