/*
 * Holds the views of one inflated item_bn_contract_asset row: a swipe container from
 * com.daimajia.swipe, a layout of option buttons, an inner item layout, a logo and three text
 * views. inflate produces the view and passes its root to bind, which looks up each child in turn.
 * bind throws for the first child it cannot find, so a returned instance has every field set.
 * rlItemRoot is not looked up; it is the root view itself.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemBnContractAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llWalletOptionButtons;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Refers to the same object as rootView and getRoot, exposed as a public field of the root's own
   * type.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final BoldTextView tvAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvTransfer;

  private ItemBnContractAssetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llWalletOptionButtons, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlItemRoot, @NonNull SwipeLayout swipeWallet,
      @NonNull BoldTextView tvAmount, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvTransfer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llWalletOptionButtons = llWalletOptionButtons;
    this.rlItem = rlItem;
    this.rlItemRoot = rlItemRoot;
    this.swipeWallet = swipeWallet;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnContractAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnContractAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that bind receives the row root rather than the parent;
    // attaching is done afterwards and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_bn_contract_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnContractAssetBinding bind(@NonNull View rootView) {
    // On an early break, id names the first missing child; for example, when R.id.swipe_wallet is
    // absent, the lookups of tvAmount and later children never run.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_wallet_option_buttons;
      LinearLayout llWalletOptionButtons = rootView.findViewById(id);
      if (llWalletOptionButtons == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // This cast runs before the swipe_wallet lookup, so a root that is not a RelativeLayout
      // throws ClassCastException even when later children are missing.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.swipe_wallet;
      SwipeLayout swipeWallet = rootView.findViewById(id);
      if (swipeWallet == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      BoldTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      MediumTextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // The same root object fills both rootView and rlItemRoot.
      return new ItemBnContractAssetBinding((RelativeLayout) rootView, ivLogo, llWalletOptionButtons,
          rlItem, rlItemRoot, swipeWallet, tvAmount, tvCurrency, tvTransfer);
    }
    // Turns the ID of the missing child, such as ll_wallet_option_buttons, into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
