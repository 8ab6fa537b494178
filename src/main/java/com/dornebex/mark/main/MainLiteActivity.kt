/*
 * Runs the lite-mode main screen. It holds a pager, a bottom bar with Invest and Asset entries,
 * and a slide-up user menu that the user tab opens and closes. initView creates LiteMainPresenter,
 * and initData then asks it for version, menu, balance-record and currency data, which come back
 * through the LiteMainContract.View callbacks near the end. At start, the activity resolves
 * pending navigation from a push payload held in MarkApplication.pushExtraBean and from an ad bean
 * passed in the intent. Any destination that needs login starts the login flow with a request
 * code, and onActivityResult replays the same action on RESULT_OK. setListener subscribes to two
 * RxEventBus topics, and onDestroy unregisters them.
 */
package com.dornebex.mark.main

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.R
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.model.LocalErrorLogBean
import com.dornebex.mark.api_login.model.UserInfoBean
import com.dornebex.mark.api_wallet.model.WalletUserInfoBean
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.model.CheckVersionBean
import com.dornebex.mark.databinding.ActivityMainLiteBinding
import com.dornebex.mark.main.adapter.LiteUserMenuAdapter
import com.dornebex.mark.main.presenter.LiteMainPresenter
import com.dornebex.mark.model_home.contract.LiteMainContract
import com.dornebex.mark.model_home.model.HomeAnonActiveBean
import com.dornebex.mark.model_home.model.LiteUserMenuBean
import com.dornebex.mark.model_home.ui.LiteHomeFragment
import com.dornebex.mark.model_kyc.ui.KYCActivity
import com.dornebex.mark.model_me.dialog.VersionDialog
import com.dornebex.mark.model_me.ui.SettingActivity
import com.dornebex.mark.model_calbetia.ui.FixedFreeOrderActivity
import com.dornebex.mark.model_trade.ui.ExchangeRecordActivity
import com.dornebex.mark.model_trade.ui.limit_trade.MTradeListActivity
import com.dornebex.mark.model_wallet.ui.LiteFundActivity
import com.dornebex.mark.push.JPushDataBean
import com.dornebex.mark.widget.BottomMenu
import com.dornebex.mark.widget.IBottomClickListener

import io.reactivex.Observable

import app.prefs.MarkDataStore
import app.decimal.TextFormat
import app.home.navigation.AppSettings
import app.home.navigation.JumpRouter
import app.home.navigation.NavigationHelper
import app.home.navigation.UserDataCleaner
import app.ui.message.WalletRouter
import app.core.RxEventBus
import app.core.UserPrefs
import check.ParamChecks
import app.resource.ResourceUtil
import app.me.ErrorLogStore
import app.navigation.AppRouter
import app.resource.LoginUtil

import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.isVisible
import unnamed.setOnItemClickListener
import unnamed.visible

// Animator takes its target through setTarget alone (no getter), so Kotlin can't set it as a property.
private var android.animation.Animator.target: Any?
    get() = null
    set(value) = setTarget(value)

@Route(path = "/app/mainLite")
class MainLiteActivity : BaseActivity(), LiteMainContract.View {

