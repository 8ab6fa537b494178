/*
 * Binds the item_matrix_support_currency layout: a LinearLayout root holding a currency icon and a
 * currency name. bind looks up the icon and then the name, and builds the binding only if both are
 * found. Otherwise it throws, naming the first one that was missing.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemMatrixSupportCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain ImageView, so any ImageView subclass at ivCurrency passes the assignment in
   * bind.
   */
  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final MediumTextView tvCurrency;

  private ItemMatrixSupportCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull MediumTextView tvCurrency) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatrixSupportCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatrixSupportCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; if attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_matrix_support_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatrixSupportCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID.
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      // This lookup runs only after ivCurrency was found, so when both views are missing only
      // ivCurrency is reported.
      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new ItemMatrixSupportCurrencyBinding((LinearLayout) rootView, ivCurrency, tvCurrency);
    }
    // For example, with the icon present but tvCurrency absent, the message ends with
    // :id/tvCurrency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
