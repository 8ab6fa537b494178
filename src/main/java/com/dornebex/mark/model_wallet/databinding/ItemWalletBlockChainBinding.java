/*
 * Binds the item_wallet_block_chain layout: a LinearLayout root that holds a chain icon image and
 * a selection view. There are two routes in. One of the inflate overloads can create the layout,
 * or a caller can pass an already inflated view to bind. Both routes end in bind, which finds each
 * child by id and returns an instance that keeps those references. After that the instance only
 * holds the views and does no more lookups.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;

public final class ItemWalletBlockChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChainIcon;

  @NonNull
  public final View viewSelect;

  private ItemWalletBlockChainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChainIcon, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivChainIcon = ivChainIcon;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBlockChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBlockChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so the parent only supplies layout parameters, and attaching happens
    // below. So attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.item_wallet_block_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBlockChainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivChainIcon;
      ImageView ivChainIcon = rootView.findViewById(id);
      if (ivChainIcon == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = rootView.findViewById(id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemWalletBlockChainBinding((LinearLayout) rootView, ivChainIcon, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
