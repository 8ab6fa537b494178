/*
 * Confirms moving a wallet asset's available balance into flexible savings and returns the chosen
 * amount to the caller. The caller chains setConfirm, setLimitData, setAmount and setAgreement
 * before showing it, since initData and the confirm click read those lateinit fields. initView
 * builds the tappable agreement sentence and restores both checkboxes from MarkDataStore. initData
 * works out buyAmount and the enable flag from the balance and limits. setListener keeps the
 * confirm button enabled only while the agreement box is checked and enable holds.
 */
package com.dornebex.mark.model_wallet.dialog

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.api_calbetia.arouter.CalbeTiaRouterCommon
import com.dornebex.mark.api_calbetia.listener.OperationListener
import com.dornebex.mark.api_calbetia.model.LoanAgreementBean
import com.dornebex.mark.api_trade.model.AssetBean
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.databinding.DialogWalletBalanceToFlexCurrencyBinding
import com.dornebex.mark.model_wallet.model.FlexSavingLimitBean

import app.prefs.MarkDataStore
import app.decimal.AmountFormat
import app.decimal.DecimalUtils
import app.resource.ResourceUtil
import app.resource.ViewUtil

import unnamed.click
import unnamed.disable
import unnamed.visible

class WalletBalanceToFlexTipDialog : BaseVmDialog<BaseViewModel>() {
    private val binding by FragmentViewBindingDelegate(DialogWalletBalanceToFlexCurrencyBinding::class.java, this)
    /**
     * Called with buyAmount on confirm; if setConfirm was never called, the click throws because
     * the lateinit field is uninitialized.
     */
    private lateinit var mListener: ((String) -> Unit)
    private lateinit var mLimitBean: FlexSavingLimitBean
    private var agreementBean: LoanAgreementBean? = null
    private var riskAgreementBean: LoanAgreementBean? = null
    private lateinit var itemBean: AssetBean
    /**
     * Set in initData to either the capped limit amount or the whole balance, and passed unchanged
     * to mListener.
     */
    private var buyAmount: String = ""
    /**
     * Cleared when the balance is below the supply minimum or buyAmount is zero; nothing shown
     * sets it back to true, so it overrides the agreement checkbox.
     */
    private var enable = true

    override fun provideViewBinding(): ViewBinding = binding

    override fun initView() {
        initAgreementView()
        val check = MarkDataStore.isBalanceToFlexAgreement()
        binding.cbAgreement.isChecked = check
        // The stored flag is inverted: a checked "no more" box means tips are off, matching the
        // write in the cbNoMore listener.
        binding.cbNoMore.isChecked = !MarkDataStore.isBalanceToFlexTips()
    }

    fun setConfirm(listener: ((String) -> Unit)): WalletBalanceToFlexTipDialog {
        mListener = listener
        return this
    }

    fun setLimitData(bean: FlexSavingLimitBean): WalletBalanceToFlexTipDialog {
        mLimitBean = bean
        return this
    }

    fun setAmount(item: AssetBean): WalletBalanceToFlexTipDialog {
        itemBean = item
        return this
    }

    fun setAgreement(agree: LoanAgreementBean?, risk: LoanAgreementBean?): WalletBalanceToFlexTipDialog {
        agreementBean = agree
        riskAgreementBean = risk
        return this
    }

