package com.dornebex.mark.model_trade.bn_link.ui.okx

/**
 * History Dismiss Loading Callback One
 *
 * First callback for dismissing loading dialog in history screen
 */
class OKXHistoryDelegateDetailActivitySetListenerClosure1x1x1(private val activity: OKXHistoryDelegateDetailActivity) : (Boolean) -> Unit {
    /**
     * Loading is dismissed whatever the result.
     */
    override fun invoke(success: Boolean) {
        activity.dismissLoading()
    }
}
