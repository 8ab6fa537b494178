/*
 * Lets the user pick the app language from five entries, identified by LangUtil codes 0 English, 1
 * simplified Chinese, 5 traditional Chinese, 2 Russian and 7 Indonesian. initData marks the stored
 * language, and a tap on an unselected entry goes through selectLang. When showDialog was called
 * with syncToServer true and the user is logged in, selectLang first posts the matching locale
 * string to the server and applies the language only on success; otherwise it applies it at once.
 * applyLang redraws the selection, stores the code, notifies the listener and calls
 * AppLangaUtil.setLang.
 */
package com.dornebex.mark.model_me.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.mark.common_base.AppLangaUtil;
import com.dornebex.mark.common_base.dialog.BaseBottomDialog;
import com.dornebex.mark.model_me.R;

import java.util.HashMap;
import java.util.Map;

import app.login.data.LoginApi;
import app.core.UserPrefs;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;

import retrofit2.Response;

/**
 * 切换语言
 */
public class ChangeLangDialog extends BaseBottomDialog {

    /**
     * Called after the new code has been stored through LangUtil.setLang.
     */
    public interface LangChangeListener {
        void onLangChanged();
    }

    public ConstraintLayout englishLayout;
    public ConstraintLayout simpleChineseLayout;
    public ConstraintLayout traditionalChineseLayout;
    public ConstraintLayout russianLayout;
    public ConstraintLayout indonesianLayout;

    public LangChangeListener langListener;
    /**
     * Set only through showDialog; with the default false, a choice is never sent to the server.
     */
    public boolean syncToServer = false;

    public void setLangListener(LangChangeListener listener) {
        this.langListener = listener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_lang;
    }

    @Override
    public void resolveBundle(Bundle bundle) {
    }

    @Override
    public void initData() {
        // A stored code outside the five leaves no entry selected.
        int lang = LangUtil.getLang();
        if (lang == 0) {
            englishLayout.setSelected(true);
        } else if (lang == 1) {
            simpleChineseLayout.setSelected(true);
        } else if (lang == 5) {
            traditionalChineseLayout.setSelected(true);
        } else if (lang == 2) {
            russianLayout.setSelected(true);
        } else if (lang == 7) {
            indonesianLayout.setSelected(true);
        }
    }

    @Override
    public void initView(View contentView) {
        englishLayout = contentView.findViewById(R.id.ll_change_lang_english);
        simpleChineseLayout = contentView.findViewById(R.id.ll_change_lang_simple_chinese);
        traditionalChineseLayout = contentView.findViewById(R.id.ll_change_lang_traditional_chinese);
        russianLayout = contentView.findViewById(R.id.ll_change_lang_russian);
        indonesianLayout = contentView.findViewById(R.id.llChangeLangID);
        englishLayout.setOnClickListener(this::onEnglishClick);
        simpleChineseLayout.setOnClickListener(this::onSimpleChineseClick);
        traditionalChineseLayout.setOnClickListener(this::onTraditionalChineseClick);
        russianLayout.setOnClickListener(this::onRussianClick);
        indonesianLayout.setOnClickListener(this::onIndonesianClick);
        contentView.findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
    }

    @Override
    public void initWindow() {
        configWindowFixSize(80, -1, -2);
    }

    private void onEnglishClick(View view) {
        if (!englishLayout.isSelected()) {
            selectLang(0);
        }
    }

    private void onSimpleChineseClick(View view) {
        if (!simpleChineseLayout.isSelected()) {
            selectLang(1);
        }
    }

    private void onTraditionalChineseClick(View view) {
        if (!traditionalChineseLayout.isSelected()) {
            selectLang(5);
        }
    }

    private void onRussianClick(View view) {
        if (!russianLayout.isSelected()) {
            selectLang(2);
        }
    }

    private void onIndonesianClick(View view) {
        if (!indonesianLayout.isSelected()) {
            selectLang(7);
        }
    }

    private void onCancelClick(View view) {
        dismissAllowingStateLoss();
    }

    public final void selectLang(int lang) {
        if (syncToServer && UserPrefs.isLogin()) {
            showLoading();
            Map<String, Object> params = new HashMap<>();
            // Maps the code to the server's locale string. Any code other than 1, 5, 2 or 7 is
            // sent as "en"; for example, 0 gives "en".
            if (lang == 1) {
                params.put("lang", "zh_CN");
            } else if (lang == 5) {
                params.put("lang", "zh-TW");
            } else if (lang == 2) {
                params.put("lang", "ru_RU");
            } else if (lang == 7) {
                params.put("lang", "id-ID");
            } else {
                params.put("lang", "en");
            }
            // The call is asynchronous while the loading indicator shows, and both callbacks hide
            // it. On error the message is toasted, and the language and selection stay as they
            // were.
            CallbackApiClient.getInstance().createService(LoginApi.class)
                    .submitForm(UrlBuilder.buildUrl("app/v1/user/config"), params)
                    .enqueue(new BaseCallback<BaseBean>() {
                        @Override
                        public void onError(int code, String message) {
                            dismissLoading();
                            ToastUtil.showToast(message);
                        }

                        @Override
                        public void onSuccess(Response<BaseBean> response) {
                            dismissLoading();
                            // The language changes only after the server has accepted it.
                            applyLang(lang);
                        }
                    });
        } else {
            applyLang(lang);
        }
    }

    /**
     * Earlier selections are cleared before the new language is marked as selected.
     */
    public final void applyLang(int lang) {
        englishLayout.setSelected(false);
        simpleChineseLayout.setSelected(false);
        traditionalChineseLayout.setSelected(false);
        russianLayout.setSelected(false);
        indonesianLayout.setSelected(false);
        // Unknown codes fall back to English here too, so the stored code becomes 0.
        if (lang == 1) {
            simpleChineseLayout.setSelected(true);
            LangUtil.setLang(1);
        } else if (lang == 5) {
            traditionalChineseLayout.setSelected(true);
            LangUtil.setLang(5);
        } else if (lang == 2) {
            russianLayout.setSelected(true);
            LangUtil.setLang(2);
        } else if (lang == 7) {
            indonesianLayout.setSelected(true);
            LangUtil.setLang(7);
        } else {
            englishLayout.setSelected(true);
            LangUtil.setLang(0);
        }
        // The dialog closes itself only when a listener is set; without one it stays open with the
        // new entry selected.
        if (langListener != null) {
            langListener.onLangChanged();
            dismissAllowingStateLoss();
        }
        // Runs whether or not a listener was set, after any dismiss above.
        AppLangaUtil.INSTANCE.setLang();
    }

    public void showDialog(FragmentManager fm, boolean syncToServer) {
        // The flag must be set before the dialog is shown so selectLang reads the intended value.
        this.syncToServer = syncToServer;
        super.showDialog(fm, null, "ChangeLangDialog");
    }

    @Override
    public boolean isBottomMinHeight() {
        return false;
    }
}
