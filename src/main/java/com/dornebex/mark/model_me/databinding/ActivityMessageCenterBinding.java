/*
 * Gives typed access to the message center layout's RecyclerView and SwipeRefreshLayout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child in
 * a fixed order and wraps them in a new instance, or throws if one is absent.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerMessageCenter;

  @NonNull
  public final SwipeRefreshLayout swipeMessageCenter;

  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerMessageCenter,
      @NonNull SwipeRefreshLayout swipeMessageCenter) {
    this.rootView = rootView;
    this.recyclerMessageCenter = recyclerMessageCenter;
    this.swipeMessageCenter = swipeMessageCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. parent only supplies layout params, and the addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.recycler_message_center;
      RecyclerView recyclerMessageCenter = rootView.findViewById(id);
      if (recyclerMessageCenter == null) {
        break missingId;
      }

      id = R.id.swipe_message_center;
      SwipeRefreshLayout swipeMessageCenter = rootView.findViewById(id);
      if (swipeMessageCenter == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout, so any other root type fails with
      // ClassCastException instead of the missing-view message.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, recyclerMessageCenter,
          swipeMessageCenter);
    }
    // Reached only through a break, with id holding the lookup that failed. If both views are
    // absent, the message names recycler_message_center, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
