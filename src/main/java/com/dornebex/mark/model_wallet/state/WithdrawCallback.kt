/*
 * Network callback for a withdrawal request. It reports the outcome through finish: true when the
 * response body has data, and false on an error or when the body or its data is null.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_wallet.model.WithdrawResultBean
import app.network3.BaseCallback
import retrofit2.Response

class WithdrawCallback(
    private val finish: (Boolean) -> Unit,
    private val viewModel: TransferViewModel
) : BaseCallback<WithdrawResultBean>() {

    override fun onError(errorCode: Int, errorMsg: String) {
        finish(false)
        ToastUtil.showToast(errorMsg);
    }

    override fun onSuccess(response: Response<WithdrawResultBean>) {
        response.body()?.data?.apply {
            // Only the first transaction id is kept. An empty or null list leaves txId unchanged,
            // but finish is still called with true.
            if (txId != null && txId.size > 0) {
                viewModel.txId = txId[0]
            }
            finish(true)
        }
            ?: finish(false)
    }
}
