/*
 * Inflates or wraps one layout resource and exposes its LinearLayout root and eleven child views
 * as typed final fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which does every lookup and then either builds the object through the private
 * constructor or throws. An instance holds only references into the hierarchy it was bound to and
 * keeps no other state.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityCalbeTiaResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTdResultInfo;

  @NonNull
  public final LinearLayout llTdResultRedemptionYield;

  @NonNull
  public final MediumTextView tvTdResultAnnualizedYield;

  @NonNull
  public final MediumTextView tvTdResultName;

  @NonNull
  public final RegularTextView tvTdResultNotSuccessDesc;

  @NonNull
  public final MediumTextView tvTdResultPurchaseAmount;

  @NonNull
  public final MediumTextView tvTdResultPurchaseTime;

  @NonNull
  public final MediumTextView tvTdResultRedemptionYield;

  @NonNull
  public final BoldTextView tvTdResultSuccessDone;

  @NonNull
  public final MediumTextView tvTdResultTenor;

  @NonNull
  public final MediumTextView tvTdResultTenorUnit;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private ActivityCalbeTiaResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTdResultInfo, @NonNull LinearLayout llTdResultRedemptionYield,
      @NonNull MediumTextView tvTdResultAnnualizedYield, @NonNull MediumTextView tvTdResultName,
      @NonNull RegularTextView tvTdResultNotSuccessDesc,
      @NonNull MediumTextView tvTdResultPurchaseAmount,
      @NonNull MediumTextView tvTdResultPurchaseTime,
      @NonNull MediumTextView tvTdResultRedemptionYield, @NonNull BoldTextView tvTdResultSuccessDone,
      @NonNull MediumTextView tvTdResultTenor, @NonNull MediumTextView tvTdResultTenorUnit) {
    this.rootView = rootView;
    this.llTdResultInfo = llTdResultInfo;
    this.llTdResultRedemptionYield = llTdResultRedemptionYield;
    this.tvTdResultAnnualizedYield = tvTdResultAnnualizedYield;
    this.tvTdResultName = tvTdResultName;
    this.tvTdResultNotSuccessDesc = tvTdResultNotSuccessDesc;
    this.tvTdResultPurchaseAmount = tvTdResultPurchaseAmount;
    this.tvTdResultPurchaseTime = tvTdResultPurchaseTime;
    this.tvTdResultRedemptionYield = tvTdResultRedemptionYield;
    this.tvTdResultSuccessDone = tvTdResultSuccessDone;
    this.tvTdResultTenor = tvTdResultTenor;
    this.tvTdResultTenorUnit = tvTdResultTenorUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalbeTiaResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that creates the view detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalbeTiaResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent; bind needs that root, and the attach is done by
    // hand below. When attachToParent is true, parent must be non-null because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_time_deposit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalbeTiaResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names exactly the view that was missing. For
    // example, if tv_td_result_name is absent, the first three lookups succeed, id holds
    // R.id.tv_td_result_name, and the message carries that resource's name.
    int id;
    // Labeled block used as a forward jump: a break skips the return and falls through to the
    // error path below.
    missingId: {
      id = R.id.ll_td_result_info;
      LinearLayout llTdResultInfo = rootView.findViewById(id);
      if (llTdResultInfo == null) {
        break missingId;
      }

      id = R.id.ll_td_result_redemption_yield;
      LinearLayout llTdResultRedemptionYield = rootView.findViewById(id);
      if (llTdResultRedemptionYield == null) {
        break missingId;
      }

      id = R.id.tv_td_result_annualized_yield;
      MediumTextView tvTdResultAnnualizedYield = rootView.findViewById(id);
      if (tvTdResultAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tv_td_result_name;
      MediumTextView tvTdResultName = rootView.findViewById(id);
      if (tvTdResultName == null) {
        break missingId;
      }

      id = R.id.tv_td_result_not_success_desc;
      RegularTextView tvTdResultNotSuccessDesc = rootView.findViewById(id);
      if (tvTdResultNotSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_td_result_purchase_amount;
      MediumTextView tvTdResultPurchaseAmount = rootView.findViewById(id);
      if (tvTdResultPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_td_result_purchase_time;
      MediumTextView tvTdResultPurchaseTime = rootView.findViewById(id);
      if (tvTdResultPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_td_result_redemption_yield;
      MediumTextView tvTdResultRedemptionYield = rootView.findViewById(id);
      if (tvTdResultRedemptionYield == null) {
        break missingId;
      }

      id = R.id.tv_td_result_success_done;
      BoldTextView tvTdResultSuccessDone = rootView.findViewById(id);
      if (tvTdResultSuccessDone == null) {
        break missingId;
      }

      id = R.id.tv_td_result_tenor;
      MediumTextView tvTdResultTenor = rootView.findViewById(id);
      if (tvTdResultTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_result_tenor_unit;
      MediumTextView tvTdResultTenorUnit = rootView.findViewById(id);
      if (tvTdResultTenorUnit == null) {
        break missingId;
      }

      return new ActivityCalbeTiaResultBinding((LinearLayout) rootView, llTdResultInfo,
          llTdResultRedemptionYield, tvTdResultAnnualizedYield, tvTdResultName,
          tvTdResultNotSuccessDesc, tvTdResultPurchaseAmount, tvTdResultPurchaseTime,
          tvTdResultRedemptionYield, tvTdResultSuccessDone, tvTdResultTenor, tvTdResultTenorUnit);
    }
    // Reached only after a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind's @NonNull result always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
