package com.dornebex.mark.model_trade.bn_link.ui.okx

/**
 * Dismiss Loading Callback Three
 *
 * Hides the loading indicator when the request finishes
 */
class OKXCurrentDelegateFragmentInitViewClosure2x3(private val fragment: OKXCurrentDelegateFragment) : (Boolean) -> Unit {
    /**
     * Loading is dismissed whatever the result.
     */
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
    }
}
