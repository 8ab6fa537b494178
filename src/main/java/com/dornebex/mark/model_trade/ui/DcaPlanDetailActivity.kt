/*
 * Shows one recurring-purchase plan and lets the user toggle skipping its next run, deposit, view
 * history, read the agreement or stop it. initData asks the view model for the plan by the id in
 * the intent. The observed plan fills the view, stores the one or two payment currencies in
 * payCurrency1 and payCurrency2, and then requests either cashier or regular balances. The
 * observed balances fill the balance rows and dismiss the loading indicator. The payment-currency
 * fields are shared state read by the balance handlers, the deposit dialog and the next-amount
 * row, so onPlanDetail must run before balances arrive.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.api_trade.model.DcaPlanBean
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityDcaPlanDetailBinding
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean
import com.dornebex.mark.model_trade.viewmodel.DcaPlanDetailViewModel

import app.decimal.DecimalUtils
import app.decimal.AmountFormat
import app.document.ModelInvestRouter
import app.navigation.AppRouter
import app.resource.CurrencyUtil
import app.resource.TimeUtils
import app.resource.ResourceUtil
import app.ui.message.WalletRouter

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@Route(path = "/model_trade/DcaPlanDetailActivity")
class DcaPlanDetailActivity : BaseVMActivity<DcaPlanDetailViewModel>() {

    /**
     * Read from the "productId" extra that startActivity writes; defaults to an empty string when
     * the extra is absent.
     */
    internal val planId: String by extraDelegate("productId", "")

    /**
     * "create" relabels the stop button; "create" or "list" makes back only finish, while any
     * other value reopens DcaPlanActivity.
     */
    internal val origin: String by extraDelegate("origin", "")

    internal val binding: ActivityDcaPlanDetailBinding by ActivityViewBindingDelegate(ActivityDcaPlanDetailBinding::class.java)

    /**
     * Set by onPlanDetail; until then the deposit dialog receives an empty string.
     */
    internal var payCurrency1: String = ""

    /**
     * Stays empty for single-currency plans, and that emptiness gates the second balance row and
     * its cashier request.
     */
    private var payCurrency2: String = ""

    override fun providerVMClass(): Class<DcaPlanDetailViewModel> =
        DcaPlanDetailViewModel::class.java

    override fun provideViewBinding(): ViewBinding = binding

    override fun initData() {
        showLoading()
        // The loading shown here is dismissed in onBalance or onCashierBalance once a balance
        // result is observed.
        mViewModel?.getDetail(planId)
    }

    override fun initView() {
        val title = ResourceUtil.getString(R.string.dca_plan_detail)
        setPageTitle(title)
        Applanga.r(binding.uidTv, "UID:${AppRouter.getUserInfoProvider().userId}")
        if (origin == "create") {
            Applanga.r(binding.tvStop, ResourceUtil.getString(R.string.done))
        }
    }

    override fun setListener() {
        binding.tvDeposit.click() {
            // The deposit dialog only targets the first payment currency.
            WalletRouter.getDepositDialog().show(supportFragmentManager, payCurrency1)
        }
        binding.switchBtn.click(DcaPlanDetailActivitySetListenerClosure1x2(binding, this))
        binding.tvHistory.click(DcaPlanDetailActivitySetListenerClosure1x3(this))
        binding.itemBalance1.setOnDescCallback(DcaPlanDetailActivitySetListenerClosure1x4(binding, this))
        binding.itemBalance2.setOnDescCallback(DcaPlanDetailActivitySetListenerClosure1x5(binding, this))
        binding.tvStop.click(DcaPlanDetailActivitySetListenerClosure1x6(this))
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel?.run {
            // The two balance streams are observed separately because onPlanDetail decides which
            // one gets requested.
            planDetailModel.observe(this@DcaPlanDetailActivity, ::onPlanDetail)
            balanceModel.observe(this@DcaPlanDetailActivity) {
                onBalance(
                    this,
                    it
                )
            }
            cashierDataModel.observe(this@DcaPlanDetailActivity) {
                onCashierBalance(
                    this,
                    it
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first, then the origin decides between finishing and opening
        // the plan screen.
        if (origin == "list" || origin == "create") {
            finish()
        } else {
            // Passes the purchase currency of the currently loaded plan detail.
            DcaPlanActivity.startActivity(
                this,
                null,
                mViewModel?.planDetailModel?.value?.purchase_currency!!
            )
        }
    }

    private fun onPlanDetail(detailBean: DcaPlanBean) {
        // Plans with status 3 or 4 hand off to the stopped-plan screen and close this one,
        // skipping all binding below.
        if (detailBean.status == 3 || detailBean.status == 4) {//已结束
            DcaPlanStopDetailActivity.startActivity(this, planId)
            finish()
            return
        }
        //购买的币种
        val currencyName = CurrencyUtil.getCurrencyName(detailBean.purchase_currency)
        Applanga.r(
            binding.tvBuyCurrency,
            String.format(
                ResourceUtil.getString(R.string.dca_buy_currency),
                currencyName
            )
        )
        //schedule
        binding.itemSchedule.setValue(
            DcaScheduleBean.getItem(
                detailBean.delay_unit,
                detailBean.delay_value
            )
        )
        //支付币种
        if (detailBean.payment_currency.contains(",")) {
            // Only the first two entries are used; "A,B,C" gives payCurrency1 "A" and payCurrency2
            // "B", and "C" is ignored.
            val payCurrencies = detailBean.payment_currency.split(",")
            binding.itemPay.setValue(
                String.format(
                    ResourceUtil.getString(R.string.dca_preview_pay_currency),
                    CurrencyUtil.getCurrencyName(payCurrencies[0]),
                    CurrencyUtil.getCurrencyName(payCurrencies[1])
                )
            )
            payCurrency1 = payCurrencies[0]
            payCurrency2 = payCurrencies[1]
        } else {
            // Clearing payCurrency2 makes the later second-row label, balance request and balance
            // value all skip.
            binding.itemPay.setValue(CurrencyUtil.getCurrencyName(detailBean.payment_currency))
            payCurrency1 = detailBean.payment_currency
            payCurrency2 = ""
        }
        //预计定投数量 signal_payment_amount
        binding.itemAmount.setValue(DecimalUtils.formatGrouped(detailBean.signal_payment_amount))

        // These optional rows are only made visible when their flag is set; this method never
        // hides them again.
        if (detailBean.is_limit_cost) {
            binding.itemMaxTotal.visible()
            binding.itemMaxTotal.setValue(DecimalUtils.formatGrouped(detailBean.limit_cost))
        }
        if (detailBean.is_limit_price) {
            binding.itemRequirement.visible()
            // Shows the purchase currency name, then " < $", then the formatted limit price.
            binding.itemRequirement.setValue(
                currencyName + " < $" + NumberUtil.formatShowAmount(detailBean.limit_price)
            )
        }

        //switch
        binding.switchBtn.isChecked = detailBean.skip_time == 0
        //下一次扣款时间
        binding.itemNextTime.setValue(TimeUtils.formatDateTimeString(detailBean.next_execute_at))
        // The next amount is always labelled with the first payment currency, even for
        // two-currency plans.
        binding.itemNextAmount.setValue(
            DecimalUtils.formatGrouped(detailBean.signal_payment_amount) + " " + CurrencyUtil.getCurrencyName(
                payCurrency1
            )
        )
        //您的累计购买
        Applanga.r(
            binding.tvBuy,
            String.format(ResourceUtil.getString(R.string.dca_my_currency), currencyName)
        )
        binding.itemTotalBuy.setValue(
            AmountFormat.formatEight(detailBean.current_buy_amount) + " " + currencyName
        )
        //结算中
        if (detailBean.not_settle_amount.isNotEmpty() && DecimalUtils.compare(
                detailBean.not_settle_amount, "0"
            ) > 0
        ) {
            // isNotEmpty is checked first so compare never receives an empty string; the row
            // appears only for amounts above zero.
            binding.itemSettlementPending.visible()
            binding.itemSettlementPending.setValue(
                AmountFormat.formatEight(detailBean.not_settle_amount) + " " + currencyName
            )
        }
        //平均成本
        if (DecimalUtils.isZero(detailBean.average_cost)) {
            // A zero average cost shows "--" rather than a dollar figure.
            binding.itemAvaCost.setValue("--")
        } else {
            binding.itemAvaCost.setValue("$" + NumberUtil.formatNumberAmount(detailBean.average_cost))
        }
        // 已定投次数
        binding.itemTimes.setValue(detailBean.success_execute_times.toString())

        binding.itemBalance1.setDes(
            String.format(
                ResourceUtil.getString(R.string.dca_currency_bal),
                CurrencyUtil.getCurrencyName(payCurrency1)
            )
        )
        if (payCurrency2.isNotEmpty()) {
            binding.itemBalance2.visible()
            binding.itemBalance2.setDes(
                String.format(
                    ResourceUtil.getString(R.string.dca_currency_bal),
                    CurrencyUtil.getCurrencyName(payCurrency2)
                )
            )
        }
        //查看历史单：total_execute_times>0 时显示历史单
        if (detailBean.total_execute_times > 0) {
            // History is offered once the plan has executed at least once.
            binding.tvHistory.visible()
        } else {
            binding.tvHistory.inVisible()
        }
        //分类 "31" 受支持时取收银台余额，否则取普通余额
        if (ModelInvestRouter.getProductCategoryProvider().isCashierEnabled("31")) {
            // Both rows get the question icon even when the second is hidden; each currency's
            // cashier balance is requested on its own.
            binding.itemBalance1.setLeftEnable(true)
            binding.itemBalance2.setLeftEnable(true)
            binding.itemBalance1.setLeftDrawableId(R.drawable.ic_question)
            binding.itemBalance2.setLeftDrawableId(R.drawable.ic_question)
            mViewModel?.getCashierBalance(payCurrency1, DcaPlanDetailActivityStartObserveClosure1x1x1x2(this))
            if (payCurrency2.isNotEmpty()) {
                mViewModel?.getCashierBalance(payCurrency2, DcaPlanDetailActivityStartObserveClosure1x1x1x3(this))
            }
        } else {
            // Drawable id 0 removes the icon; one balance request is made and onBalance looks up
            // each currency from it.
            binding.itemBalance1.setLeftEnable()
            binding.itemBalance2.setLeftEnable()
            binding.itemBalance1.setLeftDrawableId(0)
            binding.itemBalance2.setLeftDrawableId(0)
            mViewModel?.getBalance(DcaPlanDetailActivityStartObserveClosure1x1x1x4(this))
        }
        //协议
        if (detailBean.agreement_id.isNullOrEmpty() && detailBean.risk_agreement_id.isNullOrEmpty()) {
            // The agreement link hides only when both agreement ids are null or empty.
            binding.tvAgreement.gone()
        } else {
            binding.tvAgreement.visible()
            Applanga.r(
                binding.tvAgreement,
                String.format(
                    ResourceUtil.getString(R.string.category_product_agreement),
                    ResourceUtil.getString(R.string.auto_dca)
                )
            )
            // The click handler captures this detail bean, so it uses the plan as loaded at this
            // point.
            binding.tvAgreement.click(DcaPlanDetailActivityStartObserveClosure1x1x1x5(this, detailBean))
        }
    }

    /**
     * Fills each row by looking its payment currency up through getCurrencyBalance on the view
     * model; the second row is filled only for two-currency plans.
     */
    private fun onBalance(model: DcaPlanDetailViewModel, list: List<*>) {
        dismissLoading()
        val binding = binding
        binding.itemBalance1.setValue(
            "${model.getCurrencyBalance(payCurrency1)} ${CurrencyUtil.getCurrencyName(payCurrency1)}"
        )
        if (payCurrency2.isNotEmpty()) {
            binding.itemBalance2.setValue(
                "${model.getCurrencyBalance(payCurrency2)} ${CurrencyUtil.getCurrencyName(payCurrency2)}"
            )
        }
    }

    /**
     * Same flow as onBalance, but values come from getCurrencyCashierBalance.
     */
    private fun onCashierBalance(
        model: DcaPlanDetailViewModel, list: ArrayList<*>
    ) {
        dismissLoading()
        val binding = binding
        binding.itemBalance1.setValue(
            "${model.getCurrencyCashierBalance(payCurrency1)} ${CurrencyUtil.getCurrencyName(payCurrency1)}"
        )
        if (payCurrency2.isNotEmpty()) {
            binding.itemBalance2.setValue(
                "${model.getCurrencyCashierBalance(payCurrency2)} ${CurrencyUtil.getCurrencyName(payCurrency2)}"
            )
        }
    }

    //切换暂停或恢复
    internal fun switchPlanStatus() {
        // The message is picked from the switch state before the status check and is used for both
        // the refusal toast and the pause callback.
        val msg = if (binding.switchBtn.isChecked) {
            ResourceUtil.getString(R.string.dca_pause_can_not_tips)
        } else {
            ResourceUtil.getString(R.string.dca_resume_can_not_tips)
        }
        // Only a plan with status 0 can be changed; a detail that has not loaded gives null, which
        // also differs from 0 and shows the toast.
        if (mViewModel?.planDetailModel?.value?.status != 0) {
            showToast(msg)
        } else {
            // Checked sends skipTime 1 and unchecked sends 0, the reverse of loading, where
            // skip_time 0 checks the switch.
            val skipTime = if (binding.switchBtn.isChecked) 1 else 0
            showLoading()
            mViewModel?.pauseNextPlan(
                planId,
                skipTime,
                DcaPlanDetailActivitySwitchPlanStatusClosure(this, msg)
            )
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /*
         * 打开详情
         */
        fun startActivity(context: Activity, id: String, origin: String = "") {
            val intent = Intent(context, DcaPlanDetailActivity::class.java)
            intent.putExtra("productId", id)
            intent.putExtra("origin", origin)
            context.startActivity(intent)
        }
    }
}
