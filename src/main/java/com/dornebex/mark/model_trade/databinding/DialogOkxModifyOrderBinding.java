/*
 * Binds the views of layout dialog_okx_modify_order to typed public fields that are never null, so
 * dialog code can reach each control without its own lookups. Either inflate overload loads the
 * layout and hands its root to bind. bind finds every required child by id in a fixed order and
 * passes them to the private constructor only when all are present. The first absent id instead
 * ends the call with a NullPointerException naming it. The instance holds no state beyond these
 * view references.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

/**
 * 委托单 --> 点击修改弹窗  Okx
 */
public final class DialogOkxModifyOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the top
   * element of dialog_okx_modify_order must be that type, or bind fails with ClassCastException
   * after all child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every following public field is found by id inside the root. None of them is ever
   * null once the binding exists, because bind throws before construction if any lookup returns
   * null.
   */
  @NonNull
  public final MediumCheckBox cbStopLoss;

  @NonNull
  public final MediumCheckBox cbStopProfit;

  @NonNull
  public final AnimationMarkEditText etAmount;

  @NonNull
  public final AnimationMarkEditText etLossPrice;

  @NonNull
  public final AnimationMarkEditText etPrice;

  @NonNull
  public final AnimationMarkEditText etProfitPrice;

  @NonNull
  public final AnimationMarkEditText inputLossPriceType;

  @NonNull
  public final AnimationMarkEditText inputProfitPriceType;

  /**
   *  标记价  
   */
  @NonNull
  public final ItemDesLayout itemMarkPrice;

  @NonNull
  public final ItemDesLayout itemOpenPrice;

  @NonNull
  public final ItemDesLayout itemPositionPrice;

  @NonNull
  public final ItemDesLayout itemPostionAmount;

  @NonNull
  public final ItemDesLayout itemProfitAndLoss;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout llProfitLoss;

  @NonNull
  public final LinearLayout llProfitLossAll;

  @NonNull
  public final LinearLayout llSetLossView;

  @NonNull
  public final LinearLayout llSetProfit;

  @NonNull
  public final RelativeLayout rlProfitLossTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RegularTextView tvAmountTips;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvLossPriceError;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final RegularTextView tvProfitPriceError;

  @NonNull
  public final RegularTextView tvStopLossDesc;

  @NonNull
  public final com.dornebex.mark.widget.MediumTextView tvStopLossType;

  @NonNull
  public final RegularTextView tvStopProfitDesc;

  @NonNull
  public final com.dornebex.mark.widget.MediumTextView tvStopProfitType;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Declared as a plain View, so a view of any class carrying the viewKeyboardHeight id satisfies
   * bind.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Private and called only from bind, so an instance exists only after every view was found. It
   * stores the references in the order bind passes them and does no checking of its own.
   */
  private DialogOkxModifyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbStopLoss, @NonNull MediumCheckBox cbStopProfit,
      @NonNull AnimationMarkEditText etAmount, @NonNull AnimationMarkEditText etLossPrice,
      @NonNull AnimationMarkEditText etPrice, @NonNull AnimationMarkEditText etProfitPrice,
      @NonNull AnimationMarkEditText inputLossPriceType,
      @NonNull AnimationMarkEditText inputProfitPriceType, @NonNull ItemDesLayout itemMarkPrice,
      @NonNull ItemDesLayout itemOpenPrice, @NonNull ItemDesLayout itemPositionPrice,
      @NonNull ItemDesLayout itemPostionAmount, @NonNull ItemDesLayout itemProfitAndLoss,
      @NonNull ImageView ivArrow, @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout llProfitLoss, @NonNull LinearLayout llProfitLossAll,
      @NonNull LinearLayout llSetLossView, @NonNull LinearLayout llSetProfit,
      @NonNull RelativeLayout rlProfitLossTitle, @NonNull RelativeLayout rlTitle,
      @NonNull RegularTextView tvAmountTips, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvLossPriceError, @NonNull MediumTextView tvName,
      @NonNull RegularTextView tvProfitPriceError, @NonNull RegularTextView tvStopLossDesc,
      @NonNull com.dornebex.mark.widget.MediumTextView tvStopLossType,
      @NonNull RegularTextView tvStopProfitDesc,
      @NonNull com.dornebex.mark.widget.MediumTextView tvStopProfitType,
      @NonNull BoldTextView tvTitle, @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.cbStopLoss = cbStopLoss;
    this.cbStopProfit = cbStopProfit;
    this.etAmount = etAmount;
    this.etLossPrice = etLossPrice;
    this.etPrice = etPrice;
    this.etProfitPrice = etProfitPrice;
    this.inputLossPriceType = inputLossPriceType;
    this.inputProfitPriceType = inputProfitPriceType;
    this.itemMarkPrice = itemMarkPrice;
    this.itemOpenPrice = itemOpenPrice;
    this.itemPositionPrice = itemPositionPrice;
    this.itemPostionAmount = itemPostionAmount;
    this.itemProfitAndLoss = itemProfitAndLoss;
    this.ivArrow = ivArrow;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.llProfitLoss = llProfitLoss;
    this.llProfitLossAll = llProfitLossAll;
    this.llSetLossView = llSetLossView;
    this.llSetProfit = llSetProfit;
    this.rlProfitLossTitle = rlProfitLossTitle;
    this.rlTitle = rlTitle;
    this.tvAmountTips = tvAmountTips;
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

  /**
   * Returns the same root reference that was handed to bind, so changes made through it apply to
   * the displayed layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater does not turn
   * the root's layout_ attributes into layout params.
   */
  @NonNull
  public static DialogOkxModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkxModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent rather than the layout root, and bind needs the root. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.dialog_okx_modify_order, parent, false);
    // Attaching is done here by hand instead. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, so a missing view fails the same way
    // in both cases.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout. findViewById searches rootView and its
   * descendants and returns the first match it finds. Each result is cast to the declared field
   * type, so a view with the right id but another class throws ClassCastException rather than
   * being reported as missing.
   */
  @NonNull
  public static DialogOkxModifyOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks past the constructor call to the error path below,
    // leaving id at the value that failed. Example: if cbStopLoss, cbStopProfit, etAmount and
    // etLossPrice are found but etPrice is not, id holds R.id.etPrice, all later lookups are
    // skipped, and the message names etPrice.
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

      id = R.id.etAmount;
      AnimationMarkEditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etLossPrice;
      AnimationMarkEditText etLossPrice = rootView.findViewById(id);
      if (etLossPrice == null) {
        break missingId;
      }

      id = R.id.etPrice;
      AnimationMarkEditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etProfitPrice;
      AnimationMarkEditText etProfitPrice = rootView.findViewById(id);
      if (etProfitPrice == null) {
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

      id = R.id.itemPositionPrice;
      ItemDesLayout itemPositionPrice = rootView.findViewById(id);
      if (itemPositionPrice == null) {
        break missingId;
      }

      id = R.id.itemPostionAmount;
      ItemDesLayout itemPostionAmount = rootView.findViewById(id);
      if (itemPostionAmount == null) {
        break missingId;
      }

      id = R.id.itemProfitAndLoss;
      ItemDesLayout itemProfitAndLoss = rootView.findViewById(id);
      if (itemProfitAndLoss == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.llProfitLoss;
      LinearLayout llProfitLoss = rootView.findViewById(id);
      if (llProfitLoss == null) {
        break missingId;
      }

      id = R.id.llProfitLossAll;
      LinearLayout llProfitLossAll = rootView.findViewById(id);
      if (llProfitLossAll == null) {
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

      id = R.id.rlProfitLossTitle;
      RelativeLayout rlProfitLossTitle = rootView.findViewById(id);
      if (rlProfitLossTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountTips;
      RegularTextView tvAmountTips = rootView.findViewById(id);
      if (tvAmountTips == null) {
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
      MediumTextView tvName = rootView.findViewById(id);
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

      // This field uses com.dornebex.mark.widget.MediumTextView, unlike tvName, which uses the
      // imported frame-package MediumTextView. The XML view type must match the package each field
      // expects.
      id = R.id.tvStopLossType;
      com.dornebex.mark.widget.MediumTextView tvStopLossType = rootView.findViewById(id);
      if (tvStopLossType == null) {
        break missingId;
      }

      id = R.id.tvStopProfitDesc;
      RegularTextView tvStopProfitDesc = rootView.findViewById(id);
      if (tvStopProfitDesc == null) {
        break missingId;
      }

      id = R.id.tvStopProfitType;
      com.dornebex.mark.widget.MediumTextView tvStopProfitType = rootView.findViewById(id);
      if (tvStopProfitType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewKeyboardHeight;
      View viewKeyboardHeight = rootView.findViewById(id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast happens here, after
      // the children were checked.
      return new DialogOkxModifyOrderBinding((ConstraintLayout) rootView, cbStopLoss, cbStopProfit,
          etAmount, etLossPrice, etPrice, etProfitPrice, inputLossPriceType, inputProfitPriceType,
          itemMarkPrice, itemOpenPrice, itemPositionPrice, itemPostionAmount, itemProfitAndLoss,
          ivArrow, ivClose, keyboard, llProfitLoss, llProfitLossAll, llSetLossView, llSetProfit,
          rlProfitLossTitle, rlTitle, tvAmountTips, tvConfirm, tvLossPriceError, tvName,
          tvProfitPriceError, tvStopLossDesc, tvStopLossType, tvStopProfitDesc, tvStopProfitType,
          tvTitle, viewKeyboardHeight);
    }
    // getResourceName gives the full package, type and entry name for the id, so the message shows
    // a readable name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code that catches that type around inflate or bind will
    // also catch a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
