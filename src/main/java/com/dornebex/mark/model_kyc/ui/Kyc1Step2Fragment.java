/*
 * Second step of KYC level one: the user picks one of three document types, types the document
 * number and ticks a checkbox before moving on. initView binds the rows and their click handlers.
 * initData needs those views: it pulls the shared Kyc1RequestBean and the supported types from the
 * host KYC1Activity presenter, restores earlier input and hides unsupported rows. Tapping a row
 * goes through selectIdType, which clears every row through resetTypeSelection and then highlights
 * one. The host calls isInputValid and then fillRequestBean to copy idType and the number back
 * into the bean.
 */
package com.dornebex.mark.model_kyc.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.model_kyc.model.Kyc1RequestBean;
import com.dornebex.mark.widget.MarkEditText;

import app.decimal.TextFormat;

public class Kyc1Step2Fragment extends BaseKyc1StepFragment {
    public TextView noticeText;
    public LinearLayout idCardLayout, driverLicenseLayout, passportLayout;
    public ImageView idCardIcon, driverLicenseIcon, passportIcon;
    public ImageView idCardArrow, driverLicenseArrow, passportArrow;
    public TextView idCardLabel, driverLicenseLabel, passportLabel;
    public MarkEditText documentNoInput;
    public CheckBox notAmericanCheckBox;
    /**
     * Selected document type, sent as id_type: 0 means none chosen, and 1, 2 and 3 match the ID
     * card, driving license and passport cases in selectIdType.
     */
    public int idType;
    /**
     * Makes resetTypeSelection apply the selector drawables and label colors only on its first
     * call.
     */
    public boolean iconsInitialized = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_kyc1_step2;
    }

    @Override
    public void initData() {
        // Only a KYC1Activity host supplies the presenter; with any other host the rows keep their
        // layout visibility and nothing is restored.
        if (mActivity instanceof KYC1Activity) {
            Kyc1RequestBean bean = ((KYC1Activity) mActivity).presenter.getRequest();
            // Restoring runs before the visibility rules, so a stored type is still marked
            // selected even if its row is hidden right after.
            loadFromBean(bean);
            boolean supportIdCard = ((KYC1Activity) mActivity).presenter.isIdCard();
            boolean supportDri = ((KYC1Activity) mActivity).presenter.isDrivingLicense();
            boolean supportPass = ((KYC1Activity) mActivity).presenter.isPassport();
            if (!supportIdCard && !supportDri && !supportPass) {
                //三种证件都不支持时，三种证件都显示
                supportIdCard = true;
                supportDri = true;
                supportPass = true;
            }
            // For example, if the presenter supports only passports, the ID card and driving
            // license rows become GONE and only the passport row stays visible.
            idCardLayout.setVisibility(supportIdCard ? View.VISIBLE : View.GONE);
            driverLicenseLayout.setVisibility(supportDri ? View.VISIBLE : View.GONE);
            passportLayout.setVisibility(supportPass ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        noticeText = root.findViewById(R.id.tv_kyc1_step2_notice);
        idCardLayout = root.findViewById(R.id.ll_kyc1_step2_idcard);
        idCardIcon = root.findViewById(R.id.iv_kyc1_step2_idcard);
        idCardLabel = root.findViewById(R.id.tv_kyc1_step2_idcard);
        idCardArrow = root.findViewById(R.id.iv_kyc1_step2_idcard_arrow);

        driverLicenseLayout = root.findViewById(R.id.ll_kyc1_step2_driver_license);
        driverLicenseIcon = root.findViewById(R.id.iv_kyc1_step2_driver_license);
        driverLicenseLabel = root.findViewById(R.id.tv_kyc1_step2_driver_license);
        driverLicenseArrow = root.findViewById(R.id.iv_kyc1_step2_driver_license_arrow);

        passportLayout = root.findViewById(R.id.ll_kyc1_step2_password);
        passportIcon = root.findViewById(R.id.iv_kyc1_step2_password);
        passportLabel = root.findViewById(R.id.tv_kyc1_step2_password);
        passportArrow = root.findViewById(R.id.iv_kyc1_step2_password_arrow);

        documentNoInput = root.findViewById(R.id.et_kyc1_step2_no);
        notAmericanCheckBox = root.findViewById(R.id.cb_kyc1_step2_not_american);

        // Each handler maps its row to the numeric type used by selectIdType.
        idCardLayout.setOnClickListener(this::onIdCardClick);
        driverLicenseLayout.setOnClickListener(this::onDriverLicenseClick);
        passportLayout.setOnClickListener(this::onPassportClick);
    }

    private void onIdCardClick(View v) {
        // Tapping the row that is already selected does nothing, which keeps the typed number,
        // because selectIdType empties the input.
        if (!idCardLayout.isSelected()) {
            selectIdType(1);
        }
    }

    private void onDriverLicenseClick(View v) {
        if (!driverLicenseLayout.isSelected()) {
            selectIdType(2);
        }
    }

    private void onPassportClick(View v) {
        if (!passportLayout.isSelected()) {
            selectIdType(3);
        }
    }

    @Override
    public boolean isInputValid() {
        // Checks run in the order type, number, emoji, disclaimer checkbox; the first failure
        // shows its toast and returns false, so one message appears per attempt.
        if (idType == 0) {
            ToastUtil.showToast(Applanga.d(getResources(), R.string.please_choose_id_type));
            return false;
        }
        if (TextUtils.isEmpty(documentNoInput.getContent())) {
            ToastUtil.showToast(Applanga.d(getResources(), R.string.please_input_document_no));
            return false;
        }
        if (TextFormat.containsEmoji(documentNoInput.getContent())) {
            ToastUtil.showToast(Applanga.d(getResources(), R.string.emoji_not_support_desc));
            return false;
        }
        if (!notAmericanCheckBox.isChecked()) {
            ToastUtil.showToast(Applanga.d(getResources(), R.string.please_read_and_agree_to_disclaimer));
            return false;
        }
        return true;
    }

    @Override
    public Kyc1RequestBean fillRequestBean(Kyc1RequestBean bean) {
        // Writes into the bean passed by the host and returns that same instance.
        bean.setId_type(idType);
        bean.setId_info(documentNoInput.getContent());
        return bean;
    }

    public void loadFromBean(Kyc1RequestBean bean) {
        // documentNoInput is only set once initView has run, so a call before the views exist does
        // nothing.
        if (bean != null && documentNoInput != null) {
            this.idType = bean.getId_type();
            // selectIdType empties the number field, so the stored number must be set after it;
            // with a stored type of 0 the field is hidden but still receives the stored text.
            selectIdType(idType);
            documentNoInput.setContent(bean.getId_info());
        }
    }

    public final void resetTypeSelection() {
        // The selector drawables and color state list are set once; later calls only change the
        // selected flags and the arrow images.
        if (!iconsInitialized) {
            resetIconColors();
            iconsInitialized = true;
        }
        // Reset all
        idCardLayout.setSelected(false);
        idCardArrow.setImageResource(R.drawable.ic_arrow_right);
        driverLicenseLayout.setSelected(false);
        driverLicenseArrow.setImageResource(R.drawable.ic_arrow_right);
        passportLayout.setSelected(false);
        passportArrow.setImageResource(R.drawable.ic_arrow_right);
    }

    /**
     * Every call first clears all three rows. Type 0 hides the number field and leaves idType
     * unchanged. Types 1 to 3 store the type, show the field, set the notice text, empty the field
     * and highlight the matching row with its hint and white arrow; for example selectIdType(3)
     * selects the passport row and sets the passport-number hint.
     */
    public final void selectIdType(int type) {
        resetTypeSelection();
        if (type == 0) {
            documentNoInput.setVisibility(View.GONE);
            return;
        }
        idType = type;
        if (documentNoInput.getVisibility() == View.GONE) {
            documentNoInput.setVisibility(View.VISIBLE);
        }
        //选择了证件类型后立刻更新对应的信息
        if (idType > 0) {
            Applanga.r(noticeText, Applanga.d(getResources(), R.string.please_input_document_no));
        }
        // Set based on selection
        documentNoInput.setContent("");
        switch (idType) {
            case 1: // IdCard
                idCardLayout.setSelected(true);
                documentNoInput.setHintStr(Applanga.d(getResources(), R.string.id_number));
                idCardArrow.setImageResource(R.drawable.ic_arrow_right_white);
                break;
            case 2: // DriverLicense
                driverLicenseLayout.setSelected(true);
                documentNoInput.setHintStr(Applanga.d(getResources(), R.string.driver_license_number));
                driverLicenseArrow.setImageResource(R.drawable.ic_arrow_right_white);
                break;
            case 3: // Passport
                passportLayout.setSelected(true);
                documentNoInput.setHintStr(Applanga.d(getResources(), R.string.passport_number));
                passportArrow.setImageResource(R.drawable.ic_arrow_right_white);
                break;
        }
    }

    /**
     * Reads the color state list through mActivity, so it needs an attached host.
     */
    public final void resetIconColors() {
        idCardIcon.setImageResource(R.drawable.ic_id_card_selector);
        idCardLabel.setTextColor(mActivity.getColorStateList(R.color.text_color_gray_white));
        driverLicenseIcon.setImageResource(R.drawable.ic_driver_license_selector);
        driverLicenseLabel.setTextColor(mActivity.getColorStateList(R.color.text_color_gray_white));
        passportIcon.setImageResource(R.drawable.ic_passport_selector);
        passportLabel.setTextColor(mActivity.getColorStateList(R.color.text_color_gray_white));
    }
}
