/*
 * Handles a Boolean toggle: when true it resets a stored tip flag, then in both cases looks up a
 * pair derived from the fragment's current symbol and pushes it into the view model.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import app.prefs.MarkDataStore
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKContractPairDao

class OkXContractFragmentSetAvailableClosure1x1(
    private val fragment: OkXContractFragment
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        if (isChecked) {
            // The zero-balance coin-standard tip is reset only when isChecked is true.
            MarkDataStore.resetOkxCoinStandardZeroTipsShow()
        }
        // The symbol's "USD" is rewritten to "USDT" before the lookup, e.g. BTCUSD becomes
        // BTCUSDT; a null pair or symbol falls back to an empty key.
        val newPair = OKContractPairDao.getPair(fragment.mPairBean?.symbol?.replace("USD", "USDT") ?: "")
        // A failed lookup leaves the view model's current pair unchanged.
        if (newPair != null) {
            //pair 需要更新的
            fragment.mViewModel?.currentPairModel?.value = newPair
        }
    }
}
