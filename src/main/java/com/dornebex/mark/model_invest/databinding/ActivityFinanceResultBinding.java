/*
 * Binds the activity_finance_result layout to 33 typed view fields: one ImageView, nine
 * LinearLayouts and 23 views of three text widget classes. Both inflate overloads inflate the tree
 * and pass its root to bind. bind looks up every view by ID, the image and containers first and
 * then the text views. The private constructor runs only after the last lookup succeeds, so a
 * binding never exists with a missing view. The first absent ID ends binding with a
 * NullPointerException that names that resource. Callers keep the returned object, place getRoot
 * on screen and work through the public fields.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFinanceResultBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, already cast, so getRoot can return it as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it always refers to the view
   * bind found under its ID; callers may change a view's state but cannot replace the reference.
   */
  @NonNull
  public final ImageView ivBottomBanner;

  /**
   * bind checks the ten fields from ivBottomBanner through llResultUsedCoupon before any tv field,
   * so a missing one of these is reported ahead of any missing text view.
   */
  @NonNull
  public final LinearLayout llResultFailedInfo;

  @NonNull
  public final LinearLayout llResultForecast;

  @NonNull
  public final LinearLayout llResultInfo;

  @NonNull
  public final LinearLayout llResultPartialDeal;

  @NonNull
  public final LinearLayout llResultPaymentQuantity;

  @NonNull
  public final LinearLayout llResultPunterCouponUsed;

  @NonNull
  public final LinearLayout llResultPunterShares;

  @NonNull
  public final LinearLayout llResultPunterTotal;

  @NonNull
  public final LinearLayout llResultUsedCoupon;

  /**
   * The 23 tv fields use MediumTextView, BoldTextView and RegularTextView; bind requires each ID
   * to resolve to a view of the declared class or a subclass.
   */
  @NonNull
  public final MediumTextView tvResultBuyTime;

  @NonNull
  public final MediumTextView tvResultDueDate;

  /**
   * tvResultFailedDone and tvResultSuccessDone are both BoldTextView, and bind requires both IDs
   * to exist in the same tree.
   */
  @NonNull
  public final BoldTextView tvResultFailedDone;

  @NonNull
  public final RegularTextView tvResultFailedNotice;

  @NonNull
  public final MediumTextView tvResultForecastAbove;

  @NonNull
  public final RegularTextView tvResultForecastAboveKey;

  @NonNull
  public final MediumTextView tvResultForecastBelow;

  @NonNull
  public final RegularTextView tvResultForecastBelowKey;

  @NonNull
  public final MediumTextView tvResultLinkedPrice;

  @NonNull
  public final MediumTextView tvResultName;

  @NonNull
  public final RegularTextView tvResultPartialDeductionDesc;

  @NonNull
  public final RegularTextView tvResultPartialPurchaseDesc;

  @NonNull
  public final MediumTextView tvResultPaymentQuantity;

  @NonNull
  public final MediumTextView tvResultPunterCouponUsed;

  @NonNull
  public final MediumTextView tvResultPunterShares;

  @NonNull
  public final MediumTextView tvResultPunterTotal;

  @NonNull
  public final MediumTextView tvResultQuantity;

  @NonNull
  public final RegularTextView tvResultQuantityKey;

  @NonNull
  public final BoldTextView tvResultSuccessDone;

  @NonNull
  public final MediumTextView tvResultUsedCoupon;

  @NonNull
  public final MediumTextView tvResultYield;

  @NonNull
  public final MediumTextView tvResultYieldChanged;

  @NonNull
  public final RegularTextView tvResultYieldKey;

  /**
   * Reached only from bind. Many parameters share a type, so two same-typed arguments in the wrong
   * order would still compile but put views in the wrong fields; the argument list in bind must
   * follow this parameter order exactly.
   */
  private ActivityFinanceResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBottomBanner, @NonNull LinearLayout llResultFailedInfo,
      @NonNull LinearLayout llResultForecast, @NonNull LinearLayout llResultInfo,
      @NonNull LinearLayout llResultPartialDeal, @NonNull LinearLayout llResultPaymentQuantity,
      @NonNull LinearLayout llResultPunterCouponUsed, @NonNull LinearLayout llResultPunterShares,
      @NonNull LinearLayout llResultPunterTotal, @NonNull LinearLayout llResultUsedCoupon,
      @NonNull MediumTextView tvResultBuyTime, @NonNull MediumTextView tvResultDueDate,
      @NonNull BoldTextView tvResultFailedDone, @NonNull RegularTextView tvResultFailedNotice,
      @NonNull MediumTextView tvResultForecastAbove,
      @NonNull RegularTextView tvResultForecastAboveKey,
      @NonNull MediumTextView tvResultForecastBelow,
      @NonNull RegularTextView tvResultForecastBelowKey,
      @NonNull MediumTextView tvResultLinkedPrice, @NonNull MediumTextView tvResultName,
      @NonNull RegularTextView tvResultPartialDeductionDesc,
      @NonNull RegularTextView tvResultPartialPurchaseDesc,
      @NonNull MediumTextView tvResultPaymentQuantity,
      @NonNull MediumTextView tvResultPunterCouponUsed,
      @NonNull MediumTextView tvResultPunterShares, @NonNull MediumTextView tvResultPunterTotal,
      @NonNull MediumTextView tvResultQuantity, @NonNull RegularTextView tvResultQuantityKey,
      @NonNull BoldTextView tvResultSuccessDone, @NonNull MediumTextView tvResultUsedCoupon,
      @NonNull MediumTextView tvResultYield, @NonNull MediumTextView tvResultYieldChanged,
      @NonNull RegularTextView tvResultYieldKey) {
    // Plain assignments with no null checks; the NonNull annotations rely on bind having already
    // found each view.
    this.rootView = rootView;
    this.ivBottomBanner = ivBottomBanner;
    this.llResultFailedInfo = llResultFailedInfo;
    this.llResultForecast = llResultForecast;
    this.llResultInfo = llResultInfo;
    this.llResultPartialDeal = llResultPartialDeal;
    this.llResultPaymentQuantity = llResultPaymentQuantity;
    this.llResultPunterCouponUsed = llResultPunterCouponUsed;
    this.llResultPunterShares = llResultPunterShares;
    this.llResultPunterTotal = llResultPunterTotal;
    this.llResultUsedCoupon = llResultUsedCoupon;
    this.tvResultBuyTime = tvResultBuyTime;
    this.tvResultDueDate = tvResultDueDate;
    this.tvResultFailedDone = tvResultFailedDone;
    this.tvResultFailedNotice = tvResultFailedNotice;
    this.tvResultForecastAbove = tvResultForecastAbove;
    this.tvResultForecastAboveKey = tvResultForecastAboveKey;
    this.tvResultForecastBelow = tvResultForecastBelow;
    this.tvResultForecastBelowKey = tvResultForecastBelowKey;
    this.tvResultLinkedPrice = tvResultLinkedPrice;
    this.tvResultName = tvResultName;
    this.tvResultPartialDeductionDesc = tvResultPartialDeductionDesc;
    this.tvResultPartialPurchaseDesc = tvResultPartialPurchaseDesc;
    this.tvResultPaymentQuantity = tvResultPaymentQuantity;
    this.tvResultPunterCouponUsed = tvResultPunterCouponUsed;
    this.tvResultPunterShares = tvResultPunterShares;
    this.tvResultPunterTotal = tvResultPunterTotal;
    this.tvResultQuantity = tvResultQuantity;
    this.tvResultQuantityKey = tvResultQuantityKey;
    this.tvResultSuccessDone = tvResultSuccessDone;
    this.tvResultUsedCoupon = tvResultUsedCoupon;
    this.tvResultYield = tvResultYield;
    this.tvResultYieldChanged = tvResultYieldChanged;
    this.tvResultYieldKey = tvResultYieldKey;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout and returns the same instance on every
   * call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, which bind expects; a
    // given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_finance_result, parent, false);
    // A true flag with a null parent throws NullPointerException at addView after the tree has
    // been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceResultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // id is overwritten before every lookup, so after a break it names the one view that failed;
    // views found earlier are dropped and nothing is constructed.
    missingId: {
      // findViewById searches rootView and its descendants on each call, so all 33 lookups walk
      // the tree; binding once and keeping the fields avoids repeating that.
      id = R.id.ivBottomBanner;
      ImageView ivBottomBanner = rootView.findViewById(id);
      if (ivBottomBanner == null) {
        break missingId;
      }

      id = R.id.ll_result_failed_info;
      LinearLayout llResultFailedInfo = rootView.findViewById(id);
      if (llResultFailedInfo == null) {
        break missingId;
      }

      id = R.id.ll_result_forecast;
      LinearLayout llResultForecast = rootView.findViewById(id);
      if (llResultForecast == null) {
        break missingId;
      }

      id = R.id.ll_result_info;
      LinearLayout llResultInfo = rootView.findViewById(id);
      if (llResultInfo == null) {
        break missingId;
      }

      id = R.id.ll_result_partial_deal;
      LinearLayout llResultPartialDeal = rootView.findViewById(id);
      if (llResultPartialDeal == null) {
        break missingId;
      }

      id = R.id.ll_result_payment_quantity;
      LinearLayout llResultPaymentQuantity = rootView.findViewById(id);
      if (llResultPaymentQuantity == null) {
        break missingId;
      }

      id = R.id.ll_result_punter_coupon_used;
      LinearLayout llResultPunterCouponUsed = rootView.findViewById(id);
      if (llResultPunterCouponUsed == null) {
        break missingId;
      }

      id = R.id.ll_result_punter_shares;
      LinearLayout llResultPunterShares = rootView.findViewById(id);
      if (llResultPunterShares == null) {
        break missingId;
      }

      id = R.id.ll_result_punter_total;
      LinearLayout llResultPunterTotal = rootView.findViewById(id);
      if (llResultPunterTotal == null) {
        break missingId;
      }

      id = R.id.ll_result_used_coupon;
      LinearLayout llResultUsedCoupon = rootView.findViewById(id);
      if (llResultUsedCoupon == null) {
        break missingId;
      }

      // The text-view lookups start here and run to tv_result_yield_key. They are reached only if
      // all ten image and container lookups above succeeded.
      id = R.id.tv_result_buy_time;
      MediumTextView tvResultBuyTime = rootView.findViewById(id);
      if (tvResultBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_result_due_date;
      MediumTextView tvResultDueDate = rootView.findViewById(id);
      if (tvResultDueDate == null) {
        break missingId;
      }

      // If the view under this ID is not a BoldTextView, the assignment throws ClassCastException
      // instead of taking the missing-ID path.
      id = R.id.tv_result_failed_done;
      BoldTextView tvResultFailedDone = rootView.findViewById(id);
      if (tvResultFailedDone == null) {
        break missingId;
      }

      id = R.id.tv_result_failed_notice;
      RegularTextView tvResultFailedNotice = rootView.findViewById(id);
      if (tvResultFailedNotice == null) {
        break missingId;
      }

      id = R.id.tv_result_forecast_above;
      MediumTextView tvResultForecastAbove = rootView.findViewById(id);
      if (tvResultForecastAbove == null) {
        break missingId;
      }

      id = R.id.tv_result_forecast_above_key;
      RegularTextView tvResultForecastAboveKey = rootView.findViewById(id);
      if (tvResultForecastAboveKey == null) {
        break missingId;
      }

      id = R.id.tv_result_forecast_below;
      MediumTextView tvResultForecastBelow = rootView.findViewById(id);
      if (tvResultForecastBelow == null) {
        break missingId;
      }

      id = R.id.tv_result_forecast_below_key;
      RegularTextView tvResultForecastBelowKey = rootView.findViewById(id);
      if (tvResultForecastBelowKey == null) {
        break missingId;
      }

      id = R.id.tv_result_linked_price;
      MediumTextView tvResultLinkedPrice = rootView.findViewById(id);
      if (tvResultLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_result_name;
      MediumTextView tvResultName = rootView.findViewById(id);
      if (tvResultName == null) {
        break missingId;
      }

      id = R.id.tv_result_partial_deduction_desc;
      RegularTextView tvResultPartialDeductionDesc = rootView.findViewById(id);
      if (tvResultPartialDeductionDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_partial_purchase_desc;
      RegularTextView tvResultPartialPurchaseDesc = rootView.findViewById(id);
      if (tvResultPartialPurchaseDesc == null) {
        break missingId;
      }

      id = R.id.tv_result_payment_quantity;
      MediumTextView tvResultPaymentQuantity = rootView.findViewById(id);
      if (tvResultPaymentQuantity == null) {
        break missingId;
      }

      id = R.id.tv_result_punter_coupon_used;
      MediumTextView tvResultPunterCouponUsed = rootView.findViewById(id);
      if (tvResultPunterCouponUsed == null) {
        break missingId;
      }

      id = R.id.tv_result_punter_shares;
      MediumTextView tvResultPunterShares = rootView.findViewById(id);
      if (tvResultPunterShares == null) {
        break missingId;
      }

      id = R.id.tv_result_punter_total;
      MediumTextView tvResultPunterTotal = rootView.findViewById(id);
      if (tvResultPunterTotal == null) {
        break missingId;
      }

      id = R.id.tv_result_quantity;
      MediumTextView tvResultQuantity = rootView.findViewById(id);
      if (tvResultQuantity == null) {
        break missingId;
      }

      id = R.id.tv_result_quantity_key;
      RegularTextView tvResultQuantityKey = rootView.findViewById(id);
      if (tvResultQuantityKey == null) {
        break missingId;
      }

      // Example of the reporting order: if tv_result_failed_notice and tv_result_success_done were
      // both absent, only tv_result_failed_notice would be named, because it is checked first and
      // bind stops there.
      id = R.id.tv_result_success_done;
      BoldTextView tvResultSuccessDone = rootView.findViewById(id);
      if (tvResultSuccessDone == null) {
        break missingId;
      }

      id = R.id.tv_result_used_coupon;
      MediumTextView tvResultUsedCoupon = rootView.findViewById(id);
      if (tvResultUsedCoupon == null) {
        break missingId;
      }

      id = R.id.tv_result_yield;
      MediumTextView tvResultYield = rootView.findViewById(id);
      if (tvResultYield == null) {
        break missingId;
      }

      id = R.id.tv_result_yield_changed;
      MediumTextView tvResultYieldChanged = rootView.findViewById(id);
      if (tvResultYieldChanged == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all 33 views exist with their declared classes.
      id = R.id.tv_result_yield_key;
      RegularTextView tvResultYieldKey = rootView.findViewById(id);
      if (tvResultYieldKey == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout, although no ID is looked up
      // for it.
      return new ActivityFinanceResultBinding((LinearLayout) rootView, ivBottomBanner,
          llResultFailedInfo, llResultForecast, llResultInfo, llResultPartialDeal,
          llResultPaymentQuantity, llResultPunterCouponUsed, llResultPunterShares,
          llResultPunterTotal, llResultUsedCoupon, tvResultBuyTime, tvResultDueDate,
          tvResultFailedDone, tvResultFailedNotice, tvResultForecastAbove,
          tvResultForecastAboveKey, tvResultForecastBelow, tvResultForecastBelowKey,
          tvResultLinkedPrice, tvResultName, tvResultPartialDeductionDesc,
          tvResultPartialPurchaseDesc, tvResultPaymentQuantity, tvResultPunterCouponUsed,
          tvResultPunterShares, tvResultPunterTotal, tvResultQuantity, tvResultQuantityKey,
          tvResultSuccessDone, tvResultUsedCoupon, tvResultYield, tvResultYieldChanged,
          tvResultYieldKey);
    }
    // getResourceName returns package:type/entry form, so a missing tv_result_yield produces a
    // message ending in id/tv_result_yield.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
