/*
 * Gives typed, final references to the views of the layout activity_fixed_purchase_result, whose
 * root is a LinearLayout. Both inflate overloads create the view tree and pass its root to bind.
 * bind looks up 19 child views by id and passes them to the private constructor. The first lookup
 * that returns null ends binding with a NullPointerException naming that id. This class shares no
 * state with ActivityFixedPurchaseBinding, and a field name may carry a different type in each:
 * tenorUnit is a MediumTextView here.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every field is final and assigned once in the constructor, so an instance always refers to one
 * inflated tree.
 */
public final class ActivityFixedPurchaseResultBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout. It is reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView annualizedYield;

  @NonNull
  public final RegularTextView annualizedYieldKey;

  @NonNull
  public final ImageView ivPendingHour;

  @NonNull
  public final ImageView ivPendingMin;

  @NonNull
  public final ImageView ivResultStatus;

  @NonNull
  public final ConstraintLayout layoutResultInfo;

  @NonNull
  public final ConstraintLayout layoutResultPending;

  @NonNull
  public final RegularTextView principalKey;

  @NonNull
  public final MediumTextView principalTv;

  @NonNull
  public final MediumTextView productName;

  @NonNull
  public final RegularTextView productNameKey;

  @NonNull
  public final MediumTextView purchaseTime;

  @NonNull
  public final RegularTextView purchaseTimeKey;

  @NonNull
  public final RegularTextView resultNotSuccessDesc;

  @NonNull
  public final MediumTextView resultStatus;

  @NonNull
  public final BoldTextView resultSuccessDone;

  @NonNull
  public final RegularTextView tenorKey;

  @NonNull
  public final MediumTextView tenorTv;

  /**
   * The type must match the layout at R.id.tenor_unit. If the layout places a BoldTextView there,
   * as the purchase layout's binding expects, bind fails with a ClassCastException.
   */
  @NonNull
  public final MediumTextView tenorUnit;

  /**
   * Only bind calls this, after checking each argument for null, so the fields can be stored
   * without further checks.
   */
  private ActivityFixedPurchaseResultBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView annualizedYield, @NonNull RegularTextView annualizedYieldKey,
      @NonNull ImageView ivPendingHour, @NonNull ImageView ivPendingMin,
      @NonNull ImageView ivResultStatus, @NonNull ConstraintLayout layoutResultInfo,
      @NonNull ConstraintLayout layoutResultPending, @NonNull RegularTextView principalKey,
      @NonNull MediumTextView principalTv, @NonNull MediumTextView productName,
      @NonNull RegularTextView productNameKey, @NonNull MediumTextView purchaseTime,
      @NonNull RegularTextView purchaseTimeKey, @NonNull RegularTextView resultNotSuccessDesc,
      @NonNull MediumTextView resultStatus, @NonNull BoldTextView resultSuccessDone,
      @NonNull RegularTextView tenorKey, @NonNull MediumTextView tenorTv,
      @NonNull MediumTextView tenorUnit) {
    this.rootView = rootView;
    this.annualizedYield = annualizedYield;
    this.annualizedYieldKey = annualizedYieldKey;
    this.ivPendingHour = ivPendingHour;
    this.ivPendingMin = ivPendingMin;
    this.ivResultStatus = ivResultStatus;
    this.layoutResultInfo = layoutResultInfo;
    this.layoutResultPending = layoutResultPending;
    this.principalKey = principalKey;
    this.principalTv = principalTv;
    this.productName = productName;
    this.productNameKey = productNameKey;
    this.purchaseTime = purchaseTime;
    this.purchaseTimeKey = purchaseTimeKey;
    this.resultNotSuccessDesc = resultNotSuccessDesc;
    this.resultStatus = resultStatus;
    this.resultSuccessDone = resultSuccessDone;
    this.tenorKey = tenorKey;
    this.tenorTv = tenorTv;
    this.tenorUnit = tenorUnit;
  }

  /**
   * Returns the same LinearLayout instance on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout attributes have no parent to build layout params
   * against.
   */
  @NonNull
  public static ActivityFixedPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws at addView.
   */
  @NonNull
  public static ActivityFixedPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind needs for its cast.
    // With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_fixed_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and every descendant. Views nested inside layoutResultInfo or
   * layoutResultPending are found the same way as direct children.
   */
  @NonNull
  public static ActivityFixedPurchaseResultBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed. The only other exit is the return that
    // builds the binding.
    missingId: {
      // Lookup order sets which id is named when several are missing. With annualized_yield and
      // tenor_tv both absent, only annualized_yield is reported.
      id = R.id.annualized_yield;
      MediumTextView annualizedYield = rootView.findViewById(id);
      if (annualizedYield == null) {
        break missingId;
      }

      id = R.id.annualized_yield_key;
      RegularTextView annualizedYieldKey = rootView.findViewById(id);
      if (annualizedYieldKey == null) {
        break missingId;
      }

      id = R.id.iv_pending_hour;
      ImageView ivPendingHour = rootView.findViewById(id);
      if (ivPendingHour == null) {
        break missingId;
      }

      id = R.id.iv_pending_min;
      ImageView ivPendingMin = rootView.findViewById(id);
      if (ivPendingMin == null) {
        break missingId;
      }

      id = R.id.iv_result_status;
      ImageView ivResultStatus = rootView.findViewById(id);
      if (ivResultStatus == null) {
        break missingId;
      }

      id = R.id.layout_result_info;
      ConstraintLayout layoutResultInfo = rootView.findViewById(id);
      if (layoutResultInfo == null) {
        break missingId;
      }

      id = R.id.layout_result_pending;
      ConstraintLayout layoutResultPending = rootView.findViewById(id);
      if (layoutResultPending == null) {
        break missingId;
      }

      id = R.id.principal_key;
      RegularTextView principalKey = rootView.findViewById(id);
      if (principalKey == null) {
        break missingId;
      }

      id = R.id.principal_tv;
      MediumTextView principalTv = rootView.findViewById(id);
      if (principalTv == null) {
        break missingId;
      }

      id = R.id.product_name;
      MediumTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_key;
      RegularTextView productNameKey = rootView.findViewById(id);
      if (productNameKey == null) {
        break missingId;
      }

      id = R.id.purchase_time;
      MediumTextView purchaseTime = rootView.findViewById(id);
      if (purchaseTime == null) {
        break missingId;
      }

      id = R.id.purchase_time_key;
      RegularTextView purchaseTimeKey = rootView.findViewById(id);
      if (purchaseTimeKey == null) {
        break missingId;
      }

      id = R.id.result_not_success_desc;
      RegularTextView resultNotSuccessDesc = rootView.findViewById(id);
      if (resultNotSuccessDesc == null) {
        break missingId;
      }

      id = R.id.result_status;
      MediumTextView resultStatus = rootView.findViewById(id);
      if (resultStatus == null) {
        break missingId;
      }

      id = R.id.result_success_done;
      BoldTextView resultSuccessDone = rootView.findViewById(id);
      if (resultSuccessDone == null) {
        break missingId;
      }

      id = R.id.tenor_key;
      RegularTextView tenorKey = rootView.findViewById(id);
      if (tenorKey == null) {
        break missingId;
      }

      id = R.id.tenor_tv;
      MediumTextView tenorTv = rootView.findViewById(id);
      if (tenorTv == null) {
        break missingId;
      }

      id = R.id.tenor_unit;
      MediumTextView tenorUnit = rootView.findViewById(id);
      if (tenorUnit == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all 19 lookups succeed. A root of another type
      // therefore fails with a ClassCastException instead of the missing-view exception.
      return new ActivityFixedPurchaseResultBinding((LinearLayout) rootView, annualizedYield,
          annualizedYieldKey, ivPendingHour, ivPendingMin, ivResultStatus, layoutResultInfo,
          layoutResultPending, principalKey, principalTv, productName, productNameKey, purchaseTime,
          purchaseTimeKey, resultNotSuccessDesc, resultStatus, resultSuccessDone, tenorKey, tenorTv,
          tenorUnit);
    }
    // id still holds the last id tried, which is the one that failed. For a missing result_status,
    // the message ends with ":id/result_status", preceded by the package.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind declare nothing. A mismatch between this class
    // and the layout shows up the first time the screen is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
