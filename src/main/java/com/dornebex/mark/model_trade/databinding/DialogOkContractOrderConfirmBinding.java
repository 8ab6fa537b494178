/*
 * Binds the dialog_ok_contract_order_confirm layout to typed fields. The layout's root is a
 * LinearLayout holding a check box, seven ItemDesLayout rows, a close icon, an inner LinearLayout
 * and four text views. An instance only comes from bind, which both inflate methods call after
 * building the tree. bind resolves all fourteen children before the constructor runs, so a caller
 * never sees a partly filled binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkContractOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumCheckBox cbNotRemind;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemMargin;

  @NonNull
  public final ItemDesLayout itemPrice;

  @NonNull
  public final ItemDesLayout itemStopLossPrice;

  @NonNull
  public final ItemDesLayout itemStopLossType;

  @NonNull
  public final ItemDesLayout itemStopProfitPrice;

  @NonNull
  public final ItemDesLayout itemStopProfitType;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final RegularTextView tvAmountNotice;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContract;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogOkContractOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MediumCheckBox cbNotRemind, @NonNull ItemDesLayout itemAmount,
      @NonNull ItemDesLayout itemMargin, @NonNull ItemDesLayout itemPrice,
      @NonNull ItemDesLayout itemStopLossPrice, @NonNull ItemDesLayout itemStopLossType,
      @NonNull ItemDesLayout itemStopProfitPrice, @NonNull ItemDesLayout itemStopProfitType,
      @NonNull ImageView ivClose, @NonNull LinearLayout llStop,
      @NonNull RegularTextView tvAmountNotice, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbNotRemind = cbNotRemind;
    this.itemAmount = itemAmount;
    this.itemMargin = itemMargin;
    this.itemPrice = itemPrice;
    this.itemStopLossPrice = itemStopLossPrice;
    this.itemStopLossType = itemStopLossType;
    this.itemStopProfitPrice = itemStopProfitPrice;
    this.itemStopProfitType = itemStopProfitType;
    this.ivClose = ivClose;
    this.llStop = llStop;
    this.tvAmountNotice = tvAmountNotice;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received. This view is what a caller shows or adds to a
    // container; the public fields are all descendants of it.
    return rootView;
  }

  @NonNull
  public static DialogOkContractOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to derive layout parameters for the root,
    // and the root is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkContractOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so inflate returns the layout's own
    // root and not the parent. Attaching then happens by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ok_contract_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkContractOrderConfirmBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, report its resource name.
    int id;
    // The lookups run in the listed order and stop at the first failure. If several views are
    // absent, only the earliest one in this order is reported. Because findViewById is generic, a
    // view found under an ID but of another class fails its assignment with ClassCastException
    // instead of reaching this check.
    missingId: {
      id = R.id.cbNotRemind;
      MediumCheckBox cbNotRemind = rootView.findViewById(id);
      if (cbNotRemind == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemMargin;
      ItemDesLayout itemMargin = rootView.findViewById(id);
      if (itemMargin == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ItemDesLayout itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemStopLossPrice;
      ItemDesLayout itemStopLossPrice = rootView.findViewById(id);
      if (itemStopLossPrice == null) {
        break missingId;
      }

      id = R.id.itemStopLossType;
      ItemDesLayout itemStopLossType = rootView.findViewById(id);
      if (itemStopLossType == null) {
        break missingId;
      }

      id = R.id.itemStopProfitPrice;
      ItemDesLayout itemStopProfitPrice = rootView.findViewById(id);
      if (itemStopProfitPrice == null) {
        break missingId;
      }

      id = R.id.itemStopProfitType;
      ItemDesLayout itemStopProfitType = rootView.findViewById(id);
      if (itemStopProfitType == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // llStop is a LinearLayout found inside the root, a separate view from the root LinearLayout
      // held in rootView.
      id = R.id.llStop;
      LinearLayout llStop = rootView.findViewById(id);
      if (llStop == null) {
        break missingId;
      }

      id = R.id.tvAmountNotice;
      RegularTextView tvAmountNotice = rootView.findViewById(id);
      if (tvAmountNotice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContract;
      RegularTextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogOkContractOrderConfirmBinding((LinearLayout) rootView, cbNotRemind,
          itemAmount, itemMargin, itemPrice, itemStopLossPrice, itemStopLossType,
          itemStopProfitPrice, itemStopProfitType, ivClose, llStop, tvAmountNotice, tvConfirm,
          tvContract, tvTitle);
    }
    // Only reached through a break: id holds the last ID assigned before it. getResourceName gives
    // its package:type/entry name, e.g. one ending in id/itemMargin when margin is the first
    // missing row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
