/*
 * Wraps the fragment_bn_current_delegate layout, exposing its root LinearLayout through getRoot
 * and six child views, among them a RecyclerView and a SwipeRefreshLayout, as public final fields.
 * Inflation through either inflate method ends in bind, which checks each view by id in field
 * order and builds the holder only when none is missing. The fields are assigned once in the
 * private constructor, so a holder keeps referring to the same views.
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

public final class FragmentBnCurrentDelegateBinding implements ViewBinding {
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
   * Called only from bind, once all six views are found.
   */
  private FragmentBnCurrentDelegateBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBnCurrentDelegateBinding inflate(@NonNull LayoutInflater from) {
    // The inflater parameter is named from here. It inflates with no parent and attaches nothing.
    return inflate(from, null, false);
  }

  @NonNull
  public static FragmentBnCurrentDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given, but attaching waits for addView below. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bn_current_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnCurrentDelegateBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Lookups run in the order llAllDirection, llAllPair, rlvList, swipeRefreshLayout, tvPair,
      // tvType, and a null result ends the block at once.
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

      // ClassCastException follows if the layout root is not a LinearLayout.
      return new FragmentBnCurrentDelegateBinding((LinearLayout) rootView, llAllDirection, llAllPair,
          rlvList, swipeRefreshLayout, tvPair, tvType);
    }
    // With only tvType missing, the first five lookups succeed, id is R.id.tvType, and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
