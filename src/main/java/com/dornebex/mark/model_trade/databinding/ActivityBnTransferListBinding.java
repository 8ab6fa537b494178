/*
 * Binds layout activity_bn_transfer_list to a LinearLayout root and four child views: a
 * SwipeRefreshLayout, a LinearLayout, a RecyclerView and a MediumTextView. inflate builds the
 * layout and passes it to bind, which finds each view by ID and throws on the first one missing.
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
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityBnTransferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout exRefreshLayout;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private, so every instance comes from bind with all four views already found non-null.
   */
  private ActivityBnTransferListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout exRefreshLayout, @NonNull LinearLayout llType,
      @NonNull RecyclerView recyclerView, @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.exRefreshLayout = exRefreshLayout;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnTransferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnTransferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done afterwards by addView, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bn_transfer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnTransferListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Order is exRefreshLayout, llType, recyclerView, tvType; id is set before each lookup, so
      // the error names the first of these that is absent.
      id = R.id.exRefreshLayout;
      SwipeRefreshLayout exRefreshLayout = rootView.findViewById(id);
      if (exRefreshLayout == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The view given to bind must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityBnTransferListBinding((LinearLayout) rootView, exRefreshLayout, llType,
          recyclerView, tvType);
    }
    // getResourceName gives the ID's resource name for the message; callers get an exception,
    // never a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
