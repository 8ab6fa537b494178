/*
 * Shows a list of asset records loaded through the view model and lets the user narrow it by
 * record type, currency and income direction, each picked from a list dialog. Every list that
 * assetRecordListData delivers is kept whole in mData and then run through filterListData. Each
 * dialog choice updates one of three filter strings and its label, then filters again. The filter
 * state holds localized display text, so the "all" values and the type names are compared as
 * resource strings. startActivity passes the starting currency and a boolean flag as intent
 * extras, and initView reads them.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.adapter.BNAssetRecordAdapter
import com.dornebex.mark.model_trade.bn_link.viewmodel.BNOrderListViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBnAssetRecordBinding
import com.dornebex.mark.model_trade.model.BNAssetRecordBean
import app.decimal.DecimalUtils
import app.resource.ResourceUtil

@Route(path = "/model_trade/BNContractAssetRecordActivity")
class BNContractAssetRecordActivity : BaseVMActivity<BNOrderListViewModel>(){
    private val binding by ActivityViewBindingDelegate(ActivityBnAssetRecordBinding::class.java)
    /**
     * Each constant's type string is the same as its name and is compared with a record's
     * incomeType.
     */
    enum class BNAssetRecordType(val type:String){
        TRANSFER("TRANSFER"),
        COMMISSION("COMMISSION"),
        REALIZED_PNL("REALIZED_PNL"),
        FUNDING_FEE("FUNDING_FEE"),
        INSURANCE_CLEAR("INSURANCE_CLEAR")
    }
    private var listAdapter: BNAssetRecordAdapter? = null
    private var mData: List<BNAssetRecordBean>? = null
    /**
     * Each filter holds the label text last chosen. It starts at the matching "all" label, and
     * that label turns its filter off.
     */
    private var currentType = ResourceUtil.getString(R.string.bn_asset_record_all_types)
    private var currentCurrency = ResourceUtil.getString(R.string.bn_asset_record_all_currency)
    private var currentIncome = ResourceUtil.getString(R.string.bn_asset_record_all_income)
    /**
     * Set from the "from" extra and passed to the view model through setIsSubAccount.
     */
    private var isLeadTrade = false
    /**
     * Builds the shown list from mData each time, so a change to one filter never drops the other
     * two. The filters run in order: type, then currency, then income direction.
     */
    private fun filterListData(){
        // A null or empty mData goes to the adapter as it is, so the adapter can show its empty
        // view.
        if (mData.isNullOrEmpty()){
            listAdapter?.setList(mData)
            return
        }
        // mData is non-null here because the check above returned otherwise.
        var listData: List<BNAssetRecordBean> = mData!!
        //按类型过滤
        if (currentType != ResourceUtil.getString(R.string.bn_asset_record_all_types)){
            // The chosen label is matched to an income type. For example, the fee label keeps only
            // COMMISSION records. Any label that matches no branch leaves the list unchanged.
            listData = when(currentType){
                ResourceUtil.getString(R.string.bn_asset_record_type_transfer)->{
                    listData.filter {
                        it.incomeType == BNAssetRecordType.TRANSFER.type
                    }
                }
                ResourceUtil.getString(R.string.bn_asset_record_type_fee)->{
                    listData.filter {
                        it.incomeType == BNAssetRecordType.COMMISSION.type
                    }
                }
                ResourceUtil.getString(R.string.bn_asset_record_type_profit)->{
                    listData.filter {
                        it.incomeType == BNAssetRecordType.REALIZED_PNL.type
                    }
                }
                ResourceUtil.getString(R.string.bn_asset_record_type_rate)->{
                    listData.filter {
                        it.incomeType == BNAssetRecordType.FUNDING_FEE.type
                    }
                }
                ResourceUtil.getString(R.string.bn_asset_record_type_clear)->{
                    listData.filter {
                        it.incomeType == BNAssetRecordType.INSURANCE_CLEAR.type
                    }
                }
                else -> listData
            }
        }
        //按币种过滤
        if (currentCurrency != ResourceUtil.getString(R.string.bn_asset_record_all_currency)){
            // The currency label must equal the record's asset string exactly.
            listData = listData.filter {
                it.asset == currentCurrency
            }
        }
        if (currentIncome!= ResourceUtil.getString(R.string.bn_asset_record_all_income)){
            // The income label keeps income above zero and the pay label keeps income below zero,
            // so records with zero income drop out under either choice. For example, income "-0.5"
            // compares below "0" and is kept only under pay.
            listData = when(currentIncome){
                ResourceUtil.getString(R.string.bn_asset_record_type_income)->{
                    listData.filter {
                        DecimalUtils.compare(it.income,"0") > 0
                    }
                }
                ResourceUtil.getString(R.string.bn_asset_record_type_pay)->{
                    listData.filter {
                        DecimalUtils.compare(it.income,"0") < 0
                    }
                }
                else -> listData
            }
        }
        listAdapter?.setList(listData)
    }
    private fun showChooseTypeDialog(){
        // The dialog shows each item's currency text, and the tapped index maps back to the same
        // item. Its text becomes the filter value and the label.
        val typeList = mViewModel?.getAssetTypeList()!!
        val dialogData = typeList.map { it.currency }
        CommonListDialog()
            .setTitle(ResourceUtil.getString(R.string.bn_asset_record_select_type))
            .setTitleLineVisible(false)
            .setData(dialogData)
            .setCancelVisible(false)
            .setCurrent(binding.tvType.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColorBlue))
            .setOnItemClick {
                // The label text is stored as the filter value, so the when branches in
                // filterListData must match these same strings.
                this.currentType = typeList[it].currency
                Applanga.r(binding.tvType,typeList[it].currency)
                filterListData()
            }
            .show(supportFragmentManager)
    }
    private fun showChooseCurrencyDialog(){
        // Works like the type dialog. The chosen text is compared directly with each record's
        // asset.
        val currencyList = mViewModel?.getAssetCurrencyList()!!
        val dialogData = currencyList.map { it.currency }
        CommonListDialog()
            .setTitle(ResourceUtil.getString(R.string.bn_asset_record_select_currency))
            .setTitleLineVisible(false)
            .setData(dialogData)
            .setCancelVisible(false)
            .setCurrent(binding.tvCurrency.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColorBlue))
            .setOnItemClick {
                this.currentCurrency = currencyList[it].currency
                Applanga.r(binding.tvCurrency,currencyList[it].currency)
                filterListData()
            }
            .show(supportFragmentManager)
    }
    private fun showChooseIncomeDialog(){
        // Works like the type dialog. The chosen text must equal the income or pay label for the
        // direction filter to change anything.
        val incomeList = mViewModel?.getAssetFlowList()!!
        val dialogData = incomeList.map { it.currency }
        CommonListDialog()
            .setTitle(ResourceUtil.getString(R.string.bn_asset_record_select_income))
            .setTitleLineVisible(false)
            .setData(dialogData)
            .setCancelVisible(false)
            .setCurrent(binding.tvFlow.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColorBlue))
            .setOnItemClick {
                this.currentIncome = incomeList[it].currency
                Applanga.r(binding.tvFlow,incomeList[it].currency)
                filterListData()
            }
            .show(supportFragmentManager)
    }
    override fun initView() {
        intent?.apply {
            val currency = getStringExtra("currency")
            // With no currency extra, the currency filter starts at the all-currency label, which
            // means no filter.
            currentCurrency = currency?:ResourceUtil.getString(R.string.bn_asset_record_all_currency)
            isLeadTrade = getBooleanExtra("from",false)
            mViewModel?.setIsSubAccount(isLeadTrade)
            // Shows the starting currency so the label matches the filter before any data arrives.
            Applanga.r(binding.tvCurrency,currentCurrency)
        }
        listAdapter = BNAssetRecordAdapter()
        // The empty view replaces its description text with the no-data string for this screen.
        listAdapter?.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty,null).apply {
            Applanga.r(findViewById<TextView>(R.id.tvEmptyDesc), ResourceUtil.getString(R.string.bn_asset_record_no_data))
        })
        // A footer from view_only_seven_days is added below the list.
        listAdapter?.addFooterView(LayoutInflater.from(this).inflate(R.layout.view_only_seven_days,null))
        binding.rlvList.apply {
            layoutManager = LinearLayoutManager(this@BNContractAssetRecordActivity)
            adapter = listAdapter
        }
    }

    override fun initData() {
        // The refresh indicator is shown by hand for the first load, and the request callback
        // hides it.
        binding.swipeRefreshLayout.isRefreshing = true
        val map = hashMapOf<String, Any>()
        // One request asks for up to 1000 records. There is no paging, so all filtering happens on
        // this one result.
        map["limit"] = 1000
        mViewModel?.getAssetRecordList(map) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * 添加事件监听
     */
    override fun setListener() {
        // Pull-to-refresh sends the same request as initData. The new list passes through the
        // observer, so the current filters are applied to it again.
        binding.swipeRefreshLayout.setOnRefreshListener {
            val map = hashMapOf<String, Any>()
            map["limit"] = 1000
            mViewModel?.getAssetRecordList(map) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
        binding.llType.setOnClickListener {
            showChooseTypeDialog()
        }
        binding.llSymbol.setOnClickListener {
            showChooseCurrencyDialog()
        }
        binding.llFlow.setOnClickListener {
            showChooseIncomeDialog()
        }
    }

    override fun initHeader() {
        super.initHeader()
        setPageTitle(ResourceUtil.getString(R.string.bn_asset_record))
    }
    override fun startObserve() {
        super.startObserve()
        // Each emitted list replaces mData completely before the filters run again.
        mViewModel?.assetRecordListData!!.observe(this){list->
            mData = list
            filterListData()
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun attachBaseContext(context: Context?) {
        // The base context is wrapped with Applanga.u before it is attached.
        super.attachBaseContext(Applanga.u(context))
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }
    override fun providerVMClass(): Class<BNOrderListViewModel> {
        return BNOrderListViewModel::class.java
    }

    companion object{
        @JvmStatic
        fun startActivity(context: Activity, currency:String = ResourceUtil.getString(R.string.bn_asset_record_all_currency), isLeadTrade:Boolean = false){
            val intent = Intent(context, BNContractAssetRecordActivity::class.java)
            // These extra keys must match the ones read in initView.
            intent.putExtra("currency",currency)
            intent.putExtra("from",isLeadTrade)
            context.startActivity(intent)
        }
    }
}
