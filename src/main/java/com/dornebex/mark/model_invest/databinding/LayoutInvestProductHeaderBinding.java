/*
 * Wraps the layout_invest_product_header resource: a LinearLayout root holding an inner
 * LinearLayout and twelve text views of three widget classes, MediumTextView, BoldTextView and
 * RegularTextView. inflate builds the tree and bind fills the thirteen fields. bind finds each
 * child by ID in a fixed order and only then calls the private constructor, so each field is
 * non-null on a returned instance. A missing child aborts the binding with an exception naming
 * that child's resource ID.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutInvestProductHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by ID, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llProductYields;

  @NonNull
  public final MediumTextView tvProductCouponPercent;

  @NonNull
  public final MediumTextView tvProductExpiryDate;

  @NonNull
  public final MediumTextView tvProductFeaturedLabel;

  @NonNull
  public final MediumTextView tvProductFreeTrial;

  @NonNull
  public final MediumTextView tvProductLinkedPrice;

  @NonNull
  public final MediumTextView tvProductTipActualYield;

  @NonNull
  public final MediumTextView tvProductTipMin;

  @NonNull
  public final MediumTextView tvProductTipTenorDays;

  @NonNull
  public final BoldTextView tvProductYields;

  @NonNull
  public final RegularTextView tvProductYieldsKey;

  @NonNull
  public final BoldTextView tvProductYieldsUnit;

  @NonNull
  public final MediumTextView tvRfq;

  /**
   * Private, so instances come only from bind once all thirteen lookups have succeeded.
   */
  private LayoutInvestProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductYields, @NonNull MediumTextView tvProductCouponPercent,
      @NonNull MediumTextView tvProductExpiryDate, @NonNull MediumTextView tvProductFeaturedLabel,
      @NonNull MediumTextView tvProductFreeTrial, @NonNull MediumTextView tvProductLinkedPrice,
      @NonNull MediumTextView tvProductTipActualYield, @NonNull MediumTextView tvProductTipMin,
      @NonNull MediumTextView tvProductTipTenorDays, @NonNull BoldTextView tvProductYields,
      @NonNull RegularTextView tvProductYieldsKey, @NonNull BoldTextView tvProductYieldsUnit,
      @NonNull MediumTextView tvRfq) {
    this.rootView = rootView;
    this.llProductYields = llProductYields;
    this.tvProductCouponPercent = tvProductCouponPercent;
    this.tvProductExpiryDate = tvProductExpiryDate;
    this.tvProductFeaturedLabel = tvProductFeaturedLabel;
    this.tvProductFreeTrial = tvProductFreeTrial;
    this.tvProductLinkedPrice = tvProductLinkedPrice;
    this.tvProductTipActualYield = tvProductTipActualYield;
    this.tvProductTipMin = tvProductTipMin;
    this.tvProductTipTenorDays = tvProductTipTenorDays;
    this.tvProductYields = tvProductYields;
    this.tvProductYieldsKey = tvProductYieldsKey;
    this.tvProductYieldsUnit = tvProductYieldsUnit;
    this.tvRfq = tvRfq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the header comes back detached and its root layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, which keeps the returned view as the header root.
    // Attaching is done afterwards with addView.
    View root = inflater.inflate(R.layout.layout_invest_product_header, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestProductHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on the first null result the break carries that
    // view's ID out of the block. For instance, if tv_product_free_trial is missing, four lookups
    // succeed, the fifth fails, and the eight later views are never searched.
    missingId: {
      id = R.id.ll_product_yields;
      LinearLayout llProductYields = rootView.findViewById(id);
      if (llProductYields == null) {
        break missingId;
      }

      id = R.id.tv_product_coupon_percent;
      MediumTextView tvProductCouponPercent = rootView.findViewById(id);
      if (tvProductCouponPercent == null) {
        break missingId;
      }

      id = R.id.tv_product_expiry_date;
      MediumTextView tvProductExpiryDate = rootView.findViewById(id);
      if (tvProductExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_product_featured_label;
      MediumTextView tvProductFeaturedLabel = rootView.findViewById(id);
      if (tvProductFeaturedLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_free_trial;
      MediumTextView tvProductFreeTrial = rootView.findViewById(id);
      if (tvProductFreeTrial == null) {
        break missingId;
      }

      id = R.id.tv_product_linked_price;
      MediumTextView tvProductLinkedPrice = rootView.findViewById(id);
      if (tvProductLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_tip_actual_yield;
      MediumTextView tvProductTipActualYield = rootView.findViewById(id);
      if (tvProductTipActualYield == null) {
        break missingId;
      }

      id = R.id.tv_product_tip_min;
      MediumTextView tvProductTipMin = rootView.findViewById(id);
      if (tvProductTipMin == null) {
        break missingId;
      }

      id = R.id.tv_product_tip_tenor_days;
      MediumTextView tvProductTipTenorDays = rootView.findViewById(id);
      if (tvProductTipTenorDays == null) {
        break missingId;
      }

      id = R.id.tv_product_yields;
      // The variable's type fixes the class expected for this ID. A view with this ID that is not
      // a BoldTextView raises ClassCastException instead of failing the null check.
      BoldTextView tvProductYields = rootView.findViewById(id);
      if (tvProductYields == null) {
        break missingId;
      }

      id = R.id.tv_product_yields_key;
      RegularTextView tvProductYieldsKey = rootView.findViewById(id);
      if (tvProductYieldsKey == null) {
        break missingId;
      }

      id = R.id.tv_product_yields_unit;
      BoldTextView tvProductYieldsUnit = rootView.findViewById(id);
      if (tvProductYieldsUnit == null) {
        break missingId;
      }

      // This ID is written in camelCase, unlike the other IDs, and resolves under that exact name.
      id = R.id.tvRfq;
      MediumTextView tvRfq = rootView.findViewById(id);
      if (tvRfq == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the header's top view is not a LinearLayout.
      return new LayoutInvestProductHeaderBinding((LinearLayout) rootView, llProductYields,
          tvProductCouponPercent, tvProductExpiryDate, tvProductFeaturedLabel, tvProductFreeTrial,
          tvProductLinkedPrice, tvProductTipActualYield, tvProductTipMin, tvProductTipTenorDays,
          tvProductYields, tvProductYieldsKey, tvProductYieldsUnit, tvRfq);
    }
    // Only reachable through a break, so id is the first ID that was not found. getResourceName
    // gives it as a package:id/entry string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
