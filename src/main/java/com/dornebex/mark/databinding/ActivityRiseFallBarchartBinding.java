/*
 * Holds the activity_rise_fall_barchart layout's LinearLayout root and its RiseFallBarchart child
 * as typed fields. Either inflate overload passes the new root to bind, which finds the chart by
 * id and builds the binding. When the chart is absent, bind throws, naming the id.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.main.RiseFallBarchart;

public final class ActivityRiseFallBarchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RiseFallBarchart chart;

  private ActivityRiseFallBarchartBinding(@NonNull LinearLayout rootView,
      @NonNull RiseFallBarchart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiseFallBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; with false, the root is returned
   * unattached.
   */
  @NonNull
  public static ActivityRiseFallBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root that bind inspects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_rise_fall_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiseFallBarchartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A view found under this id must be a RiseFallBarchart, or the cast throws
      // ClassCastException.
      id = R.id.chart;
      RiseFallBarchart chart = (RiseFallBarchart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityRiseFallBarchartBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
