/*
 * Turns the view_record_detail_order_forecast layout into a typed holder for its LinearLayout root
 * and eight descendant views, so callers reach each view through a final field instead of repeated
 * lookups. Both inflate overloads end in bind, which checks every required id in a fixed order and
 * fails on the first absent one. The constructor is private, so a binding can only exist once all
 * eight views were found.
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

public final class ViewRecordDetailOrderForecastBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDualCcyRecordForecast;

  @NonNull
  public final LinearLayout llDualCcyRecordForecastBottom;

  @NonNull
  public final RegularTextView tvDualCcyRecordDesc;

  @NonNull
  public final RegularTextView tvDualCcyRecordForecastAbove;

  @NonNull
  public final MediumTextView tvDualCcyRecordForecastAmount;

  @NonNull
  public final RegularTextView tvDualCcyRecordForecastBelow;

  @NonNull
  public final MediumTextView tvDualCcyRecordForecastCurrAmount;

  @NonNull
  public final MediumTextView tvDualCcyRecordSettlementForecast;

  private ViewRecordDetailOrderForecastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDualCcyRecordForecast,
      @NonNull LinearLayout llDualCcyRecordForecastBottom,
      @NonNull RegularTextView tvDualCcyRecordDesc,
      @NonNull RegularTextView tvDualCcyRecordForecastAbove,
      @NonNull MediumTextView tvDualCcyRecordForecastAmount,
      @NonNull RegularTextView tvDualCcyRecordForecastBelow,
      @NonNull MediumTextView tvDualCcyRecordForecastCurrAmount,
      @NonNull MediumTextView tvDualCcyRecordSettlementForecast) {
    this.rootView = rootView;
    this.llDualCcyRecordForecast = llDualCcyRecordForecast;
    this.llDualCcyRecordForecastBottom = llDualCcyRecordForecastBottom;
    this.tvDualCcyRecordDesc = tvDualCcyRecordDesc;
    this.tvDualCcyRecordForecastAbove = tvDualCcyRecordForecastAbove;
    this.tvDualCcyRecordForecastAmount = tvDualCcyRecordForecastAmount;
    this.tvDualCcyRecordForecastBelow = tvDualCcyRecordForecastBelow;
    this.tvDualCcyRecordForecastCurrAmount = tvDualCcyRecordForecastCurrAmount;
    this.tvDualCcyRecordSettlementForecast = tvDualCcyRecordSettlementForecast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordDetailOrderForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordDetailOrderForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout attributes can become params.
    // attachToRoot stays false and attachment is done by addView below, because attaching during
    // inflate would make inflate return the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.view_record_detail_order_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordDetailOrderForecastBinding bind(@NonNull View rootView) {
    // id always holds the id most recently looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and reaching the
    // return inside means all eight views were found. Lookups run in field order, so only the
    // first absent id is reported.
    missingId: {
      id = R.id.ll_dual_ccy_record_forecast;
      LinearLayout llDualCcyRecordForecast = rootView.findViewById(id);
      if (llDualCcyRecordForecast == null) {
        break missingId;
      }

      id = R.id.ll_dual_ccy_record_forecast_bottom;
      LinearLayout llDualCcyRecordForecastBottom = rootView.findViewById(id);
      if (llDualCcyRecordForecastBottom == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_desc;
      RegularTextView tvDualCcyRecordDesc = rootView.findViewById(id);
      if (tvDualCcyRecordDesc == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_forecast_above;
      RegularTextView tvDualCcyRecordForecastAbove = rootView.findViewById(id);
      if (tvDualCcyRecordForecastAbove == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_forecast_amount;
      MediumTextView tvDualCcyRecordForecastAmount = rootView.findViewById(id);
      if (tvDualCcyRecordForecastAmount == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_forecast_below;
      RegularTextView tvDualCcyRecordForecastBelow = rootView.findViewById(id);
      if (tvDualCcyRecordForecastBelow == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_forecast_curr_amount;
      MediumTextView tvDualCcyRecordForecastCurrAmount = rootView.findViewById(id);
      if (tvDualCcyRecordForecastCurrAmount == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_settlement_forecast;
      MediumTextView tvDualCcyRecordSettlementForecast = rootView.findViewById(id);
      if (tvDualCcyRecordSettlementForecast == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a LinearLayout, even when
      // every child id was found.
      return new ViewRecordDetailOrderForecastBinding((LinearLayout) rootView,
          llDualCcyRecordForecast, llDualCcyRecordForecastBottom, tvDualCcyRecordDesc,
          tvDualCcyRecordForecastAbove, tvDualCcyRecordForecastAmount, tvDualCcyRecordForecastBelow,
          tvDualCcyRecordForecastCurrAmount, tvDualCcyRecordSettlementForecast);
    }
    // getResourceName yields the full package:type/entry name. For example, if both layouts are
    // found but tv_dual_ccy_record_desc is not, id still holds that third id, and the message ends
    // with id/tv_dual_ccy_record_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
