/*
 * Builds the home screen from four parts that a HomePresenter fills in through callbacks: a tip
 * bar, a banner pager, a scrubbable price chart and a finance product list. initData creates the
 * presenter, then refreshData asks it for banners, price history and the finance list. The results
 * come back through the HomeView methods showBanners, showHistoryPrices, showPrice and
 * showFinanceList. Those callbacks write into views that initView looks up. onVisible picks at
 * most one account tip in a fixed priority order. Each tip's close action passes on a per-tip
 * counter plus one and sets a global closed flag that stops later tips.
 */
package com.dornebex.mark.home;

import a.b.a.o.f_2;
import app.shared.common.home.adapter.HistoryPriceAdapter;
import app.shared.common.home.presenter.HomePresenter;
import app.shared.common.home.view.HomeView;
import app.shared.common.math.decimal.DecimalUtils;
import app.shared.common.user.UserDataManager;
import app.shared.common.util.AppUtils;
import app.shared.common.util.UserManager;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseFragment;
import com.dornebex.mark.finance.adapter.HomeFinanceAdapter;
import com.dornebex.mark.finance.model.FinanceItemBean;
import com.dornebex.mark.finance.ui.FinanceDetailActivity;
import com.dornebex.mark.home.adapter.BannerAdapter;
import com.dornebex.mark.home.model.BannerPositionBean;
import com.dornebex.mark.home.model.HistoryPriceItemBean;
import com.dornebex.mark.main.MainActivity;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.me.ui.AccountSecurityActivity;
import com.dornebex.mark.me.ui.KYCActivity;
import com.dornebex.mark.wallet.ui.DepositActivity;
import com.dornebex.mark.widget.dialog.NoticeDialog;
import com.robinhood.spark.SparkView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.List;

public class HomeFragment extends BaseFragment implements HomeView, HomeFinanceAdapter.OnHomeFinanceItemClickListener {

    /**
     * Created in initData. The chart's scrub listener reads and writes this object's currentPrice
     * and shouldVibrate fields, so the presenter also holds UI state.
     */
    public HomePresenter presenter;
    public HomeFinanceAdapter financeAdapter;

    public LinearLayout tipLayout;
    public ImageView tipIcon;
    public TextView tipTitle;
    public TextView tipPrimaryButton;
    public TextView tipSecondaryButton;

    public RelativeLayout bannerContainer;
    public ViewPager bannerPager;

    /**
     * On every scroll, this view's y position in the window is compared with the status bar height
     * to choose the status bar colour.
     */
    public View anchorView;

