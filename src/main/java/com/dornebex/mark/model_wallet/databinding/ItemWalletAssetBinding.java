/*
 * Binds R.layout.item_wallet_asset, a row containing a SwipeLayout, to twelve typed child fields
 * plus its RelativeLayout root. inflate creates the tree and passes the root to bind, which
 * resolves the children by id in field order; each absent id aborts binding with a
 * NullPointerException naming it, and only a full set reaches the private constructor. The
 * snake_case ids in the layout map to camelCase fields, as iv_assets_item_logo maps to
 * ivAssetsItemLogo.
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

public final class ItemWalletAssetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout currencyLl;

  /**
   * Typed as plain View, so any element class at R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * The element at iv_assets_item_currency must be a MediumTextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final MediumTextView ivAssetsItemCurrency;

  @NonNull
  public final RegularTextView ivAssetsItemCurrencyFullName;

  @NonNull
  public final ImageView ivAssetsItemLogo;

  @NonNull
  public final RegularTextView ivAssetsItemStakingLabel;

  @NonNull
  public final LinearLayout llWalletOptionButtons;

  /**
   * Found by id like every other child, so it is a separate reference from the root returned by
   * getRoot unless the root itself carries rl_wallet_item, because findViewById checks the view it
   * is called on first.
   */
  @NonNull
  public final RelativeLayout rlWalletItem;

  /**
   * SwipeLayout comes from the com.daimajia.swipe library, so that library must be on the
   * classpath and the layout must declare this class at swipe_wallet.
   */
  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final MediumTextView tvAssetsItemCoinAmount;

  @NonNull
  public final RegularTextView tvAssetsItemDollarAmount;

  @NonNull
  public final MediumTextView tvWalletItemTransfer;

  private ItemWalletAssetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout currencyLl,
      @NonNull View divider, @NonNull MediumTextView ivAssetsItemCurrency,
      @NonNull RegularTextView ivAssetsItemCurrencyFullName, @NonNull ImageView ivAssetsItemLogo,
      @NonNull RegularTextView ivAssetsItemStakingLabel,
      @NonNull LinearLayout llWalletOptionButtons, @NonNull RelativeLayout rlWalletItem,
      @NonNull SwipeLayout swipeWallet, @NonNull MediumTextView tvAssetsItemCoinAmount,
      @NonNull RegularTextView tvAssetsItemDollarAmount,
      @NonNull MediumTextView tvWalletItemTransfer) {
    this.rootView = rootView;
    this.currencyLl = currencyLl;
    this.divider = divider;
    this.ivAssetsItemCurrency = ivAssetsItemCurrency;
    this.ivAssetsItemCurrencyFullName = ivAssetsItemCurrencyFullName;
    this.ivAssetsItemLogo = ivAssetsItemLogo;
    this.ivAssetsItemStakingLabel = ivAssetsItemStakingLabel;
    this.llWalletOptionButtons = llWalletOptionButtons;
    this.rlWalletItem = rlWalletItem;
    this.swipeWallet = swipeWallet;
    this.tvAssetsItemCoinAmount = tvAssetsItemCoinAmount;
    this.tvAssetsItemDollarAmount = tvAssetsItemDollarAmount;
    this.tvWalletItemTransfer = tvWalletItemTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens in the next step when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAssetBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // There are twelve lookups, each followed by a null check that breaks to the throw; with only
    // ll_wallet_option_buttons missing, the six earlier views are found and id holds
    // R.id.ll_wallet_option_buttons when the block exits.
    missingId: {
      id = R.id.currencyLl;
      LinearLayout currencyLl = rootView.findViewById(id);
      if (currencyLl == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_assets_item_currency;
      MediumTextView ivAssetsItemCurrency = rootView.findViewById(id);
      if (ivAssetsItemCurrency == null) {
        break missingId;
      }

      id = R.id.iv_assets_item_currency_full_name;
      RegularTextView ivAssetsItemCurrencyFullName = rootView.findViewById(id);
      if (ivAssetsItemCurrencyFullName == null) {
        break missingId;
      }

      id = R.id.iv_assets_item_logo;
      ImageView ivAssetsItemLogo = rootView.findViewById(id);
      if (ivAssetsItemLogo == null) {
        break missingId;
      }

      id = R.id.iv_assets_item_staking_label;
      RegularTextView ivAssetsItemStakingLabel = rootView.findViewById(id);
      if (ivAssetsItemStakingLabel == null) {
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

      // Looked up from the root like the others, so swipe_wallet may sit anywhere in the tree, not
      // only directly under it.
      id = R.id.swipe_wallet;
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

      id = R.id.tv_wallet_item_transfer;
      MediumTextView tvWalletItemTransfer = rootView.findViewById(id);
      if (tvWalletItemTransfer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast to RelativeLayout throws
      // ClassCastException if the top element differs.
      return new ItemWalletAssetBinding((RelativeLayout) rootView, currencyLl, divider,
          ivAssetsItemCurrency, ivAssetsItemCurrencyFullName, ivAssetsItemLogo,
          ivAssetsItemStakingLabel, llWalletOptionButtons, rlWalletItem, swipeWallet,
          tvAssetsItemCoinAmount, tvAssetsItemDollarAmount, tvWalletItemTransfer);
    }
    // The message uses the full package:type/entry resource name, for example ending in
    // id/swipe_wallet when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
