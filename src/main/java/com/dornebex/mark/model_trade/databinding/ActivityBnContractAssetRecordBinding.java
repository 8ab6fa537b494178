/*
 * Holds typed references to the views of the activity_bn_contract_asset_record layout: a
 * LinearLayout root holding a SwipeRefreshLayout, a LinearLayout, a RecyclerView and a
 * MediumTextView. Both inflate overloads end in bind. bind finds each view by id under the root
 * and then either builds the binding or throws, naming the first id it could not find.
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

public final class ActivityBnContractAssetRecordBinding implements ViewBinding {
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

  private ActivityBnContractAssetRecordBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBnContractAssetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnContractAssetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; attaching is done below,
    // and addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bn_contract_asset_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnContractAssetRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // The cast runs only after all four lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-view error.
      return new ActivityBnContractAssetRecordBinding((LinearLayout) rootView, exRefreshLayout,
          llType, recyclerView, tvType);
    }
    // id still holds the lookup that failed, e.g. R.id.llType, and getResourceName turns it into a
    // package:id/llType style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
