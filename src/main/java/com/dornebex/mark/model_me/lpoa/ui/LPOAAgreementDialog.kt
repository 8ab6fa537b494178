/*
 * Shows the LPOA agreement text in a centered dialog that a touch outside cannot close, and
 * reports acceptance through an optional OperationListener. Callers go through showDialog, which
 * stores whether a countdown is needed before the base dialog is shown. initData then reads that
 * flag and, when it is set, keeps the agree button unclickable for ten seconds while a
 * CountDownTimer updates its label. Pressing agree records the flag in UserPrefs, notifies the
 * listener and dismisses the dialog. onDismiss cancels any running timer.
 */
package com.dornebex.mark.model_me.lpoa.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMDialogOld
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.DialogLpoaAgreementBinding

import app.core.AppConfigHelper
import app.core.UserPrefs
import app.resource.ResourceUtil

import unnamed.click

class LPOAAgreementDialog(val operationListener: OperationListener?) : BaseVMDialogOld() {
    val viewBinding: DialogLpoaAgreementBinding by FragmentViewBindingDelegate(DialogLpoaAgreementBinding::class.java, this)
    /**
     * Defaults to true, so a dialog shown without the two-argument showDialog still counts down.
     */
    private var isNeedCountDown = true
    var countDownTimer: CountDownTimer? = null

    override fun initView(view: View?) {
        viewBinding.run {
            Applanga.r(tvContent, AppConfigHelper.walletAsset())
            btAgree.click {
                // Runs before the listener and dismiss, so the preference is written even when
                // operationListener is null.
                UserPrefs.markAutoShownLpoaAgreement()
                operationListener?.agree()
                dismiss()
            }
        }
    }

    override fun provideViewBinding(): ViewBinding {
        return viewBinding
    }

    override fun initWindow() {
        configWindowFixSize(Gravity.CENTER, ResourceUtil.dpToPx(295f), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun initData() {
        dialog?.setCanceledOnTouchOutside(false)
        if (!isNeedCountDown) return
        context?.run {
            // The agree button stays disabled until the 10 second countdown ends
            viewBinding.btAgree.background = ContextCompat.getDrawable(this, R.drawable.bg_bt_blue_unclickable)
            viewBinding.btAgree.isClickable = false
            // Ticks every 500 ms over 10 000 ms. onTick shows whole seconds rounded up: with 9 400
            // ms left, 9400/1000+1 gives a label ending in (10s).
            countDownTimer = object : CountDownTimer(10 * 1000L, 500) {
                override fun onFinish() {
                    Applanga.r(viewBinding.btAgree, Applanga.d(this@LPOAAgreementDialog, R.string.lpoa_agreement_agree))
                    viewBinding.btAgree.background = ContextCompat.getDrawable(this@run, R.drawable.bg_bt_blue_selector)
                    viewBinding.btAgree.isClickable = true
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    Applanga.r(
                        viewBinding.btAgree,
                        "${Applanga.d(this@LPOAAgreementDialog, R.string.lpoa_agreement_agree)} (${millisUntilFinished / 1000 + 1}s)"
                    )
                }
            }
            countDownTimer?.start()
        }
    }

    override fun resolveBundle(args: Bundle?) {
    }

    fun showDialog(fragmentManager: FragmentManager, isNeedCountDown: Boolean) {
        // Stored before the base showDialog call so the value is in place when initData reads it.
        this.isNeedCountDown = isNeedCountDown
        showDialog(fragmentManager, null, "LPOAAgreementDialog")
    }

    interface OperationListener {
        fun agree()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the timer so onTick and onFinish no longer write to the binding after the dialog
        // has gone.
        countDownTimer?.cancel()
        super.onDismiss(dialog)
    }
}
