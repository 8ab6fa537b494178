/*
 * Exposes coupon features to other modules through the ICouponsProvider interface, registered
 * under an ARouter route so callers can look it up by path instead of depending on this module
 * directly. Every method hands its work straight on to CouponUtils, the shared coupon list
 * adapter, or a newly created dialog. The class keeps no state of its own, so calls can arrive in
 * any order and init has nothing to prepare.
 */
package com.dornebex.mark.model_coupons.iprovider

import android.content.Context

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornebex.mark.api_coupons.arouter.ICouponsProvider
import com.dornebex.mark.api_coupons.listener.OperationListener
import com.dornebex.mark.api_coupons.model.CouponConditionBean
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.model_coupons.adapter.CouponCommonAdapter
import com.dornebex.mark.model_coupons.adapter.CouponCommonHolder
import com.dornebex.mark.model_coupons.dialog.ChooseCouponDialog
import com.dornebex.mark.model_coupons.dialog.CouponExpiringNoticeDialog

import app.coupon.CouponUtils

/**
 * Callers find this provider by this exact path string, so changing it breaks every lookup that
 * still uses the old one.
 */
@Route(path = "/model_coupons/couponsprovider")
class CouponsProvider : ICouponsProvider {
    /**
     * Left empty because no method below reads anything prepared here.
     */
    override fun init(context: Context?) {

    }

    /**
     * Returns whatever CouponUtils formats from the percent string, unchanged.
     */
    override fun getShowYearRate(percentStr: String): String {
        return CouponUtils.getShowYearRate(percentStr)
    }


    /**
     * A new adapter is built on each call and replaces the RecyclerView's current one, so calling
     * this twice on the same view does not add to the first list.
     */
    override fun setCouponCommonAdapter(
        context: Context,
        isShowToUse: Boolean,
        recyclerView: RecyclerView,
        showCouponList: List<CouponItemBean>
    ) {
        // The "to use" button is shown or hidden as the caller asks for
        val commonAdapter: BaseQuickAdapter<CouponItemBean, CouponCommonHolder> =
            CouponCommonAdapter(context, isShowToUse)
        // The adapter is attached before the data is set, so setList updates an adapter the view
        // already shows.
        recyclerView.adapter = commonAdapter

        commonAdapter.setList(showCouponList)
    }


    override fun showChooseCouponDialog(
        listener: OperationListener,
        fragmentManager: FragmentManager,
        couponItemBeans: List<CouponItemBean>?,
        selectedCoupon: CouponItemBean?,
        conditionBean: CouponConditionBean?,
        productType: String,
        payCurrency: String,
        isClickConfirm: Boolean
    ) {
        // A fresh dialog is created on each call, and the listener is set before showChooser so it
        // is in place by the time the dialog can report a choice; the lists, selection and
        // condition may be null and go to the dialog as given.
        ChooseCouponDialog()
            .apply {
                setOperationListener(listener)
            }
            .showChooser(
                fragmentManager,
                couponItemBeans,
                selectedCoupon,
                conditionBean,
                productType, payCurrency,isClickConfirm
            )
    }

    override fun showCouponExpiringNoticeDialog(
        fragmentManager: FragmentManager,
        couponItemBeans: List<CouponItemBean>
    ) {
        // Needs a non-null list, unlike the chooser, and sets no listener, so the caller gets no
        // result back from this notice.
        CouponExpiringNoticeDialog().showNotice(
            fragmentManager,
            couponItemBeans
        )
    }

    /**
     * Returns nothing, so callers see only what CouponUtils does with the list they pass in.
     */
    override fun sortCouponListByFillSubs(couponItemBeans: List<CouponItemBean>) {
        CouponUtils.sortByFillSubs(couponItemBeans)
    }

    override fun sortCouponListByRate(couponItemBeans: List<CouponItemBean>) {
        CouponUtils.sortByRate(couponItemBeans)
    }

    /**
     * Hands off to CouponUtils, which gets the context it needs to open the coupon's scope.
     */
    override fun toCouponScope(context: Context, couponItemBean: CouponItemBean) {
        CouponUtils.openCouponScope(context, couponItemBean)
    }
}
