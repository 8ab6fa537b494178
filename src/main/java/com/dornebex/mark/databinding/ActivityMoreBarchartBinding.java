/*
 * Holds the activity_more_barchart layout's LinearLayout root and its MyBarchart child as typed
 * fields. Inflating hands the new root to bind, which finds the chart by id and builds the
 * binding, or throws if the chart is absent.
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
import com.dornebex.mark.main.MyBarchart;

public final class ActivityMoreBarchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBarchart chart;

  private ActivityMoreBarchartBinding(@NonNull LinearLayout rootView, @NonNull MyBarchart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; with false, the root is left
   * unattached.
   */
  @NonNull
  public static ActivityMoreBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attaching, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_more_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBarchartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // When no view has this id, the exception names chart; a view with this id but another type
      // fails the cast with ClassCastException instead.
      id = R.id.chart;
      MyBarchart chart = (MyBarchart) rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityMoreBarchartBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
