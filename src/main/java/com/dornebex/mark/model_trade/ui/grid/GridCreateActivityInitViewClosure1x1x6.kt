/*
 * Click handler for an image view that shows a notice dialog about the selected pair's price
 * range. The title is the grid_price_range_currency string with the quote currency filled in. The
 * description is grid_dialog_price_range_desc with the base currency filled in twice. All texts
 * come from Applanga, and the single button reads got_it.
 */
package com.dornebex.mark.model_trade.ui.grid

import android.widget.ImageView
import app.navigation.AppRouter
import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel

class GridCreateActivityInitViewClosure1x1x6(
    private val viewModel: GridCreateViewModel,
    private val owner: GridCreateActivity
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // When no pair is selected, no dialog appears; the 6, null and empty-string arguments are
        // passed to showNotice unchanged.
        viewModel.currPairData.value?.let { pairData ->
            AppRouter.getNoticeDialogProvider().showNotice(
                owner,
                owner.supportFragmentManager,
                6,
                null,
                String.format(Applanga.d(owner, R.string.grid_price_range_currency), pairData.quoteCurrency),
                String.format(
                    Applanga.d(owner, R.string.grid_dialog_price_range_desc),
                    pairData.baseCurrency,
                    pairData.baseCurrency
                ),
                "",
                Applanga.d(owner, R.string.got_it)
            )
        }
    }
}
