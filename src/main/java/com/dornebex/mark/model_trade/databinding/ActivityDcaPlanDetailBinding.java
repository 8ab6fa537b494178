/*
 * Binds the activity_dca_plan_detail layout, rooted in a ConstraintLayout, to typed references for
 * twenty-six views: thirteen ItemDesLayout rows, three LinearLayout containers, a SwitchMaterial
 * and nine text views. Either inflate overload inflates the layout and hands its root to bind.
 * bind resolves every id in a fixed order and stops at the first id not found, throwing
 * NullPointerException that names it. Otherwise it passes all references to the private
 * constructor, whose final fields are then set once.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Public fields are final and non-null by construction. They refer to views inside rootView, so
 * changes made through them appear in the displayed layout.
 */
public final class ActivityDcaPlanDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as the ConstraintLayout itself, so callers get the concrete type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The thirteen ItemDesLayout fields are resolved one by one in bind, in the same order they are
   * declared here. Nothing else in this class tells them apart.
   */
  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemAvaCost;

  @NonNull
  public final ItemDesLayout itemBalance1;

  @NonNull
  public final ItemDesLayout itemBalance2;

  @NonNull
  public final ItemDesLayout itemMaxTotal;

  @NonNull
  public final ItemDesLayout itemNextAmount;

  @NonNull
  public final ItemDesLayout itemNextTime;

  @NonNull
  public final ItemDesLayout itemPay;

  @NonNull
  public final ItemDesLayout itemRequirement;

  @NonNull
  public final ItemDesLayout itemSchedule;

  @NonNull
  public final ItemDesLayout itemSettlementPending;

  @NonNull
  public final ItemDesLayout itemTimes;

  @NonNull
  public final ItemDesLayout itemTotalBuy;

  /**
   * The three LinearLayout fields are found by id like the rest; bind does not inspect their
   * children.
   */
  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llUsd;

  /**
   * Found by id only; this class sets no listener or checked state on it.
   */
  @NonNull
  public final SwitchMaterial switchBtn;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final MediumTextView tvBalanceTitle;

  @NonNull
  public final MediumTextView tvBuy;

  @NonNull
  public final MediumTextView tvBuyCurrency;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final BoldTextView tvStop;

  /**
   * Bound from the id uid_tv. The field name differs from the id, so the layout must keep uid_tv
   * for bind to succeed.
   */
  @NonNull
  public final RegularTextView uidTv;

  /**
   * Called only from bind after every lookup succeeded, so no field can be null. The argument
   * order must match what bind passes: many neighbouring parameters share a type, so a swap would
   * still compile and wire the wrong views.
   */
  private ActivityDcaPlanDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDesLayout itemAmount, @NonNull ItemDesLayout itemAvaCost,
      @NonNull ItemDesLayout itemBalance1, @NonNull ItemDesLayout itemBalance2,
      @NonNull ItemDesLayout itemMaxTotal, @NonNull ItemDesLayout itemNextAmount,
      @NonNull ItemDesLayout itemNextTime, @NonNull ItemDesLayout itemPay,
      @NonNull ItemDesLayout itemRequirement, @NonNull ItemDesLayout itemSchedule,
      @NonNull ItemDesLayout itemSettlementPending, @NonNull ItemDesLayout itemTimes,
      @NonNull ItemDesLayout itemTotalBuy, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llUsd, @NonNull SwitchMaterial switchBtn,
      @NonNull RegularTextView tvAgreement, @NonNull MediumTextView tvBalanceTitle,
      @NonNull MediumTextView tvBuy, @NonNull MediumTextView tvBuyCurrency,
      @NonNull MediumTextView tvDeposit, @NonNull MediumTextView tvHistory,
      @NonNull MediumTextView tvStatus, @NonNull BoldTextView tvStop,
      @NonNull RegularTextView uidTv) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemAvaCost = itemAvaCost;
    this.itemBalance1 = itemBalance1;
    this.itemBalance2 = itemBalance2;
    this.itemMaxTotal = itemMaxTotal;
    this.itemNextAmount = itemNextAmount;
    this.itemNextTime = itemNextTime;
    this.itemPay = itemPay;
    this.itemRequirement = itemRequirement;
    this.itemSchedule = itemSchedule;
    this.itemSettlementPending = itemSettlementPending;
    this.itemTimes = itemTimes;
    this.itemTotalBuy = itemTotalBuy;
    this.llBuy = llBuy;
    this.llNext = llNext;
    this.llUsd = llUsd;
    this.switchBtn = switchBtn;
    this.tvAgreement = tvAgreement;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBuy = tvBuy;
    this.tvBuyCurrency = tvBuyCurrency;
    this.tvDeposit = tvDeposit;
    this.tvHistory = tvHistory;
    this.tvStatus = tvStatus;
    this.tvStop = tvStop;
    this.uidTv = uidTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDcaPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDcaPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attachment is done below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dca_plan_detail, parent, false);
    // true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failing lookup throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDcaPlanDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can still read the id being
    // looked up.
    int id;
    // Any break leaves this block early. Code after the block runs only when some lookup returned
    // null.
    missingId: {
      id = R.id.itemAmount;
      // findViewById matches the root itself and searches all descendants. A view with this id but
      // of another type throws ClassCastException here instead of taking the null path.
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemAvaCost;
      ItemDesLayout itemAvaCost = rootView.findViewById(id);
      if (itemAvaCost == null) {
        break missingId;
      }

      id = R.id.itemBalance1;
      ItemDesLayout itemBalance1 = rootView.findViewById(id);
      if (itemBalance1 == null) {
        break missingId;
      }

      id = R.id.itemBalance2;
      ItemDesLayout itemBalance2 = rootView.findViewById(id);
      if (itemBalance2 == null) {
        break missingId;
      }

      id = R.id.itemMaxTotal;
      ItemDesLayout itemMaxTotal = rootView.findViewById(id);
      if (itemMaxTotal == null) {
        break missingId;
      }

      id = R.id.itemNextAmount;
      ItemDesLayout itemNextAmount = rootView.findViewById(id);
      if (itemNextAmount == null) {
        break missingId;
      }

      id = R.id.itemNextTime;
      ItemDesLayout itemNextTime = rootView.findViewById(id);
      if (itemNextTime == null) {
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

      id = R.id.itemSettlementPending;
      ItemDesLayout itemSettlementPending = rootView.findViewById(id);
      if (itemSettlementPending == null) {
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

      // Example: if both llBuy and tvStop are absent, the break at llBuy fires first. The message
      // names llBuy, and tvStop is never searched.
      id = R.id.llBuy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = rootView.findViewById(id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llUsd;
      LinearLayout llUsd = rootView.findViewById(id);
      if (llUsd == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchMaterial switchBtn = rootView.findViewById(id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBalanceTitle;
      MediumTextView tvBalanceTitle = rootView.findViewById(id);
      if (tvBalanceTitle == null) {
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

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStop;
      BoldTextView tvStop = rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      // The only lookup whose id is not spelled like its field: R.id.uid_tv is assigned to uidTv.
      id = R.id.uid_tv;
      RegularTextView uidTv = rootView.findViewById(id);
      if (uidTv == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityDcaPlanDetailBinding((ConstraintLayout) rootView, itemAmount, itemAvaCost,
          itemBalance1, itemBalance2, itemMaxTotal, itemNextAmount, itemNextTime, itemPay,
          itemRequirement, itemSchedule, itemSettlementPending, itemTimes, itemTotalBuy, llBuy,
          llNext, llUsd, switchBtn, tvAgreement, tvBalanceTitle, tvBuy, tvBuyCurrency, tvDeposit,
          tvHistory, tvStatus, tvStop, uidTv);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the id as
    // written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
