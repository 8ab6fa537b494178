/*
 * Turns a selected transfer-direction label into the view model's currSide value by comparing the
 * label with each localized string.
 */
package com.dornebex.mark.model_trade.ui

import com.applanga.android.Applanga
import com.dornebex.mark.model_trade.R

class OKTransferActivitySetListenerClosure1x4x1(private val activity: OKTransferActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Each of the six labels sets its own code; for example, the OK-asset-to-M-account label
        // sets 1 and the OK-account-to-OK-asset label sets 3. An unmatched label, or a null view
        // model, leaves currSide unchanged.
        when (it) {
            Applanga.d(activity, R.string.m_accout_to_ok_asset) -> {
                activity.mViewModel?.currSide?.value = 0
            }

            Applanga.d(activity, R.string.m_accout_to_ok_account) -> {
                activity.mViewModel?.currSide?.value = 4
            }

            Applanga.d(activity, R.string.ok_asset_to_m_account) -> {
                activity.mViewModel?.currSide?.value = 1
            }

            Applanga.d(activity, R.string.ok_account_to_m_account) -> {
                activity.mViewModel?.currSide?.value = 5
            }

            Applanga.d(activity, R.string.ok_asset_to_ok_account) -> {
                activity.mViewModel?.currSide?.value = 2
            }

            Applanga.d(activity, R.string.ok_account_to_ok_asset) -> {
                activity.mViewModel?.currSide?.value = 3
            }
        }
    }
}
