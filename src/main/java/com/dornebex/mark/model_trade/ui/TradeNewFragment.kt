/*
 * Runs the trade screen as a ViewPager of seven tabs: swap, spot, one contract page, public, and
 * three placeholder tabs whose clicks open other screens. Selecting a page first rebuilds the
 * announcement bar from router lists and fetched announcements, then starts that tab's KYC check,
 * then calls a hook on the page's fragment. KYC results come back through a VerifyListener and go
 * to the child fragment that matches the kyc type string. Which contract fragment sits at index 2
 * is saved under "trade_contract_current_page". It is swapped when either activity-scoped
 * pair-select view model reports a manual pick, or when a host pushes contract data.
 */
package com.dornebex.mark.model_trade.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.document.InvestAppRouter
import app.home.router.HomeRouter
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.prefs.MarkDataStore
import com.applanga.android.Applanga
import com.google.android.material.appbar.AppBarLayout
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.ui.EmptyFragment
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.ui.bn.BNContractFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.OkXContractFragment
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.databinding.FragmentNewTradeBinding
import com.dornebex.mark.model_trade.persion.ui.PublicFragment
import com.dornebex.mark.model_trade.viewmodel.BNPairSelectViewModel
import com.dornebex.mark.model_trade.viewmodel.BNSwapDrawerViewModel
import com.dornebex.mark.model_trade.viewmodel.OKXPairSelectViewModel
import com.dornebex.mark.model_trade.viewmodel.SwapDrawerViewModel
import com.dornebex.mark.model_trade.viewmodel.TradeViewModel
import unnamed.gone
import unnamed.visible

/**
 * 交易页面，包含swap/spot/contract等tab
 */
class TradeNewFragment : BaseVmFragment<TradeViewModel>() {

    /**
     * Every view access in this fragment goes through this binding, and provideViewBinding hands
     * the same object to the base class.
     */
    private val binding: FragmentNewTradeBinding by FragmentViewBindingDelegate(FragmentNewTradeBinding::class.java,this)


    /**
     * The child fragments are kept as fields so that KYC results, page hooks and pushed updates
     * can reach them after the pager holds them.
     */
    private var swapFragment: SwapAigoFragment? = null
    private var spotFragment: SpotFragment? = null

    /**
     * Both contract fragments are created in initView, but only one is in fragments at a time;
     * switchContractFragment swaps them at index 2.
     */
    private var okXContractFragment: OkXContractFragment? = null
    private var bnContractFragment: BNContractFragment? = null

    // 是否从其他界面如首页跳转到futures
    private var isFromOther = false

    // The page it opens on (TradeBaseFragment hands on one asked for before this fragment existed).
    var startTab = 2
    // The spot page and pair it opens on (handed on the same way).
    var startSpotData: Bundle? = null

    // 是否正在请求contract的kyc
    var isContractCheckLimit = false
        /**
         * checkKyc(2) sets this to true and the kycRequest callbacks reset it to false, so it
         * stays true while a request is waiting for a result.
         */
        private set

    private var okxContractPairViewModel: OKXPairSelectViewModel? = null
    private var bnContractPairViewModel: BNPairSelectViewModel? = null

    private var drawerViewModel: SwapDrawerViewModel? = null
    private var bnDrawerViewModel: BNSwapDrawerViewModel? = null

    /**currentItem对应的选择contract的交易所*/
    private var contractIndex = ContractIndex.OKX.value

    /**
     * The adapter is built over fragments, so any change to that list must be followed by
     * adapter?.notifyDataSetChanged().
     */
    private var adapter: FragmentAdapter? = null
    private val fragments = ArrayList<Fragment>()
    private var publicFragment: PublicFragment? = null

    /**
     * Holds the last non-empty result of getExchangeAnnouncement; updateAnnouncement filters it by
     * type for tabs 1 and 2.
     */
    private var announcementList: List<PerPageAnnouncementItemBean>? = null
    /**
     * Rebuilt on every updateAnnouncement call; setAnnouncementViewVisible reads it to decide
     * whether the bar may be shown at all.
     */
    private val dataList = ArrayList<PerPageAnnouncementItemBean>()




    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * The values are the ints saved under "trade_contract_current_page" and the ones compared
     * against contractIndex.
     */
    enum class ContractIndex(val value: Int) {
        OKX(0x00),
        BINANCE(0x01),
    }

