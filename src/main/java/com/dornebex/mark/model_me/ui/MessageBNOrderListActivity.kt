/*
 * Shows a paged list of BNOrderRecordBean messages with pull-to-refresh and load-more, all fed by
 * the view model's getMessageList. initData does the first load behind a full-screen loader, a
 * pull refresh reloads with false, and reaching the list end asks for the next batch with true.
 * Each callback goes through updateList, which replaces or appends rows and decides whether more
 * pages exist. Tapping a row asks the view model to mark it read, then routes to the limit order
 * detail screen for its biz_order_id.
 */
package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.BNOrderRecordBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.MessageBNOrderAdapter
import com.dornebex.mark.model_me.databinding.ActivityMessageCommonListBinding
import com.dornebex.mark.model_me.status.MessageBNOrderListViewModel

import app.resource.ResourceUtil

class MessageBNOrderListActivity : BaseVMActivity<MessageBNOrderListViewModel>() {

    /**
     * Binding for the shared message list layout; initView takes the refresh layout and recycler
     * view from it.
     */
    val viewBinding by ActivityViewBindingDelegate(ActivityMessageCommonListBinding::class.java)
    /**
     * Built when the activity is constructed, so the listener reads mViewModel only when a row is
     * clicked; if it is null, marking read is skipped but navigation still happens.
     */
    var adapter = MessageBNOrderAdapter(object : MessageBNOrderAdapter.OperationListener {
        override fun onItemClick(itemBean: BNOrderRecordBean) {
            mViewModel?.markRead(itemBean)
            TradeARouterCommon.toBNLimitOrderDetailActivity(itemBean.biz_order_id)
        }
    })

    companion object {
        // No extras go on the intent, so the screen always starts empty and fetches its own data.
        @JvmStatic
        fun startActivity(activity: Activity) {
            Intent(activity, MessageBNOrderListActivity::class.java).run {
                activity.startActivity(this)
            }
        }
    }

    override fun providerVMClass(): Class<MessageBNOrderListViewModel> =
        MessageBNOrderListViewModel::class.java

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.message_bn_order_list_title))
        setTitleBarColor(ResourceUtil.getColor(R.color.background_F6F7FC))
        setBackColor(R.color.textColorLBDark)
        setTitleTextColor(ResourceUtil.getColor(R.color.textColorLBDark))
        setStatusBarColor(ResourceUtil.getColor(R.color.background_F6F7FC), true)
        setRefreshLayout(viewBinding.messageRefreshLayout)
        refreshLayout?.setOnRefreshListener {
            // Passing false reloads the first batch, and updateList then replaces the whole list
            // instead of appending.
            mViewModel?.getMessageList(false) { itemBeans ->
                updateList(itemBeans, false)
                dismissLoading()
            }
        }
        viewBinding.recyclerView.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@MessageBNOrderListActivity)
            // Qualified with the activity, because inside run a bare adapter would mean the
            // RecyclerView's own property, which is still unset at this point.
            this@MessageBNOrderListActivity.adapter.loadMoreModule.setOnLoadMoreListener {
                // Passing true appends the batch; no full-screen loader is shown on this path, so
                // none is dismissed.
                mViewModel?.getMessageList(true) { itemBeans -> updateList(itemBeans, true) }
            }
            adapter = this@MessageBNOrderListActivity.adapter
        }
    }

    override fun setListener() {
    }

    override fun initData() {
        mViewModel?.run {
            // The loader is dismissed only in the callback, so it stays up until the first batch
            // arrives.
            showFullLoading()
            getMessageList(false) { itemBeans ->
                updateList(itemBeans, false)
                dismissLoading()
            }
        }
    }

    /**
     * 根据 itemBeans，更新订单 Recycler View
     */
    private fun updateList(itemBeans: List<BNOrderRecordBean>, isLoadMore: Boolean) {
        if (isLoadMore) adapter.addData(itemBeans)
        else adapter.setList(itemBeans)
        // A batch of under 20 counts as the last page: 20 rows leave load-more open for another
        // request, while 7 rows or an empty list end it. A last page of exactly 20 costs one extra
        // request, which then returns fewer rows.
        if (itemBeans.size < 20) {
            // 加载到最后一页
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }


    /**
     * Passes the incoming context through Applanga.u before the superclass attaches it, so the
     * activity runs on whatever context that call returns.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
