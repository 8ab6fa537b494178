/*
 * Binds the layout_bottom_dialog_header layout, whose RelativeLayout root holds two ImageViews and
 * a MediumTextView, to typed fields. inflate builds the tree, optionally adds it to a parent, and
 * passes it to bind. bind looks up all three children by id and only then calls the private
 * constructor. Any absent child ends in a NullPointerException that names it, so a caller gets
 * either a complete binding or none.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;

public final class LayoutBottomDialogHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBottomDialogLeft;

  /**
   * Typed as ImageView, matching the view found under ll_bottom_dialog_close.
   */
  @NonNull
  public final ImageView llBottomDialogClose;

  @NonNull
  public final MediumTextView tvBottomDialogTitle;

  private LayoutBottomDialogHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBottomDialogLeft, @NonNull ImageView llBottomDialogClose,
      @NonNull MediumTextView tvBottomDialogTitle) {
    this.rootView = rootView;
    this.ivBottomDialogLeft = ivBottomDialogLeft;
    this.llBottomDialogClose = llBottomDialogClose;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.layout_bottom_dialog_header, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The ids use underscores while the fields use camelCase (iv_bottom_dialog_left fills
      // ivBottomDialogLeft), so renaming an id in the layout requires changing the matching
      // constant here.
      id = R.id.iv_bottom_dialog_left;
      ImageView ivBottomDialogLeft = rootView.findViewById(id);
      if (ivBottomDialogLeft == null) {
        break missingId;
      }

      id = R.id.ll_bottom_dialog_close;
      ImageView llBottomDialogClose = rootView.findViewById(id);
      if (llBottomDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      MediumTextView tvBottomDialogTitle = rootView.findViewById(id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutBottomDialogHeaderBinding((RelativeLayout) rootView, ivBottomDialogLeft,
          llBottomDialogClose, tvBottomDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
