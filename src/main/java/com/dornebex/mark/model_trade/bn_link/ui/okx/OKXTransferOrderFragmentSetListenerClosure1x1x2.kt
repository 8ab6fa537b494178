/*
 * Callback that stops the fragment's swipe-to-refresh animation.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

// 用于在 setListener 中停止刷新动画的监听器
class OKXTransferOrderFragmentSetListenerClosure1x1x2(private val fragment: OKXTransferOrderFragment) : (Boolean) -> Unit {
    /**
     * p1 is unused; the binding is taken from the fragment only when this runs.
     */
    override fun invoke(p1: Boolean) {
        fragment.binding.swipeRefreshLayout.isRefreshing = false
    }
}
