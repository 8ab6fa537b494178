/*
 * Runs once the Matrix asset list request finishes, and only hides the activity's loading overlay.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

/**
 * Description:获取Matrix资产列表后，关掉全屏loading
 */
class MatrixAssetsListCallback(private val activity: ExchangeTransferActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }

}
