/*
 * Runs the buy page for an RFQ product: it requests a quote for one instrument, category and
 * amount, shows the quoted yearly rate and the estimated settlement returns, lets the user choose
 * a coupon and then places the order. initData either resumes an inquiry order saved as JSON in
 * UserPrefs or posts a new inquiry. After that the view model's inquiryModel updates drive the
 * status views, the saved cache and the quote countdown. couponModel preselects the coupon with
 * the highest rate, and orderModel reports a successful order. The fields yearProfits,
 * orderEnable, couponItemBean and cacheInquiryBean carry state between these callbacks, and
 * setData writes into calculateBinding, which initView creates.
 */
package com.dornebex.mark.model_trade.rfq.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.collection.arrayMapOf
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.google.gson.Gson
import com.dornebex.frame.util.JsonUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_coupons.arouter.CouponsRouterCommon
import com.dornebex.mark.api_coupons.listener.OperationListener
import com.dornebex.mark.api_coupons.model.CouponItemBean
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.api_trade.model.InstrumentModel
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.BottomCommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityRfqBugBinding
import com.dornebex.mark.model_trade.databinding.IncludeRfqBuyCaculateBinding
import com.dornebex.mark.model_trade.rfq.model.InquiryModel
import com.dornebex.mark.model_trade.rfq.model.RFQInquiryCacheBean
import com.dornebex.mark.model_trade.rfq.viewmodel.RFQBuyViewModel

import unnamed.click
import unnamed.disable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

import app.core.AppConfigHelper
import app.core.UserPrefs
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.ui.dialog.CountryLimitDialogUtils
import app.document.ModelInvestRouter
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import app.resource.ViewUtil

/**
 * RFQ buy page
 */
class RFQBuyActivity : BaseVMActivity<RFQBuyViewModel>() {

    private val instrumentModel: InstrumentModel? by extraDelegate("data")
    private val categoryNum: String by extraDelegate("categoryNum", "")
    private val amount: String by extraDelegate("amount", "")
    private val balance: String by extraDelegate("balance", "")
    private val mPayCurrency: String by extraDelegate("payCurrency", "")
    /**
     * In-memory copy of the inquiry list saved in UserPrefs. Every change writes the whole list
     * back as JSON, so the saved copy stays equal to this list.
     */
    private val cacheInquiryData = ArrayList<RFQInquiryCacheBean>()
    /**
     * The saved entry being resumed. It is set only in initData and is cleared by the first
     * inquiry update or when the entry has expired.
     */
    private var cacheInquiryBean: RFQInquiryCacheBean? = null
    /**
     * Kept so that onDestroy can cancel the quote countdown.
     */
    private var countDownTimer: CountDownTimer? = null
    private var couponItemBean: CouponItemBean? = null
    private lateinit var currency: String
    private var animH: ObjectAnimator? = null
    private var animM: ObjectAnimator? = null
    internal val binding: ActivityRfqBugBinding by ActivityViewBindingDelegate(ActivityRfqBugBinding::class.java)
    /**
     * Set to true when a quote is shown and to false on expiry or when there is no quote. The
     * start button is enabled only when this flag is true and the agreement box is checked.
     */
    internal var orderEnable = false
    /**
     * Null means no quote has been shown for the current inquiry. Otherwise it holds the percent
     * value of the quote on screen, and a later quote replaces it only if it is higher.
     */
    internal var yearProfits: String? = null

    /**
     * Assigned in initView from the product category. When true, the amount is in the pay
     * currency, the order sends pay_ccy and the settlement texts use the other comparison signs.
     */
    private var isU = false

    private lateinit var calculateBinding: IncludeRfqBuyCaculateBinding

    // Amount in the base currency.
    private lateinit var currencyAmount: String

    // Amount in the pay currency.
    private lateinit var payCurrencyAmount: String

    /**
     * The base activity uses this class to create mViewModel.
     */
    override fun providerVMClass(): Class<RFQBuyViewModel> = RFQBuyViewModel::class.java

    override fun attachBaseContext(context: Context) {
        // Wraps the base context with Applanga so that its localized strings apply to this
        // activity.
        super.attachBaseContext(Applanga.u(context))
    }

