/*
 * Runs a five-question registration questionnaire above an agreement text that carries two
 * clickable links. The listeners set in setListener keep each question's checkboxes mutually
 * exclusive and show or clear that question's error tip as soon as an option is checked.
 * checkAnswer re-checks every question at once, colours the failing ones and scrolls to the first.
 * initView builds the link text by removing four '#' markers, and the second link shares its
 * dialog with onActivityResult. The finish callback takes the registration outcome: on success it
 * opens one of two result pages and closes the screen; on failure it shows the message as a toast.
 */
package com.dornebex.mark.model_trade.ui

import android.app.Activity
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
import com.dornebex.mark.model_trade.databinding.ActivityRegisterOkBinding
import com.dornebex.mark.model_trade.ok_broker.OKSubAccountManager
import com.dornebex.mark.model_trade.viewmodel.OKRigisterViewModel
import app.core.AppConfigHelper
import unnamed.click
import unnamed.gone
import unnamed.visible

/**
 * Registered under this ARouter path, so the screen can be opened by path as well as through
 * startActivity below.
 */
@Route(path = "/model_trade/OKRegisterActivity")
class OKRegisterActivity : BaseVMActivity<OKRigisterViewModel>() {

    /**
     * The binding is created by the delegate and handed to the base class through
     * provideViewBinding.
     */
    private val mBinding by ActivityViewBindingDelegate(ActivityRegisterOkBinding::class.java)

    /**
     * This is a replaceable public callback that takes the message and success flag.
     * dismissLoading runs first, so the loading indicator is cleared on both outcomes.
     */
    var finish: (msg: String, isSuccess: Boolean) -> Unit = { msg, isSuccess ->
        dismissLoading()
        if (isSuccess) {
            OKSubAccountManager.initData()
            // A missing "type" extra reads as false. startActivity in the companion adds no
            // extras, so a launch through it always goes to OKRegisterResultActivity.
            if (intent.getBooleanExtra("type", false)) {
                //进入个人交易注册结果页面
                PersonTradeRegisterResultActivity.startActivity(
                    this@OKRegisterActivity,
                    true
                )
            } else {
                OKRegisterResultActivity.startActivity(this@OKRegisterActivity)
            }
            // This resolves to Activity.finish(), not to the property: the property's function
            // type needs two arguments and none are passed here.
            finish()
        } else {
            // On failure the screen stays open and the message is only toasted; no navigation
            // happens.
            ToastUtil.showToast(msg)
        }
    }

    companion object {
        /**
         * Only the class is set on the Intent, with no flags or extras. A null context means the
         * safe call starts nothing.
         */
        fun startActivity(context: Context?) {
            Intent(context, OKRegisterActivity::class.java).run {
                context?.startActivity(this)
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(Applanga.u(newBase));
    }

    /**
     * Tells the base class which ViewModel type to create for this screen.
     */
    override fun providerVMClass() = OKRigisterViewModel::class.java

    override fun provideViewBinding(): ViewBinding = mBinding

    /**
     * Validates every questionnaire answer, marks missing or wrong ones
     * and scrolls to the first of them.
     */
    internal fun checkAnswer(): Boolean {
        // firstWrong keeps the container of the earliest failing question in order q1 to q5; later
        // questions set it only while it is still null. For example, if Q1 is right, Q3 is
        // unanswered and Q5 is wrong, it ends as llq3.
        var firstWrong: View?
        var isCorrect: Boolean
        // The Q1 block is the only one that assigns isCorrect on every path. Later blocks can only
        // set it to false, so true is returned only when all five questions pass.
        if (!mBinding.checkboxQ11.isChecked && !mBinding.checkboxQ12.isChecked) {
            mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q1TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q1TipTV.visible()
            firstWrong = mBinding.llq1
            isCorrect = false
        } else if (mBinding.checkboxQ11.isChecked) {
            mBinding.q1TipTV.gone()
            mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorBody))
            isCorrect = true
            firstWrong = null
        } else {
            mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q1TipTV, Applanga.d(this, R.string.ok_register_answer_error))
            mBinding.q1TipTV.visible()
            firstWrong = mBinding.llq1
            isCorrect = false
        }

