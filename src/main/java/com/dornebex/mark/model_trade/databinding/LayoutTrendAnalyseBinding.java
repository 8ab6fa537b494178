/*
 * Wraps the layout_trend_analyse layout so callers can reach its views through typed fields
 * instead of looking each one up. The two inflate methods build the view tree and pass its root to
 * bind. bind finds every required child by ID, in a fixed order, and builds the binding only when
 * all of them are present. If any is absent, it throws a NullPointerException that names the first
 * missing ID.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.chart.PnlTwoLineChart;

/**
 * Holds the root LinearLayout plus fifteen child views. All of them are final and set once in the
 * constructor, so a binding always points at one inflated tree.
 */
public final class LayoutTrendAnalyseBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView btcTV;

  @NonNull
  public final BoldTextView btcValueTV;

  @NonNull
  public final LinearLayout chartBottomLL;

  @NonNull
  public final RegularTextView customTV;

  @NonNull
  public final RegularTextView dateTV;

  /**
   * Typed as plain View, so the element with ID emptyV may be any view class without causing a
   * cast failure in bind.
   */
  @NonNull
  public final View emptyV;

  @NonNull
  public final RegularTextView leftDescTV;

  @NonNull
  public final PnlTwoLineChart linechart;

  @NonNull
  public final BoldTextView pnlTV;

  @NonNull
  public final RegularTextView rightDescTV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final RegularTextView trendAmountTV;

  @NonNull
  public final ConstraintLayout trendCl;

  @NonNull
  public final MediumTextView trendTimeTV;

  @NonNull
  public final BoldTextView trendValueTV;

  /**
   * Private, so every instance comes from bind after all fifteen lookups have returned non-null.
   */
  private LayoutTrendAnalyseBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView btcTV,
      @NonNull BoldTextView btcValueTV, @NonNull LinearLayout chartBottomLL,
      @NonNull RegularTextView customTV, @NonNull RegularTextView dateTV, @NonNull View emptyV,
      @NonNull RegularTextView leftDescTV, @NonNull PnlTwoLineChart linechart,
      @NonNull BoldTextView pnlTV, @NonNull RegularTextView rightDescTV, @NonNull ImageView shareIV,
      @NonNull RegularTextView trendAmountTV, @NonNull ConstraintLayout trendCl,
      @NonNull MediumTextView trendTimeTV, @NonNull BoldTextView trendValueTV) {
    this.rootView = rootView;
    this.btcTV = btcTV;
    this.btcValueTV = btcValueTV;
    this.chartBottomLL = chartBottomLL;
    this.customTV = customTV;
    this.dateTV = dateTV;
    this.emptyV = emptyV;
    this.leftDescTV = leftDescTV;
    this.linechart = linechart;
    this.pnlTV = pnlTV;
    this.rightDescTV = rightDescTV;
    this.shareIV = shareIV;
    this.trendAmountTV = trendAmountTV;
    this.trendCl = trendCl;
    this.trendTimeTV = trendTimeTV;
    this.trendValueTV = trendValueTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Has no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutTrendAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrendAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. With true, LayoutInflater would return the
    // parent rather than the layout's own root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.layout_trend_analyse, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrendAnalyseBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. When the block is left early it still names the view
    // that was missing, and the error message is built from it after the block.
    int id;
    // Each break leaves this labeled block with id set to the first lookup that returned null. For
    // example, if btcTV and btcValueTV are found but chartBottomLL is not, id is
    // R.id.chartBottomLL when control reaches the throw.
    missingId: {
      id = R.id.btcTV;
      RegularTextView btcTV = rootView.findViewById(id);
      if (btcTV == null) {
        break missingId;
      }

      id = R.id.btcValueTV;
      BoldTextView btcValueTV = rootView.findViewById(id);
      if (btcValueTV == null) {
        break missingId;
      }

      id = R.id.chartBottomLL;
      LinearLayout chartBottomLL = rootView.findViewById(id);
      if (chartBottomLL == null) {
        break missingId;
      }

      id = R.id.customTV;
      RegularTextView customTV = rootView.findViewById(id);
      if (customTV == null) {
        break missingId;
      }

      id = R.id.dateTV;
      RegularTextView dateTV = rootView.findViewById(id);
      if (dateTV == null) {
        break missingId;
      }

      id = R.id.emptyV;
      View emptyV = rootView.findViewById(id);
      if (emptyV == null) {
        break missingId;
      }

      id = R.id.leftDescTV;
      RegularTextView leftDescTV = rootView.findViewById(id);
      if (leftDescTV == null) {
        break missingId;
      }

      id = R.id.linechart;
      PnlTwoLineChart linechart = rootView.findViewById(id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.pnlTV;
      BoldTextView pnlTV = rootView.findViewById(id);
      if (pnlTV == null) {
        break missingId;
      }

      id = R.id.rightDescTV;
      RegularTextView rightDescTV = rootView.findViewById(id);
      if (rightDescTV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = rootView.findViewById(id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.trendAmountTV;
      RegularTextView trendAmountTV = rootView.findViewById(id);
      if (trendAmountTV == null) {
        break missingId;
      }

      id = R.id.trendCl;
      ConstraintLayout trendCl = rootView.findViewById(id);
      if (trendCl == null) {
        break missingId;
      }

      id = R.id.trendTimeTV;
      MediumTextView trendTimeTV = rootView.findViewById(id);
      if (trendTimeTV == null) {
        break missingId;
      }

      id = R.id.trendValueTV;
      BoldTextView trendValueTV = rootView.findViewById(id);
      if (trendValueTV == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root is some other class throws
      // ClassCastException here, after every child was found.
      return new LayoutTrendAnalyseBinding((LinearLayout) rootView, btcTV, btcValueTV,
          chartBottomLL, customTV, dateTV, emptyV, leftDescTV, linechart, pnlTV, rightDescTV,
          shareIV, trendAmountTV, trendCl, trendTimeTV, trendValueTV);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, so the
    // exception message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
