/*
 * Gives typed access to a layout whose root is a LinearLayout and to eight views inside it, so
 * callers reach them as final fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind resolves each view by ID once and passes them all to the private constructor, so an
 * instance exists only when every required view was found. getRoot returns the same LinearLayout
 * that bind received.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentOkxHistoryDelegateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAllPair;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RecyclerView rlvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final MediumTextView tvType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentOkxHistoryDelegateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llAllPair, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlTips, @NonNull RecyclerView rlvList,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MediumTextView tvPair,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llAllPair = llAllPair;
    this.llType = llType;
    this.rlTips = rlTips;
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
  public static FragmentOkxHistoryDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes get no container to apply to;
    // use the three-argument overload when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOkxHistoryDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but parent is still passed so it can shape the
    // root's layout params. Attaching is left to the addView below, which means parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_okx_history_delegate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOkxHistoryDelegateBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming exactly the view
    // that was missing. Checks stop at the first miss: if llType is absent, rlTips and everything
    // after it are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.rlTips;
      RelativeLayout rlTips = rootView.findViewById(id);
      if (rlTips == null) {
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

      // The cast requires the view passed in to be a LinearLayout itself; any other root type
      // throws ClassCastException even when all eight IDs resolve.
      return new FragmentOkxHistoryDelegateBinding((LinearLayout) rootView, ivClose, llAllPair,
          llType, rlTips, rlvList, swipeRefreshLayout, tvPair, tvType);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
