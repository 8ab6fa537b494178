/*
 * Gives typed access to the activity_dca_plan_stop_detail layout: its root RelativeLayout plus
 * each child view it must hold. Either inflate overload creates the view tree and hands it to
 * bind. bind looks up every child id in declaration order and only then builds the binding through
 * the private constructor. Because construction comes after the last lookup, a binding exists only
 * when every field can be filled. A missing id ends in a NullPointerException that names that id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implementing ViewBinding lets generic code take any binding and reach its view through getRoot.
 */
public final class ActivityDcaPlanStopDetailBinding implements ViewBinding {
  /**
   * The same view object bind received, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemAvaCost;

  @NonNull
  public final ItemDesLayout itemCreateTime;

  @NonNull
  public final ItemDesLayout itemEndTime;

  @NonNull
  public final ItemDesLayout itemMaxTotal;

  @NonNull
  public final ItemDesLayout itemPay;

  @NonNull
  public final ItemDesLayout itemRequirement;

  @NonNull
  public final ItemDesLayout itemSchedule;

  @NonNull
  public final ItemDesLayout itemTimes;

  @NonNull
  public final ItemDesLayout itemTotalBuy;

  @NonNull
  public final ItemDesLayout itemTotalPay;

  @NonNull
  public final ItemDesLayout itemTotalSecondPay;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final MediumTextView tvBuy;

  @NonNull
  public final MediumTextView tvBuyCurrency;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final BoldTextView tvNewPlan;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final RegularTextView tvStopReason;

  /**
   * Only bind calls this, and only after all lookups succeed, so no argument is null here and each
   * field is assigned exactly once.
   */
  private ActivityDcaPlanStopDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemAvaCost,
      @NonNull ItemDesLayout itemCreateTime, @NonNull ItemDesLayout itemEndTime,
      @NonNull ItemDesLayout itemMaxTotal, @NonNull ItemDesLayout itemPay,
      @NonNull ItemDesLayout itemRequirement, @NonNull ItemDesLayout itemSchedule,
      @NonNull ItemDesLayout itemTimes, @NonNull ItemDesLayout itemTotalBuy,
      @NonNull ItemDesLayout itemTotalPay, @NonNull ItemDesLayout itemTotalSecondPay,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llNotice,
      @NonNull RegularTextView tvAgreement, @NonNull MediumTextView tvBuy,
      @NonNull MediumTextView tvBuyCurrency, @NonNull MediumTextView tvHistory,
      @NonNull BoldTextView tvNewPlan, @NonNull MediumTextView tvStatus,
      @NonNull RegularTextView tvStopReason) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemAvaCost = itemAvaCost;
    this.itemCreateTime = itemCreateTime;
    this.itemEndTime = itemEndTime;
    this.itemMaxTotal = itemMaxTotal;
    this.itemPay = itemPay;
    this.itemRequirement = itemRequirement;
    this.itemSchedule = itemSchedule;
    this.itemTimes = itemTimes;
    this.itemTotalBuy = itemTotalBuy;
    this.itemTotalPay = itemTotalPay;
    this.itemTotalSecondPay = itemTotalSecondPay;
    this.llBuy = llBuy;
    this.llNotice = llNotice;
    this.tvAgreement = tvAgreement;
    this.tvBuy = tvBuy;
    this.tvBuyCurrency = tvBuyCurrency;
    this.tvHistory = tvHistory;
    this.tvNewPlan = tvNewPlan;
    this.tvStatus = tvStatus;
    this.tvStopReason = tvStopReason;
  }

  /**
   * Returns the stored root without touching the view tree, so repeated calls give the same
   * object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the new tree is neither attached nor given layout
   * params derived from a parent.
   */
  @NonNull
  public static ActivityDcaPlanStopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcaPlanStopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent only supplies the root's
    // layout params, and the manual addView below keeps the returned root equal to the layout's
    // own root view rather than the parent.
    View root = inflater.inflate(R.layout.activity_dca_plan_stop_detail, parent, false);
    // With attachToParent true, the root is appended to parent before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from anywhere; each required id only has to exist somewhere in its subtree,
   * at any depth.
   */
  @NonNull
  public static ActivityDcaPlanStopDetailBinding bind(@NonNull View rootView) {
    // On the first view not found, id holds its resource id for the error message.
    int id;
    // Each check below assigns id before the lookup, so at any break id names exactly the view
    // that was missing.
    missingId: {
      id = R.id.itemAmount;
      // The local's type decides the cast of findViewById's generic result, so a view with this id
      // but of another class fails with ClassCastException, not the missing-view error.
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemAvaCost;
      ItemDesLayout itemAvaCost = rootView.findViewById(id);
      if (itemAvaCost == null) {
        break missingId;
      }

      id = R.id.itemCreateTime;
      ItemDesLayout itemCreateTime = rootView.findViewById(id);
      if (itemCreateTime == null) {
        break missingId;
      }

      id = R.id.itemEndTime;
      ItemDesLayout itemEndTime = rootView.findViewById(id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.itemMaxTotal;
      ItemDesLayout itemMaxTotal = rootView.findViewById(id);
      if (itemMaxTotal == null) {
        break missingId;
      }

      id = R.id.itemPay;
      ItemDesLayout itemPay = rootView.findViewById(id);
      if (itemPay == null) {
        break missingId;
      }

      id = R.id.itemRequirement;
      ItemDesLayout itemRequirement = rootView.findViewById(id);
      if (itemRequirement == null) {
        break missingId;
      }

      id = R.id.itemSchedule;
      ItemDesLayout itemSchedule = rootView.findViewById(id);
      if (itemSchedule == null) {
        break missingId;
      }

      id = R.id.itemTimes;
      ItemDesLayout itemTimes = rootView.findViewById(id);
      if (itemTimes == null) {
        break missingId;
      }

      id = R.id.itemTotalBuy;
      ItemDesLayout itemTotalBuy = rootView.findViewById(id);
      if (itemTotalBuy == null) {
        break missingId;
      }

      id = R.id.itemTotalPay;
      ItemDesLayout itemTotalPay = rootView.findViewById(id);
      if (itemTotalPay == null) {
        break missingId;
      }

      id = R.id.itemTotalSecondPay;
      ItemDesLayout itemTotalSecondPay = rootView.findViewById(id);
      if (itemTotalSecondPay == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      MediumTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvBuyCurrency;
      MediumTextView tvBuyCurrency = rootView.findViewById(id);
      if (tvBuyCurrency == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNewPlan;
      BoldTextView tvNewPlan = rootView.findViewById(id);
      if (tvNewPlan == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last lookup; passing it is what makes the return below reachable.
      id = R.id.tvStopReason;
      RegularTextView tvStopReason = rootView.findViewById(id);
      if (tvStopReason == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share the type
      // ItemDesLayout, so swapping two would still compile and bind the wrong views.
      return new ActivityDcaPlanStopDetailBinding((RelativeLayout) rootView, itemAmount, itemAvaCost,
          itemCreateTime, itemEndTime, itemMaxTotal, itemPay, itemRequirement, itemSchedule,
          itemTimes, itemTotalBuy, itemTotalPay, itemTotalSecondPay, llBuy, llNotice, tvAgreement,
          tvBuy, tvBuyCurrency, tvHistory, tvNewPlan, tvStatus, tvStopReason);
    }
    // For example, if itemTimes is absent while every earlier view is found, id holds
    // R.id.itemTimes and the name resolves to its package:id/itemTimes entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first missing view, so a layout lacking several ids reports only the
    // earliest one in this order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
