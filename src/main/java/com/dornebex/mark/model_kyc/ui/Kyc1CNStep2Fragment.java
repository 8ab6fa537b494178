/*
 * Collects the second step of the KYC1 form under KYC1CNActivity: ID number, ID-card address and a
 * disclaimer checkbox, validated in that order. fillRequestBean reads the inputs directly and
 * writes ID type 1, the ID number and the trimmed address into the request. Unlike step 1, it
 * keeps no copies in fields and creates no bean when given null.
 */
package com.dornebex.mark.model_kyc.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;
import com.dornebex.mark.widget.MarkEditText;

public class Kyc1CNStep2Fragment extends BaseKyc1StepFragment {
    public MarkEditText idNumberInput;
    public EditText addressInput;
    public CheckBox promiseCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc1_cn_step2;
    }

    @Override
    public void initData() {
        if (mActivity instanceof KYC1CNActivity) {
            KYC1CNActivity activity = (KYC1CNActivity) mActivity;
            showSavedData(activity.presenter.getRequest());
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        idNumberInput = rootView.findViewById(R.id.et_kyc1_cn_step2_id_number);
        addressInput = rootView.findViewById(R.id.et_kyc1_cn_step2_address);
        promiseCheckBox = rootView.findViewById(R.id.cb_kyc1_cn_step2_promise);
    }

    @Override
    public boolean isInputValid() {
        if (TextUtils.isEmpty(idNumberInput.getContent())) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_document_no));
            return false;
        }

        // The address is trimmed, so whitespace alone counts as empty, and the same trimmed text
        // is stored.
        if (TextUtils.isEmpty(addressInput.getText().toString().trim())) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_idcard_address));
            return false;
        }

        // The checkbox is only validated, and its state is never written to the request.
        if (!promiseCheckBox.isChecked()) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_read_and_agree_to_disclaimer));
            return false;
        }

        return true;
    }

    @Override
    public Kyc1RequestBean fillRequestBean(Kyc1RequestBean requestBean) {
        // Needs a non-null requestBean, because no new bean is created here.
        requestBean.setId_type(1);
        requestBean.setId_info(idNumberInput.getContent());
        requestBean.setAddress_line1(addressInput.getText().toString().trim());
        return requestBean;
    }

    public void showSavedData(Kyc1RequestBean requestBean) {
        if (requestBean != null) {
            // The address field is filled only when the ID input exists, since both are assigned
            // in initView.
            if (idNumberInput != null) {
                idNumberInput.setContent(requestBean.getId_info());
                Applanga.r(addressInput, requestBean.getAddress_line1());
            }
        }
    }
}
