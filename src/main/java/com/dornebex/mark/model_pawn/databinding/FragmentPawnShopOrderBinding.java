/*
 * Binds the pawn shop order fragment layout, whose root is itself a SwipeRefreshLayout, to typed
 * fields for a MarkRecyclerView and a RegularTextView. bind looks up recyclerView by id, takes the
 * refresh layout by casting the root, and then looks up tvEmpty. A missing child ends in a
 * NullPointerException naming its resource.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MarkRecyclerView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentPawnShopOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as MarkRecyclerView, so a view of any other class under this id fails with a
   * ClassCastException at the lookup.
   */
  @NonNull
  public final MarkRecyclerView recyclerView;

  /**
   * Always the same object as rootView, so refreshLayout and getRoot() are interchangeable.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RegularTextView tvEmpty;

  private FragmentPawnShopOrderBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MarkRecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RegularTextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPawnShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPawnShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the root passed to bind is the SwipeRefreshLayout
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_pawn_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SwipeRefreshLayout. The cast right after the recyclerView lookup checks
   * this, so a wrong root type throws a ClassCastException before tvEmpty is ever looked up.
   */
  @NonNull
  public static FragmentPawnShopOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      MarkRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmpty;
      RegularTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // This cast repeats the earlier one and cannot fail once refreshLayout has been assigned.
      return new FragmentPawnShopOrderBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout, tvEmpty);
    }
    // Reached only for recyclerView or tvEmpty, because the refresh layout has no id lookup that
    // could fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
