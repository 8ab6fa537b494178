/*
 * Gives typed access to the views of the fragment_bn_history_delegate layout, which has a
 * LinearLayout at its root. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind finds the six required children by id and
 * throws if any is absent. The fields are final and set only by the private constructor, so every
 * instance holds all its views.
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

public final class FragmentBnHistoryDelegateBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so binding a tree with another
   * root type throws ClassCastException.
   */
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

  private FragmentBnHistoryDelegateBinding(@NonNull LinearLayout rootView,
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
  public static FragmentBnHistoryDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBnHistoryDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // while the addView below does the attaching. If attachToParent is true and parent is null,
    // that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bn_history_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBnHistoryDelegateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it holding the first missing view's id,
    // and the views after it are not checked.
    missingId: {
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

      return new FragmentBnHistoryDelegateBinding((LinearLayout) rootView, llAllDirection,
          llAllPair, rlvList, swipeRefreshLayout, tvPair, tvType);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/tvType
    // when tvType is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
