/*
 * Shows a paged list of pawn loan orders for one tab, filtered by the status index held in mType.
 * getData asks the view model for the page in mPage, and the result comes back through
 * orderListModel to setListData, which merges it into mData and the adapter and then advances
 * mPage. Refresh and the overdue-repay-failure event reset mPage to 1, while load-more requests
 * whatever page is next. A tap on a row's function button stores that order's index in
 * mCurrentPos, so a later repay-success event or end-subscription result can update that one row
 * in place. The event-bus subscriptions made in initData are unregistered in onDestroyView.
 */
package com.dornebex.mark.model_pawn.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import androidx.collection.arrayMapOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_pawn.R
import com.dornebex.mark.model_pawn.adapter.PawnLoanOrderAdapter
import com.dornebex.mark.model_pawn.databinding.FragmentPawnShopOrderBinding
import com.dornebex.mark.model_pawn.model.PawnLoanOrderDataBean
import com.dornebex.mark.model_pawn.model.PawnShopLoanOrderBean
import com.dornebex.mark.model_pawn.viewmodel.PawnShopOrderViewModel
import app.core.RxEventBus
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import io.reactivex.Observable
import unnamed.gone
import unnamed.visible

class PawnShopOrderFragment : BaseVmFragment<PawnShopOrderViewModel>() {
    companion object {
        /**
         * The tab index is stored under "origin" and read back through mType, where 0 means no
         * status filter.
         */
        fun newInstance(origin: Int = 0): Fragment {
            val fragment = PawnShopOrderFragment()
            val bundle = Bundle()
            bundle.putInt("origin", origin)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: PawnLoanOrderAdapter

    /**
     * This is the next page to request, and 1 means the list is rebuilt from scratch.
     */
    private var mPage = 1

    /**
     * This list mirrors the adapter rows, so its indices must stay equal to adapter positions,
     * because mCurrentPos is used as an index into both.
     */
    private val mData = arrayListOf<PawnShopLoanOrderBean>()
    private var noticeDialog: PawnNoticeDialog? = null

    private var mObservable: Observable<Message>? = null
    private var mObservableRepayFailure: Observable<Message>? = null

    private val mType by extraDelegate<Int>("origin", 0)

    /**
     * This is the index in mData of the order whose button was last tapped; it is -1 before any
     * tap, or if indexOf found no match.
     */
    private var mCurrentPos = -1


    private val binding: FragmentPawnShopOrderBinding by FragmentViewBindingDelegate(FragmentPawnShopOrderBinding::class.java,this)

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {

        setRefreshLayout(binding.refreshLayout)
        mAdapter = PawnLoanOrderAdapter()
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // On repay success, the tapped order is marked as repaying and only that row is redrawn,
        // with no reload.
        mObservable = RxEventBus.getInstance().register("pawn_repay_success")
        mObservable?.subscribe {
            // mCurrentPos may be -1, or out of range after a refresh has shrunk the list.
            if (mCurrentPos == -1 || mCurrentPos > mData.size - 1) return@subscribe
            val bean = mData[mCurrentPos]
            bean.is_repaying = true
            mData[mCurrentPos] = bean
            mAdapter.updatePositionData(mCurrentPos, bean)
        }

        // An overdue repay failure triggers a reload from the first page.
        mObservableRepayFailure = RxEventBus.getInstance().register("pawn_repay_failure_overdue")
        mObservableRepayFailure?.subscribe {
            mPage = 1
            getData()
        }
        mPage = 1
        getData()

    }

    private fun getData() {
        showLoading()
        val params: MutableMap<String, Any> = arrayMapOf()
        params["page"] = mPage
        // Tab 0 lists every order, so client_status is only sent for the other tabs.
        if (mType != 0) {
            params["client_status"] = mType
        }
        // The list itself arrives through orderListModel, and this lambda only hides the loading
        // indicator.
        mViewModel?.getOrderList(params) {
            dismissLoading()
        }
    }

    /**
     * Page 1 replaces the rows and later pages append to them, and mPage advances only when the
     * merged list is non-empty.
     */
    private fun setListData(it: PawnLoanOrderDataBean) {
        dismissLoading()
        if (mPage == 1) {
            mData.clear()
            mData.addAll(it.content)
        } else {
            mData.addAll(it.content)
        }
        // With no rows at all, the empty view is shown and mPage is not advanced.
        if (mData.size == 0) {
            binding.recyclerView.gone()
            binding.tvEmpty.visible()
        } else {
            binding.recyclerView.visible()
            binding.tvEmpty.gone()
            if (mPage == 1) {
                mAdapter.setList(it.content)
            } else {
                mAdapter.addData(it.content)
            }
            // For example, with total_elements 25 and pages of 10, after the third page mData.size
            // is 25, which is at least 25, so load-more ends; after the second page it is 20, so
            // loading continues.
            mPage++
            if (mData.size >= it.total_elements)
                mAdapter.loadMoreModule.loadMoreEnd()
            else
                mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Both bus subscriptions are released so that events stop reaching the fragment after its view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (mObservable != null) {
            RxEventBus.getInstance().unregister("pawn_repay_success", mObservable!!)
            mObservable = null
        }
        if (mObservableRepayFailure != null) {
            RxEventBus.getInstance().unregister(
                "pawn_repay_failure_overdue",
                mObservableRepayFailure!!
            )
            mObservableRepayFailure = null
        }
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            mPage = 1
            getData()
        }
        // This reuses mPage, which setListData has already moved to the next page.
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }
        // 订单点击事件
        mAdapter.setOnItemClickListener { orderBean ->
            if (orderBean.status == 0) return@setOnItemClickListener
            PawnLoanOrderDetailActivity.startActivity(mActivity, orderBean)
        }
        // 还款或结束募集
        mAdapter.setFunctionClickListener { type, orderBean ->
            mCurrentPos = mData.indexOf(orderBean)
            // The action is chosen by comparing the button's label text with the localized repay
            // string, and any other label is treated as ending the subscription.
            if (type == ResourceUtil.getString(R.string.pawn_repay)) {
                PawnRepayActivity.startActivity(mActivity, orderBean)
            } else {
                endSubscription(orderBean)
            }
        }
    }

    private fun endSubscription(orderBean: PawnShopLoanOrderBean) {
        // The raised amount is formatted and followed by the currency name, then inserted into the
        // confirmation text.
        val amount = NumberUtil.formatShowAmount(orderBean.amount_raised) + " " + CurrencyUtil.getCurrencyName(orderBean.lend_currency)
        noticeDialog = PawnNoticeDialog()
        noticeDialog?.setTitle(ResourceUtil.getString(R.string.pawn_end_subscription))
            ?.setContent(String.format(ResourceUtil.getString(R.string.pawn_end_subscription_notice), "$amount"))
            ?.setConfirmClick {
                showLoading()
                // This throws if product_id is null; the view model's reply comes back through
                // endSubscriptionModel.
                mViewModel?.endSubscription(orderBean.product_id!!) {
                    dismissLoading()
                }
            }
            ?.show(childFragmentManager)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { viewModel ->
            viewModel.orderListModel.observe(this) {
                setListData(it)
            }
            // The returned order replaces the tapped row, after the dialog is closed.
            viewModel.endSubscriptionModel.observe(this) {
                dismissLoading()
                noticeDialog?.dismiss()
                // The same stale-index guard as the repay-success handler.
                if (mCurrentPos == -1 || mCurrentPos > mData.size - 1) return@observe
                mData[mCurrentPos] = it
                mAdapter.updatePositionData(mCurrentPos, it)
            }
        }
    }

    override fun provideVMClass(): Class<PawnShopOrderViewModel> {
        return PawnShopOrderViewModel::class.java
    }
}
