/*
 * Binds the item_wallet_info layout to typed references for its address text, its amount text and
 * its root container. Inflating passes the new root to bind, which finds the two text views and
 * throws on the first one that is missing.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemWalletInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView addrTV;

  @NonNull
  public final MediumTextView amountTV;

  /**
   * This is the same object getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout clItem;

  private ItemWalletInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MediumTextView addrTV,
      @NonNull MediumTextView amountTV, @NonNull ConstraintLayout clItem) {
    this.rootView = rootView;
    this.addrTV = addrTV;
    this.amountTV = amountTV;
    this.clItem = clItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root rather than parent; parent still
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addrTV;
      MediumTextView addrTV = (MediumTextView) rootView.findViewById(id);
      if (addrTV == null) {
        break missingId;
      }

      id = R.id.amountTV;
      MediumTextView amountTV = (MediumTextView) rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      // clItem is the root itself, so it needs no lookup and can never be reported missing; the
      // cast requires the layout's root to be a ConstraintLayout.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      return new ItemWalletInfoBinding((ConstraintLayout) rootView, addrTV, amountTV, clItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
