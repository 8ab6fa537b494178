/*
 * Shows a rebate summary screen with a monthly amount, a total amount and a perpetual rebate
 * percentage. Each value is filled in when the view model's LiveData emits. initData starts the
 * config request and the summary request, and the loading indicator it shows is dismissed only
 * from the summary callback. The back icon closes the screen, and the check-info label opens the
 * rebate order list.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.utils.NumberUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityExchangeRebateHomeBinding
import com.dornebex.mark.model_trade.viewmodel.RebateHomeViewModel
import app.decimal.AmountFormat
import app.resource.StatusBarUtils
import unnamed.click

class ExchangeRebateHomeActivity : BaseVMActivity<RebateHomeViewModel>() {

    companion object {
        /**
         * The launcher takes an Activity rather than any Context, so starting the screen needs no
         * new-task flag.
         */
        fun startActivity(context: Activity) {
            val intent = Intent(context, ExchangeRebateHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityExchangeRebateHomeBinding::class.java)

    override fun providerVMClass(): Class<RebateHomeViewModel> = RebateHomeViewModel::class.java

    override fun initView() {
        StatusBarUtils.setTranslucentStatusBar(this)
        setTitleBarGone()

        val defaultsString = SpannableString(Applanga.d(this, R.string.what_is_trade_rebate))
        // The underline covers the whole string, from index 0 to its length.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing over text inserted at either end.
        defaultsString.setSpan(UnderlineSpan(), 0, defaultsString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        Applanga.r(binding.whatRebateTV, defaultsString);
        binding.whatRebateTV.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun setListener() {
        binding.ivBack.click {
            finish()
        }
        binding.checkInfoTV.click {
            ExchangeRebateListActivity.startActivity(this)
        }

        // Both observers are tied to this activity's lifecycle, and if mViewModel is null nothing
        // is observed. Each amount gets a "$" prefix and is formatted to 2 decimal places.
        mViewModel?.recordData?.observe(this) {
            Applanga.r(binding.monthValueTV, "$"+AmountFormat.formatOrZero(
                it.monthly_rebate,
                2
            ))
            Applanga.r(binding.totalValueTV, "$"+AmountFormat.formatOrZero(
                it.total_rebate,
                2
            ))
        }

        // The percentage comes from the config LiveData, independently of the summary amounts.
        mViewModel?.configData?.observe(this) {
            Applanga.r(binding.perpProportionValueTV,
                NumberUtil.getRate(it.u_futures_rebate_percent, true))
        }
    }

    override fun initData() {
        // The config request has no callback here, so the loading indicator stays up until the
        // summary callback runs, however the config call ends.
        mViewModel?.apply {
            showLoading()
            getOKRebateConfig()
            getOKRebateSummary {
                dismissLoading()
            }
        }
    }
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase));
    }
    override fun isDarkStatusBar(): Boolean = true
}
