/*
 * Binds the activity_updown_barchart layout, a LinearLayout root around a single chart view of the
 * app's MyBarchart type. inflate creates the tree and bind looks up the chart below the root,
 * throwing if it is absent. Callers that get a binding can therefore use chart without null
 * checks.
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

public final class ActivityUpdownBarchartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyBarchart chart;

  private ActivityUpdownBarchartBinding(@NonNull LinearLayout rootView,
      @NonNull MyBarchart chart) {
    this.rootView = rootView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdownBarchartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdownBarchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_updown_barchart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdownBarchartBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      // findViewById is generic, so the result is cast to MyBarchart at assignment. A view with
      // this id but of another class throws ClassCastException instead of reaching the null check.
      MyBarchart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      return new ActivityUpdownBarchartBinding((LinearLayout) rootView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
