/*
 * Binds the activity_subscribe_alert layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. Only the RecyclerView is looked up by id. The refresh layout field is the root
 * itself. inflate creates the root and optionally attaches it, and bind validates and wraps it.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;

public final class ActivitySubscribeAlertBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final SwipeRefreshLayout messageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySubscribeAlertBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout messageRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_subscribe_alert, parent, false);
    // Attaching is done here instead of by the inflater, so root stays the returned view. parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeAlertBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      // The refresh layout is taken by casting the root, not by lookup, so messageRefreshLayout
      // and getRoot() are the same object. A root of another class throws ClassCastException here,
      // before any id is checked.
      SwipeRefreshLayout messageRefreshLayout = (SwipeRefreshLayout) rootView;

      // This is the only lookup, so the error below can only name recyclerView. id is first
      // assigned here, before any break can reach the code that reads it.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivitySubscribeAlertBinding((SwipeRefreshLayout) rootView, messageRefreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
