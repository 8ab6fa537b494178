/*
 * Binds the fragment_wallet_bn_stop layout, whose root must be a NestedScrollView, to three typed
 * child views: an empty-balance container, a list and a text view. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up the views in field order and builds the
 * instance only when all three exist. Otherwise it throws an exception that names the first
 * missing id.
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

public final class FragmentWalletBnStopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llBalanceEmpty;

  @NonNull
  public final RecyclerView rlvWallet;

  @NonNull
  public final BoldTextView tvBalanceDeposit;

  private FragmentWalletBnStopBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentWalletBnStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBnStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so inflate returns this layout's root for bind; the parent, if any,
    // only shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet_bn_stop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent or addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBnStopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still naming that view, so the code after this block runs
    // only on a miss.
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

      // The cast throws ClassCastException if the inflated root is not a NestedScrollView, even
      // when all three children were found.
      return new FragmentWalletBnStopBinding((NestedScrollView) rootView, llBalanceEmpty, rlvWallet,
          tvBalanceDeposit);
    }
    // For example, with tvBalanceDeposit absent, both earlier lookups succeed and the message ends
    // with id/tvBalanceDeposit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
