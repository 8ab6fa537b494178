/*
 * Gives typed access to the dialog_web3_replace_default layout, whose root is a FrameLayout
 * holding a ConstraintLayout and five styled text views. The inflate overloads create the layout
 * and pass its root to bind. bind finds each child by id and stores all six views in final fields.
 * If a child is missing, it stops at that child and reports it through a NullPointerException.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWeb3ReplaceDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout llButton;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvCurrent;

  @NonNull
  public final RegularTextView tvReplace;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogWeb3ReplaceDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout llButton, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvConfirm, @NonNull RegularTextView tvCurrent,
      @NonNull RegularTextView tvReplace, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.llButton = llButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrent = tvCurrent;
    this.tvReplace = tvReplace;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the FrameLayout root. Every child field refers to a view that bind found inside this
   * root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeb3ReplaceDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, so the root's
    // own layout_width and layout_height attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeb3ReplaceDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_web3_replace_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeb3ReplaceDefaultBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order, llButton first and tvTitle last. Any null skips the
    // remaining lookups and jumps past the return, with id still set to the failing view.
    missingId: {
      id = R.id.llButton;
      ConstraintLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrent;
      RegularTextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tvReplace;
      RegularTextView tvReplace = rootView.findViewById(id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout, the type getRoot declares.
      return new DialogWeb3ReplaceDefaultBinding((FrameLayout) rootView, llButton, tvCancel,
          tvConfirm, tvCurrent, tvReplace, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
