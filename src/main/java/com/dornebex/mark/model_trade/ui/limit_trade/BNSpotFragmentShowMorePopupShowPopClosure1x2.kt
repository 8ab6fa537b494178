/*
 * Reacts to a tap in the spot fragment's more popup by checking the current KYC level: a passed
 * status only shows a toast, and any other status opens the KYC dialog.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.view.View
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_trade.util.BNUtil

class BNSpotFragmentShowMorePopupShowPopClosure1x2(private val fragment: BNSpotFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val bnKycStatusBean = fragment.bnKycStatusBean
        // A null bean, level info or current level leaves the status null.
        val status = bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus
        if (status == BNKycStatus.PASS.value) {
            ToastUtil.showToast(ResourceUtil.getString(R.string.bn_kyc_already_pass))
        } else {
            BNUtil.showClickMoreBNKycDialog(
                fragment.context, fragment.bnKycStatusBean, fragment.childFragmentManager,
                listener = BNSpotFragmentShowMorePopupShowPopClosure1x2x1(fragment)
            )
        }
    }

}