        // Neither Q2 option checked shows the "select" prompt; the "error" text is kept for a
        // wrong choice.
        if (!mBinding.checkboxQ21.isChecked && !mBinding.checkboxQ22.isChecked) {
            mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q2TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q2TipTV.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq2
            }
            isCorrect = false
        } else if (mBinding.checkboxQ22.isChecked) {
            mBinding.q2TipTV.gone()
            mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorBody))
        } else {
            mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q2TipTV, Applanga.d(this, R.string.ok_register_answer_error))
            mBinding.q2TipTV.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq2
            }
            isCorrect = false
        }

        if (!mBinding.checkboxQ31.isChecked && !mBinding.checkboxQ32.isChecked) {
            mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q3TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q3TipTV.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq3
            }
            isCorrect = false
        } else if (mBinding.checkboxQ31.isChecked) {
            mBinding.q3TipTV.gone()
            mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorBody))
        } else {
            mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q3TipTV, Applanga.d(this, R.string.ok_register_answer_error))
            mBinding.q3TipTV.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq3
            }
            isCorrect = false
        }

        if (!mBinding.checkboxQ41.isChecked && !mBinding.checkboxQ42.isChecked) {
            mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q4TipTv, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q4TipTv.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq4
            }
            isCorrect = false
        } else if (mBinding.checkboxQ41.isChecked) {
            mBinding.q4TipTv.gone()
            mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorBody))
        } else {
            mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q4TipTv, Applanga.d(this, R.string.ok_register_answer_error))
            mBinding.q4TipTv.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq4
            }
            isCorrect = false
        }

        // Q5 has three options. Only the first is accepted, so the second and third both land in
        // the error branch.
        if (!mBinding.checkboxQ51.isChecked && !mBinding.checkboxQ52.isChecked && !mBinding.checkboxQ53.isChecked) {
            mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_select))
            mBinding.q5TipTV.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq5
            }
            isCorrect = false
        } else if (mBinding.checkboxQ51.isChecked) {
            mBinding.q5TipTV.gone()
            mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorBody))
        } else {
            mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
            Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_error))
            mBinding.q5TipTV.visible()
            if (firstWrong == null) {
                firstWrong = mBinding.llq5
            }
            isCorrect = false
        }

        if (firstWrong != null) {
            firstWrong.getLocationOnScreen(IntArray(2))
            // top is measured relative to the container's parent, so this aligns the container
            // with the scroll position only if it is a direct child of the scrolled content.
            mBinding.scrollView.scrollTo(0, firstWrong.top)
        }
        return isCorrect
    }

    override fun initView() {
        setPageTitle(R.string.ok_register_title)
        // The agreement text marks its two link ranges with pairs of '#'
        val agreement = Applanga.d(this, R.string.ok_register_agreement)
        // Each '#' is found in a string that already has the earlier markers removed, so every
        // index fits the final text. For example, "x#ab#y#cd#" gives 1, 3, 4 and 6, with links
        // "ab" = [1,3) and "cd" = [4,6) in "xabycd". The text needs at least four '#', or indexOf
        // returns -1 and replaceRange throws.
        val start1 = agreement.indexOf("#")
        val d1 = agreement.replaceRange(start1, start1 + 1, "")
        val start2 = d1.indexOf("#")
        val d2 = d1.replaceRange(start2, start2 + 1, "")
        val start3 = d2.indexOf("#")
        val d3 = d2.replaceRange(start3, start3 + 1, "")
        val start4 = d3.indexOf("#")
        val d4 = d3.replaceRange(start4, start4 + 1, "")
        val spannable = SpannableString(d4)
        // The same colour is given to both link ranges. INCLUSIVE_EXCLUSIVE means the range covers
        // the start index and stops before the end index.
        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.textColor_1c2526
                )
            ), start1, start2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The first link opens the broker agreement URL in a web page; the page's
                    // title comes from the custom_known string.
                    val url = AppConfigHelper.brokerAgreementUrl()
                    val title = Applanga.d(this@OKRegisterActivity, R.string.custom_known)
                    AgreementWebActivity.startActivity(this@OKRegisterActivity, url, title)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Turns off ClickableSpan's default underline, so the link's look comes from
                    // the colour span and the StringSpanUtil call instead.
                    ds.isUnderlineText = false
                }
            },
            start1,
            start2,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        StringSpanUtil.setUnderLineSpan(spannable, start1, start2)

        spannable.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.textColor_1c2526
                )
            ), start3, start4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The second link opens the same risk-tips agreement dialog that
                    // onActivityResult shows, with the same title and the same final false
                    // argument.
                    CommonAgreementDialog(OKRegisterActivityInitViewOnClickClosure2x1())
                        .setTitle(Applanga.d(this@OKRegisterActivity, R.string.ok_investment_consulting_agreement))
                        .showDialog(
                            supportFragmentManager,
                            AppConfigHelper.brokerRiskTips(),
                            false
                        )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            start3,
            start4,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        StringSpanUtil.setUnderLineSpan(spannable, start3, start4)
        Applanga.r(mBinding.noPushTV, spannable)
        // Without LinkMovementMethod the ClickableSpans receive no touches. The transparent
        // highlight stops the tapped range from being shaded.
        mBinding.noPushTV.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushTV.highlightColor =
            Color.TRANSPARENT
        // The continue button is marked selected from the start, whatever the state of the answers
        // or the agreement checkbox.
        mBinding.tvContinue.isSelected = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 3061 combined with RESULT_OK opens the dialog; any other code, or a
        // cancelled result, is ignored after the super call.
        if (requestCode == 3061 && resultCode == Activity.RESULT_OK) {
            CommonAgreementDialog(OKRegisterActivityOnActivityResultClosure())
                .setTitle(Applanga.d(this, R.string.ok_investment_consulting_agreement))
                .showDialog(
                    supportFragmentManager,
                    AppConfigHelper.brokerRiskTips(),
                    false
                )
        }
    }

    /**
     * Nothing is loaded when the screen starts; everything shown is built in initView.
     */
    override fun initData() {
    }

    override fun setListener() {
        // Tapping a row is handled by a per-row listener object that receives the binding; the
        // checkbox listeners below handle the state change itself.
        mBinding.llQ11.click(OKRegisterActivitySetListenerClosure1x1(mBinding))
        mBinding.llQ12.click(OKRegisterActivitySetListenerClosure1x2(mBinding))

        mBinding.llQ21.click(OKRegisterActivitySetListenerClosure1x3(mBinding))
        mBinding.llQ22.click(OKRegisterActivitySetListenerClosure1x4(mBinding))

        mBinding.llQ31.click(OKRegisterActivitySetListenerClosure1x5(mBinding))
        mBinding.llQ32.click(OKRegisterActivitySetListenerClosure1x6(mBinding))

        mBinding.llQ41.click(OKRegisterActivitySetListenerClosure1x7(mBinding))
        mBinding.llQ42.click(OKRegisterActivitySetListenerClosure1x8(mBinding))

        mBinding.llQ51.click(OKRegisterActivitySetListenerClosure1x9(mBinding))
        mBinding.llQ52.click(OKRegisterActivitySetListenerClosure1x10(mBinding))
        mBinding.llQ53.click(OKRegisterActivitySetListenerClosure1x11(mBinding))


        // Checking one option unchecks its sibling. That fires the sibling's listener with
        // isChecked false, which does nothing, so the listeners do not loop. Unchecking an option
        // changes nothing, so any tip stays as it was until checkAnswer runs.
        mBinding.checkboxQ11.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ12.isChecked = false
                mBinding.q1TipTV.gone()
                mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        // Checking the wrong Q1 option shows the error text at once; the "select" prompt appears
        // only from checkAnswer.
        mBinding.checkboxQ12.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ11.isChecked = false
                mBinding.q1TipTV.visible()
                Applanga.r(mBinding.q1TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q1TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }

        // For Q2 the first option is the wrong one, matching checkAnswer, which accepts
        // checkboxQ22.
        mBinding.checkboxQ21.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ22.isChecked = false
                mBinding.q2TipTV.visible()
                Applanga.r(mBinding.q2TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        mBinding.checkboxQ22.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ21.isChecked = false
                mBinding.q2TipTV.gone()
                mBinding.q2TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }

        // Q3 follows the same pattern as Q1: the first option clears the tip and the second shows
        // the error.
        mBinding.checkboxQ31.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ32.isChecked = false
                mBinding.q3TipTV.gone()
                mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        mBinding.checkboxQ32.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ31.isChecked = false
                mBinding.q3TipTV.visible()
                Applanga.r(mBinding.q3TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q3TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }

        // Q4 also accepts its first option; checking the second shows the error at once.
        mBinding.checkboxQ41.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ42.isChecked = false
                mBinding.q4TipTv.gone()
                mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        mBinding.checkboxQ42.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ41.isChecked = false
                mBinding.q4TipTv.visible()
                Applanga.r(mBinding.q4TipTv, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q4TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }

        // With three Q5 options, each listener unchecks both of the others to keep at most one
        // checked.
        mBinding.checkboxQ51.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ52.isChecked = false
                mBinding.checkboxQ53.isChecked = false
                mBinding.q5TipTV.gone()
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorBody))
            }
        }
        // Checking either the second or the third Q5 option shows the same error text.
        mBinding.checkboxQ52.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ51.isChecked = false
                mBinding.checkboxQ53.isChecked = false
                mBinding.q5TipTV.visible()
                Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }
        mBinding.checkboxQ53.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkboxQ51.isChecked = false
                mBinding.checkboxQ52.isChecked = false
                mBinding.q5TipTV.visible()
                Applanga.r(mBinding.q5TipTV, Applanga.d(this, R.string.ok_register_answer_error))
                mBinding.q5TittleTV.setTextColor(getColor(R.color.textColorError))
            }
        }

        // The continue click goes to a listener object that receives both the binding and this
        // activity.
        mBinding.tvContinue.click(OKRegisterActivitySetListenerClosure1x23(mBinding, this))

        mBinding.checkbox2.click {
            // The page opens for a result only when the click leaves the box checked; unchecking
            // it opens nothing.
            if (it.isChecked) {
                val url = AppConfigHelper.brokerAgreementUrl()
                val title = Applanga.d(this, R.string.custom_known)
                AgreementWebActivity.startActivityForResult(this, url, title)
            }
        }
    }

}
