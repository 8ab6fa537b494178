/*
 * Profile screen showing the user's formatted phone, email and KYC level, plus links to account
 * security, KYC, finance records, FAQ, groups and settings. A MePresenter is created on the first
 * load and reused; it fetches data and reports back through the MeView callbacks on this fragment.
 * Loads run without a loading indicator on lazy load and when the fragment is shown again. They
 * show the indicator on pull-to-refresh or when loadFromActivity is called.
 */
package com.dornebex.mark.me.ui.fragment;

import app.support.core.utils.AppUtils;
import app.project.module.common.format.AmountFormatter;
import app.project.module.me.view.MeView;
import app.project.module.me.presenter.MePresenter;
import app.project.module.utils.DateUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseFragment;
import com.dornebex.mark.finance.ui.FinanceRecordActivity;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.main.WebActivity;
import com.dornebex.mark.me.model.KycBean;
import com.dornebex.mark.me.model.UserInfoBean;
import com.dornebex.mark.me.ui.AccountSecurityActivity;
import com.dornebex.mark.me.ui.JoinGroupActivity;
import com.dornebex.mark.me.ui.KYCActivity;
import com.dornebex.mark.me.ui.SettingActivity;

public class MeFragment extends BaseFragment implements MeView {

    public MePresenter presenter;

    public TextView phoneText;
    public TextView emailText;
    public TextView levelText;

    @Override
    public int getLayoutId() {
        return 2131558509;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        refreshLayout = view.findViewById(R.id.refresh_layout);
        // Pull-to-refresh goes through loadFromActivity, so it shows the loading indicator.
        refreshLayout.setOnRefreshListener(this::loadFromActivity);

        phoneText = view.findViewById(R.id.tv_phone_number);
        emailText = view.findViewById(R.id.tv_email);
        levelText = view.findViewById(R.id.tv_level);

        // Passes whatever user info the presenter holds at click time.
        view.findViewById(R.id.tv_account_security).setOnClickListener((v) -> AccountSecurityActivity.start(activity, presenter.userInfo, 0));

        view.findViewById(R.id.me_kyc).setOnClickListener((v) -> KYCActivity.start(activity));

        view.findViewById(R.id.me_financial_record).setOnClickListener((v) -> FinanceRecordActivity.start(activity));

        // The FAQ URL comes from the faqUrl preference in the mark_data store, defaulting to an
        // empty string, and is passed through DateUtils.buildUrl before the page opens.
        view.findViewById(R.id.me_faq).setOnClickListener((v) -> WebActivity.start(activity,
                DateUtils.buildUrl((String)AppUtils.getPreference(MarkApplication.context, "mark_data", "faqUrl", "")),
                getResources().getString(2131755214), 0));

        view.findViewById(R.id.me_join_group).setOnClickListener((v) -> JoinGroupActivity.start(activity));

        view.findViewById(R.id.me_settings).setOnClickListener((v) -> SettingActivity.start(activity, 0));
    }

    @Override
    public void lazyLoad() {
        loadData(false);
    }

    /**
     * The loading flag is set on the presenter before each request, since the same presenter
     * serves both kinds of load.
     */
    public final void loadData(boolean showLoading) {
        if (presenter == null) {
            presenter = new MePresenter(this);
        }
        presenter.setShowLoading(showLoading);
        presenter.requestData();
    }

    @Override
    public void loadFromActivity() {
        loadData(true);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showKycLevel(KycBean.DataBean dataBean) {
        // Presenter callbacks can arrive after the fragment is detached, when getResources would
        // throw; such updates are dropped.
        if (!isAdded()) return;
        // Level 0 shows a fixed string resource; other levels show a prefix, so level 2 becomes
        // "Lv. 2".
        if(dataBean.getLevel()==0) {
            levelText.setText(getResources().getString(2131755525));
        }else {
            levelText.setText("Lv. " + dataBean.getLevel());
        }
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void showMessage(String msg) {
        AppUtils.showToast(activity, msg);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        if (!isHidden) {
            loadData(false);
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        if (!isAdded()) return;

        phoneText.setText(AmountFormatter.formatPhone(userInfoBean.getPhone()));
        // A null or empty email hides the row; otherwise the row is made visible again, since an
        // earlier load may have hidden it.
        if (TextUtils.isEmpty(userInfoBean.getEmail())) {
            emailText.setVisibility(View.GONE);
        } else {
            emailText.setVisibility(View.VISIBLE);
            emailText.setText(AmountFormatter.formatEmail(userInfoBean.getEmail()));
        }
    }
}
