/*
 * Binds the item_home_research_report layout, a ConstraintLayout root, to typed fields for the
 * root itself and two text views. bind checks the two children by ID and throws with the resource
 * name of the first absent one, and both inflate overloads route through bind.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeResearchReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutReport;

  @NonNull
  public final RegularTextView tvPeriod;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemHomeResearchReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutReport, @NonNull RegularTextView tvPeriod,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.layoutReport = layoutReport;
    this.tvPeriod = tvPeriod;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeResearchReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeResearchReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent supplies layout params only. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_home_research_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeResearchReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by casting the root rather than by ID, so it needs no null check. It throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutReport = (ConstraintLayout) rootView;

      id = R.id.tvPeriod;
      RegularTextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeResearchReportBinding((ConstraintLayout) rootView, layoutReport, tvPeriod,
          tvTitle);
    }
    // Reached only by a break, with id left on the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
