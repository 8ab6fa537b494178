/*
 * Runs the phone-number step of registration: it collects a calling code, a phone number, an
 * optional invitation code and two agreement ticks, checks them, and then starts a captcha check
 * before a verification code is requested. initView wires the inputs, and updateButtonStatus keeps
 * the Continue button's selected flag in step with them. checkGetVCodeParams reads that flag and
 * stores the checked values on the RegisterViewModel. setListener observes that view model to
 * choose a starting country from the device locale and to open the verification screen.
 * initExtendsVM must run before setListener, since setListener and checkGetVCodeParams stop early
 * while viewModel is null.
 */
package com.dornebex.mark.model_login.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.inputmethod.EditorInfo
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import androidx.viewbinding.ViewBinding
import com.dornebex.frame.util.CheckUtil
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider
import com.dornebex.mark.common.statistics.GATrackEventUtil
import com.dornebex.mark.common_base.BaseViewModel
import com.dornebex.mark.common_base.BaseVmFragment
import com.dornebex.mark.common_base.delegate.FragmentViewBindingDelegate
import com.dornebex.mark.common_base.dialog.BaseVmDialog
import com.dornebex.mark.model_login.IPNotMatchedDialog
import com.dornebex.mark.model_login.R
import com.dornebex.mark.model_login.databinding.FragmentRegisterSmsBinding
import com.dornebex.mark.model_login.status.LoginViewModel
import com.dornebex.mark.model_login.status.RegisterViewModel
import app.core.AppConfigHelper
import captcha.CaptchaManager
import app.navigation.AppRouter
import app.resource.ViewTextUtil
import app.decimal.TextFormat
import unnamed.click

class RegisterSMSFragment : BaseVmFragment<BaseViewModel>() {

    val viewBinding by FragmentViewBindingDelegate(FragmentRegisterSmsBinding::class.java, this)
    /**
     * Null until initExtendsVM assigns it; most handlers in this class check it first and do
     * nothing without it.
     */
    var viewModel: RegisterViewModel? = null
    /**
     * Read only by checkGetVCodeParams, which asks it for the captcha before validation starts.
     */
    private var viewModelLogin: LoginViewModel? = null

