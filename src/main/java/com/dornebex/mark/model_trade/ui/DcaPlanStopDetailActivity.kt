/*
 * Shows the detail screen for one recurring-purchase plan. The plan id arrives as the "productId"
 * extra. initData shows a loading indicator and asks the view model for the detail, and the
 * observer in startObserve dismisses it and fills the rows from the emitted bean. The payment
 * currencies parsed from that bean are kept in two fields so the cancel notice can reuse them. The
 * listeners open a new-plan screen or this plan's history, and the agreement link opens PDFs
 * through a router provider.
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
import com.dornebex.mark.model_trade.databinding.ActivityDcaPlanStopDetailBinding
import com.dornebex.mark.model_trade.rfq.model.DcaScheduleBean
import com.dornebex.mark.model_trade.viewmodel.DcaPlanDetailViewModel

import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import app.resource.TimeUtils
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.document.ModelInvestRouter

import unnamed.click
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

@Route(path = "/model_trade/DcaPlanStopDetailActivity")
class DcaPlanStopDetailActivity: BaseVMActivity<DcaPlanDetailViewModel>() {

    private val binding by ActivityViewBindingDelegate(ActivityDcaPlanStopDetailBinding::class.java)

    /**
     * Defaults to "" when the extra is absent, and that empty id is still passed to getDetail.
     */
    private val planId by extraDelegate("productId", "")

    /**
     * Holds the first or only payment currency code, set in the observer.
     */
    private var payCurrency1 = ""

    /**
     * Holds the second payment currency code, or "" when the plan pays with one currency.
     */
    private var payCurrency2 = ""

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.dca_plan_detail))
    }

    override fun initData() {
        // The indicator is dismissed only inside the planDetailModel observer, so it stays visible
        // until the detail emits.
        showLoading()
        mViewModel?.getDetail(planId)
    }

    override fun setListener() {

        binding.tvNewPlan.click {
            DcaSetActivity.startActivity(this)
        }

        binding.tvHistory.click {
            // Reads purchase_currency from the last emitted detail; the !! requires the detail to
            // have loaded before this tap.
            DcaHistoryActivity.startActivity(this, planId, mViewModel?.planDetailModel?.value?.purchase_currency!!)
        }

    }

    override fun startObserve() {
        super.startObserve()

        mViewModel?.planDetailModel?.observe(this) {

            dismissLoading()

            val currency = CurrencyUtil.getCurrencyName(it.purchase_currency)
            Applanga.r(binding.tvBuyCurrency, String.format(ResourceUtil.getString(R.string.dca_buy_currency),
                currency))

            // The history link appears only after the plan has executed at least once.
            if (it.total_execute_times > 0) {
                binding.tvHistory.visible()
            } else {
                binding.tvHistory.inVisible()
            }

            // A value such as "A,B" splits into [A, B]; only the first two entries are shown and
            // stored.
            if (it.payment_currency.contains(",")) {
                val list = it.payment_currency.split(",")
                binding.itemPay.setValue(String.format(ResourceUtil.getString(R.string.dca_preview_pay_currency), CurrencyUtil.getCurrencyName(list[0]), CurrencyUtil.getCurrencyName(list[1])))

                payCurrency2 = list[1]
                payCurrency1 = list[0]
            } else {
                binding.itemPay.setValue(CurrencyUtil.getCurrencyName(it.payment_currency))
                payCurrency1 = it.payment_currency
                payCurrency2 = ""
            }

            // This label uses payCurrency1, while its amount comes from payment_detail[0]; the
            // second row takes both its label and amount from payment_detail[1].
            binding.itemTotalPay.setDes(String.format(ResourceUtil.getString(R.string.dca_total_currency_used), CurrencyUtil.getCurrencyName(payCurrency1)))
            if (it.payment_detail.isNotEmpty()) {
                binding.itemTotalPay.setValue(DecimalUtils.formatGrouped(it.payment_detail[0].payment_amount))
            }
            // The second total row is only ever made visible here, never hidden again.
            if (it.payment_detail.size > 1) {
                binding.itemTotalSecondPay.visible()
                binding.itemTotalSecondPay.setDes(String.format(ResourceUtil.getString(R.string.dca_total_currency_used), CurrencyUtil.getCurrencyName(it.payment_detail[1].payment_currency)))
                binding.itemTotalSecondPay.setValue(DecimalUtils.formatGrouped(it.payment_detail[1].payment_amount))
            }

            binding.itemTotalBuy.setDes(String.format(ResourceUtil.getString(R.string.dca_total_currency_bought), currency))
            binding.itemTotalBuy.setValue(AmountFormat.formatEight(it.current_buy_amount))

            // A zero average cost shows "--" rather than a dollar amount.
            if (DecimalUtils.isZero(it.average_cost)) {
                binding.itemAvaCost.setValue("--")
            } else {
                binding.itemAvaCost.setValue("$" + NumberUtil.formatNumberAmount(it.average_cost))
            }

            binding.itemTimes.setValue(it.success_execute_times.toString())
            binding.itemCreateTime.setValue(TimeUtils.formatDateTimeString(it.created_at))
            // The end time is taken from updated_at, not from a separate end field.
            binding.itemEndTime.setValue(TimeUtils.formatDateTimeString(it.updated_at))

            binding.itemSchedule.setValue(DcaScheduleBean.getItem(it.delay_unit, it.delay_value))
            binding.itemAmount.setValue(DecimalUtils.formatGrouped(it.signal_payment_amount))

            // The optional rows for the cost cap and the price requirement appear only when their
            // flags are set.
            if (it.is_limit_cost) {
                binding.itemMaxTotal.visible()
                binding.itemMaxTotal.setValue(DecimalUtils.formatGrouped(it.limit_cost))
            }

            if (it.is_limit_price) {
                binding.itemRequirement.visible()
                // This renders as the purchase currency's display name, then " < $", then the
                // grouped limit price.
                binding.itemRequirement.setValue(currency + " < $" + DecimalUtils.formatGrouped(it.limit_price))
            }

            if (it.status == 5) {
                //取消状态
                binding.llNotice.visible()
                // The notice uses raw currency codes, not display names: payCurrency1 "A" and
                // payCurrency2 "B" give "A/B", and a single currency gives just "A".
                Applanga.r(binding.tvStopReason, String.format(ResourceUtil.getString(R.string.dca_detail_cancel_desc), payCurrency1 + (if (it.payment_currency.contains(",")) "/$payCurrency2" else "")))
            }

            // The link is hidden only when both agreement ids are null or empty.
            if (it.agreement_id.isNullOrEmpty() && it.risk_agreement_id.isNullOrEmpty()) {
                binding.tvAgreement.gone()
            } else {
                binding.tvAgreement.visible()
                Applanga.r(binding.tvAgreement, String.format(ResourceUtil.getString(R.string.category_product_agreement),
                    ResourceUtil.getString(R.string.auto_dca)))
                // The lambda captures this emission's bean, so both ids it passes come from the
                // latest detail.
                binding.tvAgreement.click { _ ->
                    ModelInvestRouter.getShowPdfProvider()
                        .showPdf(supportFragmentManager,
                            it.agreement_id,
                            it.risk_agreement_id,
                            false,
                            null,
                            "")
                }
            }

        }

    }

    override fun providerVMClass(): Class<DcaPlanDetailViewModel> = DcaPlanDetailViewModel::class.java

    companion object {
        /**
         * Stores the id under "productId", the key that planId reads.
         */
        fun startActivity(context: Activity, id: String){
            val intent = Intent(context, DcaPlanStopDetailActivity::class.java)
            intent.putExtra("productId", id)
            context.startActivity(intent)
        }
    }

    public override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

}
