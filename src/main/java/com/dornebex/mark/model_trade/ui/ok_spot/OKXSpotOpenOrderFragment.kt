/*
 * Shows the user's open OKX spot orders, loads them through the activity-shared order-list view
 * model and keeps them current from websocket order and algo-order pushes. getData only starts
 * requests. The list LiveData observed in startObserve replaces the cached mData, and setData
 * draws it, filtered to the selected pair when the hide box is checked. Websocket pushes change
 * mData in place, dropping finished orders and fetching again. Row buttons cancel, edit or select
 * a pair, and a successful cancel also fetches again. An event-bus subscription made in
 * setListener fetches again after an order is modified, and onDestroy unregisters it.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.annotation.SuppressLint
import android.os.Message
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_trade.model.ok_broker.OKXOpenOrderBean
import com.dornebex.mark.api_trade.ws.OKBusinessWSManager
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXSpotCurrentDelegateAdapter
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKSpotPairDao
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXSpotViewModel
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotOpenOrderBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOKXSpotFragment
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.widget.CommonItemDecoration
import com.dornebex.mark.widget.ViewPagerInScrollView

import app.core.RxEventBus
import app.core.UserPrefs
import app.resource.ResourceUtil

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The optional viewPager is used only in initView, to register this fragment's root view at
 * position 0.
 */
class OKXSpotOpenOrderFragment(private val viewPager: ViewPagerInScrollView? = null) : BaseVmFragment<OKXSpotOrderListViewModel>() {
    private val binding: FragmentOkxSpotOpenOrderBinding by FragmentViewBindingDelegate(FragmentOkxSpotOpenOrderBinding::class.java, this)
    private var tradeViewModel: OKXSpotViewModel? = null
    private var listAdapter: OKXSpotCurrentDelegateAdapter? = null
    /**
     * Restored from UserPrefs in initView and changed by the checkbox; when true, setData shows
     * only the selected pair's orders.
     */
    private var isHideChecked = false
    /**
     * Kept so that onDestroy can unregister the same observable instance that setListener
     * registered.
     */
    private var mObservable: Observable<Message>? = null

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Both view models are scoped to the activity, so their LiveData is shared with other screens
     * of that activity; mViewModel must be set here before startObserve reads it.
     */
    override fun initExtendsVM() {
        tradeViewModel =
            getActivityViewModel(OKXSpotViewModel::class.java)
        mViewModel =
            getActivityViewModel(OKXSpotOrderListViewModel::class.java)
    }

    override fun setListener() {
        // The checked state is read after the toggle, and the cached mData is redrawn without a
        // network call before the choice is saved.
        binding.tvInvisibleZeroAsset.click {
            isHideChecked = binding.tvInvisibleZeroAsset.isChecked
            setData()
            UserPrefs.setOkxSpotHideOther(isHideChecked)
        }
        // Reload the orders whenever an order has been modified elsewhere
        mObservable = (RxEventBus.getInstance().register("okx_spot_modify_order_success"))
        // Every bus event triggers getData, whatever its payload.
        mObservable?.let { it.subscribe(Consumer { getData() }) }
    }

    override fun initData() {
        getData()
    }

