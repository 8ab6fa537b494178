/*
 * Wraps the layout_common_transfer_header layout, a RelativeLayout root with one ImageView and two
 * MediumTextViews, and exposes them as final fields. Both inflate overloads create the view tree
 * and pass it to bind. bind can also be called alone on an existing root, and resolves the three
 * child ids in order. It returns a full binding or throws naming the first id not found. Unlike
 * the other header bindings in this package, no right-hand ImageView is looked up, and the root is
 * also exposed as rlCommonHeader.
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

public final class LayoutCommonTransferHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  /**
   * Always the same object as rootView, because bind assigns the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout rlCommonHeader;

  @NonNull
  public final MediumTextView tvCommonHeaderRight;

  @NonNull
  public final MediumTextView tvCommonHeaderTitle;

  private LayoutCommonTransferHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull RelativeLayout rlCommonHeader,
      @NonNull MediumTextView tvCommonHeaderRight, @NonNull MediumTextView tvCommonHeaderTitle) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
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
  public static LayoutCommonTransferHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonTransferHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only shapes the layout params. The explicit attach
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_transfer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonTransferHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = (ImageView) rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      // Obtained by casting the root, so it can never be the missing view. A non-RelativeLayout
      // root throws ClassCastException here instead.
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

      // Reached only when the back image, right text and title were all found, so none of the
      // binding's fields is null.
      return new LayoutCommonTransferHeaderBinding((RelativeLayout) rootView, ivCommonHeaderBack,
          rlCommonHeader, tvCommonHeaderRight, tvCommonHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with iv_common_header_back present but tv_common_header_right absent, id equals
    // R.id.tv_common_header_right at the break, so its resource name completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
