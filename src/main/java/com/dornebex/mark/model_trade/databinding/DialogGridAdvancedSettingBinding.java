/*
 * Wraps the dialog_grid_advanced_setting layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up every required child by id, stops with a NullPointerException naming the first id
 * it cannot find, and otherwise passes all views to the private constructor. The object keeps no
 * state beyond those view references, and getRoot returns the top-level ConstraintLayout for the
 * caller to display.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds one final reference per looked-up child plus the root. Each one is set once in the
 * constructor and is non-null, because bind throws before construction if any lookup fails.
 */
public final class DialogGridAdvancedSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkEditText editAutoStopLossPrice;

  @NonNull
  public final MarkEditText editAutoTakeProfitPrice;

  @NonNull
  public final ImageView ivClose;

  /**
   * Declared with the custom MarkKeyboard type, so bind assigns the found view to that type. A
   * view of another class under the same id would fail with a ClassCastException at that
   * assignment, not in the null check.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final MediumTextView tvAutoStopLossPrice;

  @NonNull
  public final RegularTextView tvAutoStopLossPriceDesc;

  @NonNull
  public final MediumTextView tvAutoStopTakeProfit;

  @NonNull
  public final RegularTextView tvAutoTakeProfitPriceDesc;

  @NonNull
  public final RegularTextView tvBaseCurrency;

  @NonNull
  public final MediumTextView tvBaseCurrencyIndex;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvStopCurrency;

  @NonNull
  public final MediumTextView tvTakeCurrency;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances come only from bind or the inflate overloads, which have already checked
   * every argument for null.
   */
  private DialogGridAdvancedSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText editAutoStopLossPrice, @NonNull MarkEditText editAutoTakeProfitPrice,
      @NonNull ImageView ivClose, @NonNull MarkKeyboard keyboard,
      @NonNull ConstraintLayout layoutTitle, @NonNull MediumTextView tvAutoStopLossPrice,
      @NonNull RegularTextView tvAutoStopLossPriceDesc, @NonNull MediumTextView tvAutoStopTakeProfit,
      @NonNull RegularTextView tvAutoTakeProfitPriceDesc, @NonNull RegularTextView tvBaseCurrency,
      @NonNull MediumTextView tvBaseCurrencyIndex, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvStopCurrency, @NonNull MediumTextView tvTakeCurrency,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.editAutoStopLossPrice = editAutoStopLossPrice;
    this.editAutoTakeProfitPrice = editAutoTakeProfitPrice;
    this.ivClose = ivClose;
    this.keyboard = keyboard;
    this.layoutTitle = layoutTitle;
    this.tvAutoStopLossPrice = tvAutoStopLossPrice;
    this.tvAutoStopLossPriceDesc = tvAutoStopLossPriceDesc;
    this.tvAutoStopTakeProfit = tvAutoStopTakeProfit;
    this.tvAutoTakeProfitPriceDesc = tvAutoTakeProfitPriceDesc;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvBaseCurrencyIndex = tvBaseCurrencyIndex;
    this.tvConfirm = tvConfirm;
    this.tvStopCurrency = tvStopCurrency;
    this.tvTakeCurrency = tvTakeCurrency;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. With no parent the inflater creates no LayoutParams
   * for the root, so the root's layout_ attributes take effect only once it is added to a
   * container.
   */
  @NonNull
  public static DialogGridAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridAdvancedSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build matching
    // LayoutParams and attaching is done by hand below. Calling with attachToParent true and a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_grid_advanced_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a check breaks out, id names exactly
   * the view that was absent. Checks run in the order written: if both tvConfirm and tvTitle were
   * missing, the message would name tvConfirm.
   */
  @NonNull
  public static DialogGridAdvancedSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path. Reaching the return means all fifteen lookups found a view.
    missingId: {
      id = R.id.editAutoStopLossPrice;
      MarkEditText editAutoStopLossPrice = rootView.findViewById(id);
      if (editAutoStopLossPrice == null) {
        break missingId;
      }

      id = R.id.editAutoTakeProfitPrice;
      MarkEditText editAutoTakeProfitPrice = rootView.findViewById(id);
      if (editAutoTakeProfitPrice == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvAutoStopLossPrice;
      MediumTextView tvAutoStopLossPrice = rootView.findViewById(id);
      if (tvAutoStopLossPrice == null) {
        break missingId;
      }

      id = R.id.tvAutoStopLossPriceDesc;
      RegularTextView tvAutoStopLossPriceDesc = rootView.findViewById(id);
      if (tvAutoStopLossPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvAutoStopTakeProfit;
      MediumTextView tvAutoStopTakeProfit = rootView.findViewById(id);
      if (tvAutoStopTakeProfit == null) {
        break missingId;
      }

      id = R.id.tvAutoTakeProfitPriceDesc;
      RegularTextView tvAutoTakeProfitPriceDesc = rootView.findViewById(id);
      if (tvAutoTakeProfitPriceDesc == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrency;
      RegularTextView tvBaseCurrency = rootView.findViewById(id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tvBaseCurrencyIndex;
      MediumTextView tvBaseCurrencyIndex = rootView.findViewById(id);
      if (tvBaseCurrencyIndex == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvStopCurrency;
      MediumTextView tvStopCurrency = rootView.findViewById(id);
      if (tvStopCurrency == null) {
        break missingId;
      }

      id = R.id.tvTakeCurrency;
      MediumTextView tvTakeCurrency = rootView.findViewById(id);
      if (tvTakeCurrency == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every child was found.
      return new DialogGridAdvancedSettingBinding((ConstraintLayout) rootView, editAutoStopLossPrice,
          editAutoTakeProfitPrice, ivClose, keyboard, layoutTitle, tvAutoStopLossPrice,
          tvAutoStopLossPriceDesc, tvAutoStopTakeProfit, tvAutoTakeProfitPriceDesc,
          tvBaseCurrency, tvBaseCurrencyIndex, tvConfirm, tvStopCurrency, tvTakeCurrency, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form, so the message shows a readable
    // name ending in "id/tvTitle" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
