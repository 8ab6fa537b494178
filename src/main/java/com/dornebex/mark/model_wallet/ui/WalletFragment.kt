/*
 * Builds the wallet screen: a total asset valuation that can be masked by the eye toggle, three
 * tabbed child pages, an announcement strip, and deposit, withdraw and history entry points. Data
 * comes from an activity-scoped WalletViewModel; its LiveData observers and the
 * "wallet_eye_switch" bus event all route into setAssetData, which redraws the total, the failure
 * notice and the transferring hint. A "switch_to_wallet" bus event refreshes the data and starts a
 * chain of prompts: updateSafeTip, then the gift-card record, then showGiftCardDialog or
 * nextToKYC, each step moving to the next from a dismiss or close listener. onDestroy unregisters
 * both bus subscriptions and detaches the ViewModel from the lifecycle.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseFragment
import com.dornebex.mark.common_base.PopupUtil
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.DepositSafeDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBinding
import com.dornebex.mark.model_wallet.dialog.KycTipDialog
import com.dornebex.mark.model_wallet.state.WalletViewModel
import app.home.router.HomeRouter
import app.kyc.data.KycUserDataStore
import app.core.RxEventBus
import app.core.UserPrefs
import app.document.InvestAppRouter
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import io.reactivex.Observable
import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * Each dialog is shown through childFragmentManager, and its kycDialog and safeDialog references
 * are cleared by dismiss listeners so the duplicate guards can pass again.
 */
class WalletFragment : BaseFragment() {

    /**
     * Set by initViewModel with the activity as owner, so other fragments of the same activity
     * share this instance; every use below is null-safe until it is set.
     */
    private var mViewModel: WalletViewModel? = null

    private val binding: FragmentWalletBinding by FragmentViewBindingDelegate(
        FragmentWalletBinding::class.java,
        this
    )

    /**
     * Kept so onDestroy can unregister it under the same "wallet_eye_switch" key.
     */
    var mObservableEye: Observable<Message>? = null

    private var mObservableSwitch: Observable<Message>? = null

    /**
     * These flags live in the companion, so they outlive any single fragment instance; once a flag
     * is true, that dialog is not offered again while the process lives.
     */
    companion object {
        //tab
        const val AssetTab = 0
        /**
         * The tab constants match the order pages are added in initTabLayout, and they are meant
         * as the argument of switchTab.
         */
        const val ServiceTab = 1
        const val BalanceTab = 2

        //kyc弹弹窗
        var showedKycNumber = false

        //安全提示弹窗
        var showedSafeNumber = false
    }

    // Read once the fragment is attached: getString needs its context.
    private val tabStrings by lazy {
        // Title order must match the fragmentList order built in initTabLayout.
        arrayOf(
            getString(R.string.wallet_tab_assets),
            getString(R.string.wallet_tab_service),
            ResourceUtil.getString(R.string.balance),
        )
    }

    private val fragmentList = ArrayList<Fragment>()

    /**
     * Cleared and refilled on every setAnnouncementData call, so it holds only the latest provider
     * result.
     */
    private val announcementList: MutableList<PerPageAnnouncementItemBean> = ArrayList()

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Requires refreshLayout to be assigned first, which initView does before calling this.
     */
    private fun setListener() {
        // 设置整体的下拉刷新
        refreshLayout.setOnRefreshListener { getData() }

        binding.run {
            ivSetting.click {
                WalletSettingDialog().show(childFragmentManager)
            }

            eyeView.setEyeStatusChangedListener(WalletFragmentSetListenerClosure2x2)
            tvTotalValue.click {
                // With a null or empty transferring list, the tap does nothing.
                val transferringList = mViewModel?.transferringModel?.value
                if (transferringList.isNullOrEmpty())
                    return@click
                WalletTransferringDialog().setData(transferringList)
                    .show(childFragmentManager)
            }

            // The offset is 0 only when the app bar is fully expanded and negative while it
            // collapses, so pull-to-refresh is enabled only in the expanded state.
            appBarLayout.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout: AppBarLayout?, i: Int ->
                    binding.refreshLayout.isEnabled = i >= 0
                }
            )

