/*
 * Handles a choice in the open-orders type picker. A repeat of the stored index is ignored.
 * Otherwise the new index is stored on the fragment, loading is shown, and the order view model is
 * asked for the matching list. Then the tab title is rewritten. Each request passes a callback
 * that only hides the loading indicator.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

import com.dornebex.mark.model_trade.R

import app.resource.ResourceUtil.getString

class OkXContractFragmentSetTabDrawableClosure3x1(
    private val fragment: OkXContractFragment,
    private val data: List<String>
) : (Int) -> Unit {

    override fun invoke(selectIndexes: Int) {
        // Picking the same index again returns here, so no request is sent and the title is
        // unchanged.
        if (fragment.originOpenTabSelected == selectIndexes) {
            return
        }
        fragment.originOpenTabSelected = selectIndexes
        when (selectIndexes) {
            0 -> {
                // 获取当前委托列表
                fragment.showLoading()
                fragment.orderViewModel?.getCurrentDelegateList(
                    hashMapOf(),
                    hashMapOf(),
                    OkXTab3DelegateListDismiss(fragment)
                )
            }
            1 -> {
                // 限价委托
                fragment.showLoading()
                fragment.orderViewModel?.getLimitMarketOpenOrder(
                    hashMapOf(),
                    OkXTab3LimitMarketDismiss(fragment)
                )
            }
            2 -> {
                // 条件委托
                fragment.showLoading()
                fragment.orderViewModel?.getStopOpenOrder(
                    hashMapOf(),
                    OkXTab3StopOpenDismiss(fragment)
                )
            }
        }
        // Runs for any new index, even one outside 0 to 2 that fetches nothing; selectIndexes must
        // be a valid index into data. In the chosen label, the all-type text is replaced by the
        // open-orders title.
        fragment.setTabText(0, data[selectIndexes].replace(getString(R.string.ok_order_open_all_type), getString(R.string.trade_open_orders_tab_title)), null)
    }
}
