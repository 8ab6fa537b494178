/*
 * Binds the item_wallet_lite layout: a LinearLayout root with a logo, two MediumTextView amount
 * and currency texts, a RegularTextView dollar amount and a divider. Inflating and binding both
 * end in bind. bind checks the five children in field order and either returns an instance holding
 * them or throws, naming the first absent id. Once an instance exists, its fields are fixed and
 * point into that single view tree.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletLiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAssetsItemLogo;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvDollarAmount;

  private ItemWalletLiteBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAssetsItemLogo, @NonNull MediumTextView tvAmount,
      @NonNull MediumTextView tvCurrency, @NonNull RegularTextView tvDollarAmount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAssetsItemLogo = ivAssetsItemLogo;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDollarAmount = tvDollarAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so the parent only provides layout parameters. With
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_wallet_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletLiteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups mix snake_case ids such as iv_assets_item_logo with camelCase ids such as
    // tvAmount. Each must match the id in the layout exactly as written.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_assets_item_logo;
      ImageView ivAssetsItemLogo = rootView.findViewById(id);
      if (ivAssetsItemLogo == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDollarAmount;
      RegularTextView tvDollarAmount = rootView.findViewById(id);
      if (tvDollarAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to work. Otherwise a ClassCastException is
      // thrown even though all five children were found.
      return new ItemWalletLiteBinding((LinearLayout) rootView, divider, ivAssetsItemLogo,
          tvAmount, tvCurrency, tvDollarAmount);
    }
    // Example: if divider, the logo and tvAmount are found but tvCurrency is missing, the message
    // names tvCurrency and tvDollarAmount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
