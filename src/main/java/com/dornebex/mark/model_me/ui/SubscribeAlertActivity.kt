package com.dornebex.mark.model_me.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.adapter.SubscribeAlertAdapter
import com.dornebex.mark.model_me.databinding.ActivitySubscribeAlertBinding
import com.dornebex.mark.model_me.model.MessageBean
import com.dornebex.mark.model_me.status.MessagePageViewModel
import com.dornebex.mark.model_me.status.SubscribeAlertViewModel

/**
 * The price alerts that the user's price subscriptions raised, newest first; a tap marks one read.
 */
class SubscribeAlertActivity : BaseVMActivity<SubscribeAlertViewModel>() {

    val adapter = SubscribeAlertAdapter(object : SubscribeAlertAdapter.OperationListener {
        override fun onItemClick(itemBean: MessageBean) {
            mViewModel?.markRead(itemBean)
        }
    })
    private val viewBinding by ActivityViewBindingDelegate(ActivitySubscribeAlertBinding::class.java)

    companion object {
        @JvmStatic
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, SubscribeAlertActivity::class.java))
        }
    }

    override fun providerVMClass(): Class<SubscribeAlertViewModel> = SubscribeAlertViewModel::class.java

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initView() {
        setPageTitle(Applanga.d(this, R.string.message_price_alert_list_title))
        setRefreshLayout(viewBinding.messageRefreshLayout)
        refreshLayout?.setOnRefreshListener {
            mViewModel?.getMessageList(false) { items ->
                updateList(items, false)
                dismissLoading()
            }
        }
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_price_alert, null))
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel?.getMessageList(true) { items -> updateList(items, true) }
        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun setListener() {
    }

    override fun initData() {
        showFullLoading()
        mViewModel?.getMessageList(false) { items ->
            updateList(items, false)
            dismissLoading()
        }
    }

    private fun updateList(items: List<MessageBean>, isLoadMore: Boolean) {
        if (isLoadMore) adapter.addData(items) else adapter.setList(items)
        if (items.size < MessagePageViewModel.PAGE_SIZE) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
