/*
 * Binds the featured-record list layout, whose root is a LinearLayout, to typed references to its
 * RecyclerView and SwipeRefreshLayout. Both inflate overloads inflate the layout without attaching
 * it and then call bind. bind finds the two views by id, the recycler first, and throws with the
 * resource name of the first one missing.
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

public final class FragmentFeaturedRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFeaturedRecord;

  @NonNull
  public final SwipeRefreshLayout swipeFeaturedRecord;

  private FragmentFeaturedRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFeaturedRecord,
      @NonNull SwipeRefreshLayout swipeFeaturedRecord) {
    this.rootView = rootView;
    this.recyclerFeaturedRecord = recyclerFeaturedRecord;
    this.swipeFeaturedRecord = swipeFeaturedRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_featured_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedRecordListBinding bind(@NonNull View rootView) {
    int id;
    // id still holds the failing view's id when control breaks here. For example, if only
    // swipe_featured_record is absent, the message names it and not recycler_featured_record.
    missingId: {
      id = R.id.recycler_featured_record;
      RecyclerView recyclerFeaturedRecord = rootView.findViewById(id);
      if (recyclerFeaturedRecord == null) {
        break missingId;
      }

      id = R.id.swipe_featured_record;
      SwipeRefreshLayout swipeFeaturedRecord = rootView.findViewById(id);
      if (swipeFeaturedRecord == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after both lookups
      // have succeeded.
      return new FragmentFeaturedRecordListBinding((LinearLayout) rootView, recyclerFeaturedRecord,
          swipeFeaturedRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
