/*
 * Binds the layout_calculator_first_page layout to seven views in final fields: six children found
 * by ID, and the LinearLayout root, which is stored both as rootView and as llBeforeCalculate.
 * Instances come only from bind, reached directly or through either inflate overload, and exist
 * only when every child ID resolves.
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
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutCalculatorFirstPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivCurrencySwitch;

  @NonNull
  public final MarkKeyboard keyboardCalculate;

  /**
   * Same object as the root returned by getRoot, assigned in bind without any lookup.
   */
  @NonNull
  public final LinearLayout llBeforeCalculate;

  @NonNull
  public final LinearLayout llCurrency;

  @NonNull
  public final MarkEditText metCalculatorAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  private LayoutCalculatorFirstPageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull ImageView ivCurrencySwitch,
      @NonNull MarkKeyboard keyboardCalculate, @NonNull LinearLayout llBeforeCalculate,
      @NonNull LinearLayout llCurrency, @NonNull MarkEditText metCalculatorAmount,
      @NonNull MediumTextView tvCurrency) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.ivCurrencySwitch = ivCurrencySwitch;
    this.keyboardCalculate = keyboardCalculate;
    this.llBeforeCalculate = llBeforeCalculate;
    this.llCurrency = llCurrency;
    this.metCalculatorAmount = metCalculatorAmount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalculatorFirstPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is built without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalculatorFirstPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The explicit addView below does it, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_calculator_first_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalculatorFirstPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so after a break the exception can report which child
    // was absent.
    int id;
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivCurrencySwitch;
      ImageView ivCurrencySwitch = rootView.findViewById(id);
      if (ivCurrencySwitch == null) {
        break missingId;
      }

      id = R.id.keyboard_calculate;
      MarkKeyboard keyboardCalculate = rootView.findViewById(id);
      if (keyboardCalculate == null) {
        break missingId;
      }

      // The root is taken as llBeforeCalculate without a null check, since it is the view passed
      // in. A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // three lookups run.
      LinearLayout llBeforeCalculate = (LinearLayout) rootView;

      id = R.id.llCurrency;
      LinearLayout llCurrency = rootView.findViewById(id);
      if (llCurrency == null) {
        break missingId;
      }

      id = R.id.met_calculator_amount;
      MarkEditText metCalculatorAmount = rootView.findViewById(id);
      if (metCalculatorAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new LayoutCalculatorFirstPageBinding((LinearLayout) rootView, ivCurrency,
          ivCurrencySwitch, keyboardCalculate, llBeforeCalculate, llCurrency, metCalculatorAmount,
          tvCurrency);
    }
    // getResourceName maps the stored ID to its full resource name, so the NullPointerException
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
