/*
 * First KYC1 step: collects given name, surname and date of birth in three text fields. fillForm
 * copies values from the activity's shared request bean into the fields. validateInput reads the
 * fields into cached strings and stops at the first empty one. populateRequest then writes those
 * cached strings into a bean, so validateInput must run first or stale or null values are written.
 */
package com.dornebex.mark.me.ui.fragment;

import app.support.core.utils.AppUtils;
import app.project.base.utils.DateCallback;
import app.project.module.utils.DateUtils;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dornebex.mark.R;
import com.dornebex.mark.me.model.Kyc1RequestBean;
import com.dornebex.mark.me.ui.KYC1Activity;
import com.dornebex.mark.widget.MarkEditText;

import java.util.Calendar;

public class Kyc1Step1Fragment extends BaseKyc1StepFragment {

    public MarkEditText givenNameInput;
    public MarkEditText surnameInput;
    public MarkEditText dateOfBirthInput;

    /**
     * These are filled only by validateInput, in field order; when an earlier field fails, the
     * later caches keep their previous values.
     */
    public String givenName;
    public String surname;
    public String dateOfBirth;

    @Override
    public int getLayoutId() {
        return 2131558502;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        givenNameInput = view.findViewById(R.id.et_given_name);
        surnameInput = view.findViewById(R.id.et_surname);
        dateOfBirthInput = view.findViewById(R.id.et_date_of_birth);

        // The date field is marked non-editable. Clicking it opens a date picker that starts at
        // today's date, and the chosen date reaches the field only through the callback, formatted
        // by DateUtils.formatDate from the Calendar's millisecond time.
        dateOfBirthInput.setEditable(false);
        dateOfBirthInput.setOnClickListener((view1) -> {
            DateCallback callback = selected ->
                    dateOfBirthInput.setContent(DateUtils.formatDate(selected.getTimeInMillis()));
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(activity,
                    (datePicker, year, month, dayOfMonth) ->
                            DateUtils.onDateSet(calendar, callback, datePicker, year, month, dayOfMonth),
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        });
    }

    public void fillForm(Kyc1RequestBean requestBean) {
        // The view check makes this a no-op before initViews has run, for example if the activity
        // pushes data before the layout exists.
        if (requestBean != null && givenNameInput != null) {
            givenNameInput.setContent(requestBean.getGivenname());
            surnameInput.setContent(requestBean.getSurname());
            dateOfBirthInput.setContent(requestBean.getDay_of_birth());
        }
    }
    @Override
    public void loadFromActivity() {
        fillForm(((KYC1Activity)activity).requestHolder.getRequestBean());
    }

    @Override
    public boolean validateInput() {
        givenName = givenNameInput.getContent();
        if (TextUtils.isEmpty(givenName)) {
            AppUtils.showToast(activity, getResources().getString(2131755423));
            return false;
        }
        surname = surnameInput.getContent();
        if (TextUtils.isEmpty(surname)) {
            AppUtils.showToast(activity, getResources().getString(2131755427));
            return false;
        }
        dateOfBirth = dateOfBirthInput.getContent();
        if (TextUtils.isEmpty(dateOfBirth)) {
            AppUtils.showToast(activity, getResources().getString(2131755418));
            return false;
        }

        return true;
    }

    @Override
    public Kyc1RequestBean populateRequest(Kyc1RequestBean requestBean) {
        // Unlike the other steps, a null bean is accepted here and replaced with a fresh one.
        if (requestBean == null) {
            requestBean = new Kyc1RequestBean();
        }
        requestBean.setGivenname(givenName);
        requestBean.setSurname(surname);
        requestBean.setDay_of_birth(dateOfBirth);
        return requestBean;
    }
}
