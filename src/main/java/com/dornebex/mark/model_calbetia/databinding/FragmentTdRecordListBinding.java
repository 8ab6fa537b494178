/*
 * Binds the fragment_td_record_list layout, whose root is a SwipeRefreshLayout wrapping a
 * RecyclerView. The inflate methods build the view tree detached, attach it only on request, and
 * defer to bind, which requires the RecyclerView child and throws a NullPointerException naming
 * its id when it is absent.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;

public final class FragmentTdRecordListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerTdRecordList;

  /**
   * Same object as rootView: bind assigns the root itself to this field, so getRoot and this
   * reference point at one SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeTdRecordList;

  private FragmentTdRecordListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerTdRecordList,
      @NonNull SwipeRefreshLayout swipeTdRecordList) {
    this.rootView = rootView;
    this.recyclerTdRecordList = recyclerTdRecordList;
    this.swipeTdRecordList = swipeTdRecordList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTdRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTdRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_td_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTdRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the RecyclerView is looked up, so it is the only id this block can break out with; the
    // swipe layout cannot be missing because it is the root.
    missingId: {
      id = R.id.recycler_td_record_list;
      RecyclerView recyclerTdRecordList = rootView.findViewById(id);
      if (recyclerTdRecordList == null) {
        break missingId;
      }

      SwipeRefreshLayout swipeTdRecordList = (SwipeRefreshLayout) rootView;

      return new FragmentTdRecordListBinding((SwipeRefreshLayout) rootView, recyclerTdRecordList,
          swipeTdRecordList);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message, so
    // a missing list yields a name ending in id/recycler_td_record_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
