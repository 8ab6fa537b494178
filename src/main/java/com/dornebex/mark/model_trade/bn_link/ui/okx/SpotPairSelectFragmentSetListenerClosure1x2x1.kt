/*
 * Runs the fragment's search for the given text in a coroutine, then posts to the main dispatcher
 * to show either the empty label or the result list fed into the pair adapter.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.databinding.FragmentLimitTradeBottomBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import unnamed.gone
import unnamed.visible

class SpotPairSelectFragmentSetListenerClosure1x2x1(
    private val fragment: SpotPairSelectFragment,
    private val text: String,
    private val binding: FragmentLimitTradeBottomBinding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = fragment.search(text)
        // Search runs in the calling scope; the result is shown on the main thread.
        scope.launch(Dispatchers.Main) {
            // With no matches only visibility changes, and the adapter keeps whatever items it
            // held before.
            if (list.isEmpty()) {
                binding.tvEmpty.visible()
                binding.rlvSearch.gone()
            } else {
                binding.tvEmpty.gone()
                binding.rlvSearch.visible()
                // The update is skipped when the adapter is null.
                fragment.pairAdapter?.setList(list)
            }
        }
    }
}
