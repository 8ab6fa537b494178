/*
 * Handles the usable-coupon response for a FixedPurchasePresenter. The first coupon returned
 * becomes the presenter's freeTrialCoupon and is shown. An empty result either calls
 * receiveFixedFreeTrialCoupon or, when isAfterReceive is set, shows the not-qualified dialog.
 */
package com.dornebex.mark.model_calbetia.presenter

import com.dornebex.frame.BaseModel
import com.dornebex.mark.api_coupons.model.CouponItemBean
import app.network3.BaseCallback
import retrofit2.Response

class FixedPurchasePresenterGetFixedUsableCouponsClosure(
    private val isAfterReceive: Boolean,
    private val presenter: FixedPurchasePresenter
) : BaseCallback<BaseModel<List<CouponItemBean>>>() {
    override fun onSuccess(response: Response<BaseModel<List<CouponItemBean>>>?) {
        val couponList = response?.body()?.data
        // isNullOrEmpty covers a missing body, null data and an empty list alike; only index 0 is
        // used when several coupons come back.
        if (!couponList.isNullOrEmpty()) {
            val freeTrialCoupon = couponList[0]
            presenter.freeTrialCoupon = freeTrialCoupon
            presenter.viewListener.paddingFreeTrialCoupon(presenter.freeTrialCoupon)
            presenter.viewListener.dismissLoading()
        } else {
            if (!isAfterReceive) {
                presenter.receiveFixedFreeTrialCoupon()
            } else {
                presenter.viewListener.showNotQualifiedDialog()
            }
            presenter.viewListener.dismissLoading()
        }
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        presenter.viewListener.dismissLoading()
        presenter.viewListener.showError(errorMsg)
    }

}
