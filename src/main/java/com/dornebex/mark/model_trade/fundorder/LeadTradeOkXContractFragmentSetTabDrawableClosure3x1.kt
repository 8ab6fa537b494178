/*
 * Handles picking one of three open-order views for the fragment. It records the new index in
 * originOpenTabSelected and shows loading. It then asks orderViewModel for the current-delegate,
 * limit/market or stop order list, passing a callback that dismisses loading. Finally it relabels
 * tab 0.
 */
package com.dornebex.mark.model_trade.fundorder

import com.dornebex.mark.model_trade.R
import app.resource.ResourceUtil

class LeadTradeOkXContractFragmentSetTabDrawableClosure3x1(
    private val fragment: LeadTradeOkXContractFragment,
    private val data: kotlin.collections.List<String>
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // Picking the index already stored does nothing: no request, no loading indicator and no
        // relabel.
        if (fragment.originOpenTabSelected != index) {
            fragment.originOpenTabSelected = index
            // Any index outside 0–2 starts no request, but is still stored and used to index data
            // below.
            when (index) {
                0 -> {
                    fragment.showLoading()
                    fragment.orderViewModel?.getCurrentDelegateList(HashMap(), HashMap(), SetTabDrawable3DelegateListDismissLoading(fragment))
                }

                1 -> {
                    fragment.showLoading()
                    fragment.orderViewModel?.getLimitMarketOpenOrder(HashMap(), SetTabDrawable3LimitMarketDismissLoading(fragment))
                }

                2 -> {
                    fragment.showLoading()
                    fragment.orderViewModel?.getStopOpenOrder(HashMap(), SetTabDrawable3StopOrderDismissLoading(fragment))
                }
            }


            // Any occurrence of the all-type string in the chosen label is swapped for the
            // open-orders tab title. A label without it is passed through unchanged.
            val result = data[index]
                .replace(
                    ResourceUtil.getString(R.string.ok_order_open_all_type), ResourceUtil.getString(
                        R.string.trade_open_orders_tab_title
                    )
                )
            fragment.setTabText(0, result, null)
        }
    }
}
