/*
 * Shows the early-termination order records for one product category. The category comes from the
 * launching intent, or, when none is usable, from the locked category whose next time is soonest.
 * initData requests the order summary. The summaryData observer then fixes productType if needed,
 * builds the adapter and asks for the first order page and the index data, and the orderListData
 * and indexData observers fill the list. productType, assetData and recordAdapter are shared
 * state: the adapter is built only once productType is set, and most actions return early while it
 * is empty. Choosing another category in the dialog reloads the list from its first page.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.invest.cache.ProductCategoryCache
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.UrlBuilder
import com.applanga.android.Applanga
import com.google.android.material.appbar.AppBarLayout
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_invest.model.InvestAssetDataBean
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.common.UserCommonSP
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.widget.AppBarLayout.AppBarStateChangeListener
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.adapter.FinanceRecordAdapter
import com.dornebex.mark.model_invest.databinding.ActivityDualccyEarlyTerminationBinding
import com.dornebex.mark.model_invest.state.EarlyTerminationListViewModel
import com.dornebex.mark.model_invest.ui.dualccy.DualCcySelectCategoryDialog
import unnamed.click
import unnamed.gone
import unnamed.visible

class DualCcyEarlyTerminationActivity : BaseVMActivity<EarlyTerminationListViewModel>() {

    companion object {
        /**
         * A null productType is stored as an empty string, which initView handles the same way as
         * a missing category.
         */
        fun startActivity(context: Context, productType: String?) {
            val intent = Intent(context, DualCcyEarlyTerminationActivity::class.java)
            intent.putExtra("productType", productType ?: "")
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate<ActivityDualccyEarlyTerminationBinding>(
        ActivityDualccyEarlyTerminationBinding::class.java
    )

    /**
     * Stays null until a category is adopted; every order load, the adapter and the guide dialog
     * depend on it.
     */
    private var productType: String? = null
    /**
     * Holds the latest order summary; the category dialog will not open until it has arrived.
     */
    private var assetData: InvestAssetDataBean? = null
    private var recordAdapter: FinanceRecordAdapter? = null
    /**
     * Mirrors the list shown by the adapter: it becomes the first page's list object, and later
     * pages are appended to it.
     */
    private var mData = mutableListOf<OrderItemBean>()

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun providerVMClass(): Class<EarlyTerminationListViewModel> {
        return EarlyTerminationListViewModel::class.java
    }

    override fun getStatusBarColor(): Int = getColor(R.color.bgLightGray)

    override fun initView() {
        val customBinding = binding
        setHeaderBGColor(ResourceUtil.getColor(R.color.bgLightGray))
        setPageTitle(ResourceUtil.getString(R.string.early_termination))
        baseBinding.tvCommonHeaderTitle.gone()
        val category = intent.getStringExtra("productType")
        // The intent category is adopted only if the provider reports it locked; otherwise
        // productType stays null and the first summary picks one.
        if (!TextUtils.isEmpty(category) && AppRouter.getProductCategoryProvider().isCategoryLocked(category)) {
            refreshProductTypeAndView(category!!)
            showGuideDialog()
        }
    }

    override fun isDarkStatusBar(): Boolean = false

    override fun setListener() {
        binding.tvUse.click {
            val transform = AppRouter.getProductCategoryProvider().normalizeCategoryId(productType)
            val helpUrl = UrlBuilder.appendParam(AppConfigHelper.getInvestEarlyTerminationH5(), "category", productType)
                .let { UrlBuilder.appendParam(it, "transform", transform) }
                .let { UrlBuilder.appendParam(it, "categoryName", AppRouter.getProductCategoryProvider().getSubCategoryTitle(productType)) }
                .let { UrlBuilder.appendParam(it, "transformName", AppRouter.getProductCategoryProvider().getSubCategoryTitle(transform)) }
            LogUtils.d("dev4", helpUrl)
            AppRouter.openWeb(helpUrl, "", false, false)
        }
        // Refresh loads nothing until a category is known.
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Both requests use the current category; only the order-list callback stops the
            // refresh spinner.
            productType?.let {
                mViewModel?.getOrderList(productType = it, isLoadMore = false) { binding.swipeRefreshLayout.setRefreshing(false) }
                mViewModel?.getProductBaseCurrencyIndex(productType = it) { }
            } ?: binding.swipeRefreshLayout.setRefreshing(false)
        }
        binding.llType.click {
            // The dialog needs both a current category and summary data to build its choices and
            // mark the selected one.
            if (TextUtils.isEmpty(productType) || assetData == null) {
                return@click
            }
            val catArr = ArrayList<String>()
            // Fills catArr in place with the categories the dialog may offer.
            getCategoryData(catArr, assetData!!)
            DualCcySelectCategoryDialog()
                .setData(data = catArr, assetData = assetData!!)
                .setSelect(mSelectCategoryNum = productType!!)
                .setOnSelect { category ->
                    if (category != productType) {
                        // Updates productType first, so the two requests below and the adapter's
                        // later page loads use the new category.
                        refreshProductTypeAndView(category)
                        showLoading()
                        // Only the error callbacks dismiss loading here; on success the observers
                        // dismiss it.
                        mViewModel?.getOrderList(
                            productType = productType!!,
                            isLoadMore = false,
                            error = { dismissLoading() })
                        mViewModel?.getProductBaseCurrencyIndex(
                            productType = productType!!,
                            error = { dismissLoading() })
                    }
                }
                .show(supportFragmentManager)
        }
        // The page header title is visible only while the app bar is collapsed, which matches
        // initView hiding it at start.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state == State.EXPANDED) {
                    baseBinding.tvCommonHeaderTitle.gone()
                } else if (state == State.COLLAPSED) {
                    baseBinding.tvCommonHeaderTitle.visible()
                }
            }
        })
    }

    override fun startObserve() {
        mViewModel?.let { vm ->
            vm.orderListData.observe(this) {
                dismissLoading()
                // If the adapter is not built yet, the page is dropped, but loading has already
                // been dismissed.
                recordAdapter?.let { adapter ->
                    binding.swipeRefreshLayout.setRefreshing(false)
                    // A page with fewer than 20 items ends paging. A full page of exactly 20 keeps
                    // load-more on, so the next request may come back empty and end it then.
                    if (it.size < 20) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // pageNum 0 means a fresh first page, so the list is replaced rather than
                    // appended to.
                    if (vm.pageNum == 0) {
                        mData = it as MutableList<OrderItemBean>
                        adapter.setList(it)
                    } else {
                        mData.addAll(it)
                        adapter.addData(it)
                    }
                }
            }
            vm.summaryData.observe(this) {
                dismissLoading()
                assetData = it
                // Only a summary that arrives with no category chosen sets up the page. Later
                // summaries, or a category taken from the intent, skip this block.
                if (TextUtils.isEmpty(productType)) {
                    val category = getRecentlyProductType(data = it)
                    refreshProductTypeAndView(category)
                    showGuideDialog()
                    initAdapter()
                    showLoading()
                    mViewModel?.getOrderList(
                        productType = productType!!,
                        isLoadMore = false,
                        error = { dismissLoading() })
                    mViewModel?.getProductBaseCurrencyIndex(
                        productType = productType!!,
                        error = { dismissLoading() })
                }
                val amount = getTotalAmount(it)
                // Exactly 1 uses the singular string, and any other total, including 0, uses the
                // plural one.
                if (amount == 1) {
                    val value = String.format(ResourceUtil.getString(R.string.early_termination_list_total_amount), amount)
                    Applanga.r(binding.tvTotalAmount, value)
                } else {
                    val value = String.format(ResourceUtil.getString(R.string.early_termination_list_total_amounts), amount)
                    Applanga.r(binding.tvTotalAmount, value)
                }
                // The active amount counts only the currently selected category.
                if (getOneAmount(data = assetData!!) > 0) {
                    val value = String.format(ResourceUtil.getString(R.string.early_termination_list_active_amount),
                        getOneAmount(data = assetData!!))
                    Applanga.r(binding.tvActiveAmount, value)
                } else {
                    Applanga.r(binding.tvActiveAmount, ResourceUtil.getString(R.string.early_termination_list_active_no_amount))
                }
            }
            vm.indexData.observe(this) {
                recordAdapter?.setLinkedPrice(it)
            }
        }
    }

    /**
     * Returns the holding_qty of the first asset whose category matches productType. A blank
     * quantity or no matching asset gives 0.
     */
    private fun getOneAmount(data: InvestAssetDataBean): Int {
        var totalAmount = 0
        for (total in data.assets) {
            if (productType == total.category_num) {
                totalAmount = if (TextUtils.isEmpty(total.holding_qty)) 0 else total.holding_qty.toInt()
                break
            }
        }
        return totalAmount
    }

    /**
     * Sums holding_qty over every asset in a locked category, counting blanks as 0. For example,
     * locked assets with "2", "" and "3" give 5.
     */
    private fun getTotalAmount(data: InvestAssetDataBean): Int {
        var totalAmount = 0
        for (total in data.assets) {
            if (AppRouter.getProductCategoryProvider().isCategoryLocked(total.category_num)) {
                totalAmount += if (TextUtils.isEmpty(total.holding_qty)) 0 else total.holding_qty.toInt()
            }
        }
        return totalAmount
    }

    /**
     * Picks the locked category with the smallest non-zero nextTime, and on a tie keeps the
     * earlier one. For example, nextTime 500 for "3", 200 for "7" and 0 for "9" gives "7". If no
     * asset qualifies, it returns "1".
     */
    private fun getRecentlyProductType(data: InvestAssetDataBean): String {
        var nextTime = Long.MAX_VALUE
        var category = "1"
        for (total in data.assets) {
            if (total.nextTime != 0L && total.nextTime < nextTime && AppRouter.getProductCategoryProvider().isCategoryLocked(total.category_num)) {
                nextTime = total.nextTime
                category = total.category_num
            }
        }
        return category
    }

    /**
     * Clears the list and refills it in a fixed order. "1", "3", "7" and "9" need only a closed
     * status, while "18", "20", "35" and "36" also need a positive holding. It returns the same
     * list it was given.
     */
    private fun getCategoryData(data: ArrayList<String>, assetData: InvestAssetDataBean): MutableList<String> {
        data.clear()
        if (ProductCategoryCache.isStatusClosed("1"))
            data.add("1")
        if (ProductCategoryCache.isStatusClosed("3"))
            data.add("3")
        if (ProductCategoryCache.isStatusClosed("7"))
            data.add("7")
        if (ProductCategoryCache.isStatusClosed("9"))
            data.add("9")
        if (ProductCategoryCache.isStatusClosed("18")) {
            if (hasActiveAndOpen("18", assetData = assetData)) {
                data.add("18")
            }
        }
        if (ProductCategoryCache.isStatusClosed("20")) {
            if (hasActiveAndOpen("20", assetData = assetData)) {
                data.add("20")
            }
        }
        if (ProductCategoryCache.isStatusClosed("35")) {
            if (hasActiveAndOpen("35", assetData = assetData)) {
                data.add("35")
            }
        }
        if (ProductCategoryCache.isStatusClosed("36")) {
            if (hasActiveAndOpen("36", assetData = assetData)) {
                data.add("36")
            }
        }

        return data
    }

    // The last entry of the given category decides the result.
    private fun hasActiveAndOpen(productType: String, assetData: InvestAssetDataBean): Boolean {
        // Stays false when no asset has the category.
        var result = false
        for (total in assetData.assets) {
            if (productType == total.category_num) {
                result = TextUtils.isEmpty(total.holding_qty).not() && total.holding_qty.toInt() > 0
            }
        }
        return result
    }

    /**
     * Order requests are sent here only if initView already set productType; otherwise the
     * summaryData observer sends them. The summary is always requested.
     */
    override fun initData() {
        initAdapter()
        mViewModel?.let {
            showLoading()
            productType?.let { itProductTYpe ->
                mViewModel?.getOrderList(productType = itProductTYpe, isLoadMore = false) { dismissLoading() }
                mViewModel?.getProductBaseCurrencyIndex(productType = itProductTYpe) { dismissLoading() }
            }
            it.getOrderSummary {
                dismissLoading()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    /**
     * Does nothing without a category, which is why the summary observer calls it again after
     * choosing one. Each call creates a new adapter that replaces the old one.
     */
    private fun initAdapter() {
        if (TextUtils.isEmpty(productType)) {
            return
        }
        recordAdapter = FinanceRecordAdapter(this, R.layout.item_product_purchase, productType)
        recordAdapter?.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_termination_empty, null))
        recordAdapter?.setOnItemClickListener { adapter, _, position ->
            val pos = adapter.getItem(position) as OrderItemBean
            // Rows with an empty order_id ignore taps.
            if (TextUtils.isEmpty(pos.order_id)) {
                return@setOnItemClickListener
            }

            AppRouter.getProductCategoryProvider().openProductList(this@DualCcyEarlyTerminationActivity, pos.order_id, productType)
        }
        // Later pages are requested with isLoadMore true, and a failed load is ignored.
        recordAdapter?.loadMoreModule?.setOnLoadMoreListener {
            productType?.let { mViewModel?.getOrderList(productType = it, isLoadMore = true, error = { }) }
        }
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = recordAdapter
    }

    /**
     * productType is assigned before the icon, the name text and the index view are updated, so
     * each of them reads the new category.
     */
    private fun refreshProductTypeAndView(category: String) {
        productType = category
        DualCcySelectCategoryDialog.setCategoryIcon(productType, binding.ivIconType)
        Applanga.r(binding.tvTypeName, AppRouter.getProductCategoryProvider().formatAmountText(this, productType, ""))

        binding.indexView.setData(
            this,
            AppRouter.getProductCategoryProvider().getCategoryAlias(productType!!),
            true
        )
    }

    /**
     * The guide shows at most once for the user: the stored flag defaults to true and is set to
     * false right after the first show. It is given an empty order id and linked price and a
     * remaining amount of zero.
     */
    private fun showGuideDialog() {
        if (TextUtils.isEmpty(productType)) {
            return
        }
        if (UserCommonSP.getBoolean("dualccy_early_termination_guide", true)) {
            val data = Bundle()
            data.putString("orderId", "")
            data.putString("productType", productType!!)
            data.putString("linkedPrice", "")
            data.putFloat("remainAmount", 0F)
            val dialog = DualCcyEarlyTerminationGuideDialog().also { it.arguments = data }
            dialog.show(supportFragmentManager)
            UserCommonSP.putBoolean("dualccy_early_termination_guide", false)
        }
    }
}
