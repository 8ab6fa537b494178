/*
 * Wraps the item_reinvest_record layout, exposing its four LinearLayout containers and eight
 * MediumTextView fields for a reinvest record row. inflate builds the view tree and, if asked,
 * attaches it to a parent, then hands the root to bind. bind checks the twelve ids in a fixed
 * order and either constructs the binding or throws naming the first id it could not find, so a
 * caller never receives a partly filled binding.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Because all fields are final and set only through bind, the views an instance exposes cannot
 * change after it is built.
 */
public final class ItemReinvestRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ll fields hold containers found by id, separate from the tv fields that the same bind
   * call looks up.
   */
  @NonNull
  public final LinearLayout llReinvestRecordAccumulativeRevenue;

  @NonNull
  public final LinearLayout llReinvestRecordEndDate;

  @NonNull
  public final LinearLayout llReinvestRecordHoldingInvestment;

  @NonNull
  public final LinearLayout llReinvestRecordSettlementAmount;

  @NonNull
  public final MediumTextView tvReinvestRecordAccumulativeRevenue;

  @NonNull
  public final MediumTextView tvReinvestRecordEndDate;

  @NonNull
  public final MediumTextView tvReinvestRecordHoldingInvestment;

  @NonNull
  public final MediumTextView tvReinvestRecordInitialInvestment;

  @NonNull
  public final MediumTextView tvReinvestRecordName;

  @NonNull
  public final MediumTextView tvReinvestRecordSettlementAmount;

  @NonNull
  public final MediumTextView tvReinvestRecordStartDate;

  @NonNull
  public final MediumTextView tvReinvestRecordStatus;

  /**
   * Only bind calls this constructor, so each of the thirteen arguments, including the root, has
   * been checked first.
   */
  private ItemReinvestRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReinvestRecordAccumulativeRevenue,
      @NonNull LinearLayout llReinvestRecordEndDate,
      @NonNull LinearLayout llReinvestRecordHoldingInvestment,
      @NonNull LinearLayout llReinvestRecordSettlementAmount,
      @NonNull MediumTextView tvReinvestRecordAccumulativeRevenue,
      @NonNull MediumTextView tvReinvestRecordEndDate,
      @NonNull MediumTextView tvReinvestRecordHoldingInvestment,
      @NonNull MediumTextView tvReinvestRecordInitialInvestment,
      @NonNull MediumTextView tvReinvestRecordName,
      @NonNull MediumTextView tvReinvestRecordSettlementAmount,
      @NonNull MediumTextView tvReinvestRecordStartDate,
      @NonNull MediumTextView tvReinvestRecordStatus) {
    this.rootView = rootView;
    this.llReinvestRecordAccumulativeRevenue = llReinvestRecordAccumulativeRevenue;
    this.llReinvestRecordEndDate = llReinvestRecordEndDate;
    this.llReinvestRecordHoldingInvestment = llReinvestRecordHoldingInvestment;
    this.llReinvestRecordSettlementAmount = llReinvestRecordSettlementAmount;
    this.tvReinvestRecordAccumulativeRevenue = tvReinvestRecordAccumulativeRevenue;
    this.tvReinvestRecordEndDate = tvReinvestRecordEndDate;
    this.tvReinvestRecordHoldingInvestment = tvReinvestRecordHoldingInvestment;
    this.tvReinvestRecordInitialInvestment = tvReinvestRecordInitialInvestment;
    this.tvReinvestRecordName = tvReinvestRecordName;
    this.tvReinvestRecordSettlementAmount = tvReinvestRecordSettlementAmount;
    this.tvReinvestRecordStartDate = tvReinvestRecordStartDate;
    this.tvReinvestRecordStatus = tvReinvestRecordStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and no attach.
   */
  @NonNull
  public static ItemReinvestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReinvestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but false stops the inflater from
    // attaching; the explicit addView below does that only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_reinvest_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all twelve ids; findViewById
   * searches the root and its descendants.
   */
  @NonNull
  public static ItemReinvestRecordBinding bind(@NonNull View rootView) {
    // Set before each lookup so that on failure it still holds the id that was not found; declared
    // outside the block so the error path can read it.
    int id;
    // Each null lookup jumps past the return to the exception below; if tv_reinvest_record_name
    // and tv_reinvest_record_status are both missing, only the name id is reported, because it is
    // checked earlier.
    missingId: {
      id = R.id.ll_reinvest_record_accumulative_revenue;
      LinearLayout llReinvestRecordAccumulativeRevenue = rootView.findViewById(id);
      if (llReinvestRecordAccumulativeRevenue == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_end_date;
      LinearLayout llReinvestRecordEndDate = rootView.findViewById(id);
      if (llReinvestRecordEndDate == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_holding_investment;
      LinearLayout llReinvestRecordHoldingInvestment = rootView.findViewById(id);
      if (llReinvestRecordHoldingInvestment == null) {
        break missingId;
      }

      id = R.id.ll_reinvest_record_settlement_amount;
      LinearLayout llReinvestRecordSettlementAmount = rootView.findViewById(id);
      if (llReinvestRecordSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_accumulative_revenue;
      MediumTextView tvReinvestRecordAccumulativeRevenue = rootView.findViewById(id);
      if (tvReinvestRecordAccumulativeRevenue == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_end_date;
      MediumTextView tvReinvestRecordEndDate = rootView.findViewById(id);
      if (tvReinvestRecordEndDate == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_holding_investment;
      MediumTextView tvReinvestRecordHoldingInvestment = rootView.findViewById(id);
      if (tvReinvestRecordHoldingInvestment == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_initial_investment;
      MediumTextView tvReinvestRecordInitialInvestment = rootView.findViewById(id);
      if (tvReinvestRecordInitialInvestment == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_name;
      MediumTextView tvReinvestRecordName = rootView.findViewById(id);
      if (tvReinvestRecordName == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_settlement_amount;
      MediumTextView tvReinvestRecordSettlementAmount = rootView.findViewById(id);
      if (tvReinvestRecordSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_start_date;
      MediumTextView tvReinvestRecordStartDate = rootView.findViewById(id);
      if (tvReinvestRecordStartDate == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_record_status;
      MediumTextView tvReinvestRecordStatus = rootView.findViewById(id);
      if (tvReinvestRecordStatus == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is a precondition of bind; any other root type throws
      // ClassCastException here.
      return new ItemReinvestRecordBinding((LinearLayout) rootView,
          llReinvestRecordAccumulativeRevenue, llReinvestRecordEndDate,
          llReinvestRecordHoldingInvestment, llReinvestRecordSettlementAmount,
          tvReinvestRecordAccumulativeRevenue, tvReinvestRecordEndDate,
          tvReinvestRecordHoldingInvestment, tvReinvestRecordInitialInvestment,
          tvReinvestRecordName, tvReinvestRecordSettlementAmount, tvReinvestRecordStartDate,
          tvReinvestRecordStatus);
    }
    // Turns the stored numeric id into its resource name, so the thrown message says which layout
    // entry is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
