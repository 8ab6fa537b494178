/*
 * Gives typed access to the six child views of the dialog_swap_cancel_confirm layout, among them
 * the cbNotRemind CheckBox and the two tvCancel text views. Inflation goes through inflate, which
 * hands the root to bind. bind finds each view by ID and returns an instance only when all are
 * present; otherwise it throws with the name of the first missing ID.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogSwapCancelConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its checked state lives on the view itself; the binding keeps no copy.
   */
  @NonNull
  public final CheckBox cbNotRemind;

  @NonNull
  public final BoldTextView tvCancelNo;

  @NonNull
  public final BoldTextView tvCancelYes;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final MediumTextView tvNotRemind;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogSwapCancelConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNotRemind, @NonNull BoldTextView tvCancelNo,
      @NonNull BoldTextView tvCancelYes, @NonNull RegularTextView tvContent,
      @NonNull MediumTextView tvNotRemind, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbNotRemind = cbNotRemind;
    this.tvCancelNo = tvCancelNo;
    this.tvCancelYes = tvCancelYes;
    this.tvContent = tvContent;
    this.tvNotRemind = tvNotRemind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwapCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwapCancelConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root whatever
    // attachToParent is.
    View root = inflater.inflate(R.layout.dialog_swap_cancel_confirm, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwapCancelConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cbNotRemind;
      CheckBox cbNotRemind = rootView.findViewById(id);
      if (cbNotRemind == null) {
        break missingId;
      }

      // IDs in this layout mix styles: tv_cancel_no, tv_cancel_yes and tv_content are snake_case
      // while cbNotRemind and tvNotRemind are camelCase, so each constant must match the XML
      // exactly.
      id = R.id.tv_cancel_no;
      BoldTextView tvCancelNo = rootView.findViewById(id);
      if (tvCancelNo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_yes;
      BoldTextView tvCancelYes = rootView.findViewById(id);
      if (tvCancelYes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNotRemind;
      MediumTextView tvNotRemind = rootView.findViewById(id);
      if (tvNotRemind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogSwapCancelConfirmBinding((ConstraintLayout) rootView, cbNotRemind,
          tvCancelNo, tvCancelYes, tvContent, tvNotRemind, tvTitle);
    }
    // id still holds the constant assigned just before the failed lookup, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
