/*
 * Gives typed access to the views of the popup_black_tip layout: a LinearLayout root, two triangle
 * ImageViews, a View named offV and a MediumTextView. Both inflate overloads build the view tree
 * and hand it to bind. bind resolves each child by id once and passes the results to the private
 * constructor, so callers read children through final fields instead of repeating lookups.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PopupBlackTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTriangleDown;

  @NonNull
  public final ImageView ivTriangleUp;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final View offV;

  @NonNull
  public final MediumTextView tvContent;

  /**
   * Private, so every instance comes from bind, which has already checked that each reference is
   * non-null.
   */
  private PopupBlackTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTriangleDown,
      @NonNull ImageView ivTriangleUp, @NonNull LinearLayout llRoot, @NonNull View offV,
      @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.ivTriangleDown = ivTriangleDown;
    this.ivTriangleUp = ivTriangleUp;
    this.llRoot = llRoot;
    this.offV = offV;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBlackTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBlackTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself rather than the parent, which
    // bind needs, while the parent still supplies layout params. Attaching afterwards means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_black_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBlackTipBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Before each break, id holds the id that failed. If ivTriangleDown is found but ivTriangleUp
    // is not, the message names ivTriangleUp, and offV and tvContent are never looked up.
    missingId: {
      id = R.id.ivTriangleDown;
      ImageView ivTriangleDown = rootView.findViewById(id);
      if (ivTriangleDown == null) {
        break missingId;
      }

      id = R.id.ivTriangleUp;
      ImageView ivTriangleUp = rootView.findViewById(id);
      if (ivTriangleUp == null) {
        break missingId;
      }

      // llRoot is the root view itself, not a child, so it and getRoot() are the same
      // LinearLayout. A root of any other type throws ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.offV;
      View offV = rootView.findViewById(id);
      if (offV == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopupBlackTipBinding((LinearLayout) rootView, ivTriangleDown, ivTriangleUp, llRoot,
          offV, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
