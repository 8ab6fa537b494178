/*
 * Binds the failure sub-layout, which holds a tvDone view and a tvReason text view under a
 * RelativeLayout root. It follows the same inflate-then-bind path as the other bindings. The
 * result binding reaches it by calling bind on its includeFailed view.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRollingCreateResultIncludeFailedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView tvDone;

  @NonNull
  public final RegularTextView tvReason;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityRollingCreateResultIncludeFailedBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView tvDone, @NonNull RegularTextView tvReason) {
    this.rootView = rootView;
    this.tvDone = tvDone;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollingCreateResultIncludeFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true fails at addView; with false, a parent only supplies
   * layout params to the inflater.
   */
  @NonNull
  public static ActivityRollingCreateResultIncludeFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rolling_create_result_include_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollingCreateResultIncludeFailedBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // With only two lookups, a missing tvDone means tvReason is never searched and the message
    // names tvDone.
    missingId: {
      id = R.id.tvDone;
      MediumTextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvReason;
      RegularTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout and runs only after both lookups
      // succeed.
      return new ActivityRollingCreateResultIncludeFailedBinding((RelativeLayout) rootView, tvDone,
          tvReason);
    }
    // The int id is turned into its resource name so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
