/*
 * Binds the layout_dual_ccy_product_calculator layout, a LinearLayout root, to thirteen required
 * child views kept in final fields. Nine of them are MediumTextView, RegularTextView or
 * BoldTextView instances, and the rest are two ImageViews, a ConstraintLayout and a MarkEditText.
 * The two inflate overloads and bind form one path ending in the private constructor. bind either
 * finds all thirteen children or throws, so callers never see a partially filled instance. The
 * fields are set once, so the binding stays tied to the view tree it was built from.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutDualCcyProductCalculatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView buyatTv;

  @NonNull
  public final ImageView ivDualProductCalculatorAboveReturn;

  @NonNull
  public final ImageView ivDualProductCalculatorBelowReturn;

  /**
   * Unlike the root, this ConstraintLayout is found by ID, so bind reports its absence from the
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final MarkEditText metDualProductCalculatorAmount;

  @NonNull
  public final RegularTextView tvDualProductCalculatorAboveLink;

  @NonNull
  public final BoldTextView tvDualProductCalculatorAboveReturn;

  @NonNull
  public final RegularTextView tvDualProductCalculatorBelowLink;

  @NonNull
  public final BoldTextView tvDualProductCalculatorBelowReturn;

  @NonNull
  public final RegularTextView tvDualProductCalculatorReturnDate;

  @NonNull
  public final MediumTextView tvInvestCurrency;

  @NonNull
  public final RegularTextView tvInvestKey;

  @NonNull
  public final MediumTextView tvSellAt;

  /**
   * Private, so instances come only from bind after all thirteen lookups returned non-null views;
   * the argument order matches the field order.
   */
  private LayoutDualCcyProductCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView buyatTv, @NonNull ImageView ivDualProductCalculatorAboveReturn,
      @NonNull ImageView ivDualProductCalculatorBelowReturn,
      @NonNull ConstraintLayout layoutAmount, @NonNull MarkEditText metDualProductCalculatorAmount,
      @NonNull RegularTextView tvDualProductCalculatorAboveLink,
      @NonNull BoldTextView tvDualProductCalculatorAboveReturn,
      @NonNull RegularTextView tvDualProductCalculatorBelowLink,
      @NonNull BoldTextView tvDualProductCalculatorBelowReturn,
      @NonNull RegularTextView tvDualProductCalculatorReturnDate,
      @NonNull MediumTextView tvInvestCurrency, @NonNull RegularTextView tvInvestKey,
      @NonNull MediumTextView tvSellAt) {
    this.rootView = rootView;
    this.buyatTv = buyatTv;
    this.ivDualProductCalculatorAboveReturn = ivDualProductCalculatorAboveReturn;
    this.ivDualProductCalculatorBelowReturn = ivDualProductCalculatorBelowReturn;
    this.layoutAmount = layoutAmount;
    this.metDualProductCalculatorAmount = metDualProductCalculatorAmount;
    this.tvDualProductCalculatorAboveLink = tvDualProductCalculatorAboveLink;
    this.tvDualProductCalculatorAboveReturn = tvDualProductCalculatorAboveReturn;
    this.tvDualProductCalculatorBelowLink = tvDualProductCalculatorBelowLink;
    this.tvDualProductCalculatorBelowReturn = tvDualProductCalculatorBelowReturn;
    this.tvDualProductCalculatorReturnDate = tvDualProductCalculatorReturnDate;
    this.tvInvestCurrency = tvInvestCurrency;
    this.tvInvestKey = tvInvestKey;
    this.tvSellAt = tvSellAt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDualCcyProductCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, leaving the root without container layout parameters and unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDualCcyProductCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. parent, if non-null, only drives layout parameter
    // generation, and the addView below attaches on request; it throws NullPointerException when
    // parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dual_ccy_product_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDualCcyProductCalculatorBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the lookup that failed.
    int id;
    // Thirteen lookups run in the same order as the fields, and the first null breaks out of the
    // block, skipping the rest and the return. For example, if both tv_invest_key and tv_sell_at
    // were absent, id would still be tv_invest_key at the break, and only that name would be
    // reported.
    missingId: {
      id = R.id.buyat_tv;
      MediumTextView buyatTv = rootView.findViewById(id);
      if (buyatTv == null) {
        break missingId;
      }

      id = R.id.iv_dual_product_calculator_above_return;
      ImageView ivDualProductCalculatorAboveReturn = rootView.findViewById(id);
      if (ivDualProductCalculatorAboveReturn == null) {
        break missingId;
      }

      id = R.id.iv_dual_product_calculator_below_return;
      ImageView ivDualProductCalculatorBelowReturn = rootView.findViewById(id);
      if (ivDualProductCalculatorBelowReturn == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      ConstraintLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.met_dual_product_calculator_amount;
      MarkEditText metDualProductCalculatorAmount = rootView.findViewById(id);
      if (metDualProductCalculatorAmount == null) {
        break missingId;
      }

      id = R.id.tv_dual_product_calculator_above_link;
      RegularTextView tvDualProductCalculatorAboveLink = rootView.findViewById(id);
      if (tvDualProductCalculatorAboveLink == null) {
        break missingId;
      }

      id = R.id.tv_dual_product_calculator_above_return;
      BoldTextView tvDualProductCalculatorAboveReturn = rootView.findViewById(id);
      if (tvDualProductCalculatorAboveReturn == null) {
        break missingId;
      }

      id = R.id.tv_dual_product_calculator_below_link;
      RegularTextView tvDualProductCalculatorBelowLink = rootView.findViewById(id);
      if (tvDualProductCalculatorBelowLink == null) {
        break missingId;
      }

      id = R.id.tv_dual_product_calculator_below_return;
      BoldTextView tvDualProductCalculatorBelowReturn = rootView.findViewById(id);
      if (tvDualProductCalculatorBelowReturn == null) {
        break missingId;
      }

      id = R.id.tv_dual_product_calculator_return_date;
      RegularTextView tvDualProductCalculatorReturnDate = rootView.findViewById(id);
      if (tvDualProductCalculatorReturnDate == null) {
        break missingId;
      }

      id = R.id.tv_invest_currency;
      MediumTextView tvInvestCurrency = rootView.findViewById(id);
      if (tvInvestCurrency == null) {
        break missingId;
      }

      id = R.id.tv_invest_key;
      RegularTextView tvInvestKey = rootView.findViewById(id);
      if (tvInvestKey == null) {
        break missingId;
      }

      id = R.id.tv_sell_at;
      MediumTextView tvSellAt = rootView.findViewById(id);
      if (tvSellAt == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // inflated root is not a LinearLayout, a case the missing-view message does not cover.
      return new LayoutDualCcyProductCalculatorBinding((LinearLayout) rootView, buyatTv,
          ivDualProductCalculatorAboveReturn, ivDualProductCalculatorBelowReturn, layoutAmount,
          metDualProductCalculatorAmount, tvDualProductCalculatorAboveLink,
          tvDualProductCalculatorAboveReturn, tvDualProductCalculatorBelowLink,
          tvDualProductCalculatorBelowReturn, tvDualProductCalculatorReturnDate, tvInvestCurrency,
          tvInvestKey, tvSellAt);
    }
    // getResourceName expands the integer ID into a package:type/entry name, so the message shows
    // the ID as named in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name appended by concat, so the failure points at the missing view
    // rather than at a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
