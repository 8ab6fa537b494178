/*
 * Holds the activity_piechart layout's LinearLayout root and its PieChart child as typed fields.
 * Either inflate overload passes the new root to bind, which finds the pie chart by id and builds
 * the binding, or throws, naming the id, when the chart is absent.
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
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityPiechartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart piechart;

  private ActivityPiechartBinding(@NonNull LinearLayout rootView, @NonNull PieChart piechart) {
    this.rootView = rootView;
    this.piechart = piechart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView; a null parent leaves the root
   * unattached.
   */
  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching here would return the
    // parent.
    View root = inflater.inflate(R.layout.activity_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiechartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // A view found under this id must be a PieChart, or the cast throws ClassCastException.
      id = R.id.piechart;
      PieChart piechart = (PieChart) rootView.findViewById(id);
      if (piechart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityPiechartBinding((LinearLayout) rootView, piechart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
