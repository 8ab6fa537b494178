/*
 * Bottom sheet that shows a risk notice, optionally with a do-not-remind option, and on agreement
 * saves that choice for the product and notifies a callback. Either show method stores its
 * arguments in fields and shows the dialog. initData then fills the title, content and agree
 * button, using string resources when the title or agree text is empty. The agree handler runs the
 * save, the callback and the dismiss in that order.
 */
package com.dornebex.mark.model_invest.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_invest.R;

import app.invest.agreement.AgreementCallback;
import app.navigation.AppRouter;
import app.resource.ViewUtil;

public class CommonRiskReminderDialog extends BaseBottomDialog {

    public TextView titleView;
    public TextView contentView;
    public LinearLayout notRemindLayout;
    public CheckBox notRemindCheckBox;
    public TextView agreeButton;
    public String content;
    public String title;
    public String agreeText;
    public String productCode;
    public boolean showNotRemind;
    public AgreementCallback agreeListener;

    public void showRiskReminder(FragmentManager fragmentManager, String content, String title, String agreeText, String productCode, boolean showNotRemind) {
        this.content = content;
        this.title = title;
        this.agreeText = agreeText;
        this.productCode = productCode;
        this.showNotRemind = showNotRemind;
        super.showDialog(fragmentManager, null, "CommonRiskReminderDialog");
    }

    /**
     * Leaves title and agreeText untouched; on a new instance both are null, so initData falls
     * back to the default title and button text.
     */
    public void showSimpleRiskReminder(FragmentManager fragmentManager, String content, String productCode,
          boolean showNotRemind) {
        this.content = content;
        this.productCode = productCode;
        this.showNotRemind = showNotRemind;
        super.showDialog(fragmentManager, null, "CommonRiskReminderDialog");
    }

    /**
     * Returns this so the listener can be set in the same expression that creates the dialog.
     */
    public CommonRiskReminderDialog setAgreeListener(AgreementCallback listener) {
        this.agreeListener = listener;
        return this;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_dip_hunter_risk;
    }

    @Override
    public void initView(View view) {
        titleView = view.findViewById(R.id.tv_bottom_dialog_title);
        view.findViewById(R.id.ll_bottom_dialog_close)
              .setOnClickListener(v -> onCloseClicked(v));
        contentView = view.findViewById(R.id.tv_risk_content);
        notRemindLayout = view.findViewById(R.id.layoutNotRemind);
        // Tapping anywhere on the row toggles the checkbox, not just tapping the box itself.
        notRemindLayout.setOnClickListener(v -> onNotRemindLayoutClicked(v));
        notRemindCheckBox = view.findViewById(R.id.cb_risk_not_remind);
        agreeButton = view.findViewById(R.id.tv_risk_agree);
        agreeButton.setOnClickListener(v -> onAgreeClicked(v));
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty treats null and empty alike, so a missing title falls back to the risk
        // reminder resource.
        if (TextUtils.isEmpty(title)) {
            Applanga.r(titleView, Applanga.d(this, R.string.risk_reminder));
        } else {
            Applanga.r(titleView, title);
        }
        Applanga.r(contentView, content);

        // GONE rather than INVISIBLE, so the hidden row takes no space.
        notRemindLayout.setVisibility(showNotRemind? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(agreeText)) {
            Applanga.r(agreeButton, Applanga.d(this, R.string.td_i_understand_and_agree));
        } else {
            Applanga.r(agreeButton, agreeText);
        }
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onNotRemindLayoutClicked(View view) {
        notRemindCheckBox.setChecked(!notRemindCheckBox.isChecked());
    }

    private void onAgreeClicked(View view) {
        // Quick repeat taps are dropped before any side effect takes place.
        if (ViewUtil.isFastClick()) {
            return;
        }

        // The do-not-remind flag is saved for productCode only when the box is checked, and this
        // happens before the callback runs. The dialog closes in every case.
        if (notRemindCheckBox.isChecked()) {
            AppRouter.getProductCategoryProvider().setRiskNotRemind(productCode);
        }
        if (agreeListener != null) {
            agreeListener.agree();
        }
        dismiss();
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }
}
