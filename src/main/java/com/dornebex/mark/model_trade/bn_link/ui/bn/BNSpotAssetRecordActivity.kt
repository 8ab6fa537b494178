/*
 * Lists one of three kinds of asset transfer records (in/out, spot to perpetual, perpetual to
 * spot) in a single RecyclerView with pull-to-refresh and paging. The chosen kind is held as its
 * localized label in currentType, set from the launch extra or from a selection dialog, and
 * updateData maps that label to a view model request. Results arrive through two LiveData streams
 * observed in startObserve. The first page of each stream replaces the list and attaches the
 * matching adapter, and later pages are appended, so switching kind only changes which prebuilt
 * adapter is attached.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_trade.model.ExchangeTransferOrderItemBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNAssetRechargeWithdrawalRecordAdapter
import com.dornebex.mark.model_trade.adapter.BNSpotAssetRecordAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnAssetRecordBinding
import com.dornebex.mark.model_trade.model.BNSpotPrepAssetItemBean

import app.resource.ResourceUtil

import unnamed.gone

@Route(path = "/model_trade/BNSpotAssetRecordActivity")
class BNSpotAssetRecordActivity : BaseVMActivity<BNOrderListViewModel>() {

    /**
     * Each entry's type is the localized label itself, resolved when the enum is first used; that
     * label travels in the launch extra and is matched by text in updateData.
     */
    enum class BNSpotAssetRecordType(val type : String){
        RECHARGE(ResourceUtil.getString(R.string.bn_asset_record_type_in_out)),
        SPOT_TO_PERP(ResourceUtil.getString(R.string.bn_asset_record_type_spot_prep)),
        PERP_TO_SPOT(ResourceUtil.getString(R.string.bn_asset_record_type_prep_spot)),
    }

    private val binding by ActivityViewBindingDelegate(ActivityBnAssetRecordBinding::class.java)
    private var contractAdapter : BNSpotAssetRecordAdapter ?= null
    private var rechargeAdapter : BNAssetRechargeWithdrawalRecordAdapter ?= null
    private var contractData : MutableList<BNSpotPrepAssetItemBean> = mutableListOf()
    private var rechargeData : MutableList<ExchangeTransferOrderItemBean> = mutableListOf()
    private var currentType : String = ResourceUtil.getString(R.string.bn_asset_record_type_in_out)
    override fun initView() {
        intent?.let {
            // A missing extra falls back to the RECHARGE label, and whatever value is chosen is
            // shown as-is in tvType.
            currentType = it.getStringExtra(BN_SPOT_ASSET_TYPE) ?: BNSpotAssetRecordType.RECHARGE.type
        }
        binding.llSymbol.gone()
        binding.llFlow.gone()
        Applanga.r(binding.tvType, currentType)
        initAdapter()
    }

    companion object{
        private const val BN_SPOT_ASSET_TYPE = "bn_spot_asset_record_type"
        @JvmStatic
        fun startActivity(context: Context, type: String = BNSpotAssetRecordType.RECHARGE.type) {
            val intent = Intent(context, BNSpotAssetRecordActivity::class.java)
            intent.putExtra(BN_SPOT_ASSET_TYPE,type)
            context.startActivity(intent)
        }
    }

    /**
     * contractAdapter serves both spot/perpetual directions and rechargeAdapter the in/out
     * records. Neither is attached to rlvList here; that happens on the first page in
     * startObserve. Both load-more listeners call updateData(true), which uses whatever
     * currentType holds at that moment.
     */
    private fun initAdapter(){
        contractAdapter = BNSpotAssetRecordAdapter()
        val contractEmptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        // Only the contract empty view gets the no-data text; the recharge one keeps the layout's
        // default.
        Applanga.r(contractEmptyView.findViewById<TextView>(R.id.tvEmptyDesc), ResourceUtil.getString(R.string.bn_asset_record_no_data))
        contractAdapter?.setEmptyView(contractEmptyView)
        contractAdapter?.loadMoreModule?.setOnLoadMoreListener {
            updateData(true)
        }
        binding.rlvList.layoutManager = LinearLayoutManager(this)

        rechargeAdapter = BNAssetRechargeWithdrawalRecordAdapter()
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null)
        rechargeAdapter?.setEmptyView(emptyView)
        rechargeAdapter?.loadMoreModule?.setOnLoadMoreListener {
            updateData(true)
        }
        binding.rlvList.layoutManager = LinearLayoutManager(this)
    }


    override fun initHeader() {
        super.initHeader()
        setPageTitle(ResourceUtil.getString(R.string.bn_asset_record))
    }

    override fun initData() {
        updateData(false)
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    private fun showChooseTypeDialog(){
        // Options come from the view model's list, labelled by each item's currency. The picked
        // currency becomes currentType, so a request is sent only when it equals one of the three
        // localized labels.
        val currentTypes = mViewModel?.getMAndSpotAssetTypeList()!!
        val chooseTypes = mutableListOf<String>()
        for (bean in currentTypes){
            chooseTypes.add(bean.currency)
        }
        CommonListDialog().setTitle(ResourceUtil.getString(R.string.bn_asset_record_select_type))
            .setTitleLineVisible(false)
            .setData(chooseTypes)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColorBlue))
            .setOnItemClick {
                currentType = currentTypes[it].currency
                Applanga.r(binding.tvType, currentTypes[it].currency)
                // Both adapters are cleared so rows of the previous kind are not left on screen
                // while the new first page loads.
                contractAdapter?.setList(null)
                rechargeAdapter?.setList(null)
                updateData(false)
            }.show(supportFragmentManager)
    }
    override fun setListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            updateData(false)
        }
        binding.llType.setOnClickListener {
            showChooseTypeDialog()
        }
    }
    /**
     * With isLoadMore false the refresh spinner is shown and the first page is requested; with
     * true the next page loads under the adapter's load-more footer. Each branch's callback hides
     * the spinner when its request finishes.
     */
    private fun updateData(isLoadMore : Boolean){
        if(!isLoadMore) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        if(currentType == ResourceUtil.getString(R.string.bn_asset_record_type_in_out)) {
            mViewModel?.getMAndBNSpotRecordList(isLoadMore) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }else if(currentType ==ResourceUtil.getString(R.string.bn_asset_record_type_spot_prep)){
            // "MAIN_UMFUTURE" selects spot-to-perpetual transfers and "UMFUTURE_MAIN" the reverse;
            // both report through spotAndPrepRecordListData.
            mViewModel?.getBNSpotPrepRecordList("MAIN_UMFUTURE",isLoadMore) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }else if(currentType ==ResourceUtil.getString(R.string.bn_asset_record_type_prep_spot)){
            mViewModel?.getBNSpotPrepRecordList("UMFUTURE_MAIN",isLoadMore) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }
    override fun startObserve() {
        super.startObserve()
        mViewModel?.spotAndPrepRecordListData?.observe(this){ data ->
            // a page shorter than 20 items means there is nothing more to load
            if(data.size<20){
                contractAdapter?.loadMoreModule?.loadMoreEnd()
            }else{
                contractAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // Page 1 replaces the list and attaches this adapter, which is how the view switches
            // between record kinds; later pages append to both the local copy and the adapter.
            if (mViewModel?.currPage == 1) {
                contractData = data as MutableList<BNSpotPrepAssetItemBean>
                contractAdapter?.setList(data)
                binding.rlvList.adapter = contractAdapter
            }else{
                contractData.addAll(data)
                contractAdapter?.addData(data)
            }
        }
        mViewModel?.mAndSpotListModel?.observe(this){ data ->
            if(data.transactions.size<20){
                rechargeAdapter?.loadMoreModule?.loadMoreEnd()
            }else{
                rechargeAdapter?.loadMoreModule?.loadMoreComplete()
            }
            // Same paging and page-1 rule as above, applied to data.transactions.
            if (mViewModel?.currPage == 1) {
                rechargeData = data.transactions as MutableList<ExchangeTransferOrderItemBean>
                rechargeAdapter?.setList(data.transactions)
                binding.rlvList.adapter = rechargeAdapter
            }else{
                rechargeData.addAll(data.transactions)
                rechargeAdapter?.addData(data.transactions)
            }
        }
    }

    override fun providerVMClass() = BNOrderListViewModel::class.java

    override fun provideViewBinding() = binding

    override fun isDarkStatusBar() = false

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

}