            tvAssetNotice.click {
                // The pair's second value is passed on to build the dialog text; when the
                // ViewModel is absent, the content falls back to an empty string.
                val failTime = mViewModel?.getAssetNoticeFailTime()
                CommonDialog()
                    .setTitle()
                    .setContent(mViewModel?.getAssetNoticeFailProduct(failTime?.second) ?: "")
                    .setButtonContent()
                    .show(childFragmentManager)
            }
            //充值
            tvDeposit.click {
                // LPOA accounts get a toast and no deposit dialog.
                if (AppRouter.getUserInfoProvider().isLpoa()) {
                    ToastUtil.showToast(
                        ResourceUtil.getContext(),
                        ResourceUtil.getString(R.string.lpoa_disabled_notice)
                    )
                    return@click
                }
                // The dialog height is the screen width minus 120 dp; for example, a 1080 px wide
                // screen where dp(120) is 360 gives 720.
                WalletChooseCurrencyDialog().setHeight(ResourceUtil.getScreenWidth() - ResourceUtil.dp(
                    120
                )
            ).show(childFragmentManager)
            }
            //提现
            tvWithdraw.click {
                if (AppRouter.getUserInfoProvider().isLpoa()) {
                    ToastUtil.showToast(
                        ResourceUtil.getContext(),
                        ResourceUtil.getString(R.string.lpoa_disabled_notice)
                    )
                    return@click
                }
                // Withdrawal opens the currency dialog only for safety-verified users; others are
                // sent to WithdrawSafetyActivity first.
                if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
                    WalletChooseCurrencyDialog("withdraw").setHeight(
                        ResourceUtil.getScreenWidth() - ResourceUtil.dp(
                            120
                        )
                    ).show(childFragmentManager)
                } else {
                    WithdrawSafetyActivity.startActivity(mActivity)
                }
            }
            //历史记录
            tvHistory.click { CurrencyHistoryActivity.startActivity(mActivity, "BTC") }
        }

    }

    @SuppressLint("CheckResult")
    override fun initData() {
        // 切换到钱包页时刷新数据
        val mObservable: Observable<Message> = RxEventBus.getInstance().register("switch_to_wallet")
        mObservableSwitch = mObservable
        // Events are acted on only when getHeaderHeight returns 3. updateSafeTip runs before
        // getData, so the prompt chain starts alongside the refresh.
        mObservable.subscribe {
            if (HomeRouter.fetchHomeProvider().getHeaderHeight(mActivity) == 3) {
                updateSafeTip()
                getData()
            }
        }

        // Observers are attached here, after the bus subscription.
        startObserve()
    }

    private fun getData() {
        // Loading is dismissed by whichever of the service and token asset callbacks finishes
        // first, and again at the end of setAssetData, so it can close before the other requests
        // return.
        showFullScreenLoading()
        mViewModel?.apply {
            getAnnouncementData()
            getTransferring(WalletFragmentGetDataClosure1x1)
            getServiceAsset { dismissLoading() }
            getTokenAsset { dismissLoading() }
            getBalanceData(WalletFragmentGetDataClosure1x4)
        }
    }

    override fun initView(view: View?, savedInstanceState: Bundle?) {
        refreshLayout = binding.refreshLayout
        // The eye state is restored from prefs, and the same value decides masking in
        // setAssetData.
        binding.eyeView.isEyeOpen(UserPrefs.isEyeOpen())

        // The underline stays hidden until setAssetData finds transferring items.
        binding.tvTotalValue.setUnderLineVisible(false)
        initTabLayout()

        setListener()
    }

    private fun initTabLayout() {
        binding.run {
            fragmentList.add(WalletAssetsFragment())
            fragmentList.add(WalletServiceFragment())
            fragmentList.add(WalletBalanceFragment())
            val fragmentAdapter =
                FragmentAdapter(childFragmentManager, fragmentList).apply {
                    setTitles(tabStrings)
                }
            viewpager.adapter = fragmentAdapter
            // A limit of 3 covers both other pages, so all three child fragments stay created
            // while switching tabs.
            viewpager.offscreenPageLimit = 3
            tabLayout.setViewPager(viewpager)
        }
    }

    private fun nextToKYC() {
        // A level of -1 triggers a fetch of KYC info from the ViewModel instead of deciding on the
        // tip now.
        if (KycUserDataStore.getKycLevel() == -1) {
            mViewModel?.getKycInfo()
        } else {
            nextToKYCHaveKyc()
        }
    }

    // kyc等级低于2且未弹过时弹出kyc提示
    private fun nextToKYCHaveKyc() {
        // Any one of these cases cancels the tip: already tipped in prefs, level 2 or higher,
        // already shown this process, or an LPOA account. In each case an open dialog is
        // dismissed.
        if ((UserPrefs.isTipKyc() || UserPrefs.getUserKycLevel() >= 2 || showedKycNumber)
            || AppRouter.getUserInfoProvider().isLpoa()
        ) {
            kycDialog?.dismiss()
            return
        }
        // Guards against stacking a second dialog while one is still showing.
        if (kycDialog != null) return
        // The flag is set before showing, so closing the dialog does not make it eligible again.
        showedKycNumber = true
        kycDialog = KycTipDialog()
        kycDialog?.setDismissListener {
            kycDialog = null
        }
        kycDialog?.show(childFragmentManager)
    }

    private var kycDialog: KycTipDialog? = null

    private var safeDialog: DepositSafeDialog? = null
    private fun updateSafeTip() {
        // Calls that arrive too close together are dropped by the fast-click throttle.
        if (ViewUtil.isFastClick()) return

        //未设置安全密码 --- 弹出弹窗
        if (AppRouter.getUserInfoProvider().isSafetyVerified() || showedSafeNumber) {
            // An open safety dialog is dismissed; only when none exists does the chain continue to
            // the gift-card record.
            if (safeDialog != null) {
                safeDialog?.dismiss()
            } else {
                mViewModel?.getGiftCardRecord()
            }
        } else {
            // Unverified LPOA users get an informational dialog instead, and its dismiss continues
            // the chain. showedSafeNumber is not set here, so this dialog appears on each call.
            if (AppRouter.getUserInfoProvider().isLpoa()) {
                CommonDialog()
                    .setTitle(getString(R.string.security_settings))
                    .setContent(getString(R.string.security_settings_lpoa))
                    .setButtonContent(getString(R.string.got_it))
                    .setDismissListener { mViewModel?.getGiftCardRecord() }
                    .show(childFragmentManager)
                return
            }
            if (safeDialog != null) return
            showedSafeNumber = true
            safeDialog = DepositSafeDialog()
            // Closing continues the chain to the gift-card record, while dismissing only clears
            // the reference.
            safeDialog?.setCloseListener { mViewModel?.getGiftCardRecord() }
            safeDialog?.setDismissListener {
                safeDialog = null
            }
            safeDialog?.show(childFragmentManager)
        }
    }

    //礼品卡激活
    private fun showGiftCardDialog(size: Int) {
        // When the gift-card tip is not due, the chain skips straight to the KYC step.
        if (!UserPrefs.isGiftCardTipDue()) {
            nextToKYC()
            return
        }

        // The card count fills the title format, and dismissing the dialog moves on to the KYC
        // step either way.
        CommonDialog()
            .setTitle(String.format(ResourceUtil.getString(R.string.gift_card_dialog_title), size))
            .setContent(ResourceUtil.getString(R.string.gift_card_dialog_content))
            .setButtonContent(ResourceUtil.getString(R.string.to_activate))
            .setRightListener(WalletFragmentShowGiftCardDialogClosure)
            .setDismissListener { nextToKYC() }
            .show(childFragmentManager)
    }


    @SuppressLint("CheckResult")
    private fun startObserve() {
        // 动态设置资产总估值
        mObservableEye = RxEventBus.getInstance().register("wallet_eye_switch")
        // An eye toggle elsewhere re-reads the pref and redraws the total so masking stays in
        // sync.
        mObservableEye?.subscribe {
            binding.eyeView.isEyeOpen(UserPrefs.isEyeOpen())
            setAssetData()
        }
        // Each observer uses the fragment as lifecycle owner, so it stops delivering after
        // destruction.
        mViewModel?.announcementModel?.observe(this) { setAnnouncementData() }
        mViewModel?.serviceAssetDataModel?.observe(this) { setAssetData() }

        // This observer is the middle of the prompt chain: a positive count shows the gift-card
        // dialog, while zero or less goes straight to KYC.
        mViewModel?.giftCardModel?.observe(this) { size: Int ->
            if (size > 0) {
                showGiftCardDialog(size)
            } else {
                nextToKYC()
            }
        }
        mViewModel?.transferringModel?.observe(this) { setAssetData() }
    }

    private fun setAnnouncementData() {
        announcementList.clear()
        val list =
            InvestAppRouter.getInvestAppProvider().getAnnouncements("4")
        if (!list.isNullOrEmpty()) {
            announcementList.addAll(list)
        }
        // If configuring the announcement view throws, the error is only logged and the view keeps
        // its previous state.
        try {
            binding.run {
                if (announcementList.isNotEmpty()) {
                    announcementView.visible()
                    announcementView.setFragmentManager(childFragmentManager)
                    announcementView.setData(announcementList, null)
                } else {
                    announcementView.gone()
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.out("childFragmentManager===异常")
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setAssetData() {
        // Nothing is drawn until service asset data exists.
        val assetData = mViewModel?.serviceAssetDataModel?.value ?: return

        binding.run {
            //代表资产总估值获取失败
            if (!assetData.fail_product.isNullOrEmpty()) {
                if (UserPrefs.isEyeOpen()) {
                    tvTotalValue.text = "$--"
                } else {
                    tvTotalValue.text = "****"
                }
            } else {
                if (UserPrefs.isEyeOpen()) {
                    // The valuation is "$" followed by usd_value formatted to 2 decimals.
                    tvTotalValue.text =
                        "$" + NumberUtil.formatShowAmount(assetData.total_valuation.usd_value, precision = 2)
                } else {
                    tvTotalValue.text = "****"
                }
            }

            val assetTimeData = mViewModel?.getAssetNoticeFailTime()

            //有资产获取失败，还没超过更新时间 。有资产获取失败，并且超过更新时间
            if (assetData.fail_product.isNullOrEmpty() && assetTimeData?.first == false) {
                tvAssetNotice.inVisible()
            } else {
                tvAssetNotice.visible()
                // A true time flag shows the update-deadline text with the pair's second value;
                // otherwise the failed-product text is shown.
                if (assetTimeData?.first == true) {
                    tvAssetNotice.text =
                        String.format(
                            ResourceUtil.getString(R.string.wallet_deadline_for_updates),
                            assetTimeData.second
                        )
                } else {
                    tvAssetNotice.text = mViewModel?.getAssetNoticeFailProduct("")
                }
            }

            //transferring
            val transferringList = mViewModel?.transferringModel?.value ?: return
            // 有交易处于transferring
            if (transferringList.isNotEmpty()) {
                // The underline marks the total as tappable, which matches the click handler that
                // opens the transferring dialog only for a non-empty list.
                binding.tvTotalValue.setUnderLineVisible(true)
                //弹窗引导
                if (HomeRouter.fetchHomeProvider().getHeaderHeight(mActivity) == 3
                    && UserPrefs.getBooleanByKey("asset_transferring_tips", true)
                ) {
                    // The pref is cleared before showing, so this popup appears at most once for
                    // as long as prefs are kept; it defaults to true.
                    UserPrefs.setBooleanByKey("asset_transferring_tips", false)
                    PopupUtil.showBlackPopupTip(
                        mActivity,
                        true,
                        0,
                        ResourceUtil.dp(10),
                        String.format(
                            getString(R.string.transferring_pop_content),
                            transferringList.size
                        ),
                        binding.tvTotalValue
                    )
                }
            } else {
                binding.tvTotalValue.setUnderLineVisible(false)
            }
            // This is reached only when the transferring value is non-null, because of the early
            // return above.
            dismissLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.out("钱包页面onResume")
    }

    override fun onPause() {
        super.onPause()
        // Closes any PopupUtil tip, such as the transferring popup, when the screen is paused.
        PopupUtil.dismiss()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.out("钱包页面onHiddenChanged$hidden")
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mViewModel != null) {
            // Mirrors initViewModel, which added the ViewModel as a lifecycle observer.
            lifecycle.removeObserver(mViewModel!!)
        }

        if (mObservableEye != null) {
            // Each unregister uses the same key its observable was registered under.
            RxEventBus.getInstance().unregister("wallet_eye_switch", mObservableEye!!)
            mObservableEye = null
        }

        if (mObservableSwitch != null) {
            RxEventBus.getInstance().unregister("switch_to_wallet", mObservableSwitch!!)
            mObservableSwitch = null
        }
    }

    override fun initViewModel() {
        // Scoped to mActivity, so the ViewModel outlives this fragment and is shared with sibling
        // fragments.
        mViewModel = ViewModelProvider(mActivity).get(WalletViewModel::class.java)
        lifecycle.addObserver(mViewModel!!)
    }

    fun switchTab(tab: Int) {
        // Switches without animation; tab should be AssetTab, ServiceTab or BalanceTab.
        binding.viewpager.setCurrentItem(tab, false)
    }
}
