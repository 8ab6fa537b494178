/*
 * Keeps a map from module code strings to the view holders of home-screen modules, and fills those
 * views with product data. updateModule must run first for a code: it sets the title, the "more"
 * link and a horizontal list, and then registers the holder in moduleViewMap. Each update method
 * looks up its own fixed code, so an unregistered code gets no data. Pager modules take the
 * adapter handed in and show a page indicator only when there is more than one item, while list
 * modules build a new adapter on every call. The grid module also rebuilds shared pair lists in
 * AppConstant, subscribes to index updates, observes pushed indexes and fetches the latest rates
 * over HTTP.
 */
package com.dornebex.mark.model_home

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.AppRouter
import app.network3.CallbackApiClient
import app.network3.BaseCallback
import app.resource.LoginUtil
import app.resource.UrlBuilder
import home.api.HomeApi
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import com.applanga.android.Applanga
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dornebex.frame.AppConstant
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.api_invest.model.FeaturedProductBean
import com.dornebex.mark.api_invest.model.FundProductBean
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.MatrixIndexBean
import com.dornebex.mark.api_trade.model.MatrixIndexListBean
import com.dornebex.mark.common_base.adapter.VBViewHolder
import com.dornebex.mark.home.adapter.HomeFixedIncomeAdapter
import com.dornebex.mark.model_home.adapter.HomeAccumulatorAdapter
import com.dornebex.mark.model_home.adapter.HomeDeFiMiningAdapter
import com.dornebex.mark.model_home.adapter.HomeFundNewAdapter
import com.dornebex.mark.model_home.adapter.HomeGridAdapter
import com.dornebex.mark.model_home.adapter.HomeSharkAdapter
import com.dornebex.mark.model_home.adapter.HomeSmartTrendAdapter
import com.dornebex.mark.model_home.adapter.HomeStructuredTradingAdapter
import com.dornebex.mark.model_home.databinding.ItemHomeDefiMiningBinding
import com.dornebex.mark.model_home.databinding.ItemHomeFixedIncomeBinding
import com.dornebex.mark.model_home.databinding.ItemHomeSmartTrendBinding
import com.dornebex.mark.model_home.databinding.ItemHomeStructuredTradingBinding
import com.dornebex.mark.model_home.model.HomeLoanModuleData
import com.dornebex.mark.model_home.model.HomeLoanProductBean
import com.dornebex.mark.model_home.model.HomeModuleItemBean
import com.dornebex.mark.model_home.model.ModuleViewItemBean
import retrofit2.Response
import unnamed.click
import unnamed.gone
import unnamed.visible

class HomeModuleManagerUtil(val context: Context) {
    /**
     * Keyed by module code and filled only by updateModule, so a second call with the same code
     * replaces the earlier holder.
     */
    var moduleViewMap: MutableMap<String, ModuleViewItemBean> = HashMap()
    /**
     * Holds the observer that updateGridModuleData last registered on latestIndex, so the next
     * call can remove it before adding a new one and repeated refreshes do not stack redraw
     * observers.
     */
    private var gridIndexObserver: Observer<Any?>? = null

