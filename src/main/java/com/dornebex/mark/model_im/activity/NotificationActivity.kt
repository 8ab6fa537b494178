/*
 * Shows the notification categories held by NotificationModel as a pull-to-refresh list. initData
 * shows a loading indicator and asks the model for data. The observers registered in startObserve
 * fill the adapter or show the empty layout, and make the swipe spinner follow the model's
 * mRefreshing. Tapping a row routes to "/model_im/NotificationDetailsActivity", the route declared
 * by NotificationListActivity, passing along the row's type and name.
 */
package com.dornebex.mark.model_im.activity

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.NotificationIndexAdapter
import com.dornebex.mark.model_im.databinding.FragmentNotificationBinding
import com.dornebex.mark.model_im.model.NotificationModel
import unnamed.click

@Route(path = "/model_im/NotificationActivity")
class NotificationActivity : BaseVMActivity<NotificationModel>(),
    SwipeRefreshLayout.OnRefreshListener {

    val binding by ActivityViewBindingDelegate(FragmentNotificationBinding::class.java)

    /**
     * Created lazily on first use, so initList, setListener and the observers all work on this one
     * adapter instance.
     */
    private val mAdapter by lazy {
        NotificationIndexAdapter()
    }

    override fun providerVMClass(): Class<NotificationModel> {
        return NotificationModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initData() {
        // In this class only the mListLiveData observer dismisses this indicator, so it stays up
        // until the model posts a list.
        showLoading()
        mViewModel?.getData()
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.mListLiveData?.observe(this) {
            dismissLoading()
            // A null or empty list clears the old rows and shows the empty layout.
            if (it == null || it.isEmpty()) {
                mAdapter.setNewInstance(null)
                mAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_notification_empty, null))
            } else {
                mAdapter.setNewInstance(it)
            }
        }
        mViewModel?.mRefreshing?.observe(this) {
            // The spinner is never cleared in this class; it stops only when the model posts false
            // to mRefreshing.
            binding.refreshSl.isRefreshing = it
        }
    }

    override fun initView() {
        setTitleBarGone()
        initList()
    }

    private fun initList() {
        binding.rcNotificationList.run {
            // The RecyclerView is told its own size won't change when the adapter's contents
            // change.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun setListener() {
        mAdapter.setItemDetailClickListener {
            // The row's type is converted to Int and sent as the "type" extra, and type_name
            // becomes the "title" extra.
            ARouter.getInstance().build("/model_im/NotificationDetailsActivity")
                .withInt("type", it.type.toInt())
                .withString("title", it.type_name)
                .navigation()
        }

        binding.ivCommonHeaderBack.click {
            finish()
        }

        binding.refreshSl.setOnRefreshListener(this)

        binding.ivPushSetting.click {
            ARouter.getInstance().build("/model_im/NotificationSettingActivity")
                .navigation()
        }

    }

    /**
     * A swipe reloads without calling showLoading, so the swipe spinner is the only feedback
     * during the reload.
     */
    override fun onRefresh() {
        mViewModel?.getData()
    }

    /**
     * The base context passes through Applanga.u before the activity attaches it.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