    override fun provideVMClass(): Class<TradeViewModel> {
        return TradeViewModel::class.java
    }


    /**
     * Runs on every resume and whenever the fragment is unhidden. An empty announcement result
     * keeps the previous list and leaves the bar unchanged.
     */
    private fun getData() {
        mViewModel?.getPublicIsEnable(TradeNewFragmentGetDataClosure)
        // 获取公告数据
        mViewModel?.getExchangeAnnouncement {
            if (it.isNotEmpty() && !isFragmentInvalid()) {
                // 保存获取的公告数据
                announcementList = it
                // 刷新公告信息
                updateAnnouncement(binding.viewpager.currentItem)
            }
        }
    }

    /**
     * isVisible is false while the fragment is hidden or has no view, so late callbacks are
     * dropped in that state.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible
    }

    override fun initData() {

    }

    /**
     * The seven titles must stay in the same order as the seven entries added to fragments below,
     * because the adapter pairs them by index.
     */
    override fun initView() {
        val titles = arrayOf(
                Applanga.d(this, R.string.trade_tab_swap), Applanga.d(this, R.string.trade_tab_limit), Applanga.d(this, R.string.trade_tab_perp),
                Applanga.d(this, R.string.trade_tab_public), Applanga.d(this, R.string.trade_tab_leverage),
                Applanga.d(this, R.string.trade_tab_bot), Applanga.d(this, R.string.trade_tab_tool)
        )


        // The default is 0 (OKX) when nothing is saved; any saved value other than 0 puts the BN
        // fragment at index 2.
        contractIndex = MarkDataStore.getIntValue("trade_contract_current_page", 0)


        // swap data
        swapFragment = SwapAigoFragment()
        // spot data
        spotFragment = SpotFragment.newInstance()
        // A spot pair requested before the view existed is applied as soon as spotFragment exists,
        // before the pager adds it.
        startSpotData?.let { updateSpotData(it) }
        // contract data
        okXContractFragment = OkXContractFragment.newInstance()
        bnContractFragment = BNContractFragment.newInstance()
        // public data
        publicFragment = PublicFragment()

        // Clearing first stops a rebuilt view from appending a second set of pages to the same
        // list.
        fragments.clear()
        fragments.add(swapFragment!!)
        fragments.add(spotFragment!!)

        // 根据保存的交易所显示对应的合约页面
        if (contractIndex == ContractIndex.OKX.value)
            fragments.add(okXContractFragment!!)
        else
            fragments.add(bnContractFragment!!)
        fragments.add(publicFragment!!)
        // Three placeholders fill positions 4 to 6, so the page count matches the seven titles;
        // the tab click listener keeps them from being shown.
        fragments.add(EmptyFragment())
        fragments.add(EmptyFragment())
        fragments.add(EmptyFragment())


        adapter = FragmentAdapter(parentFragmentManager, fragments)
        adapter?.setTitles(titles)
        binding.viewpager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewpager)

        binding.tabLayout.setOnTabClickListener { position ->
            when (position) {
                // Leverage opens futures trading for "BTC" only if isUserRequest() passes;
                // otherwise it sends the user to login with 3051.
                4 -> {
                    GATrackEventUtil.trackProHomeClick("Trade", "Icons", "Leverage", 4, "NULL", "NULL")
                    // 跳转到衍生品-杠杆
                    if (isUserRequest()) {
                        HomeRouter.getHomeProvider().openFuturesTrade(mActivity, "BTC")
                    } else {
                        toLoginResult(3051)
                    }
                }

                5 ->{
                    TradeBotActivity.startActivity(activity)

                }

                6 ->{
                    TradeToolsActivity.startActivity(activity)
                }
            }

            // 最后的3个tab点击已处理，不切换页面
            when (position) {
                4,5,6 -> {
                    true
                }
                else -> {
                    false
                }


            }
        }

        // verticalOffset is 0 when the bar is fully expanded and goes negative as it collapses.
        // The pager's bottom padding is the part of it still pushed below the screen: the scroll
        // range plus this offset, 0 once the bar is fully collapsed.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
            //  verticalOffset：竖直偏移量

