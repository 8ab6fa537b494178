/*
 * Binds the item_trade_bn_spot_limit_asset layout, whose root is a SwipeLayout, to typed fields
 * for its views. inflate creates the view tree and hands it to bind, which finds each child by id.
 * bind throws an exception naming the first id it cannot find; otherwise it builds the instance.
 * The swipeWallet field is not looked up but is the root itself, so it and getRoot return the same
 * object.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTradeBnSpotLimitAssetBinding implements ViewBinding {
  /**
   * Same object as swipeWallet. bind casts the incoming view to SwipeLayout, so a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout llWalletOptionButtons;

  @NonNull
  public final ConstraintLayout rlItem;

  /**
   * Filled from the root cast and never from findViewById, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final SwipeLayout swipeWallet;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvFree;

  @NonNull
  public final RegularTextView tvFreeDollar;

  @NonNull
  public final MediumTextView tvFreeKey;

  @NonNull
  public final MediumTextView tvLocked;

  @NonNull
  public final RegularTextView tvLockedDollar;

  @NonNull
  public final MediumTextView tvLockedTitle;

  @NonNull
  public final MediumTextView tvTransfer;

  /**
   * Private; only bind calls it, after every required view has been found.
   */
  private ItemTradeBnSpotLimitAssetBinding(@NonNull SwipeLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout llWalletOptionButtons, @NonNull ConstraintLayout rlItem,
      @NonNull SwipeLayout swipeWallet, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvFree, @NonNull RegularTextView tvFreeDollar,
      @NonNull MediumTextView tvFreeKey, @NonNull MediumTextView tvLocked,
      @NonNull RegularTextView tvLockedDollar, @NonNull MediumTextView tvLockedTitle,
      @NonNull MediumTextView tvTransfer) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivLogo = ivLogo;
    this.llWalletOptionButtons = llWalletOptionButtons;
    this.rlItem = rlItem;
    this.swipeWallet = swipeWallet;
    this.tvCurrency = tvCurrency;
    this.tvFree = tvFree;
    this.tvFreeDollar = tvFreeDollar;
    this.tvFreeKey = tvFreeKey;
    this.tvLocked = tvLocked;
    this.tvLockedDollar = tvLockedDollar;
    this.tvLockedTitle = tvLockedTitle;
    this.tvTransfer = tvTransfer;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBnSpotLimitAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBnSpotLimitAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the new root rather than the parent, which only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_trade_bn_spot_limit_asset, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBnSpotLimitAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out here with id left on the failing id, so leaving the block this
    // way means a required view is absent.
    missingId: {
      // Lookups run in this fixed order, and id is updated before each one, so only the first
      // absent view is reported. For example, if tvCurrency is found but tv_free is missing, the
      // error names tv_free.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_wallet_option_buttons;
      LinearLayout llWalletOptionButtons = rootView.findViewById(id);
      if (llWalletOptionButtons == null) {
        break missingId;
      }

      id = R.id.rlItem;
      ConstraintLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      // No id is set for this step. If a later lookup fails, id is overwritten first, so the error
      // never refers to this step.
      SwipeLayout swipeWallet = (SwipeLayout) rootView;

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_free;
      MediumTextView tvFree = rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_free_dollar;
      RegularTextView tvFreeDollar = rootView.findViewById(id);
      if (tvFreeDollar == null) {
        break missingId;
      }

      id = R.id.tv_free_key;
      MediumTextView tvFreeKey = rootView.findViewById(id);
      if (tvFreeKey == null) {
        break missingId;
      }

      id = R.id.tv_locked;
      MediumTextView tvLocked = rootView.findViewById(id);
      if (tvLocked == null) {
        break missingId;
      }

      id = R.id.tv_locked_dollar;
      RegularTextView tvLockedDollar = rootView.findViewById(id);
      if (tvLockedDollar == null) {
        break missingId;
      }

      id = R.id.tv_locked_title;
      MediumTextView tvLockedTitle = rootView.findViewById(id);
      if (tvLockedTitle == null) {
        break missingId;
      }

      id = R.id.tvTransfer;
      MediumTextView tvTransfer = rootView.findViewById(id);
      if (tvTransfer == null) {
        break missingId;
      }

      // rootView is cast a second time here and is the same instance as swipeWallet.
      return new ItemTradeBnSpotLimitAssetBinding((SwipeLayout) rootView, guideline, ivLogo,
          llWalletOptionButtons, rlItem, swipeWallet, tvCurrency, tvFree, tvFreeDollar, tvFreeKey,
          tvLocked, tvLockedDollar, tvLockedTitle, tvTransfer);
    }
    // Builds the resource name in package:type/entry form and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
