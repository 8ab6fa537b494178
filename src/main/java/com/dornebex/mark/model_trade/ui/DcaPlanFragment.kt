/*
 * Shows a summary header for one currency's plans and a list of those plans, filtered by a status
 * label. newInstance stores the summary bean in the arguments. initView fills the header and
 * attaches the adapter to the shared mData list. Each onResume and each dialog confirm calls
 * getData, which starts loading and asks the view model for plans. The observer then hides
 * loading, swaps the list and empty views, refills mData and re-binds the item and history click
 * handlers.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.DcaPlanAdapter
import com.dornebex.mark.model_trade.databinding.FragmentDcaPlanBinding
import com.dornebex.mark.model_trade.model.DcaPlanSummaryBean
import com.dornebex.mark.model_trade.viewmodel.DcaPlanViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class DcaPlanFragment : BaseVmFragment<DcaPlanViewModel>() {
    /**
     * Assigned in initView; the observer calls it, so no list data may arrive before initView has
     * run.
     */
    private lateinit var adapter: DcaPlanAdapter
    private val binding by FragmentViewBindingDelegate(FragmentDcaPlanBinding::class.java, this)
    /**
     * Read from the "bean" argument, the same key that newInstance writes.
     */
    private val summaryBean by extraDelegate<DcaPlanSummaryBean>("bean")

    companion object {
        fun newInstance(bean: DcaPlanSummaryBean) = DcaPlanFragment().apply {
            val bundle = Bundle().apply {
                putParcelable("bean", bean)
            }
            arguments = bundle
        }
    }

    /**
     * The same instance is handed to the adapter, so the observer clears and refills it in place.
     */
    private val mData = ArrayList<DcaPlanBean>()
    /**
     * Index 0 means no filter; the chosen label is later compared by its text.
     */
    private val typesData =
        arrayListOf(ResourceUtil.getString(R.string.all_status), ResourceUtil.getString(R.string.dca_active))
    /**
     * Holds the label string itself; getData compares it with the dca_active string to choose the
     * status filter.
     */
    var mCurrentType = typesData.get(0)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        Applanga.r(binding.tvSelect,mCurrentType)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DcaPlanAdapter(mActivity, mData)
        binding.recyclerView.adapter = adapter
        // Throws if the fragment was built without the "bean" argument that newInstance sets.
        summaryBean!!.run {
            val currencyName = CurrencyUtil.getCurrencyName(currency)
            Applanga.r(binding.tvTotal, NumberUtil.formatNumberAmount(total_accumulated))
            Applanga.r(binding.tvTotalTitle, String.format(ResourceUtil.getString(R.string.dca_total_currency_accumulated),
                currencyName))
            var averageCost = NumberUtil.formatNumberAmount(average_cost)
            // A formatted result of exactly "0" shows "--"; any other result, say "12.5", is shown
            // as "$12.5".
            if (averageCost == "0") {
                Applanga.r(binding.tvCost, "--")
            } else {
                averageCost = "$${averageCost}"
                Applanga.r(binding.tvCost, averageCost)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, so changes made in the screens it opens are
        // shown on return.
        getData()
    }

    private fun getData() {
        showLoading()
        val map = hashMapOf<String, String>().apply {
            put("purchase_currency", summaryBean?.currency!!)
            put("page_size", "1000")
            // Active asks for statuses 0, 1 and 2, the same set the item click treats as active;
            // any other label sends an empty filter.
            put("status",
                if (mCurrentType == ResourceUtil.getString(R.string.dca_active)) "0,1,2" else "")
        }
        mViewModel?.getPlanList(map)
    }

    override fun setListener() {
        binding.tvSelect.click {
            CommonListDialog().setData(typesData).setCurrent(mCurrentType).setCancelVisible(true)
                .setSelectColor(ResourceUtil.getColor(R.color.textColorBlue))
                .setConfirmClick {
                    // The picked label replaces the filter, updates the selector text and triggers
                    // a new request.
                    mCurrentType = it
                    Applanga.r(binding.tvSelect,mCurrentType)
                    getData()
                }
                .setMinHeight(false)
                .show(childFragmentManager)
        }
        binding.tvNewPlan.click {
            DcaSetActivity.startActivity(mActivity, summaryBean?.currency!!, "")
        }
    }

    override fun initData() {
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.planListModel?.run {
            observe(this@DcaPlanFragment) { bean ->
                dismissLoading()
                if (bean!!.content.isEmpty()) {
                    binding.recyclerView.gone()
                    binding.tvEmpty.visible()
                } else {
                    binding.recyclerView.visible()
                    binding.tvEmpty.gone()
                    mData.clear()
                    mData.addAll(bean.content)
                    adapter.notifyDataSetChanged()
                }
                // Handlers are set again on every emission so they use the latest bean; the click
                // position indexes that bean's content.
                adapter.setItemClickListener {
                    bean.content.get(it).run {
                        // Statuses 0, 1 and 2 open the active detail screen with "list" as its
                        // source; any other status opens the stopped-plan detail.
                        if (status == 0 || status == 1 || status == 2) {//active
                            DcaPlanDetailActivity.startActivity(mActivity, this.plan_id, "list")
                        } else {
                            DcaPlanStopDetailActivity.startActivity(mActivity, this.plan_id)
                        }
                    }
                }
                adapter.setHistoryClickListener {
                    // The history screen gets the id from the adapter and the currency from the
                    // summary bean.
                    DcaHistoryActivity.startActivity(mActivity, id = it,
                        currency = summaryBean?.currency!!)
                }
            }
        }
    }

    override fun provideVMClass(): Class<DcaPlanViewModel> {
        return DcaPlanViewModel::class.java

    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }
}