    /**
     * An empty or unknown code, or a holder without layoutModule, makes this do nothing.
     */
    fun setModuleVisible(moduleCode: String?, isVisible: Boolean) {
        getModuleView(moduleCode)?.let {
            val layout = it.layoutModule
            layout?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun updateModule(moduleConfigBean: HomeModuleItemBean?, moduleViewBean: ModuleViewItemBean?) {
        // If either argument is null, the method returns before registering, so later lookups for
        // that code find nothing.
        if (moduleViewBean == null || moduleConfigBean == null) {
            return
        }
        moduleViewBean.tvName?.let {
            Applanga.r(it, moduleConfigBean.desc)
        }

        moduleViewBean.tvAll?.let {
            val more_url = moduleConfigBean.more_url
            // A null or empty more_url hides the "all" link; otherwise a click handler is attached
            // that routes through AppRouter.
            if (TextUtils.isEmpty(more_url)) {
                moduleViewBean.tvAll.gone()
            } else {
                moduleViewBean.tvAll.visible()
                moduleViewBean.tvAll.click {
                    if (moduleConfigBean.isNeed_login && LoginUtil.isLogin()) {
                        AppRouter.getUserInfoProvider().openLogin(context, 0)
                    } else {
                        AppRouter.openWeb(more_url, "", false, false)
                    }
                }
            }
        }
        moduleViewBean.recyclerView?.setHasFixedSize(true)
        // Every module list scrolls horizontally, and the decoration gets 15dp converted to pixels
        // for this context.
        moduleViewBean.recyclerView?.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
        moduleViewBean.recyclerView?.addItemDecoration(Common15LeftDecoration(UnitUtil.dip2px(context, 15f)))
        // Registration comes last, after the views are set up; moduleConfigBean.code is the key
        // that every later lookup uses.
        moduleViewMap.put(moduleConfigBean.code, moduleViewBean)
    }

    fun getModuleLayout(moduleCode: String?): ConstraintLayout? {
        return getModuleView(moduleCode)?.layoutModule
    }

    fun getModuleView(moduleCode: String?): ModuleViewItemBean? {
        // TextUtils.isEmpty treats null and "" alike, so both return null without touching the
        // map.
        return if (TextUtils.isEmpty(moduleCode)) {
            null
        } else {
            moduleViewMap.get(moduleCode)
        }
    }

    /**
     * Never returns null: an empty or unknown code gets a fresh ModuleViewItemBean that is not put
     * in the map, so changes to it reach no registered module.
     */
    fun getNewModuleView(moduleCode: String?): ModuleViewItemBean {
        return if (TextUtils.isEmpty(moduleCode)) {
            ModuleViewItemBean()
        } else {
            getModuleView(moduleCode) ?: ModuleViewItemBean()
        }
    }

    /**
     * Shows module "10" only when it is registered, an adapter is given and the list is non-empty;
     * in any other case a registered layout is hidden.
     */
    fun updateSharkFinData(
        sharkAdapter: HomeSharkAdapter?,
        sharkProductList: List<FeaturedProductBean>?
    ) {
        val moduleView = getModuleView("10")
        if (moduleView != null && sharkAdapter != null && !sharkProductList.isNullOrEmpty()) {
            moduleView.viewPager?.let {
                it.adapter = sharkAdapter
            }
            sharkAdapter.setList(sharkProductList)

            // With two products, the indicator is shown and bound to the pager; with one product
            // it is hidden, since there is only a single page.
            if (sharkProductList.size > 1) {
                moduleView.indicator?.visible()
                moduleView.indicator.setViewPager2(moduleView.viewPager)
            } else {
                moduleView.indicator.gone()
            }
            moduleView.layoutModule?.visible()
        } else {
            moduleView?.layoutModule?.gone()
        }
    }

    /**
     * Follows the same flow as updateSharkFinData for code "13", but first clears the timers of
     * the adapter currently attached.
     */
    fun updateFundData(
        fundAdapter: HomeFundNewAdapter?,
        fundProductList: List<FundProductBean>?
    ) {
        val moduleView = getModuleView("13")
        // The adapter it replaces stops its countdowns, so they no longer run statusChanged.
        (moduleView?.viewPager?.adapter as? HomeFundNewAdapter)?.clearTimer()
        // The clearTimer call above runs even when the module ends up hidden. If fundAdapter is
        // the instance already attached, its own timers are cleared before setList refills it.
        if (moduleView != null && fundAdapter != null && !fundProductList.isNullOrEmpty()) {
            moduleView.viewPager?.let {
                it.adapter = fundAdapter
            }
            fundAdapter.setList(fundProductList)

            if (fundProductList.size > 1) {
                moduleView.indicator?.visible()
                moduleView.indicator.setViewPager2(moduleView.viewPager)
            } else {
                moduleView.indicator.gone()
            }
            moduleView.layoutModule?.visible()
        } else {
            moduleView?.layoutModule?.gone()
        }
    }

    /**
     * Follows the same flow as updateFundData for code "22", using HomeAccumulatorAdapter and its
     * timers.
     */
    fun updateAccumulatorData(
        accumulatorAdapter: HomeAccumulatorAdapter?,
        productList: List<HomeLoanProductBean>?
    ) {
        val moduleView = getModuleView("22")
        // The adapter it replaces stops its countdowns, so they no longer run timeUp.
        (moduleView?.viewPager?.adapter as? HomeAccumulatorAdapter)?.clearTimer()
        if (moduleView != null && accumulatorAdapter != null && !productList.isNullOrEmpty()) {
            moduleView.viewPager?.let {
                it.adapter = accumulatorAdapter
            }
            accumulatorAdapter.setList(productList)

            if (productList.size > 1) {
                moduleView.indicator?.visible()
                moduleView.indicator.setViewPager2(moduleView.viewPager)
            } else {
                moduleView.indicator.gone()
            }
            moduleView.layoutModule?.visible()
        } else {
            moduleView?.layoutModule?.gone()
        }
    }

    fun updateAllLoanData(context: Context?, loanModuleData: HomeLoanModuleData?) {
        // A null context or null data returns early; apart from this check, the context is not
        // used here.
        if (context == null || loanModuleData == null) {
            return
        }

        // Each list module refreshes only if its code is registered. Here the registration key "4"
        // is paired with the product list key "24", while the other three modules use the same key
        // for both.
        if (moduleViewMap.containsKey("4"))
            updateFixedIncomeData(loanModuleData.getLoanProductList("24"))

        if (moduleViewMap.containsKey("21"))
            updateSmartTradeData(loanModuleData.getLoanProductList("21"))

        if (moduleViewMap.containsKey("20"))
            updateDeFiMiningData(loanModuleData.getLoanProductList("20"))

        if (moduleViewMap.containsKey("23"))
            updateStructuredData(loanModuleData.getLoanProductList("23"))
    }

    /**
     * Builds a new HomeFixedIncomeAdapter on every call instead of reusing the attached one; a
     * null or empty list hides the module.
     */
    private fun updateFixedIncomeData(productList: List<HomeLoanProductBean>?) {
        val moduleView = getModuleView("4")
        if (moduleView != null && !productList.isNullOrEmpty()) {
            val tRvAdapter: BaseQuickAdapter<HomeLoanProductBean, VBViewHolder<ItemHomeFixedIncomeBinding>> = HomeFixedIncomeAdapter()
            moduleView.recyclerView?.setAdapter(tRvAdapter)
            tRvAdapter.setList(productList)

            moduleView.layoutModule?.visible()
        } else {
            moduleView?.layoutModule?.gone()
        }
    }

    /**
     * Same pattern as updateFixedIncomeData for code "21", with HomeSmartTrendAdapter.
     */
    private fun updateSmartTradeData(productList: List<HomeLoanProductBean>?) {
        val moduleView = getModuleView("21")
        if (moduleView != null && !productList.isNullOrEmpty()) {
            val tRvAdapter: BaseQuickAdapter<HomeLoanProductBean, VBViewHolder<ItemHomeSmartTrendBinding>> = HomeSmartTrendAdapter()
            moduleView.recyclerView?.setAdapter(tRvAdapter)
            tRvAdapter.setList(productList)

            moduleView.layoutModule?.visible()
        } else {
            moduleView?.layoutModule?.gone()
        }
    }

    /**
     * Same pattern for code "20", with HomeDeFiMiningAdapter.
     */
    private fun updateDeFiMiningData(productList: List<HomeLoanProductBean>?) {
        val moduleView = getModuleView("20")
        if (moduleView != null && !productList.isNullOrEmpty()) {
            val tRvAdapter: BaseQuickAdapter<HomeLoanProductBean, VBViewHolder<ItemHomeDefiMiningBinding>> = HomeDeFiMiningAdapter()
            moduleView.recyclerView?.setAdapter(tRvAdapter)
            tRvAdapter.setList(productList)

            moduleView.layoutModule?.visible()
        } else {
            moduleView?.layoutModule?.gone()
        }
    }

    /**
     * Same pattern for code "23", with HomeStructuredTradingAdapter.
     */
    private fun updateStructuredData(productList: List<HomeLoanProductBean>?) {
        val moduleView = getModuleView("23")
        if (moduleView != null && !productList.isNullOrEmpty()) {
            val tRvAdapter: BaseQuickAdapter<HomeLoanProductBean, VBViewHolder<ItemHomeStructuredTradingBinding>> = HomeStructuredTradingAdapter()
            moduleView.recyclerView?.setAdapter(tRvAdapter)
            tRvAdapter.setList(productList)

            moduleView.layoutModule?.visible()
        } else {
            moduleView?.layoutModule?.gone()
        }
    }

    fun updateGridModuleData(activity: AppCompatActivity) {
        // The grid pairs come from the trade pair DAO; a null or empty result hides module "27"
        // and skips all subscription and fetching.
        val gridPairList = TradeARouterCommon.getTradePairDao().getHomeModuleGridPairs()
        val moduleView = getModuleView("27")
        if (moduleView != null && !gridPairList.isNullOrEmpty()) {
            val baseCurrencies: MutableList<String> = ArrayList()
            val quotedCurrencies: MutableList<String> = ArrayList()
            // AppConstant.gridPairList is shared static state, so it is rebuilt from scratch to
            // keep repeated calls from adding duplicate symbols.
            if (!AppConstant.gridPairList.isEmpty()) {
                AppConstant.gridPairList.clear()
            }
            // The three lists stay index-aligned: entries i of baseCurrencies and quotedCurrencies
            // belong to the symbol at entry i.
            for (tradePairBean in gridPairList) {
                AppConstant.gridPairList.add(tradePairBean.symbol)
                baseCurrencies.add(tradePairBean.baseCurrency)
                quotedCurrencies.add(tradePairBean.quoteCurrency)
            }

            // allPairList is reused in place, not copied: it is cleared and refilled with
            // pairList, gridPairList, hotTradeList and newTradeList in that order. Duplicates are
            // kept, so pairList [A, B] plus gridPairList [B] yields [A, B, B, ...]. The whole list
            // is then subscribed.
            val fetchIndexList = AppConstant.allPairList
            fetchIndexList.clear()
            fetchIndexList.addAll(AppConstant.pairList)
            fetchIndexList.addAll(AppConstant.gridPairList)
            fetchIndexList.addAll(AppConstant.hotTradeList)
            fetchIndexList.addAll(AppConstant.newTradeList)
            IndexSubscribeUtil.subscribeIndexes("subscribe", fetchIndexList)

            // The adapter is tied to the activity passed in and receives the DAO pairs in their
            // stored order.
            val tRvAdapter = HomeGridAdapter(activity)
            moduleView.recyclerView?.setAdapter(tRvAdapter)
            tRvAdapter.setList(gridPairList)

            moduleView.layoutModule?.visible()

            // 监听WS
            gridIndexObserver?.let { IndexDataHub.getInstance().latestIndex.removeObserver(it) }
            // Any latestIndex emission redraws the whole grid. The observer is bound to the
            // activity's lifecycle, so it stops delivering once that activity is destroyed.
            val indexObserver = Observer<Any?> { tRvAdapter.notifyDataSetChanged() }
            gridIndexObserver = indexObserver
            IndexDataHub.getInstance().latestIndex.observe(activity, indexObserver)
            // 立即获取HTTP数据
            val params: MutableMap<String, Any> = HashMap()
            // The request sends the base and quote currency lists built in the loop above.
            params["baseCurrencies"] = baseCurrencies
            params["quotedCurrencies"] = quotedCurrencies

            val url = UrlBuilder.buildUrl("rate/anon/latestRate")
            val api = CallbackApiClient.getInstance().createService(HomeApi::class.java).getMatrixIndexList(url, params)
            api.enqueue(object : BaseCallback<MatrixIndexListBean>() {
                // A null response, body or data list leaves the adapter with only what the pushed
                // index updates supply.
                override fun onSuccess(response: Response<MatrixIndexListBean>?) {
                    if (response != null) {
                        val bean = response.body()
                        if (bean != null) {
                            val datas: MutableList<MatrixIndexBean>? = bean.data
                            if (datas != null) {
                                tRvAdapter.updateHttpIndex(datas)
                            }
                        }
                    }
                }

                // Failures are ignored, and the grid keeps showing whatever latestIndex delivers.
                override fun onError(errorCode: Int, errorMsg: String?) {
                }
            })
        } else {
            // The module is hidden when code "27" is registered but there are no grid pairs; an
            // unregistered code leaves nothing to hide.
            moduleView?.layoutModule?.gone()
        }
    }
}
