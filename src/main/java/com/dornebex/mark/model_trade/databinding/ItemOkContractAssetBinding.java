/*
 * Binds the item_ok_contract_asset row: a RelativeLayout root holding a SwipeLayout, an item
 * container, an option-button strip, a logo and four text views. inflate creates the tree and
 * delegates to bind, which looks each required child up in a fixed order and stops at the first
 * one missing. The root is exposed twice, through getRoot and through rlItemRoot, as the same
 * object.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ItemOkContractAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llWalletOptionButtons;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Same instance as rootView, because bind takes it from the root instead of looking it up, so no
   * null check covers it.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final BoldTextView tvAmount;

  @NonNull
  public final RegularTextView tvAmountDollar;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvTransfer;

  private ItemOkContractAssetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llWalletOptionButtons, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlItemRoot, @NonNull SwipeLayout swipeWallet,
      @NonNull BoldTextView tvAmount, @NonNull RegularTextView tvAmountDollar,
      @NonNull MediumTextView tvCurrency, @NonNull MediumTextView tvTransfer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llWalletOptionButtons = llWalletOptionButtons;
    this.rlItem = rlItem;
    this.rlItemRoot = rlItemRoot;
    this.swipeWallet = swipeWallet;
    this.tvAmount = tvAmount;
    this.tvAmountDollar = tvAmountDollar;
    this.tvCurrency = tvCurrency;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOkContractAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkContractAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here. Attaching, if asked for, happens below, so the
    // returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.item_ok_contract_asset, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOkContractAssetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break id names the view that failed. If
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_wallet_option_buttons;
      // findViewById is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      LinearLayout llWalletOptionButtons = rootView.findViewById(id);
      if (llWalletOptionButtons == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException before the
      // remaining children are checked.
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

      id = R.id.tvAmountDollar;
      RegularTextView tvAmountDollar = rootView.findViewById(id);
      if (tvAmountDollar == null) {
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

      return new ItemOkContractAssetBinding((RelativeLayout) rootView, ivLogo, llWalletOptionButtons,
          rlItem, rlItemRoot, swipeWallet, tvAmount, tvAmountDollar, tvCurrency, tvTransfer);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
