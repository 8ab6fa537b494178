/*
 * Gives typed access to the fifteen views of the activity_bn_spot_kline_horizontal layout under a
 * RelativeLayout root. inflate builds the tree, and bind checks every required id in a fixed order
 * before calling the private constructor. The first view that cannot be found stops the checks and
 * raises a NullPointerException naming its id. Callers therefore get either a binding whose fields
 * are all non-null, or no binding at all.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.bn_link.ui.okx.KLineDrawMainView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

import sp.aicoin_kline.chart.Chart;

public final class ActivityBnSpotKlineHorizontalBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type; it is the same view object that was passed
   * to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView d1Tv;

  @NonNull
  public final MediumTextView exitTv;

  @NonNull
  public final MediumTextView h1Tv;

  @NonNull
  public final MediumTextView h4Tv;

  @NonNull
  public final MediumTextView indexTv;

  /**
   * Its type comes from this module's kline UI package, and the lookup in bind requires the layout
   * to declare a view of that class under this id.
   */
  @NonNull
  public final KLineDrawMainView kLineDrawMainView;

  @NonNull
  public final Chart klineChart;

  /**
   * Declared as a plain View, so whatever view class the layout uses for this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final MediumTextView m15Tv;

  @NonNull
  public final MediumTextView moreTv;

  @NonNull
  public final View positionLine;

  @NonNull
  public final BoldTextView priceTv;

  @NonNull
  public final BoldTextView productNameTv;

  /**
   * Reachable only from bind, after all fifteen lookups have succeeded.
   */
  private ActivityBnSpotKlineHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView d1Tv, @NonNull MediumTextView exitTv, @NonNull MediumTextView h1Tv,
      @NonNull MediumTextView h4Tv, @NonNull MediumTextView indexTv,
      @NonNull KLineDrawMainView kLineDrawMainView, @NonNull Chart klineChart,
      @NonNull View line1, @NonNull View line2, @NonNull RelativeLayout llTop,
      @NonNull MediumTextView m15Tv, @NonNull MediumTextView moreTv, @NonNull View positionLine,
      @NonNull BoldTextView priceTv, @NonNull BoldTextView productNameTv) {
    this.rootView = rootView;
    this.d1Tv = d1Tv;
    this.exitTv = exitTv;
    this.h1Tv = h1Tv;
    this.h4Tv = h4Tv;
    this.indexTv = indexTv;
    this.kLineDrawMainView = kLineDrawMainView;
    this.klineChart = klineChart;
    this.line1 = line1;
    this.line2 = line2;
    this.llTop = llTop;
    this.m15Tv = m15Tv;
    this.moreTv = moreTv;
    this.positionLine = positionLine;
    this.priceTv = priceTv;
    this.productNameTv = productNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnSpotKlineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnSpotKlineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent below only when
    // asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_bn_spot_kline_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnSpotKlineHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // The id variable always holds the id of the lookup currently being checked, so a break leaves
    // it naming the view that was missing.
    missingId: {
      // Layout ids here are snake_case while the fields are camelCase, so a missing d1Tv is
      // reported under its layout name, ending in id/d1_tv, not by the field name.
      id = R.id.d1_tv;
      MediumTextView d1Tv = rootView.findViewById(id);
      if (d1Tv == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      MediumTextView exitTv = rootView.findViewById(id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.h1_tv;
      MediumTextView h1Tv = rootView.findViewById(id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.h4_tv;
      MediumTextView h4Tv = rootView.findViewById(id);
      if (h4Tv == null) {
        break missingId;
      }

      id = R.id.index_tv;
      MediumTextView indexTv = rootView.findViewById(id);
      if (indexTv == null) {
        break missingId;
      }

      // For mixed-case ids such as this one, the layout name and the field name are identical.
      id = R.id.kLineDrawMainView;
      KLineDrawMainView kLineDrawMainView = rootView.findViewById(id);
      if (kLineDrawMainView == null) {
        break missingId;
      }

      id = R.id.kline_chart;
      Chart klineChart = rootView.findViewById(id);
      if (klineChart == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llTop;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.m15_tv;
      MediumTextView m15Tv = rootView.findViewById(id);
      if (m15Tv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      MediumTextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.positionLine;
      View positionLine = rootView.findViewById(id);
      if (positionLine == null) {
        break missingId;
      }

      id = R.id.priceTv;
      BoldTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      BoldTextView productNameTv = rootView.findViewById(id);
      if (productNameTv == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; a layout with a different root fails here with
      // ClassCastException, even though every child view was found.
      return new ActivityBnSpotKlineHorizontalBinding((RelativeLayout) rootView, d1Tv, exitTv, h1Tv,
          h4Tv, indexTv, kLineDrawMainView, klineChart, line1, line2, llTop, m15Tv, moreTv,
          positionLine, priceTv, productNameTv);
    }
    // getResourceName yields a package:id/name string; for example, a missing kline_chart produces
    // a message ending in id/kline_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
