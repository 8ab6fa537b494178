/*
 * Defines the coupon operations exposed as an ARouter IProvider, which CouponsRouterCommon.impl
 * resolves by path: opening a coupon's scope, showing chooser and expiry dialogs, binding a
 * RecyclerView adapter, sorting coupon lists and formatting a rate string.
 */
package com.dornebex.mark.api_coupons.arouter

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.template.IProvider
import com.dornebex.mark.api_coupons.listener.OperationListener
import com.dornebex.mark.api_coupons.model.CouponConditionBean
import com.dornebex.mark.api_coupons.model.CouponItemBean

interface ICouponsProvider : IProvider {
    fun toCouponScope(context: Context, couponItemBean: CouponItemBean)
    /**
     * The listener's onConfirm takes a confirm flag and a nullable coupon; the coupon list,
     * current selection and condition may all be null here.
     */
    fun showChooseCouponDialog(
        listener: OperationListener,
        fragmentManager: FragmentManager,
        couponItemBeans: List<CouponItemBean>?,
        selectedCoupon: CouponItemBean?,
        conditionBean: CouponConditionBean?,
        productType: String,
        payCurrency: String,
        isClickConfirm: Boolean
    )

    fun showCouponExpiringNoticeDialog(
        fragmentManager: FragmentManager, couponItemBeans: List<CouponItemBean>
    )

    fun setCouponCommonAdapter(
        context: Context,
        isShowToUse: Boolean,
        recyclerView: RecyclerView,
        showCouponList: List<CouponItemBean>
    )

    /**
     * Both sort methods return nothing, so any result must show up through the passed list itself.
     */
    fun sortCouponListByFillSubs(couponItemBeans: List<CouponItemBean>)
    fun sortCouponListByRate(couponItemBeans: List<CouponItemBean>)
    /**
     * Takes and returns a String, so the caller gets formatted text rather than a number.
     */
    fun getShowYearRate(percentStr: String): String


}
