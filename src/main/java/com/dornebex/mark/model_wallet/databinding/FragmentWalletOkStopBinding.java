/*
 * Binds the three views of the fragment_wallet_ok_stop layout, whose root must be a
 * NestedScrollView, to final fields. Both inflate methods lead to bind, which looks up
 * llBalanceEmpty, rlvWallet and tvBalanceDeposit in that order and builds the binding only when
 * all three exist.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;

public final class FragmentWalletOkStopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llBalanceEmpty;

  @NonNull
  public final RecyclerView rlvWallet;

  @NonNull
  public final BoldTextView tvBalanceDeposit;

  private FragmentWalletOkStopBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llBalanceEmpty, @NonNull RecyclerView rlvWallet,
      @NonNull BoldTextView tvBalanceDeposit) {
    this.rootView = rootView;
    this.llBalanceEmpty = llBalanceEmpty;
    this.rlvWallet = rlvWallet;
    this.tvBalanceDeposit = tvBalanceDeposit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletOkStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletOkStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wallet_ok_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletOkStopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out with id left on that view; for example, a layout lacking
    // rlvWallet stops at the second check, and the message names rlvWallet.
    missingId: {
      id = R.id.llBalanceEmpty;
      LinearLayout llBalanceEmpty = rootView.findViewById(id);
      if (llBalanceEmpty == null) {
        break missingId;
      }

      id = R.id.rlvWallet;
      RecyclerView rlvWallet = rootView.findViewById(id);
      if (rlvWallet == null) {
        break missingId;
      }

      id = R.id.tvBalanceDeposit;
      BoldTextView tvBalanceDeposit = rootView.findViewById(id);
      if (tvBalanceDeposit == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView fails here with
      // a ClassCastException, after all three lookups have succeeded.
      return new FragmentWalletOkStopBinding((NestedScrollView) rootView, llBalanceEmpty, rlvWallet,
          tvBalanceDeposit);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
