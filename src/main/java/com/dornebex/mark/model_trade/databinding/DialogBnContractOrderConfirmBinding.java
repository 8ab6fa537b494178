/*
 * Holds typed references to the views of the dialog_bn_contract_order_confirm layout, rooted at a
 * LinearLayout: a checkbox, six ItemDesLayout rows, a RelativeLayout row, two image views, a
 * LinearLayout group and five text views. Callers create it through either inflate overload or by
 * passing an already inflated tree to bind. Every path ends in bind, which performs all sixteen
 * lookups before the private constructor runs, so a caller gets either every reference present or
 * an exception.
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
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogBnContractOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups; none is ever null, because bind
   * throws before construction if any view is absent.
   */
  @NonNull
  public final MediumCheckBox cbNotRemind;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemMargin;

  @NonNull
  public final ItemDesLayout itemMarkPrice;

  @NonNull
  public final ItemDesLayout itemPrice;

  @NonNull
  public final RelativeLayout itemPriceProtect;

  @NonNull
  public final ItemDesLayout itemStopLossPrice;

  @NonNull
  public final ItemDesLayout itemStopProfitPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPriceProtectSwitch;

  @NonNull
  public final LinearLayout llStop;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvContract;

  @NonNull
  public final RegularTextView tvMarketOrderNotice;

  @NonNull
  public final RegularTextView tvPriceProtect;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private: its only caller is bind, which has already checked every argument for null.
   */
  private DialogBnContractOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MediumCheckBox cbNotRemind, @NonNull ItemDesLayout itemAmount,
      @NonNull ItemDesLayout itemMargin, @NonNull ItemDesLayout itemMarkPrice,
      @NonNull ItemDesLayout itemPrice, @NonNull RelativeLayout itemPriceProtect,
      @NonNull ItemDesLayout itemStopLossPrice, @NonNull ItemDesLayout itemStopProfitPrice,
      @NonNull ImageView ivClose, @NonNull ImageView ivPriceProtectSwitch,
      @NonNull LinearLayout llStop, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvContract, @NonNull RegularTextView tvMarketOrderNotice,
      @NonNull RegularTextView tvPriceProtect, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbNotRemind = cbNotRemind;
    this.itemAmount = itemAmount;
    this.itemMargin = itemMargin;
    this.itemMarkPrice = itemMarkPrice;
    this.itemPrice = itemPrice;
    this.itemPriceProtect = itemPriceProtect;
    this.itemStopLossPrice = itemStopLossPrice;
    this.itemStopProfitPrice = itemStopProfitPrice;
    this.ivClose = ivClose;
    this.ivPriceProtectSwitch = ivPriceProtectSwitch;
    this.llStop = llStop;
    this.tvConfirm = tvConfirm;
    this.tvContract = tvContract;
    this.tvMarketOrderNotice = tvMarketOrderNotice;
    this.tvPriceProtect = tvPriceProtect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBnContractOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnContractOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because LayoutInflater would return the parent instead of the
    // inflated root when attaching. The parent is still used to build the root's layout params,
    // and addView attaches by hand; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_bn_contract_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnContractOrderConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: every lookup first writes its ID into id, and
    // the first null breaks out with id still naming it. For example, if cbNotRemind through
    // itemPriceProtect are found but itemStopLossPrice is not, the message names itemStopLossPrice
    // and the nine IDs after it are never searched.
    missingId: {
      id = R.id.cbNotRemind;
      // findViewById searches the root and its descendants and is generic. A view found under this
      // ID but of a different class fails with ClassCastException at this assignment, not with the
      // missing-ID message.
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

      id = R.id.itemMarkPrice;
      ItemDesLayout itemMarkPrice = rootView.findViewById(id);
      if (itemMarkPrice == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ItemDesLayout itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemPriceProtect;
      RelativeLayout itemPriceProtect = rootView.findViewById(id);
      if (itemPriceProtect == null) {
        break missingId;
      }

      id = R.id.itemStopLossPrice;
      ItemDesLayout itemStopLossPrice = rootView.findViewById(id);
      if (itemStopLossPrice == null) {
        break missingId;
      }

      id = R.id.itemStopProfitPrice;
      ItemDesLayout itemStopProfitPrice = rootView.findViewById(id);
      if (itemStopProfitPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPriceProtectSwitch;
      ImageView ivPriceProtectSwitch = rootView.findViewById(id);
      if (ivPriceProtectSwitch == null) {
        break missingId;
      }

      id = R.id.llStop;
      LinearLayout llStop = rootView.findViewById(id);
      if (llStop == null) {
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

      id = R.id.tvMarketOrderNotice;
      RegularTextView tvMarketOrderNotice = rootView.findViewById(id);
      if (tvMarketOrderNotice == null) {
        break missingId;
      }

      id = R.id.tvPriceProtect;
      RegularTextView tvPriceProtect = rootView.findViewById(id);
      if (tvPriceProtect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a complete tree whose root is not a
      // LinearLayout throws ClassCastException here.
      return new DialogBnContractOrderConfirmBinding((LinearLayout) rootView, cbNotRemind,
          itemAmount, itemMargin, itemMarkPrice, itemPrice, itemPriceProtect, itemStopLossPrice,
          itemStopProfitPrice, ivClose, ivPriceProtectSwitch, llStop, tvConfirm, tvContract,
          tvMarketOrderNotice, tvPriceProtect, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
