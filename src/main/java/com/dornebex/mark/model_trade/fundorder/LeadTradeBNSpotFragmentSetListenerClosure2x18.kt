/*
 * Routes the spot trading fragment's order-console callbacks to the fragment, its view model or
 * the bound views. Order creation goes through the view model. On success it resets the console,
 * picks the list tab by order type, refreshes order history and reloads assets. A change of order
 * type resizes the order book depth to fit the fragment's current book layout. Any step that needs
 * the view model does nothing while it is null.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.databinding.FragmentLeadTradeBnSpotBinding
import com.dornebex.mark.model_trade.util.BNUtil

class LeadTradeBNSpotFragmentSetListenerClosure2x18(
    private val fragment: LeadTradeBNSpotFragment,
    private val binding: FragmentLeadTradeBnSpotBinding
) : LeadTradeBNSpotOrderConsoleView.IOrderConsoleClickListener {
    /**
     * Returns the result of BNUtil.showClickBNKycDialog; the lambda passed last asks the view
     * model for the KYC URL and opens it with BNUtil.gotoBrowser.
     */
    override fun onCheckBnKycStatus(): Boolean {
        return BNUtil.showClickBNKycDialog(
            fragment.context,
            fragment.bnKycStatusBean,
            fragment.childFragmentManager,
            true
        ) {
            fragment.viewModel?.getBNKycUrl { url ->
                BNUtil.gotoBrowser(fragment.context, url)
            }
        }
    }

    override fun onCreateOrder(
        isFromConfirmDialog: Boolean,
        params: HashMap<String, Any>
    ) {
        fragment.viewModel?.createOrderNew(params) {
            // The console reset is skipped when the order came from the confirm dialog or no pair
            // is selected.
            if (!isFromConfirmDialog && fragment.viewModel?.currPairBean != null) {
                fragment.viewBinding.orderConsoleView.resetViewFromOnSuccess()
            }
            // MARKET orders show tab 0; every other type shows tab 1.
            if ("MARKET" == params["type"]) {
                fragment.showTabListView(0)
            } else {
                fragment.showTabListView(1)
            }
            fragment.viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            // 重新刷新资产列表
            fragment.viewModel?.getBNAssetsList {
            }
        }
    }

    override fun onOrderTypeChanged(orderType: Int) {
        LogUtils.d("onOrderTypeChanged", "onOrderTypeChanged(${orderType})")
        fragment.orderBookNum = when (orderType) {
            0 -> 12
            1 -> 10
            else -> 14
        }
        // 0: asks only, 1: bids only, otherwise both halves
        when (fragment.orderBookType) {
            0 -> {
                binding.orderbookView.setAskFloorNum(fragment.orderBookNum)
            }
            1 -> {
                binding.orderbookView.setBidFloorNum(fragment.orderBookNum)
            }
            else -> {
                // The rows are split between both halves: order type 0 gives 12 rows, so 6 asks
                // and 6 bids; any type other than 0 or 1 gives 14, so 7 each.
                binding.orderbookView.setAskFloorNum(fragment.orderBookNum / 2)
                binding.orderbookView.setBidFloorNum(fragment.orderBookNum / 2)
            }
        }
    }

    override fun onOrderTypeDesc(orderType: Int) {
        val okContractTypeIntroduceDialog = OKContractTypeIntroduceDialog(true, orderType)
        okContractTypeIntroduceDialog.show(fragment.childFragmentManager)
    }

    override fun onSideChanged(isBuy: Boolean) {
    }

    override fun onUnlockBNAccount() {
        fragment.viewModel?.toBNRegisterActivity(fragment.mActivity)
    }

    override fun onTransferClick(symbol: String?) {
    }
}
