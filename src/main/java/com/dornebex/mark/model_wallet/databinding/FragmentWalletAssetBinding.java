/*
 * Binds the fragment_wallet_asset layout, whose root is a NestedScrollView, to four typed child
 * fields. Both inflate overloads end in bind. bind looks up llEmpty, llRoot, recyclerView and
 * tvSearch in that order and throws a NullPointerException naming the first ID it cannot find.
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

public final class FragmentWalletAssetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvSearch;

  private FragmentWalletAssetBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvSearch) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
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
  public static FragmentWalletAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so root is the layout's own top view, which bind later
    // casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_wallet_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletAssetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here llRoot is a child found by ID, not the root view, so it can be missing and gets a
      // null check.
      id = R.id.llEmpty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = (LinearLayout) rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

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

      // The cast assumes the layout's top element is a NestedScrollView; any other type throws
      // ClassCastException here.
      return new FragmentWalletAssetBinding((NestedScrollView) rootView, llEmpty, llRoot,
          recyclerView, tvSearch);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
