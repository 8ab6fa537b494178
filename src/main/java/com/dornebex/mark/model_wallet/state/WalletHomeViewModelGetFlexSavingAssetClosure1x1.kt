/*
 * Suspending callback that publishes a flex saving response to the view model: the whole data,
 * then its currencies list, and finally that list passed to filterFlexingZeroData.
 */
package com.dornebex.mark.model_wallet.state

import com.dornebex.frame.BaseModel
import com.dornebex.mark.model_wallet.model.FlexSavingDataBean
import kotlinx.coroutines.CoroutineScope

class WalletHomeViewModelGetFlexSavingAssetClosure1x1(
    private val viewModel: WalletHomeViewModel,
    private val baseModel: BaseModel<FlexSavingDataBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flexSavingData.value = baseModel.data
        viewModel.flexAssetAllModel.value = baseModel.data.currencies

        // This filter call comes last and gets the same unfiltered currencies list that was just
        // stored.
        viewModel.filterFlexingZeroData(baseModel.data.currencies)
    }
}
