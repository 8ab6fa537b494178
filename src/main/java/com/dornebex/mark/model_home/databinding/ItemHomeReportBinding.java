/*
 * Binds the item_home_report layout, rooted in a FrameLayout, to typed fields: an icon, an inner
 * ConstraintLayout and three text views. The inflate overloads build the view tree and hand it to
 * bind. bind resolves each child by ID and either returns the holder or throws a
 * NullPointerException naming the first absent child. Holders are built only through bind, since
 * the constructor is private.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MarkItalicTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemHomeReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivReportIcon;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final MarkItalicTextView tvReportDate;

  @NonNull
  public final MediumTextView tvReportDesc;

  @NonNull
  public final MediumTextView tvReportTitle;

  private ItemHomeReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivReportIcon,
      @NonNull ConstraintLayout rlItem, @NonNull MarkItalicTextView tvReportDate,
      @NonNull MediumTextView tvReportDesc, @NonNull MediumTextView tvReportTitle) {
    this.rootView = rootView;
    this.ivReportIcon = ivReportIcon;
    this.rlItem = rlItem;
    this.tvReportDate = tvReportDate;
    this.tvReportDesc = tvReportDesc;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent is used only for layout params. The manual
    // addView that follows fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. The ID is stored before each one, so
    // the error after the block reports exactly that view.
    missingId: {
      id = R.id.ivReportIcon;
      ImageView ivReportIcon = rootView.findViewById(id);
      if (ivReportIcon == null) {
        break missingId;
      }

      id = R.id.rlItem;
      ConstraintLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      MarkItalicTextView tvReportDate = rootView.findViewById(id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvReportDesc;
      MediumTextView tvReportDesc = rootView.findViewById(id);
      if (tvReportDesc == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      MediumTextView tvReportTitle = rootView.findViewById(id);
      if (tvReportTitle == null) {
        break missingId;
      }

      return new ItemHomeReportBinding((FrameLayout) rootView, ivReportIcon, rlItem, tvReportDate,
          tvReportDesc, tvReportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
