/*
 * Shows one bank or credit record passed in through the launching Intent, and lets the user copy
 * its order number or IMAD value and open a support chat. startActivity packs the record and an
 * origin code into extras, which the delegated properties read back. initData then fills the
 * views, choosing which record fields to use by origin and styling the status label from the
 * status code. For origin 2 it also asks the view model for the fiat list, and the observer in
 * startObserve then rewrites the pay amount and price rows using the matching fiat's symbol.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.frame.util.CopyUtil
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditRecordBean
import com.dornebex.mark.model_trade.bank.viewmodel.CreditPurchaseCurrencyViewModel
import com.dornebex.mark.model_trade.databinding.ActivityBankRecordDetailBinding

import app.decimal.DecimalUtils
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.resource.TimeUtils
import app.tracking.SensorsHelper

import unnamed.click
import unnamed.gone
import unnamed.visible

class BankRecordDetailActivity : BaseVMActivity<CreditPurchaseCurrencyViewModel>() {

    // Record type, selects which fields of the record are shown
    private val origin: Int by extraDelegate(EXTRA_ORIGIN, 2)

    /**
     * Record sent by startActivity; when the extra is absent it is null, and initData skips
     * filling every view.
     */
    private val recordBean: CreditRecordBean? by extraDelegate(EXTRA_DATA)

    companion object {

        private const val EXTRA_DATA = "data"

        private const val EXTRA_ORIGIN = "origin"

        // Writes both extras under the same keys the delegated properties read; a launch that
        // leaves out the origin extra gets the default of 2.
        fun startActivity(context: Activity, creditRecordBean: CreditRecordBean, origin: Int) {
            with(Intent(context, BankRecordDetailActivity::class.java)) {
                putExtra(EXTRA_DATA, creditRecordBean)
                putExtra(EXTRA_ORIGIN, origin)
                context.startActivity(this)
            }
        }
    }


    /**
     * Created by the delegate and handed to the base class through provideViewBinding, so every
     * binding access below goes through this one instance.
     */
    private val binding by ActivityViewBindingDelegate(ActivityBankRecordDetailBinding::class.java)

    override fun provideViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.order_detail))
    }

    override fun initData() {
        binding.run {
            recordBean?.run {

                ImageLoadUtils.loadImage(ivChannel, channelIcon)
                // Origin 2 reads the target and source fields, 3 reads crypto and fiat, and any
                // other value, for example 5, falls to the last branch, which reads currency and
                // amount and hides the pay and price rows.
                when (origin) {
                    2 -> {
                        // The callback is empty; for this origin the pay and price rows set below
                        // are replaced by the startObserve observer if fiatData emits a fiat whose
                        // code matches source.
                        mViewModel?.getFiatList {
                        }
                        ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(target))
                        val currency = CurrencyUtil.getCurrencyName(target)
                        Applanga.r(tvCurrency, currency)
                        Applanga.r(tvOrderNum, order_id)
                        itemTime.setValue(TimeUtils.formatMinuteFromSeconds(created_at))
                        itemAmount.setValue("$target_amount $currency")
                        itemPayAmount.setValue("${DecimalUtils.formatGrouped(source_amount)} $source")
                        itemPrice.setValue("${DecimalUtils.formatGrouped(price)} $source")
                        // This origin never shows the IMAD row, whatever imad holds.
                        rlIMAD.gone()
                    }
                    3 -> {
                        ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(crypto))
                        val currency = CurrencyUtil.getCurrencyName(crypto)
                        Applanga.r(tvCurrency, currency)
                        Applanga.r(tvOrderNum, order_id)
                        itemTime.setValue(TimeUtils.formatMinuteFromSeconds(created_at))
                        itemAmount.setValue("$target_amount $currency")
                        itemAmount.setValue("$crypto_amount $currency")
                        itemPayAmount.setValue("${DecimalUtils.formatGrouped(fiat_amount)} $fiat")
                        itemPrice.setValue("${DecimalUtils.formatGrouped(price)} $fiat")
                        // The IMAD row is shown only for a non-empty imad, so the copy listener on
                        // tvIMADValue has text only in that case.
                        if (imad.isNullOrEmpty()) {
                            rlIMAD.gone()
                        } else {
                            rlIMAD.visible()
                            Applanga.r(tvIMADValue, imad)
                        }
                    }
                    else -> {
                        itemPayAmount.gone()
                        itemPrice.gone()
                        ImageLoadUtils.loadImage(ivIcon, CurrencyUtil.getCurrencySymbol(currency))
                        val currencyName = CurrencyUtil.getCurrencyName(currency)
                        Applanga.r(tvCurrency, currencyName)
                        // This branch shows the record's id as the order number instead of
                        // order_id, and that is what the order number copy action will copy.
                        Applanga.r(tvOrderNum, id)
                        itemTime.setValue(TimeUtils.formatMinuteFromSeconds(created_at))
                        itemAmount.setValue("${NumberUtil.formatShowAmount(amount)} $currency")
                        if (imad.isNullOrEmpty()) {
                            rlIMAD.gone()
                        } else {
                            rlIMAD.visible()
                            Applanga.r(tvIMADValue, imad)
                        }
                    }
                }
                // Status "1" maps to pending and "2" to completed; any other value, null included,
                // shows the failed text, background and color, packed as text, drawable and color
                // and applied in that order below.
                when (status) {
                    "1" -> Triple(
                        ResourceUtil.getString(R.string.pending),
                        ResourceUtil.getDrawable(R.drawable.bg_record_pending),
                        ResourceUtil.getColor(R.color.textColor999)
                    )

                    "2" -> Triple(
                        ResourceUtil.getString(R.string.completed),
                        ResourceUtil.getDrawable(R.drawable.bg_record_complete),
                        ResourceUtil.getColor(R.color.textColorBlue)
                    )

                    else -> Triple(
                        ResourceUtil.getString(R.string.failed),
                        ResourceUtil.getDrawable(R.drawable.bg_record_failed),
                        ResourceUtil.getColor(R.color.textColorRed)
                    )
                }.run {
                    Applanga.r(binding.tvStatus, first)
                    binding.tvStatus.background = second

                    binding.tvStatus.setTextColor(third)
                }
            }

        }
    }

    override fun setListener() {
        binding.run {
            click(tvService) {
                SupportHelper.openChat(this@BankRecordDetailActivity)
                // Reports the tap to the tracking helper after opening the support chat.
                SensorsHelper.clickLineEarnButtonResult("")
            }

            click(tvIMADTitle) {
                CommonDialog()
                    .setTitle(ResourceUtil.getString(R.string.bank_imad_dialog_title))
                    .setContent(ResourceUtil.getString(R.string.bank_imad_dialog_content))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it))
                    .show(supportFragmentManager)
            }

            // Copies whatever tvOrderNum shows at tap time, so the result follows the branch
            // initData took.
            click(tvOrderNum)
            {
                CopyUtil.copyString(
                    this@BankRecordDetailActivity,
                    tvOrderNum.text.toString(),
                    ResourceUtil.getString(R.string.copy_success)
                )
            }

            click(tvIMADValue)
            {
                CopyUtil.copyString(
                    this@BankRecordDetailActivity,
                    tvIMADValue.text.toString(),
                    ResourceUtil.getString(R.string.copy_success)
                )
            }

        }
    }

    /**
     * Tells the base class which view model type to create for mViewModel.
     */
    override fun providerVMClass(): Class<CreditPurchaseCurrencyViewModel> {
        return CreditPurchaseCurrencyViewModel::class.java
    }

    override fun startObserve() {
        super.startObserve()
        // Checks each emitted fiat against the record's source and, on a match, writes the symbol
        // directly before the formatted number with no space, replacing the code-suffixed text
        // from initData; with no match the rows keep that earlier text.
        mViewModel?.fiatData?.observe(this) {
            it.forEach { fiatBean ->
                if (fiatBean.fiat == recordBean?.source) {
                    binding.itemPayAmount.setValue("${fiatBean.symbol}${DecimalUtils.formatGrouped(recordBean?.source_amount)}")
                    binding.itemPrice.setValue("${fiatBean.symbol}${DecimalUtils.formatGrouped(recordBean?.price)}")
                }
            }
        }
    }

    /**
     * Passes the base context through Applanga.u before the superclass stores it, so this must
     * stay in attachBaseContext.
     */
    override fun attachBaseContext(context: Context) {
        //Applanga 翻译组件
        super.attachBaseContext(Applanga.u(context))
    }

}
