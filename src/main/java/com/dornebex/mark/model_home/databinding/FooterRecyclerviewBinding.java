/*
 * Wraps the footer_recyclerview layout, whose root LinearLayout is the only view it exposes, so
 * bind has no ids to check.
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

public final class FooterRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FooterRecyclerviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout params; a true attach flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.footer_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRecyclerviewBinding bind(@NonNull View rootView) {
    // The only check, since there are no child lookups. A root that is not a LinearLayout makes
    // the cast below throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FooterRecyclerviewBinding((LinearLayout) rootView);
  }
}
