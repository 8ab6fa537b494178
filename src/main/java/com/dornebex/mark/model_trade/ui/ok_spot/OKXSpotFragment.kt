/*
 * Runs a spot-trading order screen: the user picks a trading pair, watches its live order book,
 * ticker and index price, and builds limit, market or profit_loss orders that are then sent off.
 * Data comes in through LiveData observers on the public and private websocket managers,
 * OKOrderBookManager and the OKXSpotViewModel, and is written into the views. User input goes
 * through checkPrice, checkAmountValidity and checkProfitLoss, then a price-deviation check in
 * percent5Dialog, and then order(). Several methods share state: side, orderType, mPairBean,
 * maxCanOpenString, avaBalance and the OKSpotUnitUtil unit flags. That state must be set before
 * any method that reads it runs. Websocket subscriptions and the order-book feed start when the
 * pair changes or the screen resumes, and stop on pause.
 */
package com.dornebex.mark.model_trade.ui.ok_spot

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.util.ImageUtil
import com.dornebex.frame.util.LogUtils
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_invest.model.FinanceCheckResultBean
import com.dornebex.mark.api_trade.BuyOrSell
import com.dornebex.mark.api_trade.OKBrokerUrlUtil
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.api_trade.model.ok_broker.OKXContractPairBean
import com.dornebex.mark.api_trade.ws.OKPrivateWSManager
import com.dornebex.mark.api_trade.ws.OKPublicWSManager
import com.dornebex.mark.api_trade.ws.OKWSSubscribeUtil
import com.dornebex.mark.common.FragmentAdapter
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.common_base.dialog.CommonListDialog
import com.dornebex.mark.common_base.dialog.GuideTextDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bn_link.model.OpenCurrencyType
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractKLineActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKContractTypeIntroduceDialog
import com.dornebex.mark.model_trade.bn_link.ui.okx.OKXSettingActivity
import com.dornebex.mark.model_trade.bn_link.ui.okx.SpotPairSelectFragment
import com.dornebex.mark.model_trade.bn_link.viewmodel.OKXSpotViewModel
import com.dornebex.mark.model_trade.databinding.FragmentOkxSpotBinding
import com.dornebex.mark.model_trade.databinding.LayoutSpotOrderbookDividerBinding
import com.dornebex.mark.model_trade.databinding.PopupOkContractMoreBinding
import com.dornebex.mark.model_trade.model.SelectItemBean
import com.dornebex.mark.model_trade.ok_broker.OKOrderBookManager
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.orderbook.OrderBookUtil
import com.dornebex.mark.model_trade.orderbook.OrderbookOperationListener
import com.dornebex.mark.model_trade.ui.OKRegisterActivity
import com.dornebex.mark.model_trade.ui.SpotFragment
import com.dornebex.mark.model_trade.ui.TradeBaseFragment
import com.dornebex.mark.model_trade.util.AiCoinManager
import com.dornebex.mark.model_trade.util.BNUtil
import com.dornebex.mark.model_trade.util.OKContractUtil
import com.dornebex.mark.model_trade.util.OrderBookDepthUtil
import com.dornebex.mark.model_trade.util.SwapUtil
import com.dornebex.mark.model_trade.viewmodel.OKXSpotOrderListViewModel
import com.dornebex.mark.model_ws.util.SwapUtilWS
import com.dornebex.mark.widget.AnimationMarkEditText
import com.dornebex.mark.widget.MarkKeyboard
import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.NumberFormatter
import app.decimal.TextFormat
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.resource.ViewUtil
import app.model.pair.TextPair
import unnamed.click
import unnamed.drawableEnd
import unnamed.gone
import unnamed.inVisible
import unnamed.visible
import java.math.RoundingMode

/**
 * Result texts are built by string concatenation, which is why the lint check is suppressed. Each
 * on-screen control that has a *Copy twin gets the same state and handler as its twin.
 */
@SuppressLint("SetTextI18n")
class OKXSpotFragment : BaseVmFragment<OKXSpotViewModel>() {

    /**
     * Views are reached only through this delegate. updateData checks isAdded before it touches
     * views, and setOrderKLineStartOrStop checks isFragmentInvalid first.
     */
    internal val binding: FragmentOkxSpotBinding by FragmentViewBindingDelegate(FragmentOkxSpotBinding::class.java, this)

    private var morePopupWindow: PopupWindow? = null
    private var orderViewModel: OKXSpotOrderListViewModel? = null

    /**
     * Null until currentPairModel first emits a pair. Most methods return early while it is null.
     * order() and getLastDealPrice use !!, so they must only run after a pair has been applied.
     */
    internal var mPairBean: OKXContractPairBean? = null

    private var orderBookDividerViewBinding: LayoutSpotOrderbookDividerBinding? = null
    /**
     * Holds "limit", "market" or "profit_loss". Every if/else chain in this class treats any value
     * other than the first two as profit_loss. initView restores it from UserPrefs.
     */
    internal var orderType: String = "limit"
    /**
     * Holds "buy" or "sell". Every check compares against "buy", so any other value behaves as a
     * sell.
     */
    internal var side: String = "buy"

    /**
     * When true, checkKycAndAccount goes through the account lookup. When false, it consults the
     * finance check result instead.
     */
    var isKycPass = true
    /**
     * Available balance of the asset being spent: the quote asset on a buy and the base asset on a
     * sell. It is "0" when the account has no entry for that asset, and null until setAvailable
     * first runs with a pair.
     */
    internal var avaBalance: String? = null
    /**
     * maxBuy or maxSell from the latest limitModel value, written by setMaxCanOpen. It stays "0"
     * until the first limit result arrives.
     */
    private var maxCanOpenString: String = "0"

    /**
     * The second field of each item matches exactly the strings that orderType is compared
     * against.
     */
    internal val orderTypeData = arrayListOf(
        SelectItemBean(ResourceUtil.getString(R.string.ok_contract_limit), "limit"),
        SelectItemBean(ResourceUtil.getString(R.string.ok_contract_market), "market"),
        SelectItemBean(ResourceUtil.getString(R.string.ok_order_detail_profit_loss), "profit_loss")
    )


    /**
     * Registered in onCreate, because the activity-result API only accepts registration before the
     * fragment is started.
     */
    private var startActivityToKline: ActivityResultLauncher<Intent>? = null

    /**
     * True between onResume and onPause, and it also follows onHiddenChanged. isFragmentInvalid,
     * the order-book subscription in setCurrentPair and the unsupported-pair dialog all read it.
     */
    private var isVisibleToUser = false
    /**
     * Flipped only inside setOrderKLineVisible, after AiCoinManager approves, and after the views
     * have been updated.
     */
    private var isOrderKLineVisible = false

