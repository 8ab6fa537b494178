/*
 * Holds the activity_scatterchart layout's root and its ScatterChart child as typed fields. Unlike
 * the chart layouts with a LinearLayout root, this one expects a RelativeLayout root. Inflating
 * passes the root to bind, which finds the chart by id and builds the binding, or throws if the
 * chart is absent.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.github.mikephil.charting.charts.ScatterChart;

public final class ActivityScatterchartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScatterChart scatterChart;

  private ActivityScatterchartBinding(@NonNull RelativeLayout rootView,
      @NonNull ScatterChart scatterChart) {
    this.rootView = rootView;
    this.scatterChart = scatterChart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScatterchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static ActivityScatterchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_scatterchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScatterchartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A view with this id must be a ScatterChart, or the cast throws ClassCastException rather
      // than reaching the missing-id path.
      id = R.id.scatterChart;
      ScatterChart scatterChart = (ScatterChart) rootView.findViewById(id);
      if (scatterChart == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here; a LinearLayout root would make this cast throw.
      return new ActivityScatterchartBinding((RelativeLayout) rootView, scatterChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
