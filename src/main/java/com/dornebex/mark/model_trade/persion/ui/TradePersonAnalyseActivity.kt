package com.dornebex.mark.model_trade.persion.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseBinding
import com.dornebex.mark.model_trade.persion.adapter.PersonAdapter
import com.dornebex.mark.model_trade.persion.modle.Module
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import com.dornebex.mark.model_trade.persion.viewcontrol.AssetControl
import com.dornebex.mark.model_trade.persion.viewcontrol.CalendarControl
import com.dornebex.mark.model_trade.persion.viewcontrol.ClosePositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.ContractPnLControl
import com.dornebex.mark.model_trade.persion.viewcontrol.CurPositionControl
import com.dornebex.mark.model_trade.persion.viewcontrol.DotsControl
import com.dornebex.mark.model_trade.persion.viewcontrol.PreferenceControl
import com.dornebex.mark.model_trade.persion.viewcontrol.TradeAbstractControl
import com.dornebex.mark.model_trade.persion.viewcontrol.TrendControl
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * The signed-in user's own trade analysis: the profile header, then the analysis sections (contract
 * PnL, revenue, trading, positions, assets) one below the other, with a tab row that scrolls to a
 * section. The private tab shows every section; the public tab shows the sections the user made
 * public. The closures of this screen (initView, setListener, toPublic) are in this package.
 */
class TradePersonAnalyseActivity : BaseVMActivity<TradePersonAnalyseViewModel>() {

    private val mBinding by ActivityViewBindingDelegate(ActivityPersonAnalyseBinding::class.java)
    private val uid: String = AppRouter.getUserInfoProvider().userId

    // Section to open with, in tab order: 0 contract, 1 revenue, 2 trading, 3 positions, 4 assets.
    private var index = 0

    private var tradeAbstractControl: TradeAbstractControl? = null
    internal var contractPnlCalendarControl: ContractPnLControl? = null
    internal var trendControl: TrendControl? = null
    private var calendarControl: CalendarControl? = null
    internal var dotsControl: DotsControl? = null
    private var preferenceControl: PreferenceControl? = null
    internal var curPositionControl: CurPositionControl? = null
    private var closePositionControl: ClosePositionControl? = null
    internal var assetControl: AssetControl? = null

    private lateinit var recommendAdapter: PersonAdapter

    override fun providerVMClass(): Class<TradePersonAnalyseViewModel> =
        TradePersonAnalyseViewModel::class.java

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun initView() {
        setTitleBarGone()
        index = intent.getIntExtra("index", 0)
        setRefreshLayout(mBinding.refreshLayout)
        with(mBinding) {
            val contentLL = contentLL
            tradeAbstractControl = TradeAbstractControl(
                this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid,
                TradePersonAnalyseActivityInitViewClosure1x1(this, this@TradePersonAnalyseActivity)
            )
            contractPnlCalendarControl = ContractPnLControl(
                this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid,
                TradePersonAnalyseActivityInitViewClosure1x2(this, this@TradePersonAnalyseActivity)
            )
            trendControl = TrendControl(
                this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid,
                TradePersonAnalyseActivityInitViewClosure1x12(this, this@TradePersonAnalyseActivity)
            )
            calendarControl = CalendarControl(this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid) { _, code ->
                if (code != 0) dismissLoading()
            }
            dotsControl = DotsControl(this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid) { _, code ->
                if (code != 0) dismissLoading()
            }
            preferenceControl = PreferenceControl(this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid) { _, code ->
                if (code != 0) dismissLoading()
            }
            curPositionControl = CurPositionControl(this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid) { _, code ->
                if (code != 0) dismissLoading()
            }
            closePositionControl = ClosePositionControl(this@TradePersonAnalyseActivity, supportFragmentManager, contentLL, uid) { _, code ->
                if (code != 0) dismissLoading()
            }
            assetControl = AssetControl(this@TradePersonAnalyseActivity, supportFragmentManager, contentLL) { _, code ->
                if (code != 0) dismissLoading()
            }

            recyclerView.layoutManager = LinearLayoutManager(this@TradePersonAnalyseActivity)
            recommendAdapter = PersonAdapter()
            recommendAdapter.loadMoreModule.isEnableLoadMore = false
            recyclerView.adapter = recommendAdapter

            privateTV.isSelected = true
            private2TV.isSelected = true
            if (UserPrefs.isIsCreatePublicHome()) toCreatePersonRL.visible() else toCreatePersonRL.gone()
        }
    }

