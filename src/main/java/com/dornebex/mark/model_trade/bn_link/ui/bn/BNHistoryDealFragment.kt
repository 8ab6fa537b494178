/*
 * Lists recent filled trades from an activity-scoped view model and lets the user narrow them by
 * trading pair and by buy or sell direction. The full list arrives through dealOrderListData into
 * mData. filterListData rebuilds the adapter's list from mData and the two current choices
 * whenever the data or a choice changes. Pair choices come from the host BNOrderListActivity and
 * direction choices from the view model. Initial load and pull-to-refresh both request up to 1000
 * records and only stop the spinner in their callback.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNHistoryDealAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnHistoryDealBinding
import com.dornebex.mark.model_trade.model.BNDealOrderBean
import com.dornebex.mark.widget.CommonItemDecoration

class BNHistoryDealFragment : BaseVmFragment<BNOrderListViewModel>() {

    private val binding: FragmentBnHistoryDealBinding by FragmentViewBindingDelegate(FragmentBnHistoryDealBinding::class.java, this)

    //成交最近n天
    private var listAdapter: BNHistoryDealAdapter? = null

    /**
     * Both filters hold displayed label text that filterListData compares with resource strings;
     * an "all" label means that filter is off.
     */
    private var currentPair = ResourceUtil.getString(R.string.ok_contract_all_perp) //合约
    private var currentDirection = ResourceUtil.getString(R.string.all_direction) //方向

    /**
     * Unfiltered list as last delivered, kept so each filter change works from the full set rather
     * than from the already filtered adapter data.
     */
    private var mData: List<BNDealOrderBean>? = null

    private fun showChooseCurrencyDialog() {
        // The host must be BNOrderListActivity; when it returns null the dialog is not shown.
        val tradeData = (mActivity as BNOrderListActivity).getTradePair(true) ?: return
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.okx_order_select_perp))
            .setTitleLineVisible(false)
            .setData(tradeData)
            .setIsLeft(true)
            .setCancelVisible(false)
            .setSearchVisible(true)
            .setCurrent(binding.tvPair.text.toString())
            .setConfirmClick {
                // The chosen pair text is stored and shown, then filtering reruns; unless it is
                // the "all" label, it must equal item.symbol exactly to match.
                currentPair = it
                Applanga.r(binding.tvPair, it)
                filterListData()
            }.show(childFragmentManager)
    }

    private fun showChooseTypeDialog() {
        // Requires mViewModel to be set by initExtendsVM before any tap, or the !! throws.
        val typeList = mViewModel?.getTypeList()!!
        val typeArray = typeList.mapTo(ArrayList()) { it.currency }

        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_direction))
            .setTitleLineVisible(false)
            .setData(typeArray)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setOnItemClick {
                // The clicked index maps back into typeList, so typeArray must keep typeList's
                // order.
                currentDirection = typeList[it].currency
                Applanga.r(binding.tvType, typeList[it].currency)
                filterListData()
            }.show(childFragmentManager)
    }

    private fun filterListData() {
        // Example: pair "BTCUSDT" with the trade_buy label keeps only items whose side is "BUY"
        // and whose symbol is "BTCUSDT". A direction label equal to none of the all, buy or sell
        // labels runs no branch and leaves the list as it was.
        if (currentPair == ResourceUtil.getString(R.string.ok_contract_all_perp) && currentDirection == ResourceUtil.getString(R.string.all_direction)) {
            // With both filters off the full list is shown; a null mData changes nothing here.
            mData?.let {
                listAdapter?.setList(it)
            }
        } else {
            if (currentPair == ResourceUtil.getString(R.string.ok_contract_all_perp)) {
                if (currentDirection == ResourceUtil.getString(R.string.trade_buy)) {
                    val temp = mData?.filter { item ->
                        item.side == "BUY"
                    }
                    listAdapter?.setList(temp)
                } else if (currentDirection == ResourceUtil.getString(R.string.trade_sell)) {
                    val temp = mData?.filter { item ->
                        item.side == "SELL"
                    }
                    listAdapter?.setList(temp)
                }
            } else {
                if (currentDirection == ResourceUtil.getString(R.string.all_direction)) {
                    val temp = mData?.filter { item ->
                        item.symbol == currentPair
                    }
                    listAdapter?.setList(temp)
                } else if (currentDirection == ResourceUtil.getString(R.string.trade_buy)) {
                    val temp = mData?.filter { item ->
                        item.side == "BUY" && item.symbol == currentPair
                    }
                    listAdapter?.setList(temp)
                } else if (currentDirection == ResourceUtil.getString(R.string.trade_sell)) {
                    val temp = mData?.filter { item ->
                        item.side == "SELL" && item.symbol == currentPair
                    }
                    listAdapter?.setList(temp)
                }
            }
        }
    }

    override fun initData() {
        // The spinner is cleared in the callback whatever the outcome; the records themselves come
        // back through dealOrderListData, not through this callback.
        binding.swipeRefreshLayout.isRefreshing = true
        val params = HashMap<String, Any>()
        // Same fixed limit as pull-to-refresh; no further pages are requested.
        params["limit"] = 1000
        mViewModel?.getDealHistoryList(params) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun initExtendsVM() {
        // Uses the host activity's view model instance, so the data stream and type list are
        // shared with that activity.
        mViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    override fun initView() {
        listAdapter = BNHistoryDealAdapter()
        // isBase is read once, when the view is created.
        listAdapter?.setIsBase((mActivity as BNOrderListActivity).isBase)
        val emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        Applanga.r(emptyView.findViewById<TextView>(R.id.tvEmptyDesc), ResourceUtil.getString(R.string.bn_order_empty_seven_days))
        // The empty view and the footer are inflated without a parent and handed to the adapter,
        // which decides when to show them.
        listAdapter?.setEmptyView(emptyView)
        listAdapter?.addFooterView(LayoutInflater.from(mActivity).inflate(R.layout.view_only_seven_days, null))

        binding.rlvList.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            addItemDecoration(CommonItemDecoration(mActivity, LinearLayoutManager.VERTICAL, false).apply {
                setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            })
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener {
                val params = HashMap<String, Any>()
                params["limit"] = 1000
                mViewModel?.getDealHistoryList(params) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            }
            llAllDirection.setOnClickListener {
                // Taps that ViewUtil.isFastClick flags are ignored.
                if (ViewUtil.isFastClick()) return@setOnClickListener
                showChooseTypeDialog()
            }
            llAllPair.setOnClickListener {
                if (ViewUtil.isFastClick()) return@setOnClickListener
                showChooseCurrencyDialog()
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Each emission replaces mData and reapplies the current filters, so a pair or direction
        // choice stays in effect after a refresh.
        mViewModel?.dealOrderListData?.observe(this) {
            mData = it
            filterListData()
        }
    }
}
