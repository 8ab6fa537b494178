/*
 * Shows a filterable, paged list of trade order records and lets the user open an order's details
 * or cancel it. The fragment is built with a type argument that initData forwards to
 * TradeListViewModel. The adapter created in initView is then used by initData, by setListener's
 * observer and by the error callback. Pair, type and status choices made in three list dialogs are
 * kept in curPair, curType and curStatus and sent with every getRecords call, and pages come back
 * through the recordData observer. A bus message on the "traderpair" key removes one order row by
 * its order_id, and onDestroy unregisters that stream.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.resource.ResourceUtil
import app.resource.ViewUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ExchangeRecordItemBean
import com.dornebex.mark.api_trade.model.TradePairBean
import com.dornebex.mark.common_base.BaseBindingAdapterLoadMore
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.FragmentTradeListBinding
import com.dornebex.mark.model_trade.adapter.TradeAdapter
import com.dornebex.mark.model_trade.ui.SwapCancelConfirmDialog
import com.dornebex.mark.model_trade.viewmodel.TradeListViewModel
import com.dornebex.mark.widget.LineSpaceItemDecoration
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import unnamed.click
import unnamed.inVisible

class KTradeListFragment : BaseVmFragment<TradeListViewModel>() {

    /**
     * The delegate builds the binding from the binding class and this fragment, and
     * provideViewBinding returns this same instance.
     */
    private val binding: FragmentTradeListBinding by FragmentViewBindingDelegate(
        FragmentTradeListBinding::class.java,
        this
    )

    /**
     * Created in initView; initData, the recordData observer and the error callback all use it, so
     * none of them may run before initView.
     */
    private lateinit var adapter: TradeAdapter

    override fun provideVMClass(): Class<TradeListViewModel> = TradeListViewModel::class.java

    /**
     * Stream registered on the "traderpair" bus key in initView; onDestroy unregisters it and then
     * sets it to null.
     */
    private var mObservable: Observable<Message>? = null

    private var pairList: List<TradePairBean>? = null

    /**
     * 列表数据
     */
    private var mDataList: ArrayList<ExchangeRecordItemBean> = ArrayList(40)

    /**
     * 当前选择交易对
     */
    private var curPair: String = "-"

    /**
     * 当前交易类型
     */
    private var curType: String = "-"

    /**
     * 当前订单状态
     */
    private var curStatus: String = "-"

    /**
     * 刷新 or 加载更多失败回调
     */
    internal var error: (String) -> Unit = { str ->
        dismissFullScreenLoading()
        refreshLayout?.isRefreshing = false
        adapter.loadMoreComplete()
        ToastUtil.showToast(context, str)

    }

    fun getError(): (String) -> Unit {
        return error
    }

    /**
     * Replaces the failure callback; refresh, load more, updateData and direct cancels read the
     * field when they are called, so a replacement affects only later requests.
     */
    fun setError(error: (String) -> Unit) {
        this.error = error
    }

    companion object {

        /**
         * Stores type under the "type" key; initData passes the whole arguments bundle to the view
         * model's setData.
         */
        fun getInstance(type: Int): KTradeListFragment = KTradeListFragment().also {
            val bundle = Bundle()
            bundle.putInt("type", type)
            it.arguments = bundle
        }
    }


    override fun provideViewBinding(): ViewBinding = binding


    @SuppressLint("CheckResult")
    override fun initView() {
        // Kept in refreshLayout so the error callback can stop the spinner; the null-safe calls do
        // nothing if the layout is not found.
        refreshLayout = view?.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LineSpaceItemDecoration(
                ResourceUtil.dp(15)
            )
        )
        // Pull-to-refresh requests records with the load-more flag false and the current filters.
        refreshLayout?.setOnRefreshListener {
            mViewModel?.getRecords(curPair, curType, curStatus, false, error)
        }
        adapter = TradeAdapter(mDataList)
        adapter.setCancelListener(object : TradeAdapter.CancelOrderListner {
            override fun cancelOrder(id: String) {
                // When the preference asks for confirmation, the dialog receives a closure holding
                // this fragment and the order id; otherwise the cancel request is sent at once.
                if (UserPrefs.isShowLimitTransCancelDialog()) {
                    SwapCancelConfirmDialog(false, KTradeListFragmentInitViewCancelOrderConfirmDialogClosure2x1(this@KTradeListFragment, id)).showDialog(childFragmentManager)
                } else {
                    showFullScreenLoading()
                    mViewModel?.cancelOrder(id, getError())
                    dismissFullScreenLoading()
                }
            }
        })
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { position ->
            if (!ViewUtil.isFastClick()) {
                // isFastClick drops rapid repeat taps; the detail screen is opened with the row's
                // business_order_id, and !! throws if the item or that id is null.
                KTradDetailActivity.startActivity(context, adapter.getItem(position)?.business_order_id!!)
            }
        }

        // 加载更多
        adapter.setOnLoadMoreListener(BaseBindingAdapterLoadMore.RequestLoadMoreListener {
            // Passes true for the load-more flag, unlike refresh and updateData.
            mViewModel?.getRecords(curPair, curType, curStatus, true, getError())
        }, binding.recyclerView)

        mObservable = RxEventBus.getInstance().register("traderpair")
        mObservable?.subscribe(Consumer<Message> { msg ->
            if (msg != null && msg.what == 1) {
                // obj must be a String order id; any other type throws ClassCastException here.
                val id = msg.obj as String
                // The index is the position of the matching row. If no order_id matches, nothing
                // is removed or reported.
                val index = mDataList.indexOfFirst { id == it.order_id }
                if (index >= 0) {
                    mDataList.removeAt(index)
                    adapter.notifyItemRemoved(index)
                }
                // If the removal leaves only the end-marker row (pair "null") that setListener
                // appends, that row is cleared too, so a list with one order becomes empty instead
                // of showing only the marker.
                if (mDataList.size == 1 && "null" == mDataList[0].pair) {
                    mDataList.clear()
                    adapter.notifyItemRemoved(0)
                }
            }
        })
    }

    override fun initData() {
        arguments?.let {
            mViewModel?.setData(it)
        }
        // Read after setData has received the arguments; !! throws if the view model or its mType
        // is null.
        adapter.mType = mViewModel?.mType!!
        // The open-order tab hides the status label and its view, so curStatus stays "-" on that
        // tab.
        if (mViewModel?.mType == R.string.tab_open_order) {
            binding.statusTv.inVisible()
            binding.statusV.inVisible()
        }
        // This overlay is dismissed by the getTradePairs callback, and updateData then shows it
        // again for the record request.
        showFullScreenLoading()
        mViewModel?.getTradePairs {
            dismissFullScreenLoading()
        }
        updateData()
    }

    private fun updateData() {
        showFullScreenLoading()
        mViewModel?.getRecords(curPair, curType, curStatus, false, error)
    }


    private fun showChooseCurrencyDialog() {
        // Returns without a dialog if the pair list has not been loaded yet.
        val list = mViewModel?.pairDataModel?.value ?: return
        val comminlistdlg = CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_pair))
            .setTitleLineVisible(false)
            .setData(list)
            .setCancelVisible(false)
            .setCurrent(binding.pairsTv.text.toString())
            .setOnItemClick {
                Applanga.r(binding.pairsTv, list[it])
                // Index 0 maps back to "-", the value curPair starts with; other entries drop the
                // slash, so "BTC/USDT" becomes "BTCUSDT".
                curPair = if (0 == it) "-" else list[it].replace("/", "")
                updateData()
            }
        comminlistdlg.show(childFragmentManager)
    }

    private fun showChooseStatusDialog() {
        val list = mViewModel?.getStatusList()!!
        val data = arrayListOf<String>()
        list.forEach {
            data.add(it.currency)
        }
        val comminlistdlg = CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_status))
            .setTitleLineVisible(false)
            .setData(data)
            .setCancelVisible(false)
            .setCurrent(binding.statusTv.text.toString())
            .setOnItemClick {
                // The label shows the chosen item's getCurrency(), while curStatus takes its code,
                // which is what getRecords receives.
                Applanga.r(binding.statusTv, list[it].getCurrency())
                curStatus = list[it].code
                updateData()
            }
        comminlistdlg.show(childFragmentManager)
    }

    private fun showChooseTypeDialog() {
        val list = mViewModel?.getTypeList()!!
        val data = arrayListOf<String>()
        list.forEach {
            data.add(it.currency)
        }
        val comminlistdlg = CommonListDialog()
            .setTitle(Applanga.d(this, R.string.limit_select_direction))
            .setTitleLineVisible(false)
            .setData(data)
            .setCancelVisible(false)
            .setCurrent(binding.typeTv.text.toString())
            .setOnItemClick {
                // Same pattern as the status dialog: the label shows the display text and curType
                // keeps the code.
                Applanga.r(binding.typeTv, list[it].getCurrency())
                curType = list[it].code
                updateData()
            }
        comminlistdlg.show(childFragmentManager)
    }


    override fun setListener() {
        mViewModel?.recordData?.observe(this, Observer { data ->
            dismissFullScreenLoading()
            // A page shorter than the page limit is taken as the last one: with a limit of 20, a
            // 13-row page sets isNoMore and ends load more.
            val isNoMore = data.size < mViewModel?.currPageBean?.limit!!
            adapter.loadMoreEnd(isNoMore)
            // On the last page a row with pair "null" is appended as an end marker, with status
            // "nodata" on the open-order tab; checking the last row first keeps a second marker
            // from being added.
            if (isNoMore && data.size > 0 && "null" != data[data.size - 1].pair) {
                val bean = ExchangeRecordItemBean()
                bean.pair = "null"
                if (mViewModel?.mType == R.string.tab_open_order) {
                    bean.status = "nodata"
                }
                data.add(bean)
            }
            // A non-zero offset means a later page, so its rows are appended; offset 0 or a
            // missing page bean replaces the whole list and stops the refresh spinner.
            if (null != mViewModel?.currPageBean && 0 != mViewModel?.currPageBean!!.offset) {
                adapter.addData(data)
                adapter.loadMoreComplete()
            } else {
                adapter.setNewData(data)
                binding.refreshLayout.isRefreshing = false
            }
        })
        binding.pairsTv.click {
            showChooseCurrencyDialog()
        }
        binding.typeTv.click {
            showChooseTypeDialog()
        }
        binding.statusTv.click {
            showChooseStatusDialog()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != mObservable) {
            // Uses the same key that initView registered the stream with.
            RxEventBus.getInstance().unregister("traderpair", mObservable!!)
            mObservable = null
        }
    }
}
