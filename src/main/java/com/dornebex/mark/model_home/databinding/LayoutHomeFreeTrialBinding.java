/*
 * Binds the views of the layout_home_free_trial layout to typed fields, so callers can reach the
 * image, the root RelativeLayout and the close view without their own lookups. Both inflate
 * overloads end in bind. bind finds each child by id and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;

public final class LayoutHomeFreeTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHomeFreeTrial;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this id.
   */
  @NonNull
  public final RelativeLayout rlHomeFreeTrial;

  @NonNull
  public final View viewHomeFreeTrialClose;

  private LayoutHomeFreeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHomeFreeTrial, @NonNull RelativeLayout rlHomeFreeTrial,
      @NonNull View viewHomeFreeTrialClose) {
    this.rootView = rootView;
    this.ivHomeFreeTrial = ivHomeFreeTrial;
    this.rlHomeFreeTrial = rlHomeFreeTrial;
    this.viewHomeFreeTrialClose = viewHomeFreeTrialClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is requested, so the
    // parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_home_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFreeTrialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_home_free_trial;
      ImageView ivHomeFreeTrial = rootView.findViewById(id);
      if (ivHomeFreeTrial == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException rather than the
      // missing-id exception.
      RelativeLayout rlHomeFreeTrial = (RelativeLayout) rootView;

      id = R.id.view_home_free_trial_close;
      View viewHomeFreeTrialClose = rootView.findViewById(id);
      if (viewHomeFreeTrialClose == null) {
        break missingId;
      }

      return new LayoutHomeFreeTrialBinding((RelativeLayout) rootView, ivHomeFreeTrial,
          rlHomeFreeTrial, viewHomeFreeTrialClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
