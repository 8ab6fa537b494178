/*
 * Binds the activity_test_chart layout, whose LinearLayout root holds six TextViews, to public
 * final fields. Callers either inflate, which creates the tree and delegates to bind, or call bind
 * on a root they already have. Both paths end in the same lookups, so a layout edit that drops or
 * renames a listed id fails at bind time instead of leaving a null field.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;

public final class ActivityTestChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreColorBarchart;

  @NonNull
  public final TextView moreLinechart;

  @NonNull
  public final TextView myBarchart;

  @NonNull
  public final TextView piechart;

  @NonNull
  public final TextView scatterchart;

  @NonNull
  public final TextView upDownBarchart;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityTestChartBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moreColorBarchart, @NonNull TextView moreLinechart,
      @NonNull TextView myBarchart, @NonNull TextView piechart, @NonNull TextView scatterchart,
      @NonNull TextView upDownBarchart) {
    this.rootView = rootView;
    this.moreColorBarchart = moreColorBarchart;
    this.moreLinechart = moreLinechart;
    this.myBarchart = myBarchart;
    this.piechart = piechart;
    this.scatterchart = scatterchart;
    this.upDownBarchart = upDownBarchart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestChartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so the exception names only the first
    // missing id. With piechart and scatterchart both absent, the message names piechart.
    missingId: {
      id = R.id.moreColorBarchart;
      TextView moreColorBarchart = rootView.findViewById(id);
      if (moreColorBarchart == null) {
        break missingId;
      }

      id = R.id.moreLinechart;
      TextView moreLinechart = rootView.findViewById(id);
      if (moreLinechart == null) {
        break missingId;
      }

      id = R.id.myBarchart;
      TextView myBarchart = rootView.findViewById(id);
      if (myBarchart == null) {
        break missingId;
      }

      id = R.id.piechart;
      TextView piechart = rootView.findViewById(id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.scatterchart;
      TextView scatterchart = rootView.findViewById(id);
      if (scatterchart == null) {
        break missingId;
      }

      id = R.id.upDownBarchart;
      TextView upDownBarchart = rootView.findViewById(id);
      if (upDownBarchart == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout. Calling bind on any other root type
      // throws ClassCastException even when all six children exist.
      return new ActivityTestChartBinding((LinearLayout) rootView, moreColorBarchart,
          moreLinechart, myBarchart, piechart, scatterchart, upDownBarchart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
