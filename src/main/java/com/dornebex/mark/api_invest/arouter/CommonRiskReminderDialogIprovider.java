package com.dornebex.mark.api_invest.arouter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.invest.agreement.AgreementCallback;

/**
 * Router service for risk dialogs; the answer comes back through the AgreementCallback, not as a
 * return value.
 */
public interface CommonRiskReminderDialogIprovider extends IProvider {

    void showRiskReminderDialog(FragmentManager fragmentManager, AgreementCallback callback, String type, String webLink, boolean showBtn);

    void showFileRiskReminderDialog(FragmentManager fragmentManager, AgreementCallback callback, String csvFileId, String csvFileName, String title, String tips, boolean showBtn);

}
