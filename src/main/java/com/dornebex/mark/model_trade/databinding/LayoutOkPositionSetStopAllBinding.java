/*
 * Wraps the layout_ok_position_set_stop_all resource and exposes its fifteen required children as
 * final fields of one object. They are two check boxes, four edit fields, two linear containers
 * and seven text views. inflate always finishes by calling bind, and bind also works on a view
 * inflated elsewhere. The root is treated as a ConstraintLayout, and a missing child aborts
 * binding with a NullPointerException that names it.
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

public final class LayoutOkPositionSetStopAllBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ConstraintLayout type; it is the same object bind received, after
   * the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the others below are set once, by the constructor, and are non-null because
   * bind checks each lookup first.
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
   * Only bind calls this constructor, so no instance can exist with a missing child view.
   */
  private LayoutOkPositionSetStopAllBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root is neither attached nor given parent-derived layout
   * params.
   */
  @NonNull
  public static LayoutOkPositionSetStopAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOkPositionSetStopAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout root rather than the parent;
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.layout_ok_position_set_stop_all, parent, false);
    // Requires a non-null parent when true, since addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOkPositionSetStopAllBinding bind(@NonNull View rootView) {
    // Kept outside the block so its last value survives a break and can name the failed lookup.
    int id;
    // Any null lookup breaks straight to the error path, skipping the remaining IDs. Only the
    // first missing view in this order is reported: if cbStopLoss is present and cbStopProfit is
    // absent, the message names cbStopProfit.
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

      // Runs only after all fifteen lookups returned views. The cast fails with ClassCastException
      // if the root is some other view type.
      return new LayoutOkPositionSetStopAllBinding((ConstraintLayout) rootView, cbStopLoss,
          cbStopProfit, etLossPrice, etLossRate, etProfitPrice, etProfitRate, llSetLossView,
          llSetProfit, tvConfirm, tvLossPriceError, tvProfitPriceError, tvStopLossDesc,
          tvStopLossType, tvStopProfitDesc, tvStopProfitType);
    }
    // getResourceName converts the int ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
