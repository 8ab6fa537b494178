/*
 * Binds the item_wallet_flex_saving layout: a RelativeLayout root with thirteen child views. They
 * include a SwipeLayout, a row container, option buttons, a logo, several styled text views, an
 * indicator and a divider. Callers reach an instance either by inflating the layout or by passing
 * a built view to bind. bind runs one findViewById per field in a fixed order and stops at the
 * first one that is absent. The private constructor only stores what bind found, so every public
 * field of a returned instance is a view from that one tree.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletFlexSavingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivAssetsItemLogo;

  @NonNull
  public final LinearLayout llAssetsItemLabel;

  @NonNull
  public final LinearLayout llWalletOptionButtons;

  @NonNull
  public final RelativeLayout rlWalletItem;

  /**
   * The SwipeLayout comes from the daimajia swipe library. Assigning the lookup result to this
   * type means the view under swipe_wallet must really be a SwipeLayout, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final RegularTextView tvAssetsItemAuto;

  @NonNull
  public final BoldTextView tvAssetsItemCoinAmount;

  @NonNull
  public final MediumTextView tvAssetsItemCurrency;

  @NonNull
  public final RegularTextView tvAssetsItemSuspended;

  @NonNull
  public final MediumTextView tvFlexSavingRate;

  @NonNull
  public final MediumTextView tvWalletItemTransfer;

  @NonNull
  public final View viewWalletItemIndicator;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. The parameter order must match the argument order at the call in bind.
   */
  private ItemWalletFlexSavingBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView ivAssetsItemLogo, @NonNull LinearLayout llAssetsItemLabel,
      @NonNull LinearLayout llWalletOptionButtons, @NonNull RelativeLayout rlWalletItem,
      @NonNull SwipeLayout swipeWallet, @NonNull RegularTextView tvAssetsItemAuto,
      @NonNull BoldTextView tvAssetsItemCoinAmount, @NonNull MediumTextView tvAssetsItemCurrency,
      @NonNull RegularTextView tvAssetsItemSuspended, @NonNull MediumTextView tvFlexSavingRate,
      @NonNull MediumTextView tvWalletItemTransfer, @NonNull View viewWalletItemIndicator) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAssetsItemLogo = ivAssetsItemLogo;
    this.llAssetsItemLabel = llAssetsItemLabel;
    this.llWalletOptionButtons = llWalletOptionButtons;
    this.rlWalletItem = rlWalletItem;
    this.swipeWallet = swipeWallet;
    this.tvAssetsItemAuto = tvAssetsItemAuto;
    this.tvAssetsItemCoinAmount = tvAssetsItemCoinAmount;
    this.tvAssetsItemCurrency = tvAssetsItemCurrency;
    this.tvAssetsItemSuspended = tvAssetsItemSuspended;
    this.tvFlexSavingRate = tvFlexSavingRate;
    this.tvWalletItemTransfer = tvWalletItemTransfer;
    this.viewWalletItemIndicator = viewWalletItemIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletFlexSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletFlexSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_flex_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletFlexSavingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup. That is what lets the code after the block name the
    // view that failed. If id were set after the lookup, a failure would report the view before
    // it.
    missingId: {
      id = R.id.divider;
      // findViewById searches rootView and all of its descendants, so these views can sit at any
      // depth inside the swipe and row containers, not only as direct children.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_assets_item_logo;
      ImageView ivAssetsItemLogo = rootView.findViewById(id);
      if (ivAssetsItemLogo == null) {
        break missingId;
      }

      id = R.id.ll_assets_item_label;
      LinearLayout llAssetsItemLabel = rootView.findViewById(id);
      if (llAssetsItemLabel == null) {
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
      SwipeLayout swipeWallet = rootView.findViewById(id);
      if (swipeWallet == null) {
        break missingId;
      }

      id = R.id.tv_assets_item_auto;
      RegularTextView tvAssetsItemAuto = rootView.findViewById(id);
      if (tvAssetsItemAuto == null) {
        break missingId;
      }

      id = R.id.tv_assets_item_coin_amount;
      BoldTextView tvAssetsItemCoinAmount = rootView.findViewById(id);
      if (tvAssetsItemCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_assets_item_currency;
      MediumTextView tvAssetsItemCurrency = rootView.findViewById(id);
      if (tvAssetsItemCurrency == null) {
        break missingId;
      }

      id = R.id.tv_assets_item_suspended;
      RegularTextView tvAssetsItemSuspended = rootView.findViewById(id);
      if (tvAssetsItemSuspended == null) {
        break missingId;
      }

      id = R.id.tv_flex_saving_rate;
      MediumTextView tvFlexSavingRate = rootView.findViewById(id);
      if (tvFlexSavingRate == null) {
        break missingId;
      }

      id = R.id.tv_wallet_item_transfer;
      MediumTextView tvWalletItemTransfer = rootView.findViewById(id);
      if (tvWalletItemTransfer == null) {
        break missingId;
      }

      id = R.id.view_wallet_item_indicator;
      View viewWalletItemIndicator = rootView.findViewById(id);
      if (viewWalletItemIndicator == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeed. The cast needs the bound root
      // to be a RelativeLayout, or a ClassCastException escapes instead of the missing-view error.
      return new ItemWalletFlexSavingBinding((RelativeLayout) rootView, divider, ivAssetsItemLogo,
          llAssetsItemLabel, llWalletOptionButtons, rlWalletItem, swipeWallet, tvAssetsItemAuto,
          tvAssetsItemCoinAmount, tvAssetsItemCurrency, tvAssetsItemSuspended, tvFlexSavingRate,
          tvWalletItemTransfer, viewWalletItemIndicator);
    }
    // Example: the divider, the logo and both LinearLayouts are found, but rl_wallet_item is not.
    // Then id still holds R.id.rl_wallet_item, the message ends with that resource name, and the
    // eight lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
