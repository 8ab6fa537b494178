/*
 * Wraps the two MediumTextViews of a row layout that has a RelativeLayout root, and holds them as
 * final fields. inflate builds the row and passes its root to bind, which finds both views before
 * calling the private constructor.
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

public final class ItemWalletBinanceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvName;

  private ItemWalletBinanceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView tvAmount, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinanceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the row is detached and lacks parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinanceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_wallet_binance_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinanceSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tvAmount is checked first, so if both views are missing the message names tvAmount.
      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemWalletBinanceSelectBinding((RelativeLayout) rootView, tvAmount, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
