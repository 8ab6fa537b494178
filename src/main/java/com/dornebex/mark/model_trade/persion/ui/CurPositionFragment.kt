/*
 * Shows a user's current positions in a pull-to-refresh list, with an optional summary header that
 * appears only when the viewed user is the signed-in user. initView builds the adapter, empty
 * view, footer and header and attaches the list. initData and the refresh gesture ask
 * PositionListViewModel to load; results come back through the LiveData observed in startObserve,
 * which refills mData and calls setTop. The load callback only stops the spinner and, on a
 * non-empty error message, shows a toast and resets the header through errorData.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentCurPositionBinding
import com.dornebex.mark.model_trade.databinding.LayoutCurPositionTopBinding
import com.dornebex.mark.model_trade.persion.adapter.CurPositionAdapter
import com.dornebex.mark.model_trade.persion.adapter.TradeAbstractAdapter
import com.dornebex.mark.model_trade.persion.modle.CurPositionBean
import com.dornebex.mark.model_trade.persion.modle.CurPositionItemBean
import com.dornebex.mark.model_trade.persion.viewmodel.PositionListViewModel
import app.decimal.AmountFormat
import app.navigation.AppRouter
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.isVisible
import androidx.core.view.isVisible
import unnamed.visible

class CurPositionFragment : BaseVmFragment<PositionListViewModel>() {
    companion object {
        /**
         * The icon is stored under the key "userInfoBean", and initView reads it back from that
         * key as the header image.
         */
        fun newInstance(userId: String = "", name: String, icon: String): CurPositionFragment {
            val curPositionFragment = CurPositionFragment()
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("username", name)
            bundle.putString("userInfoBean", icon)
            curPositionFragment.arguments = bundle
            return curPositionFragment
        }
    }

    private val binding: FragmentCurPositionBinding by FragmentViewBindingDelegate(FragmentCurPositionBinding::class.java, this)
    private var listAdapter: CurPositionAdapter? = null
    private var topBinding: LayoutCurPositionTopBinding? = null
    /**
     * Shared buffer: startObserve refills it on each update and hands it to listAdapter.
     */
    private var mData = mutableListOf<CurPositionItemBean>()
    private val uplAdapter = TradeAbstractAdapter()
    /**
     * These flags are kept here so that initView can apply them to an adapter created after
     * isShowPnl or isShowPositionMargin was called.
     */
    private var isShowPositionMargin = true
    private var isShowPositionUpl = true

    /**
     * Resets the header amounts to "--", shows the empty label and clears the breakdown grid; it
     * does nothing when the header was never inflated.
     */
    fun errorData() {
        topBinding?.apply {
            Applanga.r(assetTV, "--")
            Applanga.r(incomeValuueTV, "--")
            Applanga.r(positionValueTV, "--")
            emptyLeftTV.visible()
            uplAdapter.setList(arrayListOf())
        }
    }

    override fun initData() {
        binding.apply {
            swipeRefreshLayout.isRefreshing = true
            // The callback only ends the spinner and reports errors; successful data reaches the
            // screen through the observer in startObserve.
            mViewModel?.getAnalyseCurPosition { errMsg ->
                swipeRefreshLayout.isRefreshing = false
                if (!TextUtils.isEmpty(errMsg)) {
                    ToastUtil.showToast(errMsg)
                    errorData()
                }
            }
        }
    }

    override fun initView() {
        var userId = arguments?.getString("userId").toString()
        listAdapter = CurPositionAdapter(childFragmentManager, userId)
        // The display flags and person info are copied into the adapter before it is given any
        // rows, so the first bind already uses them.
        listAdapter?.isShowPositionMargin = isShowPositionMargin
        listAdapter?.isShowPositionUpl = isShowPositionUpl
        var userInfoName = arguments?.getString("username").toString()
        var userInfoBeanImg = arguments?.getString("userInfoBean").toString()
        listAdapter?.setPersionInfo(userInfoName, userInfoBeanImg)
        mViewModel?.init(arguments)
        mViewModel?.sortType = "opened_at_desc"

        //空布局
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        listAdapter?.setEmptyView(emptyView)
        //底部布局
        val footerView = LayoutInflater.from(context).inflate(R.layout.layout_close_position_bottom, null)
        listAdapter?.addFooterView(footerView)
        //顶部布局
        if (userId == AppRouter.getUserInfoProvider().userId) {
            topBinding = LayoutCurPositionTopBinding.inflate(LayoutInflater.from(context))
            topBinding?.apply {
                recyclerViewLeft.layoutManager = GridLayoutManager(context, 2)
                recyclerViewLeft.adapter = uplAdapter
                listAdapter?.addHeaderView(root)
            }
        }

        // The list is handed to the adapter (which keeps its own copy) before the adapter is set on
        // the RecyclerView; the observer hands it over again after each change.
        listAdapter?.setList(mData)
        binding.rlvList.layoutManager = LinearLayoutManager(mActivity)
        binding.rlvList.adapter = listAdapter
    }

    override fun provideVMClass(): Class<PositionListViewModel> {
        return PositionListViewModel::class.java
    }

    /**
     * Updates both the stored flag and the adapter, then redraws every row because the flag can
     * change any visible item.
     */
    fun isShowPnl(isShowPnl: Boolean) {
        isShowPositionUpl = isShowPnl
        listAdapter?.apply {
            this.isShowPositionUpl = isShowPnl
        }
        listAdapter?.notifyDataSetChanged()
    }

    fun isShowPositionMargin(isShowMargin: Boolean) {
        isShowPositionMargin = isShowMargin
        listAdapter?.apply {
            this.isShowPositionMargin = isShowMargin
        }
        listAdapter?.notifyDataSetChanged()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.apply {
            // The swipe gesture has already shown the spinner, so only the callback that hides it
            // is needed here.
            swipeRefreshLayout.setOnRefreshListener {
                mViewModel?.getAnalyseCurPosition { errMsg ->
                    swipeRefreshLayout.isRefreshing = false
                    if (!TextUtils.isEmpty(errMsg)) {
                        ToastUtil.showToast(errMsg)
                        errorData()
                    }
                }
            }
        }
    }


    /**
     * The new sort key must be set before initData, which reloads with the view model's current
     * sortType.
     */
    fun setSortType(sort: String) {
        mViewModel?.sortType = sort
        initData()
    }

    fun setTop(data: CurPositionBean) {
        topBinding?.apply {
            // A new click listener replaces the old one on each update; each tap toggles infoCl
            // and swaps the arrow between down (collapsed) and up (expanded).
            assetTV.click {
                if (infoCl.isVisible) {
                    infoCl.gone()
                    assetTV.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.arrow_transfer_down, 0
                    )
                } else {
                    assetTV.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.arrow_transfer_up, 0
                    )
                    infoCl.visible()
                }
            }
            Applanga.r(
                assetTV,
                "$" + AmountFormat.formatOrZero(data.total_summary, 2)
            )
            // A count of "0" shows the bare label; any other value is appended, so for example
            // okx_count "3" gives the label followed by "(3)".
            if (data.okx_count == "0") {
                Applanga.r(incomeTV, ResourceUtil.getString(R.string.okx_contract_position_number))
            } else {
                Applanga.r(incomeTV, ResourceUtil.getString(R.string.okx_contract_position_number) + "(" + data.okx_count + ")")
            }
            if (data.bn_count == "0") {
                Applanga.r(positionTV, ResourceUtil.getString(R.string.bn_contract_position_number))
            } else {
                Applanga.r(positionTV, ResourceUtil.getString(R.string.bn_contract_position_number) + "(" + data.bn_count + ")")
            }
            // The per-source amounts use formatFixed with 2 decimals and "--" as its third
            // argument, while the total above uses formatOrZero.
            Applanga.r(
                incomeValuueTV,
                "$" + AmountFormat.formatFixed(
                    data.okx_summary,
                    2,
                    "--"
                )
            )
            Applanga.r(
                positionValueTV,
                "$" + AmountFormat.formatFixed(
                    data.bn_summary,
                    2,
                    "--"
                )
            )
            uplAdapter.setList(data.upl_details)
            // The empty label is shown whenever the breakdown list has no entries.
            if (data.upl_details.isEmpty()) {
                emptyLeftTV.visible()
            } else {
                emptyLeftTV.gone()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.data?.observe(this) { data ->
            mData.clear()
            // A null update leaves the list empty and keeps the header as it was.
            if (data != null) {
                mData.addAll(data.list)
                setTop(data)
            }
            listAdapter?.setList(mData)
        }
    }
}