    override fun initData() {
        getData()
        mViewModel?.getRecommend { dismissLoading() }
    }

    private fun getData() {
        showFullLoading()
        mViewModel?.getPersonInfo(uid) { dismissLoading() }
        mViewModel?.getPublicIsEnable { dismissLoading() }
        updateControls()
    }

    private fun updateControls() {
        tradeAbstractControl?.update()
        contractPnlCalendarControl?.update()
        trendControl?.update()
        calendarControl?.update()
        dotsControl?.update()
        preferenceControl?.update()
        curPositionControl?.update()
        closePositionControl?.update()
        assetControl?.update()
    }

    override fun setListener() {
        with(mBinding) {
            ivCommonHeaderBack.click { finish() }
            ivCommonHeaderRight.click { beforShare(null, null) }
            refreshLayout.setOnRefreshListener { getData() }
            privateTV.click(TradePersonAnalyseActivitySetListenerClosure1x9(this, this@TradePersonAnalyseActivity))
            private2TV.click(TradePersonAnalyseActivitySetListenerClosure1x7(this))
            publicTV.click {
                if (publicTV.isSelected) return@click
                if (mViewModel?.publicIsEnable?.value == true) {
                    privateTV.isSelected = false
                    publicTV.isSelected = true
                    private2TV.isSelected = false
                    public2TV.isSelected = true
                    toPublic()
                } else {
                    TradePersonCreateActivity.startActivity(this@TradePersonAnalyseActivity)
                }
            }
            public2TV.click(TradePersonAnalyseActivitySetListenerClosure1x8(this))
            contractAnalyseTV2.click(TradePersonAnalyseActivitySetListenerClosure1x11(this))
            benefitAnalysisTV2.click(TradePersonAnalyseActivitySetListenerClosure1x12(this))
            tradeAnalysisTV2.click(TradePersonAnalyseActivitySetListenerClosure1x13(this))
            binSummaryTV2.click(TradePersonAnalyseActivitySetListenerClosure1x14(this))
            assetTV2.click(TradePersonAnalyseActivitySetListenerClosure1x15(this))
            contractAnalyseTV.click(TradePersonAnalyseActivitySetListenerClosure1x16(this))
            benefitAnalysisTV.click(TradePersonAnalyseActivitySetListenerClosure1x17(this, this@TradePersonAnalyseActivity))
            tradeAnalysisTV.click(TradePersonAnalyseActivitySetListenerClosure1x18(this, this@TradePersonAnalyseActivity))
            binSummaryTV.click(TradePersonAnalyseActivitySetListenerClosure1x19(this, this@TradePersonAnalyseActivity))
            assetTV.click(TradePersonAnalyseActivitySetListenerClosure1x20(this, this@TradePersonAnalyseActivity))
            closeIV.click(TradePersonAnalyseActivitySetListenerClosure1x25(this))
            setIv.click { TradePersonAnalyseSetActivity.startActivity(this@TradePersonAnalyseActivity) }
            toSetTV.click { PersonModelSetActivity.startActivity(this@TradePersonAnalyseActivity) }
            createTV.click { TradePersonCreateActivity.startActivity(this@TradePersonAnalyseActivity) }
            findMoreTV.click { PersonSquareActivity.startActivity(this@TradePersonAnalyseActivity) }
            concernTV.click { FollowActivity.startActivity(this@TradePersonAnalyseActivity, 0) }
            concernedTV.click { FollowActivity.startActivity(this@TradePersonAnalyseActivity, 1) }
            // The second tab row stands in for the first once it has scrolled away.
            scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY >= titleLL.top) title2LL.visible() else title2LL.gone()
            }
        }
        recommendAdapter.setOnItemClickListener { _, _, position ->
            TradePersonAnalyseThirdNewActivity.startActivity(this, recommendAdapter.data[position].user_id)
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            personInfoModel.observe(this@TradePersonAnalyseActivity) { setPageData(it) }
            recommendModel.observe(this@TradePersonAnalyseActivity) { recommendAdapter.setList(it.list) }
            moduleConfigs.observe(this@TradePersonAnalyseActivity) {
                if (mBinding.publicTV.isSelected) showSections(it)
            }
        }
    }

    private fun setPageData(info: PersonInfoBean) {
        with(mBinding) {
            Applanga.r(usernameTV, info.name)
            Applanga.r(uidTV, "UID: ${info.user_id}")
            ImageLoadUtils.loadImageWithDefault(iconIV, info.avatar, R.drawable.icon_person)
            tvIntroduce.setContent(if (info.brief.isNullOrEmpty()) ResourceUtil.getString(R.string.tradeperson_introduce_empty_default) else info.brief)
            Applanga.r(concernValueTV, info.following_count)
            Applanga.r(concernedValueTV, info.followers_count)
        }
        // The requested section is opened once, after the first profile load has laid out the page.
        if (index != 0) {
            val target = when (index) {
                1 -> mBinding.benefitAnalysisTV
                2 -> mBinding.tradeAnalysisTV
                3 -> mBinding.binSummaryTV
                else -> mBinding.assetTV
            }
            index = 0
            mBinding.scrollView.post { target.performClick() }
        }
    }

    /**
     * Private view: every section is shown.
     */
    fun toPrivate() {
        showSections(null)
    }

    /**
     * Public view: the module settings are fetched again and only the sections made public are shown.
     */
    fun toPublic() {
        mViewModel?.getModuleConfigs(uid, TradePersonAnalyseActivityToPublicClosure1x1)
    }

    // A null list shows every section; otherwise a section shows when its module is visible.
    private fun showSections(modules: List<Module>?) {
        fun visible(name: String) = modules?.firstOrNull { it.module_name == name }?.is_visible ?: true
        val contentLL = mBinding.contentLL
        contentLL.removeAllViews()
        tradeAbstractControl?.addToContentLL(contentLL)
        contractPnlCalendarControl?.addToContentLL(contentLL)
        if (visible("revenue_trends")) trendControl?.addToContentLL(contentLL)
        if (visible("revenue_calendar")) calendarControl?.addToContentLL(contentLL)
        dotsControl?.addToContentLL(contentLL)
        if (visible("trading_preferences")) preferenceControl?.addToContentLL(contentLL)
        if (visible("holding_positions")) curPositionControl?.addToContentLL(contentLL)
        if (visible("closed_positions")) closePositionControl?.addToContentLL(contentLL)
        assetControl?.view?.let { if (it.parent == null) contentLL.addView(it) }
    }

    /**
     * Shares one section's picture with its title, or the profile header when none is given.
     */
    fun beforShare(bitmap: Bitmap?, title: String?) {
        val listBitmap = ArrayList<Bitmap>()
        val listTitle = ArrayList<String>()
        if (bitmap != null) {
            listBitmap.add(bitmap)
            listTitle.add(title ?: "")
        }
        PersonShareDialog()
            .setData(mViewModel?.personInfoModel?.value, ImageUtil.createBitmap(mBinding.clHeaderTop, 32), listBitmap, listTitle)
            .show(supportFragmentManager)
    }

    companion object {
        fun startActivity(context: Context?, index: Int = 0) {
            val intent = Intent(context, TradePersonAnalyseActivity::class.java)
            intent.putExtra("index", index)
            context?.startActivity(intent)
        }
    }
}
