/*
 * Wraps the layout_bn_position_set_stop_all layout in one object whose public final fields point
 * at its check boxes, edit texts, containers and text views. Either inflate overload builds the
 * tree and passes it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves every required id in a fixed order. It either returns a binding with all fields set or
 * throws, so a constructed instance never holds a null view.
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
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class LayoutBnPositionSetStopAllBinding implements ViewBinding {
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
  public final LinearLayout llSetLossView;

  @NonNull
  public final LinearLayout llSetProfit;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvLossPriceError;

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
   * Stores views already resolved by bind and does no lookups or null checks of its own. Argument
   * order must match the call at the end of bind, because several parameters share a type and a
   * swapped pair would still compile.
   */
  private LayoutBnPositionSetStopAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumCheckBox cbStopLoss, @NonNull MediumCheckBox cbStopProfit,
      @NonNull AnimationMarkEditText etLossPrice, @NonNull AnimationMarkEditText etLossRate,
      @NonNull AnimationMarkEditText etProfitPrice, @NonNull AnimationMarkEditText etProfitRate,
      @NonNull LinearLayout llSetLossView, @NonNull LinearLayout llSetProfit,
      @NonNull BoldTextView tvConfirm, @NonNull RegularTextView tvLossPriceError,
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
    this.llSetLossView = llSetLossView;
    this.llSetProfit = llSetProfit;
    this.tvConfirm = tvConfirm;
    this.tvLossPriceError = tvLossPriceError;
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
  public static LayoutBnPositionSetStopAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so layout attributes on the root that need a parent
    // are not applied until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBnPositionSetStopAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the explicit addView below does the
    // attaching, and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_bn_position_set_stop_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBnPositionSetStopAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error path. Control
    // reaches the return only when all fifteen child ids were found.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the earliest missing id is
      // reported. For example, if cbStopLoss resolves but cbStopProfit does not, id stays at
      // R.id.cbStopProfit and the message names that resource.
      id = R.id.cbStopLoss;
      // findViewById infers its type from the variable. A view with this id but a different class
      // therefore throws ClassCastException here instead of reaching the null check.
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

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // surfaces only after all ids have resolved.
      return new LayoutBnPositionSetStopAllBinding((ConstraintLayout) rootView, cbStopLoss,
          cbStopProfit, etLossPrice, etLossRate, etProfitPrice, etProfitRate, llSetLossView,
          llSetProfit, tvConfirm, tvLossPriceError, tvProfitPriceError, tvStopLossDesc,
          tvStopLossType, tvStopProfitDesc, tvStopProfitType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message points at
    // the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
