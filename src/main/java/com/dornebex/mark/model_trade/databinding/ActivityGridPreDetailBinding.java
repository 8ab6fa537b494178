/*
 * Wraps the view tree inflated from R.layout.activity_grid_pre_detail and gives direct typed
 * access to its root and 31 child views. Both inflate overloads lead to bind, which looks each
 * required id up under the given root and fails with a NullPointerException naming the first id it
 * cannot find. Only bind calls the private constructor, so every instance holds a non-null
 * reference for every field. The fields are final and never reassigned, so a binding stays tied to
 * the one view tree it was built from.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class ActivityGridPreDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root view to ConstraintLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomBt;

  @NonNull
  public final LinearLayout layoutTrigger;

  @NonNull
  public final BoldTextView tvAdjust;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final MediumTextView tvCreateTime;

  @NonNull
  public final RegularTextView tvCreateTimeKey;

  @NonNull
  public final MediumTextView tvGridInitAmount;

  @NonNull
  public final RegularTextView tvGridInitAmountKey;

  @NonNull
  public final MediumTextView tvGridProfitRate;

  @NonNull
  public final RegularTextView tvGridProfitRateKey;

  @NonNull
  public final MediumTextView tvGrids;

  @NonNull
  public final RegularTextView tvGridsKey;

  @NonNull
  public final MediumTextView tvInvestEarn;

  @NonNull
  public final RegularTextView tvInvestEarnKey;

  @NonNull
  public final MediumTextView tvLowerLimitPrice;

  @NonNull
  public final RegularTextView tvLowerLimitPriceKey;

  @NonNull
  public final MediumTextView tvMarketOption;

  @NonNull
  public final RegularTextView tvMarketOptionKey;

  @NonNull
  public final MediumTextView tvPlanId;

  @NonNull
  public final RegularTextView tvPlanIdKey;

  @NonNull
  public final MediumTextView tvQuantityPerGrid;

  @NonNull
  public final RegularTextView tvQuantityPerGridKey;

  @NonNull
  public final MediumTextView tvSpotPrice;

  @NonNull
  public final MediumTextView tvStartPrice;

  @NonNull
  public final RegularTextView tvStartPriceKey;

  @NonNull
  public final BoldTextView tvStopPlan;

  @NonNull
  public final MediumTextView tvTrigger;

  @NonNull
  public final RegularTextView tvTriggerKey;

  @NonNull
  public final MediumTextView tvTriggerPrice;

  @NonNull
  public final MediumTextView tvUpperLimitPrice;

  @NonNull
  public final RegularTextView tvUpperLimitPriceKey;

  /**
   * Parameters are assigned by position, and bind passes them in the same order. Many neighbours
   * share a type, such as tvSpotPrice and tvStartPrice, which are both MediumTextView, so swapping
   * two of them would still compile but would point each field at the other view.
   */
  private ActivityGridPreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutBottomBt, @NonNull LinearLayout layoutTrigger,
      @NonNull BoldTextView tvAdjust, @NonNull RegularTextView tvAgreement,
      @NonNull MediumTextView tvCreateTime, @NonNull RegularTextView tvCreateTimeKey,
      @NonNull MediumTextView tvGridInitAmount, @NonNull RegularTextView tvGridInitAmountKey,
      @NonNull MediumTextView tvGridProfitRate, @NonNull RegularTextView tvGridProfitRateKey,
      @NonNull MediumTextView tvGrids, @NonNull RegularTextView tvGridsKey,
      @NonNull MediumTextView tvInvestEarn, @NonNull RegularTextView tvInvestEarnKey,
      @NonNull MediumTextView tvLowerLimitPrice, @NonNull RegularTextView tvLowerLimitPriceKey,
      @NonNull MediumTextView tvMarketOption, @NonNull RegularTextView tvMarketOptionKey,
      @NonNull MediumTextView tvPlanId, @NonNull RegularTextView tvPlanIdKey,
      @NonNull MediumTextView tvQuantityPerGrid, @NonNull RegularTextView tvQuantityPerGridKey,
      @NonNull MediumTextView tvSpotPrice, @NonNull MediumTextView tvStartPrice,
      @NonNull RegularTextView tvStartPriceKey, @NonNull BoldTextView tvStopPlan,
      @NonNull MediumTextView tvTrigger, @NonNull RegularTextView tvTriggerKey,
      @NonNull MediumTextView tvTriggerPrice, @NonNull MediumTextView tvUpperLimitPrice,
      @NonNull RegularTextView tvUpperLimitPriceKey) {
    this.rootView = rootView;
    this.layoutBottomBt = layoutBottomBt;
    this.layoutTrigger = layoutTrigger;
    this.tvAdjust = tvAdjust;
    this.tvAgreement = tvAgreement;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeKey = tvCreateTimeKey;
    this.tvGridInitAmount = tvGridInitAmount;
    this.tvGridInitAmountKey = tvGridInitAmountKey;
    this.tvGridProfitRate = tvGridProfitRate;
    this.tvGridProfitRateKey = tvGridProfitRateKey;
    this.tvGrids = tvGrids;
    this.tvGridsKey = tvGridsKey;
    this.tvInvestEarn = tvInvestEarn;
    this.tvInvestEarnKey = tvInvestEarnKey;
    this.tvLowerLimitPrice = tvLowerLimitPrice;
    this.tvLowerLimitPriceKey = tvLowerLimitPriceKey;
    this.tvMarketOption = tvMarketOption;
    this.tvMarketOptionKey = tvMarketOptionKey;
    this.tvPlanId = tvPlanId;
    this.tvPlanIdKey = tvPlanIdKey;
    this.tvQuantityPerGrid = tvQuantityPerGrid;
    this.tvQuantityPerGridKey = tvQuantityPerGridKey;
    this.tvSpotPrice = tvSpotPrice;
    this.tvStartPrice = tvStartPrice;
    this.tvStartPriceKey = tvStartPriceKey;
    this.tvStopPlan = tvStopPlan;
    this.tvTrigger = tvTrigger;
    this.tvTriggerKey = tvTriggerKey;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvUpperLimitPrice = tvUpperLimitPrice;
    this.tvUpperLimitPriceKey = tvUpperLimitPriceKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view passed to bind, which for the inflate methods is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityGridPreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create layout params from, so the root keeps
    // only what the layout file itself sets.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridPreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the inflater build layout params
    // suited to parent without adding the view yet. Adding it separately below keeps the view
    // returned here the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_grid_pre_detail, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required id, so an inflated tree with a missing view fails here rather
    // than on first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere. findViewById searches rootView and all its
   * descendants, so if an id appears more than once, whichever match the search reaches first is
   * used.
   */
  @NonNull
  public static ActivityGridPreDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the error code with id still holding the id that was not found.
    missingId: {
      // The lookup order decides which id the exception reports when several are missing. For
      // example, if both layoutTrigger and tvAdjust are absent, the message names layoutTrigger,
      // because that check runs first.
      id = R.id.layoutBottomBt;
      LinearLayout layoutBottomBt = rootView.findViewById(id);
      if (layoutBottomBt == null) {
        break missingId;
      }

      id = R.id.layoutTrigger;
      LinearLayout layoutTrigger = rootView.findViewById(id);
      if (layoutTrigger == null) {
        break missingId;
      }

      id = R.id.tvAdjust;
      // The generic findViewById result is cast to the declared type. A view that exists under
      // this id but is not a BoldTextView therefore throws a ClassCastException here instead of
      // reaching the missing-view message.
      BoldTextView tvAdjust = rootView.findViewById(id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      MediumTextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCreateTimeKey;
      RegularTextView tvCreateTimeKey = rootView.findViewById(id);
      if (tvCreateTimeKey == null) {
        break missingId;
      }

      id = R.id.tvGridInitAmount;
      MediumTextView tvGridInitAmount = rootView.findViewById(id);
      if (tvGridInitAmount == null) {
        break missingId;
      }

      id = R.id.tvGridInitAmountKey;
      RegularTextView tvGridInitAmountKey = rootView.findViewById(id);
      if (tvGridInitAmountKey == null) {
        break missingId;
      }

      id = R.id.tvGridProfitRate;
      MediumTextView tvGridProfitRate = rootView.findViewById(id);
      if (tvGridProfitRate == null) {
        break missingId;
      }

      id = R.id.tvGridProfitRateKey;
      RegularTextView tvGridProfitRateKey = rootView.findViewById(id);
      if (tvGridProfitRateKey == null) {
        break missingId;
      }

      id = R.id.tvGrids;
      MediumTextView tvGrids = rootView.findViewById(id);
      if (tvGrids == null) {
        break missingId;
      }

      id = R.id.tvGridsKey;
      RegularTextView tvGridsKey = rootView.findViewById(id);
      if (tvGridsKey == null) {
        break missingId;
      }

      id = R.id.tvInvestEarn;
      MediumTextView tvInvestEarn = rootView.findViewById(id);
      if (tvInvestEarn == null) {
        break missingId;
      }

      id = R.id.tvInvestEarnKey;
      RegularTextView tvInvestEarnKey = rootView.findViewById(id);
      if (tvInvestEarnKey == null) {
        break missingId;
      }

      id = R.id.tvLowerLimitPrice;
      MediumTextView tvLowerLimitPrice = rootView.findViewById(id);
      if (tvLowerLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvLowerLimitPriceKey;
      RegularTextView tvLowerLimitPriceKey = rootView.findViewById(id);
      if (tvLowerLimitPriceKey == null) {
        break missingId;
      }

      id = R.id.tvMarketOption;
      MediumTextView tvMarketOption = rootView.findViewById(id);
      if (tvMarketOption == null) {
        break missingId;
      }

      id = R.id.tvMarketOptionKey;
      RegularTextView tvMarketOptionKey = rootView.findViewById(id);
      if (tvMarketOptionKey == null) {
        break missingId;
      }

      id = R.id.tvPlanId;
      MediumTextView tvPlanId = rootView.findViewById(id);
      if (tvPlanId == null) {
        break missingId;
      }

      id = R.id.tvPlanIdKey;
      RegularTextView tvPlanIdKey = rootView.findViewById(id);
      if (tvPlanIdKey == null) {
        break missingId;
      }

      id = R.id.tvQuantityPerGrid;
      MediumTextView tvQuantityPerGrid = rootView.findViewById(id);
      if (tvQuantityPerGrid == null) {
        break missingId;
      }

      id = R.id.tvQuantityPerGridKey;
      RegularTextView tvQuantityPerGridKey = rootView.findViewById(id);
      if (tvQuantityPerGridKey == null) {
        break missingId;
      }

      id = R.id.tvSpotPrice;
      MediumTextView tvSpotPrice = rootView.findViewById(id);
      if (tvSpotPrice == null) {
        break missingId;
      }

      id = R.id.tvStartPrice;
      MediumTextView tvStartPrice = rootView.findViewById(id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tvStartPriceKey;
      RegularTextView tvStartPriceKey = rootView.findViewById(id);
      if (tvStartPriceKey == null) {
        break missingId;
      }

      id = R.id.tvStopPlan;
      BoldTextView tvStopPlan = rootView.findViewById(id);
      if (tvStopPlan == null) {
        break missingId;
      }

      id = R.id.tvTrigger;
      MediumTextView tvTrigger = rootView.findViewById(id);
      if (tvTrigger == null) {
        break missingId;
      }

      id = R.id.tvTriggerKey;
      RegularTextView tvTriggerKey = rootView.findViewById(id);
      if (tvTriggerKey == null) {
        break missingId;
      }

      id = R.id.tvTriggerPrice;
      MediumTextView tvTriggerPrice = rootView.findViewById(id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tvUpperLimitPrice;
      MediumTextView tvUpperLimitPrice = rootView.findViewById(id);
      if (tvUpperLimitPrice == null) {
        break missingId;
      }

      id = R.id.tvUpperLimitPriceKey;
      RegularTextView tvUpperLimitPriceKey = rootView.findViewById(id);
      if (tvUpperLimitPriceKey == null) {
        break missingId;
      }

      // It is reached only when all 31 lookups have succeeded. The cast requires the root itself
      // to be a ConstraintLayout.
      return new ActivityGridPreDetailBinding((ConstraintLayout) rootView, layoutBottomBt,
          layoutTrigger, tvAdjust, tvAgreement, tvCreateTime, tvCreateTimeKey, tvGridInitAmount,
          tvGridInitAmountKey, tvGridProfitRate, tvGridProfitRateKey, tvGrids, tvGridsKey,
          tvInvestEarn, tvInvestEarnKey, tvLowerLimitPrice, tvLowerLimitPriceKey, tvMarketOption,
          tvMarketOptionKey, tvPlanId, tvPlanIdKey, tvQuantityPerGrid, tvQuantityPerGridKey,
          tvSpotPrice, tvStartPrice, tvStartPriceKey, tvStopPlan, tvTrigger, tvTriggerKey,
          tvTriggerPrice, tvUpperLimitPrice, tvUpperLimitPriceKey);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
