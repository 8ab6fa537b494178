/*
 * When the success dialog closes, shows full-screen loading and requests both asset lists.
 */
package com.dornebex.mark.model_trade.ui.exchange_transfer

import com.dornebex.mark.common_base.BaseVMDialogOld

/**
 * Description:划转成功后的 弹窗关闭
 */
class ResultDialogDismissListener(private val activity: ExchangeTransferActivity) : BaseVMDialogOld.OnDismissListener {
    override fun onDismiss() {
        // If the view model is null, no loading is shown and nothing is refreshed.
        activity.mViewModel?.let {
            activity.showFullLoading()
            // 刷新资产列表，完成后关闭loading
            it.getMatrixAssetsList(MatrixAssetsListCallback(activity))
            // Both callbacks dismiss the loading, so whichever list returns first hides the
            // overlay.
            it.getBNAssetsList(BnAssetsListCallback(activity))
        }
    }
}
