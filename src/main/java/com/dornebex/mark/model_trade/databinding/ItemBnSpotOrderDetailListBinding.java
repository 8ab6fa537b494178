/*
 * Binds the item_bn_spot_order_detail_list layout: inflate creates the tree and may attach it,
 * then bind finds six required children by id and returns them, with the root ConstraintLayout, in
 * one object. Four of the children are of this module's BNOrderDetailItemView type and two are
 * MediumTextView. If any of the ids is absent, bind throws a NullPointerException naming it
 * instead of returning a partial binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.BNOrderDetailItemView;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Each instance pairs one root with the six children found under it. The fields are final and are
 * set only by the private constructor.
 */
public final class ItemBnSpotOrderDetailListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BNOrderDetailItemView odivTxDetailAmount;

  @NonNull
  public final BNOrderDetailItemView odivTxDetailFee;

  @NonNull
  public final BNOrderDetailItemView odivTxDetailPnl;

  @NonNull
  public final BNOrderDetailItemView odivTxDetailPrice;

  @NonNull
  public final MediumTextView tvTxDetailRole;

  @NonNull
  public final MediumTextView tvTxDetailTime;

  private ItemBnSpotOrderDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BNOrderDetailItemView odivTxDetailAmount,
      @NonNull BNOrderDetailItemView odivTxDetailFee,
      @NonNull BNOrderDetailItemView odivTxDetailPnl,
      @NonNull BNOrderDetailItemView odivTxDetailPrice, @NonNull MediumTextView tvTxDetailRole,
      @NonNull MediumTextView tvTxDetailTime) {
    this.rootView = rootView;
    this.odivTxDetailAmount = odivTxDetailAmount;
    this.odivTxDetailFee = odivTxDetailFee;
    this.odivTxDetailPnl = odivTxDetailPnl;
    this.odivTxDetailPrice = odivTxDetailPrice;
    this.tvTxDetailRole = tvTxDetailRole;
    this.tvTxDetailTime = tvTxDetailTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnSpotOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams during inflation. The view is added to it afterwards, and
   * only when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ItemBnSpotOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bn_spot_order_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first missing one decides which id the exception
   * names.
   */
  @NonNull
  public static ItemBnSpotOrderDetailListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break skips the constructor and falls through to the throw, with id holding the failed
    // lookup. For example, if odiv_tx_detail_pnl is absent, the third check breaks out and the
    // message names that id even if later views are missing too.
    missingId: {
      id = R.id.odiv_tx_detail_amount;
      BNOrderDetailItemView odivTxDetailAmount = rootView.findViewById(id);
      if (odivTxDetailAmount == null) {
        break missingId;
      }

      id = R.id.odiv_tx_detail_fee;
      BNOrderDetailItemView odivTxDetailFee = rootView.findViewById(id);
      if (odivTxDetailFee == null) {
        break missingId;
      }

      id = R.id.odiv_tx_detail_pnl;
      BNOrderDetailItemView odivTxDetailPnl = rootView.findViewById(id);
      if (odivTxDetailPnl == null) {
        break missingId;
      }

      id = R.id.odiv_tx_detail_price;
      BNOrderDetailItemView odivTxDetailPrice = rootView.findViewById(id);
      if (odivTxDetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_tx_detail_role;
      MediumTextView tvTxDetailRole = rootView.findViewById(id);
      if (tvTxDetailRole == null) {
        break missingId;
      }

      id = R.id.tv_tx_detail_time;
      MediumTextView tvTxDetailTime = rootView.findViewById(id);
      if (tvTxDetailTime == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so bind fails with a ClassCastException on a tree whose root is
      // some other view type.
      return new ItemBnSpotOrderDetailListBinding((ConstraintLayout) rootView, odivTxDetailAmount,
          odivTxDetailFee, odivTxDetailPnl, odivTxDetailPrice, tvTxDetailRole, tvTxDetailTime);
    }
    // Converts the id into its full resource name so the error points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
