/*
 * Shows the ID card details passed in as two beans and sends them as a first-step KYC request. The
 * start method stores the front and back beans as extras, and initData hands those extras to the
 * presenter's init. The submit button checks the agreement box, runs the presenter's name check,
 * and builds a Kyc1RequestBean from the trimmed name fields plus the presenter's front bean. It
 * then posts the bean with a KycCallback wrapping the same presenter. This screen's onReset,
 * onNext and onSubmitSuccess show the loading indicator, hide it, and open the submitted screen.
 */
package com.dornebex.mark.me.ui;

import lib.support.common.util.AppUtils;
import lib.app.main.api.ApiService;
import lib.app.main.common.utils.AmountFormatter;
import lib.app.main.net.ApiClient;
import lib.app.main.me.view.IdInfoView;
import lib.app.main.me.presenter.IdInfoPresenter;
import lib.app.main.me.presenter.KycCallback;
import lib.app.main.account.DateUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseActivity;
import com.dornebex.mark.me.model.IDCardBackBean;
import com.dornebex.mark.me.model.IDCardFrontBean;
import com.dornebex.mark.me.model.Kyc1RequestBean;

/**
 * Second step of the Chinese ID flow. Shows the fields parsed from the card images and submits
 * them to the save-kyc1 endpoint.
 */
public class CNIdInfoActivity extends BaseActivity implements IdInfoView {

    /**
     * These views are assigned in initViews. The two name fields start with the parsed names, and
     * their trimmed text at submit time is what gets sent.
     */
    public EditText surnameEdit;
    public EditText givenNameEdit;
    public TextView idNumberText;
    public TextView birthDateText;
    public TextView addressText;
    public TextView validDateText;
    public CheckBox agreeCheckBox;
    /**
     * Holds the parsed beans. The submit handler reads its frontBean and view fields directly, so
     * the presenter must be created in initData before any submit tap.
     */
    public IdInfoPresenter idInfoPresenter;

