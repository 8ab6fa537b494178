/*
 * Binds the dialog_ok_partial_position_stop_profit_modify layout, whose root is a
 * ConstraintLayout, to 28 typed child views. Callers build it through inflate, which inflates the
 * tree and hands it to bind, or call bind directly on a tree inflated elsewhere. bind looks up
 * each child by id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming that id. When every lookup succeeds, all views go positionally into
 * the private constructor and are exposed as public final fields. The instance keeps only these
 * references, so it shares the view tree's lifetime and adds no state of its own.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkPartialPositionStopProfitModifyBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ConstraintLayout, so callers can use ConstraintLayout
   * methods without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumCheckBox cbStopLoss;

  @NonNull
  public final MediumCheckBox cbStopProfit;

  /**
   * etLossPrice, etProfitPrice and the three input fields below share the AnimationMarkEditText
   * type, so swapping two of them in the constructor call or in bind still compiles but wires the
   * wrong views.
   */
  @NonNull
  public final AnimationMarkEditText etLossPrice;

  @NonNull
  public final AnimationMarkEditText etProfitPrice;

  @NonNull
  public final AnimationMarkEditText inputAmount;

  @NonNull
  public final AnimationMarkEditText inputLossPriceType;

  @NonNull
  public final AnimationMarkEditText inputProfitPriceType;

  /**
   * The four ItemDesLayout fields have the same type, so the same risk of a silent swap applies to
   * them.
   */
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
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvLossPriceError;

  @NonNull
  public final RegularTextView tvName;

  @NonNull
  public final RegularTextView tvPosAmount;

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
   * Declared as plain View, so the lookup accepts a view of any class under this id; only a
   * missing id fails.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Arguments are matched by position, not by name, so this parameter order must stay the same as
   * the argument order in bind.
   */
  private DialogOkPartialPositionStopProfitModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbStopLoss, @NonNull MediumCheckBox cbStopProfit,
      @NonNull AnimationMarkEditText etLossPrice, @NonNull AnimationMarkEditText etProfitPrice,
      @NonNull AnimationMarkEditText inputAmount,
      @NonNull AnimationMarkEditText inputLossPriceType,
      @NonNull AnimationMarkEditText inputProfitPriceType,
      @NonNull ItemDesLayout itemLastPrice, @NonNull ItemDesLayout itemLiquidatePrice,
      @NonNull ItemDesLayout itemMarkPrice, @NonNull ItemDesLayout itemOpenPrice,
      @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout llSetLossView, @NonNull LinearLayout llSetProfit,
      @NonNull ConstraintLayout rlTitle, @NonNull NestedScrollView scrollView,
      @NonNull BoldTextView tvConfirm, @NonNull RegularTextView tvLossPriceError,
      @NonNull RegularTextView tvName, @NonNull RegularTextView tvPosAmount,
      @NonNull RegularTextView tvProfitPriceError, @NonNull RegularTextView tvStopLossDesc,
      @NonNull MediumTextView tvStopLossType, @NonNull RegularTextView tvStopProfitDesc,
      @NonNull MediumTextView tvStopProfitType, @NonNull BoldTextView tvTitle,
      @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.cbStopLoss = cbStopLoss;
    this.cbStopProfit = cbStopProfit;
    this.etLossPrice = etLossPrice;
    this.etProfitPrice = etProfitPrice;
    this.inputAmount = inputAmount;
    this.inputLossPriceType = inputLossPriceType;
    this.inputProfitPriceType = inputProfitPriceType;
    this.itemLastPrice = itemLastPrice;
    this.itemLiquidatePrice = itemLiquidatePrice;
    this.itemMarkPrice = itemMarkPrice;
    this.itemOpenPrice = itemOpenPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.llSetLossView = llSetLossView;
    this.llSetProfit = llSetProfit;
    this.rlTitle = rlTitle;
    this.scrollView = scrollView;
    this.tvConfirm = tvConfirm;
    this.tvLossPriceError = tvLossPriceError;
    this.tvName = tvName;
    this.tvPosAmount = tvPosAmount;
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
  public static DialogOkPartialPositionStopProfitModifyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no parent-derived layout params
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkPartialPositionStopProfitModifyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives the same tree as attaching
    // directly, while still getting layout params from parent; a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_ok_partial_position_stop_profit_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkPartialPositionStopProfitModifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw below, with
    // id still holding the lookup that failed.
    missingId: {
      // Because the lookups run in this order, a layout missing both cbStopLoss and tvTitle
      // reports only cbStopLoss; later gaps surface one at a time as earlier ones are fixed.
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
      // findViewById checks the root and then searches its descendants depth-first, returning the
      // first match. If two views share an id, the one reached first is bound.
      AnimationMarkEditText etLossPrice = rootView.findViewById(id);
      if (etLossPrice == null) {
        break missingId;
      }

      id = R.id.etProfitPrice;
      AnimationMarkEditText etProfitPrice = rootView.findViewById(id);
      if (etProfitPrice == null) {
        break missingId;
      }

      id = R.id.inputAmount;
      AnimationMarkEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputLossPriceType;
      AnimationMarkEditText inputLossPriceType = rootView.findViewById(id);
      if (inputLossPriceType == null) {
        break missingId;
      }

      id = R.id.inputProfitPriceType;
      AnimationMarkEditText inputProfitPriceType = rootView.findViewById(id);
      if (inputProfitPriceType == null) {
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
      // A view of another class under the keyboard id passes the null check as nothing, because
      // the implicit cast on assignment throws ClassCastException first.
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
      // Every lookup starts at rootView and covers its whole subtree, so a view nested inside
      // rlTitle or scrollView is still found from the root.
      ConstraintLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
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

      id = R.id.tvPosAmount;
      RegularTextView tvPosAmount = rootView.findViewById(id);
      if (tvPosAmount == null) {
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
      // As the last lookup, this is reached only after the other 27 succeeded.
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // Only the cast of the root can still fail here, with ClassCastException if bind was given a
      // tree whose root is not a ConstraintLayout.
      return new DialogOkPartialPositionStopProfitModifyBinding((ConstraintLayout) rootView,
          cbStopLoss, cbStopProfit, etLossPrice, etProfitPrice, inputAmount, inputLossPriceType,
          inputProfitPriceType, itemLastPrice, itemLiquidatePrice, itemMarkPrice, itemOpenPrice,
          ivClose, keyboard, llSetLossView, llSetProfit, rlTitle, scrollView, tvConfirm,
          tvLossPriceError, tvName, tvPosAmount, tvProfitPriceError, tvStopLossDesc, tvStopLossType,
          tvStopProfitDesc, tvStopProfitType, tvTitle, viewKeyboardHeight);
    }
    // getResourceName returns the package:type/entry form, so a missing tvName yields a message
    // ending in ":id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
