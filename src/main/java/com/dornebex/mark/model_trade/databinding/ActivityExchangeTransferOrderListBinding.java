/*
 * Binds the two children of the activity_exchange_transfer_order_list layout, a SwipeRefreshLayout
 * and a RecyclerView, under a LinearLayout root. inflate inflates the layout, optionally attaches
 * it to a parent, and hands the root to bind. bind returns a binding only when both children are
 * found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;

public final class ActivityExchangeTransferOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout exRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityExchangeTransferOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout exRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.exRefreshLayout = exRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeTransferOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeTransferOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind. The parent, if non-null, only
    // provides layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_exchange_transfer_order_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeTransferOrderListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // exRefreshLayout is checked before recyclerView. If both are missing, only exRefreshLayout's
    // id reaches the message.
    missingId: {
      id = R.id.exRefreshLayout;
      SwipeRefreshLayout exRefreshLayout = rootView.findViewById(id);
      if (exRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityExchangeTransferOrderListBinding((LinearLayout) rootView, exRefreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
