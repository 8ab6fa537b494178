/*
 * Wraps the layout_purchase_td_header layout as a ViewBinding, holding eight required child views
 * plus the LinearLayout root in final fields. Every instance comes from bind, reached directly or
 * through either inflate overload, so all eight references are non-null once a binding exists.
 * Lookups run in a fixed order. The first absent ID aborts construction with a
 * NullPointerException carrying that ID's resource name. The binding has no mutable state and does
 * nothing beyond lookup; reading and updating the views is left to callers.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances exist only through bind, because the constructor is private.
 */
public final class LayoutPurchaseTdHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTdPurchaseCurrency;

  @NonNull
  public final LinearLayout llTdPurchaseAmount;

  @NonNull
  public final LinearLayout llTdPurchaseBalance;

  @NonNull
  public final MarkEditText metTdPurchaseAmount;

  @NonNull
  public final RegularTextView tvTdPurchaseAmountError;

  @NonNull
  public final RegularTextView tvTdPurchaseBalance;

  @NonNull
  public final MediumTextView tvTdPurchaseCurrency;

  @NonNull
  public final MediumTextView tvTdPurchaseDeposit;

  private LayoutPurchaseTdHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTdPurchaseCurrency, @NonNull LinearLayout llTdPurchaseAmount,
      @NonNull LinearLayout llTdPurchaseBalance, @NonNull MarkEditText metTdPurchaseAmount,
      @NonNull RegularTextView tvTdPurchaseAmountError,
      @NonNull RegularTextView tvTdPurchaseBalance, @NonNull MediumTextView tvTdPurchaseCurrency,
      @NonNull MediumTextView tvTdPurchaseDeposit) {
    this.rootView = rootView;
    this.ivTdPurchaseCurrency = ivTdPurchaseCurrency;
    this.llTdPurchaseAmount = llTdPurchaseAmount;
    this.llTdPurchaseBalance = llTdPurchaseBalance;
    this.metTdPurchaseAmount = metTdPurchaseAmount;
    this.tvTdPurchaseAmountError = tvTdPurchaseAmountError;
    this.tvTdPurchaseBalance = tvTdPurchaseBalance;
    this.tvTdPurchaseCurrency = tvTdPurchaseCurrency;
    this.tvTdPurchaseDeposit = tvTdPurchaseDeposit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, leaving the root detached. The caller attaches getRoot() later,
   * and root-level layout attributes that need a parent's LayoutParams are not applied.
   */
  @NonNull
  public static LayoutPurchaseTdHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseTdHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the result is the layout root that bind expects. If the inflater
    // attached the root itself, it would return parent instead.
    View root = inflater.inflate(R.layout.layout_purchase_td_header, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseTdHeaderBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that, after a break, the throw can name exactly which
    // view was missing.
    int id;
    missingId: {
      // Each lookup below follows the same pattern: assign id, search rootView and its
      // descendants, and break out of the labeled block on null. For example, if only
      // tv_td_purchase_balance is absent, the first five lookups succeed and the sixth breaks with
      // id equal to R.id.tv_td_purchase_balance.
      id = R.id.iv_td_purchase_currency;
      ImageView ivTdPurchaseCurrency = rootView.findViewById(id);
      if (ivTdPurchaseCurrency == null) {
        break missingId;
      }

      id = R.id.ll_td_purchase_amount;
      LinearLayout llTdPurchaseAmount = rootView.findViewById(id);
      if (llTdPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.ll_td_purchase_balance;
      LinearLayout llTdPurchaseBalance = rootView.findViewById(id);
      if (llTdPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.met_td_purchase_amount;
      MarkEditText metTdPurchaseAmount = rootView.findViewById(id);
      if (metTdPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_amount_error;
      RegularTextView tvTdPurchaseAmountError = rootView.findViewById(id);
      if (tvTdPurchaseAmountError == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_balance;
      RegularTextView tvTdPurchaseBalance = rootView.findViewById(id);
      if (tvTdPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_currency;
      MediumTextView tvTdPurchaseCurrency = rootView.findViewById(id);
      if (tvTdPurchaseCurrency == null) {
        break missingId;
      }

      id = R.id.tv_td_purchase_deposit;
      MediumTextView tvTdPurchaseDeposit = rootView.findViewById(id);
      if (tvTdPurchaseDeposit == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException after all
      // eight lookups have succeeded.
      return new LayoutPurchaseTdHeaderBinding((LinearLayout) rootView, ivTdPurchaseCurrency,
          llTdPurchaseAmount, llTdPurchaseBalance, metTdPurchaseAmount, tvTdPurchaseAmountError,
          tvTdPurchaseBalance, tvTdPurchaseCurrency, tvTdPurchaseDeposit);
    }
    // Turns the numeric ID into its package:id/name form, so the exception shows the XML ID rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
