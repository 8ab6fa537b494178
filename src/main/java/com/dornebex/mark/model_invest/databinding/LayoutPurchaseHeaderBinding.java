/*
 * Wraps the layout_purchase_header layout as a ViewBinding. It inflates the layout, looks up eight
 * child views by ID once, and keeps them in final fields so callers don't repeat findViewById.
 * Both inflate overloads lead into bind, which is the only caller of the private constructor, so
 * every instance has all eight views resolved. A missing view stops construction with a
 * NullPointerException that names the resource. The root must be a LinearLayout or the cast in
 * bind fails. The binding holds no other state, and its fields never change after construction.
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

import com.dornebex.mark.common_base.widget.BalanceView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutPurchaseHeaderBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot. Callers attach it
   * to a parent themselves unless inflate was asked to attach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPurchaseCurrency;

  @NonNull
  public final LinearLayout llPurchaseAmount;

  @NonNull
  public final LinearLayout llPurchaseBalance;

  @NonNull
  public final MarkEditText metPurchaseAmount;

  @NonNull
  public final RegularTextView tvPurchaseAmountError;

  @NonNull
  public final MediumTextView tvPurchaseCurrency;

  @NonNull
  public final MediumTextView tvPurchaseDeposit;

  @NonNull
  public final BalanceView viewBalance;

  private LayoutPurchaseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPurchaseCurrency, @NonNull LinearLayout llPurchaseAmount,
      @NonNull LinearLayout llPurchaseBalance, @NonNull MarkEditText metPurchaseAmount,
      @NonNull RegularTextView tvPurchaseAmountError, @NonNull MediumTextView tvPurchaseCurrency,
      @NonNull MediumTextView tvPurchaseDeposit, @NonNull BalanceView viewBalance) {
    this.rootView = rootView;
    this.ivPurchaseCurrency = ivPurchaseCurrency;
    this.llPurchaseAmount = llPurchaseAmount;
    this.llPurchaseBalance = llPurchaseBalance;
    this.metPurchaseAmount = metPurchaseAmount;
    this.tvPurchaseAmountError = tvPurchaseAmountError;
    this.tvPurchaseCurrency = tvPurchaseCurrency;
    this.tvPurchaseDeposit = tvPurchaseDeposit;
    this.viewBalance = viewBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root-level layout attributes that need a container's LayoutParams are not
   * applied, and the returned root is left unattached.
   */
  @NonNull
  public static LayoutPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching, so the inflater returns the
    // layout's own root rather than parent. Passing parent still lets it build LayoutParams that
    // fit that container. If the inflater attached the root itself, it would return parent, and
    // bind would then search and cast the container instead of the layout.
    View root = inflater.inflate(R.layout.layout_purchase_header, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with null, this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order. On the first null it breaks out of the labeled
   * block with id still holding the failed ID, which skips the return and reaches the throw below.
   * findViewById searches rootView and its descendants, so rootView may also be a view that was
   * inflated elsewhere.
   */
  @NonNull
  public static LayoutPurchaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_purchase_currency;
      ImageView ivPurchaseCurrency = rootView.findViewById(id);
      if (ivPurchaseCurrency == null) {
        break missingId;
      }

      id = R.id.ll_purchase_amount;
      LinearLayout llPurchaseAmount = rootView.findViewById(id);
      if (llPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.ll_purchase_balance;
      LinearLayout llPurchaseBalance = rootView.findViewById(id);
      if (llPurchaseBalance == null) {
        break missingId;
      }

      id = R.id.met_purchase_amount;
      MarkEditText metPurchaseAmount = rootView.findViewById(id);
      if (metPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_amount_error;
      RegularTextView tvPurchaseAmountError = rootView.findViewById(id);
      if (tvPurchaseAmountError == null) {
        break missingId;
      }

      id = R.id.tv_purchase_currency;
      MediumTextView tvPurchaseCurrency = rootView.findViewById(id);
      if (tvPurchaseCurrency == null) {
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

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutPurchaseHeaderBinding((LinearLayout) rootView, ivPurchaseCurrency,
          llPurchaseAmount, llPurchaseBalance, metPurchaseAmount, tvPurchaseAmountError,
          tvPurchaseCurrency, tvPurchaseDeposit, viewBalance);
    }
    // getResourceName gives the package:type/entry form. For example, if met_purchase_amount is
    // missing after the first three lookups succeed, the message ends in id/met_purchase_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
