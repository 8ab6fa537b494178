/*
 * Binds thirteen child views of the dialog_ok_contract_adjust_margin layout, under a
 * ConstraintLayout root, into final fields for callers to read. Both inflate overloads inflate
 * that layout and pass the result to bind. bind looks the ids up in field order and builds the
 * binding only after all thirteen succeed. Otherwise it throws, naming the first id it could not
 * find.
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
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkContractAdjustMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MarkEditText, which is a different class from the AnimationMarkEditText used for the
   * price fields in the stop-profit dialog; the lookup in bind casts to this type.
   */
  @NonNull
  public final MarkEditText etAmount;

  @NonNull
  public final ItemDesLayout itemCurrentMargin;

  @NonNull
  public final ItemDesLayout itemLiquidationPrice;

  @NonNull
  public final ItemDesLayout itemMaxIncrease;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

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

  @NonNull
  public final RegularTextView tvWarning;

  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Three MediumTextView parameters (tvAdjustSide, tvCurrency, tvMax) and three ItemDesLayout ones
   * sit side by side. The call in bind must keep this exact order to pair each field with its own
   * view.
   */
  private DialogOkContractAdjustMarginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText etAmount, @NonNull ItemDesLayout itemCurrentMargin,
      @NonNull ItemDesLayout itemLiquidationPrice, @NonNull ItemDesLayout itemMaxIncrease,
      @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard,
      @NonNull MediumTextView tvAdjustSide, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvCurrency, @NonNull MediumTextView tvMax,
      @NonNull BoldTextView tvTitle, @NonNull RegularTextView tvWarning,
      @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.itemCurrentMargin = itemCurrentMargin;
    this.itemLiquidationPrice = itemLiquidationPrice;
    this.itemMaxIncrease = itemMaxIncrease;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.tvAdjustSide = tvAdjustSide;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
    this.tvMax = tvMax;
    this.tvTitle = tvTitle;
    this.tvWarning = tvWarning;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkContractAdjustMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkContractAdjustMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ok_contract_adjust_margin, parent, false);
    // Adding after inflating, instead of inflating with attachToRoot true, keeps the returned root
    // as the layout's own view rather than parent. parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkContractAdjustMarginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Worked case: if etAmount and itemCurrentMargin exist but itemLiquidationPrice does not, id
    // is R.id.itemLiquidationPrice at the break. None of the ten later lookups run.
    missingId: {
      id = R.id.etAmount;
      MarkEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.itemCurrentMargin;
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
      ItemDesLayout itemMaxIncrease = rootView.findViewById(id);
      if (itemMaxIncrease == null) {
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

      id = R.id.tvWarning;
      RegularTextView tvWarning = rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.viewKeyboardHeight;
      // As a plain View lookup, this accepts any widget type with the id; only its presence is
      // checked.
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the only check on the root's type. A different
      // root class fails here, after all thirteen lookups have passed.
      return new DialogOkContractAdjustMarginBinding((ConstraintLayout) rootView, etAmount,
          itemCurrentMargin, itemLiquidationPrice, itemMaxIncrease, ivClose, keyboard, tvAdjustSide,
          tvConfirm, tvCurrency, tvMax, tvTitle, tvWarning, viewKeyboardHeight);
    }
    // The name comes from the same Resources the view uses, so for the case traced above the
    // message ends in id/itemLiquidationPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
