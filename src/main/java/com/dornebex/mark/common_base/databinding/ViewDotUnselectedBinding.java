/*
 * Wraps the view_dot_unselected layout, whose only exposed view is its LinearLayout root. inflate
 * builds the tree and hands it to bind, which wraps the root after a null check and a cast, with
 * no child lookups.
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

public final class ViewDotUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewDotUnselectedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root instead of the parent. A true attachToParent then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dot_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotUnselectedBinding bind(@NonNull View rootView) {
    // There are no child ids to check, so this null test and the cast are bind's only validation.
    // A null root fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new ViewDotUnselectedBinding((LinearLayout) rootView);
  }
}
