/*
 * Lets the user set up an RFQ purchase for one product by picking a pay currency, a price, an
 * expiry date and an amount, then opens the buy screen. initData reads the launch extras and
 * starts view-model loads for balance, config, whitelist, instrument and, when isU is true,
 * product limits. startObserve reacts to those LiveData results. Selections live in mSelectPrice
 * (empty means none) and mSelectDate (0 means none), and each change ends in checkBtnStatus, which
 * decides whether the start button is enabled. Pressing start runs rfqBuy, which may round the
 * amount to the step, then toBuy, which opens the buy screen only after a verification flow
 * passes.
 */
package com.dornebex.mark.model_trade.rfq.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.prefs.MarkDataStore
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.navigation.AppRouter
import app.invest.nav.callback.VerifyListener
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.TimeUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_invest.model.RollingLimitBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityRfqCustomizationBinding
import com.dornebex.mark.model_trade.rfq.viewmodel.RFQCustomizationViewModel
import unnamed.click
import unnamed.disable
import unnamed.drawableEnd
import unnamed.enable

@Route(path = "/model_trade/rfqCustomizationActivity")
class RFQCustomizationActivity : BaseVMActivity<RFQCustomizationViewModel>() {

    /**
     * Product key from the "productId" extra. It may be null and is passed as is to each AppRouter
     * lookup below.
     */
    private val categoryNum by extraDelegate<String?>("productId")
    /**
     * Selected price as a decimal string. Empty means no price is chosen yet, which keeps the
     * start button disabled and suppresses the minimum-amount hint.
     */
    private var mSelectPrice = ""
    /**
     * Selected expiry in epoch milliseconds, since it is formatted by TimeUtils and measured
     * against System.currentTimeMillis. 0 means no date is chosen.
     */
    private var mSelectDate = 0L
    /**
     * Step that rfqBuy rounds the amount against. It is taken directly from the view model when
     * isU is false, and computed as step × price when isU is true.
     */
    private var mStepValue = "0"
    private lateinit var currency: String
    /**
     * Changed by the pay-currency dialog listener and by setDefaultPayCurrency. setPayCurrency
     * must follow any change so the label, icon and balance stay in line.
     */
    internal lateinit var payCurrency: String
    /**
     * Set from isUsdQuoted in initData. When true, the minimum and step are scaled by the price
     * and the amount input is limited to whole numbers.
     */
    private var isU = false

    private val binding by ActivityViewBindingDelegate(ActivityRfqCustomizationBinding::class.java)

    override fun providerVMClass() = RFQCustomizationViewModel::class.java

    companion object {
        /**
         * The extras keys written here must match the ones initData reads. Price defaults to empty
         * and date to 0, meaning nothing is preselected.
         */
        fun startActivity(
            context: Activity,
            categoryNum: String?,
            price: String = "",
            date: Long = 0L
        ) {
            val intent =
                Intent(context, RFQCustomizationActivity::class.java).apply {
                    putExtra("productId", categoryNum)
                    putExtra("price", price)
                    putExtra("date", date)
                }
            context.startActivity(intent)
        }
    }