    override fun initView() {
        val fBinding = viewBinding
        // Shown until the countryData observer replaces it with a code chosen from the country
        // list.
        val defaultCallingCode = AppConfigHelper.defaultCallingCode()
        if (!TextUtils.isEmpty(defaultCallingCode)) {
            fBinding.tvRegisterCountry.text = defaultCallingCode
        }
        paddingAgreement()

        fBinding.checkbox1.click {
            updateButtonStatus()
        }
        // Ticking this box also opens the residence agreement dialog; unticking it only re-checks
        // the button state.
        fBinding.checkbox2.click {
            updateButtonStatus()
            if (it.isChecked) {
                val residentialCountryWindow: BaseVmDialog<*> = ResidencePlaceAgreementDialog()
                residentialCountryWindow.show(childFragmentManager)
            }
        }
        fBinding.noPushTV.click {
            val residentialCountryWindow: BaseVmDialog<*> = ResidencePlaceAgreementDialog()
            residentialCountryWindow.show(childFragmentManager)
        }

        // The keyboard's Done action runs the same checks as Continue, and returning true consumes
        // the action.
        fBinding.etPhone.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                checkGetVCodeParams()
                return@setOnEditorActionListener true
            }
            false
        }

        fBinding.etPhone.setOnContentChangeListener {
            updateButtonStatus()
        }

        // The picked country comes back through onActivityResult under request code 1001.
        fBinding.layoutRegisterCountry.click {
            AppRouter.openChooseCountry(mActivity, 1001)
        }
        fBinding.layoutInvitation.click(RegisterSMSFragmentInitViewClosure1x7(fBinding))

        fBinding.tvContinue.click {
            if (viewModel != null) {
                // The registration event is sent only when a view model exists, before any of the
                // input checks run.
                GATrackEventUtil.start().addParam("register", "cellphone")
                    .addParam("invite_code", fBinding.etInvitation.content)
                    .sendEvent("sub_register")
                checkGetVCodeParams()
            }
        }
    }

    override fun initData() {
    }

    override fun setListener() {
        // Returns before any observer is registered if initExtendsVM has not set the view model
        // yet.
        val vModel = viewModel ?: return
        // Loads the country list only when no cached copy exists, and hides the loading indicator
        // in its callback.
        if (!vModel.isHasCountryCache) {
            showLoading()
            vModel.getCountryList {
                dismissLoading()
            }
        }

        vModel.currCountryIsoCode.observe(this) {
        }
        vModel.countryData.observe(this) {
            // For a null or empty list, the code set in initView stays on screen.
            if (it == null || it.isEmpty()) {
                return@observe
            }
            // Uses the device's system locale (not the app's resources) and compares its
            // three-letter ISO code against bean.iso_code. If the locale gives no code, nothing
            // matches and the default code below is used.
            val locales: LocaleListCompat = ConfigurationCompat.getLocales(Resources.getSystem().configuration)
            val currentCountryCode: String? = locales[0]?.isO3Country
            var code = ""
            val fBinding = viewBinding
            for (bean in it) {
                // Picks the first entry whose ISO code matches the locale and whose
                // phone_forbidden is 0. If the locale's country is forbidden, the default code is
                // used instead.
                if (!TextUtils.isEmpty(bean.iso_code) && bean.iso_code == currentCountryCode && bean.phone_forbidden == 0) {
                    code = bean.code
                    setCountryISO(bean)
                    break
                }
            }
            // Falls back to the first entry whose code equals the default calling code. If no
            // entry matches, no ISO is stored, but the default code is still shown.
            if (TextUtils.isEmpty(code)) {
                //当前国家是空，切换到默认区号
                code = AppConfigHelper.defaultCallingCode()
                for (bean in it) {
                    if (bean.code.equals(code)) {
                        setCountryISO(bean)
                        break
                    }
                }
            }
            // A bare code such as "86" is shown as "+86". This overwrites the text setCountryISO
            // already set.
            if (!code.startsWith("+")) {
                code = "+$code"
            }
            fBinding.tvRegisterCountry.text = code
        }
        vModel.getVCodeStatus.observe(this) {
            // Only a true status counts, and the verification screen opens only when twoFAType is
            // "2".
            if (it != true) return@observe
            if (vModel.twoFAType == "2") {
                var username = viewBinding.etPhone.content
                // Removes the spaces typed into the number, so "138 0000 0000" becomes
                // "13800000000".
                if (username.contains(" ")) {
                    username = username.replace(" ", "")
                }
                val fromCountryCode = vModel.selectRegionCountryCode
                // Uses the confirmed region when one is set; otherwise it uses the region the user
                // selected.
                val toCountryCode =
                    if (!TextUtils.isEmpty(vModel.confirmRegionCountryCode)) {
                        vModel.confirmRegionCountryCode
                    } else {
                        fromCountryCode
                    }
                // registerCountryCode holds the calling code without its plus sign, as stored by
                // checkGetVCodeParams. The register token comes from preRegisterModel and can be
                // null.
                RegisterVerifyCodeActivity.startActivity(
                    context,
                    vModel.preRegisterModel.value?.register_token,
                    vModel.registerCountryCode,
                    toCountryCode,
                    username,
                    1,
                    viewBinding.etInvitation.content,
                    0
                )
            }
        }
    }

    override fun provideViewBinding(): ViewBinding = viewBinding

    override fun initExtendsVM() {
        viewModel = getActivityViewModel(RegisterViewModel::class.java)
        viewModelLogin = getActivityViewModel(LoginViewModel::class.java)
    }

    /**
     * Joins intro, agreement name, connector and privacy name, with single spaces between them
     * unless LangUtil.isBigCNLang() is true.
     */
    private fun paddingAgreement() {
        val userAgreementStr = resources.getString(R.string.user_agreement)
        val privacyStr = resources.getString(R.string.privacy_policy)

        val contentSpan = SpannableStringBuilder(resources.getString(R.string.i_agree_to_the))
        if (!LangUtil.isBigCNLang()) {
            contentSpan.append(" ")
        }
        contentSpan.append(userAgreementStr)
        if (!LangUtil.isBigCNLang()) {
            contentSpan.append(" ")
        }
        contentSpan.append(resources.getString(R.string.td_and_risk_reminder))
        if (!LangUtil.isBigCNLang()) {
            contentSpan.append(" ")
        }
        contentSpan.append(privacyStr)

        // indexOf finds the first match, so the agreement name also appearing in the intro text
        // would move the spans there.
        val startIndex = contentSpan.indexOf(userAgreementStr)
        val colorSpan = ForegroundColorSpan(resources.getColor(R.color.textColorBlue))
        contentSpan.setSpan(
            colorSpan, startIndex, startIndex + userAgreementStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The colour span and the click span cover the same character range.
        contentSpan.setSpan(
            RegisterSMSFragmentPaddingAgreementClosure(), startIndex, startIndex + userAgreementStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val privacyIndex = contentSpan.indexOf(privacyStr)
        contentSpan.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.textColorBlue)), privacyIndex,
            privacyIndex + privacyStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        contentSpan.setSpan(
            RegisterSMSFragmentPaddingAgreementClosure2(), privacyIndex, privacyIndex + privacyStr.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val nonSolicitation = getString(R.string.register_non_solicitation)
        // register_agree is a format string, and the non-solicitation phrase inserted into it is
        // the only part coloured.
        val content = getString(R.string.register_agree).format(nonSolicitation)
        val contentST = SpannableStringBuilder.valueOf(content)
        val startIndexST = content.indexOf(nonSolicitation)
        val endIndexST = startIndexST + nonSolicitation.length
        contentST.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.textColorUsdc)),
            startIndexST,
            endIndexST,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        viewBinding.noPushTV.text = contentST


        viewBinding.agreementTV.text = contentSpan
        // LinkMovementMethod lets the click spans receive taps, and the transparent highlight
        // hides the press highlight.
        viewBinding.agreementTV.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.agreementTV.highlightColor = Color.TRANSPARENT
    }

    /**
     * 设置国家ISO
     */
    private fun setCountryISO(itemBean: CountryItemBean) {
        // Shows the code with a plus prefix and clears the phone field. It then stores the region
        // ISO and re-checks the button, which ends up unselected because the phone field is now
        // empty.
        viewBinding.tvRegisterCountry.text = TextFormat.addPlusPrefix(itemBean.code)
        viewBinding.etPhone.setContent("")
        viewModel?.selectRegionCountryCode = itemBean.iso_code
        updateButtonStatus()
    }

    private fun showIPNotMatchedDialog() {
        val dialog = IPNotMatchedDialog()
        dialog.setChoiceListener(object : IPNotMatchedDialog.IpChoiceListener {
            override fun toContinue() {
                checkGetVCodeParams()
            }

            override fun toReChoose() {
                //cancel
            }
        })
        dialog.showDialog(childFragmentManager)
    }

    private fun updateButtonStatus() {
        // The selected flag works as the enabled state that checkGetVCodeParams reads. For
        // example, "+44" with a number typed and only checkbox1 ticked gives false.
        viewBinding.tvContinue.isSelected =
            !TextUtils.isEmpty(viewBinding.tvRegisterCountry.text.toString().trim())
                    && !TextUtils.isEmpty(viewBinding.etPhone.content)
                    && viewBinding.checkbox1.isChecked
                    && viewBinding.checkbox2.isChecked
    }

    /**
     * Checks run in this order: button state, phone content, country text, then phone validity.
     * Only when all pass are values stored and the captcha requested.
     */
    fun checkGetVCodeParams() {
        val fBinding = viewBinding
        val vModel = viewModel ?: return
        if (!fBinding.tvContinue.isSelected) {
            // With the button unselected, a toast appears only when an agreement is unticked; a
            // missing phone or code returns silently.
            if (!fBinding.checkbox1.isChecked || !fBinding.checkbox2.isChecked) {
                ToastUtil.showToast(getString(R.string.register_toast_agreement))
            }
            return
        }
        val content = fBinding.etPhone.content
        if (TextUtils.isEmpty(content)) {
            paddingError(getString(R.string.input_required_notice))
            return
        }
        if (TextUtils.isEmpty(fBinding.tvRegisterCountry.text.toString())) {
            ToastUtil.showToast(getString(R.string.phone_choose_country))
            return
        }
        val countryCode: String = fBinding.tvRegisterCountry.text.toString().trim()
        if (TextUtils.isEmpty(countryCode)) {
            return
        }
        // "+44" becomes "44", and this form is both validated and stored on the view model.
        val registerCountryCode = countryCode.replace("+", "")
        if (!CheckUtil.isPhoneValid(registerCountryCode, content)) {
            paddingError(resources.getString(R.string.phone_num_error_notice))
            return
        }
        // Clears any earlier error before the request starts.
        paddingError("")
        vModel.registerCountryCode = registerCountryCode
        vModel.username = content
        vModel.invitationCode = fBinding.etInvitation.content
        showLoading()
        viewModelLogin?.getNeteaseCaptcha(
            vModel.username, registerCountryCode
        ) { code1, msg ->
            dismissLoading()
            // A 200 result starts captcha validation with a callback object given this fragment
            // and the view model. Any other result shows msg through the view model.
            if (code1 == 200) {
                //进行验证码校验
                val instance = CaptchaManager.getInstanceByConfig()
                instance.validate(context, RegisterSMSFragmentCheckGetVCodeParamsClosure1x1x1x1(this@RegisterSMSFragment, vModel))
            } else {
                vModel.showToast(msg)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fBinding = viewBinding
        // Ignores results when there is no view model or when the picker was cancelled.
        if (viewModel == null || resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Request 1001 updates the displayed code and the selected region ISO.
            // Request 1012 goes through setCountryISO, which also updates the region in the view
            // model.
            1001 -> {
                if (data == null) return
                val bundle = data.extras ?: return
                val countryBean = bundle.getSerializable("countryBean") as CountryItemBean?
                if (countryBean != null) {
                    fBinding.tvRegisterCountry.text = TextFormat.addPlusPrefix(countryBean.code)
                    viewModel?.selectRegionCountryCode = countryBean.iso_code
                    fBinding.etPhone.setContent("")
                    // Unlike setCountryISO, this branch also clears the error text but does not
                    // re-check the button state.
                    paddingError("")
                }
            }

            1012 -> {
                if (data == null) return
                val bundle = data.extras ?: return
                val countryBean = bundle.getSerializable("countryBean") as CountryItemBean?
                if (countryBean != null) {
                    setCountryISO(countryBean)
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the captcha manager when the fragment leaves its activity.
        CaptchaManager.destroy2()
    }

    /**
     * 手机号已注册提示框
     */
    fun showPhoneExistDialog() {
        val instanceProvider: NoticeDialogIprovider = AppRouter.getNoticeDialogProvider()
        // Notice type 1 with two buttons, stay and login; the callback object receives the
        // provider and this fragment.
        instanceProvider.showNotice(mActivity,
            childFragmentManager,
            1,
            RegisterSMSFragmentShowPhoneExistDialogClosure(instanceProvider, this@RegisterSMSFragment),
            resources.getString(R.string.already_registered),
            getString(R.string.already_registered_notice_phone),
            resources.getString(R.string.stay_here), resources.getString(R.string.login)
        )
    }

    fun paddingError(errorMsg: String?) {
        // A null or empty message clears the error text and the input's error state; any other
        // text sets both.
        ViewTextUtil.setTextOrPlaceholder(viewBinding.tvRegisterError, errorMsg)
        viewBinding.etPhone.updateErrorStatus(!TextUtils.isEmpty(errorMsg))
    }

    fun showLocationIPBanNotice(content: String?) {
        val instanceProvider: NoticeDialogIprovider = AppRouter.getNoticeDialogProvider()
        // Notice type 2 with no callback, one confirm label and an empty second label.
        instanceProvider.showNotice(
            mActivity, childFragmentManager, 2,
            null,
            getString(R.string.notice),
            content, getString(R.string.got_it), ""
        )
    }
}