    override fun initData() {
        // For a pay-currency product the entered amount is in the pay currency. It is divided by
        // the strike, at scale 8, to get the base amount. Otherwise it is multiplied by the
        // strike. For example, amount 20000 with strike 40000 gives "0.5".
        currencyAmount = if (isU) {
            // A null strike is passed through to DecimalUtils unchanged.
            DecimalUtils.divideStr(amount, instrumentModel?.strike, 8)
        } else {
            amount
        }
        payCurrencyAmount = if (isU) {
            amount
        } else {
            DecimalUtils.multiplyStr(amount, instrumentModel?.strike)
        }
        // Coupons are fetched with the raw entered amount and the product's finish time, whatever
        // the currency mode.
        mViewModel?.getCouponData(
            categoryNum,
            instrumentModel?.finish_time,
            amount
        )
        // An empty cache string means nothing was saved, so a fresh inquiry is sent right away.
        val cacheInquiry = UserPrefs.getRfqInquiryCache()
        if (cacheInquiry.isEmpty()) {
            postInquiry()
            return
        }
        val list = JsonUtil.jsonToList(cacheInquiry, RFQInquiryCacheBean::class.java)
        cacheInquiryData.addAll(list)
        val filter = mutableListOf<RFQInquiryCacheBean>()
        // An entry matches only when instrument, category and amount are all equal. A missing
        // instrument compares as an empty string.
        cacheInquiryData.forEach { bean ->
            if (bean.instrument == (instrumentModel?.instrument
                    ?: "") && bean.category == categoryNum && bean.amount == amount
            ) {
                filter.add(bean)
            }
        }
        if (filter.isEmpty()) {
            postInquiry()
            return
        }
        // If several entries match, only the first is resumed.
        cacheInquiryBean = filter[0]
        cacheInquiryBean?.let {
            // An entry whose until is 0 skips the expiry check and is always resumed.
            if (it.until != 0L) {
                // An entry counts as expired 10 seconds before its until time. For example, with
                // until 100000 the entry is dropped from now 90000 on. A null until makes the
                // right side equal to now, so the entry is dropped.
                if (System.currentTimeMillis() >= (it.until?.minus(10000) ?: System.currentTimeMillis())) {
                    cacheInquiryData.remove(it)
                    cacheInquiryBean = null
                    UserPrefs.setRfqInquiryCache(Gson().toJson(cacheInquiryData))
                    postInquiry()
                    return
                }
            }
        }
        // Resuming shows the searching animation and polls the saved order id instead of posting a
        // new inquiry.
        startInquiryAnim()
        mViewModel?.timeLoop(cacheInquiryBean?.order_id ?: "")
    }

    /**
     * Cache the requested orders for later retrieval upon re-entry.
     */
    private fun cacheInquiryData(bean: InquiryModel?) {
        //Clear the cache if not querying.
        if (bean == null || bean.order_id == null) {
            // Drops only the entry being resumed, if there is one, and saves the list.
            cacheInquiryBean?.let {
                cacheInquiryData.remove(it)
                UserPrefs.setRfqInquiryCache(Gson().toJson(cacheInquiryData))
            }
            return
        }
        // Only orders still being quoted are cached; expired orders and orders without a quotation are removed.
        var index = -1
        // The last item with the same order id wins, and only that one item is removed before the
        // fresh state is added.
        cacheInquiryData.forEachIndexed { i, item ->
            if (item.order_id == bean.order_id) {
                index = i
            }
        }
        if (index != -1) {
            cacheInquiryData.removeAt(index)
        }
        if (bean.status != 2 && bean.status != 3) {
            val inquiryBean =
                RFQInquiryCacheBean(amount, bean.order_id, bean.until, bean.category, bean.instrument)
            cacheInquiryData.add(inquiryBean)
        }
        UserPrefs.setRfqInquiryCache(Gson().toJson(cacheInquiryData))
    }

    /**
     * Remove the cached inquiries of this product after a successful order.
     */
    internal fun successRemoveCache() {
        // Uses the same match rule as initData, but removes every match, not only the first.
        val list = cacheInquiryData.filter { bean ->
            bean.instrument == (instrumentModel?.instrument
                ?: "") && bean.category == categoryNum && bean.amount == amount
        }
        if (list.isNotEmpty()) {
            list.forEach { bean ->
                cacheInquiryData.remove(bean)
            }
            // Saves only when something was removed.
            UserPrefs.setRfqInquiryCache(Gson().toJson(cacheInquiryData))
        }
    }