    private fun initAgreementView() {
        // Builds "<read and agree> <agreement>，<risk reminder>", then locates each part with
        // indexOf to colour it and make it tappable.
        val fullText = StringBuilder(ResourceUtil.getString(R.string.had_read_and_agree))
        val agreementText = ResourceUtil.getString(R.string.flex_saving_agreement)
        fullText.append(" ")
        fullText.append(agreementText)
        fullText.append("，")
        fullText.append(ResourceUtil.getString(R.string.risk_reminder))
        val spanAgreementStr = SpannableString(fullText.toString())
        val firstIndex = fullText.toString().indexOf(agreementText)
        spanAgreementStr.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            firstIndex,
            firstIndex + agreementText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Opens the agreement page titled with agreementText, passing an empty body when no
        // agreementBean was set; isFastClick drops rapid repeat taps.
        spanAgreementStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) {
                    return
                }
                CalbeTiaRouterCommon.toCalbeTiaAgreementActivity(
                    agreementText, agreementBean?.content ?: ""
                )
            }

            // Removes the default link underline so the span shows only by its blue colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        },
            firstIndex,
            firstIndex + agreementText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val riskRemind = ResourceUtil.getString(R.string.risk_reminder)
        val secondIndex = fullText.toString().indexOf(riskRemind)
        spanAgreementStr.setSpan(
            ForegroundColorSpan(ResourceUtil.getColor(R.color.textColorBlue)),
            secondIndex,
            secondIndex + riskRemind.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanAgreementStr.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (ViewUtil.isFastClick()) {
                    return
                }
                showRiskDialog()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        },
            secondIndex,
            secondIndex + riskRemind.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        Applanga.r(binding.tvAgreement, spanAgreementStr)
        // ClickableSpan receives taps only with LinkMovementMethod; the transparent highlight
        // hides the pressed-link background.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT;
    }

    private fun showRiskDialog() {
        // Shows the risk agreement in this dialog's child fragment manager, even when
        // riskAgreementBean is null; the agree callback is empty, so agreeing changes nothing
        // here.
        CalbeTiaRouterCommon.calbeTiaIProvider.showTDRiskAgreementDialog(
            childFragmentManager, riskAgreementBean, false, object : OperationListener {
                override fun agree(isNotRemindAgain: Boolean) {
                }
            }
        )
    }

    override fun initData() {
        // The notice appears when any of the asset is tied up in orders or settling, i.e. not part
        // of the available balance.
        if (DecimalUtils.compare(itemBean.inOder, "0") > 0) {
            binding.tvBalanceNotice.visible()
        } else if (DecimalUtils.compare(itemBean.settling, "0") > 0) {
            binding.tvBalanceNotice.visible()
        }

        val balance = DecimalUtils.scaleDownFormatted(itemBean.avbBalance)
        // Example: a balance of 5 against a supply minimum of 10 compares below zero, so confirm
        // is disabled and the notice reads "10 <currency>".
        val minRange = DecimalUtils.compare(balance, mLimitBean.supply_min_amount)
        if (minRange < 0) {
            enable = false
            binding.tvConfirm.disable()
            val strMinTip = ResourceUtil.getString(R.string.wallet_balance_to_flex_min_tip)
            val minTip = String.format(strMinTip, "${mLimitBean.supply_min_amount} ${itemBean.currency}")
            Applanga.r(binding.tvNotice, Html.fromHtml(minTip))
        }

        // a non-positive supply limit means the whole balance may be moved
        buyAmount = if (DecimalUtils.compare(mLimitBean.supply_max_amount, "0") > 0) {
            mLimitBean.supply_max_amount
        } else {
            balance
        }

        // cap by the product's remaining deposit quota
        if (DecimalUtils.compare(mLimitBean.product_max_amount, "0") > 0) {
            // Only runs when product_max_amount is positive, but the cap applied is
            // avail_deposit_max_amount, e.g. buyAmount 200 with 150 available becomes 150.
            val maxDiff = DecimalUtils.compare(mLimitBean.avail_deposit_max_amount, buyAmount)
            if (maxDiff < 0) {
                buyAmount = mLimitBean.avail_deposit_max_amount
            }
        }

        val max = DecimalUtils.compare(buyAmount, "0")
        // Only exactly zero disables confirm here; a negative amount keeps enable unchanged.
        if (max == 0) {
            enable = false
        }

        // Example: balance 500, buyAmount 150, so the confirm label becomes the max-deposit text
        // and the notice shows "150 <currency>"; with balance 100 the whole 100 is used instead.
        val amountDiff = DecimalUtils.compare(balance, buyAmount)
        if (amountDiff > 0) {
            Applanga.r(binding.tvConfirm, ResourceUtil.getString(R.string.deposit_max_value))
            val strMaxTip = ResourceUtil.getString(R.string.wallet_balance_to_flex_max_tip)
            val maxTip = String.format(strMaxTip, "${DecimalUtils.toBigDecimal(buyAmount).toPlainString()} ${itemBean.currency}")
            Applanga.r(binding.tvNotice, Html.fromHtml(maxTip))
        } else {
            buyAmount = balance
        }

        // Sets the initial state; later changes come from the cbAgreement listener, which applies
        // the same rule.
        binding.tvConfirm.isEnabled = binding.cbAgreement.isChecked && enable
    }

    override fun setListener() {
        binding.flClose.click {
            dismiss()
        }
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            binding.tvConfirm.isEnabled = isChecked && enable
        }

        binding.tvConfirm.click {
            // Saving agreement here makes initView pre-check the agreement box the next time.
            MarkDataStore.setBalanceToFlexAgreement()
            mListener.invoke(buyAmount)
            dismiss()
        }

        binding.cbNoMore.setOnCheckedChangeListener { _, isChecked ->
            MarkDataStore.setBalanceToFlexTips(!isChecked)
        }
    }
}
