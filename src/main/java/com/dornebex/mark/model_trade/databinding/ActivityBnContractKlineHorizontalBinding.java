/*
 * Gives typed access to the views of the activity_bn_contract_kline_horizontal layout, whose root
 * is a RelativeLayout. Callers either call inflate, which inflates the layout and passes its root
 * to bind, or call bind on a view tree they already have. bind looks up each child by id in a
 * fixed order and builds the object only once every lookup has succeeded, so each public field is
 * non-null for the object's whole life. A missing view stops the process with a
 * NullPointerException naming that view's resource entry.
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

public final class ActivityBnContractKlineHorizontalBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out only through getRoot, and it is
   * the same object that bind received, cast to RelativeLayout.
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

  @NonNull
  public final KLineDrawMainView kLineDrawMainView;

  @NonNull
  public final Chart klineChart;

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
   * Private, so instances come only from bind, which reaches this call only after all fifteen
   * lookups have returned a view.
   */
  private ActivityBnContractKlineHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView d1Tv, @NonNull MediumTextView exitTv, @NonNull MediumTextView h1Tv,
      @NonNull MediumTextView h4Tv, @NonNull MediumTextView indexTv,
      @NonNull KLineDrawMainView kLineDrawMainView, @NonNull Chart klineChart, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout llTop, @NonNull MediumTextView m15Tv,
      @NonNull MediumTextView moreTv, @NonNull View positionLine, @NonNull BoldTextView priceTv,
      @NonNull BoldTextView productNameTv) {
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

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnContractKlineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes from the XML are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnContractKlineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is refused here even when a parent is given. The parent is still passed so that
    // the root gets layout params of the parent's type, and the add is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.activity_bn_contract_kline_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind lookups run whether or not the root was attached, so a missing view fails the
    // same way on both paths.
    return bind(root);
  }

  @NonNull
  public static ActivityBnContractKlineHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both exit_tv and more_tv
      // were absent, id would hold R.id.exit_tv when the block is left, so only that view is
      // reported.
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

      // The cast expects the layout root to be a RelativeLayout. A root of another type fails here
      // with a ClassCastException instead of the missing-view message.
      return new ActivityBnContractKlineHorizontalBinding((RelativeLayout) rootView, d1Tv, exitTv,
          h1Tv, h4Tv, indexTv, kLineDrawMainView, klineChart, line1, line2, llTop, m15Tv, moreTv,
          positionLine, priceTv, productNameTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in, for example, id/exit_tv instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
