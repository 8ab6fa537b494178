/*
 * Binds the fragment_wallet_blockchain_nft layout, whose root must be a NestedScrollView, to four
 * typed child views. Both inflate overloads build the views and hand the root to bind. bind looks
 * up llList, llRoot, rlvWallet and tvEmpty in that order and throws on the first one it cannot
 * find. llRoot is found by id rather than taken from the root, so it is always a different object
 * from the one getRoot returns.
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
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentWalletBlockchainNftBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlvWallet;

  @NonNull
  public final MediumTextView tvEmpty;

  private FragmentWalletBlockchainNftBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llList, @NonNull LinearLayout llRoot, @NonNull RecyclerView rlvWallet,
      @NonNull MediumTextView tvEmpty) {
    this.rootView = rootView;
    this.llList = llList;
    this.llRoot = llRoot;
    this.rlvWallet = rlvWallet;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBlockchainNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBlockchainNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off so inflate returns the layout root for bind, while the parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet_blockchain_nft, parent, false);
    if (attachToParent) {
      // With attachToParent true, the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBlockchainNftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves its id in id and exits the block to the throw below; only a full set
    // of views reaches the return.
    missingId: {
      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rlvWallet;
      RecyclerView rlvWallet = rootView.findViewById(id);
      if (rlvWallet == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      MediumTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a NestedScrollView, even after every
      // child was found.
      return new FragmentWalletBlockchainNftBinding((NestedScrollView) rootView, llList, llRoot,
          rlvWallet, tvEmpty);
    }
    // The message holds the full resource name of the first id not found, for example one ending
    // in id/rlvWallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
