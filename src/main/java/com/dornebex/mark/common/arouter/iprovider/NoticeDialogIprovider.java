/*
 * Lets a module show notice dialogs through a provider located by the ARouter IProvider mechanism,
 * without depending on the dialog class. Once a dialog is shown, callers can change whether it can
 * be cancelled, dismiss it or reach its Dialog object.
 */
package com.dornebex.mark.common.arouter.iprovider;

import android.app.Dialog;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.dornebex.mark.common.annotation.NoticeDialogType;

import app.invest.nav.callback.BackgroundClickListener;

/**
 * @ClassName NoticeDialogIprovider
 **/
public interface NoticeDialogIprovider extends IProvider {

    /**
     * The type parameter carries the NoticeDialogType lint check. The two default wrappers below
     * take a plain int and so bypass it.
     */
    void showNotice(Context context, FragmentManager manager, @NoticeDialogType int type, BackgroundClickListener listener, String title, String subTitle, String confirmText, String cancelText);

    void showNoticeOnce(Context context, FragmentManager manager, boolean cancelable);

    void setCancelable(boolean cancelable);

    void dismiss();

    Dialog getDialog();

    // The forms the invest screens call.
    default void showNoticeDialog(Context context, FragmentManager manager, int type, BackgroundClickListener listener, String title, String subTitle, String confirmText, String cancelText) {
        showNotice(context, manager, type, listener, title, subTitle, confirmText, cancelText);
    }

    default void showTipDialog(Context context, FragmentManager manager, int type, BackgroundClickListener listener, String title, String subTitle, String confirmText, String cancelText) {
        showNotice(context, manager, type, listener, title, subTitle, confirmText, cancelText);
    }
}
