/*
 * Shows the outcome of a trade summary request: a non-empty pw string means success and reveals
 * the value with a copy action, while an empty one shows a failed state with a resend button. pw
 * is the only state, and it is shared by update, the success callback and the btnGo handler.
 * startActivity fills the "content", "email" and optional "data" extras that initView and the
 * retry read. A retry sends the SummaryBean fields and email to the view model. Its success
 * callback replaces pw and redraws the screen; its error callback only hides the loading state and
 * shows a toast.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.frame.ActivityCollector
import com.dornebex.frame.util.CopyUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradingSummaryResultBinding
import com.dornebex.mark.model_trade.model.SummaryBean
import com.dornebex.mark.model_trade.viewmodel.TradeSummaryViewModel
import unnamed.click
import unnamed.gone
import unnamed.visible

class TradeSummaryResultActivity : BaseVMActivity<TradeSummaryViewModel>() {
    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    private var pw = ""
    val viewBinding: ActivityTradingSummaryResultBinding by ActivityViewBindingDelegate(
        ActivityTradingSummaryResultBinding::class.java
    )


    override fun initView() {
        // startActivity always supplies "content", and an empty value selects the failed layout in
        // update.
        pw = intent.getStringExtra("content").toString()
        update()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    /**
     * Redraws the screen from pw alone. Each branch sets every view it toggles, so calling it
     * again after a successful retry turns the failed layout into the success layout.
     */
    private fun update() {
        Applanga.r(viewBinding.filePWNoticeTV, Applanga.d(this, R.string.trade_summary_pw_tip))
        if (TextUtils.isEmpty(pw)) {
            viewBinding.statusIV.setImageResource(R.drawable.ic_status_failed)
            Applanga.r(viewBinding.statusTV, Applanga.d(this, R.string.send_failed))
            viewBinding.filePWTV.gone()
            viewBinding.filePWNoticeTV.gone()
            viewBinding.PWTV.gone()
            viewBinding.copyTV.gone()
            Applanga.r(viewBinding.btnGo, Applanga.d(this, R.string.resend))
        } else {
            viewBinding.statusIV.setImageResource(R.drawable.ic_status_success)
            Applanga.r(viewBinding.statusTV, Applanga.d(this, R.string.send_success))
            viewBinding.filePWTV.visible()
            viewBinding.filePWNoticeTV.visible()
            viewBinding.PWTV.visible()
            Applanga.r(viewBinding.PWTV, pw)
            viewBinding.copyTV.visible()
            Applanga.r(viewBinding.btnGo, Applanga.d(this, R.string.got_it))
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    var error: (String) -> Unit = { it: String ->
        dismissLoading()
        ToastUtil.showToast(this@TradeSummaryResultActivity, it)
    }
    /**
     * An empty response counts as a failure and leaves pw and the failed layout unchanged. Loading
     * is dismissed in both branches.
     */
    var success: (String) -> Unit = { it: String ->
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(this, "Request failed.")
        } else {
            // After pw is set, update shows the value and btnGo switches from resend to got it.
            pw = it
            update()
        }
        dismissLoading()
    }

    override fun setListener() {
        // What the button does depends on pw: an empty pw retries the request, and a non-empty pw
        // leaves the flow.
        viewBinding.btnGo.click {
            if (TextUtils.isEmpty(pw)) {
                // If no "data" extra was passed, the tap does nothing and no loading is shown.
                intent.getParcelableExtra<SummaryBean>("data")?.let {
                    showLoading()
                    mViewModel?.getTradeSummaryDetail(
                        it.start_at,
                        it.end_at,
                        it.type.toString(),
                        it.payment_currency,
                        it.purchase_currency,
                        intent.getStringExtra("email").toString(),
                        success,
                        error
                    )
                }
            } else {
                // Closes the two earlier summary screens by class before finishing this one.
                ActivityCollector.finishActivity(TradeSummarydetailActivity::class.java)
                ActivityCollector.finishActivity(TradeSummaryValueActivity::class.java)
                finish()
            }
        }
        viewBinding.copyTV.click {
            // Copies the text shown in PWTV, which update sets to pw on success.
            CopyUtil.copyString(
                this@TradeSummaryResultActivity,
                viewBinding.PWTV.text.toString(),
                Applanga.d(this@TradeSummaryResultActivity, R.string.copy_success)
            )
        }
    }

    companion object {
        @JvmStatic
        fun startActivity(
            context: Activity,
            summaryBean: SummaryBean?,
            pw: String,
            mail: String
        ) {
            val intent = Intent(
                context,
                TradeSummaryResultActivity::class.java
            )
            intent.putExtra("content", pw)
            intent.putExtra("email", mail)
            // "data" is added only for a non-null bean, and without it the retry button has no
            // effect.
            summaryBean?.let {
                intent.putExtra("data", it)
            }
            context.startActivity(intent)
        }
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(Applanga.u(context))
    }
}
