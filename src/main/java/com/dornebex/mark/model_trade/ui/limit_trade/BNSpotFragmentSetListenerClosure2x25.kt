/*
 * Handles the transfer, transfer-record and trade-analysis clicks of the spot asset panel. Each
 * one returns silently when the fragment's KYC check fails. It then asks the view model
 * asynchronously whether the user is registered, opening the requested screen if so and the
 * registration screen otherwise.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.mark.model_trade.persion.ui.TradePersonAnalyseActivity
import com.dornebex.mark.model_trade.widget.TradeSpotBNLimitAssetView

class BNSpotFragmentSetListenerClosure2x25(val fragment: BNSpotFragment) :
    TradeSpotBNLimitAssetView.ITradeSpotBNLimitAssetClickListener {

    /**
     * 转账
     */
    override fun onTransferAssetsClick(symbol: String?, isBN2M: Boolean) {
        // KYC 校验未通过
        if (!fragment.checkKycStatus()) return

        // Nothing runs if the fragment has no view model; the symbol handed on to the transfer
        // screen may be null.
        fragment.viewModel?.isRegisterBN { register ->
            if (register) {
                fragment.viewModel?.toExchangeTransferActivity(symbol)
            } else {
                fragment.viewModel?.toBNRegisterActivity(fragment.mActivity)
            }
        }
    }

    /**
     * 转账记录
     */
    override fun onTransferRecordClick() {
        // KYC 校验未通过
        if (!fragment.checkKycStatus()) return

        fragment.viewModel?.isRegisterBN { register ->
            if (register) {
                // Null when no pair is selected or the view model is missing.
                val quoteSymbol = fragment.viewModel?.currPairBean?.quote_symbol
                fragment.viewModel?.toBNTransferActivity(1, 9, quoteSymbol)
            } else {
                fragment.viewModel?.toBNRegisterActivity(fragment.mActivity)
            }
        }
    }

    /**
     * 交易分析
     */
    override fun onToSpotAnalysisClick() {
        // KYC 校验未通过
        if (!fragment.checkKycStatus()) return

        fragment.viewModel?.isRegisterBN { register ->
            if (register) {
                TradePersonAnalyseActivity.startActivity(
                        fragment.mActivity,
                        4
                )
            } else {
                fragment.viewModel?.toBNRegisterActivity(fragment.mActivity)
            }
        }
    }
}
