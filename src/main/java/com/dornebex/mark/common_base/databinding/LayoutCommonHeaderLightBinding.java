/*
 * Wraps the layout_common_header_light layout, a RelativeLayout root with a GifImageView, two
 * ImageViews and two MediumTextViews, exposed as final fields. The inflate overloads build the
 * tree and always end in bind. bind may also be given a root inflated elsewhere, and checks the
 * five child ids in a fixed order. It returns a complete binding or throws for the first id that
 * is absent. The root is exposed again as rlCommonHeader.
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

import pl.droidsonroids.gif.GifImageView;

public final class LayoutCommonHeaderLightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as GifImageView from the pl.droidsonroids.gif library, so the layout must declare
   * git_right with that view class or the cast in bind fails.
   */
  @NonNull
  public final GifImageView gitRight;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final ImageView ivCommonHeaderRight;

  /**
   * Filled with the root itself rather than a looked-up child, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout rlCommonHeader;

  @NonNull
  public final MediumTextView tvCommonHeaderRight;

  @NonNull
  public final MediumTextView tvCommonHeaderTitle;

  private LayoutCommonHeaderLightBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gitRight, @NonNull ImageView ivCommonHeaderBack,
      @NonNull ImageView ivCommonHeaderRight, @NonNull RelativeLayout rlCommonHeader,
      @NonNull MediumTextView tvCommonHeaderRight, @NonNull MediumTextView tvCommonHeaderTitle) {
    this.rootView = rootView;
    this.gitRight = gitRight;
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
  public static LayoutCommonHeaderLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonHeaderLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to produce layout params, because attaching is deferred to the
    // explicit addView below. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_common_header_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonHeaderLightBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // git_right is checked first, so a layout that lacks it fails here even when every other
      // child is present.
      id = R.id.git_right;
      GifImageView gitRight = (GifImageView) rootView.findViewById(id);
      if (gitRight == null) {
        break missingId;
      }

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

      // The root cast needs no null check. A root of another type throws ClassCastException here
      // instead of the missing-view error.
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

      return new LayoutCommonHeaderLightBinding((RelativeLayout) rootView, gitRight,
          ivCommonHeaderBack, ivCommonHeaderRight, rlCommonHeader, tvCommonHeaderRight,
          tvCommonHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with git_right and iv_common_header_back present but iv_common_header_right absent,
    // id holds R.id.iv_common_header_right at the break. The message names only that id, even if
    // later views are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
