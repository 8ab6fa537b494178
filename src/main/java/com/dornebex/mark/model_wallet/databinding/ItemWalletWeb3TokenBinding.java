/*
 * Gives typed access to the five child views of the item_wallet_web3_token layout, two images and
 * three text views, under a RelativeLayout root. Both inflate overloads end in bind, which can
 * also be called on a view inflated elsewhere. bind resolves each id once and either returns a
 * full binding or throws.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletWeb3TokenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChainIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvValue;

  private ItemWalletWeb3TokenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChainIcon, @NonNull ImageView ivIcon, @NonNull MediumTextView tvAmount,
      @NonNull MediumTextView tvCurrency, @NonNull RegularTextView tvValue) {
    this.rootView = rootView;
    this.ivChainIcon = ivChainIcon;
    this.ivIcon = ivIcon;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWeb3TokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes attachToRoot false, so parent only shapes the layout parameters. The
   * single-argument overload passes a null parent. The view is added to parent only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemWalletWeb3TokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_web3_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ivChainIcon, ivIcon, tvAmount, tvCurrency and tvValue in that order. The first lookup
   * that returns null ends the labeled block early.
   */
  @NonNull
  public static ItemWalletWeb3TokenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.ivChainIcon;
      ImageView ivChainIcon = (ImageView) rootView.findViewById(id);
      if (ivChainIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = (MediumTextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = (MediumTextView) rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvValue;
      RegularTextView tvValue = (RegularTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Every child was found at this point. The root cast fails with ClassCastException if the
      // view is not a RelativeLayout.
      return new ItemWalletWeb3TokenBinding((RelativeLayout) rootView, ivChainIcon, ivIcon, tvAmount,
          tvCurrency, tvValue);
    }
    // Example: with ivChainIcon present and ivIcon absent, id was last set to R.id.ivIcon, so that
    // name is what getResourceName reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