    @SuppressLint("SetTextI18n")
    public override fun initView() {
        // The base currency of the category. setCalculateData uses it for the base icon and label.
        currency = AppRouter.getProductCategory().getBaseCurrency(categoryNum)
        isU = AppRouter.getProductCategory().isSupportedCurrency(categoryNum)

        initAgreementView()
        val formatAmountText = AppRouter.getProductCategory().formatAmountText(
            applicationContext, categoryNum, ResourceUtil.getString(
                R.string.dual_currency_btc_abbreviation
            )
        )
        // The page title is the rfq_buy_title format filled with the category's amount text.
        setPageTitle(String.format(ResourceUtil.getString(R.string.rfq_buy_title), formatAmountText))
        // The strike is shown with a literal dollar sign in front.
        Applanga.r(binding.tvPrice, "$${DecimalUtils.formatGrouped(instrumentModel?.strike)}")
        Applanga.r(binding.tvDate, instrumentModel?.let { TimeUtils.formatDate(it.finish_time) })
        Applanga.r(binding.tvAmount, DecimalUtils.formatGrouped(amount))
        binding.ivCurrency.apply {
            ImageLoadUtils.loadImage(this, CurrencyUtil.getCurrencySymbol(mPayCurrency))
        }
        Applanga.r(binding.tvCurrency, mPayCurrency)
        Applanga.r(
            binding.tvBalance,
            ResourceUtil.getString(R.string.account_balance_currency).format(
                balance, mPayCurrency
            )
        )
        // The calculator layout is inflated here and placed inside llCalculator. setData later
        // writes the estimated returns into it.
        calculateBinding = IncludeRfqBuyCaculateBinding.inflate(layoutInflater)
        binding.llCalculator.apply {
            setContentView(calculateBinding.root)
            // Expanding is posted so that it runs after the new content has been laid out.
            post {
                setExpandContent(true)
            }
        }
        // Fills the settlement rows with placeholder values until a quote arrives.
        setCalculateData()
    }

