/*
 * Binds the dialog_ok_contract_position_close_confirm layout, a LinearLayout root, to typed
 * fields. Among the eight children is a ConstraintLayout title row alongside a check box, two
 * ItemDesLayout rows, a close icon and three text views. inflate builds the tree and hands it to
 * bind. bind checks every child before constructing the instance and throws naming the first one
 * it cannot find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkContractPositionCloseConfirmBinding implements ViewBinding {
  /**
   * The root differs in type from clTitle: the outer container is a LinearLayout, while the title
   * row inside it is a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumCheckBox cbNotRemind;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContract;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogOkContractPositionCloseConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MediumCheckBox cbNotRemind, @NonNull ConstraintLayout clTitle,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemPrice,
      @NonNull ImageView ivClose, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbNotRemind = cbNotRemind;
    this.clTitle = clTitle;
    this.itemAmount = itemAmount;
    this.itemPrice = itemPrice;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkContractPositionCloseConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkContractPositionCloseConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout parameters from
    // it while still returning the inflated root. addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_ok_contract_position_close_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkContractPositionCloseConfirmBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its resource name.
    int id;
    // Each null result breaks to the code after this block with id set to the ID just tried.
    // Success falls through to the return, so the throw below runs only for a missing view.
    missingId: {
      id = R.id.cbNotRemind;
      MediumCheckBox cbNotRemind = rootView.findViewById(id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ItemDesLayout itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContract;
      RegularTextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be that type or this
      // line throws ClassCastException.
      return new DialogOkContractPositionCloseConfirmBinding((LinearLayout) rootView, cbNotRemind,
          clTitle, itemAmount, itemPrice, ivClose, tvConfirm, tvContract, tvTitle);
    }
    // Turns the failing ID into its resource name, e.g. one ending in id/clTitle if the title row
    // is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
