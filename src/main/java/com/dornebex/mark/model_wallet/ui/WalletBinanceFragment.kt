/*
 * Shows a Binance account wallet screen with a total-asset label, a horizontal list of per-account
 * values, a ring chart, an announcement bar and a two-page pager of spot and perpetual fragments.
 * State lives in a WalletBaseViewModel scoped to the host activity, so other fragments of that
 * activity can share it. On each resume after the first, getData asks the view model whether the
 * user is registered. updateView then switches between the account layout and the not-registered
 * prompt, and asset requests start only when registered. LiveData observers call setTotalAsset and
 * setAnnouncement as values arrive, and the eye toggle re-renders totals and posts
 * "wallet_eye_switch" on RxEventBus for the pager's child fragments.
 */
package com.dornebex.mark.model_wallet.ui

import android.annotation.SuppressLint
import android.os.Message
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.document.InvestAppRouter
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.PerPageAnnouncementItemBean
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletBinanceAdapter
import com.dornebex.mark.model_wallet.databinding.FragmentWalletBinanceBinding
import com.dornebex.mark.model_wallet.state.WalletBaseViewModel
import unnamed.click
import unnamed.drawableTop
import unnamed.gone
import unnamed.inVisible
import unnamed.setOnItemClickListener
import unnamed.visible

/**
 * 描述：币安账户
 */
class WalletBinanceFragment : WalletBaseFragment<WalletBaseViewModel>() {

    companion object {
        /**
         * Set to the current instance in initView and not cleared anywhere in this class, so the
         * last created fragment stays reachable from this static field.
         */
        var fragment: Fragment? = null
    }

    private val binding by FragmentViewBindingDelegate(FragmentWalletBinanceBinding::class.java, this)

    /**
     * False until the first onResume, which only lays out the view; every later resume shows
     * loading and calls getData.
     */
    private var isInitData = false

    /**
     * Millisecond time stamp, read and written only by isCanRequest.
     */
    private var lastRequestDataTime: Long = 0L

    private lateinit var assetAdapter: WalletBinanceAdapter

    /**
     * Backing list handed to assetAdapter once; later updates mutate it in place and then call
     * notifyDataSetChanged instead of building a new adapter.
     */
    private lateinit var assetListData: ArrayList<String>

    /**
     * Filled once in initData with the spot page first and the perp page second; this order
     * matches the titles array and the page index 0 that tvHistory treats as spot.
     */
    val fragmentList = ArrayList<Fragment>()

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {

        binding.llParent.click(WalletBinanceFragmentSetListenerClosure1x1)

        binding.noRegisterLL.click {
            AppRouter.getProductCategoryProvider()
                .checkFinanceAndVerify(
                    context,
                    "46",
                    childFragmentManager,
                    WalletBinanceFragmentSetListenerClosure1x2x1(this), true
                )
        }

        binding.flSearch.click {
            // Dialog height is the screen height minus the asset block's top and 60dp; for
            // example, a 2000px screen, clAsset.top of 400 and 60dp = 180px at 3x density give
            // 1420px.
            val searchHeight =
                ResourceUtil.getScreenHeight() - binding.clAsset.top - ResourceUtil.dp2px(60)
            // The dialog receives the current page index and both asset lists, which are null when
            // mViewModel is null.
            WalletBinanceSearchDialog().setType(binding.viewpager.currentItem).setData(
                mViewModel?.bnStopAssetsList,
                mViewModel?.bnPerpAccountBean?.assets,
            ).setHeight(searchHeight).show(childFragmentManager)
        }

        binding.appBarLayout.addOnOffsetChangedListener(
            WalletBinanceFragmentSetListenerClosure1x4(binding)
        )

        // 下拉刷新
        binding.refreshWallet.setOnRefreshListener {
            // 刷新数据
            getData()
            // The announcement is refetched along with getData, and its result returns through
            // announcementModel, observed in startObserve.
            mViewModel?.getAnnouncementData()
        }

        binding.tvHistory.click {
            // For registered users only page 0 has an action, the spot record screen; unregistered
            // users get the register prompt.
            if (mViewModel?.isRegisterBN == true) {
                if (binding.viewpager.currentItem == 0) {
                    // 币安现货-交易记录
                    TradeARouterCommon.toBNSpotAssetRecordActivity()
                }
            } else {
                toRegister()
            }
        }

        binding.rlvAccount.setOnItemClickListener { _, position ->
            if (ViewUtil.isFastClick()) return@setOnItemClickListener
            binding.viewpager.setCurrentItem(position)
        }

        binding.llAnnouncement.click {
            // The dialog text comes from the view tag that setAnnouncement stores, and the cast
            // expects that tag to be a String.
            CommonDialog()
                .setTitle(Applanga.d(this, R.string.notice))
                .setButtonContent(Applanga.d(this, R.string.got_it))
                .setContent(it.tag as String)
                .show(childFragmentManager)
        }
    }

