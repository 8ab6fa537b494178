/*
 * Binds the fund reservation-record list layout, whose root is itself a SwipeRefreshLayout
 * wrapping a RecyclerView. bind takes the refresh layout straight from the root and looks up only
 * the recycler by id. As a result, getRoot and fundRefreshLayout return the same object.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

public final class FragmentFundReservationRecordsListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fundRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFundReservationRecordsListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout fundRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.fundRefreshLayout = fundRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFundReservationRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFundReservationRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the SwipeRefreshLayout root is returned and bound; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fund_reservation_records_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView runs before any id check, so a root of another type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static FragmentFundReservationRecordsListBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout
    SwipeRefreshLayout fundRefreshLayout = (SwipeRefreshLayout) rootView;

    int id;
    missingId: {
      // The recycler is the only id checked; a miss breaks out with id still set to
      // R.id.recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the root and once as fundRefreshLayout.
      return new FragmentFundReservationRecordsListBinding((SwipeRefreshLayout) rootView,
          fundRefreshLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
