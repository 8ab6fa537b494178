/*
 * Gives the item_wallet layout's views, including a SwipeLayout and a row of option buttons, typed
 * final fields under a RelativeLayout root. inflate creates the tree and hands it to bind, which
 * resolves eleven ids in a fixed order and constructs the object only when all are found. The
 * first missing id aborts with an exception naming it. Field types come from the declared
 * variables in bind, not from the id names, so ivAssetsItemCurrency holds a MediumTextView.
 */
package com.dornebex.mark.model_wallet.databinding;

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
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediumTextView ivAssetsItemCurrency;

  @NonNull
  public final ImageView ivAssetsItemLogo;

  @NonNull
  public final LinearLayout llWalletOptionButtons;

  @NonNull
  public final RelativeLayout rlWalletItem;

  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final MediumTextView tvAssetsItemCoinAmount;

  @NonNull
  public final RegularTextView tvAssetsItemDollarAmount;

  @NonNull
  public final MediumTextView tvWalletItemDeposit;

  @NonNull
  public final MediumTextView tvWalletItemTrade;

  @NonNull
  public final MediumTextView tvWalletItemWithdraw;

  @NonNull
  public final View viewWalletItemIndicator;

  /**
   * Private, so bind is the only caller and every argument has already been found non-null.
   */
  private ItemWalletBinding(@NonNull RelativeLayout rootView,
      @NonNull MediumTextView ivAssetsItemCurrency, @NonNull ImageView ivAssetsItemLogo,
      @NonNull LinearLayout llWalletOptionButtons, @NonNull RelativeLayout rlWalletItem,
      @NonNull SwipeLayout swipeWallet, @NonNull MediumTextView tvAssetsItemCoinAmount,
      @NonNull RegularTextView tvAssetsItemDollarAmount,
      @NonNull MediumTextView tvWalletItemDeposit, @NonNull MediumTextView tvWalletItemTrade,
      @NonNull MediumTextView tvWalletItemWithdraw, @NonNull View viewWalletItemIndicator) {
    this.rootView = rootView;
    this.ivAssetsItemCurrency = ivAssetsItemCurrency;
    this.ivAssetsItemLogo = ivAssetsItemLogo;
    this.llWalletOptionButtons = llWalletOptionButtons;
    this.rlWalletItem = rlWalletItem;
    this.swipeWallet = swipeWallet;
    this.tvAssetsItemCoinAmount = tvAssetsItemCoinAmount;
    this.tvAssetsItemDollarAmount = tvAssetsItemDollarAmount;
    this.tvWalletItemDeposit = tvWalletItemDeposit;
    this.tvWalletItemTrade = tvWalletItemTrade;
    this.tvWalletItemWithdraw = tvWalletItemWithdraw;
    this.viewWalletItemIndicator = viewWalletItemIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters and addView below does the
    // attaching. Calling with attachToParent true and a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break lands after this block with id set to the lookup that failed; reaching the
    // return means all eleven views exist.
    missingId: {
      id = R.id.iv_assets_item_currency;
      // The inferred cast makes a view with this id but another type fail with ClassCastException,
      // outside the missing-view path.
      MediumTextView ivAssetsItemCurrency = rootView.findViewById(id);
      if (ivAssetsItemCurrency == null) {
        break missingId;
      }

      id = R.id.iv_assets_item_logo;
      ImageView ivAssetsItemLogo = rootView.findViewById(id);
      if (ivAssetsItemLogo == null) {
        break missingId;
      }

      id = R.id.ll_wallet_option_buttons;
      LinearLayout llWalletOptionButtons = rootView.findViewById(id);
      if (llWalletOptionButtons == null) {
        break missingId;
      }

      id = R.id.rl_wallet_item;
      RelativeLayout rlWalletItem = rootView.findViewById(id);
      if (rlWalletItem == null) {
        break missingId;
      }

      id = R.id.swipe_wallet;
      // swipeWallet must be a SwipeLayout from the imported swipe library; any other class under
      // this id fails the cast.
      SwipeLayout swipeWallet = rootView.findViewById(id);
      if (swipeWallet == null) {
        break missingId;
      }

      id = R.id.tv_assets_item_coin_amount;
      MediumTextView tvAssetsItemCoinAmount = rootView.findViewById(id);
      if (tvAssetsItemCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_assets_item_dollar_amount;
      RegularTextView tvAssetsItemDollarAmount = rootView.findViewById(id);
      if (tvAssetsItemDollarAmount == null) {
        break missingId;
      }

      id = R.id.tv_wallet_item_deposit;
      MediumTextView tvWalletItemDeposit = rootView.findViewById(id);
      if (tvWalletItemDeposit == null) {
        break missingId;
      }

      id = R.id.tv_wallet_item_trade;
      MediumTextView tvWalletItemTrade = rootView.findViewById(id);
      if (tvWalletItemTrade == null) {
        break missingId;
      }

      id = R.id.tv_wallet_item_withdraw;
      MediumTextView tvWalletItemWithdraw = rootView.findViewById(id);
      if (tvWalletItemWithdraw == null) {
        break missingId;
      }

      id = R.id.view_wallet_item_indicator;
      View viewWalletItemIndicator = rootView.findViewById(id);
      if (viewWalletItemIndicator == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups, so a wrong root type surfaces
      // here rather than as a missing id.
      return new ItemWalletBinding((RelativeLayout) rootView, ivAssetsItemCurrency, ivAssetsItemLogo,
          llWalletOptionButtons, rlWalletItem, swipeWallet, tvAssetsItemCoinAmount,
          tvAssetsItemDollarAmount, tvWalletItemDeposit, tvWalletItemTrade, tvWalletItemWithdraw,
          viewWalletItemIndicator);
    }
    // getResourceName yields the full name of the id. If tv_wallet_item_trade is missing after the
    // first eight checks pass, the message ends in a name of the form
    // package:id/tv_wallet_item_trade.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
