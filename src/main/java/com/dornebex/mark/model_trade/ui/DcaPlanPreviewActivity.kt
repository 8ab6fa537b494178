/*
 * Shows a preview of a recurring purchase plan, built from the serializable "data" map and the
 * "schedule" and "first" extras, and lets the user confirm it. initData fills the summary rows and
 * requests balances. It makes either one cashier request per payment currency or one plain
 * request, depending on a category provider flag. The matching observer in startObserve then calls
 * setBalance to show how many purchases each balance covers. Confirming is gated by a stored
 * risk-agreement flag and passes through a category dialog. confirm opens a result dialog, starts
 * the plan in the view model and maps error codes to dialogs. params, buyCurrency and amount are
 * set in initData and read later by setBalance and confirm, so initData must run first.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.LangUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_kyc.KycAppRouterCommon
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaPlanPreviewBinding
import com.dornebex.mark.model_trade.dialog.DcaResultDialog
import com.dornebex.mark.model_trade.viewmodel.DcaPreviewViewModel
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.document.ModelInvestRouter
import app.core.UserPrefs
import app.navigation.AppRouter
import app.resource.ResourceUtil
import app.ui.dialog.CountryLimitDialogUtils
import unnamed.visible
import unnamed.gone
import unnamed.click

/*
* 定投计划预览
* */
class DcaPlanPreviewActivity : BaseVMActivity<DcaPreviewViewModel>() {
    private val binding by ActivityViewBindingDelegate(ActivityDcaPlanPreviewBinding::class.java)
    /**
     * Holds the intent map as given. The keys read here are purchase_currency,
     * signal_payment_amount, payment_currencies, limit_price and limit_cost, and the same map is
     * passed unchanged to startDcaPlan.
     */
    private lateinit var params: Map<String, Any>
    private lateinit var buyCurrency: String
    private lateinit var amount: String
    /**
     * Null until confirm first runs, so the safe calls in the planModel observer and handleErrors
     * do nothing before that.
     */
    private var resultDialog: DcaResultDialog? = null
    override fun initData() {
        // The caller must put a HashMap under "data", because a missing extra makes this cast
        // throw.
        params = intent.getSerializableExtra("data") as HashMap<String, Any>
        // Calling toString on a missing key yields the text "null" rather than failing.
        buyCurrency = params["purchase_currency"].toString()
        val schedule = intent.getStringExtra("schedule")
        val first = intent.getStringExtra("first")
        amount = params["signal_payment_amount"].toString()
        binding.apply {
            itemBuy.setValue(buyCurrency)
            itemSchedule.setValue(schedule)
            val payCurrencies = params["payment_currencies"] as List<String>
            // Only the first two currencies are shown. With USDT and USDC, the pay row gets both
            // through the format string and the balance notice gets "USDT/USDC". The list must not
            // be empty, since payCurrencies[0] is read in both branches.
            if (payCurrencies.size > 1) {
                itemPay.setValue(
                    String.format(
                        ResourceUtil.getString(R.string.dca_preview_pay_currency), payCurrencies[0], payCurrencies[1]
                    )
                )
                Applanga.r(
                    tvBalanceNotice,
                    String.format(
                        ResourceUtil.getString(R.string.dca_preview_balance_lack_tip), payCurrencies[0] + "/" + payCurrencies[1]
                    )
                )
            } else {
                itemPay.setValue(payCurrencies[0])
                Applanga.r(
                    tvBalanceNotice,
                    String.format(
                        ResourceUtil.getString(R.string.dca_preview_balance_lack_tip), payCurrencies[0]
                    )
                )
            }

            itemAmount.setValue(AmountFormat.formatEight(amount!!))

            val limitPrice = params["limit_price"]?.toString()
            val limitCost = params["limit_cost"]?.toString()
            // A missing map entry gives null, which hides the row just like an empty string.
            if (limitPrice.isNullOrEmpty()) {
                itemRequirement.gone()
            } else {
                // For example, buyCurrency BTC and limitPrice 30000 give "BTC < $" followed by the
                // formatted 30000.
                itemRequirement.setValue(buyCurrency + " < $" + NumberUtil.formatShowAmount(limitPrice))
            }
            if (limitCost.isNullOrEmpty()) {
                itemMaxTotal.gone()
            } else {
                itemMaxTotal.setValue(DecimalUtils.formatGrouped(limitCost))
            }
            itemFirst.setValue(first)

            // Loading is dismissed both by each request callback and by the observers in
            // startObserve. In the cashier branch one request is made per payment currency, so
            // dismissLoading can run several times.
            showLoading()
            if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("31")) {
                payCurrencies.forEach { mViewModel?.getCashierBalance(it) { dismissLoading() } }
            } else {
                mViewModel?.getBalance("") { dismissLoading() }
            }
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.dca_purchase_plan))
        initAgreementView()
        // The checkbox and the button both start from the stored agreement flag, so a user who
        // agreed earlier can confirm at once.
        binding.checkbox.isChecked = UserPrefs.isDcaRiskAgree()
        binding.btnConfirm.isEnabled = UserPrefs.isDcaRiskAgree()
    }

    override fun setListener() {
        binding.apply {
            // While the flag is unset, every toggle, whether checking or unchecking, opens the
            // risk dialog. The flag is only set by the dialog's agree callback in showRiskDialog.
            checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                btnConfirm.isEnabled = isChecked
                if (!UserPrefs.isDcaRiskAgree()) {
                    // 未勾选就去展示弹窗
                    showRiskDialog()
                }
            }
            // The button does not submit directly. It opens the category dialog for "31" with the
            // listener object, and confirm, which submits, is not called from within this class.
            btnConfirm.click {
                val provider =
                    AppRouter.getProductCategoryProvider()
                provider.showCategoryDialog(
                    this@DcaPlanPreviewActivity,
                    "31",
                    supportFragmentManager,
                    DcaPlanPreviewActivitySetListenerClosure1x2x1(this@DcaPlanPreviewActivity),
                    true
                )
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.apply {
            // A balanceModel update comes from the single plain request, so ordinary balances are
            // read. Each cashierDataModel update comes from one per-currency cashier request and
            // redraws both rows.
            balanceModel.observe(this@DcaPlanPreviewActivity) {
                dismissLoading()
                setBalance(true)
            }
            cashierDataModel.observe(this@DcaPlanPreviewActivity) {
                dismissLoading()
                setBalance(false)
            }
            // A plan result moves the dialog to status 1. handleErrors uses status 2 and the retry
            // path uses status 3.
            planModel.observe(this@DcaPlanPreviewActivity) {
                resultDialog?.updateStatus(1)
            }
        }
    }

    /**
     * 按币种设置余额相关
     * @param isBalance Boolean true普通余额,false收银台余额
     */
    private fun setBalance(isBalance: Boolean) {
        //展示多少轮
        val payCurrencies = params["payment_currencies"] as List<String>
        binding.run {
            //余额
            itemBalance1.setDes(
                String.format(
                    ResourceUtil.getString(R.string.dca_currency_balance), payCurrencies[0]
                )
            )
            // This is the number of purchases of size amount the balance covers, falling back to 0
            // when there is no view model. A count of 0 colours the row red and anything else
            // blue. Only counts above 1 use the plural string, so a count of 3 shows
            // dca_support_times with 3, while 0 or 1 use dca_support_time.
            val firstCount = if (isBalance) {
                mViewModel?.getCurrencyBalanceCount(payCurrencies[0], amount!!) ?: 0
            } else {
                mViewModel?.getCurrencyCashierBalanceCount(payCurrencies[0], amount!!) ?: 0
            }
            if (firstCount == 0) {
                itemBalance1.setRightColor(ResourceUtil.getColor(R.color.textColorRed))
            } else {
                itemBalance1.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
            }

            if (firstCount > 1) {
                itemBalance1.setValue(
                    String.format(
                        ResourceUtil.getString(R.string.dca_support_times), firstCount
                    )
                )
            } else {
                itemBalance1.setValue(
                    String.format(
                        ResourceUtil.getString(R.string.dca_support_time), firstCount
                    )
                )
            }
            // The second row mirrors the first for payCurrencies[1]. Currencies beyond the second
            // get no row.
            if (payCurrencies.size > 1) {
                itemBalance2.visible()
                itemBalance2.setDes(
                    String.format(
                        ResourceUtil.getString(R.string.dca_currency_balance), payCurrencies[1]
                    )
                )
                val secondCount = if (isBalance) {
                    mViewModel?.getCurrencyBalanceCount(payCurrencies[1], amount!!) ?: 0
                } else {
                    mViewModel?.getCurrencyCashierBalanceCount(payCurrencies[1], amount!!) ?: 0
                }
                if (secondCount == 0) {
                    itemBalance2.setRightColor(ResourceUtil.getColor(R.color.textColorRed))
                } else {
                    itemBalance2.setRightColor(ResourceUtil.getColor(R.color.textColorBlue))
                }

                if (secondCount > 1) {
                    itemBalance2.setValue(
                        String.format(
                            ResourceUtil.getString(R.string.dca_support_times), secondCount
                        )
                    )
                } else {
                    itemBalance2.setValue(
                        String.format(
                            ResourceUtil.getString(R.string.dca_support_time), secondCount
                        )
                    )
                }

            }
        }

    }

    /**
     * Both dialog listeners are attached before the dialog is shown and the plan is started. Done
     * finishes DcaSetActivity and this activity, then opens the detail page in "create" mode with
     * plan_id, so planModel must already hold a value. Again resubmits the same params and sets
     * dialog status 3.
     */
    internal fun confirm() {
        resultDialog =
            DcaResultDialog().setCurrency(buyCurrency).setDoneClickListener {
                ActivityCollector.finishActivity(DcaSetActivity::class.java)
                finish()
                DcaPlanDetailActivity.startActivity(
                    this@DcaPlanPreviewActivity,
                    mViewModel?.planModel?.value?.plan_id!!,
                    "create"
                )
            }.setAgainClickListener {
                mViewModel?.startDcaPlan(params, DcaPlanPreviewActivityConfirmClosure2x1(this@DcaPlanPreviewActivity))
                resultDialog?.updateStatus(3, false)
            }
        resultDialog?.show(supportFragmentManager)
        // Failures reach handleErrors with the server code and message. Success arrives through
        // the planModel observer.
        mViewModel?.startDcaPlan(params) { code, errMsg ->
            handleErrors(code, errMsg)
        }

        // The analytics event is sent right after submission, whatever the outcome. Missing params
        // are recorded as "NULL", and invest_cycle is read back from the displayed schedule row.
        GATrackEventUtil.start().addParam("class_name", "Trade")
            .addParam("pay_currency", params["payment_currencies"]?.toString() ?: "NULL")
            .addParam("buy_currency", params["purchase_currency"]?.toString() ?: "NULL")
            .addParam("pay_amount", params["signal_payment_amount"]?.toString() ?: "NULL")
            .addParam("exchange_date", System.currentTimeMillis().toString())
            .addParam("invest_cycle", binding.itemSchedule.getValue())
            .addParam("buy_conditions", params["limit_cost"]?.toString() ?: "NULL")
            .sendEvent("auto_investment")

    }

    /**
     * 将服务端错误转化为用户错误
     * @param code Int
     * @param errMsg String
     */
    internal fun handleErrors(code: Int, errMsg: String) {
        // Code 13031118 opens the KYC limit dialog with the category name. Codes 13031119 to
        // 13031121 open the country limit dialog with the server message. Any other code opens no
        // extra dialog, and every code ends with status 2.
        when (code) {
            13031118 -> {
                // 需要认证
                KycAppRouterCommon.kycExportImpl.showKYCLimitDialog(
                    null, supportFragmentManager,
                    ModelInvestRouter.getProductCategoryProvider().getCategoryName("31")
                )
            }

            13031119, 13031120, 13031121 -> {
                CountryLimitDialogUtils.show(supportFragmentManager, errMsg)
            }
        }
        resultDialog?.updateStatus(2)
    }

    private fun showRiskDialog() {
        mViewModel?.run {
            // The agreement text is fetched only while riskAgreement is empty. If it is still
            // empty after getGridRisk, no dialog appears. Both branches open the same dialog,
            // whose agree callback stores the flag so later checkbox toggles stop reopening it.
            if (TextUtils.isEmpty(riskAgreement.value)) {
                this@DcaPlanPreviewActivity.showLoading()
                getGridRisk {
                    this@DcaPlanPreviewActivity.dismissLoading()
                    if (!TextUtils.isEmpty(riskAgreement.value)) {
                        ModelInvestRouter.getRiskReminderProvider().showRiskReminderDialog(
                            supportFragmentManager,
                            {
                                UserPrefs.agreeDcaRisk()
                            },
                            riskAgreement.value,
                            "31",
                            true
                        )
                    }
                }
            } else {
                ModelInvestRouter.getRiskReminderProvider().showRiskReminderDialog(
                    supportFragmentManager,
                    {
                        UserPrefs.agreeDcaRisk()
                    },
                    riskAgreement.value,
                    "31",
                    true
                )
            }
        }
    }

    /**
     * 初始化协议文案信息
     */
    private fun initAgreementView() {
        // Builds the "read and agree" text, the agreement name, the connector and the risk
        // reminder. For Big CN language no spaces surround the agreement name.
        val result = StringBuilder(ResourceUtil.getString(R.string.had_read_and_agree))
        val dcaAgreement = ResourceUtil.getString(R.string.dca_product_agreement)

        if (LangUtil.isBigCNLang()) {
            result.append(dcaAgreement)
        } else {
            result.append(" ")
            result.append(dcaAgreement)
            result.append(" ")
        }

        result.append(Applanga.d(this, R.string.td_and_risk_reminder))
        result.append(" ")
        result.append(Applanga.d(this, R.string.risk_reminder))

        val spannableStr = SpannableString(result.toString())

        // Spans are located with indexOf on the assembled text, so each link covers the first
        // place its text appears.
        var index = result.toString().indexOf(dcaAgreement)
        StringSpanUtil.setSpanColor(
            spannableStr, index, index + dcaAgreement.length
        )
        StringSpanUtil.setSpanClick(
            spannableStr, index, index + dcaAgreement.length,
            DcaPlanPreviewActivityInitAgreementViewClosure(dcaAgreement)
        )

        val riskReminder = ResourceUtil.getString(R.string.risk_reminder)
        index = result.toString().indexOf(riskReminder)
        StringSpanUtil.setSpanColor(
            spannableStr, index, index + riskReminder.length
        )
        StringSpanUtil.setSpanClick(
            spannableStr, index, index + riskReminder.length, {
                showRiskDialog()
            })
        Applanga.r(binding.tvAgreement, spannableStr)
        // LinkMovementMethod lets the click spans receive taps, and the transparent highlight
        // removes the tap background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
    }

    override fun providerVMClass(): Class<DcaPreviewViewModel> = DcaPreviewViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun attachBaseContext(newBase: Context?) {
        // The context is passed through Applanga.u before the super call attaches it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
