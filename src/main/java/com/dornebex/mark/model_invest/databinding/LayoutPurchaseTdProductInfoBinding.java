/*
 * Wraps the layout_purchase_td_product_info layout as a ViewBinding, exposing one LinearLayout and
 * seven MediumTextViews found under a LinearLayout root. Either inflate overload passes the
 * inflated root to bind, which is the only caller of the private constructor. bind checks each
 * view in a fixed order and aborts with a NullPointerException naming the first absent ID, so
 * every field of a returned binding is non-null. No state is kept beyond these fixed references.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class LayoutPurchaseTdProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTdPurchaseRedemptionYield;

  @NonNull
  public final MediumTextView tvTdPurchaseInterest;

  @NonNull
  public final MediumTextView tvTdPurchaseRedemptionYield;

  @NonNull
  public final MediumTextView tvTdPurchaseSettlementAmount;

  @NonNull
  public final MediumTextView tvTdPurchaseSettlementDate;

  @NonNull
  public final MediumTextView tvTdPurchaseTenor;

  @NonNull
  public final MediumTextView tvTdPurchaseTenorUnit;

  @NonNull
  public final MediumTextView tvTdPurchaseYield;

  /**
   * Private so bind is the only way in, which ensures every argument has passed its null check
   * before it is stored.
   */
  private LayoutPurchaseTdProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTdPurchaseRedemptionYield,
      @NonNull MediumTextView tvTdPurchaseInterest,
      @NonNull MediumTextView tvTdPurchaseRedemptionYield,
      @NonNull MediumTextView tvTdPurchaseSettlementAmount,
      @NonNull MediumTextView tvTdPurchaseSettlementDate,
      @NonNull MediumTextView tvTdPurchaseTenor, @NonNull MediumTextView tvTdPurchaseTenorUnit,
      @NonNull MediumTextView tvTdPurchaseYield) {
    this.rootView = rootView;
    this.llTdPurchaseRedemptionYield = llTdPurchaseRedemptionYield;
    this.tvTdPurchaseInterest = tvTdPurchaseInterest;
    this.tvTdPurchaseRedemptionYield = tvTdPurchaseRedemptionYield;
    this.tvTdPurchaseSettlementAmount = tvTdPurchaseSettlementAmount;
    this.tvTdPurchaseSettlementDate = tvTdPurchaseSettlementDate;
    this.tvTdPurchaseTenor = tvTdPurchaseTenor;
    this.tvTdPurchaseTenorUnit = tvTdPurchaseTenorUnit;
    this.tvTdPurchaseYield = tvTdPurchaseYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, leaving the caller to attach getRoot() and supply its layout
   * params.
   */
  @NonNull
  public static LayoutPurchaseTdProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseTdProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout's root, which bind casts. parent,
    // when given, only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_purchase_td_product_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseTdProductInfoBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the throw after the labeled block can report it.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first null breaks out. For example, if
      // tv_td_purchase_tenor and tv_td_purchase_yield are both absent, the first five lookups pass
      // and the sixth breaks, so only tv_td_purchase_tenor is reported.
      id = R.id.ll_td_purchase_redemption_yield;
      LinearLayout llTdPurchaseRedemptionYield = rootView.findViewById(id);
      if (llTdPurchaseRedemptionYield == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_interest;
      MediumTextView tvTdPurchaseInterest = rootView.findViewById(id);
      if (tvTdPurchaseInterest == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_redemption_yield;
      MediumTextView tvTdPurchaseRedemptionYield = rootView.findViewById(id);
      if (tvTdPurchaseRedemptionYield == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_settlement_amount;
      MediumTextView tvTdPurchaseSettlementAmount = rootView.findViewById(id);
      if (tvTdPurchaseSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_settlement_date;
      MediumTextView tvTdPurchaseSettlementDate = rootView.findViewById(id);
      if (tvTdPurchaseSettlementDate == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_tenor;
      MediumTextView tvTdPurchaseTenor = rootView.findViewById(id);
      if (tvTdPurchaseTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_tenor_unit;
      MediumTextView tvTdPurchaseTenorUnit = rootView.findViewById(id);
      if (tvTdPurchaseTenorUnit == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_yield;
      MediumTextView tvTdPurchaseYield = rootView.findViewById(id);
      if (tvTdPurchaseYield == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new LayoutPurchaseTdProductInfoBinding((LinearLayout) rootView,
          llTdPurchaseRedemptionYield, tvTdPurchaseInterest, tvTdPurchaseRedemptionYield,
          tvTdPurchaseSettlementAmount, tvTdPurchaseSettlementDate, tvTdPurchaseTenor,
          tvTdPurchaseTenorUnit, tvTdPurchaseYield);
    }
    // Reached only by a break. getResourceName turns the held integer ID into its package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
