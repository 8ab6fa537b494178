/*
 * Gives typed, final handles to the views of the activity_fund_statistics_detail layout, so
 * callers reach each widget through a field instead of looking it up by ID. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up every required view by ID, in field
 * order, and then either builds the binding through the private constructor or throws, naming the
 * first ID it could not find. The layout's root must be a LinearLayout, because bind casts it to
 * that type. A binding only holds references: its fields are set once at construction and never
 * change afterwards.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.widget.FundStatisticsDetailItemView;
import com.dornebex.mark.model_invest.widget.FundUnconfirmedStatusView;
import com.dornebex.mark.model_invest.widget.NetWorthTrendView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ExpandDescView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implements androidx ViewBinding so getRoot returns the inflated hierarchy. The constructor is
 * private, so instances come only from inflate or bind, and those build one only after every
 * lookup has succeeded.
 */
public final class ActivityFundStatisticsDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. It is kept private and typed LinearLayout
   * because bind casts the root it receives to that type before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFundMarketInsight;

  @NonNull
  public final ExpandDescView edvFundStatisticsProductRules;

  @NonNull
  public final FundStatisticsDetailItemView fsdiv30DayApy;

  @NonNull
  public final FundStatisticsDetailItemView fsdivInceptionToDate;

  @NonNull
  public final FundStatisticsDetailItemView fsdivLastInterestEarned;

  @NonNull
  public final FundStatisticsDetailItemView fsdivLastInterestUpdate;

  @NonNull
  public final FundStatisticsDetailItemView fsdivLatestNav;

  @NonNull
  public final FundStatisticsDetailItemView fsdivMonthApy;

  @NonNull
  public final FundStatisticsDetailItemView fsdivOpenToRedeem;

  @NonNull
  public final FundStatisticsDetailItemView fsdivOwnershipOfShares;

  @NonNull
  public final FundStatisticsDetailItemView fsdivPositionCost;

  @NonNull
  public final FundStatisticsDetailItemView fsdivPrincipalInvested;

  @NonNull
  public final FundStatisticsDetailItemView fsdivProductApy;

  /**
   * Bound from its own ID, fsdiv_product_apy_2, so it is a separate view from fsdivProductApy even
   * though both have the same type.
   */
  @NonNull
  public final FundStatisticsDetailItemView fsdivProductApy2;

  @NonNull
  public final FundStatisticsDetailItemView fsdivRecentEarnings;

  @NonNull
  public final FundUnconfirmedStatusView fundUnconfirmedStatusView;

  @NonNull
  public final ImageView ivFundMarketInsightLogo;

  @NonNull
  public final ImageView ivFundMarketInsightNew;

  @NonNull
  public final ImageView ivFundStatisticsProductDesc;

  @NonNull
  public final LinearLayout llFundMoreIndicator;

  @NonNull
  public final LinearLayout llFundQuotaLeft;

  @NonNull
  public final LinearLayout llFundStatisticsBottom;

  @NonNull
  public final LinearLayout llFundStatisticsFixedIncomeInfo;

  @NonNull
  public final LinearLayout llFundStatisticsProductDesc;

  @NonNull
  public final LinearLayout llFundStatisticsSharesInfo;

  /**
   * Typed ConstraintLayout, not LinearLayout. The view bind finds under ll_fund_statistics_top is
   * cast to this type on assignment, so the layout must declare a ConstraintLayout there or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llFundStatisticsTop;

  @NonNull
  public final NetWorthTrendView netWorthTrendView;

  @NonNull
  public final SwipeRefreshLayout swipeFundStatisticsDetail;

  @NonNull
  public final MediumTextView tvFundEarning;

  @NonNull
  public final MediumTextView tvFundMarketInsightCheck;

  @NonNull
  public final BoldTextView tvFundMarketInsightTitle;

  @NonNull
  public final MediumTextView tvFundQuotaLeft;

  @NonNull
  public final MediumTextView tvFundRecords;

  @NonNull
  public final RegularTextView tvFundStatisticsBottomDesc;

  @NonNull
  public final BoldTextView tvFundStatisticsBuy;

  @NonNull
  public final RegularTextView tvFundStatisticsDisclaimer;

  @NonNull
  public final BoldTextView tvFundStatisticsHoldingAmount;

  @NonNull
  public final MediumTextView tvFundStatisticsHoldingRevenues;

  @NonNull
  public final RegularTextView tvFundStatisticsHoldingRevenuesKey;

  @NonNull
  public final MediumTextView tvFundStatisticsHoldingYield;

  @NonNull
  public final RegularTextView tvFundStatisticsHoldingYieldKey;

  @NonNull
  public final BoldTextView tvFundStatisticsRedeem;

  @NonNull
  public final RegularTextView tvHoldBalanceKey;

  /**
   * Bound from ID uid_tv. Like the other fields, its Java type comes from the assignment in bind,
   * not from the name.
   */
  @NonNull
  public final RegularTextView uidTv;

  /**
   * Receives views that bind has already found and null-checked, in the same order as the fields.
   * Many parameters share a type, for example the thirteen FundStatisticsDetailItemView ones.
   * Swapping two of them at the call site would still compile but would wire a field to the wrong
   * view, so the argument order in bind must match this list exactly.
   */
  private ActivityFundStatisticsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFundMarketInsight,
      @NonNull ExpandDescView edvFundStatisticsProductRules,
      @NonNull FundStatisticsDetailItemView fsdiv30DayApy,
      @NonNull FundStatisticsDetailItemView fsdivInceptionToDate,
      @NonNull FundStatisticsDetailItemView fsdivLastInterestEarned,
      @NonNull FundStatisticsDetailItemView fsdivLastInterestUpdate,
      @NonNull FundStatisticsDetailItemView fsdivLatestNav,
      @NonNull FundStatisticsDetailItemView fsdivMonthApy,
      @NonNull FundStatisticsDetailItemView fsdivOpenToRedeem,
      @NonNull FundStatisticsDetailItemView fsdivOwnershipOfShares,
      @NonNull FundStatisticsDetailItemView fsdivPositionCost,
      @NonNull FundStatisticsDetailItemView fsdivPrincipalInvested,
      @NonNull FundStatisticsDetailItemView fsdivProductApy,
      @NonNull FundStatisticsDetailItemView fsdivProductApy2,
      @NonNull FundStatisticsDetailItemView fsdivRecentEarnings,
      @NonNull FundUnconfirmedStatusView fundUnconfirmedStatusView,
      @NonNull ImageView ivFundMarketInsightLogo, @NonNull ImageView ivFundMarketInsightNew,
      @NonNull ImageView ivFundStatisticsProductDesc, @NonNull LinearLayout llFundMoreIndicator,
      @NonNull LinearLayout llFundQuotaLeft, @NonNull LinearLayout llFundStatisticsBottom,
      @NonNull LinearLayout llFundStatisticsFixedIncomeInfo,
      @NonNull LinearLayout llFundStatisticsProductDesc,
      @NonNull LinearLayout llFundStatisticsSharesInfo,
      @NonNull ConstraintLayout llFundStatisticsTop, @NonNull NetWorthTrendView netWorthTrendView,
      @NonNull SwipeRefreshLayout swipeFundStatisticsDetail, @NonNull MediumTextView tvFundEarning,
      @NonNull MediumTextView tvFundMarketInsightCheck,
      @NonNull BoldTextView tvFundMarketInsightTitle, @NonNull MediumTextView tvFundQuotaLeft,
      @NonNull MediumTextView tvFundRecords,
      @NonNull RegularTextView tvFundStatisticsBottomDesc,
      @NonNull BoldTextView tvFundStatisticsBuy,
      @NonNull RegularTextView tvFundStatisticsDisclaimer,
      @NonNull BoldTextView tvFundStatisticsHoldingAmount,
      @NonNull MediumTextView tvFundStatisticsHoldingRevenues,
      @NonNull RegularTextView tvFundStatisticsHoldingRevenuesKey,
      @NonNull MediumTextView tvFundStatisticsHoldingYield,
      @NonNull RegularTextView tvFundStatisticsHoldingYieldKey,
      @NonNull BoldTextView tvFundStatisticsRedeem, @NonNull RegularTextView tvHoldBalanceKey,
      @NonNull RegularTextView uidTv) {
    // Plain assignments with no checks of their own. Non-null values are guaranteed only because
    // bind stops before calling this when any lookup fails.
    this.rootView = rootView;
    this.clFundMarketInsight = clFundMarketInsight;
    this.edvFundStatisticsProductRules = edvFundStatisticsProductRules;
    this.fsdiv30DayApy = fsdiv30DayApy;
    this.fsdivInceptionToDate = fsdivInceptionToDate;
    this.fsdivLastInterestEarned = fsdivLastInterestEarned;
    this.fsdivLastInterestUpdate = fsdivLastInterestUpdate;
    this.fsdivLatestNav = fsdivLatestNav;
    this.fsdivMonthApy = fsdivMonthApy;
    this.fsdivOpenToRedeem = fsdivOpenToRedeem;
    this.fsdivOwnershipOfShares = fsdivOwnershipOfShares;
    this.fsdivPositionCost = fsdivPositionCost;
    this.fsdivPrincipalInvested = fsdivPrincipalInvested;
    this.fsdivProductApy = fsdivProductApy;
    this.fsdivProductApy2 = fsdivProductApy2;
    this.fsdivRecentEarnings = fsdivRecentEarnings;
    this.fundUnconfirmedStatusView = fundUnconfirmedStatusView;
    this.ivFundMarketInsightLogo = ivFundMarketInsightLogo;
    this.ivFundMarketInsightNew = ivFundMarketInsightNew;
    this.ivFundStatisticsProductDesc = ivFundStatisticsProductDesc;
    this.llFundMoreIndicator = llFundMoreIndicator;
    this.llFundQuotaLeft = llFundQuotaLeft;
    this.llFundStatisticsBottom = llFundStatisticsBottom;
    this.llFundStatisticsFixedIncomeInfo = llFundStatisticsFixedIncomeInfo;
    this.llFundStatisticsProductDesc = llFundStatisticsProductDesc;
    this.llFundStatisticsSharesInfo = llFundStatisticsSharesInfo;
    this.llFundStatisticsTop = llFundStatisticsTop;
    this.netWorthTrendView = netWorthTrendView;
    this.swipeFundStatisticsDetail = swipeFundStatisticsDetail;
    this.tvFundEarning = tvFundEarning;
    this.tvFundMarketInsightCheck = tvFundMarketInsightCheck;
    this.tvFundMarketInsightTitle = tvFundMarketInsightTitle;
    this.tvFundQuotaLeft = tvFundQuotaLeft;
    this.tvFundRecords = tvFundRecords;
    this.tvFundStatisticsBottomDesc = tvFundStatisticsBottomDesc;
    this.tvFundStatisticsBuy = tvFundStatisticsBuy;
    this.tvFundStatisticsDisclaimer = tvFundStatisticsDisclaimer;
    this.tvFundStatisticsHoldingAmount = tvFundStatisticsHoldingAmount;
    this.tvFundStatisticsHoldingRevenues = tvFundStatisticsHoldingRevenues;
    this.tvFundStatisticsHoldingRevenuesKey = tvFundStatisticsHoldingRevenuesKey;
    this.tvFundStatisticsHoldingYield = tvFundStatisticsHoldingYield;
    this.tvFundStatisticsHoldingYieldKey = tvFundStatisticsHoldingYieldKey;
    this.tvFundStatisticsRedeem = tvFundStatisticsRedeem;
    this.tvHoldBalanceKey = tvHoldBalanceKey;
    this.uidTv = uidTv;
  }

  /**
   * Returns the same LinearLayout that bind received, so a caller can install or attach the whole
   * hierarchy while still using the fields for its children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment. The returned root is detached, and its
   * layout params are not resolved against any container.
   */
  @NonNull
  public static ActivityFundStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false is valid for LayoutInflater. The null parent is never dereferenced
    // because attachToParent is false.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root to parent only when asked, then binds. If
   * attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ActivityFundStatisticsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag handed to LayoutInflater is always false. That keeps the return value as the
    // layout's own root rather than parent, which is what bind must receive for its LinearLayout
    // cast and lookups. Passing true here would make inflate return parent instead.
    View root = inflater.inflate(R.layout.activity_fund_statistics_detail, parent, false);
    // Attachment is done by hand after inflation so the root reference above stays the inflated
    // view. With attachToParent true and parent null, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to views that are
    // already in parent when one was given.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs, whether it came from inflate or
   * from an existing hierarchy. Each findViewById searches rootView and its descendants. The
   * method ends in one of two ways: it returns a full binding, or it throws naming the first ID
   * that was not found.
   */
  @NonNull
  public static ActivityFundStatisticsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out, skipping the
    // constructor call and falling through to the error path with id still holding the ID that
    // just failed.
    missingId: {
      // id is assigned before each lookup rather than inlined so that, on a break, it identifies
      // exactly which view was missing. For example, a failure at the fsdiv_month_apy lookup
      // leaves id equal to that resource's ID.
      id = R.id.clFundMarketInsight;
      ConstraintLayout clFundMarketInsight = rootView.findViewById(id);
      if (clFundMarketInsight == null) {
        break missingId;
      }

      id = R.id.edv_fund_statistics_product_rules;
      ExpandDescView edvFundStatisticsProductRules = rootView.findViewById(id);
      if (edvFundStatisticsProductRules == null) {
        break missingId;
      }

      // From here on, each lookup follows the same pattern: set id, find, break on null. Checks
      // run in field order, so only the earliest missing ID in this order is ever reported.
      id = R.id.fsdiv_30_day_apy;
      FundStatisticsDetailItemView fsdiv30DayApy = rootView.findViewById(id);
      if (fsdiv30DayApy == null) {
        break missingId;
      }

      id = R.id.fsdiv_inception_to_date;
      FundStatisticsDetailItemView fsdivInceptionToDate = rootView.findViewById(id);
      if (fsdivInceptionToDate == null) {
        break missingId;
      }

      id = R.id.fsdiv_last_interest_earned;
      FundStatisticsDetailItemView fsdivLastInterestEarned = rootView.findViewById(id);
      if (fsdivLastInterestEarned == null) {
        break missingId;
      }

      id = R.id.fsdiv_last_interest_update;
      FundStatisticsDetailItemView fsdivLastInterestUpdate = rootView.findViewById(id);
      if (fsdivLastInterestUpdate == null) {
        break missingId;
      }

      id = R.id.fsdiv_latest_nav;
      FundStatisticsDetailItemView fsdivLatestNav = rootView.findViewById(id);
      if (fsdivLatestNav == null) {
        break missingId;
      }

      id = R.id.fsdiv_month_apy;
      FundStatisticsDetailItemView fsdivMonthApy = rootView.findViewById(id);
      if (fsdivMonthApy == null) {
        break missingId;
      }

      id = R.id.fsdiv_open_to_redeem;
      FundStatisticsDetailItemView fsdivOpenToRedeem = rootView.findViewById(id);
      if (fsdivOpenToRedeem == null) {
        break missingId;
      }

      id = R.id.fsdiv_ownership_of_shares;
      FundStatisticsDetailItemView fsdivOwnershipOfShares = rootView.findViewById(id);
      if (fsdivOwnershipOfShares == null) {
        break missingId;
      }

      id = R.id.fsdiv_position_cost;
      FundStatisticsDetailItemView fsdivPositionCost = rootView.findViewById(id);
      if (fsdivPositionCost == null) {
        break missingId;
      }

      id = R.id.fsdiv_principal_invested;
      FundStatisticsDetailItemView fsdivPrincipalInvested = rootView.findViewById(id);
      if (fsdivPrincipalInvested == null) {
        break missingId;
      }

      id = R.id.fsdiv_product_apy;
      FundStatisticsDetailItemView fsdivProductApy = rootView.findViewById(id);
      if (fsdivProductApy == null) {
        break missingId;
      }

      // Looked up separately from fsdiv_product_apy. A layout that defines only one of the two IDs
      // fails here or at the previous lookup.
      id = R.id.fsdiv_product_apy_2;
      FundStatisticsDetailItemView fsdivProductApy2 = rootView.findViewById(id);
      if (fsdivProductApy2 == null) {
        break missingId;
      }

      id = R.id.fsdiv_recent_earnings;
      FundStatisticsDetailItemView fsdivRecentEarnings = rootView.findViewById(id);
      if (fsdivRecentEarnings == null) {
        break missingId;
      }

      id = R.id.fund_unconfirmed_status_view;
      FundUnconfirmedStatusView fundUnconfirmedStatusView = rootView.findViewById(id);
      if (fundUnconfirmedStatusView == null) {
        break missingId;
      }

      id = R.id.ivFundMarketInsightLogo;
      ImageView ivFundMarketInsightLogo = rootView.findViewById(id);
      if (ivFundMarketInsightLogo == null) {
        break missingId;
      }

      id = R.id.ivFundMarketInsightNew;
      ImageView ivFundMarketInsightNew = rootView.findViewById(id);
      if (ivFundMarketInsightNew == null) {
        break missingId;
      }

      id = R.id.iv_fund_statistics_product_desc;
      ImageView ivFundStatisticsProductDesc = rootView.findViewById(id);
      if (ivFundStatisticsProductDesc == null) {
        break missingId;
      }

      id = R.id.llFundMoreIndicator;
      LinearLayout llFundMoreIndicator = rootView.findViewById(id);
      if (llFundMoreIndicator == null) {
        break missingId;
      }

      id = R.id.llFundQuotaLeft;
      LinearLayout llFundQuotaLeft = rootView.findViewById(id);
      if (llFundQuotaLeft == null) {
        break missingId;
      }

      id = R.id.ll_fund_statistics_bottom;
      LinearLayout llFundStatisticsBottom = rootView.findViewById(id);
      if (llFundStatisticsBottom == null) {
        break missingId;
      }

      id = R.id.ll_fund_statistics_fixed_income_info;
      LinearLayout llFundStatisticsFixedIncomeInfo = rootView.findViewById(id);
      if (llFundStatisticsFixedIncomeInfo == null) {
        break missingId;
      }

      id = R.id.ll_fund_statistics_product_desc;
      LinearLayout llFundStatisticsProductDesc = rootView.findViewById(id);
      if (llFundStatisticsProductDesc == null) {
        break missingId;
      }

      id = R.id.ll_fund_statistics_shares_info;
      LinearLayout llFundStatisticsSharesInfo = rootView.findViewById(id);
      if (llFundStatisticsSharesInfo == null) {
        break missingId;
      }

      // The result is assigned to a ConstraintLayout variable, so a view of a different class
      // under this ID raises ClassCastException here rather than taking the null path.
      id = R.id.ll_fund_statistics_top;
      ConstraintLayout llFundStatisticsTop = rootView.findViewById(id);
      if (llFundStatisticsTop == null) {
        break missingId;
      }

      id = R.id.net_worth_trend_view;
      NetWorthTrendView netWorthTrendView = rootView.findViewById(id);
      if (netWorthTrendView == null) {
        break missingId;
      }

      // The refresh container is required like every other view. If it is missing, bind throws,
      // even though the views before it were found.
      id = R.id.swipe_fund_statistics_detail;
      SwipeRefreshLayout swipeFundStatisticsDetail = rootView.findViewById(id);
      if (swipeFundStatisticsDetail == null) {
        break missingId;
      }

      id = R.id.tvFundEarning;
      MediumTextView tvFundEarning = rootView.findViewById(id);
      if (tvFundEarning == null) {
        break missingId;
      }

      id = R.id.tvFundMarketInsightCheck;
      MediumTextView tvFundMarketInsightCheck = rootView.findViewById(id);
      if (tvFundMarketInsightCheck == null) {
        break missingId;
      }

      id = R.id.tvFundMarketInsightTitle;
      BoldTextView tvFundMarketInsightTitle = rootView.findViewById(id);
      if (tvFundMarketInsightTitle == null) {
        break missingId;
      }

      id = R.id.tvFundQuotaLeft;
      MediumTextView tvFundQuotaLeft = rootView.findViewById(id);
      if (tvFundQuotaLeft == null) {
        break missingId;
      }

      id = R.id.tvFundRecords;
      MediumTextView tvFundRecords = rootView.findViewById(id);
      if (tvFundRecords == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_bottom_desc;
      RegularTextView tvFundStatisticsBottomDesc = rootView.findViewById(id);
      if (tvFundStatisticsBottomDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_buy;
      BoldTextView tvFundStatisticsBuy = rootView.findViewById(id);
      if (tvFundStatisticsBuy == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_disclaimer;
      RegularTextView tvFundStatisticsDisclaimer = rootView.findViewById(id);
      if (tvFundStatisticsDisclaimer == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_holding_amount;
      BoldTextView tvFundStatisticsHoldingAmount = rootView.findViewById(id);
      if (tvFundStatisticsHoldingAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_holding_revenues;
      MediumTextView tvFundStatisticsHoldingRevenues = rootView.findViewById(id);
      if (tvFundStatisticsHoldingRevenues == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_holding_revenues_key;
      RegularTextView tvFundStatisticsHoldingRevenuesKey = rootView.findViewById(id);
      if (tvFundStatisticsHoldingRevenuesKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_holding_yield;
      MediumTextView tvFundStatisticsHoldingYield = rootView.findViewById(id);
      if (tvFundStatisticsHoldingYield == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_holding_yield_key;
      RegularTextView tvFundStatisticsHoldingYieldKey = rootView.findViewById(id);
      if (tvFundStatisticsHoldingYieldKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_statistics_redeem;
      BoldTextView tvFundStatisticsRedeem = rootView.findViewById(id);
      if (tvFundStatisticsRedeem == null) {
        break missingId;
      }

      id = R.id.tvHoldBalanceKey;
      RegularTextView tvHoldBalanceKey = rootView.findViewById(id);
      if (tvHoldBalanceKey == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all 44 child lookups returned
      // non-null.
      id = R.id.uid_tv;
      RegularTextView uidTv = rootView.findViewById(id);
      if (uidTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only at this point, after every lookup has passed. A root
      // of another type passes all the ID checks and then fails here with ClassCastException
      // instead of the missing-ID exception.
      return new ActivityFundStatisticsDetailBinding((LinearLayout) rootView, clFundMarketInsight,
          edvFundStatisticsProductRules, fsdiv30DayApy, fsdivInceptionToDate,
          fsdivLastInterestEarned, fsdivLastInterestUpdate, fsdivLatestNav, fsdivMonthApy,
          fsdivOpenToRedeem, fsdivOwnershipOfShares, fsdivPositionCost, fsdivPrincipalInvested,
          fsdivProductApy, fsdivProductApy2, fsdivRecentEarnings, fundUnconfirmedStatusView,
          ivFundMarketInsightLogo, ivFundMarketInsightNew, ivFundStatisticsProductDesc,
          llFundMoreIndicator, llFundQuotaLeft, llFundStatisticsBottom,
          llFundStatisticsFixedIncomeInfo, llFundStatisticsProductDesc, llFundStatisticsSharesInfo,
          llFundStatisticsTop, netWorthTrendView, swipeFundStatisticsDetail, tvFundEarning,
          tvFundMarketInsightCheck, tvFundMarketInsightTitle, tvFundQuotaLeft, tvFundRecords,
          tvFundStatisticsBottomDesc, tvFundStatisticsBuy, tvFundStatisticsDisclaimer,
          tvFundStatisticsHoldingAmount, tvFundStatisticsHoldingRevenues,
          tvFundStatisticsHoldingRevenuesKey, tvFundStatisticsHoldingYield,
          tvFundStatisticsHoldingYieldKey, tvFundStatisticsRedeem, tvHoldBalanceKey, uidTv);
    }
    // Reached only by a break. getResourceName turns the failing numeric ID into its full name,
    // for example a string ending in id/fsdiv_month_apy, so the message points at the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for an absent required view. Its message names one ID only, so
    // fixing it can reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
