/*
 * Binds the item_okx_history_delegate_order layout to typed view fields, using the same
 * inflate-then-bind flow as the current-order binding. The layout is inflated from its resource
 * and optionally attached to a parent. bind then checks each of the twenty child ids in turn and
 * gives the constructor a complete set of views. The first missing id ends binding with an
 * exception that names it. The root is required to be a LinearLayout and is reached only through
 * getRoot.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Unlike the current-order binding, no public field refers to the root; callers reach it only
 * through getRoot.
 */
public final class ItemOkxHistoryDelegateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Several children are ItemDesLayout. bind only checks that each such id exists and casts it to
   * that type, so what those views show is set elsewhere.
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
  public final ItemDesLayout itemProfit;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llPriceName;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final MediumTextView tvAllAmount;

  @NonNull
  public final RegularTextView tvAmountName;

  @NonNull
  public final MediumTextView tvAvgPrice;

  @NonNull
  public final MediumTextView tvFilledAmount;

  @NonNull
  public final MediumTextView tvMulti;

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
   * Private, so bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemOkxHistoryDelegateOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ItemDesLayout itemDelegateTime, @NonNull ItemDesLayout itemPartLossPrice,
      @NonNull ItemDesLayout itemPartLossTriggerPrice, @NonNull ItemDesLayout itemPartProfitPrice,
      @NonNull ItemDesLayout itemPartProfitTriggerPrice, @NonNull ItemDesLayout itemProfit,
      @NonNull ImageView ivQuestion, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llPriceName, @NonNull ImageView shareIV,
      @NonNull MediumTextView tvAllAmount, @NonNull RegularTextView tvAmountName,
      @NonNull MediumTextView tvAvgPrice, @NonNull MediumTextView tvFilledAmount,
      @NonNull MediumTextView tvMulti, @NonNull BoldTextView tvName,
      @NonNull MediumTextView tvPrice, @NonNull RegularTextView tvPriceName,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.itemDelegateTime = itemDelegateTime;
    this.itemPartLossPrice = itemPartLossPrice;
    this.itemPartLossTriggerPrice = itemPartLossTriggerPrice;
    this.itemPartProfitPrice = itemPartProfitPrice;
    this.itemPartProfitTriggerPrice = itemPartProfitTriggerPrice;
    this.itemProfit = itemProfit;
    this.ivQuestion = ivQuestion;
    this.llPrice = llPrice;
    this.llPriceName = llPriceName;
    this.shareIV = shareIV;
    this.tvAllAmount = tvAllAmount;
    this.tvAmountName = tvAmountName;
    this.tvAvgPrice = tvAvgPrice;
    this.tvFilledAmount = tvFilledAmount;
    this.tvMulti = tvMulti;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceName = tvPriceName;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  /**
   * Returns the root view. After the one-argument inflate, this view has no parent until the
   * caller adds it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkxHistoryDelegateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkxHistoryDelegateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. attachToRoot is forced to false so that
    // attaching happens once, below.
    View root = inflater.inflate(R.layout.item_okx_history_delegate_order, parent, false);
    // attachToParent true with a null parent calls addView on null, so a parent is required
    // whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach comes first, so a failure inside bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOkxHistoryDelegateOrderBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out to the throw below with id still set. Falling through to the
    // return means all twenty views were found.
    missingId: {
      id = R.id.itemDelegateTime;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with the right id but the wrong class throws ClassCastException.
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

      id = R.id.itemProfit;
      ItemDesLayout itemProfit = rootView.findViewById(id);
      if (itemProfit == null) {
        break missingId;
      }

      id = R.id.ivQuestion;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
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

      id = R.id.shareIV;
      ImageView shareIV = rootView.findViewById(id);
      if (shareIV == null) {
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

      id = R.id.tvMulti;
      MediumTextView tvMulti = rootView.findViewById(id);
      if (tvMulti == null) {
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

      // The root is cast to LinearLayout only here, after every child lookup has succeeded. A root
      // of another type therefore throws ClassCastException rather than the missing-view error.
      return new ItemOkxHistoryDelegateOrderBinding((LinearLayout) rootView, itemDelegateTime,
          itemPartLossPrice, itemPartLossTriggerPrice, itemPartProfitPrice,
          itemPartProfitTriggerPrice, itemProfit, ivQuestion, llPrice, llPriceName, shareIV,
          tvAllAmount, tvAmountName, tvAvgPrice, tvFilledAmount, tvMulti, tvName, tvPrice,
          tvPriceName, tvStatus, tvType);
    }
    // Uses the id left by the failed lookup, giving its full resource name. If tvStatus is absent,
    // for example, the message names R.id.tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name, so the missing view is identified at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