    @SuppressLint("CheckResult")
    override fun initData() {

        assetListData = arrayListOf()
        // Two "0" entries give the account list two items before real values arrive; updateView
        // restores the same two when unregistered.
        assetListData.add("0")
        assetListData.add("0")
        assetAdapter = WalletBinanceAdapter(
            assetListData
        )
        binding.rlvAccount.adapter = assetAdapter

        // VP 数据源底部tab fragment
        if (fragmentList.isEmpty()) {

            val stopStrArr = arrayOf(
                ResourceUtil.getString(R.string.wallet_binance_stop),
                ResourceUtil.getString(R.string.wallet_binance_perp)
            )

            fragmentList.add(WalletBinanceStopFragment())
            fragmentList.add(WalletBinancePerpFragment())
            binding.viewpager.adapter = FragmentAdapter(
                childFragmentManager,
                fragmentList
            ).apply { setTitles(stopStrArr) }
            binding.tabLayout.setViewPager(binding.viewpager)
        }
    }

    fun getData() {
        mViewModel?.run {
            // The callback runs after the registration check: it closes the loading that onResume
            // showed, refreshes visibility, and only if registered starts both asset requests.
            isRegisterBN { _, _ ->
                dismissLoading()
                updateView()
                if (isRegisterBN) {
                    getBNStopAssetsList(WalletBinanceFragmentGetDataClosure1x1x1)
                    getBNPerpAssetsList(WalletBinanceFragmentGetDataClosure1x1x2(this@WalletBinanceFragment))
                }
            }
        }
    }

    fun updateView() {
        // With no view model the account layout is shown; otherwise isRegisterOK picks the branch.
        if (mViewModel == null || mViewModel!!.isRegisterOK) {

            binding.noRegisterLL.gone()
            binding.rlvAccount.visible()

            // binding 控件可见
            binding.flSearch.visible()
            binding.tabLayout.visible()
            binding.viewpager.visible()

        } else {
            binding.noRegisterLL.visible()
            binding.rlvAccount.gone()

            // binding 控件隐藏
            binding.flSearch.gone()
            binding.tabLayout.inVisible()
            binding.viewpager.gone()

            // The unregistered branch also blanks the total, hides the ring and refills the list
            // with two zeros, so no earlier values remain visible.
            binding.tvAsset.text = "$--"
            binding.circleView.gone()
            assetListData.clear()
            assetListData.add("0")
            assetListData.add("0")
            assetAdapter.notifyDataSetChanged()
        }
    }

    private fun toRegister() {
        // The right button runs the same finance check as tapping noRegisterLL.
        CommonDialog()
            .setTitle()
            .setContent(Applanga.d(this, R.string.bn_no_register_click_top))
            .setLeftText(Applanga.d(this, R.string.talk_later))
            .setRightText(Applanga.d(this, R.string.bn_to_register))
            .setRightListener {
                AppRouter.getProductCategoryProvider().checkFinanceAndVerify(
                    context,
                    "46",
                    childFragmentManager,
                    WalletBinanceFragmentToRegisterClosure1x1(this), true
                )
            }
            .show(childFragmentManager)
    }

    override fun initView() {
        fragment = this
        setRefreshLayout(binding.refreshWallet)
        val linearLayoutManager = LinearLayoutManager(
            mActivity, LinearLayoutManager.HORIZONTAL, false
        )
        binding.rlvAccount.layoutManager = linearLayoutManager

        binding.tvBuy.text = Applanga.d(this, R.string.deposit)
        binding.tvBuy.drawableTop(R.drawable.icon_wallet_deposit) // 充币
        binding.tvDeposit.text = Applanga.d(this, R.string.withdraw)
        binding.tvDeposit.drawableTop(R.drawable.icon_withdraw) // 提币
        binding.tvSwap.text = Applanga.d(this, R.string.transfer)
        binding.tvSwap.drawableTop(R.drawable.icon_wallet_transfer) // 划转
    }

