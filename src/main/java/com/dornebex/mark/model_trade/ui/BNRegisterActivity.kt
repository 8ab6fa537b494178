/*
 * Runs a five-question quiz that must be answered correctly before the user continues, plus
 * agreement links and an agreement checkbox. initView builds the agreement text with two clickable
 * segments: one opens the broker agreement page, the other shows the risk-tips dialog. setListener
 * makes each question's checkboxes behave as a radio group and shows right or wrong feedback at
 * once. checkAnswer checks all five questions again, marks each one and scrolls to the first that
 * fails. The finish callback receives the upload outcome and either opens a result screen and
 * closes this one, or shows the message.
 */
package com.dornebex.mark.model_trade.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonAgreementDialog
import com.dornebex.mark.common_base.ui.AgreementWebActivity
import com.dornebex.mark.model_trade.R
import com.dornebex.mark.model_trade.databinding.ActivityRegisterBnBinding
import com.dornebex.mark.model_trade.viewmodel.BNRigisterViewModel
import app.core.AppConfigHelper
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * 用户问卷调查
 */
@Route(path = "/model_trade/BNRegisterActivity")
class BNRegisterActivity : BaseVMActivity<BNRigisterViewModel>() {

    /**
     * Every view lookup in this class goes through this binding, and provideViewBinding hands the
     * same instance to the base class. The layout must therefore contain all question rows,
     * checkboxes, tips, titles, the scroll view and the agreement text used below.
     */
    private val mBinding by ActivityViewBindingDelegate(ActivityRegisterBnBinding::class.java)

    // Result callback of the answer upload: message and success flag
    var finish: (String, Boolean) -> Unit = fun(msg: String, success: Boolean) {
        // The loading indicator is dismissed on both outcomes. On failure the Activity stays open
        // and the given message is shown as a toast, so the user can try again.
        dismissLoading()
        if (success) {
            // The boolean extra "type" picks the result screen. The companion startActivity never
            // puts this extra, so launches through that helper default to false and reach
            // BNRegisterResultActivity.
            if (intent.getBooleanExtra("type", false)) {
                PersonTradeRegisterResultActivity.startActivity(this, false)
            } else {
                BNRegisterResultActivity.startActivity(this)
            }
            // Inside this anonymous function, the call with no arguments resolves to
            // Activity.finish(), not to this property, which takes two arguments.
            finish()
        } else {
            ToastUtil.showToast(msg)
        }
    }

    override fun providerVMClass() = BNRigisterViewModel::class.java

    override fun provideViewBinding(): ViewBinding = mBinding


