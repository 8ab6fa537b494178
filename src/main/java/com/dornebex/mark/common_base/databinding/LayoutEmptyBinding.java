/*
 * Inflates or binds the empty-state layout and exposes its root and a description text view
 * through final fields. bind looks up the one child by id and throws a NullPointerException naming
 * that id if it is absent, so a binding is never built half-filled.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, reached through the root cast in bind rather than through
   * an id lookup.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final MediumTextView tvEmptyDesc;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLL,
      @NonNull MediumTextView tvEmptyDesc) {
    this.rootView = rootView;
    this.rootLL = rootLL;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done here, so a root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.tvEmptyDesc;
      MediumTextView tvEmptyDesc = rootView.findViewById(id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((LinearLayout) rootView, rootLL, tvEmptyDesc);
    }
    // Only tvEmptyDesc can fail, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
