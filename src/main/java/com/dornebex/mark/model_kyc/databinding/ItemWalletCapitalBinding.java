/*
 * Binds the item_wallet_capital layout to typed references for its amount text, item container and
 * address text. Both inflate overloads build the view tree and pass its root to bind, which looks
 * up each required child once and throws if any is missing. bind can also be called on a view
 * inflated elsewhere.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemWalletCapitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView amountTV;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Typed as the frame package's MediumTextView, which is a different class from the one amountTV
   * uses; bind casts this lookup to that class.
   */
  @NonNull
  public final com.dornebex.frame.widget.MediumTextView mAddrTV;

  private ItemWalletCapitalBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView amountTV,
      @NonNull ConstraintLayout clItem, @NonNull com.dornebex.frame.widget.MediumTextView mAddrTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
    this.clItem = clItem;
    this.mAddrTV = mAddrTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false makes it return
    // the item root itself, which bind needs; attaching is then done by hand and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_wallet_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletCapitalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.amountTV;
      MediumTextView amountTV = (MediumTextView) rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.clItem;
      ConstraintLayout clItem = (ConstraintLayout) rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.mAddrTV;
      com.dornebex.frame.widget.MediumTextView mAddrTV =
          (com.dornebex.frame.widget.MediumTextView) rootView.findViewById(id);
      if (mAddrTV == null) {
        break missingId;
      }

      return new ItemWalletCapitalBinding((LinearLayout) rootView, amountTV, clItem, mAddrTV);
    }
    // id still holds the ID of the failed lookup: if amountTV and clItem were found but mAddrTV
    // was not, the message names mAddrTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
