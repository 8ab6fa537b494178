/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposed both by getRoot and as
 * llHomeFeaturedViewMore. With no children to find, bind just checks and casts the root.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;

public final class LayoutHomeFeaturedMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind sets it from the cast root.
   */
  @NonNull
  public final LinearLayout llHomeFeaturedViewMore;

  private LayoutHomeFeaturedMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHomeFeaturedViewMore) {
    this.rootView = rootView;
    this.llHomeFeaturedViewMore = llHomeFeaturedViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFeaturedMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFeaturedMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_home_featured_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFeaturedMoreBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID path, so a null root is rejected with its own
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llHomeFeaturedViewMore = (LinearLayout) rootView;

    return new LayoutHomeFeaturedMoreBinding((LinearLayout) rootView, llHomeFeaturedViewMore);
  }
}
