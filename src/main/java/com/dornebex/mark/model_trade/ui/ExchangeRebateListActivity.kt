/*
 * Lists rebate orders a page at a time, with pull-to-refresh, load-more and a filter dialog, and
 * opens a detail screen for a tapped order. Every load goes through the view model's
 * getOKRebateList: true from load-more and false from start, refresh and filter. Each caller
 * passes its own callback to stop its own indicator. Results arrive through recordData, which
 * replaces the list when the view model's page is 1 and appends to it otherwise.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.OKXRebateListAdapter
import com.dornebex.mark.model_trade.databinding.ActivityRebateListBinding
import com.dornebex.mark.model_trade.dialog.OKRebateFilterDialog
import com.dornebex.mark.model_trade.model.Order
import com.dornebex.mark.model_trade.viewmodel.RebateListViewModel
import app.decimal.DecimalUtils
import app.core.UserPrefs
import unnamed.click
import unnamed.gone

class ExchangeRebateListActivity : BaseVMActivity<RebateListViewModel>() {

    companion object {
        fun startActivity(context: Activity) {
            val intent = Intent(context, ExchangeRebateListActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityRebateListBinding::class.java)
    val adapter = OKXRebateListAdapter()

    override fun providerVMClass(): Class<RebateListViewModel> = RebateListViewModel::class.java

    override fun initView() {
        setPageTitle(R.string.rebate_order)
        setRightText(Applanga.d(this, R.string.rebate_filter))
        setRightSize(15)
        setRightColor(R.color.textColorBody)
        // The tip row is hidden up front when the preference is false. Closing it also calls
        // clearOkRebateListTip.
        if (!UserPrefs.isOkRebateListTip()) {
            binding.tipRL.gone()
        }
        // Inflating with a null parent means the empty layout's root layout params are not
        // resolved against any parent.
        val view = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        adapter.setEmptyView(view)

        val layoutManager = binding.recyclerView.layoutManager
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val order = adapter.getItem(position) as Order
            ExchangeRebateDetailActivity.startActivity(this, order)
        }
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        showLoading()
        mViewModel?.getOKRebateList(false) {
            dismissLoading()
        }
    }

    override fun setListener() {
        binding.closeIV.click {
            binding.tipRL.gone()
            UserPrefs.clearOkRebateListTip()
        }

        // A refresh reloads the list the same way as the first load, but its callback only stops
        // the swipe spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mViewModel?.getOKRebateList(false) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel?.getOKRebateList(true) {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }

        mViewModel?.recordData?.observe(this) {
            // The page number read here is the view model's own, so it reflects the request that
            // produced this emission only if that page was set before the data was posted.
            if (mViewModel?.page == 1) {
                adapter.setList(it.orders)
            } else {
                adapter.addData(it.orders)
            }

            // The counts are compared as decimal strings. With total_count "20" and itemCount 21,
            // 21 - 1 gives "20", compare returns 0 and load-more is ended. Any other result leaves
            // load-more enabled.
            if (DecimalUtils.compare(it.total_count, (adapter.itemCount - 1).toString()) == 0) {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    override fun setRightTvClick() {
        // Copying mViewModel into a local lets the null check smart-cast, and it keeps the dialog
        // callback bound to this same instance.
        val viewModel = mViewModel
        if (viewModel != null) {
            val dialog = OKRebateFilterDialog()
            // The dialog opens with the filter currently stored in the view model.
            dialog.showDialog(supportFragmentManager,
                viewModel.status,
                viewModel.startTime,
                viewModel.endTime,
                viewModel.pair
            ) { _, status, startTime, endTime, pair ->
                viewModel.status = status
                // The new filter values are saved on the view model before the reload, and the
                // loading indicator is dismissed only from that reload's callback.
                viewModel.startTime = startTime
                viewModel.endTime = endTime
                viewModel.pair = pair
                showLoading()
                viewModel.getOKRebateList(false) {
                    dismissLoading()
                }

            }
        }
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase));
    }
}
