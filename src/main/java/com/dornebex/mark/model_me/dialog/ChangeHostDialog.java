/*
 * Lets the user pick one of four server host entries and saves the choice through MarkDataStore.
 * selectedHost starts from the stored value in initData, and each option tap sets its code and
 * redraws the selection. Confirm writes the code only if it differs from the stored one, then
 * posts an event, shows a toast and opens the landing page.
 */
package com.dornebex.mark.model_me.dialog;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_me.R;

import app.prefs.MarkDataStore;
import app.core.RxEventBus;
import app.navigation.AppRouter;

/**
 * 更换host
 */
public class ChangeHostDialog extends BaseBottomDialog {

    public TextView alphaText;
    public TextView betaText;
    public TextView preReleaseText;
    public TextView productionText;

    /**
     * Codes in use are 2 alpha, 3 beta, 4 pre-release and 5 production; any other stored value
     * leaves no option selected.
     */
    public int selectedHost;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_host;
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initData() {
        selectedHost = MarkDataStore.getHostType();
        updateHostSelection();
        // getDialog can be null, so the back-key and tap-outside cancel settings are applied only
        // when the dialog exists.
        if (getDialog() != null) {
            getDialog().setCancelable(true);
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initView(View contentView) {
        TextView title = contentView.findViewById(R.id.tv_bottom_dialog_title);
        Applanga.r(title, Applanga.d(getResources(), R.string.change_host));
        contentView.findViewById(R.id.ll_bottom_dialog_close).setOnClickListener(this::onCloseClick);
        alphaText = contentView.findViewById(R.id.tv_host_alpha);
        alphaText.setOnClickListener(this::onAlphaClick);
        betaText = contentView.findViewById(R.id.tv_host_beta);
        betaText.setOnClickListener(this::onBetaClick);
        preReleaseText = contentView.findViewById(R.id.tv_host_pre_release);
        preReleaseText.setOnClickListener(this::onPreReleaseClick);
        productionText = contentView.findViewById(R.id.tv_host_production);
        productionText.setOnClickListener(this::onProductionClick);
        contentView.findViewById(R.id.tv_change_host_confirm).setOnClickListener(this::onConfirmHostClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onAlphaClick(View view) {
        // Tapping the option already selected does nothing; the handlers below follow the same
        // rule with codes 3, 4 and 5.
        if (!alphaText.isSelected()) {
            selectedHost = 2;
            updateHostSelection();
        }
    }

    private void onBetaClick(View view) {
        if (!betaText.isSelected()) {
            selectedHost = 3;
            updateHostSelection();
        }
    }

    private void onPreReleaseClick(View view) {
        if (!preReleaseText.isSelected()) {
            selectedHost = 4;
            updateHostSelection();
        }
    }

    private void onProductionClick(View view) {
        if (!productionText.isSelected()) {
            selectedHost = 5;
            updateHostSelection();
        }
    }

    private void onConfirmHostClick(View view) {
        // Confirming an unchanged choice does nothing: no event, no toast, no navigation.
        if (MarkDataStore.getHostType() != selectedHost) {
            Message message = Message.obtain();
            message.what = RxEventBus.MODE_FIVE;
            // The event is posted before the new host is stored, and subscribers must listen on
            // this exact key string.
            RxEventBus.getInstance().post("messaage", message);
            MarkDataStore.setHostType(selectedHost);
            // The toast tells the user the change takes effect only after the app process is ended
            // and restarted.
            ToastUtil.showLongToast(context, "结束APP进程，并重启APP后生效");
            AppRouter.openLandingPage();
        }
    }

    public final void updateHostSelection() {
        // Clearing first keeps at most one option selected.
        clearHostSelection();
        switch (selectedHost) {
            case 2:
                alphaText.setSelected(true);
                break;
            case 3:
                betaText.setSelected(true);
                break;
            case 4:
                preReleaseText.setSelected(true);
                break;
            case 5:
                productionText.setSelected(true);
                break;
        }
    }

    public final void clearHostSelection() {
        alphaText.setSelected(false);
        betaText.setSelected(false);
        preReleaseText.setSelected(false);
        productionText.setSelected(false);
    }

    public void showDialog(FragmentManager fm) {
        super.showDialog(fm,null, "ChangeHostDialog");
    }
}
