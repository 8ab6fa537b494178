/*
 * Binds the activity_lpoa_manage layout's RecyclerView, SwipeRefreshLayout and BoldTextView to
 * final fields. The inflate overloads and bind all produce the same result. bind looks up the
 * three children by id in that order, casts the root to ConstraintLayout and constructs the
 * binding. If an id is missing, it throws a NullPointerException with the resource name of the
 * first missing one.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;

/**
 * Binding for R.layout.activity_lpoa_manage with a list, its refresh container and an add button;
 * the root must be a ConstraintLayout.
 */
public final class ActivityLpoaManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BoldTextView tvAdd;

  private ActivityLpoaManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull BoldTextView tvAdd) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpoaManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpoaManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached by the inflater so the returned root is the layout's own ConstraintLayout;
    // attaching afterwards via addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lpoa_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpoaManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if recyclerView is found but this returns null, id stays at R.id.refreshLayout
      // and the tvAdd lookup never runs.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      BoldTextView tvAdd = (BoldTextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      return new ActivityLpoaManageBinding((ConstraintLayout) rootView, recyclerView, refreshLayout,
          tvAdd);
    }
    // Only a break reaches this line, so id holds the failed lookup's id; the thrown
    // NullPointerException ends bind without creating a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
