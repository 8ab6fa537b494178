/*
 * Ties a verification flow to FixedPurchaseActivity: the loading indicator is shown on prepare and
 * dismissed on either outcome. Only a pass goes on to create the free-trial order.
 */
package com.dornebex.mark.model_calbetia.ui

import app.invest.nav.callback.VerifyListener

class FixedPurchaseActivityInitViewClosure1x8x1(private val activity: FixedPurchaseActivity) :
         VerifyListener {
         override fun onFailed(errCode: Int, errMsg: String?) {
                activity.dismissLoading()
         }

         override fun onPass() {
                activity.dismissLoading()
                activity.presenter.createFreeTrialOrder() //购买

         }

         override fun onPrepare() {
                activity.showLoading()
         }
}
