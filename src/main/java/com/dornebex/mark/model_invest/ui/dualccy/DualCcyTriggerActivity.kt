/*
 * Screen for placing a dual-currency trigger order: the user sets a product category, a pay
 * amount, a strike price, a settlement date, a trigger price and an above/below direction, then
 * submits. initView picks the category and calls refreshUDualCcy, which derives the pay and spot
 * currencies and the default direction, and setCategoryInfo, which clears every input; initData
 * then runs refreshCategoryData to load balance, instrument and product data and to subscribe to
 * the spot index. Each edit runs checkButtonStatus, which chains checkBuyAmount and
 * checkTriggerPriceStatus and enables submit only when every field passes. Submitting goes through
 * the category check in checkLimit to createOrder, and a value on addTrigger opens the order list
 * and closes this screen.
 */
package com.dornebex.mark.model_invest.ui.dualccy

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.arouter.TradeARouterCommon
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ActivityDualccyTriggerBinding
import com.dornebex.mark.model_invest.state.DualCcyTriggerViewModel
import com.dornebex.mark.model_invest.ui.tuibibao.RollingBuySelectPayCurrencyDialog
import com.dornebex.mark.widget.MarkKeyboard
import app.core.AppConfigHelper
import app.decimal.DecimalUtils
import app.document.ModelInvestRouter
import app.invest.cache.ProductCategoryCache
import app.invest.nav.callback.VerifyListener
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.resource.TimeUtils
import app.resource.ViewUtil
import app.ui.message.WalletRouter
import app.ui.dialog.CountryLimitDialogUtils
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

class DualCcyTriggerActivity : BaseVMActivity<DualCcyTriggerViewModel>() {
    private val binding: ActivityDualccyTriggerBinding by ActivityViewBindingDelegate(
        ActivityDualccyTriggerBinding::class.java
    )


    /**
     * Category id that drives every provider lookup. It is lateinit, so it must be assigned
     * (initView does this first) before any method that reads it runs; click handlers guard it
     * with isInitialized.
     */
    internal lateinit var selectedCategoryNum: String
    /**
     * Strike price picked in the price dialog; the empty string means none is picked yet and turns
     * off the trigger-price range checks.
     */
    internal var selectedPrice: String = ""
    /**
     * Settlement time in epoch milliseconds; 0 means no date is selected and makes setSelectDate
     * blank the date views.
     */
    internal var selectedDate: Long = 0
    /**
     * Kept between calls so the focus listeners can restore the red error background without
     * running the full validation again.
     */
    private var isAmountError = false
    private var isTriggerPriceError = false
    /**
     * Currency the order is paid in, sent as ext_ccy; for U products setDefaultPayCurrency
     * overwrites it with USDC or USDT.
     */
    internal lateinit var payCurrency: String
    /**
     * Base asset whose index (spotCurrency + "USD") is subscribed for the current-price line;
     * refreshUDualCcy unsubscribes the old value before replacing it.
     */
    private lateinit var spotCurrency: String
    /**
     * True when the provider reports isSupportedCurrency for the category or the category id is
     * "2"; it flips the default direction, the trigger-price rule and whether the pay currency can
     * be changed.
     */
    private var isUDualCcyOrDipHunter = false
    /**
     * 1 for the "above" slider option and 2 for "below", set by the slider listener and sent as
     * the order direction.
     */
    private var switchDirection = 1

    /**
     * Single gate for the submit button: it takes the result of checkBuyAmount and, from it,
     * enables or disables tvSubmit and swaps the keyboard's done-key background, returning the
     * same result so the keyboard's done action can reuse it.
     */
    private fun checkButtonStatus(): Boolean {
        return binding.run {
            val result = checkBuyAmount()
            if (result) {
                tvSubmit.enable()
                keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
            } else {
                keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                tvSubmit.disable()
            }
            result
        }
    }

