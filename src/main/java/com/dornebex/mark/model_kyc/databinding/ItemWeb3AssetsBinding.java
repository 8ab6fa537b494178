/*
 * Gives typed access to the item_web3_assets layout: an address text, an amount text and the root
 * container. The inflate overloads create the tree and delegate to bind, which resolves the two
 * text views by ID and throws, naming the first one it cannot find.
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

public final class ItemWeb3AssetsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView addrTV;

  @NonNull
  public final MediumTextView amountTV;

  /**
   * Holds the root view itself, so clItem and getRoot() refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clItem;

  private ItemWeb3AssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView addrTV, @NonNull MediumTextView amountTV,
      @NonNull ConstraintLayout clItem) {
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
  public static ItemWeb3AssetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeb3AssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item root as the return value; addView is then called
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_web3_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeb3AssetsBinding bind(@NonNull View rootView) {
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

      // There is no lookup here: the root is reused as clItem, so only addrTV and amountTV can
      // trigger the missing-view exception.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      return new ItemWeb3AssetsBinding((ConstraintLayout) rootView, addrTV, amountTV, clItem);
    }
    // If addrTV was found but amountTV was not, id is R.id.amountTV and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
