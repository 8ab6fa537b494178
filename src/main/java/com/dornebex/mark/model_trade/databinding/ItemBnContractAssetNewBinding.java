/*
 * Holds a separator view, an icon and seven text views, three label and value pairs plus a
 * currency label, of one inflated item_bn_contract_asset_new layout. The root is a
 * ConstraintLayout. inflate builds the view tree and hands the root to bind. bind resolves each
 * child in declaration order and returns a holder only when all nine exist; otherwise it throws,
 * naming the first one absent. Every public field is therefore non-null on any instance a caller
 * holds.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemBnContractAssetNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on it without
   * a cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MediumTextView tvAvail;

  @NonNull
  public final MediumTextView tvAvailKey;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvProfit;

  @NonNull
  public final MediumTextView tvProfitKey;

  @NonNull
  public final MediumTextView tvTotal;

  @NonNull
  public final MediumTextView tvTotalKey;

  private ItemBnContractAssetNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivIcon, @NonNull MediumTextView tvAvail,
      @NonNull MediumTextView tvAvailKey, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvProfit, @NonNull MediumTextView tvProfitKey,
      @NonNull MediumTextView tvTotal, @NonNull MediumTextView tvTotalKey) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivIcon = ivIcon;
    this.tvAvail = tvAvail;
    this.tvAvailKey = tvAvailKey;
    this.tvCurrency = tvCurrency;
    this.tvProfit = tvProfit;
    this.tvProfitKey = tvProfitKey;
    this.tvTotal = tvTotal;
    this.tvTotalKey = tvTotalKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnContractAssetNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnContractAssetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching lets the inflater apply the root's layout params while
    // still returning the row root for bind; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_bn_contract_asset_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnContractAssetNewBinding bind(@NonNull View rootView) {
    // id is reassigned before each findViewById, so the exception reports the first gap in lookup
    // order. For example, with tvAvail and tvProfit both absent, only tvAvail is reported, because
    // it is looked up earlier.
    int id;
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvAvail;
      MediumTextView tvAvail = rootView.findViewById(id);
      if (tvAvail == null) {
        break missingId;
      }

      id = R.id.tvAvailKey;
      MediumTextView tvAvailKey = rootView.findViewById(id);
      if (tvAvailKey == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      MediumTextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvProfitKey;
      MediumTextView tvProfitKey = rootView.findViewById(id);
      if (tvProfitKey == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      MediumTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalKey;
      MediumTextView tvTotalKey = rootView.findViewById(id);
      if (tvTotalKey == null) {
        break missingId;
      }

      // Requires a ConstraintLayout at the layout root; another root type throws
      // ClassCastException here, after all children were found.
      return new ItemBnContractAssetNewBinding((ConstraintLayout) rootView, bottomLine, ivIcon,
          tvAvail, tvAvailKey, tvCurrency, tvProfit, tvProfitKey, tvTotal, tvTotalKey);
    }
    // The resource name replaces the raw integer in the message, so a missing tvTotalKey appears
    // by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
