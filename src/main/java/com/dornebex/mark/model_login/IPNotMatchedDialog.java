/*
 * Centered dialog that cannot be cancelled, offering two choices forwarded through
 * IpChoiceListener: continue or choose again. A third button copies a fixed support address to the
 * clipboard. Either choice dismisses the dialog whether or not a listener is set.
 */
package com.dornebex.mark.model_login;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.CopyUtil;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;

public class IPNotMatchedDialog extends BaseDialog {

    public IpChoiceListener choiceListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_iso_code;
    }

    @Override
    public void resolveBundle(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        if (getDialog() == null) {
            return;
        }
        // Back presses and outside taps are disabled, so the user must pick one of the buttons.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_notice_ok).setOnClickListener(this::onContinueClick);
        view.findViewById(R.id.tv_notice_reset).setOnClickListener(this::onReChooseClick);
        view.findViewById(R.id.copy_tv).setOnClickListener(this::onCopyEmailClick);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is recomputed on each resume as 85% of the screen width, for example 918
        // pixels on a 1080-pixel screen; the height wraps its content.
        int size = (int) (ScreenUtil.getScreenWidthPixels(context) * 0.85);
        configWindowFixSize(Gravity.CENTER, size, WRAP_CONTENT);
    }

    public interface IpChoiceListener {

        void toContinue();

        void toReChoose();
    }

    private void onContinueClick(View v) {
        if (choiceListener != null) {
            choiceListener.toContinue();
        }
        dismiss();
    }

    private void onReChooseClick(View v) {
        if (choiceListener != null) {
            choiceListener.toReChoose();
        }
        dismiss();
    }

    private void onCopyEmailClick(View v) {
        // The confirmation text comes from the localized copy-success string.
        CopyUtil.copyString(getContext(), "support@helpdesk.example", Applanga.d(context, R.string.copy_success));
    }

    public void setChoiceListener(IpChoiceListener choiceListener) {
        this.choiceListener = choiceListener;
    }

    public void showDialog(FragmentManager manager) {
        // Passes its own arguments through and registers under the tag "NoticeDialog".
        super.showDialog(manager, getArguments(), "NoticeDialog");
    }
}
