/*
 * Third step of KYC level one: collects the country and city of residence. The country field is
 * read-only. Tapping it opens a country chooser under request code 1005, and onActivityResult
 * stores the chosen CountryItemBean in selectedCountry and shows its name. On load, loadFromBean
 * turns the stored ISO code back into a name through findCountryName, which also rebuilds
 * selectedCountry from a bundled country list. isInputValid checks the displayed texts;
 * fillRequestBean then writes selectedCountry's ISO code and the city into the shared bean.
 */
package com.dornebex.mark.model_kyc.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.JsonUtil;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.StreamUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_login.model.CountryItemBean;
import com.dornebex.mark.api_me.model.CountryCodeItemBean;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;
import com.dornebex.mark.widget.MarkEditText;

import java.util.List;

import app.decimal.TextFormat;
import app.navigation.AppRouter;

public class Kyc1Step3Fragment extends BaseKyc1StepFragment {
    public MarkEditText countryInput, cityInput;
    /**
     * Source of the ISO code sent by fillRequestBean; set by findCountryName on a match or by a
     * chooser result.
     */
    public CountryItemBean selectedCountry;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc1_step3;
    }

    @Override
    public void initData() {
        // Casts the host to KYC1Activity without a check, so this fragment assumes that host.
        Kyc1RequestBean bean = ((KYC1Activity) mActivity).presenter.getRequest();
        loadFromBean(bean);
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        countryInput = root.findViewById(R.id.et_kyc1_step3_country);
        countryInput.setEditable(false);
        countryInput.setOnClickListener(this::onCountryClick);
        cityInput = root.findViewById(R.id.et_kyc1_step3_city);
    }

    private void onCountryClick(View v) {
        // The activity's double-click guard keeps a quick second tap from opening the chooser
        // twice.
        if (((KYC1Activity) mActivity).isDoubleClick(v)) {
            return;
        }
        AppRouter.openChooseCountry(getActivity(), 1005);
    }

    @Override
    public boolean isInputValid() {
        if (TextUtils.isEmpty(countryInput.getContent())) {
            ToastUtil.showToast(Applanga.d(getResources(), R.string.please_choose_living_country));
            return false;
        }
        if (TextUtils.isEmpty(cityInput.getContent())) {
            ToastUtil.showToast(Applanga.d(getResources(), R.string.please_choose_living_city));
            return false;
        }
        // Country and city are joined so one emoji check covers both fields.
        if (TextFormat.containsEmoji(countryInput.getContent() + cityInput.getContent())) {
            ToastUtil.showToast(Applanga.d(getResources(), R.string.emoji_not_support_desc));
            return false;
        }
        return true;
    }

    @Override
    public Kyc1RequestBean fillRequestBean(Kyc1RequestBean bean) {
        // selectedCountry must already be set, either by findCountryName matching the stored code
        // or by a chooser result; the displayed country text itself is not sent.
        bean.setAddress_country(selectedCountry.getIso_code());
        bean.setAddress_district(cityInput.getContent());
        return bean;
    }

    public final String findCountryName(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return "";
        }
        // Reads and parses the bundled raw country list on every call, then scans it in order,
        // comparing each entry's value with the code.
        String data = StreamUtil.getRaw(mActivity, R.raw.country_code);
        List<CountryCodeItemBean> list =
                JsonUtil.parseToList(data, CountryCodeItemBean.class);
        if (list == null) {
            return "";
        }
        for (CountryCodeItemBean countryCodeItemBean : list) {
            if (countryCodeItemBean.getValue()
                    .equals(countryCode)) {
                // A match rebuilds selectedCountry with the ISO code and the Chinese and English
                // names; the Taiwan name field is not filled here.
                selectedCountry = new CountryItemBean();
                selectedCountry.setIso_code(countryCodeItemBean.getValue());
                selectedCountry.setCh_name(countryCodeItemBean.getZh());
                selectedCountry.setEn_name(countryCodeItemBean.getEn());
                return countryCodeItemBean.getEn();
            }
        }
        // An empty string comes back for an empty code, a list that fails to parse, or no match;
        // selectedCountry then keeps its earlier value.
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 1005:
                    Bundle b = data.getExtras();
                    if (b == null) {
                        return;
                    }
                    // The picked bean replaces selectedCountry before its name is shown.
                    selectedCountry = (CountryItemBean) b.getSerializable("countryBean");
                    if (selectedCountry == null) {
                        return;
                    }
                    // The LangUtil language code chooses which name field is shown; codes other
                    // than 1 and 5 fall back to the English name.
                    if (LangUtil.getLang() == 1) {
                        countryInput.setContent(selectedCountry.getCh_name());
                    } else if (LangUtil.getLang() == 5) {
                        countryInput.setContent(selectedCountry.getTw_name());
                    } else {
                        countryInput.setContent(selectedCountry.getEn_name());
                    }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void loadFromBean(Kyc1RequestBean bean) {
        if (bean != null && countryInput != null) {
            // A restored country is always shown by its English name, unlike a fresh pick, which
            // follows the app language.
            countryInput.setContent(findCountryName(bean.getAddress_country()));
            cityInput.setContent(bean.getAddress_district());
        }
    }
}
