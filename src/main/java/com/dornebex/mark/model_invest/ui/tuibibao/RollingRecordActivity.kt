/*
 * Lists rolling order records of one kind, 0 by default or taken from the "kind" extra, in pages
 * of 10 on a RecyclerView with pull-to-refresh and load-more. getData sends page, limit and kind
 * to RollingRecordViewModel. Results arrive through the recordData observer, which replaces the
 * list on page 0, otherwise appends to it, and then advances mPage. The refresh listener, the
 * load-more listener and the observer all share mPage, so it is reset to 0 before a refresh
 * request. Tapping a row stores its position and opens the detail screen, and a matching result
 * replaces that row.
 */
package com.dornebex.mark.model_invest.ui.tuibibao

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.RollingRecordAdapter
import com.dornebex.mark.model_invest.databinding.ActivityRollingRecordBinding
import com.dornebex.mark.model_invest.model.RollingCreateResultBean
import com.dornebex.mark.model_invest.state.RollingRecordViewModel
import app.resource.ResourceUtil
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class RollingRecordActivity : BaseVMActivity<RollingRecordViewModel>() {

    private val kind by extraDelegate("kind", 0)
    /**
     * Zero-based page to request next. The observer increments it whenever the list is non-empty
     * after a response.
     */
    private var mPage = 0
    /**
     * The adapter holds this same list object, so it is changed in place and each change is
     * followed by notifyDataSetChanged.
     */
    private val mData = ArrayList<RollingCreateResultBean>()
    lateinit var mAdapter: RollingRecordAdapter
    private val binding by ActivityViewBindingDelegate(ActivityRollingRecordBinding::class.java)
    /**
     * A value of -1 means no row has been opened, and the result handler ignores results while it
     * is -1.
     */
    var detailPosition = -1

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, kind: Int = 0) {
            val i = Intent(context, RollingRecordActivity::class.java)
            i.putExtra("kind", kind)
            context.startActivity(i)
        }
    }

    override fun initData() {
        // setListener reads mAdapter.loadMoreModule, so it depends on this assignment having run
        // first; reading an unassigned lateinit throws.
        mAdapter = RollingRecordAdapter(mData)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@RollingRecordActivity)
            adapter = mAdapter
        }
        getData()
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        setPageTitle(
            if (kind == 0) {
                ResourceUtil.getString(R.string.dual_rolling_buy)
            } else {
                ResourceUtil.getString(R.string.dual_rolling_sell)
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 101 with an "item" extra is handled. For example, opening row 3 and
        // returning an updated bean overwrites mData[3] in place.
        if (resultCode == RESULT_OK && requestCode == 101) {
            val item = data?.getParcelableExtra<RollingCreateResultBean>("item")
            if (detailPosition != -1 && item != null) {
                mData[detailPosition] = item
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.apply {
            refreshLayout.setOnRefreshListener {
                // Resetting the page first makes the observer clear the list instead of appending
                // to it.
                mPage = 0
                getData()
            }
            mAdapter.loadMoreModule.setOnLoadMoreListener {
                getData()
            }
            recyclerView.setOnItemClickListener { _, position ->
                detailPosition = position
                RollingRecordDetailActivity.startActivity(this@RollingRecordActivity, mData[position])
            }
        }
    }

    override fun startObserve() {
        mViewModel?.recordData?.observe(this) {
            dismissLoading()
            // Worked example with total 25: page 0 brings 10 items (size 10, mPage becomes 1,
            // loadMoreComplete), page 1 brings 10 (size 20), and page 2 brings 5 (size 25 equals
            // total, so loadMoreEnd).
            if (mPage == 0) {
                mData.clear()
            }
            mData.addAll(it.items)
            // When the result is empty, the empty view is shown, mPage is not advanced and the
            // load-more state is left as it was.
            if (mData.isEmpty()) {
                binding.llEmpty.visible()
                binding.recyclerView.gone()
            } else {
                binding.llEmpty.gone()
                binding.recyclerView.visible()
                mAdapter.notifyDataSetChanged()
                mPage++
                if (mData.size == it.total) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }
    }

    fun getData() {
        showLoading()
        val map = ArrayMap<String, Any>()
        map["page"] = mPage
        map["limit"] = 10
        map["kind"] = kind
        // The callback passed here dismisses the loading indicator. Data itself comes through the
        // recordData observer, which also dismisses it.
        mViewModel?.getRecord(map) {
            dismissLoading()
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<RollingRecordViewModel> {
        return RollingRecordViewModel::class.java
    }
}
