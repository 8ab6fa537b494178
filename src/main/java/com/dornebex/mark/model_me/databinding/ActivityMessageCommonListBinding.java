/*
 * Binds the common message list layout and exposes its SwipeRefreshLayout and RecyclerView as
 * final fields. Callers either inflate the layout here or hand an already inflated root to bind.
 * Both paths end in bind, which checks the refresh layout before the list and builds an instance
 * only when both are found.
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

public final class ActivityMessageCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout messageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMessageCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout messageRefreshLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.messageRefreshLayout = messageRefreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent fixed to false lets the root take layout params from
    // parent without being attached. The addView below is the only attach step, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_message_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCommonListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.messageRefreshLayout;
      SwipeRefreshLayout messageRefreshLayout = rootView.findViewById(id);
      if (messageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind accepts only a tree whose root is one. Any other
      // root fails with ClassCastException even after both lookups succeed.
      return new ActivityMessageCommonListBinding((LinearLayout) rootView, messageRefreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
