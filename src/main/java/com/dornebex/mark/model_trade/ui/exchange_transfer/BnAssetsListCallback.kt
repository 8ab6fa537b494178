/*
 * Runs once the BN asset list request finishes, and only hides the activity's loading overlay.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

/**
 * Description:获取BN资产列表后，关掉全屏loading
 */
class BnAssetsListCallback(private val activity: ExchangeTransferActivity) : () -> Unit {
    override fun invoke() {
        activity.dismissLoading()
    }

}
