/*
 * Fills a record-detail card for one order with its name, purchase and expiry times, linked price,
 * quantity, paid and deducted amounts, yield and a colored status badge. setData stores the
 * fragment manager and product type in fields and then calls paddingInfo. paddingInfo fills the
 * shared fields, then a product-type branch, then the yield line, and finally hands off to
 * updateViewByStatus. The product type string picks the quantity unit here and also picks the
 * badge colors in updateActiveView, and both when blocks switch on the same codes. A flag computed
 * from the deducted amount travels to the status methods and hides the coupon and yield-change
 * extras whenever a deduction is shown.
 */
package com.dornebex.mark.model_invest.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.decimal.TextFormat
import app.invest.order.OrderStatusUtils
import app.resource.CurrencyUtil
import app.resource.ResourceUtil
import unnamed.setBackgroundFillColor
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.api_invest.model.OrderItemBean
import com.dornebex.mark.model_invest.R
import com.dornebex.mark.model_invest.databinding.ViewRecordDetailInfoBinding
import unnamed.gone
import unnamed.visible

class RecordDetailInfoView: LinearLayout {

    private val binding = ViewRecordDetailInfoBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays empty until setData runs, and while it is empty both when blocks fall to their else
     * branch.
     */
    private var productType:String = ""
    /**
     * Stays null until setData runs, and while it is null, tapping the pay-description icon opens
     * nothing.
     */
    private var fragmentManager:FragmentManager ?= null


    constructor(context: Context, attributeSet: AttributeSet ? = null):super(context,attributeSet)

    init {
        addView(binding.root)
    }

    /**
     * A null order or a missing fragment manager makes the tap do nothing; otherwise each tap
     * creates a new ConversionRecordDialog.
     */
    private fun showConversionRecordDialog(orderItemBean: OrderItemBean?) {
        orderItemBean ?: return
        fragmentManager?.run {
            ConversionRecordDialog().showRecord(this, orderItemBean)
        }
    }

    /**
     * Used for status code 2. It always shows the yield row with year_profit and adds the coupon
     * rate to the change view only when a rate exists and no deduction is shown; the badge colors
     * then come from productType.
     */
    private fun updateActiveView(itemBean: OrderItemBean, isDualCcyFillSubs: Boolean) {
        val tvAnnualizedYield = binding.tvDualCcyRecordAnnualizedYield
        val tvAnnualizedYieldChanged = binding.tvDualCcyRecordAnnualizedYieldChanged
        val tvStatus = binding.tvDualCcyRecordStatus
        binding.llDualCcyRecordAnnualizedYield.visibility = View.VISIBLE
        Applanga.r(tvAnnualizedYield,TextFormat.toPercentString(itemBean.year_profit))

        if (!TextUtils.isEmpty(itemBean.coupon_year_rate) && !isDualCcyFillSubs) {
            tvAnnualizedYieldChanged.visibility = View.VISIBLE
            Applanga.r(tvAnnualizedYieldChanged,"+" +TextFormat.toPercentWithSign(itemBean.coupon_year_rate))

        }
        Applanga.r(tvStatus,ResourceUtil.getString(R.string.active))

        // 获取背景色和字体颜色
        when (productType) {
            "7" -> {
                tvStatus.setTextColor(ResourceUtil.getColor(R.color.ethColor))
                tvStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.ethTipBgColor))
            }

