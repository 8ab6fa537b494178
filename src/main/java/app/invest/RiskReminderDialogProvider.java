/*
 * Builds a fresh CommonRiskReminderDialog for each call, attaches the caller's AgreementCallback
 * and shows the dialog on the given FragmentManager. No dialog instance is kept between calls, so
 * two calls show two separate dialogs.
 */
package app.invest;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dornebex.mark.api_invest.arouter.CommonRiskReminderDialogIprovider;
import com.dornebex.mark.model_invest.ui.CommonRiskReminderDialog;

import app.invest.agreement.AgreementCallback;

/**
 * 与产品相关风险提示弹窗对外服务
 */
@Route(path = "/model_invest/CommonRiskReminderIprovider")
public class RiskReminderDialogProvider implements CommonRiskReminderDialogIprovider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void showRiskReminderWithDetails(FragmentManager fm, AgreementCallback agreeListener, String title, String productCode, String productId, String ruleDetails,boolean hasNotRemind) {
        CommonRiskReminderDialog commonRiskReminderDialog = new CommonRiskReminderDialog();
        // setAgreeListener returns the dialog itself, which lets the show call chain on. The
        // listener is attached before showing, so the callback is in place when the dialog
        // appears.
        commonRiskReminderDialog.setAgreeListener(agreeListener).showRiskReminder(fm, title, productCode, productId, ruleDetails,hasNotRemind);
    }

    @Override
    public void showRiskReminder(FragmentManager fm, AgreementCallback agreeListener, String title, String productCode,boolean hasNotRemind) {
        CommonRiskReminderDialog commonRiskReminderDialog = new CommonRiskReminderDialog();
        // The short form passes no product id or rule details, while hasNotRemind is forwarded
        // unchanged in both forms.
        commonRiskReminderDialog.setAgreeListener(agreeListener).showSimpleRiskReminder(fm, title, productCode,hasNotRemind);
    }
}
