/*
 * Lists ExchangeTransferOrderItemBean messages with pull-to-refresh and load-more paging, using
 * the same flow as the other message list screens. initData shows a full-screen loader and fetches
 * with false, a pull refresh fetches with false again, and the load-more listener fetches with
 * true. updateList then either resets or extends the adapter's rows, and the batch size decides
 * whether paging stops. A row tap marks it read through the view model and opens the general
 * transfer order list, not a detail page for that item.
 */
package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.MessageTransferAdapter
import com.dornebex.mark.model_me.databinding.ActivityMessageCommonListBinding
import com.dornebex.mark.model_me.status.MessageTransferListViewModel

import app.resource.ResourceUtil

class MessageTransferListActivity : BaseVMActivity<MessageTransferListViewModel>() {

    /**
     * Declared before viewBinding, but it touches neither the binding nor the view model until a
     * click, so the order of the two fields does not matter.
     */
    var adapter =
        MessageTransferAdapter(object : MessageTransferAdapter.OperationListener {
            // After marking the item read, the exchange transfer order list is opened.
            override fun onItemClick(itemBean: ExchangeTransferOrderItemBean) {
                mViewModel?.markRead(itemBean)
                // No item id is passed, so every row leads to the same screen.
                TradeARouterCommon.toExchangeTransferOrderListActivity()
            }

        })
    /**
     * The delegate supplies the binding for the shared message list layout, which
     * provideViewBinding hands to the base class.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityMessageCommonListBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            // The intent has no extras, and the list is always loaded fresh in initData.
            Intent(activity, MessageTransferListActivity::class.java).run {
                activity.startActivity(this)
            }
        }
    }

    override fun providerVMClass(): Class<MessageTransferListViewModel> =
        MessageTransferListViewModel::class.java

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.message_transfer_list_title))
        setTitleBarColor(ResourceUtil.getColor(R.color.background_F6F7FC))
        setBackColor(R.color.textColorLBDark)
        setTitleTextColor(ResourceUtil.getColor(R.color.textColorLBDark))
        setStatusBarColor(ResourceUtil.getColor(R.color.background_F6F7FC), true)
        setRefreshLayout(viewBinding.messageRefreshLayout)
        // The refresh spinner is set on the layout registered just above, so setRefreshLayout must
        // run before this listener is attached.
        refreshLayout?.setOnRefreshListener {
            mViewModel?.getMessageList(false) { itemBeans ->
                updateList(itemBeans, false)
                dismissLoading()
            }
        }
        viewBinding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MessageTransferListActivity)
            // Must reference the activity's field: within run, an unqualified adapter resolves to
            // the RecyclerView property assigned only afterwards.
            this@MessageTransferListActivity.adapter.loadMoreModule.setOnLoadMoreListener {
                // The batch is appended; dismissLoading is not called because no full loader is up
                // on this path.
                mViewModel?.getMessageList(true) { itemBeans -> updateList(itemBeans, true) }
            }
            adapter = this@MessageTransferListActivity.adapter
        }
    }

    override fun setListener() {
    }

    override fun initData() {
        mViewModel?.run {
            // The loader stays visible until the callback's dismissLoading runs after the first
            // batch is shown.
            showFullLoading()
            getMessageList(false) { itemBeans ->
                updateList(itemBeans,false)
                dismissLoading()
            }
        }
    }
    /**
     * 根据 itemBeans，更新订单 Recycler View
     */
    private fun updateList(itemBeans: List<ExchangeTransferOrderItemBean>, isLoadMore: Boolean) {
        // Load-more results are added after the current rows; any other call replaces the list, so
        // a refresh drops pages loaded earlier.
        if (isLoadMore) adapter.addData(itemBeans)
        else adapter.setList(itemBeans)
        // 20 is treated as the page size: a batch of 20 keeps load-more enabled, while 0 to 19
        // items mark the end, and the list stops asking.
        if (itemBeans.size < 20) {
            // 加载到最后一页
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * Hands Applanga.u a possibly null context and attaches its result in place of the original.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
