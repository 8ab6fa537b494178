/*
 * Collects the first KYC1 step under KYC1Activity: given name, surname and birthday. It works like
 * the CN variant and adds an emoji check on the names. isInputValid reads the values into fields,
 * and fillRequestBean later copies them into the request. The bean is created when the request
 * passed in is null.
 */
package com.dornebex.mark.model_kyc.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;
import com.dornebex.mark.widget.MarkEditText;

import app.decimal.TextFormat;

public class Kyc1Step1Fragment extends BaseKyc1StepFragment {
    public String givenName;
    public String surname;
    public String dayOfBirth;
    public MarkEditText firstNameInput;
    public MarkEditText lastNameInput;
    public MarkEditText birthdayInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc1_step1;
    }

    @Override
    public void initData() {
        // The cast expects a KYC1Activity host, and any other host throws ClassCastException here.
        KYC1Activity activity = (KYC1Activity) mActivity;
        showSavedData(activity.presenter.getRequest());
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        firstNameInput = rootView.findViewById(R.id.et_kyc1_step1_first_name);
        lastNameInput = rootView.findViewById(R.id.et_kyc1_step1_last_name);
        birthdayInput = rootView.findViewById(R.id.et_kyc1_step1_birthday);
        // The birthday input is set as not editable, and isInputValid still requires it to be
        // non-empty.
        birthdayInput.setEditable(false);
    }

    @Override
    public boolean isInputValid() {
        givenName = firstNameInput.getContent();
        if (TextUtils.isEmpty(givenName)) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_first_name));
            return false;
        }
        surname = lastNameInput.getContent();
        if (TextUtils.isEmpty(surname)) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_last_name));
            return false;
        }
        dayOfBirth = birthdayInput.getContent();
        if (TextUtils.isEmpty(dayOfBirth)) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_birthday));
            return false;
        }

        // Runs only after all three fields are non-empty, and checks the given name and surname
        // joined together. The birthday is not checked for emoji.
        if(TextFormat.containsEmoji(givenName + surname)){
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.emoji_not_support_desc));
            return false;
        }

        return true;
    }

    @Override
    public Kyc1RequestBean fillRequestBean(Kyc1RequestBean requestBean) {
        // A null request gets a new bean, so a missing request from the activity does not stop
        // this step.
        if (requestBean == null) {
            requestBean = new Kyc1RequestBean();
        }
        requestBean.setGivenname(givenName);
        requestBean.setSurname(surname);
        requestBean.setDay_of_birth(dayOfBirth);
        return requestBean;
    }

    public void showSavedData(Kyc1RequestBean requestBean) {
        if (requestBean != null) {
            // A null input skips the fill. The three inputs are assigned together in initView.
            if (firstNameInput != null) {
                firstNameInput.setContent(requestBean.getGivenname());
                lastNameInput.setContent(requestBean.getSurname());
                birthdayInput.setContent(requestBean.getDay_of_birth());
            }
        }
    }
}
