/*
 * Holds typed references to the views of the item_wallet_web3_nft layout: two images and four text
 * views under a RelativeLayout root. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. bind resolves each child by id once, so later code reads
 * the public fields instead of searching the view tree again. A layout that lacks any of the six
 * ids makes bind throw rather than return a partial binding.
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

public final class ItemWalletWeb3NftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChainCurrency;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvDollarAmount;

  @NonNull
  public final MediumTextView tvFullName;

  @NonNull
  public final RegularTextView tvName;

  private ItemWalletWeb3NftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChainCurrency, @NonNull ImageView ivPic,
      @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvDollarAmount,
      @NonNull MediumTextView tvFullName, @NonNull RegularTextView tvName) {
    this.rootView = rootView;
    this.ivChainCurrency = ivChainCurrency;
    this.ivPic = ivPic;
    this.tvAmount = tvAmount;
    this.tvDollarAmount = tvDollarAmount;
    this.tvFullName = tvFullName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWeb3NftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated with attachToRoot false, so the parent only supplies layout
   * parameters. Attaching is done separately by addView, and that call needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ItemWalletWeb3NftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_web3_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in a fixed order and stops at the first one that findViewById cannot
   * find under rootView. A view that is found but has another class fails its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static ItemWalletWeb3NftBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.ivChainCurrency;
      ImageView ivChainCurrency = (ImageView) rootView.findViewById(id);
      if (ivChainCurrency == null) {
        break missingId;
      }

      id = R.id.ivPic;
      ImageView ivPic = (ImageView) rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = (MediumTextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDollarAmount;
      RegularTextView tvDollarAmount = (RegularTextView) rootView.findViewById(id);
      if (tvDollarAmount == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      MediumTextView tvFullName = (MediumTextView) rootView.findViewById(id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvName;
      RegularTextView tvName = (RegularTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout, otherwise this cast throws.
      return new ItemWalletWeb3NftBinding((RelativeLayout) rootView, ivChainCurrency, ivPic,
          tvAmount, tvDollarAmount, tvFullName, tvName);
    }
    // Reached only through a break. If ivChainCurrency and ivPic are found but tvAmount is not, id
    // still equals R.id.tvAmount, so the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
