/*
 * Shows notification entries from NotificationModel in a RecyclerView and opens a details screen
 * for the tapped entry. initData asks the view model to load. startObserve subscribes to its list
 * LiveData and pushes each emission into the adapter, which displays an empty layout when there
 * are no items. A detail tap routes through ARouter, passing the entry's type and type name.
 */
package com.dornebex.mark.model_im.fragment

import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_im.R
import com.dornebex.mark.model_im.adapter.NotificationIndexAdapter
import com.dornebex.mark.model_im.databinding.FragmentNotificationBinding
import com.dornebex.mark.model_im.model.NotificationModel

import com.alibaba.android.arouter.launcher.ARouter

/**
 *@Description：消息通知的fragment
 **/
class NotificationFragment : BaseVmFragment<NotificationModel>() {

    val binding: FragmentNotificationBinding by FragmentViewBindingDelegate(
        FragmentNotificationBinding::class.java,
        this
    )

    /**
     * Created lazily on first use, so the fragment's context must be available at that point to
     * inflate the empty view.
     */
    private val mAdapter by lazy {
        NotificationIndexAdapter().apply {
            // Inflated with a null parent, so the inflater applies no layout params from the root
            // of layout_empty.
            setEmptyView(LayoutInflater.from(this@NotificationFragment.context).inflate(R.layout.layout_empty, null))
        }
    }

    override fun initData() {
        // Called through ?., so no load is requested while mViewModel is null.
        mViewModel?.getData()
    }

    override fun initView() {
        initList()
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        mAdapter.setItemDetailClickListener {
            // The path must match the route registered for the details activity. The type goes as
            // an Int extra under "type", and type_name as the "title" string.
            ARouter.getInstance().build("/model_im/NotificationDetailsActivity")
                .withInt("type", it.type.toInt())
                .withString("title", it.type_name)
                .navigation()
        }
    }

    override fun startObserve() {
        // Calling super keeps any observers the base fragment sets up.
        super.startObserve()
        // The fragment is the lifecycle owner, so updates are delivered only while it is at least
        // started.
        mViewModel?.mListLiveData?.observe(this) {
            // setNewInstance replaces the adapter's data with the emitted list rather than
            // appending to it.
            mAdapter.setNewInstance(it)
        }
    }

    private fun initList() {
        binding.rcNotificationList.apply {
            // Tells RecyclerView that content changes do not alter its own size, letting it skip a
            // full relayout.
            this.setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
    }

    /**
     * Returns the view model class that the base fragment uses for mViewModel.
     */
    override fun provideVMClass(): Class<NotificationModel> {
        return NotificationModel::class.java
    }

}
