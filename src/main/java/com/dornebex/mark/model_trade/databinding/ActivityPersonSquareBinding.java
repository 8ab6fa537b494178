/*
 * Binds the activity_person_square layout, whose root is itself a SwipeRefreshLayout holding a
 * RecyclerView and the rateTV, roiTV and viewNumberTV text views. inflate builds the tree, and
 * bind resolves four children by id and reuses the root as refreshLayout, so getRoot and
 * refreshLayout return the same object.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPersonSquareBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RegularTextView rateTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView; keeping it as a named field lets callers reach the refresh layout by
   * name.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RegularTextView roiTV;

  @NonNull
  public final RegularTextView viewNumberTV;

  private ActivityPersonSquareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RegularTextView rateTV, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RegularTextView roiTV,
      @NonNull RegularTextView viewNumberTV) {
    this.rootView = rootView;
    this.rateTV = rateTV;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.roiTV = roiTV;
    this.viewNumberTV = viewNumberTV;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached by the explicit addView when
    // requested.
    View root = inflater.inflate(R.layout.activity_person_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSquareBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Four findViewById checks; refreshLayout gets no id check, so a missing child among the four
    // is reported by name, but a root of the wrong type surfaces as ClassCastException.
    missingId: {
      id = R.id.rateTV;
      RegularTextView rateTV = rootView.findViewById(id);
      if (rateTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.roiTV;
      RegularTextView roiTV = rootView.findViewById(id);
      if (roiTV == null) {
        break missingId;
      }

      id = R.id.viewNumberTV;
      RegularTextView viewNumberTV = rootView.findViewById(id);
      if (viewNumberTV == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView after the earlier cast for refreshLayout,
      // so both constructor arguments are the same view.
      return new ActivityPersonSquareBinding((SwipeRefreshLayout) rootView, rateTV, recyclerView,
          refreshLayout, roiTV, viewNumberTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
