/*
 * Gives typed access to the four child views of the activity_web3_wallet_verify_capital layout,
 * whose root must be a ConstraintLayout. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds addMoreWalletTV, recyclerView, tvEmpty and walletAddrTV by ID in that
 * order. The first one not found is named in a NullPointerException, so a returned binding never
 * holds a null view.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;

@SuppressWarnings("unused")
public final class ActivityWeb3WalletVerifyCapitalBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; a root of another type makes bind's cast throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView addMoreWalletTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvEmpty;

  @NonNull
  public final MediumTextView walletAddrTV;

  private ActivityWeb3WalletVerifyCapitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView addMoreWalletTV, @NonNull RecyclerView recyclerView,
      @NonNull MediumTextView tvEmpty, @NonNull MediumTextView walletAddrTV) {
    this.rootView = rootView;
    this.addMoreWalletTV = addMoreWalletTV;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.walletAddrTV = walletAddrTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeb3WalletVerifyCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeb3WalletVerifyCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view handed to bind is the layout root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_web3_wallet_verify_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeb3WalletVerifyCapitalBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set to the ID that failed.
    missingId: {
      id = R.id.addMoreWalletTV;
      MediumTextView addMoreWalletTV = rootView.findViewById(id);
      if (addMoreWalletTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.walletAddrTV;
      MediumTextView walletAddrTV = rootView.findViewById(id);
      if (walletAddrTV == null) {
        break missingId;
      }

      // Built only after all four lookups succeed.
      return new ActivityWeb3WalletVerifyCapitalBinding((ConstraintLayout) rootView, addMoreWalletTV,
          recyclerView, tvEmpty, walletAddrTV);
    }
    // For example, a missing walletAddrTV leaves id at R.id.walletAddrTV, and getResourceName
    // gives its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