    companion object {

        /**
         * Stores side under "side" and the optional pair id under "ok_instid". initData reads
         * "side" back, while updateData reads a "type" key instead.
         */
        fun newInstance(side: String = "buy", pairInstId: String? = null): OKXSpotFragment {
            val fragment = OKXSpotFragment()
            val bundle = Bundle()
            bundle.putString("side", side)
            pairInstId?.let { bundle.putString("ok_instid", it) }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Replaces the arguments, takes side from "type" (defaulting to "buy") and reloads the pair
     * list behind a loading indicator. setSide writes to views, so it runs only while the fragment
     * is attached.
     */
    fun updateData(data: Bundle) {
        arguments = data
        data.getString("type", "buy").let {
            side = it
        }
        mViewModel?.apply {
            showLoading()
            getTradePair {
                dismissLoading()
            }
        }

        if (isAdded && !isDetached) {
            setSide()
        }
    }

    /**
     * Both view models come from getActivityViewModel. orderViewModel may still be null, so every
     * use of it goes through a safe call.
     */
    override fun initExtendsVM() {
        mViewModel = getActivityViewModel(OKXSpotViewModel::class.java)
        orderViewModel = getActivityViewModel(OKXSpotOrderListViewModel::class.java)
    }

    private var selectPairFragment: SpotPairSelectFragment? = null

    /**
     * Opening always creates a new SpotPairSelectFragment, seeded with the current symbol. Closing
     * dismisses the selector only if it is added and visible, and drops the reference only in that
     * case. Either way the custom keyboard is hidden if the fragment is still valid and the
     * keyboard is showing.
     */
    private fun changeDrawerStatus(isOpen: Boolean = true) {
        if (isOpen) {
            selectPairFragment = SpotPairSelectFragment.newInstance(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value, mPairBean?.symbol ?: "")
            selectPairFragment?.show(parentFragmentManager)
        } else {
            selectPairFragment?.let {
                if (it.isAdded && it.isVisible) {
                    it.dismiss()
                    selectPairFragment = null
                }
            }
        }
        if (!isFragmentInvalid() && binding.keyboard.visibility == View.VISIBLE) {
            binding.keyboard.dismiss()
        }
    }

    /**
     * True when the fragment is not added, is detached, is not visible, or isVisibleToUser is
     * false, for example after onPause.
     */
    private fun isFragmentInvalid(): Boolean {
        return !isAdded || isDetached || !isVisible || !isVisibleToUser
    }

    /**
     * With isKycPass, finish is handed to the account lookup through a closure. Otherwise the
     * finance check result for the given category id is fetched: a null result lets the action
     * continue with finish(true), and a non-null result is shown to the user and reported as
     * finish(false).
     */
    private fun checkKycAndAccount(finish: (Boolean) -> Unit) {
        if (isKycPass) {
            OKSubAccountManager.getAccountInfo(OKXSpotFragmentCheckKycAndAccountClosure(finish, this))
        } else {
            val checkResult: FinanceCheckResultBean? = AppRouter.getProductCategoryProvider().getFinanceCheckResult("51")
            if (checkResult == null) {
                finish(true)
            } else {
                AppRouter.getProductCategoryProvider().showFinanceCheckResult(checkResult, null, true, parentFragmentManager)
                finish(false)
            }
        }
    }

    /**
     * side is read before setSide so the buy/sell styling is correct from the start. The
     * full-screen loading shown here is dismissed by the pair callback, and getData may show it
     * again.
     */
    override fun initData() {
        LogUtils.d("dev10", "initData")
        side = arguments?.getString("side") ?: "buy"
        setSide()

        // Sets the order-book level to 18 before any pair is applied.
        OKOrderBookManager.updateLevel(18)

        showFullScreenLoading()
        mViewModel?.getTradePair { dismissLoading() }

        mViewModel?.getTickers()

        getData()
    }

    /**
     * Also called by pull-to-refresh and after an order succeeds. With no account, or a user_id of
     * "0", it only clears the loading state. Otherwise it requests transfer config, assets,
     * exchange config, trade fee, the limit and the current open orders.
     */
    private fun getData() {
        OKSubAccountManager.getAccountInfo { accountBean ->
            if (accountBean == null || "0" == accountBean.user_id) {
                dismissLoading()
            } else {
                showFullScreenLoading()
                mViewModel?.let {
                    it.getOKTransferCurrenciesConfig(OKXSpotFragmentGetDataClosure1x1x1)
                    it.getAssets(OKXSpotFragmentGetDataClosure1x1x2(this))
                    it.getBNAndOKConfig()
                    it.getTradeFee(OKXSpotFragmentGetDataClosure1x1x3(this))
                    getLimit()
                }
                orderViewModel?.getCurrentDelegateList(hashMapOf(), hashMapOf(), OKXSpotFragmentGetDataClosure1x2x1(this))
            }
        }
        (parentFragment as SpotFragment?)?.getOpenOrderData()

        // The "more" icon depends on the connection mode and is set on both twin icons.
        if (OKBrokerUrlUtil.isDirectConnectOKX()) {
            binding.ivMore.setImageResource(R.drawable.ic_more4)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more4)
        } else {
            binding.ivMore.setImageResource(R.drawable.ic_more)
            binding.ivMoreCopy.setImageResource(R.drawable.ic_more)
        }
    }

    /**
     * Every listener is wired once here. Handlers read shared fields such as side and orderType
     * when they fire, not when they are wired.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setListener() {
        // Wired only if initView has already created the divider binding. Otherwise tapping the
        // last price does nothing.
        orderBookDividerViewBinding?.let { viewBinding ->
            viewBinding.tvLastPrice.click {
                // Copies the shown last price into the price field after remove0Tail.
                binding.inputPrice.setContentWithAnimation(AmountFormat.remove0Tail(viewBinding.tvLastPrice.text.toString()))
            }
        }
        binding.apply {
            refreshLayout.setOnRefreshListener {
                getData()
            }

            tvMaxCanOpenTitle.click {
                showCanOpenDesc()
            }
            ivOrderKLine.click {
                setOrderKLineVisible()
            }
            ivOrderKLineCopy.click {
                setOrderKLineVisible()
            }
            // Page changes are handled by a closure that receives both the binding and this
            // fragment.
            viewpager.addOnPageChangeListener(OKXSpotFragmentSetListenerClosure2x5(binding, this@OKXSpotFragment))
            tvPairName.click {
                // isFastClick drops rapid repeat taps, so the pair selector is not opened twice.
                if (ViewUtil.isFastClick()) return@click
                changeDrawerStatus(true)
            }
            tvPairNameCopy.click {
                if (ViewUtil.isFastClick()) return@click
                changeDrawerStatus(true)
            }
            tvPairType.click(OKXSpotFragmentSetListenerClosure2x8(binding))
            ivPairName.click(OKXSpotFragmentSetListenerClosure2x9(binding))
            tvPairTypeCopy.click(OKXSpotFragmentSetListenerClosure2x10(binding))
            ivPairNameCopy.click(OKXSpotFragmentSetListenerClosure2x11(binding))
            ivKLine.click {
                klineClick()
            }
            ivKLineCopy.click {
                klineClick()
            }
            ivMore.click {
                checkKycAndAccount(OKXSpotFragmentSetListenerClosure2x14x1(this@OKXSpotFragment, binding))
            }
            ivMoreCopy.click {
                checkKycAndAccount(OKXSpotFragmentSetListenerClosure2x15x1(this@OKXSpotFragment, binding))
            }
            ivBalanceDeposit.click {
                checkKycAndAccount(OKXSpotFragmentSetListenerClosure2x16x1(this@OKXSpotFragment))
            }
            llAssetTips.click(OKXSpotFragmentSetListenerClosure2x17(binding))
            tvBalance.click {
                checkKycAndAccount(OKXSpotFragmentSetListenerClosure2x18x1(this@OKXSpotFragment))
            }
            // For each order-book row, item.key is the price and item.value is the amount.
            orderBookView.setOperationListener(object : OrderbookOperationListener() {
                override fun onAmountClick(item: TextPair?) {
                    super.onAmountClick(item)
                    item ?: return
                    // The row price always goes into the price field, and getLimit refreshes the
                    // maximum for that price. Filling the amount happens only when the preference
                    // is on and the amount unit is the base asset.
                    binding.inputPrice.setContentWithAnimation(AmountFormat.remove0Tail(DecimalUtils.toBigDecimal(item.key).toPlainString()))
                    getLimit()
                    if (UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry", true)) {
                        if (getUnitIsBase()) {
                            // The maximum in base units. On a buy, maxCanOpenString is already a
                            // base amount. On a sell it is a quote amount and is divided by the
                            // open price, rounding down at 18 decimals: 500 divided by a price of
                            // 25 gives 20.
                            val totalBase = if (side == "buy") maxCanOpenString else DecimalUtils.divideDown(maxCanOpenString, getOpenPrice(), 18)
                            // Caps the row amount at totalBase. For example, a row of 3 with
                            // totalBase 2 gives 2, and a row of 1 gives 1. When totalBase is zero
                            // and the row is larger, an empty value is converted instead.
                            val bigDecimal = if (DecimalUtils.compare(item.value, totalBase) > 0) {
                                if (DecimalUtils.compare(totalBase, "0") == 0) {
                                    DecimalUtils.toBigDecimal("")
                                } else {
                                    DecimalUtils.toBigDecimal(totalBase)
                                }
                            } else {
                                DecimalUtils.toBigDecimal(item.value)
                            }
                            // A zero result clears the amount field instead of showing 0.
                            if (DecimalUtils.compare(bigDecimal.toPlainString(), "0") == 0) {
                                binding.inputAmount.setContentWithAnimation("")
                            } else {
                                binding.inputAmount.setContentWithAnimation(bigDecimal.toPlainString())
                            }
                        }
                    }
                    // The explanation dialog appears once: the preference is set to false right
                    // after it is shown. Its left button runs the closure wired next to it.
                    if (UserPrefs.getBooleanByKey("okx_click_depth_volumn_entry_dialog", true)) {
                        CommonDialog().apply {
                            setTitle(ResourceUtil.getString(R.string.bn_setting_click_depth))
                            setContent(ResourceUtil.getString(R.string.bn_setting_click_depth_desc))
                            setRightText(ResourceUtil.getString(R.string.got_it))
                            setLeftText(ResourceUtil.getString(R.string.bn_setting_go_set))
                            setLeftListener(OKXSpotFragmentSetListenerOnAmountClickClosure2x19x1x1(this@OKXSpotFragment))
                        }.show(this@OKXSpotFragment.childFragmentManager)
                        UserPrefs.setBooleanByKey("okx_click_depth_volumn_entry_dialog", false)
                    }
                }

                override fun onPriceClick(item: TextPair?) {
                    super.onPriceClick(item)
                    item ?: return
                    // Only limit orders take a tapped price. Market and profit_loss orders ignore
                    // price taps.
                    if (this@OKXSpotFragment.orderType == "limit") {
                        binding.inputPrice.setContentWithAnimation(AmountFormat.remove0Tail(DecimalUtils.toBigDecimal(item.key).toPlainString()))
                        getLimit()
                    }
                }
            })
            tvOrderBookDepth.click {
                switchOrderBookDepth()
            }
            ivOrderBookType.click {
                switchOrderBookType()
            }
            // Any scroll hides the custom keyboard. clHoldView appears once the scroll reaches the
            // top of rlMenuView. llTabCopy appears once the tab row would slide under the menu
            // header: with a tab top of 900 and a menu height of 120, it shows from y = 780.
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, y, _, _ ->
                if (keyboard.visibility == View.VISIBLE) {
                    keyboard.dismiss()
                }
                if (y >= rlMenuView.top) {
                    binding.clHoldView.visible()
                } else {
                    binding.clHoldView.gone()
                }

                if (y >= llTabLayout.top - clMenuView.height) {
                    binding.llTabCopy.visible()
                } else {
                    binding.llTabCopy.gone()
                }
            })
            ivTypeNotice.click {
                OKContractTypeIntroduceDialog(true).show(childFragmentManager)
            }
            tvType.click(OKXSpotFragmentSetListenerClosure2x24(binding, this@OKXSpotFragment))

            // The combined profit/loss layout uses 20 book rows and the other layout uses 14.
            // setOrderBookType then splits them between asks and bids.
            viewProfitLoss.setOnTypeChangedListener { twoInOne ->
                if (twoInOne) {
                    orderBookNum = 20
                    setOrderBookType()
                } else {
                    orderBookNum = 14
                    setOrderBookType()
                }
            }

            // Switching units resets the amount field through refreshAmountUnitStatus.
            viewProfitLoss.setOnUnitSwitchChangedListener {
                refreshAmountUnitStatus()
            }

            // Total = price × amount at 18 decimals, then formatted with getTotalPrecision. For
            // example, price 25 and amount 2 give 50 with 2 decimals for a stable-coin quote. The
            // silent setter is used here because the total field has its own listener, which would
            // otherwise write the amount back.
            inputPrice.markEditText.setOnContentChangeListener {
                val total = DecimalUtils.multiplyScaled(inputPrice.content, inputAmount.content, 18)
                totalAmount.setContentSilenceWithAnimation(NumberUtil.formatDecimal(total, getTotalPrecision()), 0)
            }

            inputAmount.markEditText.setOnContentChangeListener {
                // When the amount was just written by the total listener, the flag is cleared and
                // the total is not recomputed. This keeps a typed total from being replaced by a
                // rounded product: a total of 10 at price 3 gives an amount of 3.333… rounded
                // down, whose product would no longer be exactly 10.
                if (isChangeAmountByTotal) {
                    isChangeAmountByTotal = false
                } else {
                    val total = DecimalUtils.multiplyScaled(inputPrice.content, it, 18)
                    totalAmount.setContentSilenceWithAnimation(NumberUtil.formatDecimal(total, getTotalPrecision()), 0)
                }
            }

            // Losing focus on the price field triggers getLimit, because the maximum buy depends
            // on the price.
            setInputFocusChange(inputPrice) {
                if (!it) {
                    getLimit()
                }
            }

            setInputFocusChange(inputAmount)
            setInputFocusChange(totalAmount)

            viewProfitLoss.setFocusChange(keyboard)
            // Sets the flag before writing the amount, so the amount listener skips its own
            // recompute. Amount = total ÷ price, rounded down at 18 decimals, and only when a
            // price is present.
            totalAmount.markEditText.setOnContentChangeListener {
                isChangeAmountByTotal = true
                if (inputPrice.content.isNotEmpty()) {
                    val amount = DecimalUtils.divideDown(it, inputPrice.content, 18)
                    inputAmount.setContentWithAnimation(amount, 0)
                }
            }

            // The percent slider's changes are handled by a closure that receives the binding and
            // this fragment.
            percentView.setChangeListener(OKXSpotFragmentSetListenerClosure2x31(binding, this@OKXSpotFragment))

            // The percent label appears on press and hides 200 ms after release. Returning false
            // lets percentView still handle the touch itself.
            percentView.setOnTouchListener { _, event ->
                if (event?.action == MotionEvent.ACTION_UP) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.tvPercentAmount.inVisible()
                    }, 200)
                } else if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.tvPercentAmount.visible()
                }
                false
            }

            tvBuy.click {
                side = "buy"
                setSide()
            }

            tvSell.click {
                side = "sell"
                setSide()
            }

            // dismiss() clears focus from every input and hides the keyboard. done() goes through
            // the same account check as the confirm button.
            keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
                override fun dismiss() {
                    inputAmount.clearFocus()
                    inputPrice.clearFocus()
                    totalAmount.clearFocus()
                    viewProfitLoss.clearInputFocus()
                    keyboard.gone()
                }

                override fun done() {
                    checkKycAndAccount(OKXSpotFragmentSetListenerDoneClosure2x35x1(this@OKXSpotFragment))
                }
            })

            tvConfirm.click {
                checkKycAndAccount(OKXSpotFragmentSetListenerClosure2x36x1(this@OKXSpotFragment))
            }
            ivHistoryCopy.click {
                historyClick()
            }
            ivHistory.click {
                historyClick()
            }

            // A profit/loss price change refreshes the limit, because getLimit reads getMaxPrice
            // for that order type.
            viewProfitLoss.setOnPriceChangedListener {
                getLimit()
            }

        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    /**
     * An empty saved order type is ignored, so the default "limit" stays. The system keyboard is
     * kept from showing for all three inputs because MarkKeyboard is used instead.
     */
    override fun initView() {
        setRefreshLayout(binding.refreshLayout)
        initTabLayoutView()
        UserPrefs.getOkxSpotOrderType()?.let {
            if (it.isNotEmpty()) {
                orderType = it
            }
        }
        setOrderType()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        binding.inputAmount.editText.showSoftInputOnFocus = false
        binding.inputPrice.editText.showSoftInputOnFocus = false
        binding.totalAmount.editText.showSoftInputOnFocus = false

        // The divider view is inflated without a parent and then handed to orderBookView.
        // setListener and the ticker observer reach it only through this binding.
        orderBookDividerViewBinding = LayoutSpotOrderbookDividerBinding.inflate(LayoutInflater.from(activity))
        orderBookDividerViewBinding?.let {
            binding.orderBookView.addDivideView(it.root)
        }
        binding.percentView.setPointCount(4)
    }

    /**
     * Page 0 is open orders, with a "(0)" count that the open-orders observer later rewrites. Page
     * 1 is the account. Both tab layouts are bound to the same pager, so they stay in step.
     * setTabClick runs last because it reads tabs that only exist once the pager is bound.
     */
    private fun initTabLayoutView() {
        binding.apply {
            val title = arrayOf(ResourceUtil.getString(R.string.trade_open_orders_tab_title) + "(0)", ResourceUtil.getString(R.string.trade_account))
            val fragmentList: ArrayList<Fragment> = arrayListOf()
            fragmentList.add(OKXSpotOpenOrderFragment(binding.viewpager))
            fragmentList.add(OKXSpotAssetFragment(binding.viewpager))
            val fragmentPageAdapter = FragmentAdapter(childFragmentManager, fragmentList)
            fragmentPageAdapter.setTitles(title)
            viewpager.adapter = fragmentPageAdapter
            // With saving disabled, the pager does not restore its own view state.
            viewpager.setSaveEnabled(false)
            tabLayout.setViewPager(viewpager)
            tabLayoutCopy.setViewPager(viewpager)
            setTabClick()
        }
    }

    /**
     * Every observer is tied to this fragment's lifecycle. The order-book and ticker observers
     * drop updates that belong to a different symbol than mPairBean.
     */
    override fun startObserve() {
        OKPublicWSManager.indexData.observe(this) {
            // Looks up the index for "<base>-USD" and stops if there is none yet. The value uses
            // the pair's price precision (2 without a pair), and the font size is chosen from the
            // formatted length.
            val indexData = OKPublicWSManager.getIndexPrice("${mPairBean?.baseAsset}-USD") ?: return@observe
            val precision = mPairBean?.pricePrecision() ?: 2
            val markPriceShow = NumberUtil.formatShowAmount(indexData.idxPx, false, precision, false, precision)
            orderBookDividerViewBinding?.tvUsdValue?.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getMarkPriceFontSize(markPriceShow))
            orderBookDividerViewBinding?.tvUsdValue?.let { Applanga.r(it, "≈$$markPriceShow") }
        }
        OKPublicWSManager.recentTickersData.observe(this) {
            // Stops until a ticker for the current symbol exists. The trend color and rate text go
            // to both twin labels.
            val ticker = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "") ?: return@observe
            val color = SwapUtilWS.getTrendColor(ticker.priceChange)
            binding.tvPairTrend.setTextColor(color)
            binding.tvPairTrendCopy.setTextColor(color)
            Applanga.r(binding.tvPairTrend, ticker.rateChange)
            Applanga.r(binding.tvPairTrendCopy, ticker.rateChange)

            orderBookDividerViewBinding?.let { viewBinding ->
                if (DecimalUtils.compare(ticker.last, viewBinding.tvLastPrice.text.toString()) > 0) {
                    viewBinding.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorGreen))
                } else {
                    viewBinding.tvLastPrice.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                }

