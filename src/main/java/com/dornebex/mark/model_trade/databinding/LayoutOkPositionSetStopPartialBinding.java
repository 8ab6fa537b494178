/*
 * Gives typed access to the 27 child views of the layout_ok_position_set_stop_partial layout,
 * which sit under a ConstraintLayout root. Callers get an instance in one of two ways: through
 * inflate, which builds the view tree and passes its root to bind, or by calling bind on a tree
 * that is already inflated. bind looks up each id once, in a fixed order. It then either builds
 * the binding with all final fields set or throws, naming the first id it could not find, so no
 * caller ever receives a partly filled binding.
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
 * Implements ViewBinding so that code written against that interface can call getRoot on this
 * binding. The constructor is private, so every instance comes from bind.
 */
public final class LayoutOkPositionSetStopPartialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because bind calls the constructor only after
   * every lookup has returned a view. Callers therefore need no null checks on any field.
   */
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
  public final MediumTextView tvSetType;

  @NonNull
  public final RegularTextView tvStopLossDesc;

  @NonNull
  public final MediumTextView tvStopLossType;

  @NonNull
  public final RegularTextView tvStopProfitDesc;

  @NonNull
  public final MediumTextView tvStopProfitType;

  /**
   * Stores its arguments without checking them. It relies on bind to have resolved every view from
   * the same root before calling it.
   */
  private LayoutOkPositionSetStopPartialBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbStopLoss, @NonNull MediumCheckBox cbStopProfit,
      @NonNull AnimationMarkEditText etLossPrice, @NonNull AnimationMarkEditText etLossRate,
      @NonNull AnimationMarkEditText etProfitPrice, @NonNull AnimationMarkEditText etProfitRate,
      @NonNull AnimationMarkEditText inputAmount, @NonNull AnimationMarkEditText inputLossDecrease,
      @NonNull AnimationMarkEditText inputLossPriceType,
      @NonNull AnimationMarkEditText inputProfitIncrease,
      @NonNull AnimationMarkEditText inputProfitPriceType, @NonNull LinearLayout llInputLossPrice,
      @NonNull LinearLayout llInputProfitPrice, @NonNull LinearLayout llPercent,
      @NonNull LinearLayout llSetLossView, @NonNull LinearLayout llSetProfit,
      @NonNull PercentageView percentView, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvLossPriceError, @NonNull MediumTextView tvPercentAmount,
      @NonNull RegularTextView tvPosAmount, @NonNull RegularTextView tvProfitPriceError,
      @NonNull MediumTextView tvSetType, @NonNull RegularTextView tvStopLossDesc,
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
    this.tvSetType = tvSetType;
    this.tvStopLossDesc = tvStopLossDesc;
    this.tvStopLossType = tvStopLossType;
    this.tvStopProfitDesc = tvStopProfitDesc;
    this.tvStopProfitType = tvStopProfitType;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to create layout params from, so the layout_*
   * attributes on the root element are not applied. A caller that adds the root to a container
   * later must supply its own params.
   */
  @NonNull
  public static LayoutOkPositionSetStopPartialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it.
   */
  @NonNull
  public static LayoutOkPositionSetStopPartialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets LayoutInflater create layout params that
    // match the parent's type, and the call still returns the inflated root. With true, inflate
    // would return the parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_ok_position_set_stop_partial, parent, false);
    // The view is attached by hand after inflation so that bind still receives the layout's own
    // root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because the final step casts it. A root of any
   * other type passes all 27 lookups and then throws ClassCastException. findViewById checks
   * rootView and all of its descendants and returns the first match it finds.
   */
  @NonNull
  public static LayoutOkPositionSetStopPartialBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its id.
    int id;
    // The labeled block gives all lookups a single error exit. A failed lookup breaks out with id
    // still holding the id that failed, and the code after the block reports that id. Lookups run
    // in alphabetical order of id name, so if etLossPrice and tvConfirm were both absent, only
    // etLossPrice would be reported.
    missingId: {
      id = R.id.cbStopLoss;
      // findViewById is generic, so this assignment casts the view it finds. A view that has this
      // id but a different class throws ClassCastException instead of taking the missing-id path.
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

      id = R.id.tvSetType;
      MediumTextView tvSetType = rootView.findViewById(id);
      if (tvSetType == null) {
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

      // Reached only when all 27 lookups returned a non-null view. The cast of rootView is the
      // last remaining check.
      return new LayoutOkPositionSetStopPartialBinding((ConstraintLayout) rootView, cbStopLoss,
          cbStopProfit, etLossPrice, etLossRate, etProfitPrice, etProfitRate, inputAmount,
          inputLossDecrease, inputLossPriceType, inputProfitIncrease, inputProfitPriceType,
          llInputLossPrice, llInputProfitPrice, llPercent, llSetLossView, llSetProfit, percentView,
          tvConfirm, tvLossPriceError, tvPercentAmount, tvPosAmount, tvProfitPriceError, tvSetType,
          tvStopLossDesc, tvStopLossType, tvStopProfitDesc, tvStopProfitType);
    }
    // getResourceName turns the int id back into its full name, in the form package:id/entry, so
    // the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, which keeps its @NonNull return true. A layout
    // that does not match the fields fails at bind time, not at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
