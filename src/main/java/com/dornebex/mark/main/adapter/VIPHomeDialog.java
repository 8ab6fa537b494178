/*
 * Shows a fixed-size centered membership dialog in either a gift variant or a level variant,
 * filled from a MembershipInfoBean.DataBean handed to showMembership before the dialog is shown.
 * initData fills the title, description, subtitle and button text from string resources, orders
 * the format arguments by language, and picks the level icon. The action button either claims the
 * gift through a network request to the bean's click address and then opens the member web page,
 * or opens that page directly. The close icon only dismisses.
 */
package com.dornebex.mark.main.adapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.applanga.android.Applanga;
import com.dornebex.mark.R;
import com.dornebex.frame.BaseBean;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.ToastUtil;
import com.dornebex.frame.util.UnitUtil;
import com.dornebex.mark.api_me.model.MembershipInfoBean;
import com.dornebex.mark.common_base.dialog.BaseDialog;
import com.dornebex.mark.main.WebActivity;

import app.core.AppConfigHelper;
import app.network3.CallbackApiClient;
import app.network3.BaseCallback;
import app.resource.UrlBuilder;
import app.router.ApiService;

import retrofit2.Response;

public class VIPHomeDialog extends BaseDialog {

    public ImageView levelIcon;
    public TextView titleText;
    public TextView descText;
    public TextView subtitleText;
    public TextView actionText;
    /**
     * Set only by showMembership; initData does nothing when it is null, and onActionClick ignores
     * clicks.
     */
    public MembershipInfoBean.DataBean membershipData;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_vip_home_dialog;
    }

    @Override
    public void initView(View view) {
        levelIcon = view.findViewById(R.id.iv_vip_level);
        titleText = view.findViewById(R.id.tv_title);
        descText = view.findViewById(R.id.tv_desc);
        subtitleText = view.findViewById(R.id.tv_subtitle);
        actionText = view.findViewById(R.id.tv_action);

        actionText.setOnClickListener(this::onActionClick);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public void resolveBundle(Bundle bundle) {

    }

    @Override
    public void initWindow() {
        // 310 x 390 dp, converted to pixels for the current screen density.
        configWindowFixSize(Gravity.CENTER, UnitUtil.dip2px(context, 310.0F), UnitUtil.dip2px(context, 390.0F));
    }

    @SuppressLint({"StringFormatInvalid", "StringFormatMatches"})
    @Override
    public void initData() {
        if (membershipData == null) {
            return;
        }
        String level = membershipData.getLevel();
        String levelName = membershipData.getLevel_name();
        // An empty level or level name leaves every text at the layout default and skips the icon
        // update.
        if (TextUtils.isEmpty(level) || TextUtils.isEmpty(levelName)) {
            return;
        }
        level = TextUtils.isEmpty(level) ? "1" : level;
        levelName = TextUtils.isEmpty(levelName) ? "" : levelName;

        if (membershipData.isGift()) {
            descText.setVisibility(View.VISIBLE);
            // The two format strings take their arguments differently by language: when
            // LangUtil.isBigCNLang() is true the title gets extra_days and the description gets
            // the level name; otherwise the title is unformatted and the description gets both,
            // level name first.
            if (LangUtil.isBigCNLang()) {
                Applanga.r(titleText, String.format(Applanga.d(getResources(), 2132018155), membershipData.getExtra_days()));
                Applanga.r(descText, String.format(Applanga.d(getResources(), 2132018156), levelName));
            } else {
                Applanga.r(titleText, Applanga.d(getResources(), 2132018155));
                Applanga.r(descText, String.format(Applanga.d(getResources(), 2132018156), levelName, membershipData.getExtra_days()));
            }
            Applanga.r(subtitleText, Applanga.d(getResources(), 2132022995));
            Applanga.r(actionText, Applanga.d(getResources(), 2132022996));
        } else {
            // The non-gift variant hides the description and formats the title with the level
            // name.
            descText.setVisibility(View.GONE);
            Applanga.r(titleText, String.format(Applanga.d(getResources(), 2132018154), membershipData.getLevel_name()));
            Applanga.r(subtitleText, Applanga.d(getResources(), 2132017208));
            Applanga.r(actionText, Applanga.d(getResources(), R.string.to_view));
        }

        // 更新vip等级图标
        switch (level) {
            // Level "1", or any value other than "2" to "5", keeps the icon set in the layout.
            case "2":
                levelIcon.setImageResource(R.drawable.modal_bottom_vip2);
                break;
            case "3":
                levelIcon.setImageResource(R.drawable.modal_bottom_vip3);
                break;
            case "4":
                levelIcon.setImageResource(R.drawable.modal_bottom_vip4);
                break;
            case "5":
                levelIcon.setImageResource(R.drawable.modal_bottom_vip5);
                break;
            default:
                break;
        }
    }

    private void onActionClick(View v) {
        // isDoubleClick guards against repeated taps on the button.
        if (isDoubleClick(actionText)) return;
        if (membershipData == null) return;
        if (membershipData.isGift()) {
            claimGift();
        } else {
            openWebPage();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void claimGift() {
        // The loading indicator is hidden on both outcomes; an error shows the server message as a
        // toast, while success opens the member page and dismisses.
        showLoading();
        CallbackApiClient.getInstance().createService(ApiService.class)
                .fetchBase(UrlBuilder.build(membershipData.getClick_address()))
                .enqueue(new BaseCallback<BaseBean>() {

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtil.showToast(errorMsg);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(Response<BaseBean> response) {
                        dismissLoading();
                        openWebPage();
                        dismiss();
                    }
                });
    }

    public void showMembership(FragmentManager manager, MembershipInfoBean.DataBean bean) {
        // The bean is stored before showDialog so it is already in place when the dialog's setup
        // reads it.
        this.membershipData = bean;
        super.showDialog(manager, null, "VIPHomeDialog");
    }

    public final void openWebPage() {
        // Both the gift path and the non-gift path end here, at the member URL from
        // AppConfigHelper.
        WebActivity.startActivity(context, AppConfigHelper.memberUrl(), "", true, false, 0);
    }
}
