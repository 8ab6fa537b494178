/*
 * Gathers the eleven required child views of R.layout.dialog_vip_receive_coupon into a holder: two
 * ImageViews, a nested LinearLayout and eight text views of three styles. Its LinearLayout root is
 * reachable through getRoot. Both inflate entry points finish in bind, and bind is the only caller
 * of the private constructor. Lookups run in a fixed order that matches the constructor's
 * parameters. The first id that resolves to null stops the search and is named in the thrown
 * exception, so no partly filled holder is ever returned.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogVipReceiveCouponBinding implements ViewBinding {
  /**
   * Both the root and layoutCouponAhead are LinearLayouts, but only this one is returned by
   * getRoot; layoutCouponAhead is a separate child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBottomDialogClose;

  @NonNull
  public final ImageView ivCouponItemStatus;

  @NonNull
  public final LinearLayout layoutCouponAhead;

  @NonNull
  public final BoldTextView tvBottomDialogTitle;

  @NonNull
  public final RegularTextView tvCouponItemCondition;

  @NonNull
  public final RegularTextView tvCouponItemFitCurrency;

  @NonNull
  public final MediumTextView tvCouponItemName;

  @NonNull
  public final RegularTextView tvCouponItemTip;

  @NonNull
  public final MediumTextView tvCouponItemType;

  @NonNull
  public final MediumTextView tvCouponItemValue;

  @NonNull
  public final BoldTextView tvVipCouponToUse;

  /**
   * Parameter order matches the lookup order in bind. Several parameters share a type, so swapping
   * two arguments of the same class would still compile and would bind the wrong views.
   */
  private DialogVipReceiveCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomDialogClose, @NonNull ImageView ivCouponItemStatus,
      @NonNull LinearLayout layoutCouponAhead, @NonNull BoldTextView tvBottomDialogTitle,
      @NonNull RegularTextView tvCouponItemCondition,
      @NonNull RegularTextView tvCouponItemFitCurrency, @NonNull MediumTextView tvCouponItemName,
      @NonNull RegularTextView tvCouponItemTip, @NonNull MediumTextView tvCouponItemType,
      @NonNull MediumTextView tvCouponItemValue, @NonNull BoldTextView tvVipCouponToUse) {
    this.rootView = rootView;
    this.ivBottomDialogClose = ivBottomDialogClose;
    this.ivCouponItemStatus = ivCouponItemStatus;
    this.layoutCouponAhead = layoutCouponAhead;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
    this.tvCouponItemCondition = tvCouponItemCondition;
    this.tvCouponItemFitCurrency = tvCouponItemFitCurrency;
    this.tvCouponItemName = tvCouponItemName;
    this.tvCouponItemTip = tvCouponItemTip;
    this.tvCouponItemType = tvCouponItemType;
    this.tvCouponItemValue = tvCouponItemValue;
    this.tvVipCouponToUse = tvVipCouponToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root returned is detached and has no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view. Passing parent anyway
    // lets its LayoutParams type be used for the root.
    View root = inflater.inflate(R.layout.dialog_vip_receive_coupon, parent, false);
    // addView is called on parent without a check, so a true flag with a null parent is not
    // allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipReceiveCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_bottom_dialog_close;
      ImageView ivBottomDialogClose = rootView.findViewById(id);
      if (ivBottomDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_coupon_item_status;
      ImageView ivCouponItemStatus = rootView.findViewById(id);
      if (ivCouponItemStatus == null) {
        break missingId;
      }

      id = R.id.layout_coupon_ahead;
      // The nested LinearLayout is found by its own id. It is a different view from rootView,
      // which bind never looks up by id.
      LinearLayout layoutCouponAhead = rootView.findViewById(id);
      if (layoutCouponAhead == null) {
        break missingId;
      }

      id = R.id.tv_bottom_dialog_title;
      BoldTextView tvBottomDialogTitle = rootView.findViewById(id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_item_condition;
      RegularTextView tvCouponItemCondition = rootView.findViewById(id);
      if (tvCouponItemCondition == null) {
        break missingId;
      }

      id = R.id.tv_coupon_item_fit_currency;
      RegularTextView tvCouponItemFitCurrency = rootView.findViewById(id);
      if (tvCouponItemFitCurrency == null) {
        break missingId;
      }

      id = R.id.tv_coupon_item_name;
      MediumTextView tvCouponItemName = rootView.findViewById(id);
      if (tvCouponItemName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_item_tip;
      RegularTextView tvCouponItemTip = rootView.findViewById(id);
      if (tvCouponItemTip == null) {
        break missingId;
      }

      id = R.id.tv_coupon_item_type;
      MediumTextView tvCouponItemType = rootView.findViewById(id);
      if (tvCouponItemType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_item_value;
      MediumTextView tvCouponItemValue = rootView.findViewById(id);
      if (tvCouponItemValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_coupon_to_use;
      BoldTextView tvVipCouponToUse = rootView.findViewById(id);
      if (tvVipCouponToUse == null) {
        break missingId;
      }

      // The cast ties bind to trees whose top view is a LinearLayout; any other root throws
      // ClassCastException.
      return new DialogVipReceiveCouponBinding((LinearLayout) rootView, ivBottomDialogClose,
          ivCouponItemStatus, layoutCouponAhead, tvBottomDialogTitle, tvCouponItemCondition,
          tvCouponItemFitCurrency, tvCouponItemName, tvCouponItemTip, tvCouponItemType,
          tvCouponItemValue, tvVipCouponToUse);
    }
    // For example, a layout lacking only tv_coupon_item_tip passes the first seven lookups and
    // breaks at the eighth, so the message names tv_coupon_item_tip. tv_coupon_item_type and the
    // later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
