/*
 * Shows the user's history delegate orders for the BN link screen and filters them locally by
 * trading pair and by direction. The view model comes from the hosting activity, which lets the
 * fetch and the observed order list be shared with it. Both initData and pull-to-refresh request
 * up to 1000 orders. Each emission of historyOrderListData is stored in mData and passed through
 * filterListData. The pair and direction pickers change currentPair or currentDirection, update
 * their labels and run the same filter again, so a new selection needs no network call.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNHistoryDelegateAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNContractPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.FragmentBnHistoryDelegateBinding
import com.dornebex.mark.model_trade.model.BNOpenOrderBean
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.widget.CommonItemDecoration
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil

/**
 * Several calls cast mActivity to BNOrderListActivity, so this fragment throws ClassCastException
 * if it is hosted by any other activity.
 */
class BNHistoryDelegateFragment : BaseVmFragment<BNOrderListViewModel>() {

    private var listAdapter: BNHistoryDelegateAdapter? = null
    private val binding: FragmentBnHistoryDelegateBinding by FragmentViewBindingDelegate(
        FragmentBnHistoryDelegateBinding::class.java, this
    )

    /**
     * Holds the last unfiltered list from the view model. It is null until the first emission, and
     * filterListData then passes null rather than a list to setList.
     */
    private var mData: List<BNOpenOrderBean>? = null
    /**
     * The localized "all perpetual" text acts as the no-pair-filter sentinel. filterListData
     * compares against the same resource string, and any other value is matched against each
     * order's symbol.
     */
    private var currentPair: String = ResourceUtil.getString(R.string.ok_contract_all_perp)
    /**
     * The localized "all directions" text is the no-direction sentinel. The buy and sell label
     * strings select the side values "BUY" and "SELL".
     */
    private var currentDirection: String = ResourceUtil.getString(R.string.all_direction)

