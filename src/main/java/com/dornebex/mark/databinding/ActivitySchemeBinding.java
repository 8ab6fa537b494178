/*
 * Wraps the activity_scheme layout, whose binding holds only its LinearLayout root and no child
 * views. Inflating passes the root to bind, which has no ids to look up and only checks and casts
 * the root.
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

public final class ActivitySchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySchemeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for addView.
   */
  @NonNull
  public static ActivitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on a null root, this explicit check is what rejects one,
    // naming the parameter in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivitySchemeBinding((LinearLayout) rootView);
  }
}
