/*
 * Collects bank account and billing address details for a bank binding and hands them to
 * BindBankProveActivity as a nested map. The bank country comes from the intent extra, the country
 * picker (request 3033) or KYC data. It sets countryType, which decides whether the card field
 * takes an IBAN (type 2) or a routing number/SWIFT code plus an account number. BindTextWatcher
 * instances share one filled-field counter that is compared with editCount to enable the next
 * button. getBindBankParams builds the request map and also saves a BindBankParamBean draft
 * through SPUtil, on next and on every pause, which initData offers to restore when its account
 * type matches.
 */
package com.dornebex.mark.model_wallet.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.applanga.android.Applanga
import com.dornebex.frame.util.LangUtil
import com.dornebex.frame.util.SPUtil
import com.dornebex.frame.util.ToastUtil
import com.dornebex.mark.api_login.model.CountryItemBean
import com.dornebex.mark.common_base.BaseActivity
import com.dornebex.mark.common_base.delegate.ActivityViewBindingDelegate
import com.dornebex.mark.common_base.dialog.CommonDialog
import com.dornebex.mark.model_wallet.R
import com.dornebex.mark.model_wallet.contract.BindBankContract
import com.dornebex.mark.model_wallet.databinding.ActivityBindBankBinding
import com.dornebex.mark.model_wallet.model.BindBankParamBean
import com.dornebex.mark.model_wallet.model.DistrictBean
import com.dornebex.mark.model_wallet.model.UserKycInfoBean
import com.dornebex.mark.model_wallet.presenter.BindBankPresenter
import com.dornebex.mark.model_wallet.widget.InputFormatWatcher
import app.navigation.AppRouter
import check.ParamChecks
import app.decimal.TextFormat
import app.resource.ResourceUtil
import unnamed.click
import unnamed.disable
import unnamed.enable
import unnamed.gone
import unnamed.inVisible
import unnamed.visible

/**
 * Registered with ARouter under this path, and also started directly through the companion
 * startActivity overloads.
 */
@Route(path = "/model_wallet/bindBankActivity")
class BindBankActivity : BaseActivity(), BindBankContract.View {

    private val mBinding: ActivityBindBankBinding by ActivityViewBindingDelegate(ActivityBindBankBinding::class.java)
    /**
     * Bank country; setBankInfo copies its type into countryType and its alpha_two_code into
     * bankCountry.
     */
    private var countryBean: CountryItemBean? = null
    /**
     * Bank country code, sent as bank_address.country.
     */
    private var bankCountry: String? = null
    /**
     * Billing country code; setBillCountry clears the country field only once this has been set
     * before.
     */
    private var bankBillCountry: String? = null
    /**
     * District code from SelectDistrictActivity (request 3036) or a restored draft, sent as
     * billing_details.district.
     */
    private var districtCode: String? = null
    private var districtBean: DistrictBean? = null

    /**
     * Billing country bean, stored in the draft so paddingData can show its localized name again.
     */
    private var bankBillCountryBean: CountryItemBean? = null

    override fun getStatusBarColor(): Int {
        return getColor(R.color.bgLight)
    }

    /**
     * Created in initView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: BindBankPresenter
    /**
     * Account type: 1 uses routing number plus account number, 2 uses IBAN only, any other value
     * (default 3) uses a SWIFT code plus account number that is length-checked on next.
     */
    private var countryType = 3

    /**
     * Relies on presenter already having been created in initView.
     */
    override fun initData() {
        presenter.getNoSupportBank()
        // A missing draft, or one of another class, returns without any prompt.
        val data = SPUtil.getBean(
            context, "mark_user_data", "data_bind_bank"
        ) as? BindBankParamBean ?: return
        // A draft is offered only when its account type matches the current country's type,
        // because the card field holds a different kind of code per type.
        if (data.getAccount_type() == countryType) {
            CommonDialog().setContent(ResourceUtil.getString(R.string.bind_bank_continue_last))
                .setLeftText(ResourceUtil.getString(R.string.cancel))
                .setRightText(ResourceUtil.getString(R.string.confirm))
                .setRightListener {
                    paddingData(data)
                }.show(supportFragmentManager)
        }
    }

