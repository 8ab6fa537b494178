/*
 * Collects an email address, two agreement checkboxes and an optional invitation code, then runs a
 * captcha and a pre-registration request through the activity-scoped RegisterViewModel and
 * LoginViewModel. setListener loads the country list when it is not cached, picks a default region
 * from the system locale, and watches getVCodeStatus to open the verification-code screen. The
 * continue button and the keyboard Done action both call checkGetVCodeParams, which validates the
 * input, validates the captcha, calls preRegister and maps error codes to dialogs or toasts. The
 * continue button's selected state, kept by updateButtonStatus, gates submission, so any handler
 * that changes an input must call it.
 */
package com.dornebex.mark.model_login.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.core.os.ConfigurationCompat
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.CheckUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.model_login.R
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.model_login.IPNotMatchedDialog
import com.dornebex.mark.model_login.databinding.FragmentRegisterEmailBinding
import com.dornebex.mark.model_login.status.LoginViewModel
import com.dornebex.mark.model_login.status.RegisterViewModel
import captcha.CaptchaCallback
import captcha.CaptchaManager
import app.core.AppConfigHelper
import app.navigation.AppRouter
import app.resource.ViewTextUtil
import java.util.Locale
import unnamed.click

class RegisterEmailFragment : BaseVmFragment<BaseViewModel>() {

