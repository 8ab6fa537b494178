/*
 * Wraps the layout_purchase_product_info layout as a ViewBinding, resolving its child views by ID
 * once and keeping them in final fields. Both inflate overloads end in bind, which is the only
 * caller of the private constructor. Five text views are required, and bind stops with a
 * NullPointerException naming the first one missing. ivTips is optional and may be null. The root
 * must be a RelativeLayout, and it is exposed twice: through getRoot and through
 * rlPurchaseProductInfo.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutPurchaseProductInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no view with iv_tips. bind does not reject that case, so
   * callers must null-check this field before use.
   */
  @Nullable
  public final ImageView ivTips;

  /**
   * The same object as rootView, because bind assigns the cast root here rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout rlPurchaseProductInfo;

  @NonNull
  public final MediumTextView tvPurchaseAnnualizedYield;

  @NonNull
  public final MediumTextView tvPurchaseAnnualizedYieldChange;

  @NonNull
  public final RegularTextView tvPurchaseAnnualizedYieldKey;

  @NonNull
  public final MediumTextView tvPurchaseExpiryDate;

  @NonNull
  public final MediumTextView tvPurchaseLinkedPrice;

  private LayoutPurchaseProductInfoBinding(@NonNull RelativeLayout rootView,
      @Nullable ImageView ivTips, @NonNull RelativeLayout rlPurchaseProductInfo,
      @NonNull MediumTextView tvPurchaseAnnualizedYield,
      @NonNull MediumTextView tvPurchaseAnnualizedYieldChange,
      @NonNull RegularTextView tvPurchaseAnnualizedYieldKey,
      @NonNull MediumTextView tvPurchaseExpiryDate,
      @NonNull MediumTextView tvPurchaseLinkedPrice) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.rlPurchaseProductInfo = rlPurchaseProductInfo;
    this.tvPurchaseAnnualizedYield = tvPurchaseAnnualizedYield;
    this.tvPurchaseAnnualizedYieldChange = tvPurchaseAnnualizedYieldChange;
    this.tvPurchaseAnnualizedYieldKey = tvPurchaseAnnualizedYieldKey;
    this.tvPurchaseExpiryDate = tvPurchaseExpiryDate;
    this.tvPurchaseLinkedPrice = tvPurchaseLinkedPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the caller must attach getRoot() and supply layout params
   * itself.
   */
  @NonNull
  public static LayoutPurchaseProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own RelativeLayout root, which
    // bind then casts; parent only supplies fitting LayoutParams.
    View root = inflater.inflate(R.layout.layout_purchase_product_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_tips is looked up without a null check, so its absence never breaks out. id is
      // overwritten by the next assignment, so the error message can never name iv_tips.
      id = R.id.iv_tips;
      ImageView ivTips = rootView.findViewById(id);
      // This cast runs before any lookup that can fail, so a root that is not a RelativeLayout
      // throws ClassCastException even when required children are also missing.
      RelativeLayout rlPurchaseProductInfo = (RelativeLayout) rootView;

      id = R.id.tv_purchase_annualized_yield;
      MediumTextView tvPurchaseAnnualizedYield = rootView.findViewById(id);
      // Only the first missing required view, in the order below, is reported. For example, if
      // both annualized-yield views are absent, the message names tv_purchase_annualized_yield.
      if (tvPurchaseAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tv_purchase_annualized_yield_change;
      MediumTextView tvPurchaseAnnualizedYieldChange = rootView.findViewById(id);
      if (tvPurchaseAnnualizedYieldChange == null) {
        break missingId;
      }

      id = R.id.tv_purchase_annualized_yield_key;
      RegularTextView tvPurchaseAnnualizedYieldKey = rootView.findViewById(id);
      if (tvPurchaseAnnualizedYieldKey == null) {
        break missingId;
      }

      id = R.id.tv_purchase_expiry_date;
      MediumTextView tvPurchaseExpiryDate = rootView.findViewById(id);
      if (tvPurchaseExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_linked_price;
      MediumTextView tvPurchaseLinkedPrice = rootView.findViewById(id);
      if (tvPurchaseLinkedPrice == null) {
        break missingId;
      }

      return new LayoutPurchaseProductInfoBinding((RelativeLayout) rootView, ivTips,
          rlPurchaseProductInfo, tvPurchaseAnnualizedYield, tvPurchaseAnnualizedYieldChange,
          tvPurchaseAnnualizedYieldKey, tvPurchaseExpiryDate, tvPurchaseLinkedPrice);
    }
    // Reached only through a break, with id holding the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