    override fun initData() {
        currency = AppRouter.getProductCategory().getBaseCurrency(categoryNum)
        payCurrency = AppRouter.getProductCategory().getPayCurrency(categoryNum)
        val productName = AppRouter.getProductCategory().getProductName(
            applicationContext,
            categoryNum,
            ResourceUtil.getString(R.string.dual_currency_btc_abbreviation)
        )
        val selectPrice = intent.getStringExtra("price")
        val selectDate = intent.getLongExtra("date", 0L)
        mSelectPrice = selectPrice ?: ""
        mSelectDate = selectDate
        // isU is only assigned further down, so at this point setSelectPrice skips its step-tip
        // branch. The stepValue observer calls setSelectPrice again once isU is known.
        setSelectPrice(mSelectPrice)
        setSelectDate(mSelectDate)
        Applanga.r(binding.tvName, String.format(ResourceUtil.getString(R.string.rfq_invest_name), productName))
        ImageLoadUtils.loadImageWithDefault(
            binding.ivIcon,
            AppRouter.getProductCategory().getProductIcon(categoryNum),
            R.drawable.ic_default_menu
        )
        Applanga.r(binding.tvCurrency, payCurrency)
        ImageLoadUtils.loadImage(binding.ivCurrency, CurrencyUtil.getCurrencySymbol(payCurrency))
        isU = AppRouter.getProductCategory().isUsdQuoted(categoryNum)
        // Loading is shown once for the whole batch. It is dismissed by the getInstrumentData
        // callback and by the instrumentData observer, not by the other requests.
        mViewModel?.apply {
            showLoading()
            getBalance(payCurrency, RFQCustomizationActivityInitDataClosure2x1)
            getConfig(currency)
            getWhite()
            getInstrumentData(currency, isU) {
                dismissLoading()
            }
            // Product limits are fetched only when isU is true, and their result reaches
            // setDefaultPayCurrency through the productLimitModel observer. A null categoryNum is
            // sent as an empty string.
            if (isU) getProductData(categoryNum ?: "", RFQCustomizationActivityInitDataClosure2x3)
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.rfq_customization))
        setTitleBarColor(ResourceUtil.getColor(R.color.background_F6F7FC))
        setBackColor(R.color.textColorLBDark)
        setTitleTextColor(ResourceUtil.getColor(R.color.textColorLBDark))
        setStatusBarColor(ResourceUtil.getColor(R.color.background_F6F7FC), true)
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        // The currency dialog opens with the current payCurrency preselected.
        binding.tvCurrency.click {
            SelectPayCurrencyDialog()
                .setCurrent(payCurrency)
                .setSelectListener(RFQCustomizationActivitySetListenerClosure1x1x1(this, binding))
                .show(supportFragmentManager)
        }
        binding.tvPrice.click {
            // The price list depends on the chosen date and on isU. When no prices are available,
            // the tap does nothing.
            val prices = mViewModel?.getPriceData(mSelectDate, isU)
            if (prices.isNullOrEmpty()) return@click
            RFQCustomizationPriceDialog().setCurrency(currency).setSelect(mSelectPrice).setData(prices)
                .setOnSelect(RFQCustomizationActivitySetListenerClosure1x2x1(this))
                .show(supportFragmentManager)
        }
        binding.rlDate.click {
            // Dates are filtered by the selected price, so picking a price first narrows the date
            // choices. An empty list ignores the tap.
            val dates = mViewModel?.getDateData(selectPrice = mSelectPrice)
            if (dates.isNullOrEmpty()) return@click
            RFQCustomizationDateDialog().setSelect(mSelectDate).setData(dates)
                .setOnSelect(RFQCustomizationActivitySetListenerClosure1x3x1(this))
                .show(supportFragmentManager)
        }
        // Every edit re-runs validation, so the button and the tip follow the typed amount.
        binding.etAmount.setOnContentChangeListener {
            checkBtnStatus()
        }