    val viewBinding by FragmentViewBindingDelegate(FragmentRegisterEmailBinding::class.java, this)
    /**
     * Stays null until initExtendsVM runs; the handlers below guard it with ?. or an early return,
     * so a call made before then does nothing.
     */
    var viewModel: RegisterViewModel? = null
    private var viewModelLogin: LoginViewModel? = null

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(RegisterViewModel::class.java)
        viewModelLogin = getActivityViewModel(LoginViewModel::class.java)
    }


    /**
     * Joins the prefix, agreement, connector and privacy strings, with single spaces between them
     * unless isBigCNLang is true. It then colours and links each link text at its first occurrence
     * in the result. For example, with a 14-character prefix and spacing on, the agreement span
     * starts at index 15.
     */
    private fun paddingAgreement() {
        with(viewBinding) {
            val agreement = getString(R.string.user_agreement)
            val privacy = getString(R.string.privacy_policy)

            agreementTV.text = SpannableStringBuilder().apply {
                append(getString(R.string.i_agree_to_the))
                if (!LangUtil.isBigCNLang()) {
                    append(" ")
                }
                append(agreement)
                if (!LangUtil.isBigCNLang()) {
                    append(" ")
                }
                append(getString(R.string.td_and_risk_reminder))
                if (!LangUtil.isBigCNLang()) {
                    append(" ")
                }
                append(privacy)

                var index = indexOf(agreement)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.textColorBlue)), index, index + agreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RegisterEmailFragmentPaddingAgreementClosure(), index, index + agreement.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

                index = indexOf(privacy)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.textColorBlue)), index, index + privacy.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(RegisterEmailFragmentPaddingAgreementClosure2(), index, index + privacy.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            }


            // register_agree is used as a format with one string argument; the substituted text is
            // found again by indexOf so that only that part is coloured.
            val content = getString(R.string.register_non_solicitation)
            val strFormat = getString(R.string.register_agree)
            val source = String.format(strFormat, content)
            val spannable = SpannableStringBuilder.valueOf(source)
            val index = source.indexOf(content)
            val endIndex = index.plus(content.length)
            spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.textColorUsdc)), index, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            noPushTV.text = spannable
            // Clickable spans react to taps only with LinkMovementMethod; the transparent
            // highlight stops the pressed link from being tinted. noPushTV gets no movement
            // method, and its tap is handled by the click set in initView.
            agreementTV.movementMethod = LinkMovementMethod.getInstance()
            agreementTV.highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Stores the country's ISO code as the selected region; it does nothing while viewModel is
     * null.
     */
    private fun setCountryISO(itemBean: CountryItemBean) {
        viewModel?.let {
            updateButtonStatus()
            it.selectRegionCountryCode = itemBean.iso_code
        }
    }

    override fun initView() {
        with(viewBinding) {
            paddingAgreement()

            // 邮箱过长时在中间省略
            etEmail.editText.ellipsize = TextUtils.TruncateAt.MIDDLE

            checkbox1.click {
                updateButtonStatus()
            }

            // The residence-place dialog opens each time this box becomes checked; unchecking it
            // only refreshes the button state.
            checkbox2.click {
                updateButtonStatus()
                if (it.isChecked) {
                    ResidencePlaceAgreementDialog().show(childFragmentManager)
                }
            }

            noPushTV.click {
                ResidencePlaceAgreementDialog().show(childFragmentManager)
            }

            // Done submits the same way as the continue button but sends no tracking event;
            // returning true consumes the action, while any other action returns false and keeps
            // the default handling.
            etEmail.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    checkGetVCodeParams()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            etEmail.setOnContentChangeListener {
                updateButtonStatus()
            }

            layoutInvitation.click(RegisterEmailFragmentInitViewClosure1x6(this))

            // The event is sent before validation, so every tap is tracked whenever viewModel is
            // set, even if the checks below then stop submission.
            tvContinue.click {
                viewModel?.let {
                    GATrackEventUtil.start()
                        .addParam("register", "email")
                        .addParam("invite_code", etInvitation.content)
                        .sendEvent("sub_register")

                    checkGetVCodeParams()
                }
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initData() {

    }

    /**
     * The country list is requested only when no cache exists, and the loading indicator is
     * dismissed in the request's callback.
     */
    override fun setListener() {
        viewModel?.apply {
            if (!isHasCountryCache) {
                showLoading()
                getCountryList {
                    dismissLoading()
                }
            }

            // A null or empty list is ignored. Otherwise the item whose iso_code equals the
            // locale's three-letter country code, and whose phone_forbidden is 0, becomes the
            // region, so only entries stored in that three-letter form can match.
            countryData.observe(this@RegisterEmailFragment) {
                it?.takeIf { list -> list.isNotEmpty() }?.let { list ->
                    val locales = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                    val m_Country: Locale? = locales[0]
                    val sysCountry = m_Country?.isO3Country
                    // A locale with no country gives an empty iso3Country, and then only the
                    // default calling code is matched.
                    with(viewBinding) {
                        var sysCallingCode = ""
                        if (!TextUtils.isEmpty(sysCountry)) for (item in list) {
                            val isoName = item.iso_code
                            if (!TextUtils.isEmpty(isoName) && isoName == sysCountry
                                && item.phone_forbidden == 0) {
                                sysCallingCode = item.code
                                setCountryISO(item)
                                break
                            }
                        }

                        // Falls back to the app's default calling code when the locale gave no
                        // match, or when the matched item's code is empty. If no item has that
                        // code, no region is set. For example, a locale whose three-letter code
                        // has no usable entry ends up here.
                        if (TextUtils.isEmpty(sysCallingCode)) {
                            sysCallingCode = AppConfigHelper.defaultCallingCode()
                            for (item in list) {
                                if (item.code == sysCallingCode) {
                                    setCountryISO(item)
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // Runs only for a true status with twoFAType "3". Spaces are stripped from the typed
            // email, a non-empty confirmRegionCountryCode wins over the selected region, and a
            // missing preRegisterModel value yields an empty register token.
            getVCodeStatus.observe(this@RegisterEmailFragment) {
                if (it == true && twoFAType == "3") {
                    with(viewBinding) {
                        var account = etEmail.content
                        if (account.contains(" ")) {
                            account = account.replace(" ", "")
                        }
                        val selectCode = selectRegionCountryCode
                        val country = if (!TextUtils.isEmpty(confirmRegionCountryCode)
                        ) confirmRegionCountryCode else selectCode
                        RegisterVerifyCodeActivity.startActivity(
                            context,
                            preRegisterModel.value?.register_token ?: "",
                            "",
                            country,
                            account,
                            1,
                            etInvitation.content,
                            0
                        )
                    }
                }
            }
        }
    }

    /**
     * The button's selected state is checked first. When it is not selected, a toast appears only
     * if a checkbox is unchecked, so an empty email with both boxes ticked returns silently.
     */
    fun checkGetVCodeParams() {
        with(viewBinding) {
            val viewModel = viewModel

            viewModel ?: return
            if (!tvContinue.isSelected) {
                if (!checkbox1.isChecked || !checkbox2.isChecked) {
                    ToastUtil.showToast(getString(R.string.register_toast_agreement))
                }
                return
            }

            val content = etEmail.content
            if (TextUtils.isEmpty(content)) {
                paddingError(getString(R.string.input_required_notice))
                return
            }

            if (!CheckUtil.isEmailValid(content)) {
                paddingError(getString(R.string.email_address_error_notice))
                return
            }

            // An empty message clears both the error text and the field's error look.
            paddingError("")

            viewModel.username = content

            viewModel.invitationCode = etInvitation.content

            // Pre-registration runs only after a status of 200 and a successful captcha. The
            // captcha token goes to preRegister on the main thread because showLoading touches the
            // UI. Error -10072 opens the already-registered dialog, -10119 shows the server
            // message as a location notice, and any other code reported to this callback shows
            // errorMsg as a toast; a failed captcha does nothing.
            viewModelLogin?.getNeteaseCaptcha(viewModel.username, "") { status, msg ->
                dismissLoading()
                if (status == 200) {
                    CaptchaManager.getInstanceByConfig()
                        .validate(context, object : CaptchaCallback {
                            override fun success(validate: String) {
                                mActivity.runOnUiThread {
                                    showLoading()
                                    viewModel.preRegister(validate) { errorCode, errorMsg ->
                                        dismissLoading()
                                        when (errorCode) {
                                            -10072 -> {
                                                showPhoneExistDialog()
                                            }
                                            -10119 -> {
                                                showLocationIPBanNotice(errorMsg)
                                            }
                                            else -> {
                                                viewModel.showToast(errorMsg)
                                            }
                                        }
                                    }
                                }
                            }

                            override fun failed() {
                            }
                        })
                }else {
                    viewModel.showToast(msg)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Captcha teardown is tied to detach, so it runs when the fragment leaves its activity,
        // not each time its view is recreated.
        CaptchaManager.destroy2()
    }


    /**
     * Shows notice type 1 with stay-here and login buttons; the provider and this fragment are
     * passed to the callback object that receives the choice.
     */
    fun showPhoneExistDialog() {
        val iprovider = AppRouter.getNoticeDialogProvider()
        iprovider.showNotice(mActivity, childFragmentManager, 1, RegisterEmailFragmentShowPhoneExistDialogClosure(iprovider, this), getString(R.string.already_registered),
            getString(R.string.already_registered_notice_phone), getString(R.string.stay_here), getString(R.string.login))
    }

    /**
     * Shows notice type 2 with no listener and one got-it button; the second label is empty. A
     * null msg is passed through as given.
     */
    fun showLocationIPBanNotice(msg: String?) {
        AppRouter.getNoticeDialogProvider()
            .showNotice(mActivity, childFragmentManager,
                2,
                null,
                getString(R.string.notice),
                msg,
                getString(R.string.got_it),
                "")
    }

    /**
     * Handles request 1012. Results that are not RESULT_OK, or that have no extras or no
     * countryBean, leave the region unchanged; the suppression covers the deprecated
     * onActivityResult and getSerializable calls.
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(viewBinding) {
            val viewModel = viewModel ?: return

            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    // 国家/地区选择结果
                    1012 -> {
                        if (data != null) {
                            data.extras?.let { bundle ->
                                val data2 = bundle.getSerializable("countryBean") as CountryItemBean?
                                if (data2 != null) {
                                    viewModel.selectRegionCountryCode = data2.iso_code
                                    updateButtonStatus()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Continuing re-runs the whole validation and captcha flow from the start, while re-choosing
     * only closes the dialog.
     */
    private fun showIPNotMatchedDialog() {
        val dialog = IPNotMatchedDialog()
        dialog.setChoiceListener(object : IPNotMatchedDialog.IpChoiceListener{
            override fun toContinue() {
                checkGetVCodeParams()
            }

            override fun toReChoose() {
            }
        })
        dialog.showDialog(childFragmentManager)
    }

    /**
     * A null or empty message clears the error state; any other text is shown and marks the email
     * field as in error.
     */
    fun paddingError(errorMsg: String?) {
        with(viewBinding) {
            ViewTextUtil.setTextOrPlaceholder(tvRegisterError, errorMsg)
            etEmail.updateErrorStatus(!TextUtils.isEmpty(errorMsg))
        }
    }

    /**
     * The button counts as enabled only with non-empty email text and both boxes checked.
     * Whitespace counts as content here, since TextUtils.isEmpty does not trim.
     */
    private fun updateButtonStatus() {
        with(viewBinding) {
            tvContinue.isSelected =
                !TextUtils.isEmpty(etEmail.content) && checkbox1.isChecked && checkbox2.isChecked
        }
    }

}