    override fun initView() {
        setPageTitle(R.string.bn_register_title)
        val agreementString = Applanga.d(this, R.string.bn_register_agreement)
        // The agreement string must carry four '#' markers around two link segments. Each marker
        // is found in the text left after the previous one is removed, so the indexes are already
        // positions in the cleaned text. E.g. "Read #A# and #B#" gives idx=5, idx1=6, idx2=11 and
        // idx3=12 over "Read A and B", so the spans cover "A" and "B".
        val idx = agreementString.indexOf("#")
        // With fewer than four markers, indexOf returns -1 and replaceRange throws
        // IndexOutOfBoundsException.
        var finalText = agreementString.replaceRange(idx, idx + 1, "")
        val idx1 = finalText.indexOf("#")
        finalText = finalText.replaceRange(idx1, idx1 + 1, "")
        val idx2 = finalText.indexOf("#")
        finalText = finalText.replaceRange(idx2, idx2 + 1, "")
        val idx3 = finalText.indexOf("#")
        finalText = finalText.replaceRange(idx3, idx3 + 1, "")
        val spannableString = SpannableString(finalText)
        val colorSpan = ForegroundColorSpan(
            resources.getColor(R.color.textColor_1c2526)
        )
        // [idx, idx1) is the first marked segment. EXCLUSIVE_EXCLUSIVE keeps text inserted at
        // either edge outside the span.
        spannableString.setSpan(colorSpan, idx, idx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the broker agreement page with the custom_known title. Unlike checkbox2,
                // this path does not wait for a result.
                AgreementWebActivity.startActivity(
                    this@BNRegisterActivity,
                    AppConfigHelper.brokerAgreementUrl(),
                    Applanga.d(this@BNRegisterActivity, R.string.custom_known)
                )
            }

            // Not calling super skips ClickableSpan's default link color and underline, so the
            // ForegroundColorSpan color stays visible.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, idx, idx1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        StringSpanUtil.setUnderLineSpan(spannableString, idx, idx1)
        val colorSpan1 = ForegroundColorSpan(
            resources.getColor(R.color.textColor_1c2526)
        )
        // [idx2, idx3) is the second marked segment, styled and underlined the same way as the
        // first.
        spannableString.setSpan(colorSpan1, idx2, idx3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // goto dialog agreement
                    val agreementDialog = CommonAgreementDialog(BNRegisterActivityInitViewOnClickClosure2x1())
                        .setTitle(
                            Applanga.d(
                                this@BNRegisterActivity,
                                R.string.ok_investment_consulting_agreement
                            )
                        )
                    // Shows the same risk-tips dialog that onActivityResult shows, but without
                    // going through the agreement page first.
                    agreementDialog.showDialog(
                        supportFragmentManager, AppConfigHelper.brokerRiskTips(), false
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, idx2, idx3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        StringSpanUtil.setUnderLineSpan(spannableString, idx2, idx3)
        Applanga.r(mBinding.noPushTV, spannableString)
        // LinkMovementMethod routes touches on the TextView to the ClickableSpans; without it,
        // neither onClick fires.
        mBinding.noPushTV.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background that LinkMovementMethod paints over a
        // pressed span.
        mBinding.noPushTV.highlightColor = Color.TRANSPARENT
        mBinding.tvContinue.isSelected = true
    }

    /**
     * Nothing is loaded when the screen opens; answers are judged only locally by checkAnswer and
     * the checkbox listeners.
     */
    override fun initData() {

    }

    override fun setListener() {
        mBinding.llQ11.click(BNRegisterActivitySetListenerClosure1x1(mBinding))
        mBinding.llQ12.click(BNRegisterActivitySetListenerClosure1x2(mBinding))
        mBinding.llQ21.click(BNRegisterActivitySetListenerClosure1x3(mBinding))
        mBinding.llQ22.click(BNRegisterActivitySetListenerClosure1x4(mBinding))
        mBinding.llQ31.click(BNRegisterActivitySetListenerClosure1x5(mBinding))
        mBinding.llQ32.click(BNRegisterActivitySetListenerClosure1x6(mBinding))
        mBinding.llQ41.click(BNRegisterActivitySetListenerClosure1x7(mBinding))
        mBinding.llQ42.click(BNRegisterActivitySetListenerClosure1x8(mBinding))
        mBinding.llQ51.click(BNRegisterActivitySetListenerClosure1x9(mBinding))
        mBinding.llQ52.click(BNRegisterActivitySetListenerClosure1x10(mBinding))
        mBinding.llQ53.click(BNRegisterActivitySetListenerClosure1x11(mBinding))
        // Each question's checkboxes act as a radio group: checking one clears its siblings and
        // shows or hides the error tip at once. The right answers match checkAnswer: Q1 first, Q2
        // second, Q3 first, Q4 first, Q5 second. Only the checked=true branch does anything, so
        // clearing a sibling re-enters its listener without effect. Unchecking a box by hand
        // leaves the tip as it was.
        mBinding.checkboxQ11.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ12.isChecked = false
                mBinding.q1TipTV.gone()
                mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        mBinding.checkboxQ12.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ11.isChecked = false
                mBinding.q1TipTV.visible()
                // A wrong answer writes the error text into the tip, replacing any "select" prompt
                // that checkAnswer put there.
                Applanga.r(mBinding.q1TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        // For Q2 the first option is the wrong one.
        mBinding.checkboxQ21.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ22.isChecked = false
                mBinding.q2TipTV.visible()
                Applanga.r(mBinding.q2TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        mBinding.checkboxQ22.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ21.isChecked = false
                mBinding.q2TipTV.gone()
                mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        mBinding.checkboxQ31.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ32.isChecked = false
                mBinding.q3TipTV.gone()
                mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        mBinding.checkboxQ32.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ31.isChecked = false
                mBinding.q3TipTV.visible()
                Applanga.r(mBinding.q3TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        mBinding.checkboxQ41.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ42.isChecked = false
                mBinding.q4TipTv.gone()
                mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        mBinding.checkboxQ42.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ41.isChecked = false
                mBinding.q4TipTv.visible()
                Applanga.r(mBinding.q4TipTv, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        // Q5 has three options, so each listener clears the other two; options one and three both
        // count as wrong.
        mBinding.checkboxQ51.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ52.isChecked = false
                mBinding.checkboxQ53.isChecked = false
                mBinding.q5TipTV.visible()
                Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        mBinding.checkboxQ52.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ51.isChecked = false
                mBinding.checkboxQ53.isChecked = false
                mBinding.q5TipTV.gone()
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        mBinding.checkboxQ53.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ51.isChecked = false
                mBinding.checkboxQ52.isChecked = false
                mBinding.q5TipTV.visible()
                Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        mBinding.tvContinue.click(BNRegisterActivitySetListenerClosure1x23(mBinding, this))
        // Only the change to checked opens the agreement page; unchecking does nothing here. A
        // RESULT_OK from that page comes back through onActivityResult.
        mBinding.checkbox2.click {
            if (it.isChecked) {
                AgreementWebActivity.startActivityForResult(
                    this,
                    AppConfigHelper.brokerAgreementUrl(),
                    Applanga.d(this, R.string.custom_known)
                )
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // This runs before onCreate, so the wrapped context is in place before any resource or
        // view of this Activity is loaded.
        super.attachBaseContext(Applanga.u(newBase))
    }

    companion object {
        /**
         * A null context is accepted and starts nothing.
         */
        fun startActivity(context: Context?) {
            val intent = Intent(context, BNRegisterActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 3061 with RESULT_OK is handled; every other result is ignored and no
        // dialog appears.
        if (requestCode == 3061 && resultCode == RESULT_OK) {
            // 显示风险协议
            val agreementDialog = CommonAgreementDialog(BNRegisterActivityOnActivityResultClosure())
                .setTitle(Applanga.d(this, R.string.ok_investment_consulting_agreement))
            agreementDialog.showDialog(
                getSupportFragmentManager(), AppConfigHelper.brokerRiskTips(), false
            )
        }
    }

    /**
     * Returns true only when all five questions have their correct option checked; checkbox2 is
     * not read. Every question is evaluated even after an earlier one fails, so each tip and title
     * is refreshed in a single pass.
     */
    internal fun checkAnswer(): Boolean {
        var boo = true
        // Holds the first failing question block. Later failures set it only while it is still
        // null, so the scroll goes to the topmost problem.
        var needScrollY: View? = null
        // q1
        if (mBinding.checkboxQ11.isChecked.not() && mBinding.checkboxQ12.isChecked.not()) {
            mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q1TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q1TipTV.visible()
            // Q1 is evaluated first, so it is assigned without the null check the later questions
            // use.
            needScrollY = mBinding.llq1
            boo = false
        } else {
            if (mBinding.checkboxQ11.isChecked) {
                mBinding.q1TipTV.gone()
                mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorBody))
            } else {
                mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorError))
                Applanga.r(mBinding.q1TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q1TipTV.visible()
                needScrollY = mBinding.llq1
                boo = false
            }
        }
        // q2
        if (mBinding.checkboxQ21.isChecked.not() && mBinding.checkboxQ22.isChecked.not()) {
            mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q2TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q2TipTV.visible()
            if (needScrollY == null) {
                needScrollY = mBinding.llq2
            }
            boo = false
        } else {
            // For Q2 the second option is the correct one, unlike Q1, Q3 and Q4.
            if (mBinding.checkboxQ22.isChecked) {
                mBinding.q2TipTV.gone()
                mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorBody))
            } else {
                mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorError))
                Applanga.r(mBinding.q2TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q2TipTV.visible()
                if (needScrollY == null) {
                    needScrollY = mBinding.llq2
                }
                boo = false
            }
        }
        // q3
        if (mBinding.checkboxQ31.isChecked.not() && mBinding.checkboxQ32.isChecked.not()) {
            mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q3TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q3TipTV.visible()
            if (needScrollY == null) {
                needScrollY = mBinding.llq3
            }
            boo = false
        } else {
            if (mBinding.checkboxQ31.isChecked) {
                mBinding.q3TipTV.gone()
                mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorBody))
            } else {
                mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorError))
                Applanga.r(mBinding.q3TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q3TipTV.visible()
                if (needScrollY == null) {
                    needScrollY = mBinding.llq3
                }
                boo = false
            }
        }
        // q4
        if (mBinding.checkboxQ41.isChecked.not() && mBinding.checkboxQ42.isChecked.not()) {
            mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q4TipTv, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q4TipTv.visible()
            if (needScrollY == null) {
                needScrollY = mBinding.llq4
            }
            boo = false
        } else {
            if (mBinding.checkboxQ41.isChecked) {
                mBinding.q4TipTv.gone()
                mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorBody))
            } else {
                mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorError))
                Applanga.r(mBinding.q4TipTv, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q4TipTv.visible()
                if (needScrollY == null) {
                    needScrollY = mBinding.llq4
                }
                boo = false
            }
        }
        // q5
        if (mBinding.checkboxQ51.isChecked.not() && mBinding.checkboxQ52.isChecked.not() && mBinding.checkboxQ53.isChecked.not()) {
            mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q5TipTV.visible()
            if (needScrollY == null) {
                needScrollY = mBinding.llq5
            }
            boo = false
        } else {
            // Any checked box other than checkboxQ52 makes Q5 wrong.
            if (mBinding.checkboxQ52.isChecked) {
                mBinding.q5TipTV.gone()
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorBody))
            } else {
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
                Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q5TipTV.visible()
                if (needScrollY == null) {
                    needScrollY = mBinding.llq5
                }
                boo = false
            }
        }
        needScrollY?.let { nonNullNeedScrollY ->
            val array = IntArray(2)
            nonNullNeedScrollY.getLocationOnScreen(array)
            // The scroll position is set to the failing block's top offset; x stays 0.
            mBinding.scrollView.scrollTo(0, nonNullNeedScrollY.top)
        }
        return boo
    }
}
