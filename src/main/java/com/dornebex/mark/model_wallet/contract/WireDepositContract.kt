/*
 * Declares the wire-deposit contract: a presenter with getAccount, and a view that takes the
 * account list, a bind-eligibility flag with its bank account id, a rebind outcome, a nullable
 * receiving account and a deposit limit.
 */
package com.dornebex.mark.model_wallet.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.model_wallet.model.WireDepositLimitBean
import com.dornebex.mark.model_wallet.model.WireReceiveAccountBean

class WireDepositContract {
    interface Presenter {
        fun getAccount()
    }

    interface View : BaseViewListener {
        fun setData(list: List<WireAccountListBean.AccountBean>)
        fun isCanBind(isBind: Boolean, bankAccountId: String)
        fun showRebindResult(isSuccess: Boolean)
        fun showReceiveAccount(any: WireReceiveAccountBean?)
        fun showLimit(any: WireDepositLimitBean)
    }
}