    override fun startObserve() {
        super.startObserve()
        // A pair change only redraws the existing rows through notifyDataSetChanged.
        tradeViewModel?.currentPairModel?.observe(this) {
            adapterDataSetChanged()
        }
        mViewModel?.otherDelegateOrderData?.observe(this) {
            // Inside LeadTradeOrderActivity the other-delegate summary stays hidden whatever the
            // data.
            if (context is LeadTradeOrderActivity) {
                binding.otherDelegateView.gone()
                return@observe
            }
            // updateData's boolean result decides whether the summary is shown.
            if (binding.otherDelegateView.updateData(
                    SpotPairSelectFragment.SpotIndex.OKX_SPOT.value,
                    it as MutableMap<Int, OtherDelegateOrderBean>
                )
            ) {
                binding.otherDelegateView.visible()
            } else {
                binding.otherDelegateView.gone()
            }
        }
        // All three list sources write the same mData, so the last one to arrive is the one shown;
        // a null value becomes an empty list, which shows the empty state.
        mViewModel?.openOrdListData?.observe(this) {
            mData = it as MutableList<OKXOpenOrderBean>? ?: mutableListOf()
            setData()
        }
        mViewModel?.limitMarketOrdListData?.observe(this) {
            mData = it as MutableList<OKXOpenOrderBean>? ?: mutableListOf()
            setData()
        }
        mViewModel?.stopOrdListData?.observe(this) {
            mData = it as MutableList<OKXOpenOrderBean>? ?: mutableListOf()
            setData()
        }
        mViewModel?.cancelOrderData?.observe(this) {
            // Success is judged only by the first result's sCode being "0"; a null or empty result
            // counts as a failure.
            if (it != null && it.isNotEmpty() && it[0].sCode == "0") {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_all_success))
                getData()
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            }
        }
        // On success initData is called, which simply runs getData again.
        mViewModel?.cancelAlgoOrderData?.observe(this) {
            if (it != null && it.isNotEmpty() && it[0].sCode == "0") {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_success))
                initData()
            } else {
                ToastUtil.showToast(ResourceUtil.getString(R.string.bn_order_cancel_fail))
            }
        }
        if (mViewModel != null) {
            // Lead trading uses the parent's own socket managers, otherwise the shared ones
            if (parentFragment is LeadTradeOKXSpotFragment) {
                (parentFragment as LeadTradeOKXSpotFragment).getOKPrivateSubWSManager()?.ordersData?.observe(this@OKXSpotOpenOrderFragment) {
                    // A mutable copy is passed so that the handler gets its own list to work on.
                    orderDataWSChange(it.toMutableList())
                }
                (parentFragment as LeadTradeOKXSpotFragment).getOKBusinessSubWSManager()?.algoOrdersData?.observe(
                    this@OKXSpotOpenOrderFragment
                ) {
                    algoOrderWSChange(it)
                }
            } else {
                OKPrivateWSManager.ordersData.observe(this@OKXSpotOpenOrderFragment) {
                    orderDataWSChange(it.toMutableList())
                }
                OKBusinessWSManager.algoOrdersData.observe(this@OKXSpotOpenOrderFragment) {
                    algoOrderWSChange(it)
                }
            }
        }

    }

    /**
     * Results don't come back from here: they arrive through the LiveData observed in
     * startObserve. The second map limits the order types to conditional and oco, and assets are
     * refreshed at the same time.
     */
    private fun getData() {
        val map = HashMap<String, String>()
        map["ordType"] = "conditional,oco"
        mViewModel?.getCurrentDelegateList(HashMap(), map, OKXSpotOpenOrderFragmentGetDataClosure)
        tradeViewModel?.getAssets(OKXSpotOpenOrderFragmentGetDataClosure2)
    }

    /**
     * Stays null until the first list result arrives; until then both websocket handlers skip
     * merging and only call setData.
     */
    private var mData: MutableList<OKXOpenOrderBean>? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun adapterDataSetChanged() {
        listAdapter?.notifyDataSetChanged()
    }


    /**
     * Each pushed order is matched to a cached one by ordId, and pushed orders not in the cache
     * are ignored. For example, a push with state "filled" removes the matching cached order and
     * starts a full refetch, while "partially_filled" only copies accFillSz. Every removal fetches
     * again, so one push with several finished orders starts several requests. Exceptions are
     * printed and swallowed.
     */
    private fun orderDataWSChange(list: MutableList<OKXOpenOrderBean>) {
        try {
            mData?.let {
                list.forEach { item ->
                    var delete: OKXOpenOrderBean? = null
                    for (ord in it) {
                        if (item.ordId == ord.ordId) {
                            // Orders that are no longer open leave the list, open ones get their filled size updated
                            if (item.state != "live" && item.state != "partially_filled") {
                                delete = ord
                            } else {
                                ord.accFillSz = item.accFillSz
                            }
                            // The search stops at the first match, so only one cached entry per
                            // ordId is updated or removed.
                            break
                        }
                    }
                    if (delete != null) {
                        it.remove(delete)
                        this.getData()
                    }
                }
            }
            // Runs even when mData is null, which shows the empty state.
            this.setData()
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    /**
     * Matches by algoId; only the state "effective" removes the cached entry and fetches again,
     * and any other state leaves it unchanged.
     */
    private fun algoOrderWSChange(list: MutableList<OKXOpenOrderBean>) {
        try {
            mData?.let {
                LogUtils.d("dbg++", "${list.size}; ${list[0].algoId}")
                list.forEach { item ->
                    var delete: OKXOpenOrderBean? = null
                    for (ord in it) {
                        if (item.algoId == ord.algoId) {
                            if (item.state == "effective") {
                                delete = ord
                            }
                            break
                        }
                    }
                    if (delete != null) {
                        it.remove(delete)
                        this.getData()
                    }
                }
            }
            this.setData()
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }

    /**
     * Example: when the box is checked and the selected pair is BTC-USDT, a cache holding BTC-USDT
     * and ETH-USDT orders shows only the BTC-USDT one. The filter builds a new list, so mData
     * itself keeps every order.
     */
    private fun setData() {
        var list = mData
        // When checked, only the orders of the currently selected pair are shown
        if (isHideChecked) {
            list = list?.filter {
                val symbol =
                    tradeViewModel?.currentPairModel?.value?.symbol ?: ""
                it.instId == symbol
            }?.toMutableList()
                ?: mutableListOf()
        }
        // The comparison is true for both a null list and an empty one. In that case the adapter
        // is not updated, and its old rows are only hidden.
        if (list?.isEmpty() != false) {
            binding.llEmpty.visible()
            binding.recyclerView.gone()
        } else {
            binding.llEmpty.gone()
            binding.recyclerView.visible()
            listAdapter?.setList(list)
        }
    }

    override fun initView() {
        viewPager?.setObjectForPosition(binding.root, 0)
        isHideChecked = UserPrefs.isOkxSpotHideOther()
        // Both the empty view and the list take the screen height minus 204dp as their minimum
        // height, so switching between them keeps the page height.
        binding.llEmpty.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
        binding.recyclerView.minimumHeight = ResourceUtil.getScreenHeight() - ResourceUtil.dp2px(204)
        binding.tvInvisibleZeroAsset.isChecked = isHideChecked
        listAdapter = OKXSpotCurrentDelegateAdapter()
        // The adapter is told whether it sits inside the lead-trading parent, the same check that
        // startObserve uses to pick its websocket source.
        listAdapter?.setIsLeadTrade(parentFragment is LeadTradeOKXSpotFragment)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = listAdapter
            val decoration = CommonItemDecoration(mActivity, RecyclerView.VERTICAL, false)
            decoration.setDrawable(ResourceUtil.getDrawable(R.drawable.line_list_decoration))
            addItemDecoration(decoration)
            setHasFixedSize(true)
            // Nested scrolling is off, so the list scrolls together with its scrolling parent.
            isNestedScrollingEnabled = false
        }
        // Only these child ids reach the click listener below.
        listAdapter?.addChildClickViewIds(R.id.tvCancel, R.id.tvEdit, R.id.tvSymbol)
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = listAdapter?.data?.get(position) as OKXOpenOrderBean?
            val symbol = item?.instId ?: ""
            when {
                view.id == R.id.tvSymbol -> {
                    // Setting the shared pair also fires the currentPairModel observer, which
                    // redraws the rows.
                    tradeViewModel?.currentPairModel?.value = OKSpotPairDao.getPair(symbol)
                }
                view.id == R.id.tvCancel -> {
                    // The result is reported later through cancelOrderData or cancelAlgoOrderData,
                    // whose observers show the toast and fetch again.
                    showLoading()
                    // Orders with an algo id are cancelled as algo orders
                    val algoId = listAdapter?.data?.get(position)?.algoId
                    // A null or empty algoId means a regular order, cancelled by ordId; otherwise
                    // the order is cancelled as an algo order by algoId.
                    if (TextUtils.isEmpty(algoId)) {
                        val map = HashMap<String, String>()
                        map["instId"] = symbol
                        map["ordId"] = listAdapter?.data?.get(position)?.ordId ?: ""
                        mViewModel?.cancelOrder(map, OKXSpotOpenOrderFragmentInitViewClosure2x1(this))
                    } else {
                        val map = HashMap<String, String>()
                        map["instId"] = symbol
                        map["algoId"] = algoId ?: ""
                        mViewModel?.cancelAlgoOrder(map, OKXSpotOpenOrderFragmentInitViewClosure2x2(this))
                    }
                }
                view.id == R.id.tvEdit -> {
                    if (item == null) {
                        return@setOnItemChildClickListener
                    }
                    // The edit dialog is opened on the child fragment manager only when the row
                    // has an item.
                    OKXSpotModifyDialog.newInstance().setData(item).show(childFragmentManager)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mObservable != null) {
            // Unregisters with the same instance that was registered, then clears the field so the
            // block runs only once.
            RxEventBus.getInstance().unregister("okx_spot_modify_order_success", mObservable!!)
            mObservable = null
        }
    }

}