    /**
     * Writes a saved draft back into the form; each setContent fires the watchers, so the
     * filled-field counter and next button follow the restored content.
     */
    private fun paddingData(param: BindBankParamBean) {
        with(mBinding) {
            if (param.getAccount_type() == 2) {
                etCardId.setContent(param.getIban())
            } else {
                etCardId.setContent(param.getRouting_number())
                Applanga.r(etAccount, param.getAccount_number())
            }
            etBillName.setContent(param.getBilling_details().getName())
            etBillCity.setContent(param.getBilling_details().getCity())
            bankBillCountryBean = param.getBilling_details().getCountryBean()
            etBillCountry.setContent(
                LangUtil.getCurrentString(
                    bankBillCountryBean?.ch_name,
                    bankBillCountryBean?.en_name,
                    bankBillCountryBean?.en_name,
                    bankBillCountryBean?.tw_name
                )
            )
            bankBillCountry = param.getBilling_details()?.getCountryBean()?.alpha_two_code ?: ""
            etBillStreet.setContent(param.getBilling_details().getLine1())
            etBillPostcode.setContent(param.getBilling_details().getPostal_code())
            // The district row and bean are restored only under the same billing-country test that
            // setBillCountry and getBindBankParams use.
            if (bankBillCountry == "" || bankBillCountry == "") {
                llBillDistrict.visible()
                districtBean = param.getBilling_details().getDistrict()
                districtCode = districtBean?.code
                etBillDistrict.setContent(
                    LangUtil.getCurrentString(
                        districtBean?.name_cn,
                        districtBean?.name_en,
                        districtBean?.name_en,
                        districtBean?.name_tw
                    )
                )
            }
            etBankCity.setContent(param.getBank_address().getCity())
            etBankName.setContent(param.getBank_address().getBank_name())
        }
    }

    override fun initHeader() {
        super.initHeader()
        setHeaderBackListener {
            ParamChecks.report("")
            finish()
        }
        Applanga.r(mTvTitle, ResourceUtil.getString(R.string.bind_bank_info))
    }

    /**
     * presenter is created first because the else branch and later callbacks use it. The "data"
     * extra is set only by the second startActivity overload; without it the presenter is asked
     * for the country.
     */
    override fun initView() {
        ParamChecks.report("")
        presenter = BindBankPresenter(this, this)
        if (intent.getSerializableExtra("data") != null) {
            countryBean = intent.getSerializableExtra("data") as CountryItemBean
            setBankInfo()
        } else {
            presenter.getCountry()
        }
        // The notice appears only when the "code" extra equals 30351; without the extra the
        // default 3035 applies, so the first startActivity overload never shows it.
        if (intent.getIntExtra(
                "code", 3035
            ) == 30351
        ) {
            mBinding.tvSecondBillNotice.visible()
        }
        setListener()
    }

    /**
     * KYC callback: fills only the fields whose KYC values are non-empty and leaves the rest as
     * typed.
     */
    override fun paddingKycInfo(data: UserKycInfoBean?) {
        data?.let {
            // presenter.billCountry is used for both billing and bank country, so setBankInfo also
            // resets countryType and clears the card field.
            if (!data.country.isNullOrEmpty()) {
                bankBillCountryBean = presenter.billCountry
                setBillCountry()
                countryBean = presenter.billCountry
                setBankInfo()
            }
            // The KYC district value is written into the billing city field.
            if (!data.id_address_district.isNullOrEmpty()) {
                mBinding.etBillCity.setContent(data.id_address_district)
            }
            if (!data.fullname.isNullOrEmpty()) {
                mBinding.etBillName.setContent(data.fullname)
            }
            if (!data.id_address_line1.isNullOrEmpty()) {
                mBinding.etBillStreet.setContent(data.id_address_line1)
            }
        }
    }

    private fun setListener() {
        // One watcher instance serves most fields; bank name gets its own instance tagged
        // "bankName" so it also checks bank support. Every instance updates the activity's single
        // counter.
        val textWatcher = BindTextWatcher()
        with(mBinding) {
            etCardId.addTextWatcher(textWatcher)
            etBillName.addTextWatcher(textWatcher)
            etBillCity.addTextWatcher(textWatcher)
            etBillCountry.addTextWatcher(textWatcher)
            etBillStreet.addTextWatcher(textWatcher)
            etBillPostcode.addTextWatcher(textWatcher)
            etBankName.addTextWatcher(BindTextWatcher("bankName"))
            etBankCity.addTextWatcher(textWatcher)
            etBillDistrict.addTextWatcher(textWatcher)
            // etAccount is outside the counting watchers; it is limited to 32 characters with
            // bank-card spacing, and its content listener receives the binding and this activity.
            InputFormatWatcher(etAccount, 32).apply {
                setSpaceType(InputFormatWatcher.SpaceType.bankCardNumberType)
                setContentListener(BindBankActivitySetListenerClosure1x1(this@with, this@BindBankActivity))
            }
            tvAccountTips.click {
                CommonDialog().setContent(ResourceUtil.getString(R.string.bind_bank_account_number_tips))
                    .setButtonContent(ResourceUtil.getString(R.string.got_it)).show(supportFragmentManager)
            }
            // Request codes 3033, 3034 and 3036 are matched in onActivityResult to route each
            // picker's result.
            tvBankCountry.click {
                AppRouter.openChooseCountry(this@BindBankActivity, 3033)
            }
            tvBillCountry.click {
                AppRouter.openChooseCountry(this@BindBankActivity, 3034)
            }

            tvBillDistrict.click {
                SelectDistrictActivity.startActivity(this@BindBankActivity, bankBillCountry, 3036)
            }

            btnNext.click {
                // Only the default type checks the card field's length; types 1 and 2 go straight
                // on.
                if (countryType == 3 && !TextFormat.isEightOrElevenLength(etCardId.getContent())) {
                    ToastUtil.showToast(Applanga.d(this@BindBankActivity, R.string.swift_code_rule))
                } else {
                    ParamChecks.report("")
                    // Building the params also overwrites the saved draft.
                    val map = getBindBankParams()
                    BindBankProveActivity.startActivity(context, map as HashMap<String, Any>)
                }
            }

        }
    }

