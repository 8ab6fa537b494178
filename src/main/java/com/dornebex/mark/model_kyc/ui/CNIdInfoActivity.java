/*
 * Shows the name, ID number, birth date, address and validity period read from both sides of a CN
 * identity card, lets the user correct the name, and submits KYC1 through Kyc1Presenter. The card
 * beans arrive as intent extras, which initData hands to presenter.restoreState. The
 * IdCardInfoView callbacks paddingFront and paddingBack fill the views, and submitSuccess moves on
 * to the submitted page. A separate path starts liveness verification (request code 2005) after a
 * camera permission check; a cancelled result carrying an error message is shown in a notice that
 * closes this page.
 */
package com.dornebex.mark.model_kyc.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.FileUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.api_kyc.model.IDCardBackBean;
import com.dornebex.mark.api_kyc.model.IDCardFrontBean;
import com.dornebex.mark.common.arouter.iprovider.NoticeDialogIprovider;
import com.dornebex.mark.common_base.BaseActivity;
import com.dornebex.mark.model_kyc.R;

import app.navigation.AppRouter;
import app.invest.nav.callback.BackgroundClickListener;
import app.kyc.navigation.KycIntents;
import app.kyc.presenter.Kyc1Presenter;
import app.kyc.view.IdCardInfoView;

/**
 * <p>
 * CN id information confirm page
 *
 */
public class CNIdInfoActivity extends BaseActivity implements IdCardInfoView {
    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public TextView idNumberText;
    public TextView birthdayText;
    public TextView addressText;
    public TextView validPeriodText;
    public CheckBox confirmCheckBox;

    public Kyc1Presenter presenter;

    /**
     * Called by the card page once both sides are uploaded. FLAG_ACTIVITY_CLEAR_TOP means that if
     * an instance already sits in the task, the activities above it are cleared.
     */
    public static void startActivity(Context context,
                                     IDCardFrontBean.DataBean frontBean,
                                     IDCardBackBean.DataBean backBean,
                                     boolean isRedoOCR) {
        Intent intent = new Intent(context, CNIdInfoActivity.class);
        intent.putExtra("idCardFrontBean", frontBean);
        intent.putExtra("idCardBackBean", backBean);
        intent.putExtra("isRedoOCR", isRedoOCR);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_cn_id_info;
    }

