/*
 * Binds the views of the fragment_trade_list layout to typed fields. The inflate overloads inflate
 * the layout, attach it to a parent when asked, and hand the root to bind. bind looks up each
 * child by id and either builds the binding or throws an error naming the first view it could not
 * find. The root must itself be a SwipeRefreshLayout, and it also serves as refreshLayout.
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
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentTradeListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MediumTextView pairsTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MediumTextView statusTv;

  @NonNull
  public final View statusV;

  @NonNull
  public final MediumTextView typeTv;

  @NonNull
  public final View typeV;

  /**
   * Only bind creates instances, and only after every lookup has succeeded, so no field is ever
   * null.
   */
  private FragmentTradeListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MediumTextView pairsTv, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull MediumTextView statusTv,
      @NonNull View statusV, @NonNull MediumTextView typeTv, @NonNull View typeV) {
    this.rootView = rootView;
    this.pairsTv = pairsTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusTv = statusTv;
    this.statusV = statusV;
    this.typeTv = typeTv;
    this.typeV = typeV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching instead;
    // when attachToParent is true, a null parent makes that call throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_trade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pairs_tv;
      MediumTextView pairsTv = rootView.findViewById(id);
      if (pairsTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so refreshLayout and rootView are the same object;
      // a root of another type throws ClassCastException here, not the missing-view error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.status_tv;
      MediumTextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status_v;
      View statusV = rootView.findViewById(id);
      if (statusV == null) {
        break missingId;
      }

      id = R.id.type_tv;
      MediumTextView typeTv = rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.type_v;
      View typeV = rootView.findViewById(id);
      if (typeV == null) {
        break missingId;
      }

      return new FragmentTradeListBinding((SwipeRefreshLayout) rootView, pairsTv, recyclerView,
          refreshLayout, statusTv, statusV, typeTv, typeV);
    }
    // Reached only through a break, with id still holding the failed lookup; if status_tv is
    // absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