    /**
     * Validates the pay amount in a fixed order (empty, below minimum, not a multiple of step)
     * and, only when the amount passes, also requires strike price, date and a valid trigger
     * price. Each failing branch updates the error views and isAmountError before returning false.
     */
    private fun checkBuyAmount(): Boolean {
        binding.apply {
            // Resets the tip area to the balance view first; each error branch below hides the
            // balance again and shows its own tip.
            viewBalance.visible()
            tvBalanceTips.gone()
        }

        if (isAmountError) {
            binding.rlInvestAmount.setBackgroundResource(R.drawable.bg_edittext_selected_error)
        } else {
            binding.rlInvestAmount.setBackgroundResource(
                if (binding.etPayAmount.hasFocus()) R.drawable.bg_edittext_selected else R.drawable.bg_edittext_unselected
            )
        }
        binding.tvDeposit.visible()
        val category = AppRouter.getProductCategoryProvider()
            .getCategoryConfig(selectedCategoryNum)
        // A missing category config falls back to "0" for both minimum and step, so the minimum
        // check passes for any amount.
        val min = category?.min_qty ?: "0"
        val step = AppRouter.getProductCategoryProvider()
            .getCategoryConfig(selectedCategoryNum)?.step ?: "0"

        val amount = binding.etPayAmount.getContent()
        // An empty amount is not an error: the error flag is cleared and the border only reflects
        // focus, but the button stays disabled.
        if (amount.isEmpty()) {
            binding.etPayAmount.changeDeleteVisible(false)
            binding.rlInvestAmount.setBackgroundResource(
                if (binding.etPayAmount.hasFocus()) R.drawable.bg_edittext_selected else R.drawable.bg_edittext_unselected
            )
            isAmountError = false
            return false
        }
        binding.etPayAmount.changeDeleteVisible(binding.etPayAmount.hasFocus())
        // Below-minimum case reuses the field's hint text as the tip. Example: min_qty "0.1" and
        // amount "0.05" give compare < 0, so the tip shows and the deposit link hides.
        if (DecimalUtils.compare(amount, min) < 0) {
            binding.viewBalance.gone()
            Applanga.r(binding.tvBalanceTips, binding.etPayAmount.getEditText().hint.toString())
            binding.tvBalanceTips.visible()
            binding.rlInvestAmount.setBackgroundResource(R.drawable.bg_edittext_selected_error)
            isAmountError = true
            binding.tvDeposit.gone()
            return false
        }
        //判断step倍
        val calculator = DecimalUtils.remainder(amount, step)
        // Example: amount "0.35" with step "0.1" leaves remainder 0.05, which is greater than 0,
        // so the step tip is shown with the step value formatted in.
        if (DecimalUtils.compare(calculator, "0") > 0) {
            binding.apply {
                viewBalance.gone()
                tvBalanceTips.visible()
                tvDeposit.gone()
                Applanga.r(tvBalanceTips, String.format(ResourceUtil.getString(R.string.rfq_step_tips), step))
                binding.rlInvestAmount.setBackgroundResource(R.drawable.bg_edittext_selected_error)
                isAmountError = true
                return false
            }
        }

        isAmountError = false
        binding.rlInvestAmount.setBackgroundResource(if (binding.etPayAmount.hasFocus()) R.drawable.bg_edittext_selected else R.drawable.bg_edittext_unselected)

        // The three text views are filled only after a strike price and date are chosen, so an
        // empty one means the user has not finished selecting them; checkTriggerPriceStatus runs
        // last and only when they are all set.
        return binding.tvBuyPrice.text.isNullOrEmpty().not() && binding.tvDate.text.isNullOrEmpty()
            .not() && binding.tvDay.text.isNullOrEmpty()
            .not() && checkTriggerPriceStatus()


    }

    /**
     * Opens the provider's category verification dialog before ordering. onPrepare shows the
     * loading indicator, onPass goes on to createOrder, and onFailed only hides loading, so
     * nothing is submitted when verification fails.
     */
    private fun checkLimit() {
        AppRouter.getProductCategoryProvider().showCategoryDialog(
            this,
            selectedCategoryNum,
            supportFragmentManager,
            object : VerifyListener {
                override fun onPrepare() {
                    showLoading()
                }

                override fun onPass() {
                    createOrder()
                }

                override fun onFailed(errCode: Int, errMsg: String?) {
                    dismissLoading()
                }

            },
            true
        )
    }

