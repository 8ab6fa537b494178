/*
 * Binds a row layout with a LinearLayout root and exposes its child views as typed, non-null
 * fields, five of which are ItemDesLayout views. Both inflate methods inflate the layout and then
 * delegate to bind. bind finds each child by id in a fixed order, throws on the first one it
 * cannot find, and otherwise builds the instance through the private constructor. Unlike a
 * root-as-field layout, the root is held only as rootView.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * All references are final and fixed by the private constructor, so one instance always matches
 * the one tree it was bound from.
 */
public final class ItemOkxSpotHistoryDelegateOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the root passed in, not by any id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ItemDesLayout, the same type as the four itemPart fields, so callers reach it without
   * a cast.
   */
  @NonNull
  public final ItemDesLayout itemDelegateTime;

  @NonNull
  public final ItemDesLayout itemPartLossPrice;

  @NonNull
  public final ItemDesLayout itemPartLossTriggerPrice;

  @NonNull
  public final ItemDesLayout itemPartProfitPrice;

  @NonNull
  public final ItemDesLayout itemPartProfitTriggerPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceName;

  @NonNull
  public final MediumTextView tvAllAmount;

  @NonNull
  public final RegularTextView tvAmountName;

  @NonNull
  public final MediumTextView tvAvgPrice;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final BoldTextView tvName;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final RegularTextView tvPriceName;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private so that bind stays the only way in, which guarantees every argument was found before
   * construction.
   */
  private ItemOkxSpotHistoryDelegateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDesLayout itemDelegateTime, @NonNull ItemDesLayout itemPartLossPrice,
      @NonNull ItemDesLayout itemPartLossTriggerPrice, @NonNull ItemDesLayout itemPartProfitPrice,
      @NonNull ItemDesLayout itemPartProfitTriggerPrice, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceName, @NonNull MediumTextView tvAllAmount,
      @NonNull RegularTextView tvAmountName, @NonNull MediumTextView tvAvgPrice,
      @NonNull MediumTextView tvFilledAmount, @NonNull BoldTextView tvName,
      @NonNull MediumTextView tvPrice, @NonNull RegularTextView tvPriceName,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.itemDelegateTime = itemDelegateTime;
    this.itemPartLossPrice = itemPartLossPrice;
    this.itemPartLossTriggerPrice = itemPartLossTriggerPrice;
    this.itemPartProfitPrice = itemPartProfitPrice;
    this.itemPartProfitTriggerPrice = itemPartProfitTriggerPrice;
    this.llPrice = llPrice;
    this.llPriceName = llPriceName;
    this.tvAllAmount = tvAllAmount;
    this.tvAmountName = tvAmountName;
    this.tvAvgPrice = tvAvgPrice;
    this.tvFilledAmount = tvFilledAmount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkxSpotHistoryDelegateOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root's layout_* attributes are not applied, because no parent exists to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkxSpotHistoryDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout root and
    // not the parent. That root is what bind and getRoot need; attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_okx_spot_history_delegate_order, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkxSpotHistoryDelegateOrderBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // id is set before each search, so on break it holds the first missing view in this order.
    // Reordering the lookups changes which name the error reports when several are absent.
    missingId: {
      id = R.id.itemDelegateTime;
      // Searches the whole subtree under rootView; the cast to ItemDesLayout is implicit in the
      // generic findViewById return.
      ItemDesLayout itemDelegateTime = rootView.findViewById(id);
      if (itemDelegateTime == null) {
        break missingId;
      }

      id = R.id.itemPartLossPrice;
      ItemDesLayout itemPartLossPrice = rootView.findViewById(id);
      if (itemPartLossPrice == null) {
        break missingId;
      }

      id = R.id.itemPartLossTriggerPrice;
      ItemDesLayout itemPartLossTriggerPrice = rootView.findViewById(id);
      if (itemPartLossTriggerPrice == null) {
        break missingId;
      }

      id = R.id.itemPartProfitPrice;
      ItemDesLayout itemPartProfitPrice = rootView.findViewById(id);
      if (itemPartProfitPrice == null) {
        break missingId;
      }

      id = R.id.itemPartProfitTriggerPrice;
      ItemDesLayout itemPartProfitTriggerPrice = rootView.findViewById(id);
      if (itemPartProfitTriggerPrice == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llPriceName;
      LinearLayout llPriceName = rootView.findViewById(id);
      if (llPriceName == null) {
        break missingId;
      }

      id = R.id.tvAllAmount;
      MediumTextView tvAllAmount = rootView.findViewById(id);
      if (tvAllAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountName;
      RegularTextView tvAmountName = rootView.findViewById(id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tvAvgPrice;
      MediumTextView tvAvgPrice = rootView.findViewById(id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tvFilledAmount;
      MediumTextView tvFilledAmount = rootView.findViewById(id);
      if (tvFilledAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      BoldTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceName;
      RegularTextView tvPriceName = rootView.findViewById(id);
      if (tvPriceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. A root that is not a LinearLayout fails here with
      // ClassCastException rather than the missing-view error.
      return new ItemOkxSpotHistoryDelegateOrderBinding((LinearLayout) rootView, itemDelegateTime,
          itemPartLossPrice, itemPartLossTriggerPrice, itemPartProfitPrice,
          itemPartProfitTriggerPrice, llPrice, llPriceName, tvAllAmount, tvAmountName, tvAvgPrice,
          tvFilledAmount, tvName, tvPrice, tvPriceName, tvStatus, tvType);
    }
    // Resolves the numeric id to its package:type/entry name; an id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
