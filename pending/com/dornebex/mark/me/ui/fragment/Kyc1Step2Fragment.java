/*
 * Second KYC1 step: the user picks one of three document types and enters its number. The type is
 * held as an int, with 0 for none and 1, 2 and 3 for the passport, ID card and driver-licence
 * options. selectIdType keeps the option views, the hint and the input's visibility in line with
 * that int. Selecting a type clears the number field, so anything that restores a number must set
 * it after the type.
 */
package com.dornebex.mark.me.ui.fragment;

import app.support.core.utils.AppUtils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.me.model.Kyc1RequestBean;
import com.dornebex.mark.me.ui.KYC1Activity;
import com.dornebex.mark.widget.MarkEditText;

public class Kyc1Step2Fragment extends BaseKyc1StepFragment {

    public TextView typeLabel;
    public LinearLayout passportOption;
    public ImageView passportIcon;
    public TextView passportLabel;
    public LinearLayout idCardOption;
    public ImageView idCardIcon;
    public TextView idCardLabel;
    public LinearLayout driverLicenseOption;
    public ImageView driverLicenseIcon;
    public TextView driverLicenseLabel;
    public MarkEditText idNumberInput;

    /**
     * 0 means no type chosen; validateInput rejects only 0, so any other value passes.
     */
    public int selectedIdType;
    /**
     * Set once the idle icons and colours have been applied, so selectIdType applies them only on
     * its first call.
     */
    public boolean optionsStyled;

    @Override
    public int getLayoutId() {
        return 2131558503;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        typeLabel = view.findViewById(R.id.tv_type);
        passportOption = view.findViewById(R.id.passport_option);
        passportIcon = view.findViewById(R.id.iv_passport);
        passportLabel = view.findViewById(R.id.tv_passport);
        idCardOption = view.findViewById(R.id.id_card_option);
        idCardIcon = view.findViewById(R.id.iv_id_card);
        idCardLabel = view.findViewById(R.id.tv_id_card);
        driverLicenseOption = view.findViewById(R.id.driver_license_option);
        driverLicenseIcon = view.findViewById(R.id.iv_driver_license);
        driverLicenseLabel = view.findViewById(R.id.tv_driver_license);
        idNumberInput = view.findViewById(R.id.et_id_number);

        passportOption.setOnClickListener((v) -> {
            // Re-tapping the chosen option is ignored, because selectIdType would otherwise wipe
            // the number already typed.
            if (passportOption.isSelected()) return;
            selectIdType(1);
        });
        idCardOption.setOnClickListener((v) -> {
            if (idCardOption.isSelected()) return;
            selectIdType(2);
        });
        driverLicenseOption.setOnClickListener((v) -> {
            if (driverLicenseOption.isSelected()) return;
            selectIdType(3);
        });
    }

    @Override
    public void loadFromActivity() {
        fillForm(((KYC1Activity)activity).requestHolder.getRequestBean());
    }

    @Override
    public boolean validateInput() {
        if (selectedIdType == 0) {
            AppUtils.showToast(activity, getResources().getString(2131755414));
            return false;
        }
        if (TextUtils.isEmpty(idNumberInput.getContent())) {
            AppUtils.showToast(activity, getResources().getString(2131755421));
            return false;
        }

        return true;
    }

    public void fillForm(Kyc1RequestBean requestBean) {
        if (requestBean != null && idNumberInput != null) {
            // Restores the type first and the number after it, since selectIdType empties the
            // field. With id_type 0 the input is still made visible, but no option is selected.
            selectedIdType = requestBean.getId_type();
            selectIdType(selectedIdType);
            idNumberInput.setContent(requestBean.getId_info());
        }
    }

    public final void selectIdType(int type) {
        // The first selection switches all options to their idle look
        if (!optionsStyled) {
            passportIcon.setImageResource(2131230906);
            passportLabel.setTextColor(getResources().getColorStateList(2131099849));

            idCardIcon.setImageResource(2131230902);
            idCardLabel.setTextColor(getResources().getColorStateList(2131099849));

            driverLicenseIcon.setImageResource(2131230912);
            driverLicenseLabel.setTextColor(getResources().getColorStateList(2131099849));

            optionsStyled = true;
        }

        // All three are cleared before the switch marks one, so at most one option is selected at
        // a time.
        passportOption.setSelected(false);
        idCardOption.setSelected(false);
        driverLicenseOption.setSelected(false);

        selectedIdType = type;
        // The number field becomes visible on the first call, even for type 0 as passed by
        // fillForm.
        if (idNumberInput.getVisibility() == View.GONE) {
            idNumberInput.setVisibility(View.VISIBLE);
        }

        if (selectedIdType > 0) {
            typeLabel.setText(getResources().getString(2131755421));
        }

        idNumberInput.setContent("");
        // Each type selects its option and sets its own hint; any other value, such as 0, leaves
        // all options unselected and the hint unchanged.
        switch (selectedIdType) {
            case 1:
                passportOption.setSelected(true);
                idNumberInput.setHintStr(getResources().getString(2131755293));
                break;
            case 2:
                idCardOption.setSelected(true);
                idNumberInput.setHintStr(getResources().getString(2131755185));
                break;
            case 3:
                driverLicenseOption.setSelected(true);
                idNumberInput.setHintStr(getResources().getString(2131755394));
                break;
            default:
                break;
        }
    }

    @Override
    public Kyc1RequestBean populateRequest(Kyc1RequestBean requestBean) {
        // The number is read straight from the field rather than from a cache, so it reflects the
        // text at call time; requestBean must not be null.
        requestBean.setId_type(selectedIdType);
        requestBean.setId_info(idNumberInput.getContent());
        return requestBean;
    }
}