    private fun initEye() {

        // Skips the work unless the fragment is added and not detached, because it reads and
        // changes binding views.
        if (isAdded && !isDetached) {

            ViewUtil.updateEyeIconWallet(binding.ivEye)

            binding.ivEye.click {

                // 设置眼睛状态
                UserPrefs.toggleEyeStatus()
                ViewUtil.updateEyeIconWallet(binding.ivEye)

                // Clicking while the view model reports unregistered only flips the icon; totals
                // and child fragments are left unchanged.
                if (mViewModel != null && !mViewModel!!.isRegisterBN) {
                    return@click
                }

                setTotalAsset()
                assetAdapter.notifyDataSetChanged()

                // 通知底部 fragment
                val msg = Message.obtain()
                msg.arg1 = 2
                RxEventBus.getInstance().post("wallet_eye_switch", msg)
            }

            // On resume while unregistered, the total shows "$--" and no message is posted.
            if (mViewModel != null && !mViewModel!!.isRegisterBN) {
                // 资产总价值
                binding.tvAsset.text = "$--"
                return
            }

            setTotalAsset()
            assetAdapter.notifyDataSetChanged()

            // 通知底部 fragment
            val msg = Message.obtain()
            msg.arg1 = 2
            RxEventBus.getInstance().post("wallet_eye_switch", msg)
        }
    }

    override fun initExtendsVM() {
        super.initExtendsVM()
        // Taking the activity as owner returns the activity-scoped instance, which is then added
        // as an observer of this fragment's lifecycle.
        mViewModel = ViewModelProvider(mActivity)
            .get(WalletBaseViewModel::class.java)
        lifecycle.addObserver(mViewModel!!)
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.run {

            // Each change of the total value rebuilds the list, the label and the ring.
            binanceAssetModel.observe(this@WalletBinanceFragment) {
                setTotalAsset()
            }

            announcementModel.observe(this@WalletBinanceFragment) {
                // The observed value itself is unused; the bean is read from the provider with key
                // "15".
                val bean =
                    InvestAppRouter.getInvestAppProvider().getAnnouncement(
                        "15"
                    )
                setAnnouncement(bean)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs before the first-resume check, so the icon and masking follow the stored eye state
        // even before data reloads.
        initEye()
        if (!isInitData) {
            isInitData = true
            updateView()
            return
        }
        showFullScreenLoading()
        getData()
    }

    /**
     * 每10分钟返回刷新数据
     * @return true-可以刷新数据
     */
    private fun isCanRequest(): Boolean {
        // Returns true at most once per 600,000 ms: the first call passes against a stamp of 0,
        // and a call 300,000 ms after a pass returns false without moving the stamp.
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastRequestDataTime > 600 * 1000) {
            lastRequestDataTime = currentTime
            return true
        }
        return false
    }

    private fun setAnnouncement(bean: PerPageAnnouncementItemBean?) {

        // A null bean hides the bar, while an empty describe leaves the bar as it was.
        if (bean == null) {
            binding.llAnnouncement.gone()
            return
        }
        if (bean.describe.isNotEmpty()) {
            binding.tvAnnouncement.text = bean.describe
            binding.llAnnouncement.visible()
            // A null content is stored as an empty string so the cast in the click handler still
            // gets a String.
            binding.llAnnouncement.tag = bean.content ?: ""
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTotalAsset() {

        assetListData.clear()
        // Copies the view model's per-account values and throws if the view model or its list is
        // null.
        assetListData.addAll(mViewModel?.binanceAssetsList!!)
        assetAdapter.notifyDataSetChanged()

        // 设置资产总价值
        if (UserPrefs.isEyeOpen()) {
            binding.tvAsset.text =
                "$" + NumberUtil.formatShowAmount(
                    mViewModel?.binanceAssetModel?.value, precision = 2
                )
        } else {
            binding.tvAsset.text = "****"
        }

        // 设置环形进度条
        if (mViewModel!!.bnAssetCount > 1) {
            binding.circleView.visible()
            binding.circleView.setRate(mViewModel?.binanceRateData)
        } else {
            binding.circleView.gone()
        }
    }
}
