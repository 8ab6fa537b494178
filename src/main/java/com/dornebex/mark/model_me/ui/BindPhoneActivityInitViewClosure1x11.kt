/*
 * Checks the bind-phone form when the submit view is tapped and, if the inputs pass, asks the view
 * model to bind the phone along with a list of second-factor entries. The phone number is cleaned
 * of spaces and written back to the field before any check, so the value shown is the value sent.
 * The code then takes one of two paths: a wallet-only account sends the wallet signature, and any
 * other account sends the email and GA codes it has bound. Each path passes its own callback
 * object to bindPhone and calls showLoading just before the request.
 */
package com.dornebex.mark.model_me.ui

import android.text.TextUtils
import app.decimal.TextFormat
import com.applanga.android.Applanga
import com.dornebex.mark.api_common.model.TwoFaDataInt
import com.dornebex.mark.model_me.R
import com.dornebex.mark.model_me.databinding.ActivityBindPhoneBinding
import com.dornebex.mark.widget.BoldTextView

class BindPhoneActivityInitViewClosure1x11(
    private val binding: ActivityBindPhoneBinding,
    private val activity: BindPhoneActivity
) : Function1<BoldTextView, Unit> {
    override fun invoke(view: BoldTextView) {
        var phoneNum = binding.etPhoneNum.content
        // String.replace already removes every space, so this loop runs its body at most once; for
        // example "138 0013 8000" becomes "13800138000".
        while (phoneNum.contains(" ")) {
            phoneNum = phoneNum.replace(" ", "")
        }
        binding.etPhoneNum.setContent(phoneNum)
        if (TextUtils.isEmpty(phoneNum)) {
            activity.showToast(Applanga.d(activity.resources, R.string.please_input_phone))
            return
        }
        val smsCode = binding.etSMSCode.content
        // The flag collects failures instead of returning at once, so that all the missing fields
        // show their messages in a single tap.
        var flag = true
        if (TextUtils.isEmpty(smsCode)) {
            activity.showToast(Applanga.d(activity.resources, R.string.please_input_sms_code))
            flag = false
        }
        // If mViewModel is null, nothing happens after the toasts and no request is sent.
        activity.mViewModel?.run {
            // A wallet-only account must sign with the wallet instead of email or GA codes; a
            // missing SMS code still stops the request on this path.
            if (isOnlyBoundWallet()) {
                // The signature is checked before the flag, so a missing signature shows its toast
                // even when the SMS code is also empty.
                if (TextUtils.isEmpty(signature)) {
                    activity.showToast(Applanga.d(activity.resources, R.string.conenct_wallet_check_first))
                    return
                }
                if (!flag) {
                    return
                }
                // The list always holds exactly one entry, the signature, with type value 5.
                val twoFaList = mutableListOf<TwoFaDataInt>()
                twoFaList.add(TwoFaDataInt(signature, "5".toInt()))
                activity.showLoading()
                bindPhone(
                        phoneNum,
                        smsCode,
                        TextFormat.getTextWithoutPlus(binding.tvPhoneCountryCode),
                        twoFaList,
                        BindPhoneActivityInitViewClosure1x11x1x1(activity)
                )
            } else {
                val twoFaList = mutableListOf<TwoFaDataInt>()
                // Only factors the account has bound are required; an account with neither sends
                // an empty list.
                if (isBoundEmail) {
                    val mailCode = binding.etEmailCode.content
                    if (TextUtils.isEmpty(mailCode)) {
                        // The email and GA errors appear inline under their fields, while the
                        // phone and SMS errors are toasts.
                        Applanga.r(binding.tvEmailCodeError, Applanga.d(activity, R.string.please_input_email_code))
                        flag = false
                    } else {
                        twoFaList.add(TwoFaDataInt(mailCode, "3".toInt()))
                    }
                }
                if (isBoundGA) {
                    val gaCode = binding.etGACode.content
                    if (TextUtils.isEmpty(gaCode)) {
                        Applanga.r(binding.tvGACodeError, Applanga.d(activity, R.string.please_input_ga_code))
                        flag = false
                    } else {
                        twoFaList.add(TwoFaDataInt(gaCode, "1".toInt()))
                    }
                }
                // The return comes after both checks so that the email and GA errors can appear
                // together.
                if (!flag) {
                    return
                }
                activity.showLoading()
                bindPhone(
                        phoneNum,
                        smsCode,
                        TextFormat.getTextWithoutPlus(binding.tvPhoneCountryCode),
                        twoFaList,
                        BindPhoneActivityInitViewClosure1x11x1x2(activity)
                )
            }
        }
    }
}
