/*
 * Binds the item_product_purchase layout by locating its twelve required child views once and
 * keeping them in public final fields. inflate creates the view tree and delegates to bind, and
 * bind is the only path to the private constructor, so every held reference is non-null.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Each instance covers one inflated tree; a recycled or newly inflated view needs its own bind
 * call.
 */
public final class ItemProductPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.iv_order_termination in bind, like each field below from its own matching id.
   */
  @NonNull
  public final ImageView ivOrderTermination;

  @NonNull
  public final LinearLayout llPpMiddle;

  @NonNull
  public final LinearLayout llPpSettlementPrice;

  @NonNull
  public final MediumTextView tvPpExpiryDate;

  @NonNull
  public final MediumTextView tvPpLinkedPrice;

  @NonNull
  public final MediumTextView tvPpMiddle;

  @NonNull
  public final RegularTextView tvPpMiddleKey;

  @NonNull
  public final MediumTextView tvPpQty;

  @NonNull
  public final MediumTextView tvPpQtyProfit;

  @NonNull
  public final MediumTextView tvPpQtyTip;

  @NonNull
  public final MediumTextView tvPpSettlementPrice;

  @NonNull
  public final MediumTextView tvPpStatus;

  /**
   * Receives only views that bind has already checked for null.
   */
  private ItemProductPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderTermination, @NonNull LinearLayout llPpMiddle,
      @NonNull LinearLayout llPpSettlementPrice, @NonNull MediumTextView tvPpExpiryDate,
      @NonNull MediumTextView tvPpLinkedPrice, @NonNull MediumTextView tvPpMiddle,
      @NonNull RegularTextView tvPpMiddleKey, @NonNull MediumTextView tvPpQty,
      @NonNull MediumTextView tvPpQtyProfit, @NonNull MediumTextView tvPpQtyTip,
      @NonNull MediumTextView tvPpSettlementPrice, @NonNull MediumTextView tvPpStatus) {
    this.rootView = rootView;
    this.ivOrderTermination = ivOrderTermination;
    this.llPpMiddle = llPpMiddle;
    this.llPpSettlementPrice = llPpSettlementPrice;
    this.tvPpExpiryDate = tvPpExpiryDate;
    this.tvPpLinkedPrice = tvPpLinkedPrice;
    this.tvPpMiddle = tvPpMiddle;
    this.tvPpMiddleKey = tvPpMiddleKey;
    this.tvPpQty = tvPpQty;
    this.tvPpQtyProfit = tvPpQtyProfit;
    this.tvPpQtyTip = tvPpQtyTip;
    this.tvPpSettlementPrice = tvPpSettlementPrice;
    this.tvPpStatus = tvPpStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form skips layout-param resolution for the root; use the three-argument form
   * when a container is available.
   */
  @NonNull
  public static ItemProductPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // requires parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.item_product_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control leaves this block with id still set to the missing view's
    // id; e.g. if tv_pp_qty and tv_pp_status are both absent, tv_pp_qty is reported because it is
    // checked first.
    missingId: {
      id = R.id.iv_order_termination;
      ImageView ivOrderTermination = rootView.findViewById(id);
      if (ivOrderTermination == null) {
        break missingId;
      }

      id = R.id.ll_pp_middle;
      LinearLayout llPpMiddle = rootView.findViewById(id);
      if (llPpMiddle == null) {
        break missingId;
      }

      id = R.id.ll_pp_settlement_price;
      LinearLayout llPpSettlementPrice = rootView.findViewById(id);
      if (llPpSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_pp_expiry_date;
      MediumTextView tvPpExpiryDate = rootView.findViewById(id);
      if (tvPpExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_pp_linked_price;
      MediumTextView tvPpLinkedPrice = rootView.findViewById(id);
      if (tvPpLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_pp_middle;
      MediumTextView tvPpMiddle = rootView.findViewById(id);
      if (tvPpMiddle == null) {
        break missingId;
      }

      id = R.id.tv_pp_middle_key;
      RegularTextView tvPpMiddleKey = rootView.findViewById(id);
      if (tvPpMiddleKey == null) {
        break missingId;
      }

      id = R.id.tv_pp_qty;
      MediumTextView tvPpQty = rootView.findViewById(id);
      if (tvPpQty == null) {
        break missingId;
      }

      id = R.id.tv_pp_qty_profit;
      MediumTextView tvPpQtyProfit = rootView.findViewById(id);
      if (tvPpQtyProfit == null) {
        break missingId;
      }

      id = R.id.tv_pp_qty_tip;
      MediumTextView tvPpQtyTip = rootView.findViewById(id);
      if (tvPpQtyTip == null) {
        break missingId;
      }

      id = R.id.tv_pp_settlement_price;
      MediumTextView tvPpSettlementPrice = rootView.findViewById(id);
      if (tvPpSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_pp_status;
      MediumTextView tvPpStatus = rootView.findViewById(id);
      if (tvPpStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ItemProductPurchaseBinding((LinearLayout) rootView, ivOrderTermination,
          llPpMiddle, llPpSettlementPrice, tvPpExpiryDate, tvPpLinkedPrice, tvPpMiddle,
          tvPpMiddleKey, tvPpQty, tvPpQtyProfit, tvPpQtyTip, tvPpSettlementPrice, tvPpStatus);
    }
    // Converts the numeric id into its resource name, so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