    // Menu ids passed to BottomMenu and compared in menuClicked; positions in the bar are separate
    // from these ids, so two entries can share MENU_HOME.
    companion object {
        const val MENU_HOME = 0L
        const val MENU_WALLET = 1L

        /**
         * Clears any existing task so this activity becomes its root; NEW_TASK also lets callers
         * pass a non-Activity context. index becomes the homeTabType extra read in setTabBar.
         */
        @JvmStatic
        fun startActivity(activity: Context, index: Int? = 0) {
            val intent = Intent(activity, MainLiteActivity::class.java)
            intent.putExtra("homeTabType", index)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }

        /**
         * Passes the ad bean as the "data" extra that toSplashAdView reads after start, with the
         * same task-clearing flags as the other overload.
         */
        fun startActivity(activity: Context, adBean: HomeAnonActiveBean) {
            val intent = Intent(activity, MainLiteActivity::class.java)
            intent.putExtra("data", adBean)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }

    // Sole page source for PageAdapter; initView adds only the home fragment.
    private val fragments = arrayListOf<Fragment>()
    private var menu = mutableListOf<BottomMenu>()
    val binding: ActivityMainLiteBinding by ActivityViewBindingDelegate(ActivityMainLiteBinding::class.java)

    private lateinit var presenter: LiteMainPresenter
    // Last menu item tapped, kept so a 3013 login result can replay toPosition with it.
    private var menuModel: LiteUserMenuBean? = null
    private var mObservable: Observable<Any>? = null
    private var mMsgObservable: Observable<Message>? = null


    override fun provideViewBinding(): ViewBinding = binding

    override fun getStatusBarColor(): Int = getColor(R.color.transfer)

    // Uses presenter, so it depends on initView having set the lateinit field first; otherwise the
    // property access throws. Requests fire without waiting on each other, and results return
    // through the View callbacks.
    override fun initData() {
        presenter.getVersion()
        presenter.getUserMenu(false)
        presenter.getIsBalanceRecord()
        presenter.getCurrencyConfig()
        // The screen height is recorded only once, when none is stored (0). The listener removes
        // itself first, so the height is saved from the first layout pass only, not on every
        // relayout.
        if (MarkDataStore.getScreenHeight() == 0){
            binding.rootRl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    binding.rootRl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    this@MainLiteActivity.binding.rootRl.height?.let { MarkDataStore.setScreenHeight(it) }
                }
            })
        }
        // Push routing runs before the splash-ad routing; each may start its own activity or login
        // flow.
        switchToPushTarget()
        MarkDataStore.resetTradeHomeGuide()
        toSplashAdView()
    }

    override fun initView() {
        // When the device is not bound, login state and token are reset before anything else reads
        // them.
        if (!UserPrefs.isBindDevice()){
            AppRouter.getUserInfoProvider().setLoggedIn(false)
            AppRouter.getUserInfoProvider().setToken("")
        }
        presenter = LiteMainPresenter(this, this)
        binding.apply {
            fragments.add(LiteHomeFragment.newInstance())
            vpContent.adapter = PageAdapter(supportFragmentManager)
            // The login tip shows for 10000 ms (10 s). The flag is then cleared, so it appears
            // only until it times out or the user tab is tapped.
            if (MarkDataStore.liteMainLoginVisible()) {
                tvTips.visible()
                Handler(Looper.getMainLooper()).postDelayed({
                    tvTips.gone()
                    MarkDataStore.setLiteMainLogin(false)
                }, 10000)
            }
        }
        setTabBar()
        initUserView()
        setListener()
    }



    // Wires the panel inside the user menu. Tapping the name opens login only when isUserRequest()
    // is false. Tapping the outside area toggles the menu through the same path as the tab.
    private fun initUserView() {
        binding.includeUser.apply {
            ivSetting.click {
                SettingActivity.startActivity(this@MainLiteActivity, 0)
            }
            tvUser.click {
                if (!isUserRequest()) {
                    toLoginResult(0)
                }
            }
            outside.click {
                showUserMenu()
            }
            rlvMenu.setOnItemClickListener { _, position ->
                val userMenuData = presenter.userMenuData()
                // Indexes the presenter's current menu list by the clicked position; menuModel is
                // set before navigating so a login round trip can reuse it.
                menuModel = userMenuData?.get(position)
                toPosition(menuModel)
            }
        }
    }

    // True only when no user id is stored and the login-tip flag is still set.
    private fun isVisibleTips() :Boolean {
        if (TextUtils.isEmpty(MarkDataStore.getUserId())){
            if (MarkDataStore.liteMainLoginVisible()){
                return true
            }
        }
        return false
    }

    @SuppressLint("CheckResult")
    private fun setListener() {
        binding.apply {
            // Tapping the tab dismisses the tip permanently. If menu data has not loaded yet, it
            // requests it with true, and paddingMenuView opens the menu when it receives isShow
            // true.
            tabBarUser.click {
                MarkDataStore.setLiteMainLogin(false)
                if (presenter.userMenuData() == null){
                    presenter.getUserMenu(true)
                    return@click
                }
                showUserMenu()
            }
        }
        // The language is captured once at subscription. A later "changeLanguage" event recreates
        // the activity, and drops the cached splash ad, only when the current language differs
        // from that captured value.
        val lang = LangUtil.getLang()
        mObservable = RxEventBus.getInstance().register("changeLanguage")
        mObservable?.subscribe {
            if (lang != LangUtil.getLang()) {
                AppSettings.saveSplashAd(null)
                recreate()
            }
        }

        mMsgObservable = RxEventBus.getInstance().register("messaage")
        mMsgObservable?.subscribe {
            // Dispatches on Message.what: MODE_FOUR stores the LocalErrorLogBean carried in obj,
            // MODE_FIVE wipes user data, and MODE_SIX opens a pending push web page. Other values
            // are ignored.
            when (it.what) {
                RxEventBus.MODE_FOUR -> { //出现错误时，保存异常信息数据
                    val errorBean = it.obj as LocalErrorLogBean
                    ErrorLogStore.insertErrorLog(errorBean)
                }
                RxEventBus.MODE_FIVE -> {
                    //清除用户登录的所有数据
                    UserDataCleaner.clearUserData()
                }
                RxEventBus.MODE_SIX -> {
                    // The pending push is cleared after opening, so repeated MODE_SIX events do
                    // not reopen the same page.
                    val pushExtraBean = MarkApplication.pushExtraBean
                    if (pushExtraBean != null) {
                        WebActivity.startActivity(context, pushExtraBean.jump_url, "", false, pushExtraBean.isNeedHeader(), 0)
                        MarkApplication.pushExtraBean = null
                    }
                }
            }
        }
    }

    private fun setTabBar() {
        // Builds three bar entries: index 0 Invest, index 1 an untitled entry that also has id
        // MENU_HOME, and index 2 Asset. The indices matter because setSelected(2) elsewhere means
        // the Asset entry.
        menu.add(BottomMenu(MENU_HOME, ResourceUtil.getString(R.string.invest), R.drawable.tabbar_invest_normal_lite, "anim_home.json"))
        menu.add(BottomMenu(MENU_HOME, "", R.drawable.tabbar_invest_normal_lite, "anim_home.json"))
        menu.add(BottomMenu(MENU_WALLET, ResourceUtil.getString(R.string.asset), R.drawable.tabbar_wallet_normal_lite, "anim_wallet.json"))
        binding.bottomNavigation.apply {
            setMenu(menu)
            setNavbarPositionTop()
            setMenuClickListener(object : IBottomClickListener {
                override fun menuClicked(position: Int, id: Long) {
                    // Only ids are checked here, so tapping index 0 or index 1 both show pager
                    // page 0.
                    if (id == MENU_HOME) {
                        binding.vpContent.setCurrentItem(0, false)
                        ParamChecks.checkFirstNotEmpty("x5efqf", "tab", "Invest")
                    } else if (id == MENU_WALLET) {
                        toWallet()
                    }
                }

                override fun menuDoubleClicked(position: Int) {}
            })
        }
        // homeTabType defaults to 0. A value of 2 selects the Asset entry and also runs toWallet,
        // which may redirect to login and reset the selection to 0.
        val intExtra = intent.getIntExtra("homeTabType", 0)
        binding.bottomNavigation.setSelected(intExtra)
        if (intExtra == 2) {
            toWallet()
        }
    }

    // Opens the user menu with the bottom_enter animation, re-enables the tab that showUserMenu
    // disabled, and hides the first bottom-bar child and the tip while the panel is up.
    fun showMenuView(){
        ParamChecks.checkFirstNotEmpty("x5efqf", "tab", "Me")
        binding.apply {
            tabBarUser.enable()
            flUserMenu.visible()
            val animLoading = AnimationUtils.loadAnimation(this@MainLiteActivity, R.anim.bottom_enter)
            includeUser.rlBottom.startAnimation(animLoading)
        }
        binding.bottomNavigation.getChildAt(0).inVisible()
        binding.tvTips.inVisible()
    }

    // Re-enables the tab and plays bottom_exit on the panel; what happens when the animation ends
    // is left to the attached listener.
    fun closeMenuView() {
        binding.apply {
            tabBarUser.enable()
            val animLoading = AnimationUtils.loadAnimation(this@MainLiteActivity, R.anim.bottom_exit)
            includeUser.rlBottom.startAnimation(animLoading)
            animLoading.setAnimationListener(MainLiteActivityCloseMenuViewClosure1x1(binding, this@MainLiteActivity))
        }
    }

    // Toggles the menu by animating the tab icons. The tab is disabled on entry; showMenuView and
    // closeMenuView enable it again.
    private fun showUserMenu() {
        binding.tabBarUser.disable()
        binding.apply {
            // Menu is showing, so close it: set5 and set6 rotate the two close lines out together,
            // and the scale animators set2, set3 and set1 are handed to a listener on set6.
            if (flUserMenu.isVisible()) {//显示
                val set1 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_scale_visible)
                val set2 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_scale_invisible)
                val set3 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_scale_invisible)
                val set5 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_line1_rotate_invisible)
                val set6 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_line2_rotate_invisible)
                set1.target = ivUser
                set2.target = ivClose1
                set3.target = ivClose2
                set5.target = ivClose1
                set6.target = ivClose2

                set5.start()
                set6.start()
                set6.addListener(MainLiteActivityShowUserMenuClosure1x1(set2, set3, this@MainLiteActivity, binding, set1))
            } else {
                // Menu is hidden, so open it: set1 scales the user icon out first, and the rest
                // (close-line scale and rotation) goes to a listener on set1.
                val set1 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_scale_invisible)
                val set2 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_scale_visible)
                val set3 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_scale_visible)
                val set5 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_line1_rotate_visible)
                val set6 = AnimatorInflater.loadAnimator(this@MainLiteActivity, R.animator.tabbar_line2_rotate_visible)
                set1.target = ivUser
                set2.target = ivClose1
                set3.target = ivClose2
                set5.target = ivClose1
                set6.target = ivClose2

                set1.start()
                set1.addListener(MainLiteActivityShowUserMenuClosure1x2(binding, set2, set3, this@MainLiteActivity, set5, set6))
            }
            binding.includeUser.apply {
                // The settings icon shows the red-point variant whenever a new version is flagged;
                // this refreshes on every toggle.
                if (MarkDataStore.isHasNewVersion()) {
                    ivSetting.setImageResource(R.drawable.ic_setting_red_point)
                } else {
                    ivSetting.setImageResource(R.drawable.ic_setting)
                }
            }
        }
    }

    // Consumes MarkApplication.pushExtraBean if one is pending. jump_type "1" means a web page,
    // which is tracked as push_type "H5". Any other type parses jump_data into a JPushDataBean and
    // routes on its jump_address.
    private fun switchToPushTarget() {
        when {
            MarkApplication.pushExtraBean != null -> {
                val pushExtraBean = MarkApplication.pushExtraBean
                if (pushExtraBean?.jump_type == "1") {
                    GATrackEventUtil.start().addParam("push_type", "H5")
                            .addParam("push_name", pushExtraBean.getNotification_title())
                            .sendEvent("push")
                    // When login is needed, the bean is kept so onActivityResult can open the page
                    // after login with request 3045, or drop it if login is cancelled.
                    if (pushExtraBean.isNeedLogin() && LoginUtil.isLoginRequired()) {
                        toLoginResult(3045)
                    } else {
                        WebActivity.startActivity(this.context, pushExtraBean.jump_url, "", false, pushExtraBean.isNeedHeader(), 0)
                        MarkApplication.pushExtraBean = null
                    }
                } else {
                    // If jump_data fails to parse, or jump_address matches no branch below,
                    // nothing opens, but the pending bean is still cleared.
                    val dataBean = JsonUtil.parseToBean(pushExtraBean?.jump_data, JPushDataBean::class.java)
                    if (dataBean != null) {
                        GATrackEventUtil.start().addParam("push_type", dataBean.getJump_address())
                                .addParam("push_name", pushExtraBean?.getNotification_title())
                                .sendEvent("push")

                        when (dataBean.getJump_address()) {
                            2 -> {
                                JumpRouter.openPushDetail(this.context, dataBean)
                            }
                            7 -> {
                                val orderId = dataBean.getOrder_id()
                                FixedFreeOrderActivity.startActivity(this.context, orderId)
                            }
                            9 -> {
                                ExchangeRecordActivity.startActivity(this.context, 0)
                            }
                            1 -> {
                                JumpRouter.openPushTarget(this.context, dataBean)
                            }
                            4 -> {
                                KYCActivity.startActivity(this.context)
                            }
                            6 -> {
                                val intent = Intent(this.context, LiteFundActivity::class.java)
                                this.context.startActivity(intent)
                            }
                            8 -> {
                                MTradeListActivity.startActivity(this.context)
                            }
                            5 -> {
                                WalletRouter.openCurrencyNew(dataBean.getCurrency())
                            }
                        }
                    }
                    MarkApplication.pushExtraBean = null
                }
            }
        }
    }

    // A menu item flagged need_login sends a logged-out user to login with request 3013. On
    // RESULT_OK, onActivityResult calls this again with the saved menuModel.
    private fun toPosition(model: LiteUserMenuBean?) {
        if (model?.need_login == true && !isUserRequest()){//未登录
            toLoginResult(3013)
            return
        }
        NavigationHelper.handleUserMenuClick(this,model)
    }

    // Reads the ad bean from the "data" extra. Because the intent keeps the extra, the 3052 login
    // result can rerun this method and find the same bean.
    private fun toSplashAdView(){
        val bean = intent.getSerializableExtra("data")
        bean?.let {
            val activeBean = it as HomeAnonActiveBean
            // Branches are checked in order, so the login check wins. Click event "3" opens the
            // address as a web page. Event "2" jumps by category when the address is empty, and
            // otherwise jumps to the address. Any other event does nothing.
            when{
                activeBean.isNeed_login() && !isUserRequest() -> {
                    toLoginResult(3052)
                }
                activeBean.getClick_event() == "3" -> {
                    WebActivity.startActivity(context, activeBean.getClick_address(), "", true, activeBean.getHas_native_header(), 0)
                }
                activeBean.getClick_event() == "2" -> {
                    val category = activeBean.getCategory()
                    val clickAddress = activeBean.getClick_address()
                    if (TextUtils.isEmpty(clickAddress)) {
                        JumpRouter.jumpByCategory(context, loadingDialog, supportFragmentManager, "", category, "", "")
                    } else {
                        JumpRouter.jumpToAddress(context, category, clickAddress, "0", "")
                    }
                }
            }
        }
    }

    // When the balance-record flag is set and login is required, it starts login with 3001 and
    // puts the bar back on index 0. A successful login reselects index 2 and calls this again.
    private fun toWallet() {
        ParamChecks.checkFirstNotEmpty("x5efqf", "tab", "Wallet")
        if (presenter.isBalanceRecord() && LoginUtil.isLoginRequired()) {
            toLoginResult(3001)
            binding.bottomNavigation.setSelected(0)
            return
        }
        binding.vpContent.setCurrentItem(1, false)
    }

    // Returns the pager's current index, not the bottom-bar position.
    fun getCurrTabType(): Int = binding.vpContent.currentItem

    // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is moved to the resumed
    // state; the others stay started.
    inner class PageAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = fragments[position]
        override fun getCount() = fragments.size
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code matches a toLoginResult call above. RESULT_OK replays the blocked
        // action. RESULT_CANCELED only matters for 3045, where it discards the pending push.
        when (resultCode) {
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    3045 -> {
                        MarkApplication.pushExtraBean = null
                    }
                }
            }
            Activity.RESULT_OK -> {
                when (requestCode) {
                    3001 -> {
                        binding.bottomNavigation.setSelected(2)
                        toWallet()
                    }
                    3045 -> {
                        val pushExtraBean = MarkApplication.pushExtraBean
                        if (pushExtraBean != null) {
                            WebActivity.startActivity(context, pushExtraBean.jump_url, "", false, pushExtraBean.isNeedHeader(), 0)
                            MarkApplication.pushExtraBean = null
                        }
                    }
                    3013 -> {
                        toPosition(menuModel)
                    }
                    3052 -> {
                        toSplashAdView()
                    }
                }
            }
        }
    }

    // Unregisters under the same topic names used in setListener, and clears the fields so the
    // observables are not held after destroy.
    override fun onDestroy() {
        mObservable?.let {
            RxEventBus.getInstance().unregister("changeLanguage", it)
            mObservable = null
        }
        mMsgObservable?.let {
            RxEventBus.getInstance().unregister("messaage", it)
            mMsgObservable = null
        }

        super.onDestroy()
    }

    // After state restore the pager is forced back to page 0, whatever page was saved.
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        LogUtils.d("首页", "onRestoreInstanceState")
        binding.vpContent.setCurrentItem(0, false)
    }

    // Runs on every return to the screen. It refreshes the anonymous home activity. When login is
    // required it shows the logged-out icon and the login prompt; otherwise it hides the tip and
    // reloads user info, KYC country and bank account.
    override fun onResume() {
        super.onResume()
        presenter.getAnonHomeActive()
        if (LoginUtil.isLoginRequired()) {
            binding.ivUser.setImageResource(R.drawable.tabbar_me_m)
            binding.includeUser.ivLoginArrow.visible()
            Applanga.r(binding.includeUser.tvUser, Applanga.d(this, R.string.hi_log_in))
        } else {
            binding.tvTips.gone()
            binding.ivUser.setImageResource(R.drawable.tabbar_me_user)
            binding.includeUser.ivLoginArrow.inVisible()
            presenter.getUserInfo(false)
            presenter.getUserKycCountry()
            presenter.getBankAccount()
        }
    }

    // The menu counts as open when the user icon is not visible, which matches showUserMenu
    // scaling ivUser out when it opens the panel.
    fun menuIsShow(): Boolean = !binding.ivUser.isVisible()

    // Replaces the menu grid with a new two-column adapter on each call, and opens the menu only
    // when isShow is true.
    override fun paddingMenuView(isShow: Boolean, data: MutableList<LiteUserMenuBean>) {
        binding.includeUser.apply {
            rlvMenu.layoutManager = GridLayoutManager(this@MainLiteActivity, 2)
            rlvMenu.adapter = LiteUserMenuAdapter(data, R.layout.item_lite_user)
        }
        if(isShow){
            showUserMenu()
        }
    }

    // Finishes the activity when the dialog reports isExit true; a false value just leaves it
    // running.
    override fun showVersionDialog(dataBean: CheckVersionBean.DataBean?) {
        VersionDialog().run {
            setListener { isExit ->
                if (isExit) {
                    finish()
                }
            }
            showVersionDialog(this@MainLiteActivity, supportFragmentManager, dataBean)
        }
    }

    // Sets the greeting to the presenter's formatted name; updateWalletUserInfo later checks this
    // text.
    override fun updateUserInfo(userInfoBean: UserInfoBean?) {
        binding.includeUser.apply {
            Applanga.r(tvUser, presenter.getUserName(userInfoBean))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun updateWalletUserInfo(walletUserInfoBean: WalletUserInfoBean?) {
        // The wallet address replaces the greeting only when the label is exactly "Hi, ", meaning
        // the name part came out empty. For example, "Hi, " becomes "Hi, " followed by the
        // middle-ellipsized web3 address. An empty label, or one that already holds a name, is
        // left alone.
        if (walletUserInfoBean != null) {
            val text = binding.includeUser.tvUser.text.toString()
            if (TextUtils.isEmpty(text)) {
                return
            }
            if (text == "Hi, ") {
                Applanga.r(binding.includeUser.tvUser, "Hi, ${
                    TextFormat.ellipsizeMiddle(walletUserInfoBean.web3_login_address)
                }")
            }
        }
    }

    // Goes to the wallet only when the balance-record flag is set and a last login phone is
    // stored; toWallet still applies its own login check.
    override fun updateView() {
        if (presenter.isBalanceRecord()) {
            val lastLoginUsername = MarkDataStore.getLastLoginPhone()
            if (lastLoginUsername.isNotEmpty()) {
                toWallet()
            }
        }
    }

    // The base context is passed through Applanga.u before the framework attaches it.
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(Applanga.u(context))
    }
}
