/*
 * Shows one type of notification as a paged list. The route's "type" and "title" extras fill mType
 * and mTitle. A swipe calls getData(false) and a load-more calls getData(true). The model replies
 * through mRefreshListData, which replaces the rows, and mLoadMoreListData, which appends rows.
 * mLoadMoreEnd ends or continues paging, and mRefreshing drives the spinner.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.intent_helper.AppIntentHelper
import com.dornebex.mark.common_base.intent_helper.IntentScenes
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.NotificationListAdapter
import com.dornebex.mark.model_im.databinding.ActivityNotificationDetailsBinding
import com.dornebex.mark.model_im.model.NotificationListModel
import kotlin.jvm.JvmField
import unnamed.click

@Route(path = "/model_im/NotificationDetailsActivity")
class NotificationListActivity : BaseVMActivity<NotificationListModel>(),
    SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {

    val binding by ActivityViewBindingDelegate(ActivityNotificationDetailsBinding::class.java)

    @Autowired(name = "type")
    @JvmField
    var mType: Int = -1

    @Autowired(name = "title")
    @JvmField
    var mTitle: String = ""

    /**
     * The empty view is attached once, when the adapter is created. It appears whenever the
     * adapter holds no rows.
     */
    private val mAdapter: NotificationListAdapter by lazy {
        NotificationListAdapter().apply {
            setEmptyView(LayoutInflater.from(this@NotificationListActivity).inflate(R.layout.layout_notification_empty, null))
        }
    }

    override fun providerVMClass(): Class<NotificationListModel> {
        return NotificationListModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        // The value is copied into the model here only, so a later change to mType does not reach
        // the model.
        mViewModel?.mType = mType
        onRefresh()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.mRefreshing?.observe(this) {
            binding.refreshSl.isRefreshing = it
        }
        mViewModel?.mLoadMoreEnd?.observe(this) {
            // true ends paging, so no further load-more is requested. false marks this page as
            // done, so the next load can trigger.
            if (it) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }

        mViewModel?.mRefreshListData?.observe(this) {
            // A null value leaves the current rows unchanged. An empty list clears them, and the
            // empty view appears.
            it?.let { list -> mAdapter.setNewInstance(list) }
        }

        mViewModel?.mLoadMoreListData?.observe(this) {
            // Rows from each page are appended after the rows already shown.
            it?.let { list -> mAdapter.addData(list) }
        }
    }

    override fun initView() {
        setTitleBarGone()
        // This re-reads the intent and overwrites any injected value. A missing "type" resets
        // mType to -1.
        mType = intent.getIntExtra("type", -1)
        // When "title" is missing, the empty default goes to the title view.
        mTitle = intent.getStringExtra("title") ?: ""
        Applanga.r(binding.tvTitle, mTitle)

        initList()
    }

    private fun initList() {
        binding.rcNotificationList.run {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@NotificationListActivity)
            adapter = mAdapter
        }
        mAdapter.loadMoreModule.apply {
            isEnableLoadMore = true
            // With automatic loading on, scrolling near the end calls onLoadMore without a tap.
            isAutoLoadMore = true
        }
    }

    override fun setListener() {
        binding.ivCommonHeaderBack.click {
            finish()
        }

        mAdapter.setItemDetailClickListener {
            // The row's jump_to value picks an IntentScenes value, and the row's params are passed
            // with it.
            AppIntentHelper.intentToPage(IntentScenes.from(it.jump_to), it.params)
        }

        binding.refreshSl.setOnRefreshListener(this)
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

    }

    override fun onRefresh() {
        // false asks the model for a fresh first page, which arrives through mRefreshListData.
        mViewModel?.getData(false)
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun onLoadMore() {
        // true asks the model for the next page, which arrives through mLoadMoreListData.
        mViewModel?.getData(true)
    }
}
