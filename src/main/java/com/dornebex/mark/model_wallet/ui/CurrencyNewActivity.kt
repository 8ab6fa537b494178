/*
 * Shows the wallet detail screen for one currency: balances, a live USD index price, trade and
 * invest shortcuts, an announcement banner, and deposit, withdraw, transfer and history actions.
 * initView reads the currency from the intent, wires the scroll-driven header animation and
 * registers LiveData observers. initData shows loading and getData fires the view model requests,
 * whose results come back through assetsData, usageData, blackList, tipData and dcaPlanModel.
 * changeCurrency redraws the header and re-subscribes to the index stream, and the currency
 * chooser calls it again before reloading. mCurrency is mirrored into the view model, and
 * headerTradeWidth with isHeaderRightShow is shared between the scroll listener and the index
 * observer to position the header.
 */
package com.dornebex.mark.model_wallet.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Message
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.frame.util.UnitUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.api_wallet.model.DeCloseMsg
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_db.AppDatabase
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.adapter.WalletInvestAdapter
import com.dornebex.mark.model_wallet.adapter.WalletTradeAdapter
import com.dornebex.mark.model_wallet.databinding.ActivityCurrencyNewBinding
import com.dornebex.mark.model_wallet.model.Info
import com.dornebex.mark.model_wallet.model.Invest
import com.dornebex.mark.model_wallet.model.Trade
import com.dornebex.mark.model_wallet.state.CurrencyViewModel
import com.dornebex.mark.widget.BoldTextView

import unnamed.click
import unnamed.gone
import unnamed.isVisible
import unnamed.visible

import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.wallet.cache.AssetsCache
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.document.ModelInvestRouter
import app.ui.callback.CurrencySelectListener
import app.core.AppConfigHelper
import app.core.RxEventBus
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.StatusBarUtils
import app.resource.UrlBuilder
import app.resource.ViewUtil

/**
 * Registered with ARouter under this path, so other modules can open the screen by route rather
 * than by class.
 */
@Route(path = "/model_wallet/CurrencyNew")
class CurrencyNewActivity : BaseVMActivity<CurrencyViewModel>() {
    /**
     * provideViewBinding returns this same binding to the base class, so every view reference
     * below goes through this one instance.
     */
    private val mBinding by ActivityViewBindingDelegate(ActivityCurrencyNewBinding::class.java)
    /**
     * Replaced with a new adapter on every updateInvestList call; it is lateinit because it is
     * only assigned once an invest list arrives.
     */
    private lateinit var investAdapter: WalletInvestAdapter
    /**
     * The "BTC" default is overwritten in initView from the intent extra. Click handlers and
     * observers read this field, so it is always set together with mViewModel.mCurrency (in
     * initView and in the currency chooser).
     */
    var mCurrency: String = "BTC"
    /**
     * Natural width of tradeLl plus 15dp, used as the translationX that slides layoutHeaderRight
     * aside; for example, a 200px tradeLl at density 3 gives 200 + 45 = 245px.
     */
    private var headerTradeWidth = 0
    /**
     * True while layoutHeaderRight sits at translationX 0. It is flipped only when an animation
     * starts, so the scroll listener animates once per threshold crossing rather than on every
     * scroll event.
     */
    private var isHeaderRightShow = true

    /**
     * Shared failure callback for the view model requests in getData; it clears both the loading
     * dialog and the pull-to-refresh spinner, so the initial load and a refresh both end on
     * failure.
     */
    var error: (String) -> Unit = { msg ->
        dismissLoading()
        mBinding.swipeRefreshLayout.isRefreshing = false
        ToastUtil.showToast(msg)
    }

