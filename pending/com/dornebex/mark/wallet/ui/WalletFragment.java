/*
 * Wallet screen that lists assets through WalletAdapter, loads them through a WalletPresenter
 * created on first use, and shows at most one tip banner based on KycLevelStore flags.
 * Pull-to-refresh calls load(true), and stopRefreshing calls load(false). Asset rows route to
 * currency detail, deposit, or withdrawal; withdrawal opens either the withdraw screen or a safety
 * screen depending on KYC status. Closing a banner increments a stored counter, and updateBanner
 * compares that counter against a limit.
 */
package com.dornebex.mark.wallet.ui;

import app.common.core.util.AppUtils;
import app.module.main.api.KycLevelStore;
import app.module.main.helper.AccountManager;
import app.module.main.helper.DateUtils;
import app.module.main.wallet.view.WalletView;
import app.module.main.wallet.presenter.WalletPresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornebex.mark.R;
import com.dornebex.mark.base.BaseFragment;
import com.dornebex.mark.main.MarkApplication;
import com.dornebex.mark.me.ui.AccountSecurityActivity;
import com.dornebex.mark.wallet.adapter.WalletAdapter;
import com.dornebex.mark.wallet.model.AssetsItemBean;

import java.math.BigDecimal;
import java.util.List;

public class WalletFragment extends BaseFragment implements WalletAdapter.ItemClickListener, WalletView {

    public WalletAdapter adapter;
    public WalletPresenter presenter;

    public ImageView balanceIcon;
    public CardView bannerCard;
    public ImageView bannerIcon;
    public TextView bannerTitle;
    public TextView bannerCloseButton;
    public TextView bannerActionButton;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        balanceIcon = root.findViewById(R.id.iv_refresh_assets_Icon);
        TextView balanceTitle = root.findViewById(R.id.tv_total_balance_title);
        // The refresh icon animation starts here and is restarted on tap and in stopRefreshing.
        DateUtils.animateRefresh(balanceIcon);

        // A tap clears the KycLevelStore data, restarts the animation and redraws the list. It
        // does not call the presenter.
        balanceIcon.setOnClickListener(v -> {
            KycLevelStore.clear();
            DateUtils.animateRefresh(balanceIcon);
            adapter.notifyDataSetChanged();
        });

        // A long press on the balance title opens ExchangeActivity. Returning false leaves the
        // long click unconsumed.
        balanceTitle.setOnLongClickListener(v -> {
            ExchangeActivity.start(context);
            return false;
        });

        bannerCard = root.findViewById(R.id.cv_personalized_card);
        bannerIcon = root.findViewById(R.id.iv_personalized_card_icon);
        bannerTitle = root.findViewById(R.id.tv_personalized_Title);
        bannerCloseButton = root.findViewById(R.id.tv_personalized_card_close);
        bannerActionButton = root.findViewById(R.id.tv_personalized_card_KYC);

        refreshLayout = root.findViewById(R.id.refresh);
        refreshLayout.setOnRefreshListener(this::startRefreshing);

