/*
 * Listener for GridChoosePairDialog that writes the chosen GridPairBean into the view model's
 * currPairData, replacing the previously selected pair.
 */
package com.dornebex.mark.model_trade.ui.grid

import com.dornebex.mark.api_trade.model.GridPairBean
import com.dornebex.mark.model_trade.viewmodel.GridCreateViewModel

class GridCreateActivityInitViewClosure1x1x3x1(private val viewModel: GridCreateViewModel) :
    GridChoosePairDialog.OperationListener {
    override fun select(pairBean: GridPairBean) {
        viewModel.currPairData.value = pairBean
    }
}
