/*
 * Gives typed access to the six child views of the layout_position_analyse layout, which sit under
 * a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks up each
 * id once and returns a complete binding, or throws naming the first id it could not find.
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
import com.dornebex.mark.widget.chart.PositionScatterChart;

public final class LayoutPositionAnalyseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout positionBottomLL;

  @NonNull
  public final ImageView positionShareIV;

  @NonNull
  public final BoldTextView positionTV;

  @NonNull
  public final MediumTextView positionTypeTV;

  @NonNull
  public final PositionScatterChart scatterChart;

  @NonNull
  public final LinearLayout shareCL;

  /**
   * Private, so bind is the only way to create an instance. It stores the views exactly as bind
   * resolved them.
   */
  private LayoutPositionAnalyseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout positionBottomLL, @NonNull ImageView positionShareIV,
      @NonNull BoldTextView positionTV, @NonNull MediumTextView positionTypeTV,
      @NonNull PositionScatterChart scatterChart, @NonNull LinearLayout shareCL) {
    this.rootView = rootView;
    this.positionBottomLL = positionBottomLL;
    this.positionShareIV = positionShareIV;
    this.positionTV = positionTV;
    this.positionTypeTV = positionTypeTV;
    this.scatterChart = scatterChart;
    this.shareCL = shareCL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPositionAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPositionAnalyseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create layout params. Keeping attachToRoot false makes inflate
    // return the layout's own root, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.layout_position_analyse, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the final cast to succeed. Each typed assignment also
   * casts, so a view of a different class under one of these ids throws ClassCastException.
   */
  @NonNull
  public static LayoutPositionAnalyseBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its id.
    int id;
    // Lookups run in alphabetical order of id name, and a break leaves id set to the lookup that
    // failed. For example, if scatterChart and shareCL are both absent, the first four lookups
    // succeed, scatterChart is reported, and shareCL is never looked up.
    missingId: {
      id = R.id.positionBottomLL;
      LinearLayout positionBottomLL = rootView.findViewById(id);
      if (positionBottomLL == null) {
        break missingId;
      }

      id = R.id.positionShareIV;
      ImageView positionShareIV = rootView.findViewById(id);
      if (positionShareIV == null) {
        break missingId;
      }

      id = R.id.positionTV;
      BoldTextView positionTV = rootView.findViewById(id);
      if (positionTV == null) {
        break missingId;
      }

      id = R.id.positionTypeTV;
      MediumTextView positionTypeTV = rootView.findViewById(id);
      if (positionTypeTV == null) {
        break missingId;
      }

      id = R.id.scatterChart;
      PositionScatterChart scatterChart = rootView.findViewById(id);
      if (scatterChart == null) {
        break missingId;
      }

      id = R.id.shareCL;
      LinearLayout shareCL = rootView.findViewById(id);
      if (shareCL == null) {
        break missingId;
      }

      return new LayoutPositionAnalyseBinding((ConstraintLayout) rootView, positionBottomLL,
          positionShareIV, positionTV, positionTypeTV, scatterChart, shareCL);
    }
    // Converts the failing id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