                val precision = mPairBean?.pricePrecision() ?: 2

                val lastPriceShow = NumberUtil.formatShowAmount(ticker.last, false, precision, false, precision)
                viewBinding.tvLastPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, OrderBookUtil.getLastPriceFontSize(lastPriceShow))
                Applanga.r(viewBinding.tvLastPrice, lastPriceShow)

                // Called on every ticker, but it only acts after a pair change, while isNewPair is
                // still true.
                initPriceEditText()
            }
        }
        OKOrderBookManager.orderBookData.observe(this) {

            // Ignores book data for another instrument, which can still arrive right after a pair
            // switch.
            val currInstId = OKOrderBookManager.currInstId
            if (currInstId != mPairBean?.symbol) {
                return@observe
            }
            binding.orderBookView.updateData(it.first, it.second)

            if (it.first.isNotEmpty()) {
                // it.first holds the bids, and [0][0] is the best bid price. On the first positive
                // best bid after a pair change, the default depth is applied once. initPair then
                // turns false, which also makes klineClick pass the depth along.
                val bestBidPrice = it.first[0][0]
                if (initPair && DecimalUtils.compare(bestBidPrice, "0") > 0) {
                    initPair = false
                    val pricePrecision = mPairBean?.pricePrecision() ?: 2
                    val depth = OrderBookDepthUtil.getDepthDefault(pricePrecision)
                    Applanga.r(binding.tvOrderBookDepth, depth)
                    OKOrderBookManager.updateTiers(depth)

                    //深度聚合
                    binding.orderBookView.setPricePrecision(NumberFormatter.countDecimals(depth))
                }
            }
        }
        // Private account pushes are copied into accountModel so that its observer refreshes the
        // balance and the tips.
        OKPrivateWSManager.tradeAccountData.observe(this) {
            mViewModel?.accountModel?.value = it
        }

        mViewModel?.apply {
            // When the pair list arrives, the pair saved in UserPrefs is restored, which fires the
            // currentPairModel observer.
            tradePairListModel.observe(this@OKXSpotFragment) {
                currentPairModel.value = getPairBean(UserPrefs.getOkSpotSelectedTradePair())
                this@OKXSpotFragment.dismissLoading()
            }
            currentPairModel.observe(this@OKXSpotFragment) {
                setCurrentPair()
            }
            accountModel.observe(this@OKXSpotFragment) {
                setAvailable()
                updateAssetTips()
            }
            limitModel.observe(this@OKXSpotFragment) {
                setMaxCanOpen()
            }
            // After a successful order the percent slider resets and the data and limit reload.
            // The amount is cleared only when no confirm dialog is configured.
            orderSuccess.observe(this@OKXSpotFragment) {

                if (!UserPrefs.isOkContractNeedConfirm()) {
                    binding.inputAmount.setContentWithAnimation("", 0)
                }
                binding.percentView.setCurPercentage(0f)

                getData()
                getLimit()
            }

            configModel.observe(this@OKXSpotFragment) {
                // A missing maintenance flag counts as false, so llNoTrade stays hidden.
                setTradeError(it.data?.configs?.okx_maintenance_spot?.value ?: false)
            }
        }
        // Writes the open-order count into tab 0. The count is also kept in orderSize.
        orderViewModel?.openOrdListData?.observe(this) {
            orderSize = it.size
            setTabText(0, ResourceUtil.getString(R.string.trade_open_orders_tab_title), (it.size))
        }
    }

    /**
     * The empty-balance hint appears at most once, because the stored flag is set when it shows.
     * It shows only when total equity is not above zero, and it hides itself after 5 s if the
     * fragment is still valid.
     */
    private fun updateAssetTips() {
        val isTipsShow = MarkDataStore.isOkxBalanceTipsShow()
        if (isTipsShow || mPairBean == null || isFragmentInvalid()) {
            binding.llAssetTips.gone()
            return
        }
        val totalEq = mViewModel?.accountModel?.value?.totalEq
        if (DecimalUtils.compare(totalEq, "0") <= 0) {
            binding.llAssetTips.visible()
            binding.llAssetTips.postDelayed({
                if (!isFragmentInvalid()) {
                    binding.llAssetTips.gone()
                }
            }, 5000)
            MarkDataStore.setOkxBalanceTipsShow(true)
        } else {
            binding.llAssetTips.gone()
        }
    }

    /**
     * Builds the request map from instId, cash mode, side and sz. Limit orders add px. Market
     * orders add tgtCcy, which says whether sz is in the base or the quote asset.
     */
    private fun order() {
        val tempParams = HashMap<String, Any?>()
        tempParams["instId"] = mPairBean!!.symbol
        tempParams["tdMode"] = "cash"
        tempParams["side"] = side
        tempParams["sz"] = binding.inputAmount.content
        if (orderType == "limit") {
            tempParams["ordType"] = "limit"
            tempParams["px"] = binding.inputPrice.content
        } else if (orderType == "market") {
            tempParams["ordType"] = "market"
            if (getUnitIsBase()) {
                tempParams["tgtCcy"] = "base_ccy"
            } else {
                tempParams["tgtCcy"] = "quote_ccy"
            }
        } else {
            //止盈止损下单
            tempParams.putAll(binding.viewProfitLoss.getOrderParams(side, getLastDealPrice(), getUnitIsBase()))
        }

        // When confirmation is on, the dialog takes over the submission and no request is sent
        // here.
        if (UserPrefs.isOkContractNeedConfirm()) {
            OKSpotOrderConfirmDialog.getInstance(getUnitIsBase(), getOpenPrice()).setParams(tempParams as HashMap<String, Any>).show(parentFragmentManager)
        } else {
            showLoading()
            // profit_loss orders go to algoOrder and the other types go to order. Loading is
            // dismissed whatever the result, and the success toast shows only on success.
            if (orderType == "profit_loss") {
                mViewModel?.algoOrder(tempParams as HashMap<String, Any>) {
                    if (it) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                    }
                    dismissLoading()
                }
            } else {
                mViewModel?.order(tempParams as HashMap<String, Any>) {
                    if (it) {
                        ToastUtil.showToast(ResourceUtil.getString(R.string.ok_order_confirm_success))
                    }
                    dismissLoading()
                }
            }
        }
    }

    /**
     * Runs the checks in order — price, amount, then profit/loss inputs — and stops at the first
     * failure. Passing clears the keyboard and every input focus before the price check.
     */
    internal fun confirmOrder() {
        if (!checkPrice(true))
            return

        if (!checkAmountValidity(true))
            return

        if (!checkProfitLoss()) {
            return
        }

        binding.keyboard.gone()
        binding.inputAmount.clearFocus()
        binding.inputPrice.clearFocus()
        binding.totalAmount.clearFocus()
        binding.viewProfitLoss.clearInputFocus()

        // A market price can still be the "--" placeholder that setCurrentPair writes before the
        // first ticker, so ordering stops with a toast.
        if (getOpenPrice() == "--") {
            showToast(Applanga.d(this, R.string.ok_order_price_empty))
            return
        }

        percent5Dialog()
    }

    /**
     * A buy uses the best ask and a sell the best bid. If the book is empty, it falls back to the
     * shown last price, which may be "--".
     */
    private fun getLastDealPrice(): String {
        return if (side == "buy") {
            OKOrderBookManager.getAsk0(mPairBean!!.symbol)
        } else {
            OKOrderBookManager.getBid0(mPairBean!!.symbol)
        }.ifEmpty {
            orderBookDividerViewBinding?.tvLastPrice?.text.toString()
        }
    }

    /**
     * Returns "" without a pair. Market orders use the best opposite level from getLastDealPrice,
     * limit orders use the typed price, and profit_loss orders use viewProfitLoss.getMaxPrice.
     */
    private fun getOpenPrice(): String {
        if (mPairBean == null) return ""
        return when (orderType) {
            "market" -> {
                getLastDealPrice()
            }

            "limit" -> {
                binding.inputPrice.content
            }

            else -> {
                binding.viewProfitLoss.getMaxPrice()
            }
        }
    }

    /**
     * Set by setCurrentPair and cleared by initPriceEditText once a price is seeded or the user
     * has already typed one.
     */
    private var isNewPair = false

    /**
     * Records the symbol that setCurrentPair last applied.
     */
    private var lastPair: String? = null
    /**
     * A one-shot flag between the total and amount listeners. It is true only between a
     * total-driven amount write and the next amount change.
     */
    private var isChangeAmountByTotal = false
    /**
     * The current step of the guide in showGuide, from 1 to 8.
     */
    private var guideCount = 1

    /**
     * True after each pair change until the first positive best bid sets the default depth.
     */
    private var initPair = true
    /**
     * 0 shows only asks, 1 only bids, and 2 (the default) both halves.
     */
    var orderBookType = 2
    /**
     * Total number of book rows, set per order type by setOrderType and by the profit/loss layout
     * listener.
     */
    private var orderBookNum = 12

    //当前单位是否是Base
    internal fun getUnitIsBase(): Boolean {
        return binding.run {
            var isBase = true
            val initFlag = side == "buy"
            if (orderType == "limit") {
                return@run isBase
            } else if (orderType == "market") {
                isBase = if (initFlag) {
                    OKSpotUnitUtil.marketBuyIsBase
                } else {
                    OKSpotUnitUtil.marketSellIsBase
                }
            } else {
                when {
                    viewProfitLoss.isOcoType -> {
                        if (initFlag && viewProfitLoss.getOcoIsMarket()) {
                            isBase = OKSpotUnitUtil.ocoBuyMarketIsBase
                        }
                    }

                    else -> {
                        if (initFlag && viewProfitLoss.getConditionalIsMarket()) {
                            isBase = OKSpotUnitUtil.conditionalBuyMarketIsBase
                        }
                    }
                }
            }
            return@run isBase
        }
    }

    /**
     * Without an account it opens registration. On the account page (index 1) it opens the asset
     * records; otherwise it opens the spot order list.
     */
    private fun historyClick() {
        OKSubAccountManager.getAccountInfo {
            if (null == it || "0" == it.user_id) {
                context?.let { OKRegisterActivity.startActivity(it) }
            } else {
                if (binding.viewpager.currentItem == 1) {
                    TradeARouterCommon.toOKContractAssetRecordActivity()
                } else {
                    context?.let { OKXSpotOrderListActivity.startActivity(it) }
                }
            }
        }
    }

    /**
     * A limit buy warns when its price is above 1.05 × the best ask: with an ask of 100, a buy at
     * 106 exceeds 105 and shows the dialog. A limit sell warns when its price is below 0.95 × the
     * best bid. Only the right button places the order.
     */
    private fun percent5Dialog() {
        if (orderType == "limit") {
            var isPop = false
            val dialogContentStr = if (side == "buy") {
                val bidPrice = OKOrderBookManager.getAsk0(mPairBean?.symbol ?: "")
                val percent5Bid = DecimalUtils.multiplyScaled(bidPrice, "1.05", 18)
                if (DecimalUtils.compare(getOpenPrice(), percent5Bid) > 0) {
                    isPop = true
                }
                ResourceUtil.getString(R.string.bn_confirm_order_buy_5_precent)
            } else {
                val bidPrice = OKOrderBookManager.getBid0(mPairBean?.symbol ?: "")
                val percent5Bid = DecimalUtils.multiplyScaled(bidPrice, "0.95", 18)
                if (DecimalUtils.compare(getOpenPrice(), percent5Bid) < 0) {
                    isPop = true
                }
                ResourceUtil.getString(R.string.bn_confirm_order_sell_5_precent)
            }

            if (isPop) {
                CommonDialog().apply {
                    setTitle(ResourceUtil.getString(R.string.tips))
                    setContent(dialogContentStr)
                    setRightText(ResourceUtil.getString(R.string.confirm))
                    setLeftText(ResourceUtil.getString(R.string.cancel))
                    setRightListener {
                        order()
                    }
                }.show(childFragmentManager)
            } else {
                order()
            }
        } else if (orderType == "profit_loss") {
            // For profit_loss orders, viewProfitLoss checks the trigger prices against the side
            // and calls back before the order is placed.
            binding.viewProfitLoss.checkOrderTriggerPrice(side == "buy", childFragmentManager) {
                order()
            }
        } else {
            order()
        }
    }

    /**
     * A buy spends the quote asset and a sell spends the base asset. A missing entry shows and
     * stores "0".
     */
    private fun setAvailable() {
        if (mPairBean == null) {
            return
        }
        if (side == "buy") {
            val available = mViewModel?.getAvailable(mPairBean?.quoteAsset ?: "")
            if (available == null) {
                avaBalance = "0"
                Applanga.r(binding.tvBalance, "0 ${mPairBean?.quoteAsset}")
            } else {
                avaBalance = available.availEq
                Applanga.r(binding.tvBalance, "${NumberUtil.formatShowAmount(available.availEq, false, getBalancePrecision(), false)} ${mPairBean?.quoteAsset}")
            }
        } else {
            val available = mViewModel?.getAvailable(mPairBean?.baseAsset ?: "")
            if (available == null) {
                avaBalance = "0"
                Applanga.r(binding.tvBalance, "0 ${mPairBean?.baseAsset}")
            } else {
                avaBalance = available.availEq
                Applanga.r(binding.tvBalance, "${NumberUtil.formatShowAmount(available.availEq, false, getBalancePrecision(), false)} ${mPairBean?.baseAsset}")
            }
        }
    }

    /**
     * For USDT, USDC or DAI quotes, a buy shows 3 decimals. For other quotes, a buy shows the
     * price precision capped at 8: a precision of 10 shows 8. A sell always uses the lot-size
     * precision, and without a pair the result is 8.
     */
    private fun getBalancePrecision(): Int {
        return mPairBean?.let {
            if (it.quoteAsset == "USDT" || it.quoteAsset == "USDC" || it.quoteAsset == "DAI") {
                if (side == "buy") {
                    3
                } else {
                    it.lotSzPrecision()
                }
            } else {
                if (side == "buy") {
                    it.pricePrecision().coerceAtMost(8)
                } else {
                    it.lotSzPrecision()
                }
            }
        } ?: 8
    }

    /**
     * BTC or ETH quotes, or no pair, give 4 decimals; every other quote gives 2.
     */
    private fun getTotalPrecision(): Int {
        return if (mPairBean == null || mPairBean?.quoteAsset == "BTC" || mPairBean?.quoteAsset == "ETH") 4 else 2
    }

    /**
     * Follows the current amount unit: base amounts use amountPrecision and quote amounts use
     * spotQuotePrecision, each defaulting to 8.
     */
    private fun getAmountPrecision(): Int {
        return if (getUnitIsBase()) mPairBean?.amountPrecision() ?: 8 else mPairBean?.spotQuotePrecision() ?: 8
    }

    /**
     * Type 0 gives every row to asks and type 1 to bids. Any other value splits the rows with
     * integer division: 12 gives 6/6, 14 gives 7/7 and 20 gives 10/10.
     */
    private fun setOrderBookType() {
        binding.apply {
            orderBookView.setOrderBookType(orderBookType)
            when (orderBookType) {
                0 -> {
                    orderBookView.setAskFloorNum(orderBookNum)
                    ivOrderBookType.setImageResource(R.drawable.ic_orderbook_ask)
                }

                1 -> {
                    orderBookView.setBidFloorNum(orderBookNum)
                    ivOrderBookType.setImageResource(R.drawable.ic_orderbook_bid)
                }

                else -> {
                    orderBookView.setAskFloorNum(orderBookNum / 2)
                    orderBookView.setBidFloorNum(orderBookNum / 2)
                    ivOrderBookType.setImageResource(R.drawable.ic_orderbook_all)
                }
            }
        }
    }

    /**
     * 初始化输入价格
     */
    private fun initPriceEditText() {
        // Acts only on the first ticker after a pair change. A price the user already typed is
        // kept and ends the seeding.
        if (mPairBean == null || !isNewPair) {
            return
        }

        if (!TextUtils.isEmpty(binding.inputPrice.content)) {
            isNewPair = false
            return
        }

        // Without a ticker, isNewPair stays true, so the next ticker update tries again.
        val markPrice = OKPublicWSManager.getTickerPrice(mPairBean?.symbol ?: "") ?: return
        val pricePrecision = mPairBean?.pricePrecision() ?: 2
        val openPrice = NumberUtil.formatShowAmount(markPrice.last, false, pricePrecision, false, pricePrecision)
        binding.inputPrice.setContentWithAnimation(openPrice, 0)
        getLimit()

        isNewPair = false
    }

    /**
     * Closes the selector, applies the new pair and resets initPair. It also clears both inputs,
     * resets precisions, units and placeholders, and subscribes the new symbol's streams.
     * isNewPair is set so that the first ticker seeds the price.
     */
    private fun setCurrentPair() {
        changeDrawerStatus(false)
        val value = mViewModel?.currentPairModel?.value ?: return

        mPairBean = value
        initPair = true
        binding.apply {
            mPairBean?.let { pairBean ->
                UserPrefs.setOkSpotSelectedTradePair(pairBean.symbol)
                showSupportBNToMTipDialog(pairBean.baseAsset)
                setAvailable()
                Applanga.r(tvPairName, pairBean.getSpotName() + " ")
                Applanga.r(tvPairNameCopy, pairBean.getSpotName() + " ")

                orderKLineView.setCurrentSymbol(pairBean.symbol, pairBean.pricePrecision(), isOrderKLineVisible, this@OKXSpotFragment)

                inputAmount.setContentWithAnimation("", 0)
                inputPrice.setContentWithAnimation("", 0)
                inputPrice.setPrecision(pairBean.pricePrecision())
                // Total precision is price precision plus amount precision. For example, 2 + 4
                // gives 6 decimals, which is enough to hold the exact product of two such values.
                totalAmount.markEditText.setPrecision(pairBean.pricePrecision() + getAmountPrecision())

                totalAmount.setRightText(pairBean.quoteAsset)
                totalAmount.setHint(ResourceUtil.getString(R.string.total))
                inputPrice.setRightText(pairBean.quoteAsset)
                refreshAmountUnitStatus()

                orderBookView.setAmountUnit(mPairBean?.baseAsset ?: "")
                orderBookView.setPriceUnit(pairBean.quoteAsset)
                orderBookView.setAmountPrecision(pairBean.amountPrecision())

                percentView.setCurPercentage(0f)

                setConfirmButtonText()

                orderBookDividerViewBinding?.let {
                    Applanga.r(it.tvLastPrice, "--")
                    Applanga.r(it.tvUsdValue, "--")
                }
                binding.viewProfitLoss.setCurrentPair(pairBean)
                Applanga.r(tvMaxCanOpen, "--")

                OKWSSubscribeUtil.subscribeMarkPrice(pairBean.symbol, true)
                OKWSSubscribeUtil.subscribeTicker(pairBean.symbol, true)
                OKWSSubscribeUtil.subscribeIndex("${pairBean.baseAsset}-USD", true)
                // The order-book feed starts here only while visible. onResume and onHiddenChanged
                // start it otherwise.
                if (isVisibleToUser) {
                    OKOrderBookManager.updateInstId(pairBean.symbol, true)
                }

                lastPair = pairBean.symbol
            }
            isNewPair = true
        }
    }

    /**
     * Maps dialog rows to book types: row 0 → 2 (both), row 1 → 1 (bids), row 2 → 0 (asks). Any
     * other row leaves the type unchanged, but the layout is still reapplied.
     */
    private fun switchOrderBookType() {
        val data = mutableListOf<String>()
        SwapUtil.getOrderBookTypeOptions().map {
            data.add(it.showText)
        }
        CommonListDialog()
            .setCancelVisible(true).setData(data).setCurrent(SwapUtil.getSelectedOrderBookTypeOption(orderBookType)?.showText ?: "")
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                when (it) {
                    0 -> orderBookType = 2
                    1 -> orderBookType = 1
                    2 -> orderBookType = 0
                    else -> {}
                }
                setOrderBookType()
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    /**
     * Depth options are derived from the shown last price and the price precision. The choice is
     * applied by the closure, which receives a copy of the options and the binding.
     */
    private fun switchOrderBookDepth() {
        val lastPrice = orderBookDividerViewBinding?.tvLastPrice?.text.toString()
        if (lastPrice.isEmpty()) {
            return
        }
        val pricePrecision = mPairBean?.pricePrecision() ?: 2
        val depthData = OrderBookDepthUtil.getDepthData(lastPrice, pricePrecision)
        CommonListDialog()
            .setCancelVisible(true).setData(depthData).setCurrent(binding.tvOrderBookDepth.text.toString())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick(OKXSpotFragmentSwitchOrderBookDepthClosure1x1(depthData.toMutableList(), binding))
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    private fun setInputFocusChange(editText: AnimationMarkEditText, onFocusChange: ((Boolean) -> Unit)? = null) {
        editText.setOnEditFocusChangedListener(OKXSpotFragmentSetInputFocusChangeClosure(editText, this, onFocusChange))
    }

    /**
     * Index 0 is the base asset and index 1 the quote asset, matching the order that
     * switchAmountUnitDialog adds them. The refresh afterwards clears the amount.
     */
    private fun onUnitChanged(index: Int) {
        binding.apply {
            when (index) {
                0 -> {
                    setUnitIsBase(true)
                }

                1 -> {
                    setUnitIsBase(false)
                }

                else -> {}
            }
            refreshAmountUnitStatus()
        }
    }

    private fun switchAmountUnitDialog() {
        val data = arrayListOf<String>()
        data.add(mPairBean?.baseAsset ?: "")
        data.add(mPairBean?.quoteAsset ?: "")
        CommonListDialog()
            .setCancelVisible(true).setData(data).setCurrent(binding.inputAmount.getRightText())
            .setSelectColor(ResourceUtil.getColor(R.color.textColor_1c2526))
            .setOnItemClick {
                onUnitChanged(it)
                ToastUtil.showToast(Applanga.d(this, R.string.ok_ok_amount_unit_setting_success))
            }
            .setMinHeight(false)
            .show(parentFragmentManager)
    }

    /**
     * Mirrors getUnitIsBase and writes only the flags that the getter reads. Limit orders and
     * sell-side profit_loss orders are left unchanged.
     */
    private fun setUnitIsBase(isBase: Boolean) {
        binding.apply {
            val initFlag = side == "buy"
            if (orderType == "limit") {
                return@apply
            } else if (orderType == "market") {
                if (initFlag) {
                    OKSpotUnitUtil.marketBuyIsBase = isBase
                } else {
                    OKSpotUnitUtil.marketSellIsBase = isBase
                }
            } else {
                when {
                    viewProfitLoss.isOcoType -> {
                        if (initFlag && viewProfitLoss.getOcoIsMarket()) {
                            OKSpotUnitUtil.ocoBuyMarketIsBase = isBase
                        }
                    }

                    else -> {
                        if (initFlag && viewProfitLoss.getConditionalIsMarket()) {
                            OKSpotUnitUtil.conditionalBuyMarketIsBase = isBase
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides whether the amount unit can be switched. Only market orders, and profit_loss buys
     * whose view allows it, can switch. The unit picker is attached only when switching is
     * allowed. Every call clears the amount and the percent slider, so setSide, setOrderType, a
     * pair change and a unit change all drop a typed amount.
     */
    private fun refreshAmountUnitStatus() {
        binding.apply {
            if (orderType == "limit") {
                //限价
                OKSpotUnitUtil.currentCanSwitchUnit = false
            } else if (orderType == "market") {
                //市价
                OKSpotUnitUtil.currentCanSwitchUnit = true
            } else {
                //止盈止损
                if (side == "buy" && viewProfitLoss.getCanSwitchUnit()) {
                    OKSpotUnitUtil.currentCanSwitchUnit = true
                } else {
                    OKSpotUnitUtil.currentCanSwitchUnit = false
                }
            }

            val rightDrawable = if (getUnitIsBase()) {
                inputAmount.setHint(ResourceUtil.getString(R.string.amount))
                mPairBean?.baseAsset ?: ""
            } else {
                inputAmount.setHint(ResourceUtil.getString(R.string.spot_money))
                mPairBean?.quoteAsset ?: ""
            }
            val drawable = if (OKSpotUnitUtil.currentCanSwitchUnit) {
                inputAmount.setRightClickListener {
                    switchAmountUnitDialog()
                }
                ResourceUtil.getDrawable(R.drawable.ic_triangle_down16)
            } else {
                inputAmount.removeRightClickListener()
                null
            }

            inputAmount.setRightTextWithDrawable(rightDrawable, drawable)
            inputAmount.setContentWithAnimation("", 0)
            inputAmount.setPrecision(getAmountPrecision())
            inputAmount.clearFocus()
            percentView.setCurPercentage(0f)
        }
    }

    /**
     * A buy shows maxBuy with the base asset and a sell shows maxSell with the quote asset, both
     * at amount precision. Without a pair or a limit result it returns "0" and leaves the label
     * alone.
     */
    private fun setMaxCanOpen(): String {
        if (null == mPairBean) {
            return "0"
        }
        val size = mViewModel?.limitModel?.value ?: return "0"
        binding.apply {
            if (side == "buy") {
                maxCanOpenString = size.maxBuy
                Applanga.r(tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, false, mPairBean?.amountPrecision() ?: 8, false)} ${mPairBean?.baseAsset}")
            } else {
                maxCanOpenString = size.maxSell
                Applanga.r(tvMaxCanOpen, "${NumberUtil.formatShowAmount(maxCanOpenString, false, mPairBean?.amountPrecision() ?: 8, false)} ${mPairBean?.quoteAsset}")
            }
        }
        return maxCanOpenString
    }

    private fun setOrderKLineStartOrStop(isStart: Boolean) {
        if (isFragmentInvalid()) {
            return
        }
        if (isStart) {
            binding.orderKLineView.onStart()
        } else {
            binding.orderKLineView.onStop()
        }
    }

    /**
     * The toggle is allowed only after AiCoinManager approves it. Starting or stopping the chart
     * is skipped while the fragment is invalid.
     */
    private fun setOrderKLineVisible() {
        binding.apply {
            context?.applicationContext?.let { appContext ->
                AiCoinManager.isAuthedAndApply(appContext) {
                    if (isOrderKLineVisible) {
                        orderKLineView.gone()
                        setOrderKLineStartOrStop(false)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_down)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_down)
                    } else {
                        orderKLineView.visible()
                        setOrderKLineStartOrStop(true)
                        ivOrderKLine.setImageResource(R.drawable.icon_order_kline_up)
                        ivOrderKLineCopy.setImageResource(R.drawable.icon_order_kline_up)
                    }
                    isOrderKLineVisible = !isOrderKLineVisible
                }
            }
        }
    }

    /**
     * Limit orders use 12 book rows, market orders 10 and profit_loss orders 14. Afterwards the
     * unit state is refreshed and the amount and total are cleared.
     */
    internal fun setOrderType() {
        binding.apply {
            if (orderType == "limit") {
                Applanga.r(tvType, ResourceUtil.getString(R.string.ok_contract_limit))
                inputPrice.visible()
                totalAmount.visible()
                tvRivalPrice.gone()
                tvMarketPrice.gone()
                viewProfitLoss.gone()
                orderBookNum = 12
                setOrderBookType()
            } else if (orderType == "market") {
                Applanga.r(tvType, ResourceUtil.getString(R.string.ok_contract_market))
                inputPrice.gone()
                tvRivalPrice.gone()
                totalAmount.gone()
                viewProfitLoss.gone()
                tvMarketPrice.visible()
                orderBookNum = 10
                setOrderBookType()
            } else {
                Applanga.r(tvType, ResourceUtil.getString(R.string.ok_order_detail_profit_loss))
                inputPrice.gone()
                tvRivalPrice.gone()
                totalAmount.gone()
                tvMarketPrice.gone()
                viewProfitLoss.visible()
                viewProfitLoss.initShow()
                orderBookNum = 14
                setOrderBookType()
            }
            refreshAmountUnitStatus()
            inputAmount.setContentWithAnimation("", 0)
            totalAmount.setContentWithAnimation("", 0)
        }
    }

    /**
     * Resets the slider and inputs, then styles the buttons for the side. The refresh calls that
     * follow must run after side is set, because each one reads it.
     */
    private fun setSide() {
        binding.apply {
            percentView.setCurrPercentSilence(0f)
            inputAmount.setContentWithAnimation("")
            totalAmount.setContentWithAnimation("")
            if (side == "buy") {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_green)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvSell.setBackgroundResource(R.drawable.btn_sell_grey)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_2cba60_24)
                setConfirmButtonText()
                keyboard.setDoneKeyText(Applanga.d(this@OKXSpotFragment, R.string.buy))
                percentView.setColor(0)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_green4)
                Applanga.r(binding.tvMaxCanOpenTitle, Applanga.d(this@OKXSpotFragment, R.string.ok_order_max_buy))
            } else {
                tvBuy.setBackgroundResource(R.drawable.btn_buy_grey)
                tvBuy.setTextColor(ResourceUtil.getColor(R.color.textColor_C6C8C9))
                tvSell.setBackgroundResource(R.drawable.btn_sell_red)
                tvSell.setTextColor(ResourceUtil.getColor(R.color.textColorWhite))
                tvConfirm.setBackgroundResource(R.drawable.bg_bt_f9584a_24)
                setConfirmButtonText()
                keyboard.setDoneKeyText(Applanga.d(this@OKXSpotFragment, R.string.sell))
                percentView.setColor(1)
                tvPercentAmount.setBackgroundResource(R.drawable.bg_bt_red4)
                Applanga.r(binding.tvMaxCanOpenTitle, Applanga.d(this@OKXSpotFragment, R.string.ok_order_max_sell))
            }
            refreshAmountUnitStatus()
            setAvailable()
            setMaxCanOpen()
            checkPrice()
        }
    }

    /**
     * The button text is filled by an account-lookup closure chosen by side.
     */
    private fun setConfirmButtonText() {
        binding.apply {
            if (side == "buy") {
                OKSubAccountManager.getAccountInfo(OKXSpotFragmentSetConfirmButtonTextClosure1x1(binding, this@OKXSpotFragment))
            } else {
                OKSubAccountManager.getAccountInfo(OKXSpotFragmentSetConfirmButtonTextClosure1x2(binding, this@OKXSpotFragment))
            }
        }
    }

    private var orderSize: Int? = null
    /**
     * A null size leaves the title bare; otherwise it appends the formatted count to both twin
     * tabs.
     */
    private fun setTabText(index: Int, tabText: String, size: Int?) {
        val tabView = binding.tabLayout.getTabAt(index) as TextView
        val tabCopyView = binding.tabLayoutCopy.getTabAt(index) as TextView
        if (null == size) {
            Applanga.r(tabView, tabText)
            Applanga.r(tabCopyView, tabText)
        } else {
            Applanga.r(tabView, tabText + OKContractUtil.formatSize(size))
            Applanga.r(tabCopyView, tabText + OKContractUtil.formatSize(size))
        }
    }

    /**
     * Both account tabs get a drop-down arrow. The click handler is chosen from the page showing
     * when this runs: on page 1 a tap opens the account selector, otherwise the closures handle
     * it.
     */
    internal fun setTabClick() {
        val tabView = binding.tabLayout.getTabAt(1) as TextView
        val copyView = binding.tabLayoutCopy.getTabAt(1) as TextView

        tabView.drawableEnd(R.drawable.ic_triangle_down16)
        tabView.compoundDrawablePadding = 0

        copyView.drawableEnd(R.drawable.ic_triangle_down16)
        copyView.compoundDrawablePadding = 0

        if (binding.viewpager.currentItem == 1) {
            tabView.click {
                selectAccountDialog()
            }

            copyView.click {
                selectAccountDialog()
            }
        } else {
            tabView.click(OKXSpotFragmentSetTabClickClosure1x3(binding))
            copyView.click(OKXSpotFragmentSetTabClickClosure1x4(binding))
        }
    }

    /**
     * The account selector opens only while the account page is showing.
     */
    private fun selectAccountDialog() {
        if (binding.viewpager.currentItem != 1) {
            return
        }
        SelectSpotAccountDialog.newInstance(SpotPairSelectFragment.SpotIndex.OKX_SPOT.value, mPairBean?.symbol ?: "").show(childFragmentManager)
    }

    private fun setTradeError(isError: Boolean) {
        if (isError) {
            binding.llNoTrade.visible()
        } else {
            binding.llNoTrade.gone()
        }
    }

    /**
     * Red when isError is true, blue while focused, grey otherwise.
     */
    private fun updateInputPriceBg(isError: Boolean) {
        binding.inputPrice.setBackground(if (isError) ResourceUtil.getDrawable(R.drawable.bg_hollow_red4)
            else if (binding.inputPrice.isFocused) ResourceUtil.getDrawable(R.drawable.bg_hollow_blue4)
            else ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_4))
    }

    /**
     * Sends instId and cash mode. px is left out when the price is empty — always for market
     * orders, and for limit orders before a price is typed.
     */
    internal fun getLimit(finish: ((Boolean) -> Unit)? = null) {
        val pairBean = mPairBean ?: return
        val mapParams = hashMapOf<String, Any?>()
        mapParams["instId"] = pairBean.symbol
        mapParams["tdMode"] = "cash"
        val price: String = when (orderType) {
            "market" -> {
                ""
            }

            "limit" -> {
                binding.inputPrice.content
            }

            else -> {
                binding.viewProfitLoss.getMaxPrice()
            }
        }
        if (price.isNotEmpty()) {
            mapParams["px"] = price
        }
        mViewModel?.getLimit(mapParams as Map<String, Any>, OKXSpotFragmentGetLimitClosure1x1(finish))
    }

    /**
     * Empty input fails. The minimum is minSz in base units, or minSz × open price rounded up in
     * quote units: 0.0001 × 30000 = 3. With no price in quote units, the check passes. The maximum
     * is maxCanOpenString for buy/base and sell/quote, and avaBalance for the other two cases.
     */
    private fun checkAmountValidity(isOrder: Boolean = false): Boolean {
        return binding.run {
            val mPairBean = mViewModel?.currentPairModel?.value ?: return false
            val amount = inputAmount.content
            if (amount.isEmpty()) {
                updateAmountError("")
                if (isOrder) {
                    showToast(Applanga.d(this@OKXSpotFragment, R.string.input_amount_please))
                }
                return false
            }
            // Moves the percent slider back to zero without firing its listener once an amount is
            // present.
            binding.percentView.setCurrPercentSilence(0f)
            val openPrice = getOpenPrice()
            val minAmountPair: Pair<String, String> = if (getUnitIsBase()) {
                Pair(mPairBean.minSz, mPairBean.baseAsset)
            } else {
                if (openPrice.isEmpty()) {
                    updateAmountError("")
                    return true
                }
                val amountShow = DecimalUtils.multiplyScaled(mPairBean.minSz, openPrice, 18)
                Pair(
                    NumberUtil.formatDecimal(amountShow, mPairBean.amountPrecision(), RoundingMode.UP),
                    mPairBean.quoteAsset
                )
            }

            if (DecimalUtils.compare(amount, minAmountPair.first) < 0) {
                val str = "${Applanga.d(this@OKXSpotFragment, R.string.bn_min_amount_error)}${
                    NumberUtil.formatShowAmount(minAmountPair.first)
                } ${minAmountPair.second}"
                updateAmountError(str)
                if (isOrder) {
                    showToast(str)
                }
                return false
            }
            val maxAmount = if (side == "buy") {
                if (getUnitIsBase()) maxCanOpenString else avaBalance
            } else {
                if (getUnitIsBase()) avaBalance else maxCanOpenString
            }
            if (DecimalUtils.compare(amount, maxAmount) > 0) {
                val str = "${Applanga.d(this@OKXSpotFragment, R.string.bn_max_amount_error)}${
                    NumberUtil.formatShowAmount(maxAmount, false, this@OKXSpotFragment.mPairBean?.amountPrecision() ?: 8, false)
                } ${minAmountPair.second}"
                updateAmountError(str)
                if (isOrder) {
                    showToast(str)
                }
                return false
            }
            updateAmountError("")
            return true
        }
    }

    private fun updateAmountError(errorMsg: String) {
        // This page has no inline amount error label; an order attempt toasts the error itself.
    }

    /**
     * Only limit orders need a price; other order types pass.
     */
    private fun checkPrice(isOrder: Boolean = false): Boolean {
        return binding.run {
            if (orderType == "limit") {
                if (inputPrice.content.isEmpty()) {
                    updateInputPriceBg(false)
                    if (isOrder) {
                        showToast(Applanga.d(this@OKXSpotFragment, R.string.please_input_price))
                    }
                    return false
                } else {
                    updateInputPriceBg(false)
                    return true
                }
            }
            return true
        }
    }

    private fun checkProfitLoss(): Boolean {
        return if (orderType == "profit_loss") {
            binding.viewProfitLoss.checkInput()
        } else {
            true
        }
    }

    private fun showCanOpenDesc() {
        CommonDialog().apply {
            setTitle(ResourceUtil.getString(R.string.bn_spot_can_open_desc_title))
            setContent(ResourceUtil.getString(R.string.bn_spot_can_open_desc_content))
            setButtonContent()
        }.show(childFragmentManager)
    }

    /**
     * Hides the grandparent's announcement view and scrolls to the top, then after 400 ms shows
     * step 1 on the pair name. Each "next" moves to the following step. Steps 7 and 8 are measured
     * 200 ms later, step 8 after a smooth scroll to 300. A "next" after step 8 dismisses the
     * guide, and dismissal restores the announcement.
     */
    private fun showGuide() {
        if (isFragmentInvalid()) {
            return
        }
        (parentFragment?.parentFragment as TradeBaseFragment?)?.setAnnouncementViewVisible(false)
        guideCount = 1
        (parentFragment?.parentFragment as TradeBaseFragment?)?.scrollToTop()
        binding.apply {
            scrollView.postDelayed({
                scrollView.scrollTo(0, 0)
                val guideDialog = GuideTextDialog().withShowExit(true)
                    .withGotItText(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_next))
                // One array is reused; getLocationOnScreen refills it before each step is drawn.
                val location = IntArray(2)
                clPairName.getLocationOnScreen(location)
                guideDialog.showGuideStep(parentFragmentManager, Applanga.d(this@OKXSpotFragment, R.string.okx_spot_guide_1),
                    ImageUtil.createViewBitmap(clPairName), location, true, "1/8")
                guideDialog.setOnDismissListener {
                    (parentFragment?.parentFragment as TradeBaseFragment?)?.setAnnouncementViewVisible(true)
                }
                // each tap on "next" highlights the following view of the guide
                guideDialog.setOnNextClickListener {
                    when (guideCount) {
                        1 -> {
                            viewKLine.getLocationOnScreen(location)
                            guideDialog.updateGuideStep(Applanga.d(this@OKXSpotFragment, R.string.okx_spot_guide_2),
                                ImageUtil.createViewBitmap(viewKLine), location, "2/8")
                            guideDialog.updateNextText(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 2
                        }

                        2 -> {
                            orderBookView.getLocationOnScreen(location)
                            guideDialog.updateGuideStep(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_orderbook),
                                ImageUtil.createViewBitmap(orderBookView), location, "3/8")
                            guideDialog.updateNextText(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 3
                        }

                        3 -> {
                            rlType.getLocationOnScreen(location)
                            guideDialog.updateGuideStep(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_order_type),
                                ImageUtil.createViewBitmap(rlType), location, "4/8")
                            guideDialog.updateNextText(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 4
                        }

                        4 -> {
                            clSetView.getLocationOnScreen(location)
                            guideDialog.updateGuideStep(Applanga.d(this@OKXSpotFragment, R.string.okx_spot_guide_5),
                                ImageUtil.createViewBitmap(clSetView), location, "5/8")
                            guideDialog.updateNextText(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 5
                        }

                        5 -> {
                            layoutBalance.getLocationOnScreen(location)
                            guideDialog.updateGuideStep(Applanga.d(this@OKXSpotFragment, R.string.okx_spot_guide_6),
                                ImageUtil.createViewBitmap(layoutBalance), location, "6/8")
                            guideDialog.updateNextText(Applanga.d(this@OKXSpotFragment, R.string.ok_guide_next))
                            guideCount = 6
                        }

                        6 -> {
                            scrollView.postDelayed({
                                bgConfirm.getLocationOnScreen(location)
                                guideDialog.updateGuideStep(Applanga.d(this@OKXSpotFragment, R.string.okx_spot_guide_7),
                                    ImageUtil.createViewBitmap(bgConfirm), location, "7/8")
                                guideDialog.updateNextText(ResourceUtil.getString(R.string.ok_guide_next))
                                guideCount = 7
                            }, 200)
                        }

                        7 -> {
                            scrollView.smoothScrollTo(0, 300)
                            scrollView.postDelayed({
                                tabLayout.getLocationOnScreen(location)
                                guideDialog.updateGuideStep(Applanga.d(this@OKXSpotFragment, R.string.okx_spot_guide_8),
                                    ImageUtil.createViewBitmap(tabLayout), location, "8/8")
                                guideDialog.updateNextText(ResourceUtil.getString(R.string.done))
                                guideCount = 8
                            }, 200)
                        }

                        else -> guideDialog.dismiss()
                    }
                }
            }, 400)
        }
    }

    /**
     * Passes the chosen depth only once initPair is false, meaning a default depth has already
     * been applied. Launch failures are logged and otherwise ignored.
     */
    private fun klineClick() {
        val intention = if (initPair) null else binding.tvOrderBookDepth.text.toString()
        context?.applicationContext?.let { appContext ->
            AiCoinManager.isAuthedAndApply(appContext) {
                try {
                    startActivityToKline?.launch(
                        OKContractKLineActivity.startActivity(activity, mPairBean?.symbol ?: "", OpenCurrencyType.BASE, intention, true)
                    )
                } catch (e: Exception) {
                    LogUtils.d("dev33", e.toString())
                }
            }
        }
    }

    /**
     * Unhiding resubscribes the book and the ticker. The flag is updated before the chart starts,
     * because setOrderKLineStartOrStop checks it. On hide, onStop is called directly, since the
     * guarded helper would return early once the flag is false.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LogUtils.d("dev10", "onHiddenChanged: $hidden")
        if (!hidden) {
            mPairBean?.let {
                OKOrderBookManager.updateInstId(it.symbol, true)
                OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
            }
        }
        isVisibleToUser = !hidden
        if (hidden) {
            binding.orderKLineView.onStop()
        } else {
            setOrderKLineStartOrStop(true)
        }
    }

    /**
     * The chart is stopped before the flag is cleared; after clearing, isFragmentInvalid would
     * make the helper skip the stop.
     */
    override fun onPause() {
        super.onPause()
        LogUtils.d("dev10", "onPause")
        if (mPairBean != null) {
            OKOrderBookManager.stop()
        }
        setOrderKLineStartOrStop(false)
        isVisibleToUser = false
    }

    /**
     * The flag is set first so the chart start is not blocked. The book and ticker are
     * resubscribed for the current pair.
     */
    override fun onResume() {
        super.onResume()
        LogUtils.d("dev10", "onResume")
        isVisibleToUser = true
        mPairBean?.let {
            OKOrderBookManager.updateInstId(it.symbol, true)
            OKWSSubscribeUtil.subscribeTicker(it.symbol, true)
        }
        setOrderKLineStartOrStop(true)

        setConfirmButtonText()

        BNUtil.hideKeyBoard(activity)
    }

    /**
     * A "type" extra returned from the K-line screen clicks the buy or sell button, so the side
     * changes through the normal click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityToKline = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val type = it.data?.getStringExtra("type")
            if (BuyOrSell.BUY.value == type) {
                binding.tvBuy.performClick()
            } else if (BuyOrSell.SELL.value == type) {
                binding.tvSell.performClick()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("dev10", "onDestroy")
    }

    /**
     * Leaving the view resubscribes the private account channels and turns off the algo-order
     * subscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        LogUtils.d("dev10", "onDestroyView")
        OKWSSubscribeUtil.subscribePrivateAccountRelated()
        OKWSSubscribeUtil.subscribeAlgoOrders(false)
    }

    /**
     * The fee row shows only with an account. Taker and maker rates are multiplied by -1 before
     * percent formatting, so a stored -0.001 shows as 0.001 formatted as a percent. The popup
     * opens 225 dp to the left of the anchor and dims the window to 0.5; dismissing it restores
     * full opacity.
     */
    @SuppressLint("InflateParams")
    fun showMorePopup(view: View?) {
        val viewBinding = PopupOkContractMoreBinding.inflate(LayoutInflater.from(activity))
        OKSubAccountManager.getAccountInfo {
            if (null == it || "0" == it.user_id) {
                viewBinding.llFee.gone()
            } else {
                val tradeFeeModel = mViewModel?.tradeFeeModel?.value
                viewBinding.llFee.visible()
                Applanga.r(viewBinding.tvLevel, String.format(Applanga.d(this, R.string.ok_contract_level_info), tradeFeeModel?.level ?: ""))
                Applanga.r(viewBinding.tvTakerFee, "${Applanga.d(this, R.string.trade_taker)} ${AmountFormat.toPercentString(DecimalUtils.multiplyDown(tradeFeeModel?.taker ?: "", "-1"))}")
                Applanga.r(viewBinding.tvMakerFee, "${Applanga.d(this, R.string.trade_maker)} ${AmountFormat.toPercentString(DecimalUtils.multiplyDown(tradeFeeModel?.maker ?: "", "-1"))}")
            }
        }
        viewBinding.tvOKContract.click(OKXSpotFragmentShowMorePopupClosure1x2)
        viewBinding.tvOKSetting.click {
            context?.let {
                OKXSettingActivity.startActivity(it)
                morePopupWindow?.dismiss()
            }
        }
        viewBinding.tvOkTrans.click {
            checkKycAndAccount(OKXSpotFragmentShowMorePopupClosure1x4x1(this))
        }
        viewBinding.tvMarketInfo.gone()
        viewBinding.tvProductInfo.gone()
        viewBinding.tvIntroduce.click(OKXSpotFragmentShowMorePopupClosure1x5)
        viewBinding.tvNewHand.click {
            morePopupWindow?.dismiss()

            if (isOrderKLineVisible) {
                setOrderKLineVisible()
            }

            showGuide()
        }

        morePopupWindow = PopupWindow(viewBinding.root, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)

        morePopupWindow?.setOnDismissListener {
            backgroundAlpha(1f)
        }
        morePopupWindow?.isOutsideTouchable = true
        morePopupWindow?.isFocusable = true
        morePopupWindow?.isTouchable = true

        morePopupWindow?.showAsDropDown(view,
            -ResourceUtil.getDimen(R.dimen.dp_225),
            0, 0)
        backgroundAlpha(0.5f)
    }

    /**
     * Changes the alpha of the whole activity window; nothing happens without an activity.
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = activity?.window?.attributes
        if (lp != null) {
            lp.alpha = bgAlpha
            activity?.window?.attributes = lp
        }
    }

    /**
     * Non-null while the dialog is showing, so a second pair change cannot stack another copy. The
     * dismiss listener clears it.
     */
    private var notSupportDialog: CommonDialog? = null
    /**
     * The tip shows only while the preference allows it and the screen is visible, and only when
     * the supported list is non-empty and lacks the base asset. The left button reopens the pair
     * selector.
     */
    private fun showSupportBNToMTipDialog(baseSymbol: String) {
        if (MarkDataStore.getBooleanValue("okx_spot_show_nonsupport_tip", true) && isVisibleToUser) {
            val currencyList = mViewModel?.bnToMSupportCurrencyList
            if (notSupportDialog != null) {
                return
            }
            if (currencyList.isNullOrEmpty() || currencyList.contains(baseSymbol)) {
                return
            }
            notSupportDialog = CommonDialog().apply {
                setTitle()
                setContent(Applanga.d(this@OKXSpotFragment, R.string.limit_trade_pair_nonsupport_tip_desc).format(baseSymbol))
                setLeftText(Applanga.d(this@OKXSpotFragment, R.string.limit_trade_pair_nonsupport_dialog_left))
                setLeftListener {
                    changeDrawerStatus(true)
                }
                setRightText(Applanga.d(this@OKXSpotFragment, R.string.limit_trade_pair_nonsupport_dialog_right))

                setCheckBoxVisible(true)
                setCheckBoxContent(Applanga.d(this@OKXSpotFragment, R.string.limit_trade_pair_nonsupport_dialog_checkbox))

                setWithCheckConfirmListener(OKXSpotFragmentShowSupportBNToMTipDialogClosure2)

                setDismissListener {
                    notSupportDialog = null
                }
            }
            notSupportDialog?.show(childFragmentManager)
        }
    }

}
