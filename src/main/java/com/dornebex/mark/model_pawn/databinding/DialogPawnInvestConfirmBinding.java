/*
 * Binds the views of the pawn investment confirmation dialog layout to typed fields so callers can
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the inflate overloads, which end in bind, or passes an already inflated root straight to bind.
 * bind looks up fourteen children by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource. Only when all fourteen are found is the private
 * constructor called, so every public field of a returned object holds a non-null view.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds one reference per required child plus the root. All fields are final, so a binding always
 * points at the views of the single tree it was built from.
 */
public final class DialogPawnInvestConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MediumTextView tvAbove;

  /**
   * Each field ending in Key is typed RegularTextView and sits next to a MediumTextView with the
   * same stem, such as tvAbove and tvAboveKey; bind resolves the two through separate ids.
   */
  @NonNull
  public final RegularTextView tvAboveKey;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvAmountKey;

  @NonNull
  public final MediumTextView tvBelow;

  @NonNull
  public final RegularTextView tvBelowKey;

  /**
   * tvConfirm and tvTitle are the only BoldTextView fields in this binding.
   */
  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvLinkedPrice;

  @NonNull
  public final RegularTextView tvLinkedPriceKey;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private DialogPawnInvestConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull MediumTextView tvAbove,
      @NonNull RegularTextView tvAboveKey, @NonNull MediumTextView tvAmount,
      @NonNull RegularTextView tvAmountKey, @NonNull MediumTextView tvBelow,
      @NonNull RegularTextView tvBelowKey, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvLinkedPrice, @NonNull RegularTextView tvLinkedPriceKey,
      @NonNull MediumTextView tvTenor, @NonNull RegularTextView tvTenorKey,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvAbove = tvAbove;
    this.tvAboveKey = tvAboveKey;
    this.tvAmount = tvAmount;
    this.tvAmountKey = tvAmountKey;
    this.tvBelow = tvBelow;
    this.tvBelowKey = tvBelowKey;
    this.tvConfirm = tvConfirm;
    this.tvLinkedPrice = tvLinkedPrice;
    this.tvLinkedPriceKey = tvLinkedPriceKey;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
    this.tvTitle = tvTitle;
  }

  /**
   * Satisfies ViewBinding and returns the same root object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogPawnInvestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dialog layout and binds it. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static DialogPawnInvestConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below. As a result, bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_pawn_invest_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout. Any other root type fails with a ClassCastException at
   * the constructor call, and only after every lookup has succeeded.
   */
  @NonNull
  public static DialogPawnInvestConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the child that was
    // not found. For example, if only tvTenor is absent, eleven lookups succeed, id ends as
    // R.id.tvTenor, and tvTenorKey and tvTitle are never looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvAbove;
      MediumTextView tvAbove = rootView.findViewById(id);
      if (tvAbove == null) {
        break missingId;
      }

      id = R.id.tvAboveKey;
      RegularTextView tvAboveKey = rootView.findViewById(id);
      if (tvAboveKey == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      RegularTextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvBelow;
      MediumTextView tvBelow = rootView.findViewById(id);
      if (tvBelow == null) {
        break missingId;
      }

      id = R.id.tvBelowKey;
      RegularTextView tvBelowKey = rootView.findViewById(id);
      if (tvBelowKey == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLinkedPrice;
      MediumTextView tvLinkedPrice = rootView.findViewById(id);
      if (tvLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tvLinkedPriceKey;
      RegularTextView tvLinkedPriceKey = rootView.findViewById(id);
      if (tvLinkedPriceKey == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      MediumTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorKey;
      RegularTextView tvTenorKey = rootView.findViewById(id);
      if (tvTenorKey == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPawnInvestConfirmBinding((ConstraintLayout) rootView, divider, ivClose,
          tvAbove, tvAboveKey, tvAmount, tvAmountKey, tvBelow, tvBelowKey, tvConfirm,
          tvLinkedPrice, tvLinkedPriceKey, tvTenor, tvTenorKey, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
