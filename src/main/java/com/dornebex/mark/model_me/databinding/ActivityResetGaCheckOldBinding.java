/*
 * Holds typed references to the root LinearLayout and three child views of the
 * activity_reset_ga_check_old layout, so callers avoid repeated lookups. Both inflate overloads
 * end in bind. bind finds each child by id, stops at the first one that is absent, and only then
 * builds the holder. The fields are final and are set once by the private constructor, so every
 * instance comes from bind.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityResetGaCheckOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText editGA;

  @NonNull
  public final MediumTextView tvGAUnavailable;

  @NonNull
  public final MediumTextView tvTitle;

  private ActivityResetGaCheckOldBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText editGA, @NonNull MediumTextView tvGAUnavailable,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.editGA = editGA;
    this.tvGAUnavailable = tvGAUnavailable;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetGaCheckOldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent, and because attachToParent
    // is false it is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetGaCheckOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below, so bind sees
    // the same root either way. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_reset_ga_check_old, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetGaCheckOldBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.editGA;
      MarkEditText editGA = rootView.findViewById(id);
      if (editGA == null) {
        break missingId;
      }

      id = R.id.tvGAUnavailable;
      MediumTextView tvGAUnavailable = rootView.findViewById(id);
      if (tvGAUnavailable == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another class fails
      // here with ClassCastException.
      return new ActivityResetGaCheckOldBinding((LinearLayout) rootView, editGA, tvGAUnavailable,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
