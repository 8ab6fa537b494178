/*
 * Binds the activity_fund_product_trans_record layout to typed fields: a LinearLayout root, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate methods end in bind, and bind can also be
 * called alone on a root that was already inflated. Each child is found by id once, and later code
 * reads the final fields instead of searching the view tree again.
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

public final class ActivityFundProductTransRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFundProductTransRecord;

  @NonNull
  public final SwipeRefreshLayout swipeFundProductTransRecord;

  /**
   * Private, so every instance comes from bind, which has already checked that both children are
   * non-null.
   */
  private ActivityFundProductTransRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFundProductTransRecord,
      @NonNull SwipeRefreshLayout swipeFundProductTransRecord) {
    this.rootView = rootView;
    this.recyclerFundProductTransRecord = recyclerFundProductTransRecord;
    this.swipeFundProductTransRecord = swipeFundProductTransRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundProductTransRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundProductTransRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and attaching is done by hand below, so the parent only
    // supplies layout params here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_fund_product_trans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundProductTransRecordBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.recycler_fund_product_trans_record;
      RecyclerView recyclerFundProductTransRecord = rootView.findViewById(id);
      if (recyclerFundProductTransRecord == null) {
        break missingId;
      }

      id = R.id.swipe_fund_product_trans_record;
      SwipeRefreshLayout swipeFundProductTransRecord = rootView.findViewById(id);
      if (swipeFundProductTransRecord == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's own LinearLayout root, not one of its
      // children; any other view type throws ClassCastException.
      return new ActivityFundProductTransRecordBinding((LinearLayout) rootView,
          recyclerFundProductTransRecord, swipeFundProductTransRecord);
    }
    // Reached only through break, with id still set to the lookup that failed, so a missing swipe
    // layout gives a message ending in a name of the form
    // package:id/swipe_fund_product_trans_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
