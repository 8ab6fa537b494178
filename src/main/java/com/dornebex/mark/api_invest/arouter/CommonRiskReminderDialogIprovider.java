/*
 * ARouter service contract that shows a risk-reminder dialog on a FragmentManager and reports back
 * through an AgreementCallback. Implementations supply only the two abstract methods. Each default
 * forwards its arguments unchanged and in the same positions, so names shift along the way: type
 * and webLink arrive as title and productCode, and csvFileId, csvFileName, title and tips arrive
 * as title, productCode, productId and ruleDetails.
 */
package com.dornebex.mark.api_invest.arouter;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.invest.agreement.AgreementCallback;

public interface CommonRiskReminderDialogIprovider extends IProvider {

    default void showRiskReminderDialog(FragmentManager fragmentManager, AgreementCallback callback, String type, String webLink, boolean showBtn) { showRiskReminder(fragmentManager, callback, type, webLink, showBtn); }

    default void showFileRiskReminderDialog(FragmentManager fragmentManager, AgreementCallback callback, String csvFileId, String csvFileName, String title, String tips, boolean showBtn) { showRiskReminderWithDetails(fragmentManager, callback, csvFileId, csvFileName, title, tips, showBtn); }

    // What the implementation (app.invest.RiskReminderDialogProvider) answers, and the form the pawn screen calls.
    void showRiskReminder(FragmentManager fragmentManager, AgreementCallback callback, String title, String productCode, boolean hasNotRemind);

    void showRiskReminderWithDetails(FragmentManager fragmentManager, AgreementCallback callback, String title, String productCode, String productId, String ruleDetails, boolean hasNotRemind);

    /**
     * This seven-argument overload of showRiskReminder is chosen by arity and forwards to the
     * detailed form.
     */
    default void showRiskReminder(FragmentManager fragmentManager, AgreementCallback callback, String title, String productCode, String productId, String ruleDetails, boolean hasNotRemind) { showRiskReminderWithDetails(fragmentManager, callback, title, productCode, productId, ruleDetails, hasNotRemind); }

}
