/*
 * Collects the first step of the KYC1 form under KYC1CNActivity: given name, surname and birthday.
 * isInputValid reads the three inputs into fields and stops at the first empty one, and
 * fillRequestBean copies those fields into the request. fillRequestBean therefore has to be called
 * after a passing isInputValid. initData pre-fills the inputs from the request held by the
 * activity's presenter.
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

public class Kyc1CNStep1Fragment extends BaseKyc1StepFragment {
    public String givenName;
    public String surname;
    public String dayOfBirth;
    public MarkEditText firstNameInput;
    public MarkEditText lastNameInput;
    public MarkEditText birthdayInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc1_cn_step1;
    }

    @Override
    public void initData() {
        // Under any other host activity, nothing is pre-filled.
        if (mActivity instanceof KYC1CNActivity) {
            KYC1CNActivity activity = (KYC1CNActivity) mActivity;
            showSavedData(activity.presenter.getRequest());
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        firstNameInput = rootView.findViewById(R.id.et_kyc1_cn_step1_first_name);
        lastNameInput = rootView.findViewById(R.id.et_kyc1_cn_step1_last_name);
        birthdayInput = rootView.findViewById(R.id.et_kyc1_cn_step1_birthday);
        birthdayInput.setEditable(false);
    }

    @Override
    public boolean isInputValid() {
        // Each value is stored before its check, so the fields hold what the last run of
        // isInputValid read.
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
        return true;
    }

    @Override
    public Kyc1RequestBean fillRequestBean(Kyc1RequestBean requestBean) {
        // A null request is replaced by a new bean, so this step can start a request from scratch.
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
            // A null input skips the fill. All three inputs are assigned together in initView, so
            // checking one covers all three.
            if (firstNameInput != null) {
                firstNameInput.setContent(requestBean.getGivenname());
                lastNameInput.setContent(requestBean.getSurname());
                birthdayInput.setContent(requestBean.getDay_of_birth());
            }
        }
    }
}
