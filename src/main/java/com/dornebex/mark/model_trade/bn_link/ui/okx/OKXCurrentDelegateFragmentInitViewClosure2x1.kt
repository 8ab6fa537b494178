package com.dornebex.mark.model_trade.bn_link.ui.okx

/**
 * Dismiss Loading Callback One
 *
 * Hides the loading indicator when the request finishes
 */
class OKXCurrentDelegateFragmentInitViewClosure2x1(private val fragment: OKXCurrentDelegateFragment) : (Boolean) -> Unit {
    /**
     * Loading is dismissed whatever the result.
     */
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
    }
}
