/*
 * Gives typed, non-null access to fourteen child views of the dialog_bn_contract_adjust_margin
 * layout and to its ConstraintLayout root, including a MarkEditText, a MarkKeyboard, two
 * ItemDesLayout views and one plain View. Inflation always flows through bind, which checks the
 * ids one after another in declaration order and calls the private constructor only after all
 * fourteen resolve. A missing id stops the walk at once and is reported by resource name. A layout
 * edit that drops or renames any of these ids therefore fails on the first bind rather than on
 * later field use.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.MediumUnderlineTextView;

public final class DialogBnContractAdjustMarginBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the tree root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkEditText etAmount;

  @NonNull
  public final ItemDesLayout itemCurrentMargin;

  @NonNull
  public final ItemDesLayout itemLiquidationPrice;

  /**
   * A MediumUnderlineTextView, unlike the two ItemDesLayout fields above it; itemMaxIncreaseValue
   * is a separate MediumTextView.
   */
  @NonNull
  public final MediumUnderlineTextView itemMaxIncrease;

  @NonNull
  public final MediumTextView itemMaxIncreaseValue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumTextView tvAdjustSide;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvMax;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Private and called only from bind, so the fourteen views arrive already checked against null.
   */
  private DialogBnContractAdjustMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText etAmount, @NonNull ItemDesLayout itemCurrentMargin,
      @NonNull ItemDesLayout itemLiquidationPrice, @NonNull MediumUnderlineTextView itemMaxIncrease,
      @NonNull MediumTextView itemMaxIncreaseValue, @NonNull ImageView ivClose,
      @NonNull MarkKeyboard keyboard, @NonNull RelativeLayout rlTitle,
      @NonNull MediumTextView tvAdjustSide, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvCurrency, @NonNull MediumTextView tvMax,
      @NonNull BoldTextView tvTitle, @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.itemCurrentMargin = itemCurrentMargin;
    this.itemLiquidationPrice = itemLiquidationPrice;
    this.itemMaxIncrease = itemMaxIncrease;
    this.itemMaxIncreaseValue = itemMaxIncreaseValue;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.rlTitle = rlTitle;
    this.tvAdjustSide = tvAdjustSide;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBnContractAdjustMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root have no container to produce
    // layout params, and the view stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnContractAdjustMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent, when present, only shapes the layout
    // params. The addView below runs only when attachToParent is true and throws
    // NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.dialog_bn_contract_adjust_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnContractAdjustMarginBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.etAmount;
      MarkEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.itemCurrentMargin;
      // The assignment casts to ItemDesLayout, so a view with this id but of another class throws
      // ClassCastException instead of taking the missing-view path.
      ItemDesLayout itemCurrentMargin = rootView.findViewById(id);
      if (itemCurrentMargin == null) {
        break missingId;
      }

      id = R.id.itemLiquidationPrice;
      ItemDesLayout itemLiquidationPrice = rootView.findViewById(id);
      if (itemLiquidationPrice == null) {
        break missingId;
      }

      id = R.id.itemMaxIncrease;
      MediumUnderlineTextView itemMaxIncrease = rootView.findViewById(id);
      if (itemMaxIncrease == null) {
        break missingId;
      }

      id = R.id.itemMaxIncreaseValue;
      MediumTextView itemMaxIncreaseValue = rootView.findViewById(id);
      if (itemMaxIncreaseValue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAdjustSide;
      MediumTextView tvAdjustSide = rootView.findViewById(id);
      if (tvAdjustSide == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvMax;
      MediumTextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKeyboardHeight;
      // No cast narrower than View applies here, so this last check fails only when the id is
      // absent.
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout.
      return new DialogBnContractAdjustMarginBinding((ConstraintLayout) rootView, etAmount,
          itemCurrentMargin, itemLiquidationPrice, itemMaxIncrease, itemMaxIncreaseValue, ivClose,
          keyboard, rlTitle, tvAdjustSide, tvConfirm, tvCurrency, tvMax, tvTitle,
          viewKeyboardHeight);
    }
    // Example: a layout lacking only keyboard passes the first six lookups, leaves id as
    // R.id.keyboard and throws with a message ending in package:id/keyboard. rlTitle and the later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
