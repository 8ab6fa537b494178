/*
 * Shows the user's open spot orders in a list, loads them from the repository, lets each row be
 * edited through a dialog or cancelled through the repository, and reports these events to a
 * registered listener. Data flows from refreshData, which fetches on the IO dispatcher and refills
 * list, into showData, which reapplies the filter checkbox state. All work runs in a main-thread
 * coroutine scope driven by the lifecycle: ON_CREATE triggers the first load and ON_DESTROY
 * cancels the scope. The listener should be set before loading so that it receives the size
 * callbacks.
 */
package com.dornebex.mark.model_trade.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNSpotOpenOrderListAdapter
import com.dornebex.mark.model_trade.bn_link.repository.BNLinkSpotRepository
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.ViewTradeSpotBnLimitOrderHistoryBinding
import com.dornebex.mark.model_trade.fundorder.LeadTradeOrderActivity
import com.dornebex.mark.model_trade.model.BNSpotOpenOrderBean
import com.dornebex.mark.model_trade.model.OtherDelegateOrderBean
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotModifyDialog
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.gone
import unnamed.visible

class BNSpotOpenOrderView : ConstraintLayout, LifecycleEventObserver, OnItemChildClickListener,
    OnItemClickListener {
    /**
     * Created on first use; the constructor switches it to sub-account mode when the view is
     * hosted by LeadTradeOrderActivity.
     */
    internal val bnSpotRepository by lazy { BNLinkSpotRepository() }
    internal lateinit var openOrderAdapter: BNSpotOpenOrderListAdapter
    private lateinit var mViewBinding: ViewTradeSpotBnLimitOrderHistoryBinding
    /**
     * Holds the last fetched orders before filtering; refreshData clears and refills it, and
     * copy-on-write gives any iteration a stable snapshot during that refill.
     */
    internal var list = CopyOnWriteArrayList<BNSpotOpenOrderBean>()
    /**
     * Runs on the main thread, so list updates and listener callbacks land on the UI thread; the
     * scope is cancelled when the lifecycle owner reaches ON_DESTROY.
     */
    private val lifecycleScope by lazy { CoroutineScope(Dispatchers.Main) }
    /**
     * This class only writes the symbol; being internal, it can be read elsewhere in the module.
     */
    internal var mCurrentSymbol: String? = null

    private var mIBNSpotOpenOrderViewListener: IBNSpotOpenOrderViewListener? = null

    companion object {
        private val TAG = BNSpotOpenOrderView::class.java.simpleName
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Passing this as the parent attaches the inflated layout directly under this view.
        mViewBinding = ViewTradeSpotBnLimitOrderHistoryBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        openOrderAdapter = BNSpotOpenOrderListAdapter(context)
        openOrderAdapter.setOnItemChildClickListener(this)
        openOrderAdapter.setOnItemClickListener(this)
        mViewBinding.recyclerView.adapter = openOrderAdapter
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mViewBinding.recyclerView.setHasFixedSize(true)
        // Any context other than LeadTradeOrderActivity keeps the repository's default account
        // mode.
        when (context) {
            is LeadTradeOrderActivity -> {
                bnSpotRepository.setIsSubAccount(true)
            }
        }
        // Toggling the filter reapplies it to the data already loaded, without fetching again.
        mViewBinding.cbFilter.setOnCheckedChangeListener { buttonView, isChecked ->
            showData(isChecked)
        }
    }

    /**
     * On success the view shows a toast, drops the row, refetches, hides the loading indicator and
     * notifies the listener in that order; on failure it only hides the loading indicator. The
     * position passed on is the one clicked, which may be stale by then.
     */
    private fun cancelOrder(position: Int, bnOpenOrderBean: BNSpotOpenOrderBean) {
        mIBNSpotOpenOrderViewListener?.onShowLoading()
        cancelOrder(bnOpenOrderBean, {
            ToastUtil.showToast(Applanga.d(context, R.string.bn_order_cancel_all_success))
            // The row is looked up again, since the list may have changed while the request ran.
            val currentPosition = openOrderAdapter.data.indexOf(bnOpenOrderBean)
            if (currentPosition >= 0) {
                openOrderAdapter.removeAt(currentPosition)
            }
            // Removing the row gives immediate feedback, and the refetch then brings the list in
            // line with the server.
            refreshData()
            mIBNSpotOpenOrderViewListener?.onHideLoading()
            mIBNSpotOpenOrderViewListener?.onCancelOrder(position, bnOpenOrderBean)

        }, { mIBNSpotOpenOrderViewListener?.onHideLoading() })
    }

    /**
     * Does nothing unless the context is a FragmentActivity; after a successful edit it only
     * notifies the listener and does not reload the list.
     */
    private fun editOrder(position: Int, bnOpenOrderBean: BNSpotOpenOrderBean) {
        (context as? FragmentActivity)?.let {
            BNSpotModifyDialog.newInstance().setData(bnOpenOrderBean)
                .setEditSuccessListener {
                    mIBNSpotOpenOrderViewListener?.onEditOrder(position, bnOpenOrderBean)
                }.show(it.supportFragmentManager)
        }
    }

    /**
     * The lock only covers launching; the block itself runs later on the main thread.
     */
    @Synchronized
    private fun showData(isFilter: Boolean) {
        lifecycleScope.launch(block = BNSpotOpenOrderViewShowDataClosure(isFilter, this@BNSpotOpenOrderView))
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // getItemOrNull skips positions that no longer exist, and clicks on any child view other
        // than edit or cancel are ignored.
        openOrderAdapter.getItemOrNull(position)?.let { bnOpenOrderBean ->
            when (view.id) {
                R.id.tv_edit -> {
                    editOrder(position, bnOpenOrderBean)
                }
                R.id.tv_cancel -> {
                    cancelOrder(position, bnOpenOrderBean)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        openOrderAdapter.getItemOrNull(position)?.let { bnOpenOrderBean ->
            mIBNSpotOpenOrderViewListener?.onItemClick(bnOpenOrderBean)
        }
    }

    /**
     * The view must be added as an observer of the host's lifecycle. Once the scope is cancelled,
     * later refreshData or showData calls start no work.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // Only ON_CREATE loads data; ON_DESTROY cancels running work; other events are ignored.
            Lifecycle.Event.ON_CREATE -> {
                refreshData()
            }
            Lifecycle.Event.ON_DESTROY -> {
                lifecycleScope.cancel()
            }
            else -> {
            }
        }
    }

    @Synchronized
    fun refreshData() {
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO, BNSpotOpenOrderViewRefreshDataLClosure1x1(this@BNSpotOpenOrderView))
            // Clear and refill happen on the main thread after the IO fetch returns.
            list.clear()
            list.addAll(data)
            // The listener is given the unfiltered count.
            mIBNSpotOpenOrderViewListener?.onDataSizeChanged(list.size)
            showData(mViewBinding.cbFilter.isChecked)
        }
    }

    fun setBNSpotOpenOrderViewListener(listener: IBNSpotOpenOrderViewListener) {
        mIBNSpotOpenOrderViewListener = listener
    }

    fun setCurrentSymbol(symbol: String) {
        mCurrentSymbol = symbol
    }

    fun setOtherDelegateData(map: Map<Int, OtherDelegateOrderBean>) {
        // Whether the other-delegate view is shown depends on the result of updateData.
        if (mViewBinding.otherDelegateView.updateData(
                SpotPairSelectFragment.SpotIndex.BN_SPOT.value,
                map as MutableMap<Int, OtherDelegateOrderBean>
            )
        ) {
            mViewBinding.otherDelegateView.visible()
        } else {
            mViewBinding.otherDelegateView.gone()
        }
    }


    private fun cancelOrder(bnOpenOrderBean: BNSpotOpenOrderBean, success: () -> Unit, fail: () -> Unit) {
        lifecycleScope.launch {
            val cancelOrderBeanServiceModel =
                bnSpotRepository.cancelOrder(
                    bnOpenOrderBean.symbol,
                    bnOpenOrderBean.orderId
                )
            // Only code 0 counts as success; every other code runs the fail callback.
            when (cancelOrderBeanServiceModel.code) {
                0 -> {
                    success()
                }
                else -> {
                    fail()
                }
            }
        }
    }


    /**
     * The callbacks are invoked from this view's main-thread coroutines or from click handlers.
     */
    interface IBNSpotOpenOrderViewListener {
        fun onItemClick(bnSpotOpenOrderBean: BNSpotOpenOrderBean)
        fun onShowLoading()
        fun onHideLoading()
        fun onDataSizeChanged(size: Int)
        fun onCancelOrder(position: Int, bnOpenOrderBean: BNSpotOpenOrderBean)
        fun onEditOrder(position: Int, bnOpenOrderBean: BNSpotOpenOrderBean)
    }
}
