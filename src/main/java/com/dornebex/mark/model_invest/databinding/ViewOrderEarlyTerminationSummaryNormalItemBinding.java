/*
 * Wraps the view_order_early_termination_summary_normal_item layout in typed references. inflate
 * builds the view tree and always passes it to bind. bind looks up nine child views by id and
 * gives them, with the LinearLayout root, to the private constructor. Each reference is a final
 * field set once, so a binding stays tied to the single tree it was built from. Lookup fails fast:
 * bind throws on the first absent id and never returns a partly filled binding.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ViewOrderEarlyTerminationSummaryNormalItemBinding implements ViewBinding {
  /**
   * Callers reach the root only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDualCcyRecordEarnings;

  @NonNull
  public final LinearLayout llDualCcyRecordSettlementTime;

  @NonNull
  public final MediumTextView tvDualCcyRecordEarnings;

  @NonNull
  public final RegularTextView tvDualCcyRecordEarningsKey;

  @NonNull
  public final MediumTextView tvDualCcyRecordSettlementAmount;

  @NonNull
  public final RegularTextView tvDualCcyRecordSettlementAmountKey;

  @NonNull
  public final MediumTextView tvDualCcyRecordSettlementPrice;

  @NonNull
  public final MediumTextView tvDualCcyRecordSettlementResult;

  @NonNull
  public final MediumTextView tvDualCcyRecordSettlementTime;

  private ViewOrderEarlyTerminationSummaryNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDualCcyRecordEarnings,
      @NonNull LinearLayout llDualCcyRecordSettlementTime,
      @NonNull MediumTextView tvDualCcyRecordEarnings,
      @NonNull RegularTextView tvDualCcyRecordEarningsKey,
      @NonNull MediumTextView tvDualCcyRecordSettlementAmount,
      @NonNull RegularTextView tvDualCcyRecordSettlementAmountKey,
      @NonNull MediumTextView tvDualCcyRecordSettlementPrice,
      @NonNull MediumTextView tvDualCcyRecordSettlementResult,
      @NonNull MediumTextView tvDualCcyRecordSettlementTime) {
    this.rootView = rootView;
    this.layoutDualCcyRecordEarnings = layoutDualCcyRecordEarnings;
    this.llDualCcyRecordSettlementTime = llDualCcyRecordSettlementTime;
    this.tvDualCcyRecordEarnings = tvDualCcyRecordEarnings;
    this.tvDualCcyRecordEarningsKey = tvDualCcyRecordEarningsKey;
    this.tvDualCcyRecordSettlementAmount = tvDualCcyRecordSettlementAmount;
    this.tvDualCcyRecordSettlementAmountKey = tvDualCcyRecordSettlementAmountKey;
    this.tvDualCcyRecordSettlementPrice = tvDualCcyRecordSettlementPrice;
    this.tvDualCcyRecordSettlementResult = tvDualCcyRecordSettlementResult;
    this.tvDualCcyRecordSettlementTime = tvDualCcyRecordSettlementTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderEarlyTerminationSummaryNormalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_width and layout_height are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderEarlyTerminationSummaryNormalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.view_order_early_termination_summary_normal_item, parent, false);
    if (attachToParent) {
      // Callers must pass a non-null parent whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderEarlyTerminationSummaryNormalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order, so only the earliest absent id is reported. For example, if
    // tv_dual_ccy_record_earnings and tv_dual_ccy_record_settlement_time are both missing, the
    // block exits at the third check and names the earnings id.
    missingId: {
      id = R.id.layout_dual_ccy_record_earnings;
      LinearLayout layoutDualCcyRecordEarnings = rootView.findViewById(id);
      if (layoutDualCcyRecordEarnings == null) {
        break missingId;
      }

      id = R.id.ll_dual_ccy_record_settlement_time;
      LinearLayout llDualCcyRecordSettlementTime = rootView.findViewById(id);
      if (llDualCcyRecordSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_earnings;
      MediumTextView tvDualCcyRecordEarnings = rootView.findViewById(id);
      if (tvDualCcyRecordEarnings == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_earnings_key;
      RegularTextView tvDualCcyRecordEarningsKey = rootView.findViewById(id);
      if (tvDualCcyRecordEarningsKey == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_settlement_amount;
      MediumTextView tvDualCcyRecordSettlementAmount = rootView.findViewById(id);
      if (tvDualCcyRecordSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_settlement_amount_key;
      RegularTextView tvDualCcyRecordSettlementAmountKey = rootView.findViewById(id);
      if (tvDualCcyRecordSettlementAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_settlement_price;
      MediumTextView tvDualCcyRecordSettlementPrice = rootView.findViewById(id);
      if (tvDualCcyRecordSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_settlement_result;
      MediumTextView tvDualCcyRecordSettlementResult = rootView.findViewById(id);
      if (tvDualCcyRecordSettlementResult == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_settlement_time;
      MediumTextView tvDualCcyRecordSettlementTime = rootView.findViewById(id);
      if (tvDualCcyRecordSettlementTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewOrderEarlyTerminationSummaryNormalItemBinding((LinearLayout) rootView,
          layoutDualCcyRecordEarnings, llDualCcyRecordSettlementTime, tvDualCcyRecordEarnings,
          tvDualCcyRecordEarningsKey, tvDualCcyRecordSettlementAmount,
          tvDualCcyRecordSettlementAmountKey, tvDualCcyRecordSettlementPrice,
          tvDualCcyRecordSettlementResult, tvDualCcyRecordSettlementTime);
    }
    // This line runs only after a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
