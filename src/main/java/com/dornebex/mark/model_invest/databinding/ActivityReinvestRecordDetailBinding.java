/*
 * Gives typed access to the activity_reinvest_record_detail layout: seven LinearLayout groups, one
 * RecyclerView and ten MediumTextView fields. The inflate methods build the layout and pass its
 * root to bind, which looks up all eighteen views by id in field order. It calls the private
 * constructor only after every lookup succeeds. The first lookup that finds nothing stops the
 * search, and bind throws a NullPointerException naming that id, so a caller never receives a
 * holder with a null field. The fields are final and nothing here changes them after construction.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityReinvestRecordDetailBinding implements ViewBinding {
  /**
   * The root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other ll fields are typed as LinearLayout, so LinearLayout methods such as
   * setOrientation are available on them without a cast.
   */
  @NonNull
  public final LinearLayout llReinvestRecordDetailAccumulativeRevenue;

  @NonNull
  public final LinearLayout llReinvestRecordDetailEndDate;

  @NonNull
  public final LinearLayout llReinvestRecordDetailHoldingInvestment;

  /**
   * Unlike the other six ll fields, this one has no MediumTextView with the same suffix in this
   * class.
   */
  @NonNull
  public final LinearLayout llReinvestRecordDetailInfo;

  @NonNull
  public final LinearLayout llReinvestRecordDetailOrderCounts;

  @NonNull
  public final LinearLayout llReinvestRecordDetailSettlementAmount;

  @NonNull
  public final LinearLayout llReinvestRecordDetailUpcoming;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, and it shows no items until the
   * caller provides both.
   */
  @NonNull
  public final RecyclerView recyclerReinvestRecordDetail;

  /**
   * Each of the ten MediumTextView fields is held by its own type, so it is usable as that widget
   * type without a cast.
   */
  @NonNull
  public final MediumTextView tvReinvestRecordDetailAccumulativeRevenue;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailEndDate;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailHoldingInvestment;

  /**
   * Initial investment, name, start date and status have MediumTextView fields but no LinearLayout
   * field with the same suffix.
   */
  @NonNull
  public final MediumTextView tvReinvestRecordDetailInitialInvestment;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailName;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailOrderCounts;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailSettlementAmount;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailStartDate;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailStatus;

  @NonNull
  public final MediumTextView tvReinvestRecordDetailUpcoming;

  /**
   * Takes all eighteen views in field order. It is private, so only bind builds an instance, and
   * bind passes nothing it has not null-checked.
   */
  private ActivityReinvestRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReinvestRecordDetailAccumulativeRevenue,
      @NonNull LinearLayout llReinvestRecordDetailEndDate,
      @NonNull LinearLayout llReinvestRecordDetailHoldingInvestment,
      @NonNull LinearLayout llReinvestRecordDetailInfo,
      @NonNull LinearLayout llReinvestRecordDetailOrderCounts,
      @NonNull LinearLayout llReinvestRecordDetailSettlementAmount,
      @NonNull LinearLayout llReinvestRecordDetailUpcoming,
      @NonNull RecyclerView recyclerReinvestRecordDetail,
      @NonNull MediumTextView tvReinvestRecordDetailAccumulativeRevenue,
      @NonNull MediumTextView tvReinvestRecordDetailEndDate,
      @NonNull MediumTextView tvReinvestRecordDetailHoldingInvestment,
      @NonNull MediumTextView tvReinvestRecordDetailInitialInvestment,
      @NonNull MediumTextView tvReinvestRecordDetailName,
      @NonNull MediumTextView tvReinvestRecordDetailOrderCounts,
      @NonNull MediumTextView tvReinvestRecordDetailSettlementAmount,
      @NonNull MediumTextView tvReinvestRecordDetailStartDate,
      @NonNull MediumTextView tvReinvestRecordDetailStatus,
      @NonNull MediumTextView tvReinvestRecordDetailUpcoming) {
    this.rootView = rootView;
    this.llReinvestRecordDetailAccumulativeRevenue = llReinvestRecordDetailAccumulativeRevenue;
    this.llReinvestRecordDetailEndDate = llReinvestRecordDetailEndDate;
    this.llReinvestRecordDetailHoldingInvestment = llReinvestRecordDetailHoldingInvestment;
    this.llReinvestRecordDetailInfo = llReinvestRecordDetailInfo;
    this.llReinvestRecordDetailOrderCounts = llReinvestRecordDetailOrderCounts;
    this.llReinvestRecordDetailSettlementAmount = llReinvestRecordDetailSettlementAmount;
    this.llReinvestRecordDetailUpcoming = llReinvestRecordDetailUpcoming;
    this.recyclerReinvestRecordDetail = recyclerReinvestRecordDetail;
    this.tvReinvestRecordDetailAccumulativeRevenue = tvReinvestRecordDetailAccumulativeRevenue;
    this.tvReinvestRecordDetailEndDate = tvReinvestRecordDetailEndDate;
    this.tvReinvestRecordDetailHoldingInvestment = tvReinvestRecordDetailHoldingInvestment;
    this.tvReinvestRecordDetailInitialInvestment = tvReinvestRecordDetailInitialInvestment;
    this.tvReinvestRecordDetailName = tvReinvestRecordDetailName;
    this.tvReinvestRecordDetailOrderCounts = tvReinvestRecordDetailOrderCounts;
    this.tvReinvestRecordDetailSettlementAmount = tvReinvestRecordDetailSettlementAmount;
    this.tvReinvestRecordDetailStartDate = tvReinvestRecordDetailStartDate;
    this.tvReinvestRecordDetailStatus = tvReinvestRecordDetailStatus;
    this.tvReinvestRecordDetailUpcoming = tvReinvestRecordDetailUpcoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityReinvestRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReinvestRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root view rather than parent. That matters
    // because bind casts what it receives to LinearLayout.
    View root = inflater.inflate(R.layout.activity_reinvest_record_detail, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReinvestRecordDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every lookup below either assigns its view or breaks out, and the return at the end of the
    // block runs only after all eighteen succeed.
    missingId: {
      id = R.id.ll_reinvest_record_detail_accumulative_revenue;
      LinearLayout llReinvestRecordDetailAccumulativeRevenue = rootView.findViewById(id);
      if (llReinvestRecordDetailAccumulativeRevenue == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_detail_end_date;
      LinearLayout llReinvestRecordDetailEndDate = rootView.findViewById(id);
      if (llReinvestRecordDetailEndDate == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_detail_holding_investment;
      LinearLayout llReinvestRecordDetailHoldingInvestment = rootView.findViewById(id);
      if (llReinvestRecordDetailHoldingInvestment == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_detail_info;
      LinearLayout llReinvestRecordDetailInfo = rootView.findViewById(id);
      if (llReinvestRecordDetailInfo == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_detail_order_counts;
      LinearLayout llReinvestRecordDetailOrderCounts = rootView.findViewById(id);
      if (llReinvestRecordDetailOrderCounts == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_detail_settlement_amount;
      LinearLayout llReinvestRecordDetailSettlementAmount = rootView.findViewById(id);
      if (llReinvestRecordDetailSettlementAmount == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_detail_upcoming;
      LinearLayout llReinvestRecordDetailUpcoming = rootView.findViewById(id);
      if (llReinvestRecordDetailUpcoming == null) {
        break missingId;
      }

      id = R.id.recycler_reinvest_record_detail;
      // The RecyclerView sits between the LinearLayout and MediumTextView lookups, so a layout
      // lacking several views reports whichever comes first in this sequence. Example: if both
      // ll_reinvest_record_detail_info and tv_reinvest_record_detail_name are absent, the message
      // names ll_reinvest_record_detail_info.
      RecyclerView recyclerReinvestRecordDetail = rootView.findViewById(id);
      if (recyclerReinvestRecordDetail == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_accumulative_revenue;
      // findViewById infers MediumTextView from this assignment. A view of another type under the
      // id throws ClassCastException here instead of being reported as absent.
      MediumTextView tvReinvestRecordDetailAccumulativeRevenue = rootView.findViewById(id);
      if (tvReinvestRecordDetailAccumulativeRevenue == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_end_date;
      MediumTextView tvReinvestRecordDetailEndDate = rootView.findViewById(id);
      if (tvReinvestRecordDetailEndDate == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_holding_investment;
      MediumTextView tvReinvestRecordDetailHoldingInvestment = rootView.findViewById(id);
      if (tvReinvestRecordDetailHoldingInvestment == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_initial_investment;
      MediumTextView tvReinvestRecordDetailInitialInvestment = rootView.findViewById(id);
      if (tvReinvestRecordDetailInitialInvestment == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_name;
      MediumTextView tvReinvestRecordDetailName = rootView.findViewById(id);
      if (tvReinvestRecordDetailName == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_order_counts;
      MediumTextView tvReinvestRecordDetailOrderCounts = rootView.findViewById(id);
      if (tvReinvestRecordDetailOrderCounts == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_settlement_amount;
      MediumTextView tvReinvestRecordDetailSettlementAmount = rootView.findViewById(id);
      if (tvReinvestRecordDetailSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_start_date;
      MediumTextView tvReinvestRecordDetailStartDate = rootView.findViewById(id);
      if (tvReinvestRecordDetailStartDate == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_status;
      MediumTextView tvReinvestRecordDetailStatus = rootView.findViewById(id);
      if (tvReinvestRecordDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_detail_upcoming;
      MediumTextView tvReinvestRecordDetailUpcoming = rootView.findViewById(id);
      if (tvReinvestRecordDetailUpcoming == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, a check
      // that comes only after all eighteen lookups.
      return new ActivityReinvestRecordDetailBinding((LinearLayout) rootView,
          llReinvestRecordDetailAccumulativeRevenue, llReinvestRecordDetailEndDate,
          llReinvestRecordDetailHoldingInvestment, llReinvestRecordDetailInfo,
          llReinvestRecordDetailOrderCounts, llReinvestRecordDetailSettlementAmount,
          llReinvestRecordDetailUpcoming, recyclerReinvestRecordDetail,
          tvReinvestRecordDetailAccumulativeRevenue, tvReinvestRecordDetailEndDate,
          tvReinvestRecordDetailHoldingInvestment, tvReinvestRecordDetailInitialInvestment,
          tvReinvestRecordDetailName, tvReinvestRecordDetailOrderCounts,
          tvReinvestRecordDetailSettlementAmount, tvReinvestRecordDetailStartDate,
          tvReinvestRecordDetailStatus, tvReinvestRecordDetailUpcoming);
    }
    // getResourceName gives the full package:id/name string for the failed id. For example, the
    // message ends in id/tv_reinvest_record_detail_status when only the status view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // When inflate was called with attachToParent true, the root has already been added to parent
    // by the time this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
