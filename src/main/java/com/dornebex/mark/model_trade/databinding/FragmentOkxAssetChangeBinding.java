/*
 * Turns the asset change layout into a holder whose public fields reference its six child views,
 * with the root kept private behind getRoot. Both inflate overloads end in bind, which finds each
 * child by id and throws on the first one that is absent, so a caller gets either a complete
 * holder or an exception. Each inflate call builds a new view tree and a new holder, and nothing
 * is shared between them.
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

public final class FragmentOkxAssetChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllDirection;

  @NonNull
  public final LinearLayout llAllPair;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final MediumTextView tvType;

  private FragmentOkxAssetChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllDirection, @NonNull LinearLayout llAllPair,
      @NonNull RecyclerView rlvList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MediumTextView tvPair, @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.llAllDirection = llAllDirection;
    this.llAllPair = llAllPair;
    this.rlvList = rlvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPair = tvPair;
    this.tvType = tvType;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOkxAssetChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxAssetChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies the root's layout parameters and
    // the addView below does the attach.
    View root = inflater.inflate(R.layout.fragment_okx_asset_change, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxAssetChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order: if both rlvList and tvType are absent, the exception names
      // rlvList.
      id = R.id.llAllDirection;
      LinearLayout llAllDirection = rootView.findViewById(id);
      if (llAllDirection == null) {
        break missingId;
      }

      id = R.id.llAllPair;
      LinearLayout llAllPair = rootView.findViewById(id);
      if (llAllPair == null) {
        break missingId;
      }

      id = R.id.rlvList;
      RecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvPair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentOkxAssetChangeBinding((LinearLayout) rootView, llAllDirection, llAllPair,
          rlvList, swipeRefreshLayout, tvPair, tvType);
    }
    // getResourceName yields the package:id/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