    public SparkView sparkView;
    public TextView priceText;
    public TextView hintText;
    public TextView timeText;

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment;
    }

    /*
    刷新数据 或 初始化加载数据
     */
    @Override
    public void initData() {
        // The presenter has to exist before refreshData, which dereferences it on its first line.
        presenter = new HomePresenter(context, this);
        refreshData(true);
    }

    /**
     * Passes false, while the first load and pull-to-refresh both pass true, so only this path
     * asks the presenter for a non-initial load.
     */
    @Override
    public void reloadData() {

        refreshData(false);
    }

    /*
    刷新数据
     */
    public final void refreshData(boolean isInit) {
        // The three requests go out back to back, and nothing comes back from these calls. Each
        // result reaches the screen later through its own HomeView callback, in whatever order it
        // arrives.
        presenter.loadBanners();
        presenter.loadPriceHistory(isInit);
        presenter.loadFinanceList(isInit);
    }

    /*
    停止刷新动画
     */
    @Override
    public void stopRefresh() {
        // Only showFinanceList calls this, so the refresh spinner stops when the finance list
        // arrives, whether or not banners or prices have come back.
        finishRefreshing();
    }

    @Override
    public void onLoadFinished() {
        dismissLoading();
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        //tip region
        tipLayout = rootView.findViewById(R.id.id_home_tip_layout);
        tipIcon = rootView.findViewById(R.id.id_tip_icon_iv);
        tipTitle = rootView.findViewById(R.id.id_tip_title_tv);
        tipPrimaryButton = rootView.findViewById(R.id.id_tip_button_pri_tv);
        tipSecondaryButton = rootView.findViewById(R.id.id_tip_button_second_tv);

        refreshLayout = rootView.findViewById(R.id.id_home_refresh_layout);
        // A pull gives isInit true, the same flag as the first load, unlike reloadData.
        refreshLayout.setOnRefreshListener(() -> refreshData(true));

        sparkView = rootView.findViewById(R.id.id_home_sparkview);
        priceText = rootView.findViewById(R.id.id_home_price_text);
        timeText = rootView.findViewById(R.id.id_home_time_text);
        hintText = rootView.findViewById(R.id.id_home_hint_text);

        hintText.setOnClickListener(v -> showNoticeDialog());

        sparkView.setScrubListener(new SparkView.OnScrubListener() {
            @Override
            public void onScrubbed(Object value) {
                // A null value marks the end of a scrub. The vibration flag is re-armed so the
                // next scrub vibrates again, and the display goes back to the presenter's current
                // price with the hint text shown.
                if (value == null) {
                    if (presenter == null) {
                        return;
                    }

                    presenter.shouldVibrate = true;
                    showPrice(presenter.currentPrice, false);
                    return;
                }

                // A scrubbed point shows its own time. The vibration fires only on the first point
                // after a re-arm, because the flag is cleared right after it.
                showPrice((HistoryPriceItemBean) value, true);

                if (presenter.shouldVibrate) {
                    Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vib != null) {
                        // A single 30 ms pulse.
                        vib.vibrate(30);
                    }
                    presenter.shouldVibrate = false;
                }
            }
        });

        sparkView.a();

        anchorView = rootView.findViewById(R.id.id_home_anchor);
        NestedScrollView scrollView = rootView.findViewById(R.id.id_home_scroll_view);
        int sdkInt = Build.VERSION.SDK_INT;

        Context mContext = context;
        // Looks up the platform's status bar height by resource name. If the lookup finds nothing,
        // the height is -1, and then any anchor y of 0 or more counts as below the bar.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");

        int h;
        if (resourceId > 0) {
            h = mContext.getResources().getDimensionPixelSize(resourceId);
        } else {
            h = -1;
        }

        // An effectively final copy, so the anonymous scroll listener can capture it.
        int finalH = h;

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Any failure is caught and its stack trace printed, for example a context that is
                // not a MainActivity. Scrolling carries on. With a bar height of 63 px, an anchor
                // at y 200 gets bg_primary with false, and an anchor at y 40 gets bg_primary_night
                // with true.
                try {

                    int[] loc = new int[2];
                    anchorView.getLocationInWindow(loc);
                    if (loc[1] > finalH) {
                        ((MainActivity) context).setStatusBarColor(getResources().getColor(R.color.bg_primary), false);
                    } else {
                        ((MainActivity) context).setStatusBarColor(getResources().getColor(R.color.bg_primary_night), true);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });

        //banner
        bannerContainer = rootView.findViewById(R.id.id_home_banner_container);
        bannerPager = rootView.findViewById(R.id.id_home_banner_pager);

        //finance
        RecyclerView bestRecyclerView = rootView.findViewById(R.id.id_home_best_recycler_view);
        // Sets setHasFixedSize so the RecyclerView treats its own size as independent of adapter
        // content changes.
        bestRecyclerView.setHasFixedSize(true);
        LinearLayoutManager bestLayoutManager = new LinearLayoutManager(context);
        bestRecyclerView.setLayoutManager(bestLayoutManager);

        financeAdapter = new HomeFinanceAdapter(context);
        // The fragment itself receives item clicks, and onItemClick opens the detail screen.
        financeAdapter.setOnItemClickListener(this);
        bestRecyclerView.setAdapter(financeAdapter);
    }

    @Override
    public void showFinanceList(List<FinanceItemBean> items) {
        financeAdapter.setItems(items);

        stopRefresh();
    }

    @Override
    public void showPrice(HistoryPriceItemBean historyPrice, boolean isScrubbed) {

        // A null price is ignored, so the views keep their last value, for example when the
        // presenter has no currentPrice yet.
        if (historyPrice == null) {
            return;
        }

        // The hint and the time are never shown together: the time only while scrubbing, the hint
        // otherwise.
        if (isScrubbed) {
            hintText.setVisibility(View.GONE);
            timeText.setVisibility(View.VISIBLE);
        } else {
            hintText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
        }

        priceText.setText(DecimalUtils.formatPrice(String.valueOf(historyPrice.getPrice())));
        timeText.setText(AppUtils.formatTime(historyPrice.getTime()));
    }

    @Override
    public void showBanners(List<BannerPositionBean> banners) {

        // An empty list hides the whole banner area.
        if (banners.size() == 0) {
            bannerContainer.setVisibility(View.GONE);
            return;
        }

        if (bannerPager != null) {
            // A new adapter is built on every call, and setItems runs after setAdapter, so its
            // notify reaches the attached pager.
            BannerAdapter adapter = new BannerAdapter(context);
            bannerPager.setAdapter(adapter);
            adapter.setItems(banners);

            int itemCount = banners.size();

            // Index 1 is where this method inserts the dots indicator. Removing whatever sits
            // there before adding again keeps repeated refreshes from stacking indicators.
            int childCount = bannerContainer.getChildCount();
            if (childCount > 1) {
                bannerContainer.removeViewAt(1);
            }

            // A single banner gets no dots.
            if (itemCount > 1) {
                View indicatorView = LayoutInflater.from(context).inflate(R.layout.indicator_layout, null);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                indicatorView.setLayoutParams(layoutParams);

                DotsIndicator dotsIndicator = indicatorView.findViewById(R.id.id_indicator_dots);
                dotsIndicator.setViewPager(bannerPager);

                bannerContainer.addView(indicatorView, 1);
            }

            bannerContainer.setVisibility(View.VISIBLE);
        } else {
            if (bannerContainer == null) {
                return;
            }
            bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHistoryPrices(List<HistoryPriceItemBean> historyPriceItemBeans) {
        // Each load replaces the chart adapter with a new one over the given list.
        sparkView.setAdapter(new HistoryPriceAdapter(historyPriceItemBeans));
    }

    @Override
    public void onVisible() {

        // Nothing is shown once any tip has been closed (the closed flag is set) or when no user
        // info is loaded.
        if (UserDataManager.isTipClosed()) {
            return;
        }
        if (UserManager.getInstance().getUserInfo() == null) {
            return;
        }

        // Runs two passes in the order KYC, deposit, fund password, email. The first pass only
        // takes tips whose counter is 0, the second only those at 1, and a counter of 2 or more
        // never matches. Example: KYC counter 1 and email counter 0, with both conditions true,
        // shows the email tip first.
        int kycLevel = UserDataManager.getKycLevel();
        int kycTipNum = UserDataManager.getKycTipNum();

        if (kycLevel == 0 && kycTipNum == 0) {
            showKycTip();
            return;
        }

        boolean isDeposit = UserDataManager.isDeposit();
        boolean isDepositFirst = UserDataManager.isDepositFirst();
        int depositTipNum = UserDataManager.getDepositTipNum();

        // The deposit tip needs isDeposit true and isDepositFirst false.
        if (isDeposit && !isDepositFirst && depositTipNum == 0) {
            showDepositTip();
            return;
        }

        boolean isFundPwd = UserManager.getInstance().isFundPwdSet();
        int fundPwdTipNum = UserDataManager.getFundPwdTipNum();

        // The fund password tip is offered only when the password is unset and isDeposit is true.
        if (!isFundPwd && isDeposit && fundPwdTipNum == 0) {
            showFundPwdTip();
            return;
        }

        boolean isEmailAuth = UserManager.getInstance().isEmailAuth();
        int emailAuthTipNum = UserDataManager.getEmailAuthTipNum();

        if (!isEmailAuth && emailAuthTipNum == 0) {
            showEmailTip();
            return;
        }

        if (kycLevel == 0 && kycTipNum == 1) {
            showKycTip();
            return;
        }

        if (isDeposit && !isDepositFirst && depositTipNum == 1) {
            showDepositTip();
            return;
        }

        if (!isFundPwd && isDeposit && fundPwdTipNum == 1) {
            showFundPwdTip();
            return;
        }

        if (!isEmailAuth && emailAuthTipNum == 1) {
            showEmailTip();
            return;
        }

        // No tip matched, so the bar is hidden.
        hideTip();
    }

    public void hideTip() {
        tipLayout.setVisibility(View.GONE);
    }

    public void showNoticeDialog() {

        NoticeDialog noticeDialog = new NoticeDialog(6);
        // Both buttons only dismiss the dialog.
        noticeDialog.setListener(new NoticeDialog.Listener() {
            @Override
            public void onConfirm() {
                noticeDialog.dismiss();
            }

            @Override
            public void onCancel() {
                noticeDialog.dismiss();
            }
        });
        noticeDialog.showDialog(getChildFragmentManager(), getResources().getString(R.string.usd_estimate_title),
                getResources().getString(R.string.usd_estimate_subtitle), "", getResources().getString(R.string.action_confirm));
    }

    /**
     * Replaces the icon, title, secondary text and both click listeners. The primary button keeps
     * the text from its layout. Every caller passes a close action as the first listener and
     * navigation as the second.
     */
    public final void showTip(int iconId, String title, String secondButtonText, View.OnClickListener clickListener, View.OnClickListener secondClickListener) {

        tipLayout.setVisibility(View.VISIBLE);

        tipIcon.setImageResource(iconId);
        tipTitle.setText(title);
        tipPrimaryButton.setOnClickListener(clickListener);

        tipSecondaryButton.setText(secondButtonText);
        tipSecondaryButton.setOnClickListener(secondClickListener);
    }

    public void showKycTip() {

        // Fragment.getResources throws when the fragment is not attached, so a detached fragment
        // skips the tip.
        if (!isAdded()) {
            return;
        }

        showTip(R.drawable.tip_kyc_icon, getResources().getString(R.string.home_kyc_tip_title), getResources().getString(R.string.action_upgrade), v -> {
            tipLayout.setVisibility(View.GONE);

            int kycTipNum = UserDataManager.getKycTipNum();
            // Closing hides the bar, hands on the current KYC counter plus one under this tip's
            // key, and sets the closed flag that makes onVisible return early.
            f_2.b(MarkApplication.context, "mark_user_data", "homeCloseKYCTipTime", kycTipNum + 1);
            UserDataManager.setTipClosed(true);
        }, v -> KYCActivity.start(context));
    }

    public void showDepositTip() {

        if (!isAdded()) {
            return;
        }

        showTip(R.drawable.tip_deposit_icon, getResources().getString(R.string.home_deposit_tip_title), getResources().getString(R.string.action_deposit), v -> {
            tipLayout.setVisibility(View.GONE);

            int depositTipNum = UserDataManager.getDepositTipNum();
            // Same close pattern as the KYC tip, using the deposit counter and key.
            f_2.b(MarkApplication.context, "mark_user_data", "homeCloseDepositTipTime", depositTipNum + 1);
            UserDataManager.setTipClosed(true);
        }, v -> DepositActivity.startActivity(context, "", "BTC", 0));
    }

    public void showFundPwdTip() {

        if (!isAdded()) {
            return;
        }

        showTip(R.drawable.fund_pwd_icon, getResources().getString(R.string.home_fund_pwd_tip_title), getResources().getString(R.string.action_sett), v -> {
            tipLayout.setVisibility(View.GONE);

            int fundPwdTipNum = UserDataManager.getFundPwdTipNum();
            // Same close pattern, using the fund password counter and key.
            f_2.b(MarkApplication.context, "mark_user_data", "homeCloseFundPwdTipTime", fundPwdTipNum + 1);
            UserDataManager.setTipClosed(true);
        }, v -> AccountSecurityActivity.start(context));
    }

    public void showEmailTip() {

        if (!isAdded()) {
            return;
        }

        showTip(R.drawable.email_auth_icon, getResources().getString(R.string.home_email_tip_title), getResources().getString(R.string.action_sett), v -> {
            tipLayout.setVisibility(View.GONE);

            int emailAuthNum = UserDataManager.getEmailAuthTipNum();
            // Same close pattern, using the email counter and key.
            f_2.b(MarkApplication.context, "mark_user_data", "homeCloseEmailTipTime", emailAuthNum + 1);
            UserDataManager.setTipClosed(true);
        }, v -> AccountSecurityActivity.start(context));
    }

    @Override
    public void showMessage(String msg) {
        f_2.a(context, msg);
    }

    @Override
    public void onItemClick(FinanceItemBean itemBean) {

        // Opens the detail screen for the tapped product, with 0 as the third argument.
        FinanceDetailActivity.start(context, itemBean, 0);
    }
}
