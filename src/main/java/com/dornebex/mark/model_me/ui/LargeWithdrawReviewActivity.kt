/*
 * Shows the large-withdrawal manual review switch and lets the user turn review on or off.
 * initData asks the view model for wallet user info, and the observer from startObserve redraws
 * the icon and notice through setInfo each time that model arrives. While review is off and
 * largeWithdrawAffectAfter is positive, a one-second CountDownTimer rewrites the notice with a
 * colored HH:MM:SS remainder, and the switch will not reopen until it ends. Opening goes through a
 * confirm dialog and switchStatus, while closing needs phone, email and Google Authenticator
 * bound, then a verify dialog after which the status is reloaded.
 */
package com.dornebex.mark.model_me.ui

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import androidx.viewbinding.ViewBinding
import com.applanga.android.Applanga
import com.dornebex.mark.common.utils.StringSpanUtil
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityLargeWithdrawReviewBinding
import com.dornebex.mark.model_me.status.LargerWithdrawViewModel
import app.navigation.AppRouter
import lib.app.base.kit.helper.StatusClickHelper
import lib.app.base.kit.helper.string
import unnamed.click

class LargeWithdrawReviewActivity : BaseVMActivity<LargerWithdrawViewModel>() {

    /**
     * Holds the single running countdown so it can be replaced by startTimer and cancelled in
     * onDestroy.
     */
    private var timer: CountDownTimer? = null

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, LargeWithdrawReviewActivity::class.java))
        }
    }

    private val binding by ActivityViewBindingDelegate(ActivityLargeWithdrawReviewBinding::class.java)

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass(): Class<LargerWithdrawViewModel> = LargerWithdrawViewModel::class.java

    /**
     * Only starts the load; the screen is drawn later by the userInfoModel observer.
     */
    override fun initData() {
        getInfo()
    }

    override fun initView() {
        setPageTitle(R.string.larger_withdraw_review.string)
    }

    private fun getInfo() {
        showLoading()
        // The loading indicator stays up until the view model invokes this callback.
        mViewModel?.getWalletUserInfo {
            dismissLoading()
        }
    }

    /**
     * Does nothing until a model has been loaded, so the icon and notice keep their layout
     * defaults before the first result.
     */
    private fun setInfo() {
        val info = mViewModel?.userInfoModel?.value
        info?.let { model ->
            binding.run {
                // A true flag means manual review is off, so the closed icon is shown.
                if (model.isDisable_large_withdraw_audit) {
                    ivStatus.setImageResource(R.drawable.icon_switch_close)
                    val timer =
                        mViewModel?.userInfoModel?.value?.largeWithdrawAffectAfter
                            ?: System.currentTimeMillis()
                    // The value is treated as seconds: 90 starts a 90-second countdown and the
                    // notice first reads 00:01:30.
                    if (timer > 0) {
                        startTimer(timer)
                        val time = formatTimestampToHourMinSeconds(timer)
                        val sourcePattern = R.string.larger_withdraw_manual_review_close_notice.string
                        val string = String.format(sourcePattern, time)
                        val spannableString = SpannableString(string)
                        // The span covers only the formatted time inside the localized sentence.
                        val start = spannableString.indexOf(time)
                        StringSpanUtil.setSpanColor(
                            spannableString,
                            start,
                            start + time.length
                        )
                        tvNotice.text = spannableString
                        tvNotice.movementMethod = LinkMovementMethod.getInstance()
                        // A highlight color of 0 is transparent, so tapping the notice shows no
                        // highlight.
                        tvNotice.highlightColor = 0
                    } else {
                        tvNotice.text = R.string.larger_withdraw_manual_review_open_notice.string
                    }
                } else {
                    ivStatus.setImageResource(R.drawable.icon_switch_open)
                    tvNotice.text = R.string.larger_withdraw_manual_review_opened_notice.string
                }
            }
        }
    }

    override fun setListener() {
        binding.ivStatus.click {
            // Taps before the first load do nothing because the model is still null.
            mViewModel?.userInfoModel?.value?.let { model ->
                if (model.isDisable_large_withdraw_audit) {
                    StatusClickHelper.onOpenClicked()
                    // A running countdown blocks reopening; the user only gets a toast.
                    if (model.largeWithdrawAffectAfter > 0) {
                        showToast(R.string.larger_withdraw_open_timer_toast.string)
                    } else {
                        CommonDialog()
                            .setTitle(getString(R.string.large_withdraw_open_dialog_title))
                            .setContent(getString(R.string.large_withdraw_open_dialog_content))
                            .setLeftText(R.string.cancel.string)
                            .setRightText(getString(R.string.large_withdraw_open))
                            .setRightListener {
                                switchOpen()
                            }
                            .show(supportFragmentManager)
                    }
                } else {
                    // These three lookups decide between the verify dialog and a notice dialog.
                    val primaryVerify = AppRouter.getUserInfoProvider().isPhoneBound()
                    val secondaryVerify = AppRouter.getUserInfoProvider().isEmailBound()
                    val backupVerify = AppRouter.getUserInfoProvider().isGoogleAuthBound()
                    // Closing the review goes through verification only when all three checks are set up
                    if (primaryVerify && secondaryVerify && backupVerify) {
                        LargeWithdrawCloseVerifyDialog()
                            .setDismissListener {
                                // Reload the status shortly after the dialog is closed
                                Handler(Looper.getMainLooper()).postDelayed({ getInfo() }, 500)
                            }
                            .show(supportFragmentManager)
                    } else {
                        CommonDialog()
                            .setTitle(getString(R.string.larger_withdraw_close_dialog_title))
                            .setContent(getString(R.string.larger_withdraw_close_dialog_content))
                            .setLeftText(R.string.cancel.string)
                            .setRightText(getString(R.string.confirm))
                            .setRightListener {
                                // Confirming only closes the page; the switch stays on.
                                finish()
                            }
                            .show(supportFragmentManager)
                    }
                }
            }
        }
    }

    private fun startTimer(time: Long) {
        // Cancelling first keeps a repeated setInfo call from leaving two timers writing to the
        // same TextView.
        timer?.cancel()
        timer = object : CountDownTimer(time * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 3599.4 seconds left shows as 00:59:59.
                val seconds = millisUntilFinished / 1000
                val time = formatTimestampToHourMinSeconds(seconds)

                val sourcePattern = R.string.larger_withdraw_manual_review_close_notice.string
                val string = sourcePattern.format(time)
                val spannableString = SpannableString(string)
                val start = spannableString.indexOf(time)
                StringSpanUtil.setSpanColor(spannableString, start, start + time.length)
                binding.tvNotice.text = spannableString
                binding.tvNotice.movementMethod = LinkMovementMethod.getInstance()
                binding.tvNotice.highlightColor = 0
            }

            // When the countdown ends the notice text changes and the cached countdown is cleared;
            // the switch icon and model keep the closed state until the status is reloaded.
            override fun onFinish() {
                mViewModel?.userInfoModel?.value?.disable_large_withdraw_audit_affect_after = 0
                binding.tvNotice.text = R.string.larger_withdraw_manual_review_open_notice.string
            }
        }
        timer?.start()
    }

    private fun switchOpen() {
        showLoading()
        val map = hashMapOf<String, Boolean>().apply {
            set("disable_large_withdraw_audit", false)
        }
        mViewModel?.switchStatus(map) {
            dismissLoading()
            // The local model and screen change only when the view model reports success.
            if (it) {
                // The flag is changed on the held object rather than posted as a new value, so
                // setInfo is called directly to redraw.
                mViewModel?.userInfoModel?.value?.isDisable_large_withdraw_audit = false
                setInfo()
                showToast(R.string.larger_withdraw_opened_toast.string)
            }
        }
    }

    /**
     * Takes a count of seconds and returns zero-padded hours, minutes and seconds; hours are not
     * wrapped into days, so 360000 gives 100:00:00.
     */
    fun formatTimestampToHourMinSeconds(timestamp: Long): String {
        var remainingSeconds = timestamp
        var hours: Long = 0
        var minutes: Long = 0

        // Values under 60 skip the division and become 00:00:ss.
        if (remainingSeconds >= 60) {
            minutes = remainingSeconds / 60
            remainingSeconds %= 60
        }

        // Example: 3725 seconds gives 62 minutes and 5 seconds here, then 1 hour and 2 minutes,
        // returning 01:02:05.
        if (minutes >= 60) {
            hours = minutes / 60
            minutes %= 60
        }

        // Each part below 10 gets a leading zero.
        return "${if (hours < 10) "0$hours" else "$hours"}:${
            if (minutes < 10) {
                "0$minutes"
            } else "$minutes"
        }:${
            if (remainingSeconds < 10) {
                "0$remainingSeconds"
            } else "$remainingSeconds"
        }"
    }

    override fun startObserve() {
        // Bound to this activity's lifecycle, so setInfo runs only while the screen is active.
        mViewModel?.userInfoModel?.observe(this) {
            setInfo()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing into the binding after the activity is destroyed.
        timer?.cancel()
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is passed through Applanga before the activity uses it.
        super.attachBaseContext(Applanga.u(newBase))
    }
}
