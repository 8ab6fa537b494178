/*
 * Shows the user's DCA plan summaries through DcaPlanViewModel. onResume and pull-to-refresh
 * request the summary list, while initData and refresh request the announcement. Observers in
 * startObserve switch between an empty state and a scrolling list. The summary LiveData both feeds
 * the adapter and serves item clicks, which open DcaPlanActivity with the whole list and the
 * tapped plan's currency. The empty-state button and tvNewStart both open DcaSetActivity.
 */
package com.dornebex.mark.model_trade.ui

import androidx.viewbinding.ViewBinding

import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_trade.adapter.DcaTotalPlanAdapter
import com.dornebex.mark.model_trade.databinding.FragmentAutoDcaBinding
import com.dornebex.mark.model_trade.viewmodel.DcaPlanViewModel

import unnamed.click
import unnamed.gone
import unnamed.setOnItemClickListener
import unnamed.visible

class AutoDcaFragment : BaseVmFragment<DcaPlanViewModel>() {

    private val binding: FragmentAutoDcaBinding by FragmentViewBindingDelegate(
        FragmentAutoDcaBinding::class.java,
        this
    )


    override fun provideVMClass(): Class<DcaPlanViewModel> {
        return DcaPlanViewModel::class.java
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.planSummaryModel?.observe(this) { data ->
            dismissLoading()
            // A null list and an empty list both count as no plans, which shows the empty view and
            // hides the scroll view.
            if (data.isNullOrEmpty()) {
                binding.empty.empty.visible()
                binding.scrollView.gone()
            } else {
                binding.empty.empty.gone()
                binding.scrollView.visible()
                data.let {
                    // A new adapter is built on every emission rather than updating the existing
                    // one.
                    binding.recyclerView.adapter =
                        DcaTotalPlanAdapter(it)
                }
            }
        }
        mViewModel?.announcementModel?.observe(this) {
            // The announcement goes to both the empty-state view and the list view, so whichever
            // is visible shows it.
            binding.empty.announcement.setData(it)
            binding.announcementDca.setData(it)
        }
    }

    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Together with NonScrollingLinearLayoutManager, this leaves all scrolling to the
            // enclosing scrollView.
            isNestedScrollingEnabled = false
            layoutManager = NonScrollingLinearLayoutManager(context)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading is dismissed both in this completion callback and in the summary observer, so
        // either path hides it.
        showLoading()
        mViewModel?.getPlanSummary {
            dismissLoading()
        }
    }

    override fun initData() {
        mViewModel?.getAnnouncement()
    }

    override fun setListener() {
        binding.refreshLayout.setOnRefreshListener {
            showLoading()
            mViewModel?.getPlanSummary {
                dismissLoading()
            }
            mViewModel?.getAnnouncement()
        }

        binding.empty.tvStart.click {
            DcaSetActivity.startActivity(mActivity)
        }

        binding.recyclerView.setOnItemClickListener { _, position ->
            val summaryList = mViewModel?.planSummaryModel?.value!!
            DcaPlanActivity.startActivity(
                mActivity,
                summaryList,
                summaryList[position].currency
            )
        }

        binding.tvNewStart.click {
            DcaSetActivity.startActivity(mActivity)
        }
    }
}
