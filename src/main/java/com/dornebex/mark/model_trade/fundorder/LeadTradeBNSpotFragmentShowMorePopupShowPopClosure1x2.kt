/*
 * Click handler that checks the fragment's KYC level: a passed status shows an already-passed
 * toast, otherwise a KYC dialog is shown whose callback fetches a KYC URL and opens it in a
 * browser.
 */
package com.dornebex.mark.model_trade.fundorder

import android.view.View
import app.resource.ResourceUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.annotation.BNKycStatus
import com.dornebex.mark.model_trade.util.BNUtil

class LeadTradeBNSpotFragmentShowMorePopupShowPopClosure1x2(private val fragment: LeadTradeBNSpotFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        // A null anywhere in the status chain fails the comparison, so the dialog branch runs.
        if (fragment.bnKycStatusBean?.levelInfo?.currentLevel?.kycStatus == BNKycStatus.PASS.value) ToastUtil.showToast(ResourceUtil.getString(R.string.bn_kyc_already_pass))
        else BNUtil.showClickMoreBNKycDialog(fragment.context, fragment.bnKycStatusBean, fragment.childFragmentManager, true) { fragment.mViewModel?.getBNKycUrl { BNUtil.gotoBrowser(fragment.context, it) } }
    }

}
