package com.dornebex.mark.model_me.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.frame.util.ScreenUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.model_me.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One way to reach support (mail, Telegram, Twitter, ...): its name and address, a copy button
 * and a button that opens it; either button closes the dialog after its action.
 */
public class ContactUsDialog extends BaseDialog {
    private Function0<Unit> onCopyClickListener;
    private Function0<Unit> onActionClickListener;
    private String title;
    private String content;
    private String copyText;
    private String actionText;

    public ContactUsDialog setOnCopyClickListener(Function0<Unit> listener) {
        onCopyClickListener = listener;
        return this;
    }

    public ContactUsDialog setOnActionClickListener(Function0<Unit> listener) {
        onActionClickListener = listener;
        return this;
    }

    public void showDialog(FragmentManager fm, String title, String content, String copyText, String actionText) {
        this.title = title;
        this.content = content;
        this.copyText = copyText;
        this.actionText = actionText;
        showDialog(fm, null, "ContactUsDialog");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_contact_us;
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public void initView(View view) {
        Applanga.r((TextView) view.findViewById(R.id.tv_contact_us_title), title);
        Applanga.r((TextView) view.findViewById(R.id.tv_contact_us_content), content);
        TextView copy = view.findViewById(R.id.tv_contact_us_copy);
        Applanga.r(copy, copyText);
        copy.setOnClickListener(v -> {
            if (onCopyClickListener != null) onCopyClickListener.invoke();
            dismiss();
        });
        TextView action = view.findViewById(R.id.tv_contact_us_action);
        Applanga.r(action, actionText);
        action.setOnClickListener(v -> {
            if (onActionClickListener != null) onActionClickListener.invoke();
            dismiss();
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initWindow() {
        configWindowFixSize(Gravity.CENTER, ScreenUtil.getScreenWidthPixels(context)
                - UnitUtil.dip2px(context, 80f), -2);
    }
}
