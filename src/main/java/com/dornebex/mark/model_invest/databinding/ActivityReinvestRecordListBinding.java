/*
 * Finds the RecyclerView and SwipeRefreshLayout of the activity_reinvest_record_list layout.
 * inflate builds the layout and passes its root to bind, which looks up both views by id,
 * RecyclerView first. It builds the holder only if both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

public final class ActivityReinvestRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerReinvestRecord;

  /**
   * Found by id like the RecyclerView; bind sets no listener on it, so refresh handling is left to
   * the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeReinvestRecord;

  private ActivityReinvestRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerReinvestRecord,
      @NonNull SwipeRefreshLayout swipeReinvestRecord) {
    this.rootView = rootView;
    this.recyclerReinvestRecord = recyclerReinvestRecord;
    this.swipeReinvestRecord = swipeReinvestRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReinvestRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReinvestRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater returns the layout's own root rather than parent, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_reinvest_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReinvestRecordListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both views are absent, only recycler_reinvest_record is named, since this lookup runs
      // first.
      id = R.id.recycler_reinvest_record;
      RecyclerView recyclerReinvestRecord = rootView.findViewById(id);
      if (recyclerReinvestRecord == null) {
        break missingId;
      }

      id = R.id.swipe_reinvest_record;
      SwipeRefreshLayout swipeReinvestRecord = rootView.findViewById(id);
      if (swipeReinvestRecord == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after both
      // lookups succeed.
      return new ActivityReinvestRecordListBinding((LinearLayout) rootView, recyclerReinvestRecord,
          swipeReinvestRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
