/*
 * Binds the fragment_wallet_balance_oct layout, rooted at a NestedScrollView, to typed fields for
 * its list and its search text. bind can be reached from either inflate overload or called
 * directly with an existing root. It checks recyclerView and then tvSearch, and throws a
 * NullPointerException with the missing ID's resource name if either is absent.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentWalletBalanceOctBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * llRoot is the root view itself, so this field and getRoot() return the same object.
   */
  @NonNull
  public final NestedScrollView llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvSearch;

  private FragmentWalletBalanceOctBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView llRoot, @NonNull RecyclerView recyclerView,
      @NonNull MediumTextView tvSearch) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.recyclerView = recyclerView;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBalanceOctBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBalanceOctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_balance_oct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBalanceOctBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast rather than found by ID, so it needs no null check and can
      // never trigger the missing-ID error.
      NestedScrollView llRoot = (NestedScrollView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      MediumTextView tvSearch = (MediumTextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      return new FragmentWalletBalanceOctBinding((NestedScrollView) rootView, llRoot, recyclerView,
          tvSearch);
    }
    // Only recyclerView or tvSearch can lead here, since llRoot is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
