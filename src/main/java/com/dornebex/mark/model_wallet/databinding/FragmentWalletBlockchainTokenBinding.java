/*
 * Binds the fragment_wallet_blockchain_token layout, whose root must be a LinearLayout, to a
 * search field, its container and delete icon, a list and an empty-state view. Both inflate
 * overloads inflate the views and pass the root to bind. bind fills each field by id lookup except
 * llRoot, which is the root itself. bind throws on the first required id it cannot find.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumEditText;

public final class FragmentWalletBlockchainTokenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumEditText etSearch;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final ImageView ivSearchDel;

  /**
   * Always the same instance getRoot returns, because bind assigns the cast root here instead of
   * searching.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlvWallet;

  /**
   * Typed as a NestedScrollView despite its name, so text methods are not available on this field
   * and must go through its child views.
   */
  @NonNull
  public final NestedScrollView tvEmpty;

  private FragmentWalletBlockchainTokenBinding(@NonNull LinearLayout rootView,
      @NonNull MediumEditText etSearch, @NonNull FrameLayout flSearch, @NonNull ImageView ivSearchDel,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlvWallet,
      @NonNull NestedScrollView tvEmpty) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearch = flSearch;
    this.ivSearchDel = ivSearchDel;
    this.llRoot = llRoot;
    this.rlvWallet = rlvWallet;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBlockchainTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBlockchainTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the returned view is the layout root, not the parent; the parent is
    // used only for LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wallet_blockchain_token, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBlockchainTokenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each miss breaks out with id set to the failing id, so the exception below can name it; the
    // return is reached only when all lookups succeed.
    missingId: {
      id = R.id.etSearch;
      MediumEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flSearch;
      FrameLayout flSearch = rootView.findViewById(id);
      if (flSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDel;
      ImageView ivSearchDel = rootView.findViewById(id);
      if (ivSearchDel == null) {
        break missingId;
      }

      // The cast runs between lookups without setting id, and throws ClassCastException, not the
      // missing-view error, if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rlvWallet;
      RecyclerView rlvWallet = rootView.findViewById(id);
      if (rlvWallet == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      NestedScrollView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentWalletBlockchainTokenBinding((LinearLayout) rootView, etSearch, flSearch,
          ivSearchDel, llRoot, rlvWallet, tvEmpty);
    }
    // Reports only the first absent id; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
