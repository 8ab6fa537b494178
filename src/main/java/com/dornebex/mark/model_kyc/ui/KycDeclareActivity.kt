/*
 * Collects a KYC declaration made of two yes/no questions, each with a text field that is needed
 * only for the positive answer, plus two agreement checkboxes. Every checkbox, radio or text
 * change wired in setListener calls checkStatus, which only swaps the Next button's background.
 * Tapping Next runs nextStep, which validates again with toasts and error backgrounds, builds a
 * field map and passes it to the view model. On a successful save it opens Kyc2PrepareActivity
 * with the countryCode from the launch intent and finishes.
 */
package com.dornebex.mark.model_kyc.ui

import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.view.View
import androidx.viewbinding.ViewBinding
import app.core.AppConfigHelper
import app.navigation.AppRouter
import app.resource.ResourceUtil
import com.applanga.android.Applanga
import com.dornebex.mark.common_base.BaseVMActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.delegate.extraDelegate
import com.dornebex.mark.model_kyc.R
import com.dornebex.mark.model_kyc.databinding.ActivityKycDeclareBinding
import com.dornebex.mark.model_kyc.viewmodel.KYCViewModel
import com.dornebex.mark.widget.EmojiInputFilter
import unnamed.click
import unnamed.gone
import unnamed.visible

class KycDeclareActivity : BaseVMActivity<KYCViewModel>() {
    private val binding: ActivityKycDeclareBinding by ActivityViewBindingDelegate(ActivityKycDeclareBinding::class.java)
    /**
     * Falls back to an empty string when the extra is missing; it is only forwarded to the next
     * screen.
     */
    private val countryCode: String by extraDelegate("countryCode", "")

    companion object {
        // The extra key must match the one read by extraDelegate above.
        fun startActivity(context: Context, countryCode: String) {
            context.startActivity(Intent(context, KycDeclareActivity::class.java).apply {
                putExtra("countryCode", countryCode)
            })
        }
    }

    override fun initData() {
    }

    override fun provideViewBinding(): ViewBinding = binding

    override fun providerVMClass() = KYCViewModel::class.java

    /**
     * Checks run in a fixed order and the first failure returns false with the disabled
     * background. Only the two empty-text cases react to isClick. Example: agreement1 checked,
     * rbPoliticalIs chosen, text empty, isClick true gives the political toast, a red field and
     * false. The illegal-record checks are not reached, so their toast appears only once the
     * political field is filled.
     */
    private fun checkStatus(isClick: Boolean = false): Boolean {
        if (!binding.cbAgreement1.isChecked) {
            binding.tvNext.background = ResourceUtil.getDrawable(R.drawable.bg_bt_black_unclickable)
            return false
        }
        // -1 means no button in the group is checked yet.
        if (binding.rgPolitical.checkedRadioButtonId == -1) {
            binding.tvNext.background = ResourceUtil.getDrawable(R.drawable.bg_bt_black_unclickable)
            return false
        }
        if (binding.rbPoliticalIs.isChecked && binding.etPolitical.content.isEmpty()) {
            binding.tvNext.background = ResourceUtil.getDrawable(R.drawable.bg_bt_black_unclickable)
            if (isClick) {
                showToast(ResourceUtil.getString(R.string.kyc_pep_input_plolitical_hint))
                // Clearing focus here means the next tap on the field gains focus again, and the
                // focus listener then restores the normal background.
                binding.etPolitical.clearFocus()
                binding.etPolitical.background =
                    ResourceUtil.getDrawable(R.drawable.bg_edit_error)
            }
            return false
        }
        if (binding.rgIllegal.checkedRadioButtonId == -1) {
            binding.tvNext.background = ResourceUtil.getDrawable(R.drawable.bg_bt_black_unclickable)
            return false
        }
        if (binding.rbIllegalHad.isChecked && binding.etIllegal.content.isEmpty()) {
            binding.tvNext.background = ResourceUtil.getDrawable(R.drawable.bg_bt_black_unclickable)
            if (isClick) {
                binding.etIllegal.clearFocus()
                showToast(ResourceUtil.getString(R.string.kyc_pep_illegal_input_hint))
                binding.etIllegal.background =
                    ResourceUtil.getDrawable(R.drawable.bg_edit_error)
            }
            return false
        }
        if (!binding.cbAgreement.isChecked) {
            binding.tvNext.background = ResourceUtil.getDrawable(R.drawable.bg_bt_black_unclickable)
            return false
        }

        // Reached only when every check above passed.
        binding.tvNext.background =
            ResourceUtil.getDrawable(R.drawable.bg_bt_black24_selector)
        return true
    }

    override fun setListener() {
        binding.tvPoliticalTitle.click {
            AppRouter.openWeb(AppConfigHelper.kycNonPoliticalH5Url(), "", false, false)
        }
        // Hiding the field does not clear its text, but nextStep sends the text only when the
        // positive option is checked.
        binding.rgPolitical.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbPoliticalIs) {
                binding.etPolitical.visible()
            } else {
                binding.etPolitical.gone()
            }
            checkStatus()
        }
        // Swaps the error background set by checkStatus back to the normal one once the user
        // returns to the field.
        binding.etPolitical.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.etPolitical.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_8)
                }
            }
        binding.etPolitical.setOnContentChangeListener {
            checkStatus()
        }
        binding.rgIllegal.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbIllegalHad) {
                binding.etIllegal.visible()
            } else {
                binding.etIllegal.gone()
            }
            checkStatus()
        }
        binding.etIllegal.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.etIllegal.background =
                        ResourceUtil.getDrawable(R.drawable.bg_f7f7f7_8)
                }
            }
        binding.etIllegal.setOnContentChangeListener {
            checkStatus()
        }
        binding.cbAgreement1.setOnCheckedChangeListener { _, _ -> checkStatus() }
        binding.cbAgreement.setOnCheckedChangeListener { _, _ -> checkStatus() }
        // The button is never disabled, since the background is only visual, so nextStep repeats
        // the validation.
        binding.tvNext.click {
            nextStep()
        }
    }

    private fun nextStep() {
        if (!checkStatus(true)) {
            return
        }
        // Example: political yes with text "A" and illegal no gives is_pep=true, pep_info="A",
        // is_crime=false, with no crime_info key.
        val map = HashMap<String, Any>()
        map.put("is_pep", binding.rbPoliticalIs.isChecked)
        if (binding.rbPoliticalIs.isChecked) {
            map.put("pep_info", binding.etPolitical.content)
        }
        map.put("is_crime", binding.rbIllegalHad.isChecked)
        if (binding.rbIllegalHad.isChecked) {
            map.put("crime_info", binding.etIllegal.content)
        }
        showLoading()
        // When the callback reports false, the screen stays open with its inputs kept.
        mViewModel?.saveKycPepInfo(map) {
            dismissLoading()
            if (it) {
                Kyc2PrepareActivity.startActivity(this@KycDeclareActivity, countryCode)
                finish()
            }
        }
    }

    override fun initView() {
        val activityTitle = Applanga.d(this, R.string.kyc_personal_declare)
        setPageTitle(activityTitle)
        // Assigning a new array replaces any filters the inner edit texts already had.
        binding.etPolitical.editText.filters = arrayOf<InputFilter>(EmojiInputFilter())
        binding.etIllegal.editText.filters = arrayOf<InputFilter>(EmojiInputFilter())
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Applanga.u(newBase))
    }
}
