/*
 * Shows the order history of one DCA plan for one purchase currency, with the plan id and currency
 * read from the intent extras that startActivity writes. initData builds the two status filter
 * options and triggers the first fetch. getData sends the current status to the view model, and
 * startObserve switches between the empty text and the list when results arrive. Pull-to-refresh
 * and the type dialog both go back through getData, and a dialog choice first updates status.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.CurrencyChooseBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.DcaHistoryAdapter
import com.dornebex.mark.model_trade.databinding.ActivityDcaHistoryBinding
import com.dornebex.mark.model_trade.dialog.ChooseTypeDialog
import com.dornebex.mark.model_trade.viewmodel.DcaHistoryViewModel
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.click
import unnamed.gone
import unnamed.visible

class DcaHistoryActivity : BaseVMActivity<DcaHistoryViewModel>() {


    /**
     * Read from the "productId" extra and defaulting to an empty string, this id is passed to
     * getHistory as the plan identifier.
     */
    private val planId: String by extraDelegate("productId", "")

    private val buyCurrency: String by extraDelegate("currency", "")

    internal val binding: ActivityDcaHistoryBinding by ActivityViewBindingDelegate(ActivityDcaHistoryBinding::class.java)

    /**
     * These are the options shown by ChooseTypeDialog; each option's code becomes the status query
     * parameter when it is chosen.
     */
    private val statusList = arrayListOf<CurrencyChooseBean>()

    /**
     * The initial value matches the code of the first option, which initData marks as selected, so
     * the first fetch and the preselected option agree.
     */
    internal var status: String = "3_8"

    companion object {
        fun startActivity(context: Activity, id: String, currency: String) {
            val intent = Intent(context, DcaHistoryActivity::class.java)
            intent.putExtra("productId", id)
            intent.putExtra("currency", currency)
            context.startActivity(intent)
        }
    }

    /**
     * statusList is filled here, before any dialog can open; getData then fetches using the
     * default status.
     */
    override fun initData() {
        statusList.add(CurrencyChooseBean(Applanga.d(this, R.string.dca_success_orders)).apply {
            isSelected = true
            code = "3_8"
        })
        statusList.add(CurrencyChooseBean(Applanga.d(this, R.string.dca_all_orders)).apply {
            // An empty code sends an empty status parameter for the all-orders option.
            code = ""
        })
        getData()
    }

    internal fun getData(){
        showLoading()
        val params = hashMapOf<String, String>()
        params["purchase_currency"] = buyCurrency
        // The whole history is requested as a single page of up to 1000 records; this screen does
        // no paging.
        params["page_size"] = "1000"
        params["status"] = status
        // The loading indicator is dismissed both in this callback and in the historyModel
        // observer.
        mViewModel?.getHistory(planId, params){
            dismissLoading()
        }
    }

    override fun initView() {
        setPageTitle(
            String.format(
                ResourceUtil.getString(R.string.dca_currency_history),
                CurrencyUtil.getCurrencyName(buyCurrency)
            )
        )
        setRefreshLayout(findViewById<SwipeRefreshLayout>(R.id.refreshLayout))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun providerVMClass(): Class<DcaHistoryViewModel> {
        return DcaHistoryViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.historyModel?.observe(this){
            dismissLoading()
            val content = it.content
            // A null list and an empty list both show the empty text and hide the list.
            if (content.isNullOrEmpty()) {
                binding.tvEmpty.visible()
                binding.recyclerView.gone()
            }else{
                binding.tvEmpty.gone()
                binding.recyclerView.visible()
                // Each result gets a new adapter built from a mutable copy of content.
                val adapter = DcaHistoryAdapter(content.toMutableList())
                binding.recyclerView.adapter = adapter
            }
        }
    }

    override fun setListener() {
        refreshLayout?.setOnRefreshListener {
            getData()
        }
        binding.tvType.click {
            val dialog = ChooseTypeDialog(binding.tvType.text.toString(), statusList)
            dialog.setOperationListener {
                Applanga.r(binding.tvType, it?.currency)
                // The status is taken from the chosen bean's code and data is fetched again, so
                // the list follows the new filter.
                status = it?.code!!
                getData()
            }
            dialog.setMinHeight(false).show(supportFragmentManager)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