            // 改变viewpager的底部padding
            binding.viewpager.setPadding(0, 0, 0, appBar.totalScrollRange + verticalOffset)
        })

        // This is only true if switchTradeTab(..., true) ran before the view was built. Otherwise
        // the trade screen opens on startTab (the contract tab, index 2, unless the host asked for another).
        if (!isFromOther) {
            switchTradeTab(startTab)
        }

    }

    /**
     * Fragments swapped with show or hide transactions don't get onResume, so this refreshes data
     * when the fragment comes back into view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("tag77", "onHiddenChanged: $hidden")
        if (!hidden) {
            // 刷新页面数据
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("tag77", "onResume")
        getData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The view models are scoped to the activity, so the pair-select screens share these
     * instances. startObserve reaches them with safe calls, so it observes nothing unless this has
     * already run.
     */
    override fun initExtendsVM() {
        super.initExtendsVM()
        okxContractPairViewModel = getActivityViewModel(OKXPairSelectViewModel::class.java)
        bnContractPairViewModel = getActivityViewModel(BNPairSelectViewModel::class.java)
    }

    /**
     * Builds the list in display order. For example, position 1 adds router lists "8", "3" and
     * "10" in turn, then every fetched item whose type is "spot". Null router lists are skipped,
     * and positions 3 to 6 leave the list empty, which hides the bar.
     */
    private fun updateAnnouncement(position: Int) {
        dataList.clear()
        when (position) {
            0 -> {
                val pinnedList = InvestAppRouter.getInvestAppProvider().getAnnouncements("8")
                val noticeList = InvestAppRouter.getInvestAppProvider().getAnnouncements("6")
                pinnedList?.apply { dataList.addAll(this) }
                noticeList?.apply { dataList.addAll(this) }
            }
            1 -> {
                val pinnedList = InvestAppRouter.getInvestAppProvider().getAnnouncements("8")
                val noticeList = InvestAppRouter.getInvestAppProvider().getAnnouncements("3")
                val majorList = InvestAppRouter.getInvestAppProvider().getAnnouncements("10")
                pinnedList?.apply { dataList.addAll(this) }
                noticeList?.apply { dataList.addAll(this) }
                majorList?.apply { dataList.addAll(this) }
                announcementList?.apply { for (element in this) {
                    if (element.type == "spot") {
                        dataList.add(element)
                    }
                } }
            }
            2 -> {
                val pinnedList = InvestAppRouter.getInvestAppProvider().getAnnouncements("8")
                val noticeList = InvestAppRouter.getInvestAppProvider().getAnnouncements("12")
                val hottestList = InvestAppRouter.getInvestAppProvider().getAnnouncements("11")
                pinnedList?.apply { dataList.addAll(this) }
                noticeList?.apply { dataList.addAll(this) }
                hottestList?.apply { dataList.addAll(this) }
                announcementList?.apply { for (element in this) {
                    if (element.type == "futures") {
                        dataList.add(element)
                    }
                } }
            }
            else -> {}
        }

        // The fragment manager is set again on each refresh, just before setData.
        if (dataList.isNotEmpty()) {

            with(binding) {
                announcementView.visible()

                announcementView.setFragmentManager(childFragmentManager)
                announcementView.setData(dataList, null)
            }

        } else {

            with(binding) {
                announcementView.gone()

            }
        }


    }

    /**
     * The listener is attached through tabLayout. onPageSelected leads to pageSelected, and
     * reaching the idle scroll state leads to onPageScrollFinished.
     */
    override fun setListener() {
        binding.tabLayout.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                LogUtils.d("tag00000", "onPageScrollStateChanged: $state")
                when (state) {
                    // viewpager 不是滑动状态下
                    ViewPager.SCROLL_STATE_IDLE -> {
                        onPageScrollFinished()
                    }
                    else -> {
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                LogUtils.d("tag00000", "onPageSelected: $position")
                pageSelected(position)
            }


        })
    }

    /**
     * This runs only once scrolling is idle, so the app bar's scroll flags don't change in the
     * middle of a swipe.
     */
    private fun onPageScrollFinished() {
        // 根据位置选择是否允许滚动
        if (binding.viewpager.currentItem == 0) {
            // 在首页，不允许appbarlayout滚动
            setAppBarCanScroll(false)
        } else {
            // 在非首页
            setAppBarCanScroll(true)
        }
    }

    /**
     * Also called directly by switchTradeTab. On the BN contract tab it requests KYC type "46" and
     * also asks the BN fragment for its own KYC status dialog.
     */
    private fun pageSelected(position: Int) {
        // 更新公告位置
        updateAnnouncement(position)
        // 检查当前tab的kyc状态
        checkKyc(position)
        if (position == 1) {
            spotFragment?.onPageSelected()
        }
        if (position == 2 && contractIndex == ContractIndex.BINANCE.value) {
            bnContractFragment?.getBnKycStatusAndDialog()
        }
        if (position == 0) {
            swapFragment?.cleanAmount()
        }
    }

    /**
     * 监听不同index需检验相应kyc状态
     * 1.swap - 29
     * 2.spot - 由spotFragment检验
     * 3.contract - 47/46
     */
    private fun checkKyc(index: Int) {
        // Indices 3 to 6 start no check. For index 2 the type follows contractIndex at the moment
        // of the call: 0 gives "47", anything else gives "46".
        when (index) {
            0x0 -> {
                kycRequest("29")
            }
            0x1 -> {
                // spot kyc
                spotFragment?.checkKyc()
            }
            0x2 -> {
                isContractCheckLimit = true
                if (contractIndex == ContractIndex.OKX.value) {
                    kycRequest("47")
                } else {
                    // bn
                    kycRequest("46")
                }
            }
        }
    }

    /**
     * Called from pager callbacks, so it returns early once the fragment is hidden or detached.
     */
    private fun setAppBarCanScroll(scroll: Boolean) {
        if (isFragmentInvalid()) {
            return
        }
        // This expects child 0 of the app bar to carry AppBarLayout.LayoutParams; the cast throws
        // for any other type.
        val toolbarChild0 = binding.appBarLayout.getChildAt(0)
        val params = toolbarChild0.layoutParams as AppBarLayout.LayoutParams
        if (scroll) {
            params.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED)
        } else {
            // The bar is expanded without animation before its flags are cleared, so a partly
            // collapsed bar can't be left stuck in that state.
            binding.appBarLayout.setExpanded(true, false)
            params.scrollFlags = 0
        }
        // The params are assigned back so the changed scroll flags take effect.
        toolbarChild0.layoutParams = params
    }

    /**
     * 请求kyc验证
     */
    fun kycRequest(kycType: String) {
        // Both callbacks pass back the same kycType that was requested, which setKycPass uses to
        // pick the child fragment.
        AppRouter.getProductCategoryProvider().checkFinanceAndVerify(context, kycType, childFragmentManager, object : VerifyListener {
                override fun onPrepare() {
                }

                override fun onPass() {
                    // kyc验证成功并返回
                    setKycPass(kycType, true)
                    isContractCheckLimit = false
                }

                override fun onFailed(code: Int, msg: String?) {
                    // kyc不通过
                    setKycPass(kycType, false)
                    isContractCheckLimit = false
                }

            }, true)
    }

    // 更新各页面的kyc状态
    private fun setKycPass(kycType: String, isPass: Boolean) {
        // kycRequest is public. The spot types "30", "45", "50" and "51" are never requested by
        // checkKyc, so they arrive only through other callers. Any type not listed here is
        // ignored.
        when (kycType) {
            "29" -> {
                // swap
                swapFragment?.setKycPass(isPass)
            }
            "30",
            "45",
            "50",
            "51" -> {
                // spot
                spotFragment?.setKycPass(kycType, isPass)
            }
            "47" -> {
                // contract okx
                okXContractFragment?.setKycPass(isPass)
            }
            "46" -> {
                // contract bn
                bnContractFragment?.setKycPass(isPass)
            }
            else -> {

            }
        }
    }

    /**
     * 切换合约交易所
     */
    private fun switchContractFragment(index: Int) {
        // Does nothing before initView has filled the list.
        if (fragments.isEmpty())
            return
        // Worked example for switching to OKX: [swap, spot, bn, public, E, E, E] becomes [swap,
        // spot, public, E, E, E] once bn is removed, then back to seven pages with okx at index 2.
        // If either contract fragment is null, the list is left unchanged.
        if (index == ContractIndex.OKX.value) {
            val bnFragment = bnContractFragment
            if (bnFragment != null) {
                if (fragments.contains(bnFragment)) {
                    fragments.remove(bnFragment)
                }
                val okxFragment = okXContractFragment
                if (okxFragment != null) {
                    if (fragments.contains(okxFragment)) {
                        fragments.remove(okxFragment)
                    }
                    fragments.add(2, okxFragment)
                    // Closes the drawer of the fragment that is leaving the pager.
                    bnFragment.changeDrawerStatus(false)
                    // Saved so that the next initView opens on this exchange's contract page.
                    MarkDataStore.setIntValue("trade_contract_current_page", 0)
                    contractIndex = ContractIndex.OKX.value
                    // 请求kyc
                    checkKyc(2)
                }
            }
        } else {
            val okxFragment = okXContractFragment
            if (okxFragment != null) {
                if (fragments.contains(okxFragment)) {
                    fragments.remove(okxFragment)
                }
                val bnFragment = bnContractFragment
                if (bnFragment != null) {
                    if (fragments.contains(bnFragment)) {
                        fragments.remove(bnFragment)
                    }
                    // Index 2 only holds a contract page because swap and spot always occupy
                    // indices 0 and 1.
                    fragments.add(2, bnFragment)
                    okxFragment.changeDrawerStatus(false)
                    MarkDataStore.setIntValue("trade_contract_current_page", 1)
                    contractIndex = ContractIndex.BINANCE.value
                    // 请求kyc
                    checkKyc(2)
                }
            }
        }
        // Runs on every path, even when the list is unchanged.
        adapter?.notifyDataSetChanged()
    }

    /**
     * 添加liveData监听以便及时更新的本地合约交易所index
     */
    override fun startObserve() {
        // Both observers compare against contractIndex, so a pick for the exchange already shown
        // does not swap or re-request KYC.
        super.startObserve()
        okxContractPairViewModel?.okxManualSelectedPair?.observe(this, {
            if (contractIndex != ContractIndex.OKX.value)
                switchContractFragment(ContractIndex.OKX.value)
        })
        bnContractPairViewModel?.bnManualSelectedPair?.observe(this, {
            if (contractIndex != ContractIndex.BINANCE.value)
                switchContractFragment(ContractIndex.BINANCE.value)
        })
    }

    /**
     * Expands the bar without animation; it does not change the scroll flags.
     */
    fun scrollToTop() {
        binding.appBarLayout.setExpanded(true, false)
    }

    /**
     * 在不同页面控制是否显示公告
     */
    fun setAnnouncementViewVisible(isVisible: Boolean) {
        // An empty dataList hides the bar even when isVisible is true, so callers can't show an
        // empty bar.
        if (dataList.isEmpty()) {

            with(binding) {
                announcementView.gone()
            }

            return
        }

        if (isVisible) {
            with(binding) {
                announcementView.visible()
            }

        } else {

            with(binding) {
                announcementView.gone()
            }

        }
    }


    /**
     * 页面切换方法
     */
    fun switchTradeTab(index: Int, isFromOther: Boolean = false) {

        // 是否从其他模块跳转到futures
        this.isFromOther = isFromOther
        // pageSelected is also called right after this, so the announcement bar, KYC check and
        // page hooks run for the given index.
        binding.viewpager.setCurrentItem(index)
        pageSelected(index)

        // The "futures_tab_view" event is sent only when switching to index 2 through this method.
        if (index==2) {
            GATrackEventUtil.start().sendEvent("futures_tab_view")
        }
    }


    /**
     * 更新okx杠杆币对
     */
    fun updateOKXContractData(data: Bundle) {
        // The swap runs first so that the fragment receiving the data is the one shown at index 2.
        switchContractFragment(ContractIndex.OKX.value)
        okXContractFragment?.updateData(data)
    }

    /**
     * 更新BN杠杆币对
     */
    fun updateBNContractData(data: Bundle) {
        // The same ordering applies here: the BN fragment is moved into index 2 before it gets the
        // new data.
        switchContractFragment(ContractIndex.BINANCE.value)
        bnContractFragment?.updateData(data)
    }


    /**
     * 更新现货币对
     */
    fun updateSpotData(data: Bundle) {
        // The defaults are OKX_SPOT's value and an empty pair. The arguments carry the pair under
        // "symbol", while updateSpotData gets the whole incoming bundle.
        val channel = data.getInt("spot_channel", SpotPairSelectFragment.SpotIndex.OKX_SPOT.value)
        val currentTradePair = data.getString("selectedTradePair", "")
        val currentBundle = Bundle().apply {
            putInt("spot_channel", channel)
            putString("symbol", currentTradePair)
        }
        spotFragment?.arguments = currentBundle
        spotFragment?.updateSpotData(data)
    }

}