        binding.btnStart.click {
            rfqBuy()
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // When isU is false, the step is used directly and input precision follows its
            // decimals; for example, step "0.01" allows 2 decimals. When isU is true, input is
            // whole numbers only and setSelectPrice re-runs so the step becomes step × price.
            stepValue.observe(this@RFQCustomizationActivity) {
                if (!isU) {
                    mStepValue = it
                    Applanga.r(binding.tvStepTips, String.format(ResourceUtil.getString(R.string.rfq_step_tips), mStepValue))
                    binding.etAmount.setPrecision(TextFormat.countDecimals(mStepValue))
                }else{
                    binding.etAmount.setPrecision(0)
                    setSelectPrice(mSelectPrice)
                }
            }
            minValue.observe(this@RFQCustomizationActivity) {
                setMinAmount()
            }
            instrumentData.observe(this@RFQCustomizationActivity) {
                dismissLoading()
            }
            // When the balance arrives, the tip is refreshed and validation re-runs, because
            // checkBtnStatus compares the input against this balance.
            balanceMode.observe(this@RFQCustomizationActivity) {
                Applanga.r(binding.tvAmountTips, String.format(ResourceUtil.getString(R.string.account_balance_currency),DecimalUtils.scaleDownFormatted(it.avbBalance), payCurrency))
                checkBtnStatus()
            }
            productLimitModel.observe(this@RFQCustomizationActivity){
                setDefaultPayCurrency(it)
            }
        }
    }


    private fun setDefaultPayCurrency(it: RollingLimitBean) {
        // The currency selector stays tappable only when both currencies are supported; otherwise
        // it is disabled and its arrow icon is removed. USDC is chosen whenever it is supported,
        // so with both supported the default is USDC.
        if (it.is_support_ut && it.is_support_uc) {
            binding.tvCurrency.enable()
            binding.tvCurrency.drawableEnd(R.drawable.ic_select_down_trade)
        } else {
            binding.tvCurrency.disable()
            binding.tvCurrency.drawableEnd(0)
        }
        payCurrency = if (it.is_support_uc) "USDC" else "USDT"
        setPayCurrency()
    }

    private fun setMinAmount() {
        // For isU the minimum is scaled by the price; for example, minValue 0.1 at price 30000
        // gives 3000. The hint appears only after a price is chosen.
        var minValue = if(isU) DecimalUtils.mul(mViewModel?.minValue?.value, mSelectPrice) else mViewModel?.minValue?.value
        if (mSelectPrice.isNotEmpty()) {
            binding.etAmount.setHintStr(
                String.format(
                    ResourceUtil.getString(R.string.rfq_min_amount),
                    NumberUtil.formatShowAmount(minValue)
                )
            )
        }
    }

    internal fun setPayCurrency() {
        Applanga.r(binding.tvCurrency, payCurrency)
        ImageLoadUtils.loadImage(binding.ivCurrency, CurrencyUtil.getCurrencySymbol(payCurrency))
        // Loading stays visible until the balance for the new currency comes back.
        showLoading()
        mViewModel?.getBalance(payCurrency) {
            dismissLoading()
        }
    }

    internal fun setSelectDate(date: Long) {
        mSelectDate = date
        // The date is stored before the early return, so passing 0 clears the selection while
        // leaving the labels unchanged.
        if (date == 0L) return
        Applanga.r(binding.tvDate, TimeUtils.formatDate(date))
        Applanga.o(binding.tvDate, "")
        // Counts the days from now to the expiry. Comparing with "1" selects the singular string
        // for exactly one day and the plural string otherwise.
        val days = TimeUtils.daysBetween2(
            System.currentTimeMillis(),
            date)
        Applanga.r(binding.tvDay, if (DecimalUtils.compare(days, "1") == 0) "(${String.format(ResourceUtil.getString(R.string.rfq_day), days)})" else "(${String.format(ResourceUtil.getString(R.string.rfq_days), days)})")
        checkBtnStatus()
    }

    @SuppressLint("SetTextI18n")
    internal fun setSelectPrice(price: String) {
        mSelectPrice = price
        // An empty price is stored as "no selection", and the labels keep their previous text.
        if (TextUtils.isEmpty(price)) return
        Applanga.r(binding.tvPrice, "$" + DecimalUtils.formatGrouped(mSelectPrice))
        if (isU) {
            // For isU the step is the base step times the price; for example, step 0.01 at price
            // 30000 gives 300. rfqBuy rounds against this value.
            mStepValue = DecimalUtils.mul(mViewModel?.stepValue?.value, mSelectPrice)
            Applanga.r(binding.tvStepTips, String.format(ResourceUtil.getString(R.string.rfq_step_tips), mStepValue))
        }
        setMinAmount()
        checkBtnStatus()
    }

    /**
     * Checks run in a fixed order and stop at the first failure: price and date chosen, amount
     * non-empty, amount at least the minimum, then amount within the available balance. When
     * whiteMode is true, the balance check is skipped.
     */
    private fun checkBtnStatus() {
        if (mSelectPrice.isNotEmpty() && mSelectDate != 0L) {
            val inputAmount = binding.etAmount.getContent()
            // avb is the formatted, scaled-down available balance. It is shown in the tip and also
            // used in the balance comparison below.
            val avb =
                DecimalUtils.scaleDownFormatted(mViewModel?.balanceMode?.value?.avbBalance)
            if (TextUtils.isEmpty(inputAmount)) {
                binding.btnStart.disable()
                binding.tvAmountTips.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                Applanga.r(binding.tvAmountTips, String.format(ResourceUtil.getString(R.string.account_balance_currency),avb , payCurrency))
                return
            }
            // Uses the same minimum as setMinAmount, scaled by the price when isU is true. An
            // amount equal to the minimum passes.
            val minAmount = if(isU) DecimalUtils.mul(mViewModel?.minValue?.value, mSelectPrice) else mViewModel?.minValue?.value
            if (DecimalUtils.compare(inputAmount, minAmount) < 0) {
                binding.tvAmountTips.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                Applanga.r(
                    binding.tvAmountTips,
                    mViewModel?.minValue?.let {
                        String.format(
                            ResourceUtil.getString(R.string.rfq_min_amount),
                            "$minAmount $payCurrency"
                        )
                    }
                )
                binding.btnStart.disable()
                return
            }
            // This branch enables the button whatever the balance is; the enable expression
            // repeats the earlier preconditions.
            if (mViewModel?.whiteMode?.value == true) {
                binding.btnStart.isEnabled = !TextUtils.isEmpty(binding.etAmount.getContent()) && mSelectPrice.isNotEmpty() && mSelectDate != 0L
                binding.tvAmountTips.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                Applanga.r(binding.tvAmountTips, String.format(ResourceUtil.getString(R.string.account_balance_currency),avb , payCurrency))
            } else if (DecimalUtils.compare(
                    inputAmount,
                    avb
                ) > 0
            ) {
                binding.btnStart.disable()
                binding.tvAmountTips.setTextColor(ResourceUtil.getColor(R.color.textColorRed))
                Applanga.r(binding.tvAmountTips, String.format(ResourceUtil.getString(R.string.rfq_exceed_balance),avb, payCurrency))
            } else {
                binding.btnStart.isEnabled = !TextUtils.isEmpty(binding.etAmount.getContent()) && mSelectPrice.isNotEmpty() && mSelectDate != 0L
                binding.tvAmountTips.setTextColor(ResourceUtil.getColor(R.color.textColorBody))
                Applanga.r(binding.tvAmountTips, String.format(ResourceUtil.getString(R.string.account_balance_currency),avb , payCurrency))
            }
        } else {
            binding.btnStart.disable()
        }
    }

    private fun rfqBuy() {
        val amount = binding.etAmount.getContent()
        // An amount that is not an exact multiple of the step is rounded down first. For example,
        // amount 105 with step 10 leaves remainder 5, divideDown becomes 10 and adjustAmount
        // becomes 100.
        val remainder = DecimalUtils.remainder(amount, mStepValue)
        if (DecimalUtils.compare(remainder, "0") > 0) {
            // Round the amount down to a whole multiple of the step value
            val divideDown = DecimalUtils.div(amount, mStepValue, 0)
            val adjustAmount = DecimalUtils.mul(mStepValue, divideDown)
            // When the stored isRfqAmount flag is false, the user confirms the rounded amount in a
            // dialog before buying. Otherwise the rounded amount is used without asking.
            if (!MarkDataStore.isRfqAmount()) {
                val dialog = AmountTipDialog().setStepValue(mStepValue)
                    .setValue("$adjustAmount $payCurrency").setBtnClick {
                        toBuy(adjustAmount)
                    }
                dialog.show(supportFragmentManager)
            } else {
                toBuy(adjustAmount)
            }
        } else {
            toBuy(amount)
        }
    }

    private fun toBuy(amount: String) {
        // Verification shows loading in onPrepare and dismisses it in both onPass and onFailed.
        // The buy screen opens only from onPass.
        AppRouter.getProductCategory().verifyAndRun(
            this@RFQCustomizationActivity,
            categoryNum,
            supportFragmentManager,
            object : VerifyListener {
                override fun onPass() {
                    dismissLoading()
                    val intent = Intent(
                        this@RFQCustomizationActivity,
                        RFQBuyActivity::class.java
                    )
                    // The instrument for the chosen price and date is looked up when verification
                    // passes. If none matches, a toast is shown and no screen opens.
                    val instrument = mViewModel?.getInstrument(mSelectPrice, mSelectDate)
                    if (instrument != null) {
                        intent.putExtra("data", instrument)
                        intent.putExtra("categoryNum", categoryNum)
                        intent.putExtra("payCurrency", payCurrency)
                        // The amount is passed through toBigDecimal and back to a string before it
                        // is sent, and the balance is sent in the same formatted form used for
                        // validation.
                        intent.putExtra("amount", DecimalUtils.toBigDecimal(amount).toString())
                        intent.putExtra("balance",
                            DecimalUtils.scaleDownFormatted(mViewModel?.balanceMode?.value?.avbBalance)
                        )
                        startActivity(intent)
                    } else ToastUtil.showToast(this@RFQCustomizationActivity, "error")
                }

                override fun onFailed(errCode: Int, errMsg: String?) {
                    dismissLoading()
                }

                override fun onPrepare() {
                    showLoading()
                }
            },
            true
        )
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
