/*
 * Callback for the pre-withdraw request whose outcome is reported through finish. Transport errors
 * and business errors each call finish(false), and either may show a toast first. On success it
 * builds a WithdrawInfoBean on the view model from the response's pre-transaction id and random
 * value and from the view model's amount and address. When isInAddress is true, it hands finish on
 * to doWSWithdraw; otherwise it calls finish(true) at once.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_wallet.model.WithdrawInfoBean
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.model.PreWalletResultBean
import app.network3.BaseCallback
import app.resource.ResourceUtil
import retrofit2.Response

class TransferViewModelPreWithdrawClosure(
    private val finish: (Boolean) -> Unit,
    private val viewModel: TransferViewModel
) : BaseCallback<PreWalletResultBean>() {
    override fun onError(errorCode: Int, errorMsg: String) {
        finish(false)
        ToastUtil.showToast(errorMsg)
    }

    override fun onLogicError(response: Response<PreWalletResultBean>) {
        // A null body still ends in finish(false).
        val bean = response.body() ?: run {
            finish(false)
            return
        }
        // These codes all mean a wrong fund password
        when (bean.code) {
            -10107, -10108, -10109, -10080 -> ToastUtil.showToast(
                ResourceUtil.getString(R.string.fund_password_error)
            )
        }
        // Codes outside that list show no toast but still end as a failure.
        finish(false)
    }

    override fun onSuccess(response: Response<PreWalletResultBean>) {
        val data = response.body()?.data
        if (data == null) {
            finish(false)
            return
        }
        // A new bean replaces any earlier one, so fields from a previous attempt do not carry
        // over.
        viewModel.withdrawInfoBean = WithdrawInfoBean()
        viewModel.withdrawInfoBean?.preTxId = data.getPreTxId()
        viewModel.withdrawInfoBean?.random = data.getRandom()
        viewModel.withdrawInfoBean?.amount = viewModel.amount
        viewModel.withdrawInfoBean?.address = viewModel.address
        if (viewModel.isInAddress.value == true) {
            viewModel.doWSWithdraw(viewModel.getWsWithdrawParams(), finish)
        } else {
            finish(true)
        }
    }
}
