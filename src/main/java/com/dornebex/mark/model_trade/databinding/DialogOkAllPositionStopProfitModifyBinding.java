/*
 * Binds the twenty-four child views of the dialog_ok_all_position_stop_profit_modify layout, under
 * a ConstraintLayout root, into final fields. Both inflate overloads end in bind, which searches
 * the ids in alphabetical field order. The private constructor only copies references, so a
 * binding exists only after every lookup has succeeded. Widgets such as ItemDesLayout,
 * MarkKeyboard and AnimationMarkEditText are held by type only; this class calls nothing on them.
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
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkAllPositionStopProfitModifyBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot returns the concrete class. The cast in bind is what
   * guarantees that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumCheckBox cbStopLoss;

  @NonNull
  public final MediumCheckBox cbStopProfit;

  @NonNull
  public final AnimationMarkEditText etLossPrice;

  @NonNull
  public final AnimationMarkEditText etProfitPrice;

  @NonNull
  public final ItemDesLayout itemLastPrice;

  @NonNull
  public final ItemDesLayout itemLiquidatePrice;

  @NonNull
  public final ItemDesLayout itemMarkPrice;

  @NonNull
  public final ItemDesLayout itemOpenPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llSetLossView;

  @NonNull
  public final LinearLayout llSetProfit;

  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final MediumTextView tvAllPosition;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvLossPriceError;

  @NonNull
  public final RegularTextView tvName;

  @NonNull
  public final RegularTextView tvProfitPriceError;

  @NonNull
  public final RegularTextView tvStopLossDesc;

  @NonNull
  public final MediumTextView tvStopLossType;

  @NonNull
  public final RegularTextView tvStopProfitDesc;

  @NonNull
  public final MediumTextView tvStopProfitType;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Typed as plain View, so any widget carrying this id passes the lookup, and callers get only
   * the View API on it.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Many parameters share a type: four ItemDesLayout, five RegularTextView, three MediumTextView,
   * and two each of MediumCheckBox, AnimationMarkEditText, LinearLayout and BoldTextView. Swapping
   * two of the same type in the call from bind would still compile but would wire a field to the
   * wrong view. The argument order there must therefore follow this parameter list exactly.
   */
  private DialogOkAllPositionStopProfitModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbStopLoss, @NonNull MediumCheckBox cbStopProfit,
      @NonNull AnimationMarkEditText etLossPrice, @NonNull AnimationMarkEditText etProfitPrice,
      @NonNull ItemDesLayout itemLastPrice, @NonNull ItemDesLayout itemLiquidatePrice,
      @NonNull ItemDesLayout itemMarkPrice, @NonNull ItemDesLayout itemOpenPrice,
      @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard, @NonNull LinearLayout llSetLossView,
      @NonNull LinearLayout llSetProfit, @NonNull ConstraintLayout rlTitle,
      @NonNull MediumTextView tvAllPosition, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvLossPriceError, @NonNull RegularTextView tvName,
      @NonNull RegularTextView tvProfitPriceError, @NonNull RegularTextView tvStopLossDesc,
      @NonNull MediumTextView tvStopLossType, @NonNull RegularTextView tvStopProfitDesc,
      @NonNull MediumTextView tvStopProfitType, @NonNull BoldTextView tvTitle,
      @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.cbStopLoss = cbStopLoss;
    this.cbStopProfit = cbStopProfit;
    this.etLossPrice = etLossPrice;
    this.etProfitPrice = etProfitPrice;
    this.itemLastPrice = itemLastPrice;
    this.itemLiquidatePrice = itemLiquidatePrice;
    this.itemMarkPrice = itemMarkPrice;
    this.itemOpenPrice = itemOpenPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.llSetLossView = llSetLossView;
    this.llSetProfit = llSetProfit;
    this.rlTitle = rlTitle;
    this.tvAllPosition = tvAllPosition;
    this.tvConfirm = tvConfirm;
    this.tvLossPriceError = tvLossPriceError;
    this.tvName = tvName;
    this.tvProfitPriceError = tvProfitPriceError;
    this.tvStopLossDesc = tvStopLossDesc;
    this.tvStopLossType = tvStopLossType;
    this.tvStopProfitDesc = tvStopProfitDesc;
    this.tvStopProfitType = tvStopProfitType;
    this.tvTitle = tvTitle;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkAllPositionStopProfitModifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkAllPositionStopProfitModifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root rather than parent.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_ok_all_position_stop_profit_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkAllPositionStopProfitModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Twenty-four checks run in sequence. If only keyboard were absent, the first nine would pass
    // and id would hold R.id.keyboard at the break. The remaining fourteen lookups would then be
    // skipped.
    missingId: {
      id = R.id.cbStopLoss;
      MediumCheckBox cbStopLoss = rootView.findViewById(id);
      if (cbStopLoss == null) {
        break missingId;
      }

      id = R.id.cbStopProfit;
      MediumCheckBox cbStopProfit = rootView.findViewById(id);
      if (cbStopProfit == null) {
        break missingId;
      }

      id = R.id.etLossPrice;
      // findViewById is generic, so the result is cast to AnimationMarkEditText at assignment. A
      // view with this id but another class throws ClassCastException before reaching the null
      // check.
      AnimationMarkEditText etLossPrice = rootView.findViewById(id);
      if (etLossPrice == null) {
        break missingId;
      }

      id = R.id.etProfitPrice;
      AnimationMarkEditText etProfitPrice = rootView.findViewById(id);
      if (etProfitPrice == null) {
        break missingId;
      }

      id = R.id.itemLastPrice;
      ItemDesLayout itemLastPrice = rootView.findViewById(id);
      if (itemLastPrice == null) {
        break missingId;
      }

      id = R.id.itemLiquidatePrice;
      ItemDesLayout itemLiquidatePrice = rootView.findViewById(id);
      if (itemLiquidatePrice == null) {
        break missingId;
      }

      id = R.id.itemMarkPrice;
      ItemDesLayout itemMarkPrice = rootView.findViewById(id);
      if (itemMarkPrice == null) {
        break missingId;
      }

      id = R.id.itemOpenPrice;
      ItemDesLayout itemOpenPrice = rootView.findViewById(id);
      if (itemOpenPrice == null) {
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

      id = R.id.llSetLossView;
      LinearLayout llSetLossView = rootView.findViewById(id);
      if (llSetLossView == null) {
        break missingId;
      }

      id = R.id.llSetProfit;
      LinearLayout llSetProfit = rootView.findViewById(id);
      if (llSetProfit == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAllPosition;
      MediumTextView tvAllPosition = rootView.findViewById(id);
      if (tvAllPosition == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvLossPriceError;
      RegularTextView tvLossPriceError = rootView.findViewById(id);
      if (tvLossPriceError == null) {
        break missingId;
      }

      id = R.id.tvName;
      RegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProfitPriceError;
      RegularTextView tvProfitPriceError = rootView.findViewById(id);
      if (tvProfitPriceError == null) {
        break missingId;
      }

      id = R.id.tvStopLossDesc;
      RegularTextView tvStopLossDesc = rootView.findViewById(id);
      if (tvStopLossDesc == null) {
        break missingId;
      }

      id = R.id.tvStopLossType;
      MediumTextView tvStopLossType = rootView.findViewById(id);
      if (tvStopLossType == null) {
        break missingId;
      }

      id = R.id.tvStopProfitDesc;
      RegularTextView tvStopProfitDesc = rootView.findViewById(id);
      if (tvStopProfitDesc == null) {
        break missingId;
      }

      id = R.id.tvStopProfitType;
      MediumTextView tvStopProfitType = rootView.findViewById(id);
      if (tvStopProfitType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKeyboardHeight;
      // Last lookup; getting past this check means all twenty-four views were found.
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // None of the checks above test the root's type, so a root that is not a ConstraintLayout
      // shows up only here, as ClassCastException.
      return new DialogOkAllPositionStopProfitModifyBinding((ConstraintLayout) rootView, cbStopLoss,
          cbStopProfit, etLossPrice, etProfitPrice, itemLastPrice, itemLiquidatePrice, itemMarkPrice,
          itemOpenPrice, ivClose, keyboard, llSetLossView, llSetProfit, rlTitle, tvAllPosition,
          tvConfirm, tvLossPriceError, tvName, tvProfitPriceError, tvStopLossDesc, tvStopLossType,
          tvStopProfitDesc, tvStopProfitType, tvTitle, viewKeyboardHeight);
    }
    // Reached only through a break. The NullPointerException carries the resource name, for
    // example one ending in id/keyboard for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
