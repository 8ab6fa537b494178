/*
 * Binds the dialog_web3_wallet_token_detail layout: a FrameLayout root holding two
 * RegularTextViews and one BoldTextView. inflate builds the tree and passes its root to bind,
 * which finds each child by id and throws if any is missing. The resulting object simply exposes
 * those views in final fields.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWeb3WalletTokenDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RegularTextView tvAddress;

  @NonNull
  public final BoldTextView tvCopy;

  @NonNull
  public final RegularTextView tvCurrencyName;

  private DialogWeb3WalletTokenDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RegularTextView tvAddress, @NonNull BoldTextView tvCopy,
      @NonNull RegularTextView tvCurrencyName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvCurrencyName = tvCurrencyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeb3WalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeb3WalletTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here supplies layout params only. A true attachToParent with a null parent
    // would reach addView on null, so that pairing must not be used.
    View root = inflater.inflate(R.layout.dialog_web3_wallet_token_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeb3WalletTokenDetailBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order tvAddress, tvCopy, tvCurrencyName, and the first null one
    // ends the block with id still pointing at it.
    missingId: {
      id = R.id.tvAddress;
      RegularTextView tvAddress = (RegularTextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      BoldTextView tvCopy = (BoldTextView) rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvCurrencyName;
      RegularTextView tvCurrencyName = (RegularTextView) rootView.findViewById(id);
      if (tvCurrencyName == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogWeb3WalletTokenDetailBinding((FrameLayout) rootView, tvAddress, tvCopy,
          tvCurrencyName);
    }
    // Reached only through a break, so id always holds the id of a view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
