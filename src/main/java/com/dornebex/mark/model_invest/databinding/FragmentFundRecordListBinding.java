/*
 * Binds the fund-record list layout: a ConstraintLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, reachable through public final fields after inflate or bind. bind looks up the
 * refresh layout first, then the list, and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

public final class FragmentFundRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fundRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFundRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout fundRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fundRefreshLayout = fundRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; when attachToParent is true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_fund_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFundRecordListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id holding that view's id; if both are missing, only
    // fundRefreshLayout is reported because the check stops at the first.
    missingId: {
      id = R.id.fundRefreshLayout;
      SwipeRefreshLayout fundRefreshLayout = rootView.findViewById(id);
      if (fundRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a ConstraintLayout.
      return new FragmentFundRecordListBinding((ConstraintLayout) rootView, fundRefreshLayout,
          recyclerView);
    }
    // The full resource name, ending in id/recyclerView for a missing list, goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
