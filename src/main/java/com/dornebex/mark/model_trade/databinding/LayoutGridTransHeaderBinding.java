/*
 * Binds the views of the layout_grid_trans_header resource to typed fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and bind can also be called alone on
 * a view inflated elsewhere. bind looks up nineteen child views by ID, then hands them all to the
 * private constructor. If any child is absent it throws a NullPointerException naming that
 * resource instead of returning a partial binding. The root must be a LinearLayout, because bind
 * casts it to that type.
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
 * Implementing ViewBinding makes getRoot the shared accessor, so generic code can get the
 * top-level view without knowing the concrete layout.
 */
public final class LayoutGridTransHeaderBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as the LinearLayout that bind cast from the
   * view it received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this is assigned once and is never null after construction,
   * because bind calls the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView ivArbitrageRecordsDesc;

  @NonNull
  public final ImageView ivGridEarningsDesc;

  @NonNull
  public final ConstraintLayout layoutArbitrageRecords;

  @NonNull
  public final LinearLayout layoutArbitrageRecordsKey;

  @NonNull
  public final ConstraintLayout layoutGridEarnings;

  @NonNull
  public final ConstraintLayout layoutGridsClosed;

  @NonNull
  public final MediumTextView tvArbitrageRecords;

  @NonNull
  public final MediumTextView tvDailyAverage;

  @NonNull
  public final RegularTextView tvDailyAverageKey;

  @NonNull
  public final MediumTextView tvGirdsClosedWithinToday;

  @NonNull
  public final RegularTextView tvGirdsClosedWithinTodayKey;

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
  public final MediumTextView tvTotalClosedGrids;

  @NonNull
  public final RegularTextView tvTotalClosedGridsKey;

  /**
   * Private, so bind is the only way to get an instance, and every instance has passed the full
   * set of presence checks.
   */
  private LayoutGridTransHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArbitrageRecordsDesc, @NonNull ImageView ivGridEarningsDesc,
      @NonNull ConstraintLayout layoutArbitrageRecords,
      @NonNull LinearLayout layoutArbitrageRecordsKey,
      @NonNull ConstraintLayout layoutGridEarnings, @NonNull ConstraintLayout layoutGridsClosed,
      @NonNull MediumTextView tvArbitrageRecords, @NonNull MediumTextView tvDailyAverage,
      @NonNull RegularTextView tvDailyAverageKey,
      @NonNull MediumTextView tvGirdsClosedWithinToday,
      @NonNull RegularTextView tvGirdsClosedWithinTodayKey, @NonNull MediumTextView tvGridEarnings,
      @NonNull RegularTextView tvGridEarningsKey, @NonNull MediumTextView tvInitialAvgBuyPrice,
      @NonNull RegularTextView tvInitialAvgBuyPriceKey,
      @NonNull MediumTextView tvInitialBuyQuantity,
      @NonNull RegularTextView tvInitialBuyQuantityKey, @NonNull MediumTextView tvTotalClosedGrids,
      @NonNull RegularTextView tvTotalClosedGridsKey) {
    this.rootView = rootView;
    this.ivArbitrageRecordsDesc = ivArbitrageRecordsDesc;
    this.ivGridEarningsDesc = ivGridEarningsDesc;
    this.layoutArbitrageRecords = layoutArbitrageRecords;
    this.layoutArbitrageRecordsKey = layoutArbitrageRecordsKey;
    this.layoutGridEarnings = layoutGridEarnings;
    this.layoutGridsClosed = layoutGridsClosed;
    this.tvArbitrageRecords = tvArbitrageRecords;
    this.tvDailyAverage = tvDailyAverage;
    this.tvDailyAverageKey = tvDailyAverageKey;
    this.tvGirdsClosedWithinToday = tvGirdsClosedWithinToday;
    this.tvGirdsClosedWithinTodayKey = tvGirdsClosedWithinTodayKey;
    this.tvGridEarnings = tvGridEarnings;
    this.tvGridEarningsKey = tvGridEarningsKey;
    this.tvInitialAvgBuyPrice = tvInitialAvgBuyPrice;
    this.tvInitialAvgBuyPriceKey = tvInitialAvgBuyPriceKey;
    this.tvInitialBuyQuantity = tvInitialBuyQuantity;
    this.tvInitialBuyQuantityKey = tvInitialBuyQuantityKey;
    this.tvTotalClosedGrids = tvTotalClosedGrids;
    this.tvTotalClosedGridsKey = tvTotalClosedGridsKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutGridTransHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridTransHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then run against the
    // wrong view. The parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.layout_grid_trans_header, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridTransHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Lookups run in a fixed order and each break leaves the block at once, so only the first
    // missing view is reported. For example, if iv_arbitrage_records_desc is found but
    // iv_grid_earnings_desc is not, id holds R.id.iv_grid_earnings_desc at the throw.
    missingId: {
      id = R.id.iv_arbitrage_records_desc;
      // findViewById searches rootView and all its descendants, including rootView itself, and
      // returns null when nothing matches.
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
      ConstraintLayout layoutArbitrageRecords = rootView.findViewById(id);
      if (layoutArbitrageRecords == null) {
        break missingId;
      }

      id = R.id.layout_arbitrage_records_key;
      LinearLayout layoutArbitrageRecordsKey = rootView.findViewById(id);
      if (layoutArbitrageRecordsKey == null) {
        break missingId;
      }

      id = R.id.layout_grid_earnings;
      ConstraintLayout layoutGridEarnings = rootView.findViewById(id);
      if (layoutGridEarnings == null) {
        break missingId;
      }

      id = R.id.layout_grids_closed;
      ConstraintLayout layoutGridsClosed = rootView.findViewById(id);
      if (layoutGridsClosed == null) {
        break missingId;
      }

      id = R.id.tv_arbitrage_records;
      MediumTextView tvArbitrageRecords = rootView.findViewById(id);
      if (tvArbitrageRecords == null) {
        break missingId;
      }

      id = R.id.tv_daily_average;
      MediumTextView tvDailyAverage = rootView.findViewById(id);
      if (tvDailyAverage == null) {
        break missingId;
      }

      id = R.id.tv_daily_average_key;
      RegularTextView tvDailyAverageKey = rootView.findViewById(id);
      if (tvDailyAverageKey == null) {
        break missingId;
      }

      id = R.id.tv_girds_closed_within_today;
      MediumTextView tvGirdsClosedWithinToday = rootView.findViewById(id);
      if (tvGirdsClosedWithinToday == null) {
        break missingId;
      }

      id = R.id.tv_girds_closed_within_today_key;
      RegularTextView tvGirdsClosedWithinTodayKey = rootView.findViewById(id);
      if (tvGirdsClosedWithinTodayKey == null) {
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

      id = R.id.tv_total_closed_grids;
      MediumTextView tvTotalClosedGrids = rootView.findViewById(id);
      if (tvTotalClosedGrids == null) {
        break missingId;
      }

      id = R.id.tv_total_closed_grids_key;
      RegularTextView tvTotalClosedGridsKey = rootView.findViewById(id);
      if (tvTotalClosedGridsKey == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout, even when every child was found.
      return new LayoutGridTransHeaderBinding((LinearLayout) rootView, ivArbitrageRecordsDesc,
          ivGridEarningsDesc, layoutArbitrageRecords, layoutArbitrageRecordsKey,
          layoutGridEarnings, layoutGridsClosed, tvArbitrageRecords, tvDailyAverage,
          tvDailyAverageKey, tvGirdsClosedWithinToday, tvGirdsClosedWithinTodayKey,
          tvGridEarnings, tvGridEarningsKey, tvInitialAvgBuyPrice, tvInitialAvgBuyPriceKey,
          tvInitialBuyQuantity, tvInitialBuyQuantityKey, tvTotalClosedGrids, tvTotalClosedGridsKey);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the error
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