    companion object {
        /**
         * The currency travels in the "currency" extra, which initView reads back; with a null
         * context the safe call starts nothing.
         */
        fun startActivity(context: Context?, currency: String) {
            val intent = Intent(context, CurrencyNewActivity::class.java)
            intent.putExtra("currency", currency)
            context?.startActivity(intent)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    /**
     * Fires the requests without waiting; each result arrives later through its LiveData observer
     * in initView or startObserve.
     */
    private fun getData() {
        mViewModel?.run {
            getAssets(error)
            getUsage(error)
            queryTokenSwitches(error)
            // The cashier balance is requested only when the provider reports category "31"
            // enabled and the local DCA pair table supports mCurrency.
            if (ModelInvestRouter.getProductCategoryProvider().isCategoryEnabled("31")) {
                if (AppDatabase.getDB().getDcaPairBeanDao().isSupportDCA(mCurrency)) {
                    getCashierBalance()
                }
            }
            getBlacklist(error)
        }
    }

    override fun providerVMClass(): Class<CurrencyViewModel> {
        return CurrencyViewModel::class.java
    }

    /**
     * Also called from the currency chooser after a switch; the loading dialog shown here is
     * dismissed by the assetsData or usageData observer, or by error.
     */
    override fun initData() {
        showLoading()
        getData()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtils.setTranslucentStatusBar(this)
        setTitleBarGone()
        // Must run before anything below reads mCurrency, since changeCurrency and the observers
        // all key off it.
        mCurrency = intent.getStringExtra("currency").toString()
        mViewModel?.mCurrency = mCurrency
        Applanga.r(mBinding.uidTv, "UID:${AppRouter.getUserInfoProvider().getUserId()}")

        // A 50dp scroll threshold converted to pixels, e.g. 150px at density 3.
        val windowTopHeight = 50f
        val scrollHeightDp = UnitUtil.dip2px(this, windowTopHeight)
        // Above the threshold the compact currency switcher is hidden and the header's right part
        // slides back to 0. Past it the switcher shows and the right part slides right by
        // headerTradeWidth, but only when trading is supported and tradeLl is visible.
        mBinding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollHeightDp > scrollY) {
                mBinding.currencyLl.visibility = View.GONE
                if (TradeARouterCommon.getTradePairDao().isSupportTrade(mCurrency)) {
                    mBinding.tradeLl.visible()
                }
                if (TradeARouterCommon.getTradePairDao().isSupportTrade(mCurrency)) {
                    if (!isHeaderRightShow && mBinding.tradeLl.isVisible()) {
                        val anim1 = ObjectAnimator.ofFloat(mBinding.layoutHeaderRight, "translationX", 0f)
                        anim1.duration = 200
                        anim1.start()
                        isHeaderRightShow = !isHeaderRightShow
                    }
                }
            } else {
                mBinding.currencyLl.visibility = View.VISIBLE
                if (TradeARouterCommon.getTradePairDao().isSupportTrade(mCurrency)) {
                    if (isHeaderRightShow && mBinding.tradeLl.isVisible()) {
                        val tranX = headerTradeWidth.toFloat()
                        val anim1 = ObjectAnimator.ofFloat(mBinding.layoutHeaderRight, "translationX", tranX)
                        anim1.duration = 200
                        anim1.start()
                        isHeaderRightShow = !isHeaderRightShow
                    }
                }
            }
        }
        // The icon follows the current eye state with the same mapping the toggle in setListener
        // uses.
        if (UserPrefs.isEyeOpen()) {
            mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_invisible_lite_wallet)
        } else {
            mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_visible_lite_wallet)
        }

        // A pull refresh reruns the requests without the loading dialog; the spinner is cleared by
        // the assetsData observer or by error.
        mBinding.swipeRefreshLayout.setOnRefreshListener { getData() }
        // Opens the exchange URL with the currency appended as a parameter; updateAssets shows
        // this button only for an isFtxBtcPair currency with a positive available balance.
        mBinding.tvClaimBTC.click {
            AppRouter.openWeb(
                UrlBuilder.appendParam(AppConfigHelper.exchangeFtx2btcUrl(), "currency", mCurrency),
                "", false, false
            )
        }
        // Runs before the observers are registered, so the header, index subscription and action
        // styling are set before any data arrives.
        changeCurrency(mCurrency)
        mViewModel?.assetsData?.observe(this) {
            dismissLoading()
            mBinding.swipeRefreshLayout.isRefreshing = false
            setCurrencyInfo(it)
        }
        // When mCurrency appears in the returned currency list, currencyMarketLL is hidden,
        // otherwise shown. A null value changes nothing, leaving the section hidden as
        // changeCurrency left it.
        mViewModel?.blackList?.observe(this) {
            it?.run {
                var support = false
                currency.forEach { currencyItem ->
                    if (currencyItem == mCurrency) {
                        support = true
                    }
                }
                if (support) {
                    mBinding.currencyMarketLL.gone()
                } else {
                    mBinding.currencyMarketLL.visible()
                }
            }
        }
        // For an isFtxBtcPair currency it returns early, keeping the sections that changeCurrency
        // hid. A null display swaps the trade and invest sections for the noAssestSwapLL
        // placeholder.
        mViewModel?.usageData?.observe(this) {
            dismissLoading()
            if (CurrencyUtil.isFtxBtcPair(mCurrency)) {
                return@observe
            }
            if (it.display != null) {
                mBinding.tradeRV.visible()
                mBinding.tradeTv.visible()
                mBinding.investRV.visible()
                mBinding.investSV.visible()
                mBinding.investTv.visible()
                mBinding.noAssestSwapLL.gone()
                updateInvest(it.display.default_various, it.display.invests)
                updateTrade(it.display.trade)
            } else {
                mBinding.tradeRV.gone()
                mBinding.tradeTv.gone()
                mBinding.investRV.gone()
                mBinding.investSV.gone()
                mBinding.investTv.gone()
                mBinding.noAssestSwapLL.visible()
            }
            // Posted so it runs after the visibility changes are laid out; the fresh params anchor
            // offV below noAssestSwapLL with no top margin until the layout listener in
            // setListener computes one.
            mBinding.offV.post {
                val offViewLayoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                offViewLayoutParams.topToBottom = R.id.noAssestSwapLL
                mBinding.offV.layoutParams = offViewLayoutParams
            }
        }
        // Picks the first message whose lang equals MarkDataStore.getOppositeLang(). With no match,
        // or no topMsg at all, the banner is hidden. The message is stored in the tag so
        // showStopDialog can read it later.
        mViewModel?.tipData?.observe(this) {
            if (it.topMsg == null) {
                mBinding.llAnnouncement.visibility = View.GONE
            } else {
                val lang = MarkDataStore.getOppositeLang()
                var deCloseMsg: DeCloseMsg? = null
                for (msg in it.topMsg) {
                    if (msg.lang != null && msg.lang == lang) {
                        deCloseMsg = msg
                        break
                    }
                }
                if (deCloseMsg == null) {
                    mBinding.llAnnouncement.visibility = View.GONE
                } else {
                    mBinding.llAnnouncement.visibility = View.VISIBLE
                    Applanga.r(mBinding.tvAnnouncement, deCloseMsg?.msg)
                    mBinding.tvAnnouncement.tag = deCloseMsg
                }
            }
        }
    }

    override fun setListener() {
        mBinding.priceNotifyIV.click {
            TradeARouterCommon.toPriceAlertCurrencyActivity(mCurrency)
        }
        // Measures the vertical gap from noAssestTv down to uidTv in window coordinates, less 95dp
        // and noAssestTv's height, and uses a positive result as offV's top margin. For example,
        // uidTv at y=2000, noAssestTv at y=1200, 95dp=285px and a height of 60 give 455px; a zero
        // or negative gap leaves no margin.
        mBinding.noAssestSwapLL.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val location = IntArray(2)
            val location2 = IntArray(2)
            mBinding.uidTv.getLocationInWindow(location)
            mBinding.noAssestTv.getLocationInWindow(location2)
            val newMarginTop = location[1] - location2[1] - ResourceUtil.dpToPx(95) - mBinding.noAssestTv.height
            mBinding.offV.post {
                val offViewLayoutParams =
                    ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                if (newMarginTop > 0) {
                    offViewLayoutParams.topMargin = newMarginTop
                }
                offViewLayoutParams.topToBottom = R.id.noAssestSwapLL
                mBinding.offV.layoutParams = offViewLayoutParams
            }
        }
        mBinding.currencyMarketLL.click {
            AppConfigHelper.openCurrencyIntroduction(mCurrency)
        }
        // Re-renders from the cached assetsData value, so toggling masks or unmasks the amounts
        // without a new request.
        mBinding.ivCurrencyEye.setOnClickListener {
            UserPrefs.toggleEyeStatus()
            if (UserPrefs.isEyeOpen()) {
                mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_invisible_lite_wallet)
            } else {
                mBinding.ivCurrencyEye.setImageResource(R.drawable.ic_eye_visible_lite_wallet)
            }
            updateAssets(mViewModel?.assetsData?.value)
        }
        mBinding.ivCommonHeaderBack.click {
            onBackPressed()
        }
        mBinding.tvSettingKey.click {
            showSettingNotice()
        }
        mBinding.tvCurrencySettling.click {
            showSettingNotice()
        }
        // With trading supported it behaves like tapping tradeLl. Otherwise it posts a Message
        // with what=2 on the "wallet_switch" bus topic and closes this screen.
        mBinding.noAssestTv.click {
            if (TradeARouterCommon.getTradePairDao().isSupportTrade(mCurrency)) {
                mBinding.tradeLl.performClick()
            } else {
                val message = Message.obtain()
                message.what = 2
                RxEventBus.getInstance().post("wallet_switch", message)
                finish()
            }
        }
        // USDC and USDT convert from BTC; any other currency converts from the base currency the
        // trade pair table reports for it, which may be null.
        mBinding.tradeLl.click {
            if (!TradeARouterCommon.getTradePairDao().isSupportTrade(mCurrency)) {
                return@click
            }
            if ("USDC" == mCurrency || "USDT" == mCurrency) {
                AppRouter.openConvert("BTC", mCurrency)
            } else {
                val currencyData = TradeARouterCommon.getTradePairDao().getSupportBaseCurrency(mCurrency)
                AppRouter.openConvert(currencyData?.currency, mCurrency)
            }
        }
        // Deposit, withdraw, transfer and history do nothing for an isFtxBtcPair currency,
        // matching the 0.5 alpha that changeCurrency applies to them.
        mBinding.tvDeposit.click {
            if (CurrencyUtil.isFtxBtcPair(mViewModel?.mCurrency)) {
                return@click
            }
            DepositActivity.startActivity(this, mCurrency)
        }
        mBinding.tvWithdraw.click {
            if (CurrencyUtil.isFtxBtcPair(mViewModel?.mCurrency)) {
                return@click
            }
            // A verified user goes straight to withdraw. Otherwise an isLpoa user only sees an
            // information dialog, and anyone else is sent to the safety setup screen.
            if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
                WithdrawActivity.startActivity(this, mCurrency)
            } else {
                if (AppRouter.getUserInfoProvider().isLpoa()) {
                    val dialog = CommonDialog()
                    dialog.setTitle(Applanga.d(this, R.string.security_settings))
                    dialog.setContent(Applanga.d(this, R.string.security_settings_lpoa))
                    dialog.setButtonContent(Applanga.d(this, R.string.got_it))
                    dialog.show(this.supportFragmentManager)
                } else {
                    WithdrawSafetyActivity.startActivity(this)
                }
            }
        }
        mBinding.tvTransfer.click {
            if (CurrencyUtil.isFtxBtcPair(mViewModel?.mCurrency)) {
                return@click
            }
            // Unlike withdraw, transfer has no isLpoa branch, so every unverified user goes to the
            // safety setup screen.
            if (AppRouter.getUserInfoProvider().isSafetyVerified()) {
                TransferActivity.startActivity(this, mCurrency)
            } else {
                WithdrawSafetyActivity.startActivity(this)
            }
        }
        mBinding.tvHistory.click {
            if (CurrencyUtil.isFtxBtcPair(mViewModel?.mCurrency)) {
                return@click
            }
            CurrencyHistoryActivity.startActivity(this, mCurrency)
        }
        mBinding.llAnnouncement.click {
            showStopDialog()
        }
        mBinding.currencyLl.click {
            showChooseCurrencyDialog()
        }
        mBinding.clCurrency.click {
            showChooseCurrencyDialog()
        }
    }

    /**
     * The DCA plan label shows only when getDcaAmount returns a non-empty string for the plan
     * content.
     */
    override fun startObserve() {
        mViewModel?.run {
            dcaPlanModel.observe(this@CurrencyNewActivity, Observer {
                val planStr = it.content
                val open = getDcaAmount(planStr)
                if (open.isEmpty()) {
                    mBinding.tvDcaPlan.gone()
                } else {
                    mBinding.tvDcaPlan.visible()
                    Applanga.r(mBinding.tvDcaPlan, open)
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateAssets(assetsBean: AssetBean?) {
        assetsBean ?: return
        if (UserPrefs.isEyeOpen()) {
            mBinding.tvCurrencyAmount.setPadding(this.resources.getDimension(R.dimen.dp_15).toInt(), 0, 0, 0)
            Applanga.r(mBinding.tvCurrencyAmount, AmountFormat.formatEight(DecimalUtils.scaleDownFormatted(assetsBean.sumBalance)))
            Applanga.r(mBinding.tvCurrencyUsdAmount, "≈" + AmountFormat.formatUsdFixed(DecimalUtils.formatPercentValue(assetsBean.sumBalanceUsdValue)))
            //inOrder和settling不为0的情况
            if (DecimalUtils.isZero(assetsBean.inOder) && DecimalUtils.isZero(assetsBean.settling)) {
                mBinding.layoutCurrencyInOrder.visibility = View.GONE
            } else {
                mBinding.layoutCurrencyInOrder.visibility = View.VISIBLE
                Applanga.r(mBinding.tvCurrencyAbvBalance, NumberUtil.formatNumberAmount(assetsBean.avbBalance, true))
                Applanga.r(mBinding.tvCurrencyInOrder, NumberUtil.formatNumberAmount(assetsBean.inOder, true))
                Applanga.r(mBinding.tvCurrencySettling, NumberUtil.formatNumberAmount(assetsBean.settling, true))
                if (DecimalUtils.isZero(assetsBean.inOder)) {
                    mBinding.tvCurrencyInOrderBalanceKey.visibility = View.GONE
                    mBinding.tvCurrencyInOrder.visibility = View.GONE
                } else {
                    mBinding.tvCurrencyInOrderBalanceKey.visibility = View.VISIBLE
                    mBinding.tvCurrencyInOrder.visibility = View.VISIBLE
                }
                if (DecimalUtils.isZero(assetsBean.settling)) {
                    mBinding.tvSettingKey.visibility = View.GONE
                    mBinding.tvCurrencySettling.visibility = View.GONE
                } else {
                    mBinding.tvSettingKey.visibility = View.VISIBLE
                    mBinding.tvCurrencySettling.visibility = View.VISIBLE
                }
            }
        } else {
            // The masked layout adds 6dp top padding to align "****" with the taller digits. As
            // when shown, the in-order block appears if either in-order or settling is nonzero.
            mBinding.tvCurrencyAmount.setPadding(this.resources.getDimension(R.dimen.dp_15).toInt(), ResourceUtil.dpToPx(6f), 0, 0)
            // Masked mode does not toggle the individual rows, so they keep whatever visibility
            // the last unmasked render gave them.
            Applanga.r(mBinding.tvCurrencyAmount, "****")
            Applanga.r(mBinding.tvCurrencyUsdAmount, "≈$****")
            //inOrder和settling不为0的情况
            if (DecimalUtils.isZero(assetsBean.inOder) && DecimalUtils.isZero(assetsBean.settling)) {
                mBinding.layoutCurrencyInOrder.visibility = View.GONE
            } else {
                mBinding.layoutCurrencyInOrder.visibility = View.VISIBLE
                Applanga.r(mBinding.tvCurrencyAbvBalance, "****")
                Applanga.r(mBinding.tvCurrencyInOrder, "****")
                Applanga.r(mBinding.tvCurrencySettling, "****")
            }
        }

        // The eye icon becomes visible only after the first assets response has been rendered.
        mBinding.ivCurrencyEye.visibility = View.VISIBLE

        // For an isFtxBtcPair currency the in-order block is always hidden, overriding the branch
        // above, and the claim button depends only on a positive available balance.
        if (CurrencyUtil.isFtxBtcPair(mViewModel?.mCurrency)) {
            mBinding.layoutCurrencyInOrder.gone()
            if (DecimalUtils.isPositive(assetsBean.avbBalance)) {
                mBinding.tvClaimBTC.visible()
            } else {
                mBinding.tvClaimBTC.gone()
            }
        } else {
            mBinding.tvClaimBTC.gone()
        }
    }

    private fun setCurrencyInfo(currencyInfo: AssetBean) {
        updateAssets(currencyInfo)
    }

    /**
     * Copies each group's various_name into its infos so list rows can show the group name. Two or
     * more groups get a tab row, one group fills the list directly, and none hides the tabs.
     */
    private fun updateInvest(defaultVarious: Int, invests: List<Invest>) {
        if (invests.isEmpty()) {
            mBinding.investRV.gone()
            mBinding.investSV.gone()
            mBinding.investTv.gone()
        } else {
            mBinding.investRV.visible()
            mBinding.investSV.visible()
            mBinding.investTv.visible()
            invests.forEach { invest ->
                invest.infos.forEach { info ->
                    info.various_name = invest.various_name
                }
            }
        }

        if (invests.size > 1) {
            mBinding.investSV.visible()
            mBinding.investListLL.removeAllViews()
            // The default tab is the last group whose various equals defaultVarious, or index 0 if
            // none does; for example, various values [1, 2, 3] with default 2 give position 1.
            var defaultPos = 0
            invests.forEachIndexed { index, invest ->
                if (defaultVarious == invest.various) {
                    defaultPos = index
                }
                val textView = BoldTextView(this)
                val layoutParam = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, this.resources.getDimension(R.dimen.dp_28).toInt())
                textView.layoutParams = layoutParam
                textView.gravity = Gravity.CENTER_VERTICAL
                textView.setBackgroundResource(R.drawable.bg_bt_blue_write20_selector)
                textView.setTextColor(getColorStateList(R.color.text_color_acb1c8_white))
                textView.setPadding(this.resources.getDimension(R.dimen.dp_10).toInt(), 0, this.resources.getDimension(R.dimen.dp_10).toInt(), 0)
                // Margins are 15dp to the left of the first tab, 10dp between tabs, and an extra
                // 15dp to the right of the last one; with two groups they take only the first and
                // last branches.
                if (index == 0) {
                    layoutParam.leftMargin = this.resources.getDimension(R.dimen.dp_15).toInt()
                } else if (index == invests.size - 1) {
                    layoutParam.leftMargin = this.resources.getDimension(R.dimen.dp_10).toInt()
                    layoutParam.rightMargin = this.resources.getDimension(R.dimen.dp_15).toInt()
                } else {
                    layoutParam.leftMargin = this.resources.getDimension(R.dimen.dp_10).toInt()
                }
                textView.textSize = 14f
                Applanga.r(textView, invest.various_name)
                // Each tab carries its own info list in its tag, so the click handler rebuilds the
                // list without looking the group up again, then marks only the tapped tab as
                // selected.
                textView.tag = invest.infos
                textView.click {
                    updateInvestList(it.tag as MutableList<Info>)
                    //适配UI 切换投资子项的样式
                    for (i in 0 until mBinding.investListLL.childCount) {
                        mBinding.investListLL.getChildAt(i).isSelected = mBinding.investListLL.getChildAt(i) == it
                    }
                }
                mBinding.investListLL.addView(textView)
            }
            // Clicking the default tab fills investRV and sets the selection through the same
            // handler as a user tap.
            mBinding.investListLL.getChildAt(defaultPos).performClick()
        } else if (invests.size == 1) {
            mBinding.investSV.gone()
            updateInvestList(invests[0].infos)
        } else {
            mBinding.investSV.gone()
        }
    }

    /**
     * The layout manager is created only once, but the adapter and its click closure are rebuilt
     * for each list.
     */
    private fun updateInvestList(list: List<Info>) {
        if (null == mBinding.investRV.layoutManager) {
            mBinding.investRV.layoutManager = LinearLayoutManager(this)
        }
        investAdapter = WalletInvestAdapter(list)
        investAdapter.setOnItemClickListener(CurrencyNewActivityUpdateInvestListClosure(list, this))
        mBinding.investRV.adapter = investAdapter
    }

    /**
     * Uses a two-column grid; the adapter is replaced even when the list is empty and the section
     * is hidden.
     */
    private fun updateTrade(trade: List<Trade>) {
        if (trade.isEmpty()) {
            mBinding.tradeRV.gone()
            mBinding.tradeTv.gone()
        } else {
            mBinding.tradeRV.visible()
            mBinding.tradeTv.visible()
        }
        mBinding.tradeRV.layoutManager = GridLayoutManager(this, 2)
        val adapter = WalletTradeAdapter(trade)
        mBinding.tradeRV.adapter = adapter
        adapter.setOnItemClickListener(CurrencyNewActivityUpdateTradeClosure2(trade, this))
    }

    /**
     * change currency
     */
    @SuppressLint("SetTextI18n")
    fun changeCurrency(curr: String) {
        // Hidden until the blackList observer decides; tvIndex shows the trade label until the
        // first index price for this currency arrives.
        mBinding.currencyMarketLL.gone()
        val currencyName = CurrencyUtil.getCurrencyName(curr)
        Applanga.r(mBinding.tvCommonHeaderTitle, currencyName)
        Applanga.r(mBinding.tvCurrency, currencyName)
        val currencyFullName = CurrencyUtil.getCurrencyFullName(curr)
        Applanga.r(mBinding.tvCurrencyFullName, currencyFullName)
        Applanga.r(mBinding.tvIndex, Applanga.d(this, R.string.trade))

        //获取画面上 交易子view的宽度 用来计算各种动画
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        mBinding.tradeLl.measure(w, h)
        headerTradeWidth = mBinding.tradeLl.measuredWidth + ResourceUtil.dpToPx(15)

        ImageLoadUtils.loadCurrencyImage(mBinding.ivCurrencyLogo, mViewModel?.getLogoUrl())
        ImageLoadUtils.loadCurrencyImage(mBinding.ivCurrencyHeaderMiniLogo, mViewModel?.getLogoUrl())
        mViewModel?.isCanSetPriceAlert(CurrencyNewActivityChangeCurrencyClosure1x1(mBinding))
        if (TradeARouterCommon.getTradePairDao().isSupportTrade(mCurrency)) {
            mBinding.tradeLl.visible()
        } else {
            mBinding.tradeLl.gone()
        }
        // Built from the display name, e.g. a name of "ETH" gives "ETHUSD"; the same key is used
        // to read the price back from IndexDataHub.
        val wsSymbol = "${currencyName}USD"
        IndexSubscribeUtil.subscribeIndex("subscribe", wsSymbol)
        // Each currency switch replaces the previous observer on the shared index LiveData. The base
        // check skips updates that belong to a currency that is no longer shown.
        IndexDataHub.getInstance().latestIndex.removeObservers(this@CurrencyNewActivity)
        IndexDataHub.getInstance().latestIndex.observe(this@CurrencyNewActivity) {
            val item = IndexDataHub.getInstance().getIndexItem(wsSymbol)
            if (item != null) {
                if (item.base == mCurrency) {
                    Applanga.r(mBinding.tvIndex, "$" + NumberUtil.formatNumberAmount(item.px))

                    //获取画面上 交易子view的宽度 用来计算各种动画
                    val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    mBinding.tradeLl.measure(w, h)
                    val newHeaderTradeWidth = mBinding.tradeLl.measuredWidth + ResourceUtil.dpToPx(15)
                    // A new price can change tradeLl's width. If the header part is currently slid
                    // away, it is moved to the new offset in 1ms so the slide distance stays
                    // matched to the width.
                    if (!this.isHeaderRightShow && newHeaderTradeWidth != headerTradeWidth) {
                        val tranX = newHeaderTradeWidth.toFloat()
                        val anim1 = ObjectAnimator.ofFloat(mBinding.layoutHeaderRight, "translationX", tranX)
                        anim1.duration = 1
                        anim1.start()
                    }
                    headerTradeWidth = newHeaderTradeWidth
                }
            }
        }
        // For an isFtxBtcPair currency, the swap and invest sections are hidden, the four actions
        // are dimmed and the menu background is tinted. Otherwise all of these are reset, so
        // switching back restores them.
        if (CurrencyUtil.isFtxBtcPair(mCurrency)) {
            mBinding.tradeRV.gone()
            mBinding.tradeTv.gone()
            mBinding.investRV.gone()
            mBinding.investSV.gone()
            mBinding.investTv.gone()
            mBinding.noAssestSwapLL.gone()
            mBinding.tvDeposit.alpha = 0.5f
            mBinding.tvWithdraw.alpha = 0.5f
            mBinding.tvTransfer.alpha = 0.5f
            mBinding.tvHistory.alpha = 0.5f
            mBinding.llMenu.background.setColorFilter((this.getColor(R.color.background_F6F7FC)), PorterDuff.Mode.MULTIPLY)
        } else {
            // Full names shorter than 15 characters go inline after the about label; longer ones
            // move to the subtitle line. For example, a 7-character name stays inline, while a
            // 20-character name uses the subtitle.
            when (currencyFullName.length < 15) {
                true -> {
                    Applanga.r(mBinding.titleTv, Applanga.d(this, R.string.about) + " " + currencyFullName)
                    mBinding.subtitle.gone()
                }
                else -> {
                    Applanga.r(mBinding.titleTv, Applanga.d(this, R.string.about))
                    Applanga.r(mBinding.subtitle, currencyFullName)
                    mBinding.subtitle.visible()
                }
            }
            mBinding.tvDeposit.alpha = 1f
            mBinding.tvWithdraw.alpha = 1f
            mBinding.tvTransfer.alpha = 1f
            mBinding.tvHistory.alpha = 1f
            mBinding.llMenu.background.setColorFilter((this.getColor(R.color.white)), PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * Shared by the settling label and the settling value, so both explain the settling balance in
     * the same dialog.
     */
    private fun showSettingNotice() {
        val title = ResourceUtil.getString(R.string.balance_settling)
        val content = ResourceUtil.getString(R.string.currency_balance_setting_desc)
        val buttonStr = ResourceUtil.getString(R.string.got_it)
        val dialog = CommonDialog().setTitle(title).setContent(content).setButtonContent(buttonStr)
        dialog.show(this.supportFragmentManager)
    }

    /**
     * Reads the DeCloseMsg that the tipData observer stored in the banner's tag when it made the
     * banner visible.
     */
    private fun showStopDialog() {
        val dialogInfo = mBinding.tvAnnouncement.tag as DeCloseMsg
        AppRouter.getNoticeDialogProvider().showNotice(
            this,
            this.supportFragmentManager, 6, null, dialogInfo.title, dialogInfo.msg, "", Applanga.d(this, R.string.got_it)
        )
    }

    /**
     * The chooser lists AssetsCache's currencies with the current one preselected. A selection
     * updates both currency fields, rebinds the header and index subscription, reloads the data
     * and scrolls back to the top.
     */
    private fun showChooseCurrencyDialog() {
        TradeARouterCommon.getTradePairDao().showChooseCurrencyDialog(object : CurrencySelectListener {
            override fun onCurrencySelect(isPay: Boolean, currency: String?) {
                // Selections that follow too quickly after a previous one are dropped, so a double
                // tap does not trigger two reloads.
                if (ViewUtil.isFastClick()) {
                    return
                }
                mCurrency = currency.toString()
                mViewModel?.mCurrency = mCurrency
                changeCurrency(mCurrency)
                initData()
                mBinding.scrollView.scrollTo(0, 0)
            }
        }, this.supportFragmentManager, null, AssetsCache.getCurrencyChooseList(), mCurrency, false, false, Applanga.d(this, R.string.choose_currency_title))
    }

    /**
     * Wraps the base context with Applanga so that resource strings looked up through this
     * activity go through it.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    /**
     * Returns true for this screen, which sits under a translucent status bar set in initView.
     */
    override fun isDarkStatusBar(): Boolean {
        return true
    }
}
