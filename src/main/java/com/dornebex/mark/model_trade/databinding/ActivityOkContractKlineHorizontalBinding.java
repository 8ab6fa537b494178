/*
 * Binds the views of layout R.layout.activity_ok_contract_kline_horizontal to typed final fields,
 * so callers reach them without their own lookups. Both inflate overloads build the view tree and
 * hand it to bind. bind finds each of the fifteen child views by resource id and throws a
 * NullPointerException naming the first id it cannot find. Only when all fifteen are found does it
 * call the private constructor. The object holds nothing but these references and the
 * RelativeLayout root returned by getRoot, and all of them are set once.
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

public final class ActivityOkContractKlineHorizontalBinding implements ViewBinding {
  /**
   * The inflated root, cast to RelativeLayout in bind and exposed only through getRoot.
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
   * bind assigns its lookup straight to this type, so a view of another class under
   * R.id.kLineDrawMainView fails there with ClassCastException, not with the missing-view error.
   */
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
   * Private, so every instance comes from bind with views already checked for null. bind passes
   * arguments by position, so this parameter order must stay in step with that call.
   */
  private ActivityOkContractKlineHorizontalBinding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOkContractKlineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOkContractKlineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of the new root, and bind would
    // get the wrong view. So attaching is done by hand below. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ok_contract_kline_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOkContractKlineHorizontalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.d1_tv;
      // These checks run in a fixed order, which decides the reported id. For example, if exit_tv
      // and h1_tv are both absent, only exit_tv is named.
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

      // Throws ClassCastException if the layout root is not a RelativeLayout. Swapping two
      // same-typed arguments, such as h1Tv and h4Tv, still compiles but binds the wrong widgets.
      return new ActivityOkContractKlineHorizontalBinding((RelativeLayout) rootView, d1Tv, exitTv,
          h1Tv, h4Tv, indexTv, kLineDrawMainView, klineChart, line1, line2, llTop, m15Tv, moreTv,
          positionLine, priceTv, productNameTv);
    }
    // The resource name gives the message a readable id in place of the number. The String may
    // share its name with the block label because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