    @Override
    public boolean isDarkStatusBar() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.bgLight);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        presenter = new Kyc1Presenter(context, this);
        presenter.restoreState(extras);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(this::onBackClick);
        setPageTitle(Applanga.d(getResources(), R.string.identity_verification));
    }

    @Override
    public void initView() {
        firstNameEdit = findViewById(R.id.et_cn_idcard_info_first_name);
        // Both name fields start non-focusable, so they stay read-only until the edit icon is
        // tapped.
        firstNameEdit.setFocusable(false);
        firstNameEdit.setFocusableInTouchMode(false);
        lastNameEdit = findViewById(R.id.et_cn_idcard_info_last_name);
        lastNameEdit.setFocusable(false);
        lastNameEdit.setFocusableInTouchMode(false);
        idNumberText = findViewById(R.id.tv_cn_idcard_info_no);
        birthdayText = findViewById(R.id.tv_cn_idcard_info_birthday);
        addressText = findViewById(R.id.tv_cn_idcard_info_address);
        validPeriodText = findViewById(R.id.tv_cn_idcard_info_valid_period);
        confirmCheckBox = findViewById(R.id.cb_cn_idcard_info_confirm);
        findViewById(R.id.iv_cn_idcard_info_name_edit).setOnClickListener(this::onNameEditClick);

        findViewById(R.id.tv_cn_idcard_info_retake).setOnClickListener(this::onRetakeClick);
        findViewById(R.id.tv_cn_idcard_info_confirm).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(Applanga.u(context));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Enables both name fields, focuses the last name and puts the caret at the trimmed text
     * length, which never exceeds the real length. For "Li " that is 2, just after "Li". Any
     * failure to show the keyboard is swallowed.
     */
    private void onNameEditClick(View view) {
        firstNameEdit.setFocusable(true);
        firstNameEdit.setFocusableInTouchMode(true);
        lastNameEdit.setFocusable(true);
        lastNameEdit.setFocusableInTouchMode(true);
        lastNameEdit.requestFocus();
        lastNameEdit.setSelection(lastNameEdit.getText().toString().trim().length());
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(lastNameEdit, 0);
            }
        } catch (Throwable ignored) {}
    }

    private void onRetakeClick(View view) {
        // A non-zero request code (1004) makes the card page open with startActivityForResult.
        // This page stays underneath, so backing out of the card page returns to it; on submit
        // the card page opens a new info page, which replaces this one.
        CNIdCardActivity.startActivity(context, presenter.isRedoOcr(), 1004);
    }

    private void onConfirmClick(View view) {
        // The accuracy box must be ticked first. The trimmed names then go to presenter.checkName,
        // and only if it returns true is the captured-image folder deleted and the submission
        // started; the deletion happens before the outcome is known.
        if (!confirmCheckBox.isChecked()) {
            showError(Applanga.d(getResources(), R.string.please_confirm_information_is_accurate));
            return;
        }

        String surName = lastNameEdit.getText().toString().trim();
        String givenName = firstNameEdit.getText().toString().trim();
        if (presenter.checkName(surName, givenName)) {
            FileUtil.deleteImgFolder();

            // sumit kyc1
            presenter.submitKyc1();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-OK result from the liveness request is handled here. A cancel with a
        // non-empty errorMessage extra shows a notice, and either the button or a background tap
        // dismisses it and closes the page. Other result codes, or a cancel without a message, are
        // ignored.
        if (requestCode == 2005 && resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                if (data == null) return;
                String errorMsg = data.getStringExtra("errorMessage");
                if(TextUtils.isEmpty(errorMsg)) return;

                NoticeDialogIprovider noticeDialog = AppRouter.getNoticeDialogProvider();
                noticeDialog.showNotice(context,
                        getSupportFragmentManager(),
                        6,
                        new BackgroundClickListener() {
                            @Override
                            public void onWithBgClick() {
                                noticeDialog.dismiss();
                                finish();
                            }

                            @Override
                            public void onNoBgBtClick() {
                                noticeDialog.dismiss();
                                finish();
                            }
                        },
                        Applanga.d(getResources(),R.string.notice),
                        errorMsg, "",
                        Applanga.d(getResources(),R.string.got_it));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 matches the camera request in judgeCameraPermission; a grant continues to
        // toSenseVerify.
        switch (requestCode) {
            case 0:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toSenseVerify();
                } else {
                    ToastUtil.showToast("Photo permission denied.");
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingBack(IDCardBackBean.DataBean backBean) {
        // The validity period is shown as start~end, so "20200101" and "20300101" give
        // "20200101~20300101".
        if (backBean == null) return;
        Applanga.r(validPeriodText, backBean.getValid_date_start() + "~" + backBean.getValid_date_end());
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void paddingFront(IDCardFrontBean.DataBean frontBean) {
        if (frontBean == null) return;
        Applanga.r(lastNameEdit, frontBean.getSurname());
        Applanga.r(firstNameEdit, frontBean.getGivenname());
        Applanga.r(idNumberText, frontBean.getIdcard_number());
        // The parts are joined with hyphens exactly as the bean returns them, with no padding, so
        // 1990, 1 and 5 give "1990-1-5".
        Applanga.r(birthdayText, frontBean.getBirth_year() + "-" + frontBean.getBirth_month() + "-" + frontBean.getBirth_day());
        Applanga.r(addressText, frontBean.getAddress());
    }

    @Override
    public void submitSuccess() {
        KycSubmittedActivity.startActivity(context, "1", 0);
        finish();
    }

    /**
     * Uses the names held by the presenter, not the edit fields, and does nothing when either name
     * is empty.
     */
    public void toSenseVerify() {
        String surname = presenter.getSurname();
        String givenName = presenter.getGivenName();
        if (!TextUtils.isEmpty(surname) && !TextUtils.isEmpty(givenName)) {
            startActivityForResult(KycIntents.createIntent(context, surname, givenName), 2005);
        }
    }

    /**
     * 活体检测结果
     *
     */
    public void verifySenseLivingResult(boolean success) {
        // Success opens the submitted page and closes this one; failure keeps the user here and
        // shows the error.
        if (success) {
            KycSubmittedActivity.startActivity(context, "2", 0);
            finish();
        } else {
            // 显示失败弹框
            showError(Applanga.d(getResources(), R.string.sense_verify_living_failed_desc));
        }
    }

    public void judgeCameraPermission() {
        // The context is cast to Activity for the request; the result arrives in
        // onRequestPermissionsResult with code 0.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA},
                    0);
        } else {
            toSenseVerify();
        }
    }
}
