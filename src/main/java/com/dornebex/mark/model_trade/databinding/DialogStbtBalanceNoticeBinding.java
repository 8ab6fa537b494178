/*
 * Resolves the five child views of the dialog_stbt_balance_notice layout under a ConstraintLayout
 * root. Both inflate overloads funnel into bind. bind looks up btnConfirm, content, ivClose,
 * lineTitle and tvTitle in that order and builds the binding only when all five are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogStbtBalanceNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MediumTextView rather than a Button, so only View and TextView members are available
   * without a cast.
   */
  @NonNull
  public final MediumTextView btnConfirm;

  @NonNull
  public final RegularTextView content;

  @NonNull
  public final ImageView ivClose;

  /**
   * Plain View, so only View members such as visibility or background are reachable without a
   * cast.
   */
  @NonNull
  public final View lineTitle;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private DialogStbtBalanceNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnConfirm, @NonNull RegularTextView content,
      @NonNull ImageView ivClose, @NonNull View lineTitle, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.content = content;
    this.ivClose = ivClose;
    this.lineTitle = lineTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStbtBalanceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStbtBalanceNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets this layout's ConstraintLayout root.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_stbt_balance_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStbtBalanceNoticeBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // If content is missing after btnConfirm was found, id is left as R.id.content, and ivClose,
    // lineTitle and tvTitle are never looked up.
    missingId: {
      id = R.id.btnConfirm;
      MediumTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.content;
      RegularTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the bound root is the layout's ConstraintLayout; another root type raises
      // ClassCastException.
      return new DialogStbtBalanceNoticeBinding((ConstraintLayout) rootView, btnConfirm, content,
          ivClose, lineTitle, tvTitle);
    }
    // Maps the leftover id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
