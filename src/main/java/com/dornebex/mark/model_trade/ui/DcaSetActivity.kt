/*
 * Lets the user set up a recurring purchase plan: pick a currency to buy, the pay currencies, a
 * schedule, an optional limit price and total cost cap, then enter a per-purchase amount on an
 * in-app keyboard and open a preview screen. initData reads the launch extras and starts three
 * ViewModel loads. The observers in startObserve then fill the screen from the pair, schedule and
 * quote-currency data, plus a live index price feed. The fields buyCurrency, payCurrency,
 * buyPrice, totalLimit and dcaScheduleBean hold the current choices; they are written by the
 * dialog confirm callbacks, the observers and setPairData or setBuyCurrency, and startPlan reads
 * them. Each change of quote currency goes through setPayData, which also clears any limit price.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import app.ui.dialog.CountryLimitDialogUtils
import app.market.ws.IndexDataHub
import app.market.ws.IndexSubscribeUtil
import app.decimal.DecimalUtils
import app.decimal.NumberParser
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.frame.util.LogUtils
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.model.DcaPairBean
import com.dornebex.mark.api_trade.model.QuoteCurrency
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaSetBinding
import com.dornebex.mark.model_trade.dialog.DcaSelectBuyDialog
import com.dornebex.mark.model_trade.dialog.DcaSelectScheduleDialog
import com.dornebex.mark.model_trade.dialog.DcaSelectTotalLimitDialog
import com.dornebex.mark.model_trade.dialog.DcaSetRequirementPriceDialog
import com.dornebex.mark.model_trade.model.DcaSetItemBean
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean
import com.dornebex.mark.model_trade.viewmodel.DcaSetViewModel
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible
import java.math.RoundingMode
import java.util.HashMap

/**
 * mViewModel may be null on the base class, so every ViewModel access here is null-safe and is
 * skipped when the ViewModel is absent.
 */
class DcaSetActivity : BaseVMActivity<DcaSetViewModel>() {
    /**
     * The view binding is created by the delegate from the binding class; provideViewBinding hands
     * this same instance to the base class.
     */
    internal val binding by ActivityViewBindingDelegate(ActivityDcaSetBinding::class.java)

    companion object {
        // Launches with no preselection; both extras then read back as "", so setPairData falls
        // back to the first pair and its first quote currency.
        fun startActivity(context: Activity) {
            context.startActivity(Intent(context, DcaSetActivity::class.java))
        }

        // The "buy" and "pay" extras are read in initData, where a null value becomes "".
        fun startActivity(context: Activity, buy: String?, pay: String?) {
            val intent = Intent(context, DcaSetActivity::class.java)
            intent.putExtra("buy", buy)
            intent.putExtra("pay", pay)
            context.startActivity(intent)
        }
    }

    /**
     * Stays empty until setPairData or setBuyCurrency sets it. It is also the key prefix for the
     * index feed, so "BTC" looks up "BTCUSD".
     */
    private var buyCurrency: String = ""
    /**
     * Assigned in initData before the ViewModel requests start, and read when pair data arrives.
     */
    private lateinit var originBuyCurrency: String
    /**
     * Index 0 is passed to the limit price dialog and index 1, when present, is shown as the
     * second pay currency. The whole list is sent as payment_currencies.
     */
    internal var payCurrency: List<String> = arrayListOf("USDT", "USDC")
    private lateinit var originPayCurrency: String
    /**
     * An empty string means no limit price. startPlan sends is_limit_price as whether this is
     * non-empty, and the switch click clears it when it is set.
     */
    internal var buyPrice = ""
    /**
     * An empty string means no total cost cap. When it is set, every valid amount runs
     * showAdjustView, which may raise it.
     */
    internal var totalLimit = ""
    /**
     * A null value makes startPlan return without doing anything.
     */
    internal var dcaScheduleBean: DcaScheduleBean? = null
    /**
     * The quote currencies of the current pair. getIsSupportPriceLimit checks them together with
     * payCurrency.
     */
    internal var payCurrencyData: List<QuoteCurrency>? = null

    override fun providerVMClass(): Class<DcaSetViewModel> {
        return DcaSetViewModel::class.java
    }

    /**
     * The loading indicator started here is dismissed by the first pairModel emission. The extras
     * are read before the requests so setPairData can use them.
     */
    override fun initData() {
        showLoading()
        originBuyCurrency = intent.getStringExtra("buy") ?: ""
        originPayCurrency = intent.getStringExtra("pay") ?: ""
        mViewModel?.getDcaPair()
        mViewModel?.getSchedule()
        mViewModel?.getKycLimit()
    }