            "35" -> {
                tvStatus.setTextColor(ResourceUtil.getColor(R.color.solColor))
                tvStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.solTipBgColor))
            }
            "18" -> {
                tvStatus.setTextColor(ResourceUtil.getColor(R.color.bchColor))
                tvStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.bchTipBgColor))
            }
            "3","9","20","36" -> {
                tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorUsdc))
                tvStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.usdxTipBgColor))
            }
            else -> {
                // Any type outside the listed codes, including the empty default, gets the
                // textColorBtc pair.
                tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColorBtc))
                tvStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.btcTipBgColor))
            }
        }
    }

    private fun updateFailedView(itemBean: OrderItemBean) {
        // Only this one error code shows the early-termination text, and every other failure reads
        // as failed; both cases use the same gray badge.
        if (13022004 == itemBean.err_code) {
            Applanga.r(binding.tvDualCcyRecordStatus,ResourceUtil.getString(R.string.early_termination_order_exited))
        } else {
            Applanga.r(binding.tvDualCcyRecordStatus,ResourceUtil.getString(R.string.failed))
        }
        // 获取背景色和字体颜色
        binding.tvDualCcyRecordStatus.setTextColor(ResourceUtil.getColor(R.color.textColor999))
        binding.tvDualCcyRecordStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.bgGrayF2))
    }

    private fun updateSettledView(itemBean: OrderItemBean) {
        Applanga.r(binding.tvDualCcyRecordStatus,ResourceUtil.getString(R.string.settled))
        // 获取背景色和字体颜色
        binding.tvDualCcyRecordStatus.setTextColor(ResourceUtil.getColor(R.color.textColor999))
        binding.tvDualCcyRecordStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.bgGrayF2))
    }

    /**
     * Fills the yield row the same way updateActiveView does, but shows the pending-settlement
     * text with a gray badge instead of product colors.
     */
    private fun updateSettlingView(itemBean: OrderItemBean, isDualCcyFillSubs: Boolean) {
        val tvAnnualizedYield = binding.tvDualCcyRecordAnnualizedYield
        // This uses the annualized-yield change view, as updateActiveView does.
        val tvAnnualizedYieldChanged = binding.tvDualCcyRecordAnnualizedYieldChanged
        val tvStatus = binding.tvDualCcyRecordStatus
        binding.llDualCcyRecordAnnualizedYield.visibility = View.VISIBLE
        Applanga.r(tvAnnualizedYield,TextFormat.toPercentString(itemBean.year_profit))
        if (!TextUtils.isEmpty(itemBean.coupon_year_rate) && !isDualCcyFillSubs) {
            tvAnnualizedYieldChanged.visibility = View.VISIBLE
            Applanga.r(tvAnnualizedYieldChanged,"+" +TextFormat.toPercentWithSign(itemBean.coupon_year_rate))
        }
        Applanga.r(tvStatus,Applanga.d(resources,R.string.pending_settlement))

        tvStatus.setTextColor(ResourceUtil.getColor(R.color.textColor999))
        tvStatus.setBackgroundFillColor(ResourceUtil.getColor(R.color.bgGrayF2))
    }

    private fun updateViewByStatus(itemBean: OrderItemBean, isDualCcyFillSubs: Boolean) {
        // Codes 2, 4, 3 and 5 go to the active, settling, failed and settled renderers; any other
        // code leaves the status text and badge as they were.
        when (OrderStatusUtils.getStatusCode(itemBean)) {
            2 -> {
                updateActiveView(itemBean,isDualCcyFillSubs)
            }

            4 -> {
                updateSettlingView(itemBean,isDualCcyFillSubs)
            }
            3 -> {
                updateFailedView(itemBean)
            }

            5 -> {
                updateSettledView(itemBean)
            }
        }
    }

    /**
     * This method is public but reads productType and fragmentManager from fields, so calling it
     * before setData takes the BTC branch and leaves the info icon without a dialog.
     */
    fun paddingInfo(itemBean: OrderItemBean) {
        var isDualCcyFillSubs = false
        binding.tvDualCcyRecordName.run {
            val name = itemBean.name
            // Every occurrence is replaced; for example, a name of "Dual Currency Plus" becomes
            // "Dual Ccy Plus".
            val text = if (name.contains("Dual Currency")) {
                name.replace("Dual Currency", "Dual Ccy")
            } else {
                name
            }
            Applanga.r(this,text)
        }

        Applanga.r(binding.tvDualCcyRecordPurchaseTime,TimeUtils.formatDateTime(itemBean.create_time))
        Applanga.r(binding.tvDualCcyRecordLinkedPrice,AmountFormat.formatUsdWithCents(itemBean.price))
        Applanga.r(binding.tvDualCcyRecordExpiryDate,TimeUtils.formatDateMinute(itemBean.finish_time))
        binding.ivDualCcyRecordPayDesc.setOnClickListener {
            showConversionRecordDialog(itemBean)
        }


        when (productType) {
            "3", "9", "20", "36" -> {
                Applanga.r(binding.tvDualCcyRecordQuantity,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(itemBean.origin_holding),itemBean.pay_symbol))
                val quoteSymbol = itemBean.quote_currency
                // Only a USDT quote paid in USDC shows the paid row and the info icon and computes
                // paid with the flag true. Any other pair hides both and still fills the hidden
                // text with the flag false.
                if (quoteSymbol == "USDT" && itemBean.pay_symbol == "USDC") {
                    binding.llDualCcyRecordPaid.visible()
                    binding.ivDualCcyRecordPayDesc.visible()
                    Applanga.r(binding.tvDualCcyRecordPaid,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(itemBean.getPaid(productType,true)),quoteSymbol))
                } else {
                    binding.ivDualCcyRecordPayDesc.gone()
                    binding.llDualCcyRecordPaid.gone()
                    Applanga.r(binding.tvDualCcyRecordPaid,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(itemBean.getPaid(productType,false)),quoteSymbol))
                }

                // This check runs after the pair check, so a non-zero deduction shows the paid row
                // again even if the pair check just hid it. For example, a USDT quote paid in USDT
                // with a deduction shows the paid and deducted rows but not the info icon.
                if (!DecimalUtils.isZero(itemBean.deductedAmount)) {
                    binding.llDualCcyRecordDeducted.visibility = View.VISIBLE
                    binding.llDualCcyRecordPaid.visibility = View.VISIBLE
                    val deducted = itemBean.deductedAmount
                    Applanga.r(binding.tvDualCcyRecordDeducted,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(deducted),itemBean.pay_symbol))
                    // The flag is set to true only here, so every other product type leaves it
                    // false.
                    isDualCcyFillSubs = true

                } else {
                    binding.llDualCcyRecordDeducted.visibility = View.GONE
                    isDualCcyFillSubs = false
                }
            }

            "7" -> {
                Applanga.r(binding.tvDualCcyRecordQuantity,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(itemBean.origin_holding),"ETH"))
            }

            "18" -> {
                Applanga.r(binding.tvDualCcyRecordQuantity,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(itemBean.origin_holding),"BCH"))

            }

            "35" -> {
                Applanga.r(binding.tvDualCcyRecordQuantity,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(itemBean.origin_holding),"SOL"))
            }

            else -> {
                val symbolLabel = "BTC"
                Applanga.r(binding.tvDualCcyRecordQuantity,CurrencyUtil.joinCurrencyLabel(AmountFormat.formatFourGrouped(itemBean.origin_holding),symbolLabel))
            }
        }

        // 设置收益变动信息，如果填币则不显示
        val yieldChanged = itemBean.yieldChanged
        Applanga.r(binding.tvDualCcyRecordYield,TextFormat.toPercentString(itemBean.origin_real_profit))
        // A deduction hides the yield change even when yieldChanged has a value, and an empty
        // value hides it as well.
        if (!TextUtils.isEmpty(yieldChanged) && !isDualCcyFillSubs) {
            binding.tvDualCcyRecordYieldChanged.visibility = View.VISIBLE
            Applanga.r(binding.tvDualCcyRecordYieldChanged,"+$yieldChanged")
        } else {
            binding.tvDualCcyRecordYieldChanged.visibility = View.GONE
        }

        // This call runs last so the status renderers receive the final value of the deduction
        // flag.
        updateViewByStatus(itemBean, isDualCcyFillSubs)
    }

    fun setData(productType: String,itemBean: OrderItemBean,fragmentManager:FragmentManager) {
        this.fragmentManager = fragmentManager
        this.productType = productType
        paddingInfo(itemBean)
    }
}
