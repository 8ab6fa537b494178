/*
 * Wraps item_currency_invest, exposing its flag and name text views under a RelativeLayout root.
 * Both inflate overloads end in bind, which also serves views inflated elsewhere.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemCurrencyInvestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView tvFlag;

  @NonNull
  public final RegularTextView tvName;

  private ItemCurrencyInvestBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView tvFlag, @NonNull RegularTextView tvName) {
    this.rootView = rootView;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout params are not created
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyInvestBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run. If tvFlag is absent, the block breaks with id still R.id.tvFlag, and
    // tvName is never searched.
    missingId: {
      id = R.id.tvFlag;
      MediumTextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      RegularTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException instead of the
      // missing-view exception.
      return new ItemCurrencyInvestBinding((RelativeLayout) rootView, tvFlag, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
