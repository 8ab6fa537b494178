/*
 * Shows a paged list of earnings records for one product, loaded 30 per page through
 * FundEarningViewModel. getData sends the request for the current page. The results arrive through
 * the earnModel observer set up in startObserve, which fills mData, toggles the empty view and
 * advances mPage. Pull-to-refresh resets mPage to 1 so the observer replaces the list, while
 * load-more requests the page the observer last advanced to.
 */
package com.dornebex.mark.model_invest.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.FundEarningAdapter
import com.dornebex.mark.model_invest.databinding.ActivityFundEarningBinding
import com.dornebex.mark.model_invest.model.FundEarnBean
import com.dornebex.mark.model_invest.state.FundEarningViewModel
import unnamed.gone
import unnamed.visible

class FundEarningActivity : BaseVMActivity<FundEarningViewModel>() {

    /**
     * Both extras default to an empty string when the intent lacks them; startActivity always
     * supplies them.
     */
    private val mProductId by extraDelegate("productId", "")
    private val mCurrency by extraDelegate("currency", "")
    private val binding by ActivityViewBindingDelegate(ActivityFundEarningBinding::class.java)
    lateinit var mAdapter: FundEarningAdapter
    private var mPage: Int = 1
    private val mData = arrayListOf<FundEarnBean>()

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, id: String, currency: String) {
            val intent = Intent(context, FundEarningActivity::class.java)
            intent.putExtra("productId", id)
            intent.putExtra("currency", currency)
            context.startActivity(intent)
        }
    }

    /**
     * This only sends the request. The callback just hides the loader, and mPage is advanced by
     * the observer, not here.
     */
    fun getData() {
        showLoading()
        val map = ArrayMap<String, Any>()
        map["page"] = mPage
        map["page_size"] = 30
        mViewModel?.getEarning(map, mProductId) {
            dismissLoading()
        }
    }

    override fun initData() {
        // The adapter is given mData, which the observer later clears and fills in place before
        // calling notifyDataSetChanged.
        mAdapter = FundEarningAdapter(mData, mCurrency)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FundEarningActivity)
            adapter = mAdapter
        }
        getData()
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        setPageTitle(ResourceUtil.getString(R.string.fund_earnings))
    }

    override fun providerVMClass(): Class<FundEarningViewModel> {
        return FundEarningViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            mPage = 1
            getData()
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getData()
        }

    }

    override fun startObserve() {
        mViewModel?.earnModel?.observe(this) {
            dismissLoading()
            // Page 1 replaces the list so a refresh does not duplicate rows; later pages append.
            if (mPage == 1) mData.clear()
            mData.addAll(it.content)
            if (mData.isEmpty()) {
                visible(binding.tvEmpty)
                gone(binding.recyclerView)
            } else {
                gone(binding.tvEmpty)
                visible(binding.recyclerView)
                mAdapter.notifyDataSetChanged()
                // Only a non-empty list advances the page: after page 1 returns rows, mPage
                // becomes 2 for the next load-more.
                ++mPage
                // All records loaded once the list size reaches the reported total
                if (mData.size == it.total_elements) {
                    // For example, with 45 total, page 1 gives 30 rows and loading stays enabled;
                    // page 2 adds 15, the size equals 45 and load-more ends.
                    mAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        }

    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }

}