    /**
     * Counted fields that must have content: 8 with the district row hidden, 9 with it shown.
     * Watchers sit on nine fields, so a hidden, empty district field is simply never counted.
     */
    var editCount = 8
    /**
     * How many watched fields currently hold text, changed only by BindTextWatcher.
     */
    var mEditTextHaveInputCount: Int = 0

    /**
     * Applies countryBean to the form; runs on every bank-country change, from the intent, KYC or
     * the picker.
     */
    private fun setBankInfo() {
        countryType = countryBean?.type ?: 3
        with(mBinding) {
            etBillCountry.setEditable(false)
            etBankCountry.setEditable(false)
            etBillDistrict.setEditable(false)
            etBankCountry.setContent(
                LangUtil.getCurrentString(countryBean?.ch_name, countryBean?.en_name, "", countryBean?.tw_name)
            )
            bankCountry = countryBean?.alpha_two_code ?: ""
            when (countryType) {
                2 -> {
                    llBankAccount.gone()
                    tvCardType.setText(ResourceUtil.getString(R.string.iban))
                    // Clearing the card field on each change drops it from the counter if it had
                    // text and disables next, so a code of the old type is never kept.
                    etCardId.setContent("")
                    etCardId.setHintStr(ResourceUtil.getString(R.string.input_iban))
                }
                1 -> {
                    llBankAccount.visible()
                    tvCardType.setText(ResourceUtil.getString(R.string.routing_number))
                    etCardId.setContent("")
                    etCardId.setHintStr(ResourceUtil.getString(R.string.input_routing_number))
                }
                else -> {
                    llBankAccount.visible()
                    tvCardType.setText(ResourceUtil.getString(R.string.routing_number))
                    etCardId.setContent("")
                    etCardId.setHintStr(ResourceUtil.getString(R.string.input_swift_code))
                }
            }
        }
    }

    /**
     * Applies bankBillCountryBean: toggles the district row, sets editCount to match, then shows
     * the localized country name.
     */
    private fun setBillCountry() {
        with(mBinding) {
            if (bankBillCountry != null) etBillCountry.setContent("")
            bankBillCountry = bankBillCountryBean?.alpha_two_code ?: ""
            if (bankBillCountry == "" || bankBillCountry == "") {
                mBinding.llBillDistrict.visible()
                editCount = 9
            } else {
                mBinding.llBillDistrict.gone()
                // Emptying the hidden district field removes it from the counter, so the count can
                // reach editCount 8 again.
                if (!TextUtils.isEmpty(etBillDistrict.getContent())) etBillDistrict.setContent("")
                editCount = 8
            }
            etBillCountry.setContent(
                LangUtil.getCurrentString(
                    bankBillCountryBean?.ch_name,
                    bankBillCountryBean?.en_name,
                    bankBillCountryBean?.en_name,
                    bankBillCountryBean?.tw_name
                )
            )
        }
    }

    /**
     * Does nothing when the picker returned no district.
     */
    private fun setDistrictData(){
        if(districtBean!=null) {
            mBinding.etBillDistrict.setContent(
                LangUtil.getCurrentString(districtBean?.name_cn, districtBean?.name_en, districtBean?.name_en, districtBean?.name_tw)
            )
            districtCode = districtBean?.code
        }
    }

