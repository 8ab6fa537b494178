/*
 * Binds the item_trade_limit_bn_asset layout, rooted at a RelativeLayout, to typed fields for its
 * views. Unlike the spot-limit asset binding, the SwipeLayout here is a child found by the
 * swipe_wallet id, while rlItemRoot is the root itself. inflate builds the tree and passes it to
 * bind. bind either throws an exception naming the first absent id or returns the complete
 * binding.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTradeLimitBnAssetBinding implements ViewBinding {
  /**
   * Same object as rlItemRoot; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llWalletOptionButtons;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * Taken from the root cast in bind, so it never causes a missing-view error.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  /**
   * Looked up by id, so the swipe container sits below the root rather than being the root. If
   * swipe_wallet is absent, bind throws.
   */
  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvDollarAmount;

  @NonNull
  public final MediumTextView tvTransfer;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemTradeLimitBnAssetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llWalletOptionButtons, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout rlItemRoot, @NonNull SwipeLayout swipeWallet,
      @NonNull MediumTextView tvAmount, @NonNull MediumTextView tvCurrency,
      @NonNull RegularTextView tvDollarAmount, @NonNull MediumTextView tvTransfer) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llWalletOptionButtons = llWalletOptionButtons;
    this.rlItem = rlItem;
    this.rlItemRoot = rlItemRoot;
    this.swipeWallet = swipeWallet;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvDollarAmount = tvDollarAmount;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeLimitBnAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeLimitBnAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the new root, and the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_trade_limit_bn_asset, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeLimitBnAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, id holds the failed lookup's id. For example, if tvAmount is absent, the exception
    // names tvAmount, because every earlier lookup succeeded.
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

      // Cast without setting id, so a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.swipe_wallet;
      SwipeLayout swipeWallet = rootView.findViewById(id);
      if (swipeWallet == null) {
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

      id = R.id.tvTransfer;
      MediumTextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      return new ItemTradeLimitBnAssetBinding((RelativeLayout) rootView, ivLogo,
          llWalletOptionButtons, rlItem, rlItemRoot, swipeWallet, tvAmount, tvCurrency,
          tvDollarAmount, tvTransfer);
    }
    // Converts the int id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
