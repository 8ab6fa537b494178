/*
 * Wraps item_currency_record, a row with a container plus currency, amount, time and type text
 * views. Both inflate overloads funnel into bind, which runs five lookups in a fixed order. At the
 * first absent view it throws a NullPointerException naming that id. The private constructor is
 * reached only from bind, so every public field is non-null.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemCurrencyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCurrencyRecord;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvCurrencyRecordAmount;

  @NonNull
  public final RegularTextView tvCurrencyRecordTime;

  @NonNull
  public final MediumTextView tvCurrencyRecordType;

  private ItemCurrencyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCurrencyRecord, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvCurrencyRecordAmount,
      @NonNull RegularTextView tvCurrencyRecordTime,
      @NonNull MediumTextView tvCurrencyRecordType) {
    this.rootView = rootView;
    this.llCurrencyRecord = llCurrencyRecord;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyRecordAmount = tvCurrencyRecordAmount;
    this.tvCurrencyRecordTime = tvCurrencyRecordTime;
    this.tvCurrencyRecordType = tvCurrencyRecordType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the item view itself rather than parent. The explicit
    // addView below then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_currency_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyRecordBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can report it. It is assigned
    // before each findViewById.
    int id;
    missingId: {
      // Field names follow the snake_case ids, so llCurrencyRecord reads R.id.ll_currency_record.
      id = R.id.ll_currency_record;
      LinearLayout llCurrencyRecord = rootView.findViewById(id);
      if (llCurrencyRecord == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_record_amount;
      MediumTextView tvCurrencyRecordAmount = rootView.findViewById(id);
      if (tvCurrencyRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_currency_record_time;
      RegularTextView tvCurrencyRecordTime = rootView.findViewById(id);
      if (tvCurrencyRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_currency_record_type;
      MediumTextView tvCurrencyRecordType = rootView.findViewById(id);
      if (tvCurrencyRecordType == null) {
        break missingId;
      }

      // Reached only when all five lookups found views; the root cast assumes a LinearLayout root.
      return new ItemCurrencyRecordBinding((LinearLayout) rootView, llCurrencyRecord, tvCurrency,
          tvCurrencyRecordAmount, tvCurrencyRecordTime, tvCurrencyRecordType);
    }
    // For example, if the first three views exist but tv_currency_record_time is absent, id equals
    // R.id.tv_currency_record_time here, and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