    /**
     * Builds the request map and a matching BindBankParamBean side by side. For type 2, for
     * example, params hold account_type=2, iban, bank_address and billing_details, with no routing
     * or account number.
     */
    private fun getBindBankParams(): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        val bean = BindBankParamBean()
        bean.setBilling_details(BindBankParamBean.BillBean())
        bean.setBank_address(BindBankParamBean.BankBean())
        with(mBinding) {
            params["account_type"] = countryType
            bean.setAccount_type(countryType)
            when (countryType) {
                1 -> {
                    bean.setRouting_number(etCardId.getContent())
                    bean.setAccount_number(etAccount.getText().toString())
                    params["routing_number"] = etCardId.getContent()
                    params["account_number"] = etAccount.getText().toString()
                }
                2 -> {
                    params["iban"] = etCardId.getContent()
                    bean.setIban(etCardId.getContent())
                }
                else -> {
                    params["routing_number"] = etCardId.getContent()
                    params["account_number"] = etAccount.getText().toString()
                    bean.setRouting_number(etCardId.getContent())
                    bean.setAccount_number(etAccount.getText().toString())
                }
            }
            bean.getBank_address().setBank_name(etBankName.getContent())
            bean.getBank_address().setCity(etBankCity.getContent())
            bean.getBank_address().setCountry(bankCountry)
            params["bank_address"] = hashMapOf("bank_name" to etBankName.getContent(),
                "city" to etBankCity.getContent(),
                "country" to bankCountry)

            val map = hashMapOf("name" to etBillName.getContent(),
                "city" to etBillCity.getContent(),
                "country" to bankBillCountry,
                "line1" to etBillStreet.getContent(),
                "postal_code" to etBillPostcode.getContent())
            bean.getBilling_details().setName(etBillName.getContent())
            bean.getBilling_details().setCity(etBillCity.getContent())
            bean.getBilling_details().setCountry(bankBillCountry)
            bean.getBilling_details().setCountryBean(bankBillCountryBean)
            bean.getBilling_details().setLine1(etBillStreet.getContent())
            bean.getBilling_details().setPostal_code(etBillPostcode.getContent())
            // district is added to billing_details only under the same test that shows the
            // district row.
            if (bankBillCountry == "" || bankBillCountry == "") {
                map["district"] = districtCode
                bean.getBilling_details().setDistrict(districtBean)
            }
            params["billing_details"] = map

            // Removing before saving replaces any earlier draft under the same key.
            SPUtil.remove(context, "mark_user_data", "data_bind_bank")
            SPUtil.saveBean(context, "mark_user_data", "data_bind_bank", bean)
        }
        return params
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves all state untouched.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            3033 -> {
                countryBean = data?.getSerializableExtra("countryBean") as CountryItemBean
                setBankInfo()
            }
            3034 -> {
                bankBillCountryBean = data?.getSerializableExtra("countryBean") as CountryItemBean
                setBillCountry()
            }

            3036 -> {
                // The district picker's result is read under the "countryBean" key; a missing
                // extra sets districtBean to null, and setDistrictData then leaves the field as it
                // is.
                districtBean= data?.getSerializableExtra("countryBean") as DistrictBean?
                setDistrictData()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // also stores the entered data so it can be restored on the next visit
        getBindBankParams()
    }

    // Counts filled inputs and enables the next button once all required ones have content
    inner class BindTextWatcher(private val edit: String = "") : TextWatcher {
        /**
         * Fires while the text is still the old value: empty old text means the field is about to
         * gain content. Example: editCount 8, seven fields filled, a first character typed into
         * the eighth makes the count 8 and enables next, when etAccount is also non-empty or the
         * type is 2.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (TextUtils.isEmpty(s)) {
                mEditTextHaveInputCount++
                if (countryType == 2) {
                    if (mEditTextHaveInputCount == editCount) {
                        mBinding.btnNext.enable()
                    }
                } else {
                    if (mEditTextHaveInputCount == editCount && !TextUtils.isEmpty(mBinding.etAccount.getText())) {
                        mBinding.btnNext.enable()
                    }
                }
            }
        }

        /**
         * Fires with the new text: empty new text means the field was just cleared, so the count
         * drops and next is disabled. A field set from empty to empty passes both checks and nets
         * zero.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (TextUtils.isEmpty(s)) {
                mEditTextHaveInputCount--
                mBinding.btnNext.disable()
            }
            // Only the bank-name instance checks each new value against the presenter's support
            // list and shows or hides the tip.
            if (edit == "bankName") {
                if (!presenter.inSupportBank(s.toString())) {
                    mBinding.tvBankTips.visible()
                    Applanga.r(mBinding.tvBankTips, String.format(ResourceUtil.getString(R.string.bind_bank_no_support), s.toString()))
                } else {
                    mBinding.tvBankTips.inVisible()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }


    /**
     * Hands the delegate-created binding to BaseActivity.
     */
    override fun provideViewBinding(): ViewBinding {
        return mBinding
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            val intent = Intent(context, BindBankActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(context: Context, bean: CountryItemBean?, code: Int) {
            val intent = Intent(context, BindBankActivity::class.java)
            intent.putExtra("data", bean)
            intent.putExtra("code", code)
            context.startActivity(intent)
        }

    }

    override fun isDarkStatusBar(): Boolean {
        return false
    }

    /**
     * Wraps the base context with Applanga.u so Applanga localization applies to this activity's
     * resources.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(Applanga.u(base))
    }
}