        RecyclerView assetsList = root.findViewById(R.id.assets_list);
        assetsList.setHasFixedSize(true);
        assetsList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WalletAdapter(context);
        adapter.setItemClickListener(this);
        assetsList.setAdapter(adapter);
    }

    @Override
    public void updateBanner() {
        // Returns early when the fragment is detached, when KYC data has not loaded, or when there
        // is no session token. In those cases the banner keeps its current visibility.
        if (!isAdded()) {
            return;
        }
        if (!KycLevelStore.isKycLoaded()) {
            return;
        }
        // 已登录用户才显示Banner
        if (AccountManager.getSession().getToken() == null) {
            return;
        }
        boolean canDeposit = KycLevelStore.canDeposit();
        boolean hasDeposit = KycLevelStore.hasDeposited();
        int depositTipCount = KycLevelStore.getDepositTipCount();

        // The deposit tip takes priority when deposits are allowed, none has been made, and the
        // tip was closed fewer than 2 times. A count of 1 still shows it; a count of 2 suppresses
        // it.
        if (canDeposit && !hasDeposit && depositTipCount < 2) {
            bannerCard.setVisibility(View.VISIBLE);
            bannerIcon.setImageResource(R.drawable.ic_wallet_banner_no_balance);
            bannerTitle.setText(getResources().getString(R.string.asset_first_deposit_tip));
            bannerCloseButton.setOnClickListener(v -> {
                bannerCard.setVisibility(View.GONE);
                // The counter is read again at tap time and stored as count plus one under
                // assetCloseDepositTipTime in the mark_user_data preferences.
                int count = KycLevelStore.getDepositTipCount();
                AppUtils.putPref(MarkApplication.appContext, "mark_user_data",
                        "assetCloseDepositTipTime", count + 1);
                KycLevelStore.setTipClosed(true);
            });
            bannerActionButton.setText(getResources().getString(R.string.deposit));
            // The deposit button always opens the deposit screen for BTC.
            bannerActionButton.setOnClickListener(v -> DepositActivity.startActivity(context, "", "BTC", 0));
            return;
        }
        // 检查资金密码提示
        boolean hasFundPassword = AccountManager.getSession().hasFundPassword();
        int fundPwdTipCount = KycLevelStore.getFundPwdTipCount();

        // The fund password tip needs no fund password, deposits allowed, and zero prior closes,
        // so a single close suppresses it.
        if (!hasFundPassword && canDeposit && fundPwdTipCount < 1) {
            bannerCard.setVisibility(View.VISIBLE);
            bannerIcon.setImageResource(R.drawable.ic_wallet_banner_no_fund_pwd);
            bannerTitle.setText(getResources().getString(R.string.asset_create_fund_pwd_tip));
            bannerCloseButton.setOnClickListener(v -> {
                bannerCard.setVisibility(View.GONE);
                int count = KycLevelStore.getFundPwdTipCount();
                AppUtils.putPref(MarkApplication.appContext, "mark_user_data",
                        "assetCloseFundPwdTipTime", count + 1);
                KycLevelStore.setTipClosed(true);
            });
            bannerActionButton.setText(getResources().getString(R.string.setting_item_fund_password));
            bannerActionButton.setOnClickListener(v ->
                    AccountSecurityActivity.start(context, AccountManager.getSession().getToken(), 0));
            return;
        }
        // Reached only when neither tip applies.
        hideBanner();
    }

    public void hideBanner() {
        bannerCard.setVisibility(View.GONE);
    }

    @Override
    public void startRefreshing() {
        // Creates the presenter on first use. This path passes true to load, while stopRefreshing
        // passes false.
        if (presenter == null) {
            presenter = new WalletPresenter(this);
        }
        presenter.load(true);
    }

    @Override
    public void stopRefreshing() {
        // Restarts the icon animation and redraws the list before reloading.
        DateUtils.animateRefresh(balanceIcon);
        adapter.notifyDataSetChanged();
        if (presenter == null) {
            presenter = new WalletPresenter(this);
        }
        presenter.load(false);
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    public void showToast(String message) {
        AppUtils.showToast(context, message);
    }

    @Override
    public void onItemClick(AssetsItemBean item) {
        CurrencyActivity.startActivity(context, item.getCurrency());
    }

    @Override
    public void onDetailClick(AssetsItemBean item) {
        DepositActivity.startActivity(context, "", item.getCurrency(), 0);
    }

    @Override
    public void onSendClick(AssetsItemBean item) {
        // Users who passed KYC go straight to withdrawal; others go to the withdraw safety screen
        // for that currency.
        if (AccountManager.getSession().isKycPassed()) {
            WithdrawActivity.startWithdraw(context, item.getCurrency());
        } else {
            WithdrawSafetyActivity.launch(context, item.getCurrency());
        }
    }

    @Override
    public void onAssetsLoaded(List<AssetsItemBean> items) {
        // Passes the list to the adapter, then sums each item's toUsd as a BigDecimal, skipping
        // null items and empty values; for example, "1.5" and "2" give 3.5. It finishes by calling
        // onRetry, which runs loadData.
        adapter.setAssets(items);
        BigDecimal totalUsd = new BigDecimal(0);
        for (AssetsItemBean item : items) {
            if (item == null || TextUtils.isEmpty(item.getToUsd())) {
                continue;
            }
            totalUsd = totalUsd.add(new BigDecimal(item.getToUsd()));
        }
        onRetry();
    }

    @Override
    public void onEmpty() {
        showEmptyView();
    }
}
