/*
 * Shows one credit purchase record passed in through the intent: its order number, time, amounts,
 * price, channel icon and a colored status badge. The origin extra decides which pair of fields
 * drives the display. Zero uses target and source, and any other value uses crypto and fiat.
 * initData fills the views from the record. Later, the fiatData observer in startObserve rewrites
 * the pay amount and price with the symbol of the fiat that matches the record's source.
 */
package com.dornebex.mark.model_trade.bank.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import app.decimal.formatGrouped
import app.event.EventReporter
import app.resource.CurrencyUtil
import app.resource.ImageLoadUtils
import app.resource.ResourceUtil
import app.resource.SupportHelper
import app.resource.TimeUtils
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.bank.model.CreditRecordBean
import com.dornebex.mark.model_trade.bank.viewmodel.CreditPurchaseCurrencyViewModel
import com.dornebex.mark.model_trade.databinding.ActivityCreditRecordDetailBinding
import unnamed.click

/**
 * 订单详情
 */
class CreditRecordDetailActivity : BaseVMActivity<CreditPurchaseCurrencyViewModel>() {
    /**
     * Read from the "data" extra written by startActivity below; when it is null, initData leaves
     * every field and the status badge unset.
     */
    private val recordBean: CreditRecordBean? by extraDelegate("data")
    /**
     * Falls back to 0 when the extra is absent, which selects the target/source branch in
     * initData.
     */
    private val origin: Int by extraDelegate("origin", 0)

    private val binding by ActivityViewBindingDelegate(ActivityCreditRecordDetailBinding::class.java)

    override fun initData() {
        // The callback is empty, so any effect of this request on the page comes through the
        // fiatData observer registered in startObserve.
        mViewModel?.getFiatList {  }
        recordBean?.let {
            ImageLoadUtils.loadImage(binding.ivChannel, it.channelIcon)
            if (origin == 0) {
                ImageLoadUtils.loadImage(binding.ivIcon, CurrencyUtil.getCurrencySymbol(it.target))
                val targetName = CurrencyUtil.getCurrencyName(it.target)
                Applanga.r(binding.tvCurrency, targetName)
                binding.itemOrderNum.setValue(it.order_id)
                binding.itemTime.setValue(TimeUtils.formatMinuteFromSeconds(it.created_at))
                binding.itemAmount.setValue("${it.target_amount} $targetName")
                // Here the pay amount and price get grouped digits with the source code appended.
                // If the fiat list later returns an entry whose fiat equals source, the observer
                // replaces both with the symbol placed in front instead.
                binding.itemPayAmount.setValue("${it.source_amount.formatGrouped()} ${it.source}")
                binding.itemPrice.setValue("${it.price.formatGrouped()} ${it.source}")
            } else {
                ImageLoadUtils.loadImage(binding.ivIcon, CurrencyUtil.getCurrencySymbol(it.crypto))
                val targetName = CurrencyUtil.getCurrencyName(it.crypto)
                Applanga.r(binding.tvCurrency, targetName)
                binding.itemOrderNum.setValue(it.order_id)
                binding.itemTime.setValue(TimeUtils.formatMinuteFromSeconds(it.created_at))
                binding.itemAmount.setValue("${it.target_amount} $targetName")
                binding.itemAmount.setValue("${it.crypto_amount} $targetName")
                binding.itemPayAmount.setValue("${it.fiat_amount.formatGrouped()} ${it.fiat}")
                binding.itemPrice.setValue("${it.price.formatGrouped()} ${it.fiat}")
            }

            // Status "1" maps to pending and "2" to completed. Every other value, unknown codes
            // included, falls to failed. Each case yields text, background and text color as one
            // Triple destructured here.
            var (statusStr, bg, color) = when(it.status) {
                "1" -> {
                    //待完成
                    Triple(ResourceUtil.getString(R.string.pending), ResourceUtil.getDrawable(R.drawable.bg_record_pending), ResourceUtil.getColor(R.color.textColor999))
                }
                "2" -> {
                    //已完成
                    Triple(ResourceUtil.getString(R.string.completed), ResourceUtil.getDrawable(R.drawable.bg_record_complete), ResourceUtil.getColor(R.color.textColorBlue))
                }
                else ->{
                    //已失败
                    Triple(ResourceUtil.getString(R.string.failed), ResourceUtil.getDrawable(R.drawable.bg_record_failed), ResourceUtil.getColor(R.color.textColorRed))
                }
            }

            Applanga.r(binding.tvStatus, statusStr)
            binding.tvStatus.background = bg
            binding.tvStatus.setTextColor(color)
        }
    }

    override fun initView() {
        setPageTitle(ResourceUtil.getString(R.string.order_detail))
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass(): Class<CreditPurchaseCurrencyViewModel> {
        return CreditPurchaseCurrencyViewModel::class.java
    }

    override fun setListener() {
        // Tapping the service text opens the support chat from this activity and then sends a
        // report.
        binding.tvService.click {
            SupportHelper.openChat(this)
            EventReporter.report("")
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Every entry whose fiat equals the record's source rewrites the pay amount and price, so
        // with duplicate matches the last one wins; the match uses source even when origin picked
        // the fiat fields for display.
        mViewModel?.fiatData?.observe(this) {
            it.forEach { fiatBean ->
                if (fiatBean.fiat == recordBean?.source){
                    binding.itemPayAmount.setValue("${fiatBean.symbol}${recordBean?.source_amount.formatGrouped()}")
                    val price = recordBean?.price
                    binding.itemPrice.setValue("${fiatBean.symbol}${price.formatGrouped()}")
                }
            }
        }
    }

    /**
     * 支持语言切换
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(Applanga.u(base))
    }

    companion object {
        /**
         * The "data" and "origin" keys must match the extraDelegate keys above, or the page opens
         * with no record and origin 0.
         */
        fun startActivity(context: Activity, creditRecordBean: CreditRecordBean, origin: Int) {
            val intent = Intent(context, CreditRecordDetailActivity::class.java)
            intent.putExtra("data", creditRecordBean)
            intent.putExtra("origin", origin)
            context.startActivity(intent)
        }
    }

}
