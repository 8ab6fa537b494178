/*
 * Wraps the fragment_bn_history_deal layout, exposing its root LinearLayout through getRoot and
 * six child views as public final fields: two LinearLayouts, a RecyclerView, a SwipeRefreshLayout
 * and two MediumTextViews. Both inflate methods inflate the tree and delegate to bind, which
 * resolves each child by id and stops at the first that is absent. Only a full set of views
 * reaches the private constructor, so every field of a returned holder is non-null.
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

public final class FragmentBnHistoryDealBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to build a holder.
   */
  private FragmentBnHistoryDealBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBnHistoryDealBinding inflate(@NonNull LayoutInflater from) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(from, null, false);
  }

  @NonNull
  public static FragmentBnHistoryDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the addView below attaches the root, and parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bn_history_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnHistoryDealBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Each findViewById searches rootView and its whole subtree.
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

      // The cast needs the inflated root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new FragmentBnHistoryDealBinding((LinearLayout) rootView, llAllDirection, llAllPair,
          rlvList, swipeRefreshLayout, tvPair, tvType);
    }
    // If llAllPair is absent, id is R.id.llAllPair and rlvList through tvType are skipped, and
    // getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
