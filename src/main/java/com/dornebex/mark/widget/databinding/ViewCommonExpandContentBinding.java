/*
 * Binds the view_common_expand_content layout, whose root is a single RegularTextView with no
 * children to look up. That one view is exposed both as getRoot and as tvCommonExpandContent.
 * inflate always routes through bind.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewCommonExpandContentBinding implements ViewBinding {
  @NonNull
  private final RegularTextView rootView;

  /**
   * Same object as rootView, because bind passes the root for both constructor arguments.
   */
  @NonNull
  public final RegularTextView tvCommonExpandContent;

  private ViewCommonExpandContentBinding(@NonNull RegularTextView rootView,
      @NonNull RegularTextView tvCommonExpandContent) {
    this.rootView = rootView;
    this.tvCommonExpandContent = tvCommonExpandContent;
  }

  @Override
  @NonNull
  public RegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonExpandContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonExpandContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_common_expand_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonExpandContentBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view path, so a null root is caught here and reported
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the root is not a RegularTextView.
    return new ViewCommonExpandContentBinding((RegularTextView) rootView,
         (RegularTextView) rootView);
  }
}
