/*
 * Shows an order-detail form for a trading summary and asks the view model for that summary to be
 * sent to the email entered. startActivity passes a SummaryBean in the "data" extra. initView
 * reads it back to fill the email field, and the confirm handler and success callback read it
 * again. The success and error lambdas are handed to getTradeSummaryDetail as callbacks. Each of
 * them hides the loading indicator that the confirm handler shows before the request. Success
 * opens TradeSummaryResultActivity with either the original bean or the returned string, depending
 * on whether that string is empty.
 */
package com.dornebex.mark.model_trade.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.Html
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.CheckUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityTradingSummaryDetailBinding
import com.dornebex.mark.model_trade.model.SummaryBean
import com.dornebex.mark.model_trade.viewmodel.TradeSummaryViewModel
import unnamed.click

@Route(path = "/model_trade/TradeSummarydetailActivity")
class TradeSummarydetailActivity : BaseVMActivity<TradeSummaryViewModel>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Activity, summaryBean: SummaryBean) {
            val intent = Intent(context, TradeSummarydetailActivity::class.java)
            // The key "data" must match the three reads of the extra in this class, or they get
            // null.
            intent.putExtra("data", summaryBean)
            context.startActivity(intent)
        }
    }

    val viewBinding by ActivityViewBindingDelegate(ActivityTradingSummaryDetailBinding::class.java)

    lateinit var summaryBean: SummaryBean

    override fun getStatusBarColor(): Int = getColor(R.color.bgLight)

    override fun isDarkStatusBar(): Boolean = false

    override fun initView() {
        setPageTitle(Applanga.d(this, com.dornebex.mark.model_trade.R.string.order_detail))
        // The cast throws when the extra is missing or of another type, so this screen has to be
        // launched with a SummaryBean, as startActivity does.
        summaryBean = intent.getParcelableExtra<Parcelable>("data") as SummaryBean
        // The localized string is parsed as HTML so any markup in it shows as formatting in
        // tvValue.
        Applanga.r(viewBinding.tvValue, Html.fromHtml(Applanga.d(this, com.dornebex.mark.model_trade.R.string.trade_summary_order_detail)))
        viewBinding.tvMail.content = summaryBean.email
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun providerVMClass(): Class<TradeSummaryViewModel> = TradeSummaryViewModel::class.java

    override fun setListener() {
        // The keyboard's Done action runs the same path as tapping confirm; other actions return
        // false so the system handles them as usual.
        viewBinding.tvMail.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewBinding.tvConfirm.performClick()
                true
            } else {
                false
            }
        }
        viewBinding.tvConfirm.click {
            val email = viewBinding.tvMail.content
            // An empty or badly formed email stops here with a toast, before showLoading, so
            // nothing needs dismissing.
            if (TextUtils.isEmpty(email) || !CheckUtil.isEmailValid(email)) {
                ToastUtil.showToast(
                    this@TradeSummarydetailActivity,
                    Applanga.d(this@TradeSummarydetailActivity, com.dornebex.mark.model_trade.R.string.confirm_your_email_address)
                )
                return@click
            }
            showLoading()
            // The request takes the period, the type as a string, both currencies and the typed
            // email from the bean in the intent.
            intent.getParcelableExtra<SummaryBean>("data")?.let { summaryBean ->
                mViewModel?.getTradeSummaryDetail(
                    startTime = summaryBean.start_at,
                    endTime = summaryBean.end_at,
                    summaryBean.type.toString(),
                    summaryBean.payment_currency,
                    summaryBean.purchase_currency,
                    email,
                    success = success,
                    error = error
                )
            }
        }
    }

    /**
     * This is the failure callback: it hides the loading indicator and shows the message it was
     * given as a toast.
     */
    var error: (String) -> Unit = {
        dismissLoading()
        ToastUtil.showToast(this, it)
    }

    /**
     * An empty result counts as a failure: for "" the result page gets the bean and an empty
     * string, while for a non-empty string such as "abc" it gets null and "abc". In both cases the
     * typed email is passed along.
     */
    var success: (String) -> Unit = {
        val email = viewBinding.tvMail.content
        if (TextUtils.isEmpty(it)) {
            ToastUtil.showToast(
                this,
                "Request failed."
            )
            val summaryBean: SummaryBean? = intent.getParcelableExtra("data")
            TradeSummaryResultActivity.startActivity(
                context = this,
                summaryBean,
                "",
                email
            )
        } else {
            TradeSummaryResultActivity.startActivity(
                context = this,
                null,
                it,
                email
            )
        }
        dismissLoading()
    }

    /**
     * The framework is given the context returned by Applanga.u instead of newBase.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase))
    }

}
