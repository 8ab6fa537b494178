/*
 * Lets the user switch between English (0) and Chinese (1) and saves the choice in local
 * preferences. When shown with syncRemote set, the new language is first sent to the user config
 * endpoint, and the local change only happens if that call succeeds. applyLanguage updates the two
 * highlighted rows, writes the "lang" preference and, if a listener is set, notifies it and closes
 * the dialog. Strings come from the context passed to the constructor rather than from the
 * fragment.
 */
package com.dornebex.mark.me.ui.dialog;

import app.common.core.util.AppUtils;
import app.mark.core.api.ApiService;
import app.mark.core.net.ApiCallback;
import app.mark.core.net.ApiClient;
import app.mark.core.util.DateUtils;
import app.mark.model.ResponseBean;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseBottomDialog;
import com.dornebex.mark.main.MarkApplication;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class ChangeLangDialog extends BaseBottomDialog {

    /**
     * Set on each showChangeLang call, and decides whether a change goes to the server first.
     */
    public boolean syncRemote;

    /**
     * Used for all strings and toasts, including inside the asynchronous network callback.
     */
    public Context dialogContext;

    public LinearLayout englishView;
    public LinearLayout chineseView;

    public LanguageListener listener;

    public ChangeLangDialog(Context dialogContext) {
        this.dialogContext = dialogContext;
    }

    @Override
    public void initData() {
        int lang = AppUtils.getLanguage();
        // Values other than 0 and 1 leave both rows unselected.
        if (lang == 0) {
            englishView.setSelected(true);
        } else if (lang == 1) {
            chineseView.setSelected(true);
        }
    }

    @Override
    public void initWindow() {
        setWindowLayout(Gravity.BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView(View contentView) {
        TextView title = contentView.findViewById(R.id.tv_title);
        title.setText(dialogContext.getResources().getString(2131755324));
        TextView closeView = contentView.findViewById(R.id.iv_close);
        closeView.setText(dialogContext.getResources().getString(2131755129));
        closeView.setOnClickListener(view -> dismiss());

        englishView = contentView.findViewById(R.id.ll_english);
        chineseView = contentView.findViewById(R.id.ll_chinese);
        englishView.setOnClickListener(view -> {
            // Tapping the row that is already selected sends no request and changes no preference.
            if (!englishView.isSelected()) {
                changeLanguage(0);
            }
        });
        chineseView.setOnClickListener(view -> {
            if (!chineseView.isSelected()) {
                changeLanguage(1);
            }
        });
    }

    public final void changeLanguage(int lang) {
        if (!syncRemote) {
            applyLanguage(lang);
        } else {
            // The loading dialog is closed in both callback branches, so it never stays open after
            // a reply.
            showLoadingDialog();
            Map<String, Object> params = new HashMap<>();
            // Only 1 maps to "zh_CN". Any other value is sent as "en", which matches how
            // applyLanguage treats it.
            if (lang == 1) {
                params.put("lang", "zh_CN");
            } else {
                params.put("lang", "en");
            }
            ApiClient.Holder.instance.retrofit.create(ApiService.class)
                    .updateUserConfig(DateUtils.buildUrl("mark/v1/user/config"), params)
                    .enqueue(new ApiCallback<ResponseBean>() {
                        @Override
                        public void onSuccess(Response<ResponseBean> response) {
                            dismissLoadingDialog();
                            // Applies the language only after the server accepts it. On failure
                            // the preference and the highlighted row stay as they were.
                            applyLanguage(lang);
                        }

                        @Override
                        public void onFailure(int code, String errorMessage) {
                            dismissLoadingDialog();
                            AppUtils.showToast(dialogContext, errorMessage);
                        }
                    });
        }
    }

    /**
     * Any value other than 1 is stored as 0, which is English.
     */
    public final void applyLanguage(int lang) {
        if (lang == 1) {
            chineseView.setSelected(true);
            englishView.setSelected(false);
            AppUtils.putPreference(MarkApplication.context, "mark_data", "lang", 1);
            if (listener != null) {
                listener.onLanguageChanged();
                // Allows the dismissal to go through even after the host's state has been saved.
                // This can happen because this method may run from a network callback.
                dismissAllowingStateLoss();
            }
        } else {
            chineseView.setSelected(false);
            englishView.setSelected(true);
            AppUtils.putPreference(MarkApplication.context, "mark_data", "lang", 0);
            if (listener != null) {
                listener.onLanguageChanged();
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131558487;
    }

    public void showChangeLang(FragmentManager manager, boolean syncRemote) {
        this.syncRemote = syncRemote;
        super.showDialog(manager, null, "ChangeLangDialog");
    }

    @Override
    public void initBundle(Bundle bundle) {
    }

    public void setListener(LanguageListener listener) {
        this.listener = listener;
    }

    /**
     * Called after the new language has been stored, so the listener can reload the text on
     * screen.
     */
    public interface LanguageListener {
        void onLanguageChanged();
    }
}
