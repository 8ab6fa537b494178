/*
 * Binds the views of the layout_grid_stop_trans_header layout to typed final fields, so callers
 * can reach each header view without doing their own lookups. The two inflate methods inflate that
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and hands the
 * found views to the private constructor. A binding is only built when every lookup succeeds. The
 * first missing id ends in a NullPointerException naming that id's resource, and a root that is
 * not a LinearLayout ends in a ClassCastException.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implements ViewBinding by returning the root from getRoot. Each public field holds a non-null
 * view found by searching from that root, and all fields are final, so a binding keeps the same
 * view objects for as long as it lives.
 */
public final class LayoutGridStopTransHeaderBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to LinearLayout. getRoot hands it back, and it is what a
   * caller attaches, detaches or sets as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id iv_arbitrage_records_desc. Like every field here, its declared type must match
   * the view class in the layout, or the assignment from findViewById throws ClassCastException
   * inside bind.
   */
  @NonNull
  public final ImageView ivArbitrageRecordsDesc;

  @NonNull
  public final ImageView ivGridEarningsDesc;

  /**
   * Most layout fields are ConstraintLayout. layoutArbitrageRecords, layoutArbitrageRecordsKey and
   * layoutGridsClosed are LinearLayout, so changing a container's class in the layout XML means
   * changing the field, the constructor parameter and the local in bind together.
   */
  @NonNull
  public final LinearLayout layoutArbitrageRecords;

  @NonNull
  public final LinearLayout layoutArbitrageRecordsKey;

  @NonNull
  public final ConstraintLayout layoutEndBaseAmount;

  @NonNull
  public final ConstraintLayout layoutEndQuoteAmount;

  @NonNull
  public final ConstraintLayout layoutGridEarnings;

  @NonNull
  public final LinearLayout layoutGridsClosed;

  @NonNull
  public final ConstraintLayout layoutInitialAvgBuyPrice;

  @NonNull
  public final ConstraintLayout layoutInitialBuyQuantity;

  @NonNull
  public final ConstraintLayout layoutRunTime;

  @NonNull
  public final ConstraintLayout layoutStartAmount;

  @NonNull
  public final ConstraintLayout layoutStoppedBaseAmount;

  @NonNull
  public final ConstraintLayout layoutStoppedBasePrice;

  @NonNull
  public final ConstraintLayout layoutTotalProfits;

  /**
   * The tv fields mostly come in pairs, a MediumTextView and a RegularTextView whose name ends in
   * Key, one pair per layout container. tvArbitrageRecords is the exception: it has no Key text
   * view, and its Key counterpart is the LinearLayout layoutArbitrageRecordsKey.
   */
  @NonNull
  public final MediumTextView tvArbitrageRecords;

  @NonNull
  public final MediumTextView tvEndBaseAmount;

  @NonNull
  public final RegularTextView tvEndBaseAmountKey;

  @NonNull
  public final MediumTextView tvEndQuoteAmount;

  @NonNull
  public final RegularTextView tvEndQuoteAmountKey;

  @NonNull
  public final MediumTextView tvGridEarnings;

  @NonNull
  public final RegularTextView tvGridEarningsKey;

  @NonNull
  public final MediumTextView tvInitialAvgBuyPrice;

  @NonNull
  public final RegularTextView tvInitialAvgBuyPriceKey;

  @NonNull
  public final MediumTextView tvInitialBuyQuantity;

  @NonNull
  public final RegularTextView tvInitialBuyQuantityKey;

  @NonNull
  public final MediumTextView tvRunTime;

  @NonNull
  public final RegularTextView tvRunTimeKey;

  @NonNull
  public final MediumTextView tvStartAmount;

  @NonNull
  public final RegularTextView tvStartAmountKey;

  @NonNull
  public final MediumTextView tvStoppedBaseAmount;

  @NonNull
  public final RegularTextView tvStoppedBaseAmountKey;

  @NonNull
  public final MediumTextView tvStoppedBasePrice;

  @NonNull
  public final RegularTextView tvStoppedBasePriceKey;

  @NonNull
  public final MediumTextView tvTotalProfits;

  @NonNull
  public final RegularTextView tvTotalProfitsKey;

  private LayoutGridStopTransHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArbitrageRecordsDesc, @NonNull ImageView ivGridEarningsDesc,
      @NonNull LinearLayout layoutArbitrageRecords,
      @NonNull LinearLayout layoutArbitrageRecordsKey,
      @NonNull ConstraintLayout layoutEndBaseAmount,
      @NonNull ConstraintLayout layoutEndQuoteAmount,
      @NonNull ConstraintLayout layoutGridEarnings, @NonNull LinearLayout layoutGridsClosed,
      @NonNull ConstraintLayout layoutInitialAvgBuyPrice,
      @NonNull ConstraintLayout layoutInitialBuyQuantity,
      @NonNull ConstraintLayout layoutRunTime, @NonNull ConstraintLayout layoutStartAmount,
      @NonNull ConstraintLayout layoutStoppedBaseAmount,
      @NonNull ConstraintLayout layoutStoppedBasePrice,
      @NonNull ConstraintLayout layoutTotalProfits, @NonNull MediumTextView tvArbitrageRecords,
      @NonNull MediumTextView tvEndBaseAmount, @NonNull RegularTextView tvEndBaseAmountKey,
      @NonNull MediumTextView tvEndQuoteAmount, @NonNull RegularTextView tvEndQuoteAmountKey,
      @NonNull MediumTextView tvGridEarnings, @NonNull RegularTextView tvGridEarningsKey,
      @NonNull MediumTextView tvInitialAvgBuyPrice,
      @NonNull RegularTextView tvInitialAvgBuyPriceKey,
      @NonNull MediumTextView tvInitialBuyQuantity,
      @NonNull RegularTextView tvInitialBuyQuantityKey, @NonNull MediumTextView tvRunTime,
      @NonNull RegularTextView tvRunTimeKey, @NonNull MediumTextView tvStartAmount,
      @NonNull RegularTextView tvStartAmountKey, @NonNull MediumTextView tvStoppedBaseAmount,
      @NonNull RegularTextView tvStoppedBaseAmountKey, @NonNull MediumTextView tvStoppedBasePrice,
      @NonNull RegularTextView tvStoppedBasePriceKey, @NonNull MediumTextView tvTotalProfits,
      @NonNull RegularTextView tvTotalProfitsKey) {
    // Each assignment stores the reference to the view already in the hierarchy, so changes made
    // through a field show on screen.
    this.rootView = rootView;
    this.ivArbitrageRecordsDesc = ivArbitrageRecordsDesc;
    this.ivGridEarningsDesc = ivGridEarningsDesc;
    this.layoutArbitrageRecords = layoutArbitrageRecords;
    this.layoutArbitrageRecordsKey = layoutArbitrageRecordsKey;
    this.layoutEndBaseAmount = layoutEndBaseAmount;
    this.layoutEndQuoteAmount = layoutEndQuoteAmount;
    this.layoutGridEarnings = layoutGridEarnings;
    this.layoutGridsClosed = layoutGridsClosed;
    this.layoutInitialAvgBuyPrice = layoutInitialAvgBuyPrice;
    this.layoutInitialBuyQuantity = layoutInitialBuyQuantity;
    this.layoutRunTime = layoutRunTime;
    this.layoutStartAmount = layoutStartAmount;
    this.layoutStoppedBaseAmount = layoutStoppedBaseAmount;
    this.layoutStoppedBasePrice = layoutStoppedBasePrice;
    this.layoutTotalProfits = layoutTotalProfits;
    this.tvArbitrageRecords = tvArbitrageRecords;
    this.tvEndBaseAmount = tvEndBaseAmount;
    this.tvEndBaseAmountKey = tvEndBaseAmountKey;
    this.tvEndQuoteAmount = tvEndQuoteAmount;
    this.tvEndQuoteAmountKey = tvEndQuoteAmountKey;
    this.tvGridEarnings = tvGridEarnings;
    this.tvGridEarningsKey = tvGridEarningsKey;
    this.tvInitialAvgBuyPrice = tvInitialAvgBuyPrice;
    this.tvInitialAvgBuyPriceKey = tvInitialAvgBuyPriceKey;
    this.tvInitialBuyQuantity = tvInitialBuyQuantity;
    this.tvInitialBuyQuantityKey = tvInitialBuyQuantityKey;
    this.tvRunTime = tvRunTime;
    this.tvRunTimeKey = tvRunTimeKey;
    this.tvStartAmount = tvStartAmount;
    this.tvStartAmountKey = tvStartAmountKey;
    this.tvStoppedBaseAmount = tvStoppedBaseAmount;
    this.tvStoppedBaseAmountKey = tvStoppedBaseAmountKey;
    this.tvStoppedBasePrice = tvStoppedBasePrice;
    this.tvStoppedBasePriceKey = tvStoppedBasePriceKey;
    this.tvTotalProfits = tvTotalProfits;
    this.tvTotalProfitsKey = tvTotalProfitsKey;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the concrete root type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a hierarchy with no parent. With a null parent the inflater has no parent to build
   * layout params for the root, so size and margin attributes on the layout's root element are not
   * applied until a caller adds it somewhere with its own params.
   */
  @NonNull
  public static LayoutGridStopTransHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridStopTransHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. Passing parent still
    // lets the inflater build the root's layout params from it, while inflate returns the layout's
    // own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_grid_stop_trans_header, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, this
    // addView call throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so when attachToParent is true and a required view is missing, the
    // exception comes after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Does no inflating, so it also serves a view inflated elsewhere, such as through an include.
   * rootView must be a LinearLayout that contains every id looked up below, at any depth, since
   * findViewById searches the view and all its descendants.
   */
  @NonNull
  public static LayoutGridStopTransHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below. The block itself ends in a return, so the only way out of it without a binding is a
    // break.
    missingId: {
      // Lookups run in field order and stop at the first null, so only that id is reported. For
      // example, if both tv_run_time and tv_total_profits are absent, the message names
      // tv_run_time, because it is checked first and the later ids are never tried.
      id = R.id.iv_arbitrage_records_desc;
      ImageView ivArbitrageRecordsDesc = rootView.findViewById(id);
      if (ivArbitrageRecordsDesc == null) {
        break missingId;
      }

      id = R.id.iv_grid_earnings_desc;
      ImageView ivGridEarningsDesc = rootView.findViewById(id);
      if (ivGridEarningsDesc == null) {
        break missingId;
      }

      id = R.id.layout_arbitrage_records;
      LinearLayout layoutArbitrageRecords = rootView.findViewById(id);
      if (layoutArbitrageRecords == null) {
        break missingId;
      }

      id = R.id.layout_arbitrage_records_key;
      LinearLayout layoutArbitrageRecordsKey = rootView.findViewById(id);
      if (layoutArbitrageRecordsKey == null) {
        break missingId;
      }

      // Ids here mix camelCase (layoutEndBaseAmount) and snake_case (layout_run_time). The R.id
      // constants must match the layout's ids exactly as written, while the field names are the
      // camelCase form of either style.
      id = R.id.layoutEndBaseAmount;
      ConstraintLayout layoutEndBaseAmount = rootView.findViewById(id);
      if (layoutEndBaseAmount == null) {
        break missingId;
      }

      id = R.id.layoutEndQuoteAmount;
      ConstraintLayout layoutEndQuoteAmount = rootView.findViewById(id);
      if (layoutEndQuoteAmount == null) {
        break missingId;
      }

      id = R.id.layout_grid_earnings;
      ConstraintLayout layoutGridEarnings = rootView.findViewById(id);
      if (layoutGridEarnings == null) {
        break missingId;
      }

      id = R.id.layout_grids_closed;
      LinearLayout layoutGridsClosed = rootView.findViewById(id);
      if (layoutGridsClosed == null) {
        break missingId;
      }

      id = R.id.layout_initial_avg_buy_price;
      ConstraintLayout layoutInitialAvgBuyPrice = rootView.findViewById(id);
      if (layoutInitialAvgBuyPrice == null) {
        break missingId;
      }

      id = R.id.layout_initial_buy_quantity;
      ConstraintLayout layoutInitialBuyQuantity = rootView.findViewById(id);
      if (layoutInitialBuyQuantity == null) {
        break missingId;
      }

      id = R.id.layout_run_time;
      ConstraintLayout layoutRunTime = rootView.findViewById(id);
      if (layoutRunTime == null) {
        break missingId;
      }

      id = R.id.layout_start_amount;
      ConstraintLayout layoutStartAmount = rootView.findViewById(id);
      if (layoutStartAmount == null) {
        break missingId;
      }

      id = R.id.layout_stopped_base_amount;
      ConstraintLayout layoutStoppedBaseAmount = rootView.findViewById(id);
      if (layoutStoppedBaseAmount == null) {
        break missingId;
      }

      id = R.id.layout_stopped_base_price;
      ConstraintLayout layoutStoppedBasePrice = rootView.findViewById(id);
      if (layoutStoppedBasePrice == null) {
        break missingId;
      }

      id = R.id.layout_total_profits;
      ConstraintLayout layoutTotalProfits = rootView.findViewById(id);
      if (layoutTotalProfits == null) {
        break missingId;
      }

      // A view whose id exists but whose class differs, such as a plain TextView here, fails with
      // ClassCastException on this assignment, not with the missing-view NullPointerException.
      id = R.id.tv_arbitrage_records;
      MediumTextView tvArbitrageRecords = rootView.findViewById(id);
      if (tvArbitrageRecords == null) {
        break missingId;
      }

      id = R.id.tvEndBaseAmount;
      MediumTextView tvEndBaseAmount = rootView.findViewById(id);
      if (tvEndBaseAmount == null) {
        break missingId;
      }

      id = R.id.tvEndBaseAmountKey;
      RegularTextView tvEndBaseAmountKey = rootView.findViewById(id);
      if (tvEndBaseAmountKey == null) {
        break missingId;
      }

      id = R.id.tvEndQuoteAmount;
      MediumTextView tvEndQuoteAmount = rootView.findViewById(id);
      if (tvEndQuoteAmount == null) {
        break missingId;
      }

      id = R.id.tvEndQuoteAmountKey;
      RegularTextView tvEndQuoteAmountKey = rootView.findViewById(id);
      if (tvEndQuoteAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_grid_earnings;
      MediumTextView tvGridEarnings = rootView.findViewById(id);
      if (tvGridEarnings == null) {
        break missingId;
      }

      id = R.id.tv_grid_earnings_key;
      RegularTextView tvGridEarningsKey = rootView.findViewById(id);
      if (tvGridEarningsKey == null) {
        break missingId;
      }

      id = R.id.tv_initial_avg_buy_price;
      MediumTextView tvInitialAvgBuyPrice = rootView.findViewById(id);
      if (tvInitialAvgBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_initial_avg_buy_price_key;
      RegularTextView tvInitialAvgBuyPriceKey = rootView.findViewById(id);
      if (tvInitialAvgBuyPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_initial_buy_quantity;
      MediumTextView tvInitialBuyQuantity = rootView.findViewById(id);
      if (tvInitialBuyQuantity == null) {
        break missingId;
      }

      id = R.id.tv_initial_buy_quantity_key;
      RegularTextView tvInitialBuyQuantityKey = rootView.findViewById(id);
      if (tvInitialBuyQuantityKey == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      MediumTextView tvRunTime = rootView.findViewById(id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_run_time_key;
      RegularTextView tvRunTimeKey = rootView.findViewById(id);
      if (tvRunTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_start_amount;
      MediumTextView tvStartAmount = rootView.findViewById(id);
      if (tvStartAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_amount_key;
      RegularTextView tvStartAmountKey = rootView.findViewById(id);
      if (tvStartAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_stopped_base_amount;
      MediumTextView tvStoppedBaseAmount = rootView.findViewById(id);
      if (tvStoppedBaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_stopped_base_amount_key;
      RegularTextView tvStoppedBaseAmountKey = rootView.findViewById(id);
      if (tvStoppedBaseAmountKey == null) {
        break missingId;
      }

      id = R.id.tvStoppedBasePrice;
      MediumTextView tvStoppedBasePrice = rootView.findViewById(id);
      if (tvStoppedBasePrice == null) {
        break missingId;
      }

      id = R.id.tvStoppedBasePriceKey;
      RegularTextView tvStoppedBasePriceKey = rootView.findViewById(id);
      if (tvStoppedBasePriceKey == null) {
        break missingId;
      }

      id = R.id.tv_total_profits;
      MediumTextView tvTotalProfits = rootView.findViewById(id);
      if (tvTotalProfits == null) {
        break missingId;
      }

      id = R.id.tv_total_profits_key;
      RegularTextView tvTotalProfitsKey = rootView.findViewById(id);
      if (tvTotalProfitsKey == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another class gets past every
      // check and fails here with ClassCastException.
      return new LayoutGridStopTransHeaderBinding((LinearLayout) rootView, ivArbitrageRecordsDesc,
          ivGridEarningsDesc, layoutArbitrageRecords, layoutArbitrageRecordsKey,
          layoutEndBaseAmount, layoutEndQuoteAmount, layoutGridEarnings, layoutGridsClosed,
          layoutInitialAvgBuyPrice, layoutInitialBuyQuantity, layoutRunTime, layoutStartAmount,
          layoutStoppedBaseAmount, layoutStoppedBasePrice, layoutTotalProfits, tvArbitrageRecords,
          tvEndBaseAmount, tvEndBaseAmountKey, tvEndQuoteAmount, tvEndQuoteAmountKey,
          tvGridEarnings, tvGridEarningsKey, tvInitialAvgBuyPrice, tvInitialAvgBuyPriceKey,
          tvInitialBuyQuantity, tvInitialBuyQuantityKey, tvRunTime, tvRunTimeKey, tvStartAmount,
          tvStartAmountKey, tvStoppedBaseAmount, tvStoppedBaseAmountKey, tvStoppedBasePrice,
          tvStoppedBasePriceKey, tvTotalProfits, tvTotalProfitsKey);
    }
    // Reached only through a break, when id still holds the constant that failed. getResourceName
    // turns it into the package:type/entry form, for example ending in id/tv_run_time, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
