/*
 * Holds typed references to the views of the activity_invest_statistics layout, so callers reach
 * them without repeated lookups. Each inflate overload builds the layout and ends in bind. bind
 * can also take a root inflated elsewhere. bind resolves the recycler, scroll, swipe-refresh and
 * total text views by id in a fixed order and throws on the first one that is absent. The root
 * must be a RelativeLayout, and rootV is that same root object.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityInvestStatisticsBinding implements ViewBinding {
  /**
   * Same object as rootV; kept private and returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerInvestStatistics;

  @NonNull
  public final RelativeLayout rootV;

  @NonNull
  public final NestedScrollView scrollInvestStatistics;

  @NonNull
  public final SwipeRefreshLayout swipeInvestStatistics;

  @NonNull
  public final MediumTextView tvInvestStatisticsTotalActives;

  private ActivityInvestStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerInvestStatistics, @NonNull RelativeLayout rootV,
      @NonNull NestedScrollView scrollInvestStatistics,
      @NonNull SwipeRefreshLayout swipeInvestStatistics,
      @NonNull MediumTextView tvInvestStatisticsTotalActives) {
    this.rootView = rootView;
    this.recyclerInvestStatistics = recyclerInvestStatistics;
    this.rootV = rootV;
    this.scrollInvestStatistics = scrollInvestStatistics;
    this.swipeInvestStatistics = swipeInvestStatistics;
    this.tvInvestStatisticsTotalActives = tvInvestStatisticsTotalActives;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout params from it without adding
    // the view; attachment is done below only when asked. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_invest_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestStatisticsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_invest_statistics;
      RecyclerView recyclerInvestStatistics = rootView.findViewById(id);
      if (recyclerInvestStatistics == null) {
        break missingId;
      }

      // rootV is not looked up; it is the root itself, cast. A root that is not a RelativeLayout
      // throws ClassCastException here, before the scroll, swipe and text views are checked.
      RelativeLayout rootV = (RelativeLayout) rootView;

      id = R.id.scroll_invest_statistics;
      NestedScrollView scrollInvestStatistics = rootView.findViewById(id);
      if (scrollInvestStatistics == null) {
        break missingId;
      }

      id = R.id.swipe_invest_statistics;
      SwipeRefreshLayout swipeInvestStatistics = rootView.findViewById(id);
      if (swipeInvestStatistics == null) {
        break missingId;
      }

      id = R.id.tv_invest_statistics_total_actives;
      MediumTextView tvInvestStatisticsTotalActives = rootView.findViewById(id);
      if (tvInvestStatisticsTotalActives == null) {
        break missingId;
      }

      return new ActivityInvestStatisticsBinding((RelativeLayout) rootView,
          recyclerInvestStatistics, rootV, scrollInvestStatistics, swipeInvestStatistics,
          tvInvestStatisticsTotalActives);
    }
    // Reached only by a break, with id still holding the first lookup that failed. For example,
    // with the recycler present but the scroll view absent, id is R.id.scroll_invest_statistics
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
