/*
 * Connects the spot order console's events to the fragment and its view model. It opens the
 * order-type help dialog and resizes the order book when the order type changes. It submits orders
 * and then refreshes the console, tabs, history and assets, runs the KYC gate, and opens the
 * register and transfer screens. onOrderTypeChanged first writes fragment.orderBookNum and then
 * reads it back to size the ask and bid rows, so those two steps must stay in that order.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.databinding.FragmentTradeSpotBnBinding
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.widget.BNSpotOrderConsoleView

class BNSpotFragmentSetListenerClosure2x18(
    private val fragment: BNSpotFragment,
    private val binding: FragmentTradeSpotBnBinding
) : BNSpotOrderConsoleView.IOrderConsoleClickListener {

    override fun onOrderTypeDesc(orderType: Int) {
        OKContractTypeIntroduceDialog(true, orderType).show(fragment.childFragmentManager)
    }

    override fun onOrderTypeChanged(orderType: Int) {
        LogUtils.d("onOrderTypeChanged", "onOrderTypeChanged($orderType)")
        // Order type 0 maps to 12 rows, type 1 to 10, and every other value to 14. The result is
        // stored on the fragment, so other code reading orderBookNum sees the same count.
        fragment.orderBookNum = when (orderType) {
            0 -> 12
            1 -> 10
            else -> 14
        }
        // Type 0 sizes only the ask side and type 1 only the bid side. Any other type splits the
        // count with integer division, e.g. 14 gives 7 asks and 7 bids, and 12 gives 6 and 6.
        when (fragment.orderBookType) {
            0 -> {
                binding.orderbookView.setAskFloorNum(fragment.orderBookNum)
            }

            1 -> {
                binding.orderbookView.setBidFloorNum(fragment.orderBookNum)
            }

            else -> {
                binding.orderbookView.setAskFloorNum(fragment.orderBookNum / 2)
                binding.orderbookView.setBidFloorNum(fragment.orderBookNum / 2)
            }
        }
    }

    override fun onCreateOrder(isFromConfirmDialog: Boolean, params: HashMap<String, Any>) {
        // The trailing block runs only when createOrderNew invokes it. Nothing here runs if
        // viewModel is null.
        fragment.viewModel?.createOrderNew(params) {
            // The console is reset only for orders not placed from the confirm dialog, and only
            // while a pair is loaded.
            if (!isFromConfirmDialog && fragment.viewModel?.currPairBean != null) {
                fragment.viewBinding.orderConsoleView.resetViewFromOnSuccess()
            }
            // Only the exact type "MARKET" selects tab 0. Any other type, including a missing key,
            // selects tab 1.
            if ("MARKET" == params["type"]) {
                fragment.showTabListView(0)
            } else {
                fragment.showTabListView(1)
            }
            fragment.viewBinding.tradeSpotBNLimitOrderHistoryView.refreshData()
            fragment.viewModel?.getBNAssetsList {}
        }
    }

    override fun onSideChanged(isBuy: Boolean) {
    }

    /**
     * Returns the dialog helper's result unchanged. The lambda fetches the KYC URL and opens it in
     * a browser.
     */
    override fun onCheckBnKycStatus(): Boolean {
        return BNUtil.showClickBNKycDialog(
            fragment.context,
            fragment.bnKycStatusBean,
            fragment.childFragmentManager
        ) {
            fragment.viewModel?.getBNKycUrl {
                BNUtil.gotoBrowser(fragment.context, it)
            }
        }
    }

    override fun onUnlockBNAccount() {
        fragment.viewModel?.toBNRegisterActivity(fragment.mActivity)
    }

    override fun onTransferClick(symbol: String?) {
        fragment.viewModel?.toBNTransferActivity(1, 9, symbol)
    }
}
