/*
 * Declares only the view side of wire withdrawal. It receives the account list, bind status, an
 * amount limit, a maximum balance string, risk data and KYC limit text. It is also asked to show a
 * 24-hour limit dialog or a first verification-step dialog.
 */
package com.dornebex.mark.model_wallet.contract

import com.dornebex.frame.BaseViewListener
import com.dornebex.mark.api_wallet.model.WireAccountListBean
import com.dornebex.mark.model_wallet.model.WireWithdrawRiskBean
import com.dornebex.mark.model_wallet.model.WithdrawAmountLimitBean

class WireWithdrawContract {

    interface View : BaseViewListener {

        fun setData(list: List<WireAccountListBean.AccountBean>)

        //绑定状态
        fun isCanBind(boolean: Boolean, bankAccountId: String)
        fun showLimit(limitBean: WithdrawAmountLimitBean.LimitBean)
        fun paddingMax(balance: String)
        fun show24HourLimitDialog()
        fun showWithdrawRisk(withdrawAmountLimitBean: WireWithdrawRiskBean)
        fun setKycLimitInfo(accountNumber: String, balance2: String)
        fun showVerifyStep1Dialog(pre:Boolean)
    }
}
