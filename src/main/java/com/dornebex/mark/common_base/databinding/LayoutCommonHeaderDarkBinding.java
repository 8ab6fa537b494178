/*
 * Wraps the layout_common_header_dark layout, a RelativeLayout root holding two ImageViews and two
 * MediumTextViews, and exposes them as final fields. Both inflate overloads produce the view tree
 * and delegate to bind. bind can also be applied directly to an existing root, and checks the four
 * children in a fixed order. It either returns a fully populated binding or throws naming the
 * first absent id. The root is also available as rlCommonHeader, so that field and getRoot refer
 * to one view.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutCommonHeaderDarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivCommonHeaderRight;

  /**
   * Not a child view: bind fills this with the root itself, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlCommonHeader;

  @NonNull
  public final MediumTextView tvCommonHeaderRight;

  @NonNull
  public final MediumTextView tvCommonHeaderTitle;

  private LayoutCommonHeaderDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull ImageView ivCommonHeaderRight,
      @NonNull RelativeLayout rlCommonHeader, @NonNull MediumTextView tvCommonHeaderRight,
      @NonNull MediumTextView tvCommonHeaderTitle) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.ivCommonHeaderRight = ivCommonHeaderRight;
    this.rlCommonHeader = rlCommonHeader;
    this.tvCommonHeaderRight = tvCommonHeaderRight;
    this.tvCommonHeaderTitle = tvCommonHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonHeaderDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeaderDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to create matching layout params, since attach is
    // false. The view is then attached explicitly when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_header_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeaderDarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = (ImageView) rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.iv_common_header_right;
      ImageView ivCommonHeaderRight = (ImageView) rootView.findViewById(id);
      if (ivCommonHeaderRight == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can never be the reported missing view. A root
      // that is not a RelativeLayout throws ClassCastException here, after both image lookups have
      // already succeeded.
      RelativeLayout rlCommonHeader = (RelativeLayout) rootView;

      id = R.id.tv_common_header_right;
      MediumTextView tvCommonHeaderRight = (MediumTextView) rootView.findViewById(id);
      if (tvCommonHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_common_header_title;
      MediumTextView tvCommonHeaderTitle = (MediumTextView) rootView.findViewById(id);
      if (tvCommonHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views, so every field of the new
      // binding is set.
      return new LayoutCommonHeaderDarkBinding((RelativeLayout) rootView, ivCommonHeaderBack,
          ivCommonHeaderRight, rlCommonHeader, tvCommonHeaderRight, tvCommonHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both image views exist but tv_common_header_right does not, id was last set to
    // R.id.tv_common_header_right before the break. The message names that id even if the title
    // view is absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
