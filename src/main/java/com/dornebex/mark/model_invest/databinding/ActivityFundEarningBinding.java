/*
 * Binds the activity_fund_earning layout, whose root is a SwipeRefreshLayout, to three typed
 * fields. Both inflate overloads inflate the tree and pass its root to bind. bind looks up the
 * RecyclerView and the RegularTextView by ID and takes the refresh layout from the root itself. A
 * missing ID ends in a NullPointerException that names it.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFundEarningBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView: it is public under its own name, while rootView is
   * reached only through getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RegularTextView tvEmpty;

  private ActivityFundEarningBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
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
  public static ActivityFundEarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than the parent;
    // attachment happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fund_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundEarningBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is the refresh layout, so this cast throws
      // ClassCastException if the layout root is any other class.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tvEmpty;
      RegularTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityFundEarningBinding((SwipeRefreshLayout) rootView, recyclerView,
          refreshLayout, tvEmpty);
    }
    // If recyclerView is found but tvEmpty is not, id holds R.id.tvEmpty and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