    /**
     * The system soft keyboard is suppressed and the custom keyboard types into the amount field.
     * The done key starts with the inactive background until checkAmount accepts an amount.
     */
    override fun initView() {
        setTitleBarGone()
        Applanga.r(binding.tvHeaderTitle, Applanga.d(this@DcaSetActivity, R.string.auto_dca_title))
        binding.ivHeaderBack.click {
            finish()
        }
        binding.run {
            etAmount.setShowSoftInputOnFocus(false)
            keyboard.setEditText(etAmount.getEditText())
            etAmount.requestToFocus()
            keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        // When the field gains focus, the keyboard is rebound and shown and the confirm button is
        // hidden. inVisible keeps the button's space in the layout.
        binding.etAmount.setOnEditFocusChangedListener {
             if (it){
                 binding.keyboard.setEditText(binding.etAmount.getEditText())
                 binding.keyboard.visible()
                 binding.btnConfirm.inVisible()
             }
        }
        binding.keyboard.setDoneClickListener(DcaSetActivitySetListenerClosure1x2(binding, this@DcaSetActivity))
        binding.run {
            // Opens only once the buy list has loaded and is non-empty, with the current buy
            // currency preselected.
            llBuyCurrency.click {
                mViewModel?.buyCurrencyData?.value?.let {
                    if (it.isEmpty()) return@click
                    DcaSelectBuyDialog().setData(it)
                        .setTitle(ResourceUtil.getString(R.string.dca_set_buy_dialog_title))
                        .setSelect(arrayListOf(buyCurrency))
                        .setConfirmClick(DcaSetActivitySetListenerClosure1x3x1(this@DcaSetActivity))
                        .show(supportFragmentManager)
                }
            }
            llPayCurrency.click {
                mViewModel?.quoteCurrencyData?.value?.let {
                    if (it.isEmpty()) return@click
                    // setPayData clears this text when there is no quote currency, so the pay
                    // dialog cannot open for a pair with no quote currency.
                    if (TextUtils.isEmpty(binding.tvPayCurrency.text)) return@click
                    DcaSelectBuyDialog().setData(it)
                        .setTitle(ResourceUtil.getString(R.string.dca_pay_with)).setSelect(payCurrency.toMutableList())
                        .setConfirmClick(DcaSetActivitySetListenerClosure1x4x1(this@DcaSetActivity))
                        .show(supportFragmentManager)
                }
            }
            tvBuySchedule.click {
                mViewModel?.scheduleModel?.value?.let {
                    // Opens only after schedules have loaded, with the current schedule
                    // preselected.
                    DcaSelectScheduleDialog().setData(it)
                        .setSelect(dcaScheduleBean)
                        .setConfirmClick(DcaSetActivitySetListenerClosure1x5x1(this@DcaSetActivity))
                        .show(supportFragmentManager)
                }
            }
            ivLimitPriceSwitch.click {
                // The click acts as a toggle. If a limit price is set, it is cleared and the
                // switch shown off. Otherwise the price dialog opens with the pair's price scale,
                // or 8 decimals when no pair is found.
                if (mViewModel?.getIsSupportPriceLimit(payCurrencyData, payCurrency) == true) {
                    val currentPair = mViewModel?.getCurrentPair(buyCurrency)
                    if (buyPrice.isNotEmpty()) {
                        buyPrice = ""
                        setLimitPrice(false)
                    } else {
                        DcaSetRequirementPriceDialog(buyCurrency,payCurrency[0])
                            .setCloseClick(DcaSetActivitySetListenerClosure1x6x1)
                            .setPricePrecision(currentPair?.price_scale ?: 8)
                            .setConfirmClick(DcaSetActivitySetListenerClosure1x6x2(this@DcaSetActivity))
                            .show(supportFragmentManager)
                    }
                } else {
                    // An unsupported pay currency shows a toast; the row was already dimmed by
                    // setPayData.
                    showToast(ResourceUtil.getString(R.string.dac_not_support_set_limit_price))
                }
            }
            tvBuyTotal.click {
                // The dialog opens prefilled with the current cap, which is empty when none is
                // set.
                DcaSelectTotalLimitDialog().setLimit(totalLimit)
                    .setConfirmClick(DcaSetActivitySetListenerClosure1x7x1(this@DcaSetActivity, binding))
                    .show(supportFragmentManager)
            }
            // Empty input hides the tip and disables confirm; any other input goes through
            // checkAmount for the min and max checks.
            etAmount.setOnContentChangeListener { content ->
                if(content.isNullOrEmpty()){
                    binding.tvPayTips.inVisible()
                    binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                    binding.btnConfirm.disable()
                }else{
                    checkAmount(content)
                }
            }
            tvAdjust.click {
                showTips()
            }
        }
        binding.btnConfirm.click {
            startPlan()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun startObserve() {
        super.startObserve()
        mViewModel?.let { vm ->
            vm.pairModel.observe(this) {
                dismissLoading()
                setPairData(it)
            }
            vm.scheduleModel.observe(this) {
                // Every schedule flagged is_default sets the label and bean, so if several are
                // flagged the last one wins.
                it.forEach { bean ->
                    if (bean.is_default) {
                        Applanga.r(binding.tvBuySchedule, DcaScheduleBean.getItem(bean))
                        dcaScheduleBean = bean
                    }
                }
            }
            // A null or empty list leaves payCurrency unchanged. Otherwise the first entry's
            // currencies become payCurrency and the current quote is rendered again, so the
            // second-currency text follows the new list.
            vm.quoteCurrencyData.observe(this){
                if (it!=null){
                    if (it.isNotEmpty()){
                        payCurrency = it[0].currency
                        vm.quoteCurrencyModel.value?.let { quoteCurrency ->
                            setPayData(quoteCurrency)
                        }
                    }
                }
            }
            vm.quoteCurrencyModel.observe(this){
                setPayData(it)
            }
            // Every index update reads the item for the current buy currency; when no item exists,
            // the previous text stays.
            IndexDataHub.getInstance().latestIndex.observe(this) {
                IndexDataHub.getInstance().getIndexItem(buyCurrency + "USD")?.let {
                    Applanga.r(binding.tvIndex, "$" + NumberUtil.formatNumberAmount(it.px))
                }
            }
        }
    }

    /**
     * The buy currency is the first entry of item.currency. The index text resets to "-" until the
     * next feed update, and the amount is cleared.
     */
    internal fun setBuyCurrency(item: DcaSetItemBean) {
        mViewModel?.let { vm ->
            buyCurrency = item.currency.get(0)
            Applanga.r(binding.tvBuyCurrency, CurrencyUtil.getCurrencyName(buyCurrency))
            ImageLoadUtils.loadImage(
                binding.ivBuyIcon,
                CurrencyUtil.getCurrencySymbol(buyCurrency)
            )
            Applanga.r(binding.tvIndex, "-")

            IndexSubscribeUtil.subscribeIndex("subscribe", buyCurrency + "USD")

            binding.etAmount.setContent("")

            // Every pair whose base matches is applied, so the last match wins. Setting
            // quoteCurrencyModel to the first quote, or to null when there is none, makes its
            // observer run setPayData.
            vm.pairModel.value?.forEach {
                if (it.base_currency == buyCurrency) {
                    payCurrencyData = it.quote_currency
                    vm.initPayCurrencyData(it.quote_currency_list)
                    if (it.quote_currency.isNotEmpty()){
                        vm.quoteCurrencyModel.value = it.quote_currency[0]
                    }else{
                        vm.quoteCurrencyModel.value = null
                    }
                }
            }
        }
    }

    /**
     * The pair matching the launch "buy" extra is chosen, with the last match winning; otherwise
     * the first pair is used.
     */
    private fun setPairData(data: List<DcaPairBean>?) {
        if (data.isNullOrEmpty()) return
        var itemData: DcaPairBean = data[0]
        if (originBuyCurrency.isNotEmpty()) {
            data.forEach {
                if (it.base_currency == originBuyCurrency) {
                    itemData = it
                }
            }
        }
        val currency = itemData.base_currency
        payCurrencyData = itemData.quote_currency
        val quoteCurrency = itemData.quote_currency_list

        mViewModel?.let{vm->
            if (originPayCurrency.isNotEmpty() && quoteCurrency.any { it.contains(originPayCurrency) }) {
                quoteCurrency.forEach {
                    if (it.contains(originPayCurrency)) {
                        payCurrency = arrayListOf(originPayCurrency)
                        vm.quoteCurrencyModel.value = itemData.getCurrencyInfo(originPayCurrency)
                    }
                }
            } else {
                // With no pay currency passed in, or one the chosen pair does not offer, the first
                // quote currency of the chosen pair is
                // used; this indexes without a size check, so the pair is expected to list at
                // least one.
                vm.quoteCurrencyModel.value = itemData.quote_currency[0]
            }

            // Called after quoteCurrencyModel is set, whichever branch ran.
            vm.initPayCurrencyData(itemData.quote_currency_list)
        }

        ImageLoadUtils.loadImage(
            binding.ivBuyIcon,
            CurrencyUtil.getCurrencySymbol(currency)
        )
        // This shows the raw currency code, whereas setBuyCurrency shows
        // CurrencyUtil.getCurrencyName.
        Applanga.r(binding.tvBuyCurrency, currency)
        buyCurrency = currency
        setLimitPrice(false)
    }

    /**
     * A null quote resets the pay views, the amount and the limit price. A non-null quote applies
     * its min amount hint and amount scale, then clears the limit price.
     */
    private fun setPayData(quoteBean: QuoteCurrency?) {
        if (quoteBean == null) {
            Applanga.r(binding.tvPayCurrency, "")
            Applanga.r(binding.tvPaySecondCurrency, "")
            binding.ivPayIcon.setImageResource(R.drawable.ic_default_currency)
            binding.etAmount.setContent("")
            binding.etAmount.setHintStr("")
            buyPrice = ""
            setLimitPrice(false)
            return
        }

        // For ["USDT","USDC"] this shows "/USDC"; a single-entry list shows nothing.
        Applanga.r(binding.tvPaySecondCurrency, if (payCurrency.size > 1) "/" + payCurrency[1] else "")
        Applanga.r(binding.tvPayCurrency, quoteBean.currency)
        ImageLoadUtils.loadImage(
            binding.ivPayIcon,
            CurrencyUtil.getCurrencySymbol(quoteBean.currency)
        )
        binding.etAmount.setHintStr(String.format(ResourceUtil.getString(R.string.dca_min_pay),quoteBean.min_amount))
        binding.etAmount.setPrecision(quoteBean.amount_scale)
        binding.etAmount.setContent(binding.etAmount.getContent())
        buyPrice = ""
        setLimitPrice(false)
        mViewModel?.let {
            // The requirement row is dimmed to 0.3 alpha when the current pay currencies do not
            // support a limit price. The switch click checks the same condition again.
            if (!it.getIsSupportPriceLimit(payCurrencyData, payCurrency)) {
                binding.rlBuyRequirement.alpha = 0.3f
            } else {
                binding.rlBuyRequirement.alpha = 1.0f
            }
        }
    }

    /**
     * With isOpen false, the prompt texts are shown. With isOpen true, a sentence is built around
     * "$" plus the formatted buyPrice, and that part is coloured and clickable so tapping it
     * reopens the price dialog.
     */
    internal fun setLimitPrice(isOpen: Boolean) {
        if (!isOpen) {
            binding.ivLimitPriceSwitch.setImageResource(R.drawable.icon_switch_close)
            binding.tvSetPrice.visible()
            binding.tvSetPriceDesc.visible()
            binding.tvLimitPrice.gone()
        } else {
            binding.tvSetPrice.gone()
            binding.tvSetPriceDesc.gone()
            binding.ivLimitPriceSwitch.setImageResource(R.drawable.icon_switch_open)
            binding.tvLimitPrice.visible()
            val limit = "$" + NumberUtil.formatNumberAmount(buyPrice)
            val content =
                String.format(ResourceUtil.getString(R.string.dca_set_limit_price_buy), limit)
            val span = SpannableString(content)
            val start = content.indexOf(limit)
            StringSpanUtil.setSpanColor(span, start, start + limit.length)
            StringSpanUtil.setSpanClick(span, start, start + limit.length) {
                DcaSetRequirementPriceDialog(buyCurrency,payCurrency[0])
                    .setCloseClick(DcaSetActivitySetLimitPriceClosure1x1x1)
                    .setConfirmClick(DcaSetActivitySetLimitPriceClosure1x1x2(this@DcaSetActivity))
                    .show(supportFragmentManager)
            }
            Applanga.r(binding.tvLimitPrice, span)
            // LinkMovementMethod lets the clickable span receive taps, and the transparent
            // highlight stops the pressed span from being tinted.
            binding.tvLimitPrice.movementMethod = LinkMovementMethod.getInstance()
            binding.tvLimitPrice.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Returns false and shows a tip when the amount is below min_amount, or above max_amount. The
     * max check applies only when max_amount is above 0, so a max of 0 means no upper bound. When
     * the amount is valid and no cap is set, the adjust row's visibility is left as it was.
     */
    internal fun checkAmount(amount: String): Boolean {

        if (DecimalUtils.compare(amount, mViewModel?.quoteCurrencyModel?.value?.min_amount) < 0) {
            binding.btnConfirm.disable()
            binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
            binding.tvPayTips.visible()
            Applanga.r(binding.tvPayTips, String.format(ResourceUtil.getString(R.string.dca_min_pay), mViewModel?.quoteCurrencyModel?.value?.min_amount))
            binding.llAdjust.inVisible()
            return false
        }
        if (DecimalUtils.compare(mViewModel?.quoteCurrencyModel?.value?.max_amount,"0") > 0) {
            if (DecimalUtils.compare(amount, mViewModel?.quoteCurrencyModel?.value?.max_amount) > 0) {
                binding.btnConfirm.disable()
                binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_unclick_item)
                binding.tvPayTips.visible()
                Applanga.r(
                    binding.tvPayTips,
                    String.format(
                        ResourceUtil.getString(R.string.dca_max_pay),
                        mViewModel?.quoteCurrencyModel?.value?.max_amount,
                    )
                )
                binding.llAdjust.inVisible()
                return false
            }
        }
        binding.tvPayTips.inVisible()
        binding.btnConfirm.enable()
        binding.keyboard.setDoneKeyBg(R.drawable.bg_keyboard_blue_item)
        if (totalLimit.isNotEmpty()) {
            showAdjustView(amount)
        }
        return true
    }

    @SuppressLint("SetTextI18n")
    private fun showAdjustView(amount: String) {
        LogUtils.d("输入框===", amount)
        LogUtils.d("总额=====", totalLimit)

        val limit = DecimalUtils.toBigDecimal(totalLimit)
        val max = DecimalUtils.toBigDecimal(amount)
        if (limit.remainder(max) > DecimalUtils.toBigDecimal("0")) {
            binding.llAdjust.visible()

            // Raise the total limit to the next whole multiple of the per-purchase amount
            val payAmount =
                DecimalUtils.multiplyDown(amount, limit.divide(max, 0, RoundingMode.UP).toBigInteger().toString())
            totalLimit = NumberParser.normalizeNumber(payAmount)

            Applanga.r(binding.tvAdjustValue, "${DecimalUtils.formatGrouped(totalLimit)} USD")

            Applanga.r(binding.tvBuyTotal, String.format(ResourceUtil.getString(R.string.dca_set_total_limit_stop),DecimalUtils.formatGrouped(totalLimit)))
        }else{
            // A cap that is already an exact multiple of the amount hides the adjust row and stays
            // as it is.
            binding.llAdjust.inVisible()
        }
    }

    /**
     * Shows a notice dialog with the amount-adjust title and tip and a single "got it" button.
     */
    private fun showTips(){
        AppRouter.getNoticeDialogProvider()
            .showNoticeDialog(
                this@DcaSetActivity,
                supportFragmentManager,
                6,
                null,
                ResourceUtil.getString(R.string.dca_amount_adjust),
                ResourceUtil.getString(R.string.dca_amount_adjust_tip),
                "",
                Applanga.d(this@DcaSetActivity,R.string.got_it)
            )
    }

    internal fun startPlan() {
        // The KYC check runs first, then the country check; each shows its own dialog and stops
        // the plan.
        mViewModel?.let {
            if (!it.isCurrKycCanBeTrade()) {
                KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(null, supportFragmentManager, it.getLimitKycLevel() ?: "")
                return
            }
            if (it.isLimitByCountry()) {
                CountryLimitDialogUtils.show(supportFragmentManager, "")
                return
            }
        }
        // Without a schedule nothing happens. The !! on id and next_execute_at throws a
        // NullPointerException if the chosen schedule lacks either.
        val data = dcaScheduleBean ?: return
        val params = HashMap<String, Any?>()
        params["purchase_currency"] = buyCurrency
        params["payment_currencies"] = payCurrency
        params["schedule_id"] = data.id!!
        params["signal_payment_amount"] = binding.etAmount.getContent()
        params["is_limit_price"] = buyPrice.isNotEmpty()
        params["limit_price"] = buyPrice
        params["is_limit_cost"] = totalLimit.isNotEmpty()
        params["limit_cost"] = totalLimit

        val intent = Intent(this@DcaSetActivity, DcaPlanPreviewActivity::class.java)
        // The HashMap goes through putExtra's Serializable overload, so every value in it must be
        // serializable.
        intent.putExtra("data", params)
        intent.putExtra("schedule", binding.tvBuySchedule.text)
        intent.putExtra("first", TimeUtils.formatDateMinute(data.next_execute_at!!))
        startActivity(intent)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped by Applanga before the activity uses it, so string lookups
        // made through this context go through that library.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