    override fun initExtendsVM() {
        // Taking the activity-scoped instance means the list observed below is the one the
        // activity's view model fills.
        mViewModel = getActivityViewModel(BNOrderListViewModel::class.java)
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        listAdapter = BNHistoryDelegateAdapter()
        // Passes the activity's isBase flag on to the adapter, which uses it when binding rows.
        listAdapter?.setIsBase((mActivity as BNOrderListActivity).isBase)
        //空
        val emptyView: View = LayoutInflater.from(context).inflate(R.layout.layout_empty, null)
        val emptyText = emptyView.findViewById<TextView>(R.id.tvEmptyDesc)
        Applanga.r(emptyText, ResourceUtil.getString(R.string.bn_order_empty_seven_days))
        listAdapter?.setEmptyView(emptyView)
        listAdapter?.addFooterView(
            LayoutInflater.from(mActivity).inflate(R.layout.view_only_seven_days, null)
        )
        // The position indexes adapter.data, which holds the currently filtered list, so it
        // identifies the order in the row that was tapped.
        listAdapter?.setOnItemClickListener { adapter, view, position ->
            val symbol = listAdapter?.data?.get(position)?.symbol
            val id = listAdapter?.data?.get(position)?.orderId
            BNHistoryDelegateDetailActivity.startActivity(
                mActivity,
                symbol,
                id,
                (mActivity as BNOrderListActivity).isBase,
                (mActivity as BNOrderListActivity).isLeadTrade
            )
        }
        binding.rlvList.also {
            it.layoutManager = LinearLayoutManager(mActivity)
            it.adapter = listAdapter
            it.addItemDecoration(CommonItemDecoration(mActivity, 1, false).apply {
                setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            })
        }

        // The question icon must be registered as a child click view, or the child click listener
        // below never receives its taps.
        listAdapter?.addChildClickViewIds(R.id.ivQuestion)
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivQuestion) {
                val item = listAdapter?.data?.get(position)
                when {
                    // Force-close is checked before auto-reduce, so an order matching both shows
                    // only the force-close tip. An order matching neither does nothing.
                    BNUtil.isForceClose(item?.clientOrderId) -> {
                        AppRouter.getNoticeDialogProvider().showNoticeDialog(
                            mActivity, parentFragmentManager,
                            6,
                            null,
                            ResourceUtil.getString(R.string.price),
                            ResourceUtil.getString(R.string.bn_order_force_close_price_tips),
                            "",
                            Applanga.d(
                                this@BNHistoryDelegateFragment, R.string.got_it
                            )
                        )
                    }

                    BNUtil.isAutoReduce(item?.clientOrderId) -> {
                        // A null item gives an empty symbol. If getPair finds no pair, baseClass
                        // is null and the base asset falls back to an empty string.
                        val symbol = item?.symbol ?: ""
                        val baseClass =
                            BNContractPairDao.getPair(symbol)
                        // Fills four placeholders in order: symbol plus the perpetual label,
                        // price, origQty plus base asset, and avgPrice. For example, symbol
                        // BTCUSDT with origQty 0.5 and base asset BTC gives "BTCUSDT <perp label>"
                        // and "0.5 BTC".
                        val content = String.format(
                            ResourceUtil.getString(R.string.bn_order_auto_reduce_price_tips),
                            "${item?.symbol} ${ResourceUtil.getString(R.string.trade_tab_perp)}",
                            item?.price ?: "",
                            "${item?.origQty} ${baseClass?.baseAsset ?: ""}",
                            item?.avgPrice ?: ""
                        )
                        AppRouter.getNoticeDialogProvider().showNoticeDialog(
                            mActivity, parentFragmentManager,
                            6,
                            null,
                            ResourceUtil.getString(R.string.price),
                            content,
                            "",
                            Applanga.d(
                                this@BNHistoryDelegateFragment, R.string.got_it
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }


    override fun initData() {
        binding.apply {
            // Shows the spinner before the request, and the completion callback passed to the view
            // model hides it again.
            swipeRefreshLayout.isRefreshing = true
            val option = HashMap<String, Any>()
            // Uses the same 1000 limit as the refresh listener, so both paths load the same amount
            // of data.
            option["limit"] = 1000
            mViewModel?.getAllOrderList(option) {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun setListener() {
        binding.apply {
            swipeRefreshLayout.setOnRefreshListener {
                val option = HashMap<String, Any>()
                option["limit"] = 1000
                mViewModel?.getAllOrderList(option) {
                    swipeRefreshLayout.isRefreshing = false
                }
            }
            llAllDirection.setOnClickListener {
                // ignore repeated fast clicks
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
        // Uses the fragment as lifecycle owner, so updates stop when the fragment is destroyed.
        // Each emission re-applies the current pair and direction filters.
        mViewModel?.historyOrderListData?.observe(this) {
            mData = it
            filterListData()
        }
    }

    /**
     * 根据当前的过滤条件过滤列表数据并展示
     */
    private fun filterListData() {
        // There are four cases. With pair all and direction all, the full list is shown. With pair
        // all and direction buy, only side "BUY" is kept. With pair BTCUSDT and direction all,
        // only symbol BTCUSDT is kept. With pair BTCUSDT and direction sell, both conditions must
        // hold.
        if (currentPair == ResourceUtil.getString(R.string.ok_contract_all_perp)
            && currentDirection == ResourceUtil.getString(R.string.all_direction)
        ) {
            mData?.let { listAdapter?.setList(it) }
        } else if (currentPair == ResourceUtil.getString(R.string.ok_contract_all_perp)) {
            // A direction matching neither the buy nor the sell label leaves the displayed list
            // unchanged.
            when (currentDirection) {
                ResourceUtil.getString(R.string.trade_buy) -> {
                    listAdapter?.setList(mData?.filter { it.side == "BUY" })
                }

                ResourceUtil.getString(R.string.trade_sell) -> {
                    listAdapter?.setList(mData?.filter { it.side == "SELL" })
                }

                else -> {
                }
            }
        } else {
            if (currentDirection == ResourceUtil.getString(R.string.all_direction)) {
                listAdapter?.setList(mData?.filter {
                    it.symbol == currentPair
                })
            } else {
                when (currentDirection) {
                    ResourceUtil.getString(R.string.trade_buy) -> {
                        listAdapter?.setList(mData?.filter { it.side == "BUY" && it.symbol == currentPair })
                    }

                    ResourceUtil.getString(R.string.trade_sell) -> {
                        listAdapter?.setList(mData?.filter {
                            it.side == "SELL" && it.symbol == currentPair
                        })
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * 选择交易对
     */
    private fun showChooseCurrencyDialog() {
        // If the activity has no pair list, the method returns without showing a dialog.
        val data =
            (mActivity as BNOrderListActivity).getTradePair(true) ?: return
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.okx_order_select_perp))
            .setTitleLineVisible(false)
            .setData(data)
            .setCancelVisible(false)
            .setSearchVisible(true)
            .setIsLeft(true)
            .setCurrent(binding.tvPair.text.toString())
            .setConfirmClick {
                // The chosen text is stored directly as the filter value, so it must equal an
                // order's symbol, or the all-perpetual sentinel, for rows to match.
                currentPair = it
                Applanga.r(binding.tvPair, it)
                filterListData()
            }.show(childFragmentManager)
    }

    /**
     * 选择方向
     */
    private fun showChooseTypeDialog() {
        // The non-null assertion throws if the view model is null.
        val data = mViewModel?.getTypeList()!!
        val typeList: ArrayList<String> = ArrayList()
        data.forEach { item ->
            typeList.add(item.currency)
        }
        CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_direction))
            .setTitleLineVisible(false)
            .setData(typeList)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setOnItemClick { pos ->
                currentDirection = data[pos].currency
                // The item's currency text becomes both the label and the direction value.
                // filterListData only acts on it when it equals the all, buy or sell resource
                // strings.
                Applanga.r(binding.tvType, data[pos].currency)
                filterListData()
            }.show(childFragmentManager)
    }
}
