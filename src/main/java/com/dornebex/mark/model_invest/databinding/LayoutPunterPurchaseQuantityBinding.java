/*
 * Holds typed references to ten child views of the layout_punter_purchase_quantity layout, whose
 * root must be a LinearLayout. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks each child up by id in a fixed order and creates the binding only when all ten
 * are found; otherwise it throws with the name of the first id that is absent. Callers keep the
 * returned object and reach the views through its public final fields and getRoot.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_invest.widget.StepAmountView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from bind through the private constructor, so every field points at a
 * non-null view under the same root, and none is reassigned.
 */
public final class LayoutPunterPurchaseQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPurchaseBalance;

  @NonNull
  public final StepAmountView savPunterPurchaseShares;

  @NonNull
  public final MediumTextView tvPunterPurchaseFeesToPayKey;

  @NonNull
  public final MediumTextView tvPunterPurchasePayAmount;

  @NonNull
  public final BoldTextView tvPunterPurchaseSharesToBuy;

  @NonNull
  public final RegularTextView tvPurchaseAmountError;

  @NonNull
  public final MediumTextView tvPurchaseBalance;

  @NonNull
  public final MediumTextView tvPurchaseBalanceUnit;

  @NonNull
  public final MediumTextView tvPurchaseDeposit;

  @NonNull
  public final BalanceView viewBalance;

  /**
   * Private so the all-present check in bind cannot be skipped; arguments follow the field order
   * one to one.
   */
  private LayoutPunterPurchaseQuantityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseBalance, @NonNull StepAmountView savPunterPurchaseShares,
      @NonNull MediumTextView tvPunterPurchaseFeesToPayKey,
      @NonNull MediumTextView tvPunterPurchasePayAmount,
      @NonNull BoldTextView tvPunterPurchaseSharesToBuy,
      @NonNull RegularTextView tvPurchaseAmountError, @NonNull MediumTextView tvPurchaseBalance,
      @NonNull MediumTextView tvPurchaseBalanceUnit, @NonNull MediumTextView tvPurchaseDeposit,
      @NonNull BalanceView viewBalance) {
    this.rootView = rootView;
    this.llPurchaseBalance = llPurchaseBalance;
    this.savPunterPurchaseShares = savPunterPurchaseShares;
    this.tvPunterPurchaseFeesToPayKey = tvPunterPurchaseFeesToPayKey;
    this.tvPunterPurchasePayAmount = tvPunterPurchasePayAmount;
    this.tvPunterPurchaseSharesToBuy = tvPunterPurchaseSharesToBuy;
    this.tvPurchaseAmountError = tvPurchaseAmountError;
    this.tvPurchaseBalance = tvPurchaseBalance;
    this.tvPurchaseBalanceUnit = tvPurchaseBalanceUnit;
    this.tvPurchaseDeposit = tvPurchaseDeposit;
    this.viewBalance = viewBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPunterPurchaseQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPunterPurchaseQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive layout params from the parent's type
    // without attaching. Attaching is done separately because inflate with true would return the
    // parent, not the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_punter_purchase_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPunterPurchaseQuantityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Only a break leaves this block without returning, so the lines after it run only when a
    // lookup has come back null.
    missingId: {
      id = R.id.ll_purchase_balance;
      LinearLayout llPurchaseBalance = rootView.findViewById(id);
      if (llPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.sav_punter_purchase_shares;
      StepAmountView savPunterPurchaseShares = rootView.findViewById(id);
      if (savPunterPurchaseShares == null) {
        break missingId;
      }

      id = R.id.tv_punter_purchase_fees_to_pay_key;
      MediumTextView tvPunterPurchaseFeesToPayKey = rootView.findViewById(id);
      if (tvPunterPurchaseFeesToPayKey == null) {
        break missingId;
      }

      id = R.id.tv_punter_purchase_pay_amount;
      MediumTextView tvPunterPurchasePayAmount = rootView.findViewById(id);
      if (tvPunterPurchasePayAmount == null) {
        break missingId;
      }

      id = R.id.tv_punter_purchase_shares_to_buy;
      BoldTextView tvPunterPurchaseSharesToBuy = rootView.findViewById(id);
      if (tvPunterPurchaseSharesToBuy == null) {
        break missingId;
      }

      id = R.id.tv_purchase_amount_error;
      RegularTextView tvPurchaseAmountError = rootView.findViewById(id);
      if (tvPurchaseAmountError == null) {
        break missingId;
      }

      id = R.id.tv_purchase_balance;
      MediumTextView tvPurchaseBalance = rootView.findViewById(id);
      if (tvPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.tv_purchase_balance_unit;
      MediumTextView tvPurchaseBalanceUnit = rootView.findViewById(id);
      if (tvPurchaseBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_purchase_deposit;
      MediumTextView tvPurchaseDeposit = rootView.findViewById(id);
      if (tvPurchaseDeposit == null) {
        break missingId;
      }

      id = R.id.viewBalance;
      BalanceView viewBalance = rootView.findViewById(id);
      if (viewBalance == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups; a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view exception.
      return new LayoutPunterPurchaseQuantityBinding((LinearLayout) rootView, llPurchaseBalance,
          savPunterPurchaseShares, tvPunterPurchaseFeesToPayKey, tvPunterPurchasePayAmount,
          tvPunterPurchaseSharesToBuy, tvPurchaseAmountError, tvPurchaseBalance,
          tvPurchaseBalanceUnit, tvPurchaseDeposit, viewBalance);
    }
    // Converts the numeric id into its full resource name, for example one ending in
    // id/tv_purchase_deposit when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this, so it reaches callers of bind and of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
