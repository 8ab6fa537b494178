/*
 * Gives typed access to the current delegate layout: two LinearLayouts, a RecyclerView, a
 * SwipeRefreshLayout and two MediumTextViews, all found by id under the root. inflate creates the
 * tree and then calls bind, while bind alone serves callers that already hold an inflated root.
 * bind either returns a holder with every field set or throws, naming the first absent id in field
 * order.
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

public final class FragmentOkxCurrentDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAllPair;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Declared as MediumTextView, so the layout must place that class under this id, or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final MediumTextView tvType;

  private FragmentOkxCurrentDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAllPair, @NonNull LinearLayout llType, @NonNull RecyclerView rlvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MediumTextView tvPair,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.llAllPair = llAllPair;
    this.llType = llType;
    this.rlvList = rlvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvPair = tvPair;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentOkxCurrentDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxCurrentDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater never attaches; a non-null parent only builds the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_okx_current_delegate, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxCurrentDelegateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error only: with llType and tvPair both absent, the message names
      // llType.
      id = R.id.llAllPair;
      LinearLayout llAllPair = rootView.findViewById(id);
      if (llAllPair == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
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

      // The LinearLayout cast runs only after all six lookups succeed; any other root type throws
      // ClassCastException here.
      return new FragmentOkxCurrentDelegateBinding((LinearLayout) rootView, llAllPair, llType,
          rlvList, swipeRefreshLayout, tvPair, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
