/*
 * Wraps the layout_bn_position_set_stop_partial layout in one object of public final view fields.
 * These are the same check boxes, price and rate edit texts, error and description texts as the
 * stop-all binding, plus an amount input, four further inputs, extra containers, a PercentageView
 * and two amount texts. Either inflate overload builds the tree and calls bind, or bind wraps a
 * tree inflated elsewhere. bind resolves twenty-six child ids in fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.PercentageView;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class LayoutBnPositionSetStopPartialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumCheckBox cbStopLoss;

  @NonNull
  public final MediumCheckBox cbStopProfit;

  @NonNull
  public final AnimationMarkEditText etLossPrice;

  @NonNull
  public final AnimationMarkEditText etLossRate;

  @NonNull
  public final AnimationMarkEditText etProfitPrice;

  @NonNull
  public final AnimationMarkEditText etProfitRate;

  @NonNull
  public final AnimationMarkEditText inputAmount;

  @NonNull
  public final AnimationMarkEditText inputLossDecrease;

  @NonNull
  public final AnimationMarkEditText inputLossPriceType;

  @NonNull
  public final AnimationMarkEditText inputProfitIncrease;

  @NonNull
  public final AnimationMarkEditText inputProfitPriceType;

  @NonNull
  public final LinearLayout llInputLossPrice;

  @NonNull
  public final LinearLayout llInputProfitPrice;

  @NonNull
  public final LinearLayout llPercent;

  @NonNull
  public final LinearLayout llSetLossView;

  @NonNull
  public final LinearLayout llSetProfit;

  /**
   * This is the only field whose type comes from the trade module's own widget package. Its lookup
   * is checked for null and cast like every other view.
   */
  @NonNull
  public final PercentageView percentView;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvLossPriceError;

  @NonNull
  public final MediumTextView tvPercentAmount;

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

  /**
   * Arguments are stored without checks, relying on bind having rejected nulls. Eleven parameters
   * are AnimationMarkEditText and five are LinearLayout, so any reordering here must be mirrored
   * exactly in the call at the end of bind. Otherwise fields would silently point at the wrong
   * views.
   */
  private LayoutBnPositionSetStopPartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbStopLoss, @NonNull MediumCheckBox cbStopProfit,
      @NonNull AnimationMarkEditText etLossPrice, @NonNull AnimationMarkEditText etLossRate,
      @NonNull AnimationMarkEditText etProfitPrice, @NonNull AnimationMarkEditText etProfitRate,
      @NonNull AnimationMarkEditText inputAmount, @NonNull AnimationMarkEditText inputLossDecrease,
      @NonNull AnimationMarkEditText inputLossPriceType,
      @NonNull AnimationMarkEditText inputProfitIncrease,
      @NonNull AnimationMarkEditText inputProfitPriceType,
      @NonNull LinearLayout llInputLossPrice, @NonNull LinearLayout llInputProfitPrice,
      @NonNull LinearLayout llPercent, @NonNull LinearLayout llSetLossView,
      @NonNull LinearLayout llSetProfit, @NonNull PercentageView percentView,
      @NonNull BoldTextView tvConfirm, @NonNull RegularTextView tvLossPriceError,
      @NonNull MediumTextView tvPercentAmount, @NonNull RegularTextView tvPosAmount,
      @NonNull RegularTextView tvProfitPriceError, @NonNull RegularTextView tvStopLossDesc,
      @NonNull MediumTextView tvStopLossType, @NonNull RegularTextView tvStopProfitDesc,
      @NonNull MediumTextView tvStopProfitType) {
    this.rootView = rootView;
    this.cbStopLoss = cbStopLoss;
    this.cbStopProfit = cbStopProfit;
    this.etLossPrice = etLossPrice;
    this.etLossRate = etLossRate;
    this.etProfitPrice = etProfitPrice;
    this.etProfitRate = etProfitRate;
    this.inputAmount = inputAmount;
    this.inputLossDecrease = inputLossDecrease;
    this.inputLossPriceType = inputLossPriceType;
    this.inputProfitIncrease = inputProfitIncrease;
    this.inputProfitPriceType = inputProfitPriceType;
    this.llInputLossPrice = llInputLossPrice;
    this.llInputProfitPrice = llInputProfitPrice;
    this.llPercent = llPercent;
    this.llSetLossView = llSetLossView;
    this.llSetProfit = llSetProfit;
    this.percentView = percentView;
    this.tvConfirm = tvConfirm;
    this.tvLossPriceError = tvLossPriceError;
    this.tvPercentAmount = tvPercentAmount;
    this.tvPosAmount = tvPosAmount;
    this.tvProfitPriceError = tvProfitPriceError;
    this.tvStopLossDesc = tvStopLossDesc;
    this.tvStopLossType = tvStopLossType;
    this.tvStopProfitDesc = tvStopProfitDesc;
    this.tvStopProfitType = tvStopProfitType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBnPositionSetStopPartialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Root layout attributes that depend on a
    // parent take effect only once the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBnPositionSetStopPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout params without adding it.
    // The addView below performs the attach and fails if the flag is true but parent is null.
    View root = inflater.inflate(R.layout.layout_bn_position_set_stop_partial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBnPositionSetStopPartialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A miss breaks out of this labeled block to the error lines after it. Falling through to the
    // return happens only when every one of the twenty-six lookups succeeded.
    missingId: {
      // Lookups run in field order and the first miss ends the search. For example, if all six et
      // fields resolve but inputAmount does not, id is left at R.id.inputAmount and later ids are
      // never checked.
      id = R.id.cbStopLoss;
      // The generic findViewById casts to the variable's type. A view with this id but another
      // class throws ClassCastException rather than producing null.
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
      AnimationMarkEditText etLossPrice = rootView.findViewById(id);
      if (etLossPrice == null) {
        break missingId;
      }

      id = R.id.etLossRate;
      AnimationMarkEditText etLossRate = rootView.findViewById(id);
      if (etLossRate == null) {
        break missingId;
      }

      id = R.id.etProfitPrice;
      AnimationMarkEditText etProfitPrice = rootView.findViewById(id);
      if (etProfitPrice == null) {
        break missingId;
      }

      id = R.id.etProfitRate;
      AnimationMarkEditText etProfitRate = rootView.findViewById(id);
      if (etProfitRate == null) {
        break missingId;
      }

      // The five input fields follow the four price and rate fields, so a layout missing several
      // of them reports inputAmount first.
      id = R.id.inputAmount;
      AnimationMarkEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputLossDecrease;
      AnimationMarkEditText inputLossDecrease = rootView.findViewById(id);
      if (inputLossDecrease == null) {
        break missingId;
      }

      id = R.id.inputLossPriceType;
      AnimationMarkEditText inputLossPriceType = rootView.findViewById(id);
      if (inputLossPriceType == null) {
        break missingId;
      }

      id = R.id.inputProfitIncrease;
      AnimationMarkEditText inputProfitIncrease = rootView.findViewById(id);
      if (inputProfitIncrease == null) {
        break missingId;
      }

      id = R.id.inputProfitPriceType;
      AnimationMarkEditText inputProfitPriceType = rootView.findViewById(id);
      if (inputProfitPriceType == null) {
        break missingId;
      }

      id = R.id.llInputLossPrice;
      LinearLayout llInputLossPrice = rootView.findViewById(id);
      if (llInputLossPrice == null) {
        break missingId;
      }

      id = R.id.llInputProfitPrice;
      LinearLayout llInputProfitPrice = rootView.findViewById(id);
      if (llInputProfitPrice == null) {
        break missingId;
      }

      id = R.id.llPercent;
      LinearLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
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

      // A view with this id that is not a PercentageView fails the implicit cast instead of being
      // reported as missing.
      id = R.id.percentView;
      PercentageView percentView = rootView.findViewById(id);
      if (percentView == null) {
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

      id = R.id.tvPercentAmount;
      MediumTextView tvPercentAmount = rootView.findViewById(id);
      if (tvPercentAmount == null) {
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

      // This is the last lookup. Passing its null check is what lets control fall through to the
      // constructor call.
      id = R.id.tvStopProfitType;
      MediumTextView tvStopProfitType = rootView.findViewById(id);
      if (tvStopProfitType == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a wrong root type is reported as
      // ClassCastException and only after all children were found.
      return new LayoutBnPositionSetStopPartialBinding((ConstraintLayout) rootView, cbStopLoss,
          cbStopProfit, etLossPrice, etLossRate, etProfitPrice, etProfitRate, inputAmount,
          inputLossDecrease, inputLossPriceType, inputProfitIncrease, inputProfitPriceType,
          llInputLossPrice, llInputProfitPrice, llPercent, llSetLossView, llSetProfit, percentView,
          tvConfirm, tvLossPriceError, tvPercentAmount, tvPosAmount, tvProfitPriceError,
          tvStopLossDesc, tvStopLossType, tvStopProfitDesc, tvStopProfitType);
    }
    // id still holds the id that failed, and getResourceName expands it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The view id is reported as a NullPointerException, the only exception bind throws
    // explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
