/*
 * Gives typed access to the fragment_grid_transaction layout: a SwipeRefreshLayout root wrapping
 * one required RecyclerView. Both inflate overloads end in bind, the only path to the private
 * constructor, which checks for the child and throws with its resource name when it is absent.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class FragmentGridTransactionBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentGridTransactionBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutRefresh = layoutRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the return value the inflated root;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_grid_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridTransactionBinding bind(@NonNull View rootView) {
    // No lookup is made for the refresh layout because it is the root; getRoot and layoutRefresh
    // return the same object.
    SwipeRefreshLayout layoutRefresh = (SwipeRefreshLayout) rootView;

    int id = R.id.recycler_view;
    RecyclerView recyclerView = rootView.findViewById(id);
    // recycler_view is the only lookup, so it is the only id this error can name; getResourceName
    // shows its name rather than its number.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentGridTransactionBinding((SwipeRefreshLayout) rootView, layoutRefresh,
        recyclerView);
  }
}