    private fun initAgreementView() {
        val sb = StringBuilder(ResourceUtil.getString(R.string.had_read_and_agree))
        val protocol = ResourceUtil.getString(R.string.rfq_invest_agreement)
        // Chinese text joins the phrase and the agreement name with no spaces. Other languages pad
        // the name with spaces.
        if (LangUtil.isBigCNLang()) {
            sb.append(protocol)
        } else {
            sb.append(" ").append(protocol).append(" ")
        }
        val spanText = SpannableString(sb.toString())
        val protocolList = sb.toString()
        // The color and click spans cover the first place where the agreement name appears in the
        // joined text.
        val agreementStart = protocolList.indexOf(protocol)
        spanText.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            agreementStart,
            agreementStart + protocol.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Tapping the agreement name opens the finance agreement for this category. Fast repeated
        // taps are ignored.
        spanText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) {
                    return
                }
                AppConfigHelper.openFinanceAgreement(categoryNum)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Removes the default link underline, so only the blue color marks the link.
                ds.isUnderlineText = false
            }
        }, agreementStart, agreementStart + protocol.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        Applanga.r(binding.tvAgreement, spanText)
        // The movement method is needed for ClickableSpan to receive taps. The transparent
        // highlight hides the press background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    @SuppressLint("SetTextI18n")
    private fun setCalculateData() {
        calculateBinding.ivBaseIcon.apply {
            ImageLoadUtils.loadImage(this, CurrencyUtil.getCurrencySymbol(currency))
        }
        calculateBinding.ivStableIcon.apply {
            ImageLoadUtils.loadImage(this, CurrencyUtil.getCurrencySymbol(mPayCurrency))
        }
        // The two settlement rows split at the strike. Pay-currency products use at most and
        // above. Other products use below and at least.
        if (isU) {
            Applanga.r(
                calculateBinding.tvBase,
                String.format(
                    ResourceUtil.getString(R.string.rfq_settlement),
                    "\u2264",
                    DecimalUtils.formatGrouped(instrumentModel?.strike)
                )
            )
            Applanga.r(
                calculateBinding.tvStable,
                String.format(
                    ResourceUtil.getString(R.string.rfq_settlement_stable),
                    ">",
                    DecimalUtils.formatGrouped(instrumentModel?.strike)
                )
            )
        } else {
            Applanga.r(
                calculateBinding.tvBase,
                String.format(
                    ResourceUtil.getString(R.string.rfq_settlement),
                    "<",
                    DecimalUtils.formatGrouped(instrumentModel?.strike)
                )
            )
            Applanga.r(
                calculateBinding.tvStable,
                String.format(
                    ResourceUtil.getString(R.string.rfq_settlement_stable),
                    "\u2265",
                    DecimalUtils.formatGrouped(instrumentModel?.strike)
                )
            )
        }
        // Dashes stand in until setData fills in the estimated returns.
        Applanga.r(calculateBinding.tvBaseValue, "- $currency")
        Applanga.r(calculateBinding.tvStableValue, "- $mPayCurrency")
    }

    /**
     * Start the "Send Quote" method.
     */
    internal fun postInquiry() {
        // Clearing yearProfits makes the next status 1 update go down the first-quote path again.
        yearProfits = null
        startInquiryAnim()
        // The inquiry is keyed by the same three values that initData and successRemoveCache use
        // to match saved entries.
        val param = mapOf(
            "instrument" to (instrumentModel?.instrument ?: ""),
            "category_num" to categoryNum,
            "amount" to amount
        )
        mViewModel?.postInquiry(param)
    }

    /**
     * Start the animation for canvassing the market.
     */
    private fun startInquiryAnim() {
        binding.clLoading.visible()
        // While searching, both the status text and the rate block are hidden but keep their
        // space.
        binding.llStatus.inVisible()
        binding.clRate.inVisible()
        // Each call stops any earlier animators and makes new ones.
        animM?.cancel()
        animH?.cancel()
        // The two icons turn once every 2 seconds and once every 4 seconds, without end, until a
        // quote, expiry or onDestroy cancels them.
        animM = ObjectAnimator.ofFloat(binding.ivLoadingM, "rotation", 0f, 360f)
        animH = ObjectAnimator.ofFloat(binding.ivLoadingH, "rotation", 0f, 360f)
        animM?.duration = 2000
        animM?.repeatCount = ValueAnimator.INFINITE
        animH?.duration = 4000
        animH?.repeatCount = ValueAnimator.INFINITE
        animM?.start()
        animH?.start()
    }

    /**
     * Show No Quotation Status when there isn't any quote.
     */
    private fun showNoQuotation() {
        // Disables ordering and swaps the loading view for the no_quotation status text.
        orderEnable = false
        binding.btnStart.disable()
        binding.clLoading.inVisible()
        binding.clRate.inVisible()
        binding.llStatus.visible()
        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.no_quotation))
    }

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun setListener() {
        binding.apply {
            // The amount cannot be changed on this page. Tapping it shows a hint instead.
            tvAmount.click {
                showToast(ResourceUtil.getString(R.string.rfq_modify_amount_tips))
            }
            // The agreement box enables the start button only when a quote is also available.
            cbAgree.setOnCheckedChangeListener { _, isChecked ->
                btnStart.isEnabled = isChecked && orderEnable
            }
            tvCoupon.click {
                selectCouponDialog()
            }
            tvRefresh.click(RFQBuyActivitySetListenerClosure1x4(this, this@RFQBuyActivity))
            btnStart.click {
                AppRouter.getProductCategory().showCategoryDialog(
                    this@RFQBuyActivity,
                    categoryNum, supportFragmentManager,
                    RFQBuyActivitySetListenerClosure1x5x1(this@RFQBuyActivity),
                    true
                )
            }
            ivTips.click {
                // Ignores fast repeated taps so that only one dialog opens.
                if (ViewUtil.isFastClick()) return@click
                BottomCommonDialog().showDialog(
                    supportFragmentManager,
                    ResourceUtil.getString(R.string.model_coupon_raise_product_yield_title),
                    ResourceUtil.getString(R.string.model_coupon_raise_product_yield_desc),
                    ResourceUtil.getString(R.string.got_it),
                    null
                )
            }
        }
    }

    private fun selectCouponDialog() {
        // The coupon limits are built from the pay currency and the entered amount.
        val condition = mViewModel?.getConditionBean(mPayCurrency, amount)
        CouponsRouterCommon.impl.showChooseCouponDialog(
            object : OperationListener {
                override fun onConfirm(isClickConfirm: Boolean, bean: CouponItemBean?) {
                    couponItemBean = bean
                    // Clearing the coupon hides the coupon rate and tips, empties the label and
                    // recalculates the returns with no extra rate.
                    if (bean == null) {
                        binding.tvRateCoupon.inVisible()
                        binding.ivTips.gone()
                        Applanga.r(binding.tvCoupon, "")
                        setData(mViewModel?.inquiryModel?.value)
                    } else {
                        setCouponData(bean)
                    }
                }
            },
            supportFragmentManager,
            mViewModel?.couponModel?.value,
            couponItemBean,
            condition,
            categoryNum,
            mPayCurrency,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    private fun setCouponData(bean: CouponItemBean) {
        couponItemBean = bean
        binding.apply {
            ivTips.gone()
            tvCoupon.visible()
            tvCouponKey.visible()
            // Template type "0" adds a yearly rate, and the tips icon appears only when the coupon
            // has raise days. Any other type shows a deducted amount in the pay currency with
            // eight decimals.
            if (couponItemBean?.template_type == "0") {
                Applanga.r(tvCoupon, "+${TextFormat.toPercentWithSign(bean.year_rate)}")
                binding.tvRateCoupon.visible()
                Applanga.r(binding.tvRateCoupon, "+${TextFormat.toPercentWithSign(bean.year_rate)}")
                if (!couponItemBean?.raiseDay.isNullOrEmpty()) {
                    ivTips.visible()
                }
            } else {
                val fillSubsAmount =
                    AmountFormat.formatEight(couponItemBean?.fillSubsAmount)
                Applanga.r(tvCoupon, "${ResourceUtil.getString(R.string.deducted_key)}$fillSubsAmount $mPayCurrency")
                binding.tvRateCoupon.inVisible()
            }
        }
        // Recalculates the returns for the new coupon from the current quote.
        setData(mViewModel?.inquiryModel?.value)
    }

    @SuppressLint("SetTextI18n")
    private fun setData(inquiryModel: InquiryModel?) {
        // The rate color comes from the pay currency. Any currency other than ETH, BTC and BCH
        // uses the USDC color.
        val color = when (mPayCurrency) {
            "ETH" -> ResourceUtil.getColor(R.color.ethColor)
            "BTC" -> ResourceUtil.getColor(R.color.textColorBtc)
            "BCH" -> ResourceUtil.getColor(R.color.bchColor)
            else -> ResourceUtil.getColor(R.color.usdcColor)
        }
        // Without a product in the quote, nothing on screen is changed.
        if (inquiryModel?.product == null) {
            return
        }
        binding.apply {
            // The higher-than text shows only when year_diff is above zero.
            if (DecimalUtils.compare(inquiryModel.year_diff, "0") > 0) {
                tvHigher.visible()
                tvThan.visible()
                Applanga.r(
                    tvHigher,
                    String.format(
                        ResourceUtil.getString(R.string.rfq_higher),
                        TextFormat.toPercent(inquiryModel.year_diff ?: "0")
                    )
                )
            } else {
                tvHigher.gone()
                tvThan.gone()
            }
            tvRate.setTextColor(color)
            tvPercent.setTextColor(color)
            tvHigher.setTextColor(color)
            yearProfits = TextFormat.toPercentValue(inquiryModel.product.year_profits)
            Applanga.r(tvRate, yearProfits)
        }
        // Extra yearly rate added by a rate coupon
        var couponRate: String? = "0"
        if (couponItemBean != null && couponItemBean?.template_type == "0") {
            couponRate = couponItemBean?.year_rate
        }
        val raiseDay = couponItemBean?.raiseDay ?: ""
        // The product category computes both returns from the base-currency amount, the coupon
        // rate and the raise days.
        Applanga.r(
            calculateBinding.tvBaseValue,
            AppRouter.getProductCategory()
                .getBaseReturn(inquiryModel.product, currencyAmount, couponRate, raiseDay)
        )
        var overReturn = AppRouter.getProductCategory()
            .getOverReturn(inquiryModel.product, currencyAmount, couponRate, raiseDay)
        // For pay-currency products, any USDC label in the over-strike text is replaced with the
        // actual pay currency.
        if (isU) {
            if (overReturn.contains("USDC")) {
                overReturn = overReturn.replace("USDC", mPayCurrency)
            }
        }
        Applanga.r(calculateBinding.tvStableValue, overReturn)
    }

    @SuppressLint("WrongConstant")
    internal fun startOrder() {
        // Stops the inquiry polling so that no new quote replaces the one being ordered.
        mViewModel?.cancelTimer()
        // The order refers to the quote by its order id. An empty id is sent if no quote is held.
        val param = arrayMapOf<String, Any>(
            "order_id" to (mViewModel?.inquiryModel?.value?.order_id ?: "")
        )
        if (couponItemBean != null) {
            param["coupon_records"] = arrayListOf(couponItemBean?.record_id!!)
        }
        if (isU) {
            param["pay_ccy"] = mPayCurrency
        }
        // One code opens the KYC limit dialog at the level for this category, and three codes open
        // the country limit dialog with the message. Any other code shows the message as a toast.
        // Loading is dismissed in every case.
        mViewModel?.rfqBuy(param) { code, errMsg ->
            when (code) {
                13031118 -> {
                    KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                        null,
                        supportFragmentManager,
                        ModelInvestRouter.getProductCategory().getKycLimitLevel(categoryNum)
                    )
                }

                13031119, 13031120, 13031121 -> {
                    CountryLimitDialogUtils.show(supportFragmentManager, errMsg)
                }

                else -> {
                    showToast(errMsg)
                }
            }
            dismissLoading()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // Preselects the coupon with the highest year rate. Equal rates keep the earlier
            // coupon. For rates 1%, 3% and 3%, the second coupon is chosen.
            couponModel.observe(this@RFQBuyActivity) { coupon ->
                if (coupon.isNullOrEmpty()) return@observe
                var maxRate = coupon[0].year_rate
                var maxBean = coupon[0]
                coupon.forEach { bean ->
                    if (DecimalUtils.compare(bean.year_rate, maxRate) > 0) {
                        maxRate = bean.year_rate
                        maxBean = bean
                    }
                }
                setCouponData(maxBean)
            }
            inquiryModel.observe(this@RFQBuyActivity) { model ->
                cacheInquiryData(model)
                // If a resumed order comes back with a status other than 0 or 1, it is dropped,
                // polling stops and a fresh inquiry is sent.
                if (model.status != 0 && model.status != 1) {
                    if (cacheInquiryBean != null) {
                        cacheInquiryBean = null
                        cancelTimer()
                        postInquiry()
                        return@observe
                    }
                }
                cacheInquiryBean = null
                when (model.status) {
                    1 -> {
                        // The first quote stops the animation, shows the rate, enables ordering if
                        // the box is checked and starts the countdown. Later status 1 updates only
                        // redraw when their yearly profit is higher than the one shown.
                        if (yearProfits.isNullOrEmpty()) {
                            orderEnable = true
                            binding.btnStart.isEnabled = binding.cbAgree.isChecked
                            binding.clLoading.inVisible()
                            binding.llStatus.inVisible()
                            binding.clRate.visible()
                            animM?.cancel()
                            animH?.cancel()

                            // The countdown ends 3 seconds before the quote's until time. A quote
                            // valid for another 60000 ms gives a 57000 ms timer.
                            countDownTimer(model.until - System.currentTimeMillis() - 3000)
                            setData(model)
                        } else {
                            if (DecimalUtils.compare(TextFormat.toPercentValue(model.product.year_profits), yearProfits) > 0) {
                                setData(model)
                            }
                        }

                    }

                    2 -> {
                        // The quote has lapsed. The next status 1 update is treated as a first
                        // quote again.
                        yearProfits = null
                        binding.llStatus.visible()
                        binding.clRate.inVisible()
                        binding.clLoading.inVisible()
                        Applanga.r(binding.tvStatus, ResourceUtil.getString(R.string.rfq_price_expired))
                        orderEnable = false
                        binding.btnStart.disable()
                    }

                    3 -> {
                        showNoQuotation()
                    }
                }
            }
            // A placed order opens the result page, removes this product's saved inquiries and
            // closes the page.
            orderModel.observe(this@RFQBuyActivity) { order ->
                val inquiry = inquiryModel.value
                ModelInvestRouter.openFinanceResult(inquiry?.product, order, "", mPayCurrency)
                successRemoveCache()
                finish()
            }
        }
    }

    private fun countDownTimer(times: Long) {
        // The timer object is kept so that onDestroy can cancel it.
        countDownTimer = RFQBuyActivityCountDownTimerClosure(times, this@RFQBuyActivity).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer and both animators, so they do not keep running after the activity is
        // destroyed.
        countDownTimer?.cancel()
        animH?.cancel()
        animM?.cancel()
    }
}
