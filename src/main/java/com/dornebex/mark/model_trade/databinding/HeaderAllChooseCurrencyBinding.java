/*
 * Gives typed access to the views of an inflated currency-choice header row. Both inflate
 * overloads funnel into bind. bind looks up each required child once and throws with the missing
 * view's resource name if the layout lacks one, so every field of a returned binding is non-null.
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

public final class HeaderAllChooseCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrencySelect;

  @NonNull
  public final LinearLayout llCurrencyItem;

  @NonNull
  public final MediumTextView tvCurrencyItemName;

  private HeaderAllChooseCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrencySelect, @NonNull LinearLayout llCurrencyItem,
      @NonNull MediumTextView tvCurrencyItemName) {
    this.rootView = rootView;
    this.ivCurrencySelect = ivCurrencySelect;
    this.llCurrencyItem = llCurrencyItem;
    this.tvCurrencyItemName = tvCurrencyItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderAllChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderAllChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view itself, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header_all_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderAllChooseCurrencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_currency_select;
      ImageView ivCurrencySelect = rootView.findViewById(id);
      if (ivCurrencySelect == null) {
        break missingId;
      }

      // The root doubles as the item container, so llCurrencyItem and getRoot() are the same view.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llCurrencyItem = (LinearLayout) rootView;

      id = R.id.tv_currency_item_name;
      MediumTextView tvCurrencyItemName = rootView.findViewById(id);
      if (tvCurrencyItemName == null) {
        break missingId;
      }

      return new HeaderAllChooseCurrencyBinding((LinearLayout) rootView, ivCurrencySelect,
          llCurrencyItem, tvCurrencyItemName);
    }
    // id still holds the ID whose lookup returned null, so the message names the first missing
    // view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
