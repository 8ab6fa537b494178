/*
 * Fourth KYC1 step: three address-line fields, each required. fillForm copies them from the shared
 * request bean. validateInput checks them in order and shows a toast for the first empty one.
 * populateRequest copies the current text back into the bean.
 */
package com.dornebex.mark.me.ui.fragment;

import app.support.core.utils.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mark.R;
import com.dornebex.mark.me.model.Kyc1RequestBean;
import com.dornebex.mark.me.ui.KYC1Activity;
import com.dornebex.mark.widget.MarkEditText;

public class Kyc1Step4Fragment extends BaseKyc1StepFragment {

    public MarkEditText addressLine1Input;
    public MarkEditText addressLine2Input;
    public MarkEditText addressLine3Input;

    @Override
    public int getLayoutId() {
        return 2131558505;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        addressLine1Input = view.findViewById(R.id.et_address_line_1);
        addressLine2Input = view.findViewById(R.id.et_address_line_2);
        addressLine3Input = view.findViewById(R.id.et_address_line_3);
    }

    public void fillForm(Kyc1RequestBean requestBean) {
        // Checking only the first line's view assumes all three views are found together in
        // initViews; before that, the call does nothing.
        if (requestBean != null && addressLine1Input != null) {
            addressLine1Input.setContent(requestBean.getAddress_line1());
            addressLine2Input.setContent(requestBean.getAddress_line2());
            addressLine3Input.setContent(requestBean.getAddress_line3());
        }
    }

    @Override
    public void loadFromActivity() {
        fillForm(((KYC1Activity)activity).requestHolder.getRequestBean());
    }

    @Override
    public boolean validateInput() {
        if (TextUtils.isEmpty(addressLine1Input.getContent())) {
            AppUtils.showToast(activity, getResources().getString(2131755420));
            return false;
        }
        if(TextUtils.isEmpty(addressLine2Input.getContent())) {
            AppUtils.showToast(activity, getResources().getString(2131755432));
            return false;
        }
        if(TextUtils.isEmpty(addressLine3Input.getContent())) {
            AppUtils.showToast(activity, getResources().getString(2131755422));
            return false;
        }

        return true;
    }

    @Override
    public Kyc1RequestBean populateRequest(Kyc1RequestBean requestBean) {
        // Reads the fields directly at call time; requestBean must not be null.
        requestBean.setAddress_line1(addressLine1Input.getContent());
        requestBean.setAddress_line2(addressLine2Input.getContent());
        requestBean.setAddress_line3(addressLine3Input.getContent());
        return requestBean;
    }
}
