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

public class Kyc1Step4Fragment extends BaseKyc1StepFragment {
    public MarkEditText districtInput,  streetInput, doorNumberInput;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc1_step4;
    }

    @Override
    public void initData() {
        // Assumes the host is KYC1Activity; the cast is not checked.
        Kyc1RequestBean bean = ((KYC1Activity) mActivity).presenter.getRequest();
        loadFromBean(bean);
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {

        districtInput = root.findViewById(R.id.et_kyc1_step4_district);
        streetInput = root.findViewById(R.id.et_kyc1_step4_street);
        doorNumberInput = root.findViewById(R.id.et_kyc1_step4_door_number);
    }

    @Override
    public boolean isInputValid() {
        // Fields are checked in screen order so the first empty one is reported; the emoji check
        // on all three joined runs last.
        if (TextUtils.isEmpty(districtInput.getContent())) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_district_name));
            return false;
        }
        if (TextUtils.isEmpty(streetInput.getContent())) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_street_name));
            return false;
        }
        if (TextUtils.isEmpty(doorNumberInput.getContent())) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.please_input_door_number));
            return false;
        }
        if (TextFormat.containsEmoji(districtInput.getContent() + streetInput.getContent() + doorNumberInput.getContent())) {
            ToastUtil.showToast(mActivity, Applanga.d(getResources(), R.string.emoji_not_support_desc));
            return false;
        }
        return true;
    }

    @Override
    public Kyc1RequestBean fillRequestBean(Kyc1RequestBean requestBean) {
        requestBean.setAddress_line1(districtInput.getContent());
        requestBean.setAddress_line2(streetInput.getContent());
        requestBean.setAddress_line3(doorNumberInput.getContent());
        return requestBean;
    }

    public void loadFromBean(Kyc1RequestBean bean) {
        // Checking districtInput covers all three inputs, since initView binds them together.
        if (bean != null && districtInput != null) {
            districtInput.setContent(bean.getAddress_line1());
            streetInput.setContent(bean.getAddress_line2());
            doorNumberInput.setContent(bean.getAddress_line3());
        }
    }
}