    /**
     * Validates the trigger price and restyles its underline: 1 dp with the focus colour when
     * focused, 0.5 dp light when not, and 1 dp red with a tip replacing the current-price line on
     * error. Returns true only for a non-empty price that passes the direction rule.
     */
    private fun checkTriggerPriceStatus(): Boolean {
        binding.apply {
            val triggerPrice = etTriggerPrice.getContent()
            val isFocus = etTriggerPrice.hasFocus()

            // Empty input clears the error state and returns false without showing a tip, so the
            // submit button stays off quietly.
            if (triggerPrice.isEmpty()) {
                if (isFocus) {
                    ResourceUtil.setHeight(lineInputTriggerPrice, ResourceUtil.dpToPx(1))
                    lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.lineEditP))
                } else {
                    ResourceUtil.setHeight(lineInputTriggerPrice, ResourceUtil.dpToPxFloat(0.5F))
                    lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.lineLight))
                }
                isTriggerPriceError = false
                tvCurrentPrice.visible()
                tvTriggerPriceTips.gone()
                etTriggerPrice.changeDeleteVisible(false)
                return false
            } else {
                etTriggerPrice.changeDeleteVisible(isFocus)
            }
            
            
            // Non-U products in "above" mode may not have a trigger above the strike. Example:
            // strike "30000" and trigger "31000" compare 31000 > 30000 and give the "higher"
            // error. Non-U products in "below" mode skip this check.
            if (isUDualCcyOrDipHunter.not() && switchDirection == 1 && selectedPrice.isNotEmpty() && triggerPrice.toFloat() > selectedPrice.toFloat()) {
                ResourceUtil.setHeight(lineInputTriggerPrice, ResourceUtil.dpToPx(1))
                lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.textColorRed))
                isTriggerPriceError = true
                tvCurrentPrice.gone()
                Applanga.r(tvTriggerPriceTips, ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_higher_fail))
                tvTriggerPriceTips.visible()
                return false
            }

            // U products in "below" mode may not have a trigger under the strike. Example: strike
            // "30000" and trigger "29000" give the "lower" error. U products in "above" mode skip
            // this check.
            if (isUDualCcyOrDipHunter && switchDirection == 2 && selectedPrice.isNotEmpty() && triggerPrice.toFloat() < selectedPrice.toFloat()) {
                ResourceUtil.setHeight(lineInputTriggerPrice, ResourceUtil.dpToPx(1))
                lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.textColorRed))
                isTriggerPriceError = true
                tvCurrentPrice.gone()
                Applanga.r(tvTriggerPriceTips, ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_lower_fail))
                tvTriggerPriceTips.visible()
                return false
            }


            // Passing input restores the normal underline for the current focus state and brings
            // back the current-price line.
            if (isFocus) {
                ResourceUtil.setHeight(lineInputTriggerPrice, ResourceUtil.dpToPx(1))
                lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.lineEditP))
            } else {
                ResourceUtil.setHeight(lineInputTriggerPrice, ResourceUtil.dpToPxFloat(0.5F))
                lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.lineLight))
            }
            isTriggerPriceError = false
            tvCurrentPrice.visible()
            tvTriggerPriceTips.gone()
            return true
        }
    }

    /**
     * Builds the order request from the screen state: the strike and trigger prices, the amount as
     * typed, pay currency, category, direction (1 or 2), cancel set to false, and selectedDate as
     * finish_time.
     */
    private fun createOrder() {
        val paramMap = ArrayMap<String, Any>()
        paramMap["striking_price"] = selectedPrice
        paramMap["trigger_price"] = binding.etTriggerPrice.getContent()
        paramMap["amount"] = binding.etPayAmount.getContent()
        paramMap["ext_ccy"] = payCurrency
        paramMap["category"] = selectedCategoryNum
        paramMap["direction"] = switchDirection
        paramMap["cancel"] = false
        paramMap["finish_time"] = selectedDate

        // The callback branches on the returned code: 13031118 opens the KYC limit dialog with the
        // category's KYC level, 13031119 to 13031121 open the country limit dialog with the
        // message, and any other code shows the message as a toast. Loading is hidden after every
        // branch.
        mViewModel?.addTriggerOrder(paramMap){code, message ->
            when (code) {
                13031118 -> {
                    KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                        null, supportFragmentManager, ModelInvestRouter.getProductCategoryProvider().getKycLevel(
                            selectedCategoryNum
                        )
                    )
                }

                13031119, 13031120, 13031121 -> CountryLimitDialogUtils.show(
                    supportFragmentManager,
                    message
                )

                else -> showToast(message)
            }

            dismissLoading()
        }

    }

    /**
     * Fills the passed list with a fixed list of category ids (the list given in is cleared first)
     * and returns a new list holding only the ids for which ProductCategoryCache.isStatusClosed
     * returns true, in the same order. That order decides which category initView falls back to.
     */
    private fun getCategoryData(search: ArrayList<String>): List<String> {
        search.clear()
        search.add("1")
        search.add("3")
        search.add("7")
        search.add("9")
        search.add("18")
        search.add("20")
        search.add("35")
        search.add("36")
        search.add("2")
        return search.filter { ProductCategoryCache.isStatusClosed(it) }
    }

    /**
     * Loads the data tied to the current category. It reads selectedCategoryNum, payCurrency and
     * spotCurrency, so refreshUDualCcy must have run first. The balance view, instrument request
     * and product request each hide the loading indicator when they finish.
     */
    internal fun refreshCategoryData() {
        showLoading()
        binding.viewBalance.getBalance(supportFragmentManager, selectedCategoryNum, payCurrency,
            {
                showLoading()
            }, {
                dismissLoading()
            }
        )

        mViewModel?.let { viewModel ->

            viewModel.getInstrumentData(
                spotCurrency,
                selectedCategoryNum,
                payCurrency == "USDC" || payCurrency == "USDT"
            ) {
                dismissLoading()
            }

            // Product limits are fetched only for U products and only once; when they arrive, the
            // productLimitModel observer in startObserve calls setDefaultPayCurrency.
            if (viewModel.productLimitModel.value == null && isUDualCcyOrDipHunter) {
                viewModel.getProductData(selectedCategoryNum) {
                    dismissLoading()
                }
            }
        }

        // Index key is the spot currency plus "USD", e.g. "BTC" gives "BTCUSD"; each emitted index
        // updates the current-price label with that currency's USD price in grouped format.
        IndexSubscribeUtil.subscribeIndexes("subscribe", arrayListOf("$spotCurrency" + "USD"))
        IndexDataHub.getInstance().latestIndex.observe(this) { data ->
            Applanga.r(binding.tvCurrentPrice, ResourceUtil.getString(R.string.model_invest_dualccy_input_current_price) + DecimalUtils.formatGrouped(data.getUSDPrice(spotCurrency)))
        }

    }

    /**
     * Derives the category-dependent state: the U flag, the pay currency from the category display
     * name, and the spot currency from the category alias. It must run after selectedCategoryNum
     * is set and before refreshCategoryData.
     */
    internal fun refreshUDualCcy() {
        isUDualCcyOrDipHunter =
            AppRouter.getProductCategoryProvider().isSupportedCurrency(selectedCategoryNum) || selectedCategoryNum == "2"
        payCurrency = AppRouter.getProductCategoryProvider().getCategoryDisplayName(selectedCategoryNum)
        // The isInitialized check skips the unsubscribe on the first call, when no index has been
        // subscribed yet.
        if (::spotCurrency.isInitialized) IndexSubscribeUtil.subscribeIndexes("unsubscribe", arrayListOf("$spotCurrency" + "USD"))
        spotCurrency = AppRouter.getProductCategoryProvider().getCategoryAlias(selectedCategoryNum)
        if (isUDualCcyOrDipHunter) {
            // Posted 200 ms later on the main looper, so it runs after initView has called
            // setOptions on the slider; U products default to "below", all others to "above".
            Handler(Looper.getMainLooper()).postDelayed({
                binding.sliderGridMode.setSelected(Applanga.d(this,R.string.grid_below))
            },200L)

            // For U products the pay currency comes from product limits; if they are not loaded
            // yet, this does nothing and the productLimitModel observer repeats it later.
            setDefaultPayCurrency()
        } else {

            Handler(Looper.getMainLooper()).postDelayed({
                binding.sliderGridMode.setSelected(Applanga.d(this,R.string.grid_above))
            },200L)

            binding.apply {
                // Non-U products pay in the category's own currency, so the dropdown arrow is
                // hidden and the pay currency click handler returns early.
                Applanga.r(tvPayCurrency, payCurrency)
                CurrencyUtil.loadCurrencyIcon(this@DualCcyTriggerActivity, payCurrency, ivPayCurrency)
                ivUArrowDown.gone()
            }
        }
    }

    /**
     * Resets the form for the current category: clears amount, trigger price, strike price and
     * date, and puts the minimum amount from the category config into the amount hint that
     * checkBuyAmount later shows as its error tip.
     */
    internal fun setCategoryInfo() {
        binding.apply {
            Applanga.r(tvCategory, AppRouter.getProductCategoryProvider().getSubCategoryTitle(selectedCategoryNum))
            DualCcyTriggerSelectCategoryDialog.setCategoryIcon(selectedCategoryNum, ivIconCurrency)
            etPayAmount.setContent("")
            etTriggerPrice.setContent("")
            selectedPrice = ""
            selectedDate = 0

            Applanga.r(tvBuyPrice, "")
            Applanga.r(tvDate, "")
            Applanga.r(tvDay, "")
            Applanga.o(tvDate, ResourceUtil.getString(R.string.rolling_select_time))

            etPayAmount.setHintStr(
                ResourceUtil.getString(R.string.minimum_amount_key) + NumberUtil.formatShowAmount(
                    AppRouter.getProductCategoryProvider().getCategoryConfig(selectedCategoryNum)?.min_qty
                )
            )
        }
    }

    /**
     * Picks the pay currency from the product limits: the selector is enabled only when both USDT
     * and USDC are supported, and USDC is preferred whenever it is supported. Example:
     * is_support_uc false and is_support_ut true gives USDT with the selector disabled. The amount
     * is cleared because it was entered in the old currency.
     */
    private fun setDefaultPayCurrency() {
        mViewModel?.let { viewModel ->
            viewModel.productLimitModel?.value?.let { bean ->
                binding.apply {
                    if (bean.is_support_ut && bean.is_support_uc) {
                        llPayCurrency.enable()
                        ivUArrowDown.visible()

                    } else {
                        llPayCurrency.disable()
                        ivUArrowDown.gone()
                    }
                    payCurrency = if (bean.is_support_uc) "USDC" else "USDT"
                    CurrencyUtil.loadCurrencyIcon(this@DualCcyTriggerActivity, payCurrency, ivPayCurrency)
                    Applanga.r(tvPayCurrency, payCurrency)
                    etPayAmount.setContent("")
                }
            }
        }


    }

    /**
     * Shows the selected date and a day count in brackets, choosing the plural string when the
     * difference is greater than 1 (e.g. "3") and the singular string otherwise. A zero date only
     * blanks the views and skips revalidation.
     */
    internal fun setSelectDate() {
        if (selectedDate == 0L) {
            Applanga.r(binding.tvDate, "")
            Applanga.r(binding.tvDay, "")
        } else {
            Applanga.r(binding.tvDate, TimeUtils.formatDate(selectedDate))
            Applanga.o(binding.tvDate, "")
            val diff = TimeUtils.daysBetween2(System.currentTimeMillis(),selectedDate)
            Applanga.r(binding.tvDay, if(DecimalUtils.compare(diff, "1") > 0) "(" + String.format(ResourceUtil.getString(R.string.rfq_days), diff) +")" else "(" + String.format(ResourceUtil.getString(R.string.rfq_day), diff) +")")
            checkButtonStatus()
        }
    }

    /**
     * After a strike price is picked, the date is reset to the view model's default for that price
     * (0 if there is no view model), which refreshes the date views and revalidates both the
     * button and the trigger price against the new strike.
     */
    internal fun setSelectPrice() {
        Applanga.r(binding.tvBuyPrice, "$" + NumberUtil.formatShowAmount(selectedPrice))
        selectedDate = mViewModel?.getDefaultDate(selectedPrice) ?: 0
        setSelectDate()
        checkButtonStatus()
        checkTriggerPriceStatus()

    }

    override fun initData() {
        refreshCategoryData()
    }

    override fun initView() {
        // The category comes from the intent only if it is among the returned ids; otherwise the
        // first returned id is used, or "1" when none are returned. Example: an intent value
        // missing from the list falls back to the list's first entry.
        val categoryData = getCategoryData(arrayListOf())
        selectedCategoryNum = intent.getStringExtra("category_num")?.let {
            if (categoryData.contains(it)) {
                it
            } else {
                categoryData.firstOrNull() ?: "1"
            }
        } ?: (categoryData.firstOrNull() ?: "1")

        setTitleBarGone()
        refreshUDualCcy()

        binding.apply {
            etPayAmount.setHintStr(ResourceUtil.getString(R.string.minimum_amount_key))
            // Amounts allow 8 decimal places and trigger prices 2.
            etPayAmount.setPrecision(8)
            etTriggerPrice.setPrecision(2)
            // The system soft keyboard is turned off because the in-layout MarkKeyboard is
            // attached to whichever field gains focus.
            etPayAmount.getEditText().showSoftInputOnFocus = false
            etTriggerPrice.getEditText().showSoftInputOnFocus = false
            viewBalance.setBalanceDescText(ResourceUtil.getString(R.string.model_invest_dualccy_trigger_price_available_balance))

            val gridOptions = arrayOf(ResourceUtil.getString(R.string.grid_above), ResourceUtil.getString(R.string.grid_below))
            sliderGridMode.setOptions(gridOptions,  if (isUDualCcyOrDipHunter) ResourceUtil.getString(R.string.grid_below) else ResourceUtil.getString(R.string.grid_above))
            // Maps the chosen option label back to switchDirection and rechecks the trigger price,
            // since the allowed range depends on direction.
            sliderGridMode.setOperationListener { operation ->
                switchDirection = if(operation == ResourceUtil.getString(R.string.grid_above)) 1 else 2
                checkTriggerPriceStatus()
            }

            // Runs last so the minimum-amount hint set here replaces the plain hint set at the
            // start of this block.
            setCategoryInfo()
        }
    }

    /**
     * Set in onStop so onStart resubscribes the index only after a stop, not on the first start.
     */
    private var isIndexUnsubscribed = false

    override fun onStart() {
        super.onStart()
        if (isIndexUnsubscribed && ::spotCurrency.isInitialized) {
            IndexSubscribeUtil.subscribeIndexes("subscribe", arrayListOf("$spotCurrency" + "USD"))
            isIndexUnsubscribed = false
        }
    }

    override fun onStop() {
        super.onStop()

        // Unsubscribes while the screen is not visible; the flag tells onStart to restore the
        // subscription.
        IndexSubscribeUtil.subscribeIndexes("unsubscribe", arrayListOf("$spotCurrency" + "USD"))
        isIndexUnsubscribed = true


    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        val ivBack = binding.ivBack
        val rlCategory = binding.rlCategory
        val etPayAmount = binding.etPayAmount
        val etTriggerPrice = binding.etTriggerPrice
        val rlBuyPrice = binding.rlBuyPrice
        val rlTime = binding.rlTime
        val llPayCurrency = binding.llPayCurrency
        val tvDeposit = binding.tvDeposit
        val tvSubmit = binding.tvSubmit
        val tvOrder = binding.tvOrder
        val tvFaq = binding.tvFaq
        ivBack.click {
            finish()
        }

        rlCategory.click {
            // The category dialog is shown only once a category has been chosen, because it needs
            // the current selection.
            if(!::selectedCategoryNum.isInitialized) return@click
            DualCcyTriggerSelectCategoryDialog()
                .setData(getCategoryData(arrayListOf()))
                .setSelect(selectedCategoryNum)
                .setOnSelect(DualCcyTriggerActivitySetListenerClosure1x2x2(this@DualCcyTriggerActivity))
                .show(supportFragmentManager)
        }

        // On focus the custom keyboard is attached to the amount field, the submit button is
        // hidden and the amount is validated; on blur the border keeps the red error state if the
        // last check failed. The cursor shows only while focused.
        etPayAmount.setOnEditFocusChangedListener {
            if (it) {
                binding.keyboard.setEditText(etPayAmount.getEditText())
                binding.keyboard.visible()
                binding.tvSubmit.inVisible()
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(
                        0,
                        ResourceUtil.dpToPx(0)
                    )
                }, 200)
                checkBuyAmount()
            } else {
                etPayAmount.changeDeleteVisible(false)
                binding.scrollView.postDelayed({ binding.scrollView.smoothScrollTo(0, 0) }, 200)
                if (isAmountError) {
                    binding.rlInvestAmount.setBackgroundResource(R.drawable.bg_edittext_selected_error)
                } else {
                    binding.rlInvestAmount.setBackgroundResource(R.drawable.bg_edittext_unselected)
                }
            }
            etPayAmount.getEditText().isCursorVisible = it
        }

        // Same focus handling as the amount field, except it scrolls 350 dp down instead of to the
        // top and styles the underline rather than a background.
        etTriggerPrice.setOnEditFocusChangedListener {
            if (it) {
                binding.keyboard.setEditText(etTriggerPrice.getEditText())
                binding.keyboard.visible()
                binding.tvSubmit.inVisible()
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(
                        0,
                        ResourceUtil.dpToPx(350)
                    )
                }, 200)
                ResourceUtil.setHeight(binding.lineInputTriggerPrice, ResourceUtil.dpToPx(1))
                binding.lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.lineEditP))
                checkTriggerPriceStatus()
            } else {
                etTriggerPrice.changeDeleteVisible(false)
                binding.scrollView.postDelayed({ binding.scrollView.smoothScrollTo(0, 0) }, 200)
                if (isTriggerPriceError) {
                    ResourceUtil.setHeight(binding.lineInputTriggerPrice, ResourceUtil.dpToPx(1))
                    binding.lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.textColorRed))
                } else {
                    ResourceUtil.setHeight(binding.lineInputTriggerPrice, ResourceUtil.dpToPxFloat(0.5F))
                    binding.lineInputTriggerPrice.setBackgroundColor(ResourceUtil.getColor(R.color.lineLight))
                }
            }
            etTriggerPrice.getEditText().isCursorVisible = it
        }


        rlBuyPrice.click {
            // The strike price dialog opens only when the view model already has price data;
            // choices come back through DualCcyTriggerActivitySetListenerClosure1x5x1.
            mViewModel?.priceData?.value?.let { data ->
                TradeARouterCommon.getTradePairDao()
                    .showRFQCustomizationPriceDialog(
                        spotCurrency,
                        selectedPrice,
                        data.toMutableList(),
                        DualCcyTriggerActivitySetListenerClosure1x5x1(this@DualCcyTriggerActivity),
                        supportFragmentManager
                    )
            }
        }

        rlTime.click {

            // Dates depend on the strike price, so a price must be chosen first.
            if(selectedPrice.isEmpty()){
                showToast(Applanga.d(this@DualCcyTriggerActivity, R.string.rolling_please_select_price_first))
               return@click
            }
            mViewModel?.getDateData(selectedPrice)?.let { data ->
                if(data.isEmpty()) return@click
                TradeARouterCommon.getTradePairDao()
                    .showRFQCustomizationDateDialog(selectedDate, data, DualCcyTriggerActivitySetListenerClosure1x6x1(this@DualCcyTriggerActivity), supportFragmentManager)
            }
        }

        llPayCurrency.click {
            // Only U products can switch the pay currency.
            if(isUDualCcyOrDipHunter.not()) return@click
            if(!::selectedCategoryNum.isInitialized) return@click
            RollingBuySelectPayCurrencyDialog()
                .setNeedCashier(true)
                .setSelect(payCurrency)
                .setCategoryNum(selectedCategoryNum)
                .setIsSupportUSDT(true)
                .setSelectListener(DualCcyTriggerActivitySetListenerClosure1x7x2(this@DualCcyTriggerActivity, binding))
                .show(supportFragmentManager)
        }

        tvDeposit.click {
            WalletRouter.getDepositDialog().showDepositDialog(supportFragmentManager,payCurrency)
        }

        // Every change to the amount revalidates the whole form.
        binding.etPayAmount.setOnContentChangeListener {
            checkButtonStatus()
        }

        binding.etTriggerPrice.setOnContentChangeListener {
            // Trigger-price edits also toggle the delete icon, then revalidate the form and the
            // trigger price itself.
            if (it.isEmpty()) {
                binding.etTriggerPrice.setDeleteVisible(false)
            } else {
                binding.etTriggerPrice.setDeleteVisible(true)
            }
            checkButtonStatus()
            checkTriggerPriceStatus()
        }

        binding.keyboard.setDoneClickListener(object : MarkKeyboard.DoneClickListener {
            // Hides the keyboard, shows the submit button again and clears focus from both fields,
            // which runs their blur handlers.
            override fun dismiss() {
                binding.keyboard.gone()
                binding.tvSubmit.visible()
                binding.etPayAmount.clearFocus()
                binding.etTriggerPrice.clearFocus()
            }

            override fun done() {
                // Done submits only when the form passes checkButtonStatus; isFastClick drops
                // repeated taps so one order is not sent twice.
                if (ViewUtil.isFastClick()) return
                if (checkButtonStatus()) {
                    checkLimit()
                }
            }
        })

        // Submit relies on checkButtonStatus having enabled tvSubmit and calls checkLimit
        // directly.
        tvSubmit.click {
            if (ViewUtil.isFastClick()) return@click
            checkLimit()

        }

        tvOrder.click {
            DualCcyTriggerOrderListActivity.startActivity(this@DualCcyTriggerActivity)
        }

        tvFaq.click {
            SupportHelper.openArticle(this@DualCcyTriggerActivity, AppConfigHelper.cfgDualBuyFaq())
        }

    }

    /**
     * filterInstrumentData hides the loading indicator, addTrigger means the order was placed so
     * the order list opens and this screen finishes, and product limits reapply the default pay
     * currency.
     */
    override fun startObserve() {
        mViewModel?.let { viewModel ->
            viewModel.filterInstrumentData.observe(this) {
                dismissLoading()
            }

            viewModel.addTrigger.observe(this) {
                dismissLoading()
                DualCcyTriggerOrderListActivity.startActivity(this)
                finish()
            }

            viewModel.productLimitModel.observe(this) {
                setDefaultPayCurrency()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    override fun providerVMClass(): Class<DualCcyTriggerViewModel> {
        return DualCcyTriggerViewModel::class.java
    }

    companion object {

        /**
         * The category extra is added only when categoryNum is not null; initView falls back to
         * the first available category otherwise.
         */
        @JvmStatic
        fun startActivity(context: Context, categoryNum: String?){
            val intent = Intent(context, DualCcyTriggerActivity::class.java)
            categoryNum?.run {
                intent.putExtra("category_num", this)
            }
            context.startActivity(intent)
        }
    }
}
