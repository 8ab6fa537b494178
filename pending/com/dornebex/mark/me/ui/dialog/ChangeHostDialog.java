/*
 * Lets the user pick one of six server hosts and apply the choice. Applying logs the user out,
 * stores the choice and restarts the app at its landing screen. The dialog keeps the pending
 * choice in selectedHost, which starts from the stored host type. Each of the six views only
 * writes that field and calls updateSelection to redraw, so nothing is saved until the apply
 * button is pressed. Apply does nothing when the pending choice equals the stored one.
 */
package com.dornebex.mark.me.ui.dialog;

import app.common.core.util.AppUtils;
import app.mark.core.util.AccountManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseBottomDialog;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.splash.LandingPageActivity;

public class ChangeHostDialog extends BaseBottomDialog {
    public TextView hostView0;
    public TextView hostView1;
    public TextView hostView2;
    public TextView hostView3;
    public TextView hostView4;
    public TextView hostView5;

    /**
     * Pending host index from 0 to 5. It is only saved by the apply button.
     */
    public int selectedHost;

    @Override
    public void initData() {
        // Reads the stored host so that the matching view is highlighted when the dialog opens.
        selectedHost = AppUtils.getHostType();
        updateSelection();

        // Lets the dialog be closed with back or a tap outside, which drops any unapplied choice.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    public void initWindow() {
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View contentView) {
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText(getResources().getString(2131755117));
        View closeView = contentView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(view -> dismiss());
        hostView0 = contentView.findViewById(R.id.tv_host0);
        hostView0.setOnClickListener(view -> {
            // Tapping the view that is already selected does nothing. The other five handlers
            // follow the same pattern with their own index.
            if (!hostView0.isSelected()) {
                selectedHost = 0;
                updateSelection();
            }
        });
        hostView1 = contentView.findViewById(R.id.tv_host1);
        hostView1.setOnClickListener(view -> {
            if (!hostView1.isSelected()) {
                selectedHost = 1;
                updateSelection();
            }
        });
        hostView2 = contentView.findViewById(R.id.tv_host2);
        hostView2.setOnClickListener(view -> {
            if (!hostView2.isSelected()) {
                selectedHost = 2;
                updateSelection();
            }
        });
        hostView3 = contentView.findViewById(R.id.tv_host3);
        hostView3.setOnClickListener(view -> {
            if (!hostView3.isSelected()) {
                selectedHost = 3;
                updateSelection();
            }
        });
        hostView4 = contentView.findViewById(R.id.tv_host4);
        hostView4.setOnClickListener(view -> {
            if (!hostView4.isSelected()) {
                selectedHost = 4;
                updateSelection();
            }
        });
        hostView5 = contentView.findViewById(R.id.tv_host5);
        hostView5.setOnClickListener(view -> {
            if (!hostView5.isSelected()) {
                selectedHost = 5;
                updateSelection();
            }
        });

        View saveView = contentView.findViewById(R.id.tv_applying);
        saveView.setOnClickListener(view -> {
            // Compares against the stored value, not the highlighted view, so re-picking the
            // current host and pressing apply does nothing.
            if (AppUtils.getHostType() != selectedHost) {
                // Logs out before the host type is written.
                AccountManager.getInstance().logout(context);
                // Saved under the "mark_data" preferences with the key "hostType", which is what
                // getHostType reads back on the next open.
                AppUtils.putPreference(MarkApplication.context, "mark_data", "hostType", selectedHost);
                Context toastContext = context;
                if (toastContext != null && !TextUtils.isEmpty("结束APP进程，并重启APP后生效")) {
                    Toast.makeText(toastContext, "结束APP进程，并重启APP后生效", Toast.LENGTH_LONG).show();
                }
                Intent intent = new Intent(context, LandingPageActivity.class);
                // NEW_TASK together with CLEAR_TASK clears the existing task, so the landing
                // activity becomes the only screen left.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * First clears all six views, then selects the one matching selectedHost. A value outside 0 to
     * 5 matches no case and leaves nothing highlighted.
     */
    public final void updateSelection() {
        hostView0.setSelected(false);
        hostView1.setSelected(false);
        hostView2.setSelected(false);
        hostView3.setSelected(false);
        hostView4.setSelected(false);
        hostView5.setSelected(false);
        switch (selectedHost) {
            case 0:
                hostView0.setSelected(true);
                break;
            case 1:
                hostView1.setSelected(true);
                break;
            case 2:
                hostView2.setSelected(true);
                break;
            case 3:
                hostView3.setSelected(true);
                break;
            case 4:
                hostView4.setSelected(true);
                break;
            case 5:
                hostView5.setSelected(true);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558486;
    }

    public void showChangeHost(FragmentManager manager) {
        super.showDialog(manager, null, "ChangeHostDialog");
    }

    @Override
    public void initBundle(Bundle bundle) {
    }
}
