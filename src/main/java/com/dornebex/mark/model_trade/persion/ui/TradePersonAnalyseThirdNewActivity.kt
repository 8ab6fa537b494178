/*
 * Shows another user's trading profile: header data, follow and privacy controls, and a pager of
 * up to four analysis tabs that share one TradePersonAnalyseViewModel. onResume fetches the person
 * info and the public-enable flag, while initData and pull-to-refresh fetch the module configs.
 * Three in-flight flags keep the full-screen loading up until every pending request has called
 * back. The personInfoModel observer fills the page through setPageData, which sets isShowModel;
 * toShowModule builds the tabs only while that value is 1, and runs again when the visibility
 * changes or module configs arrive. Sharing gathers bitmaps from the fragments or from an
 * event-bus message, and a daily list of viewed ids kept in prefs drives the public-data notice
 * dialog.
 */
package com.dornebex.mark.model_trade.persion.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.MotionEvent
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.google.android.material.appbar.AppBarLayout
import com.dornebex.frame.util.ImageUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityPersonAnalyseThirdNewBinding
import com.dornebex.mark.model_trade.persion.dialog.PersonFollowSuccessDialog
import com.dornebex.mark.model_trade.persion.dialog.PersonPublicOpenNoticeDialog
import com.dornebex.mark.model_trade.persion.modle.PersonInfoBean
import com.dornebex.mark.model_trade.persion.viewmodel.TradePersonAnalyseViewModel
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import app.core.AppConfigHelper
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ImageLoadUtils
import app.resource.KeyboardUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import unnamed.click
import unnamed.drawableStart
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class TradePersonAnalyseThirdNewActivity : BaseVMActivity<TradePersonAnalyseViewModel>() {

    private val uid = AppRouter.getUserInfoProvider().userId
    /**
     * The binding is created by the delegate and handed to the base class through
     * provideViewBinding, so every view access below goes through it.
     */
    private val mBinding by ActivityViewBindingDelegate(ActivityPersonAnalyseThirdNewBinding::class.java)
    /**
     * Filled from the intent in initView; every request and every fragment created in initData is
     * keyed on this value.
     */
    private var userId = ""
    /**
     * Each of these three flags is set just before its request starts and cleared in that
     * request's callback; dismissLoading reads all three together.
     */
    private var isgetPersonInfo = false
    private var isgetModuleConfigs = false
    private var isgetPublicIsEnable = false
    /**
     * Holds the bean most recently passed to setPageData.
     */
    private var infoBean: PersonInfoBean? = null

    private val tradePersonAnalyse = AppConfigHelper.tradeAnalysisConfig()

    // 0-未取值 1-显示 -1-不显示
    private var isShowModel = 0

    //上一次获取到的有权限的值，用于对比计算
    private var isShowModelLast = 0

    /**
     * The four lateinit fragments are assigned only in initData; share and toShowModule read them,
     * so calling either before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var contractAnalyseFragment: ContractAnalyseFragment

    private lateinit var assetsAnalyseFragment: ReventAnalyseFragment

    private lateinit var tradeAnalyseFragment: TradeAnalyseFragment

    private lateinit var positionInfoeFragment: PositionInfoFragment

    /**
     * Rebuilt on every toShowModule call that gets past the isShowModel check, and holds only the
     * tabs whose checks passed, in display order.
     */
    private val fragmentList = ArrayList<BaseVmFragment<TradePersonAnalyseViewModel>>()

    private var curFragment: BaseVmFragment<TradePersonAnalyseViewModel>? = null

    private var index = 0

    override fun providerVMClass(): Class<TradePersonAnalyseViewModel> =
        TradePersonAnalyseViewModel::class.java

    override fun provideViewBinding(): ViewBinding = mBinding

    override fun initView() {
        setTitleBarGone()
        // getStringExtra returns null when the extra is absent, and toString() on that null gives
        // the text "null", so userId is never a Kotlin null.
        userId = intent.getStringExtra("userId").toString()
        // Registers the pull-to-refresh layout with the base class; the listener set in
        // setListener supplies the reload.
        super.setRefreshLayout(mBinding.refreshLayout)
    }

    override fun initData() {
        // All four fragments receive the same userId, and they are created before any tab is
        // shown, so toShowModule can reuse these instances on every call.
        contractAnalyseFragment = ContractAnalyseFragment.newInstance(userId!!)
        contractAnalyseFragment.isFromPublicTab(true)

        assetsAnalyseFragment = ReventAnalyseFragment.newInstance(userId!!)

        tradeAnalyseFragment = TradeAnalyseFragment.newInstance(userId!!)

        positionInfoeFragment = PositionInfoFragment.newInstance(userId!!)

        mViewModel?.personViewAdd(userId!!, TradePersonAnalyseThirdNewActivityInitDataClosure)
        // The module-config request starts here; person info is requested separately in onResume,
        // which follows this lifecycle step.
        getData()
    }

    fun getData() {
        mViewModel?.let {
            // The flag is raised before the request, so a person-info callback that finishes first
            // cannot hide the loading while configs are still pending.
            isgetModuleConfigs = true
            it.getModuleConfigs(userId!!) { _, _ ->
                isgetModuleConfigs = false
                dismissLoading()
            }
        }
    }

    override fun setListener() {
        with(mBinding) {
            ivCommonHeaderBack.click { finish() }
            ivCommonHeaderRight.click { share() }
            // A refresh reloads only the module configs and asks the current fragment to reload;
            // person info is fetched again only on the next onResume.
            refreshLayout.setOnRefreshListener {
                this@TradePersonAnalyseThirdNewActivity.getData()
                updateModleData()
            }
            // Returning true consumes every touch, so while viewPrivacy is visible the content
            // under it cannot be scrolled or tapped.
            viewPrivacy.setOnTouchListener { v, event -> true }
            flFollow2.click(TradePersonAnalyseThirdNewActivitySetListenerClosure1x5(this))
            flFollow.click { changeFollow() }
            flShare.click { share() }
            tvAccessApply.click {
                // If person info has not arrived yet, the value defaults to 0, so the user sees
                // the cannot-subscribe dialog instead of the apply screen.
                val isAcceptSubscription = mViewModel?.personInfoModel?.value?.let {
                    it.accept_subscription
                } ?: 0
                if (isAcceptSubscription == 0) {
                    CommonDialog()
                        .setTitle()
                        .setContent(
                            Applanga.d(
                            this@TradePersonAnalyseThirdNewActivity,
                            R.string.tradeperson_can_not_accept_subscription)
                        )
                        .setButtonContent()
                        .show(supportFragmentManager)
                } else {
                    PersonApplyAccessActivity.startActivity(
                        this@TradePersonAnalyseThirdNewActivity,
                        userId!!
                    )
                }

            }
            tvConfirm.click {
                verifySubCode()
            }
            // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
            // collapses. Refresh is therefore allowed only at full expansion. flFollow2 appears
            // once flFollow has scrolled fully out of view: with flFollow.bottom at 300, an offset
            // of -300 gives 0 and shows it, while -299 keeps it invisible.
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                refreshLayout.isEnabled = verticalOffset >= 0
                if (verticalOffset + flFollow.bottom <= 0) {
                    flFollow2.visible()
                } else {
                    flFollow2.inVisible()
                }
            })

        }
    }

    private fun verifySubCode() {
        // An empty code stops here with a toast, and no request is sent.
        if (mBinding.etCode.getContent().isNullOrEmpty()) {
            showToast(ResourceUtil.getString(R.string.tradeperson_input_sub_code))
            return
        }
        val params = HashMap<String, String>()
        params["target_user_id"] = userId!!
        params["subscription_code"] = mBinding.etCode.getContent().toString()
        // The callback only releases the loading; the result of the check is handled inside the
        // view model.
        mViewModel?.verifySubCode(params) {
            dismissLoading()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // setPageData runs first because it recomputes isShowModel. The tabs are rebuilt only
            // when the value differs from the last one seen: the first load that gives 1 (last is
            // 0) builds them, and a later load that still gives 1 skips the rebuild.
            personInfoModel.observe(this@TradePersonAnalyseThirdNewActivity) {
                setPageData(it)
                if (isShowModelLast != isShowModel) {
                    isShowModelLast = isShowModel
                    toShowModule()
                }
            }

            publicIsEnable.observe(this@TradePersonAnalyseThirdNewActivity) {
                showPublicLimitDialog(it)
            }

            // Config arrival triggers its own call to toShowModule, so the tabs appear whichever
            // of the two responses comes last.
            moduleConfigs.observe(this@TradePersonAnalyseThirdNewActivity) {
                toShowModule()
            }

            followSuccessModel.observe(this@TradePersonAnalyseThirdNewActivity) {
                // After a follow or unfollow, the page reloads person info so the lock, tabs and
                // follow buttons reflect the new state.
                showFullLoading()
                getPersonInfo(
                    userId.toString(),
                    TradePersonAnalyseThirdNewActivityStartObserveClosure1x4x1(this@TradePersonAnalyseThirdNewActivity)
                )
                if (it) {
                    // 关注成功弹框提示
                    val level = personInfoModel.value?.privacy_level ?: ""
                    if (level == "all") {
                        return@observe
                    }
                    PersonFollowSuccessDialog().show(supportFragmentManager)
                }
            }

            // Registered here and unregistered in onDestroy under the same key. Each message must
            // carry a Bitmap under "bitmap" and a String under "title", because the as-casts throw
            // ClassCastException on any other type.
            mObservableShare = RxEventBus.getInstance().register("persion_analyse_share")
            mObservableShare?.subscribe(Consumer<Map<String, Any>> {
                it?.let {
                    val bitmap = it.get("bitmap") as Bitmap
                    val title = it.get("title") as String
                    share(bitmap, title)
                }
            })
        }
    }

    private var mObservableShare: Observable<Map<String, Any>>? = null

    fun toShowModule() {
        // Returns for both 0 (no info yet) and -1 (locked profile), so a locked profile never gets
        // an adapter.
        if (isShowModel != 1) {
            return
        }
        val moduleConfigs = mViewModel?.moduleConfigs?.value
        val tabTitles = ArrayList<String>()
        // Both observers end here; when the pager already shows these tabs it is kept, since a
        // second adapter over the same fragment instances would add them to the manager twice.
        val shown = ArrayList(fragmentList)
        fragmentList.clear()
        contractAnalyseFragment.apply {
            // The contract tab is checked with an empty list, so it can appear even before module
            // configs arrive; the other three tabs are considered only once configs exist.
            if (checkIsShowTab(ArrayList())) {
                fragmentList.add(this)
                tabTitles.add(Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.contract_analyse))
            }
        }
        moduleConfigs?.let { moduleConfigs1 ->
            assetsAnalyseFragment.apply {
                if (checkIsShowTab(moduleConfigs1)) {
                    fragmentList.add(this)
                    tabTitles.add(Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.tradeperson_benefit_analysis))
                }
            }
            tradeAnalyseFragment.apply {
                if (checkIsShowTab(moduleConfigs1)) {
                    fragmentList.add(this)
                    tabTitles.add(Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.tradeperson_trade_analysis))
                }
            }
            positionInfoeFragment.apply {
                if (checkIsShowTab(moduleConfigs1)) {
                    fragmentList.add(this)
                    tabTitles.add(Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.tradeperson_bin_summary))
                }
            }
        }
        // ArrayList equality compares the elements in order, so the pager is kept only when the
        // same fragments come back in the same sequence.
        if (mBinding.viewpager.adapter != null && shown == fragmentList) return
        val adapter = FragmentAdapter(supportFragmentManager, fragmentList)
        adapter.setTitles(tabTitles.toTypedArray())
        with(mBinding) {
            viewpager.adapter = adapter
            // The limit equals the tab count, so the pager keeps every tab page alive rather than
            // destroying off-screen ones.
            viewpager.offscreenPageLimit = tabTitles.size
            tabLayout.setViewPager(viewpager)
            viewpager.setCurrentItem(index)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the event-bus subscription registered in startObserve, so share messages stop
        // reaching this finished activity.
        mObservableShare?.let { RxEventBus.getInstance().unregister("persion_analyse_share", it) }
        mObservableShare = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen also refetches person info and
        // the public flag.
        showFullLoading()
        mViewModel?.let {
            isgetPersonInfo = true
            // Person info and the public flag are requested in parallel. Whichever finishes first
            // calls dismissLoading, which does nothing until the other flag is cleared too.
            it.getPersonInfo(userId!!) {
                isgetPersonInfo = false
                dismissLoading()
            }
            isgetPublicIsEnable = true
            it.getPublicIsEnable {
                isgetPublicIsEnable = false
                dismissLoading()
            }
        }
    }

    override fun dismissLoading() {
        // The base dismiss runs only when none of the three requests is still pending. For
        // example, if configs and person info are done but the public-flag request is not, the
        // loading stays up.
        if (isgetPersonInfo || isgetModuleConfigs || isgetPublicIsEnable) return
        super.dismissLoading()
    }

    private var openNoticeDialog: PersonPublicOpenNoticeDialog? = null

    /**
     * 展示是否公开的限制弹框
     */
    private fun showPublicLimitDialog(isEnable: Boolean) {
        // When public data may be enabled, any notice dialog already shown is closed, and the view
        // list is left untouched.
        if (isEnable) {//可以开启公开数据
            openNoticeDialog?.dismiss()
            return
        }
        // If no start time is stored, the default is 0, so the window is started on this visit.
        // Once the stored start is more than a day old, the window is reset to 8:00 today
        // and the list is emptied.
        val timeStart =
            UserPrefs.getLongByKey("trade_person_public_views", 0L)
        val diffTime = System.currentTimeMillis() - timeStart
        val perDay = TimeUtils.millisPerDay()
        //判断是否超过1天了，大于1天，清空存储记录 然后重新开启计时
        val userIds = if (diffTime > perDay) {
            //超过1天了，重新开启计时，记录起始时间戳
            UserPrefs.setLongByKey("trade_person_public_views", TimeUtils.todayAtHourMillis(8))
            ""
        } else {
            UserPrefs.getStringByKey("trade_person_public_views_user_count", "")
        }
        // Splitting an empty string gives a list with one empty entry, so a fresh window yields a
        // count of 1. With a stored value of "a,b" and userId "c", the list has 2 ids and the
        // dialog shows 2.
        val list = userIds.split(",")
        // A user already recorded inside the current window causes no dialog and no new entry.
        if (list.contains(userId)) {
            return
        }
        openNoticeDialog = PersonPublicOpenNoticeDialog(supportFragmentManager)
        openNoticeDialog?.setViewCount(list.size)
            ?.setDismissListener(TradePersonAnalyseThirdNewActivityShowPublicLimitDialogClosure(list, this))
            ?.show(supportFragmentManager)
        // The id is checked against the split list, so only an exact match is treated as stored.
        if (!list.contains(userId)) {
            UserPrefs.setStringByKey(
                "trade_person_public_views_user_count",
                when {
                    // The first id is stored alone and later ids are appended after a comma. For
                    // example, "a,b" becomes "a,b,c".
                    userIds.isEmpty() -> userId
                    else -> "$userIds,${userId}"
                }
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPageData(it: PersonInfoBean) {
        infoBean = it
        // Starts at -1 on each update and is raised to 1 for fully public profiles, for followed
        // profiles, and for the signed-in user's own profile.
        isShowModel = -1
        with(mBinding) {
            if (it.privacy_level == "all" || it.is_following) {
                isShowModel = 1
            }
            Applanga.r(usernameTV, it.name)
            ImageLoadUtils.loadImageWithDefault(iconIV, it.avatar, R.drawable.icon_person)
            ImageLoadUtils.loadImageWithDefault(headerIv, it.avatar, R.drawable.icon_person)
            tvIntroduce.setContent(if (it.brief.isNullOrEmpty()) ResourceUtil.getString(R.string.tradeperson_introduce_empty_default) else it.brief)
            Applanga.r(concernValueTV, it.following_count)
            Applanga.r(concernedValueTV, it.followers_count)

            // The own-profile case returns early, so the follow-button text and icons below are
            // never set for it.
            if (it.user_id == UserPrefs.getUserId()) {
                isShowModel = 1
                //是自己，不显示阴影、显示分享
                rlPrivacyView.gone()
                viewPrivacy.gone()
                flFollow.gone()
                flShare.gone()
                ivCommonHeaderRight.visible()
                tvFollow2.gone()
                return
            }

            // Three outcomes follow: a public profile hides the privacy overlay and lock; a
            // followed private profile hides the overlay but shows the unlock icon; an unfollowed
            // private profile shows the overlay and lock, and hides follow, share and the header
            // share.
            if (it.privacy_level == "all") {
                rlPrivacyView.gone()
                viewPrivacy.gone()
                flFollow.visible()
                flShare.visible()
                ivCommonHeaderRight.visible()
                ivPrivacyLock.inVisible()
            } else {
                if (it.is_following) {
                    rlPrivacyView.gone()
                    viewPrivacy.gone()
                    flFollow.visible()
                    flShare.visible()
                    ivCommonHeaderRight.visible()
                    ivPrivacyLock.visible()
                    ivPrivacyLock.setImageResource(R.drawable.icon_person_privacy_unlock)
                } else {
                    rlPrivacyView.visible()
                    viewPrivacy.visible()
                    flFollow.gone()
                    flShare.gone()
                    ivCommonHeaderRight.gone()
                    ivPrivacyLock.visible()
                    ivPrivacyLock.setImageResource(R.drawable.icon_person_privacy_lock)
                    with(it) {
                        // A status of 0 shows the pending text and hides the apply button; any
                        // other status offers the apply button.
                        if (access_req_status == 0) {
                            Applanga.r(
                                tvAccessApplyStatus,
                                Applanga.d(
                                    this@TradePersonAnalyseThirdNewActivity,
                                    R.string.tradeperson_apply_access_pending
                                )
                            )
                            tvAccessApply.gone()
                        } else {
                            Applanga.r(
                                tvAccessApplyStatus,
                                ResourceUtil.getString(R.string.tradeperson_had_no_sub_code)
                            )
                            tvAccessApply.visible()
                        }
                    }
                }
            }

            // tvFollow keeps the followed icon, while tvFollow2 loses its icon and gets the muted
            // colour.
            if (it.is_following) {

                tvFollow
                    .drawableStart(R.drawable.ic_person_followed)
                Applanga.r(
                    tvFollow,
                    Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.tradeperson_followed)
                )

                Applanga.r(
                    tvFollow2,
                    Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.tradeperson_followed)
                )
                tvFollow2
                    .drawableStart(0)
                tvFollow2
                    .setTextColor(getColor(R.color.textColor_777C7D))


            } else {
                Applanga.r(
                    tvFollow,
                    Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.tradeperson_follow)
                )

                Applanga.r(
                    tvFollow2,
                    Applanga.d(this@TradePersonAnalyseThirdNewActivity, R.string.tradeperson_follow)
                )
                tvFollow2
                    .drawableStart(R.drawable.ic_add_16)
                tvFollow2
                    .setTextColor(getColor(R.color.textColor_1c2526))

                tvFollow
                    .drawableStart(R.drawable.ic_add_16)
            }
        }
    }

    private fun changeFollow() {
        // Unfollowing needs a confirmation in the dialog, whereas following is sent at once; both
        // paths show the full loading first.
        if (mViewModel?.personInfoModel?.value?.is_following == true) {
            CommonDialog()
                .setTitle(ResourceUtil.getString(R.string.reminder))
                .setContent(
                    Applanga.d(
                        this@TradePersonAnalyseThirdNewActivity,
                        R.string.tradeperson_cancle_follow_notice)
                )
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setRightText(ResourceUtil.getString(R.string.confirm))
                .setRightListener {
                    showFullLoading()
                    mViewModel?.cancelFollow(
                        userId!!,
                        TradePersonAnalyseThirdNewActivityChangeFollowClosure1x1(this@TradePersonAnalyseThirdNewActivity)
                    )
                }
                .show(supportFragmentManager)
        } else {
            showFullLoading();
            // The callback only releases the loading; the refreshed state arrives through
            // followSuccessModel.
            mViewModel?.postFollow(userId.toString()) {
                dismissLoading()
            }
        }
    }

    private fun share(bitmap: Bitmap? = null, title: String? = "") {
        val listBitmap = ArrayList<Bitmap>()
        val listTitle = ArrayList<String>()
        // A bitmap from the event bus is shared alone. Without one, each fragment appends its own
        // images and titles to the two lists through shareAll, in tab order.
        if (bitmap != null) {
            listBitmap.add(bitmap)
            listTitle.add(title ?: "")
        } else {
            contractAnalyseFragment.shareAll(listBitmap, listTitle)
            assetsAnalyseFragment.shareAll(listBitmap, listTitle)
            tradeAnalyseFragment.shareAll(listBitmap, listTitle)
            positionInfoeFragment.shareAll(listBitmap, listTitle)
        }
        var level = mViewModel?.personInfoModel?.value?.privacy_level ?: ""
        var bitmapAll: Bitmap
        // Fully public profiles get one combined image: the header, the tab strip and the four
        // fragment bitmaps stacked together. Every other level shares only the header image.
        if (level == "all") {
            bitmapAll = ImageUtil.concatBitmap(
                ImageUtil.createBitmap(mBinding.clHeaderTop, 32),
                ImageUtil.createBitmap(mBinding.tabLayout, 32),
                contractAnalyseFragment.createBitmap(),
                assetsAnalyseFragment.createBitmap(),
                tradeAnalyseFragment.createBitmap(),
                positionInfoeFragment.createBitmap(),
            )
        } else {
            bitmapAll = ImageUtil.createBitmap(mBinding.clHeaderTop, 32)
        }
        PersonShareDialog()
            .setData(mViewModel?.personInfoModel?.value, bitmapAll, listBitmap, listTitle)
            .show(supportFragmentManager)
    }

    /**
     * 更新模块数据
     */
    fun updateModleData() {
        // Nothing is reloaded while curFragment is null.
        curFragment?.initData()
    }

    companion object {
        /**
         * userId defaults to "", and with a null context the intent is built but no activity is
         * started.
         */
        fun startActivity(
            context: Context?,
            userId: String = "",
        ) {
            var intent = Intent(
                context, TradePersonAnalyseThirdNewActivity::class.java
            )
            intent.putExtra("userId", userId)
            context?.startActivity(intent)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Lets Applanga wrap the base context before the superclass attaches it.
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the initial press of each gesture is checked: a touch outside the focused edit text
        // hides the keyboard. The event is always passed on to the superclass, so normal touch
        // handling still runs.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (KeyboardUtils.isTouchOutsideEditText(focusedView, ev)) {
                KeyboardUtils.hideKeyboard(focusedView)
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
