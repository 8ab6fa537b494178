/*
 * Third KYC1 step: the country and district of the address. The country field opens a country
 * chooser for result under code 1005, and the returned bean becomes selectedCountry. Its getEn()
 * text is shown, and its getValue() is what gets stored in the request. fillForm goes the other
 * way, looking up the stored value in a country list read from a raw JSON resource.
 */
package com.dornebex.mark.me.ui.fragment;

import app.support.core.utils.AppUtils;
import app.project.base.utils.JsonUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mark.R;
import com.dornebex.mark.me.model.CountryCodeItemBean;
import com.dornebex.mark.me.model.Kyc1RequestBean;
import com.dornebex.mark.me.ui.ChooseKycCountryActivity;
import com.dornebex.mark.me.ui.KYC1Activity;
import com.dornebex.mark.widget.MarkEditText;

import java.util.List;

public class Kyc1Step3Fragment extends BaseKyc1StepFragment {

    public MarkEditText countryInput;
    public MarkEditText districtInput;

    /**
     * Set either by fillForm on a matching value or by a picker result; populateRequest reads its
     * value, so it must be set before that call.
     */
    public CountryCodeItemBean selectedCountry;

    @Override
    public int getLayoutId() {
        return 2131558504;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        countryInput = view.findViewById(R.id.et_country);
        countryInput.setEditable(false);
        countryInput.setOnClickListener((v) -> {
            Intent intent = new Intent(activity, ChooseKycCountryActivity.class);
            intent.putExtra("requestCode", 1005);
            startActivityForResult(intent, 1005);
        });
        districtInput = view.findViewById(R.id.et_district);
    }

    public void fillForm(Kyc1RequestBean requestBean) {
        if (requestBean != null && countryInput != null) {
            String countryTag = requestBean.getAddress_country();
            String countryName = "";
            // An empty stored value, or one not found in the list, leaves countryName empty and
            // selectedCountry unchanged. The resource is read and parsed again on every call.
            if (!TextUtils.isEmpty(countryTag)) {
                List<CountryCodeItemBean> list = JsonUtils.parseList(
                        AppUtils.readRawResource(activity, 2131689472), CountryCodeItemBean.class);
                for(CountryCodeItemBean bean: list) {
                    if (bean.getValue().equals(countryTag)) {
                        countryName = bean.getEn();
                        selectedCountry = bean;
                        break;
                    }
                }
            }
            countryInput.setContent(countryName);
            districtInput.setContent(requestBean.getAddress_district());
        }
    }

    @Override
    public void loadFromActivity() {
        fillForm(((KYC1Activity)activity).requestHolder.getRequestBean());
    }

    @Override
    public boolean validateInput() {
        // Checks only the shown text, which fillForm and onActivityResult fill alongside
        // selectedCountry.
        if (TextUtils.isEmpty(countryInput.getContent())) {
            AppUtils.showToast(activity, getResources().getString(2131755416));
            return false;
        }
        if(TextUtils.isEmpty(districtInput.getContent())) {
            AppUtils.showToast(activity, getResources().getString(2131755415));
            return false;
        }

        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 1005 that carries a countryBean extra changes the
        // selection; otherwise the field keeps its text.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1005) {
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                selectedCountry = (CountryCodeItemBean)bundle.getSerializable("countryBean");
                if (selectedCountry == null) return;
                countryInput.setContent(selectedCountry.getEn());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Kyc1RequestBean populateRequest(Kyc1RequestBean requestBean) {
        // requestBean must not be null; the country is stored by its value, not by the getEn()
        // text shown.
        requestBean.setAddress_country(selectedCountry.getValue());
        requestBean.setAddress_district(districtInput.getContent());
        return requestBean;
    }
}