    /**
     * The presenter reads both beans from these extras in init.
     */
    public static void start(Context context, IDCardFrontBean.DataBean frontBean, IDCardBackBean.DataBean backBean) {
        // Always started with startActivity, so nothing is returned to the caller. The beans
        // travel as intent extras, so their types must be ones that Intent.putExtra accepts.
        Intent intent = new Intent(context, CNIdInfoActivity.class);
        intent.putExtra("idCardFrontBean", frontBean);
        intent.putExtra("idCardBackBean", backBean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 2131558432;
    }

    @Override
    public int getStatusBarColor() {
        return this.getResources().getColor(2131099695);
    }

    @Override
    public void initData() {
        // getExtras returns null when the intent carries no extras, and that null is passed to
        // init unchanged.
        Bundle extras = getIntent().getExtras();
        idInfoPresenter = new IdInfoPresenter(context, this);
        idInfoPresenter.init(extras);
    }

    @Override
    public void initHeader() {
        super.initHeader();
        setHeaderBackListener(v -> finish());
        setHeaderTitle(getResources().getString(2131755296));
    }

    @Override
    public void initViews() {
        // The name fields start read-only; tapping the reset container unlocks them.
        surnameEdit = findViewById(R.id.edt_first_name);
        surnameEdit.setFocusable(false);
        surnameEdit.setFocusableInTouchMode(false);

        givenNameEdit = findViewById(R.id.edt_last_name);
        givenNameEdit.setFocusable(false);
        givenNameEdit.setFocusableInTouchMode(false);

        idNumberText = findViewById(R.id.tv_identity_card_number);
        birthDateText = findViewById(R.id.tv_birthday_card_info);
        addressText = findViewById(R.id.tv_address);
        validDateText = findViewById(R.id.tv_expiry_date);
        agreeCheckBox = findViewById(R.id.cb_read);

        findViewById(R.id.ll_reset_container).setOnClickListener(v -> {
            surnameEdit.setFocusable(true);
            surnameEdit.setFocusableInTouchMode(true);
            givenNameEdit.setFocusable(true);
            givenNameEdit.setFocusableInTouchMode(true);
            surnameEdit.requestFocus();
            // The trimmed length never exceeds the text length, so the selection stays in range.
            surnameEdit.setSelection(surnameEdit.getText().toString().trim().length());
        });

        // Request code 1004 is non-zero, so the image step starts for a result. That step's Next
        // button opens a new info screen rather than returning data here.
        findViewById(R.id.iv_identity_card).setOnClickListener(v -> CNIdCardActivity.start(context, 1004));

        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            // The agreement box is checked before the names are validated.
            if (!agreeCheckBox.isChecked()) {
                showMessage(getResources().getString(2131755417));
                return;
            }
            String givenName = givenNameEdit.getText().toString().trim();
            String surname = surnameEdit.getText().toString().trim();
            if (idInfoPresenter.validate(givenName, surname)) {
                // A new request id is created and saved for each submit that passes validation.
                AmountFormatter.saveRequestId(AmountFormatter.createRequestId());
                IdInfoPresenter presenter = this.idInfoPresenter;
                // Shows the loading indicator before the request is built. KycCallback gets the
                // presenter so it can report the outcome through the same view.
                presenter.view.onReset();
                Kyc1RequestBean bean = new Kyc1RequestBean();
                // The submitted names come from the edited fields, as validated above.
                bean.setCountry("CHN");
                bean.setSurname(surname);
                bean.setGivenname(givenName);
                bean.setId_type(1);
                // The id number, birth date and address come from the presenter's parsed bean, not
                // from the screen. Only the two names can differ from what was parsed.
                bean.setId_info(presenter.frontBean.getIdcard_number());
                // Joined with slashes, e.g. parts 1990, 01, 02 give "1990/01/02". The on-screen
                // date uses dashes.
                bean.setDay_of_birth(presenter.frontBean.getBirth_year() + "/" + presenter.frontBean.getBirth_month() + "/" + presenter.frontBean.getBirth_day());
                bean.setAddress_line1(presenter.frontBean.getAddress());
                // enqueue runs the request in the background, so the click handler returns before
                // any response arrives.
                ApiClient.Holder.INSTANCE.retrofit.create(ApiService.class)
                        .saveKyc1(DateUtils.buildUrl("audit/v1/action/save-kyc1"), bean)
                        .enqueue(new KycCallback(presenter));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Every result, including the one from request 1004, only goes to the superclass. Nothing
        // here reloads the card data afterwards.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showFrontInfo(IDCardFrontBean.DataBean frontInfo) {
        // A null bean is ignored, and the views keep the text the layout gave them.
        if (frontInfo == null) {
            return;
        }
        givenNameEdit.setText(frontInfo.getGivenname());
        surnameEdit.setText(frontInfo.getSurname());
        idNumberText.setText(frontInfo.getIdcard_number());
        // Each part is joined as it is with no padding added. For example, parts 1990, 01 and 02
        // give 1990-01-02.
        birthDateText.setText(frontInfo.getBirth_year() + "-" + frontInfo.getBirth_month() + "-" + frontInfo.getBirth_day());
        addressText.setText(frontInfo.getAddress());
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showBackInfo(IDCardBackBean.DataBean backInfo) {
        if (backInfo == null) {
            return;
        }
        // The validity period is shown as start~end.
        validDateText.setText(backInfo.getValid_date_start() + "~" + backInfo.getValid_date_end());
    }

    @Override
    public void showMessage(String message) {
        AppUtils.showToast(context, message);
    }

    /**
     * Pairs with onReset, which the submit handler calls before sending the request.
     */
    @Override
    public void onNext() {
        hideLoading();
    }

    @Override
    public void onReset() {
        showLoading();
    }

    /**
     * Finished so that going back from the submitted screen does not return to this form.
     */
    @Override
    public void onSubmitSuccess() {
        KycSubmittedActivity.start(context);
        finish();
    }
}
