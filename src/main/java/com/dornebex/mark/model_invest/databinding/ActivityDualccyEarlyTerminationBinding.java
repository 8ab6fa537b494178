/*
 * Binds the early-termination layout, whose root is a CoordinatorLayout holding an app bar with a
 * collapsing toolbar, a RecyclerView, a SwipeRefreshLayout, an IndexView and several image, text
 * and row views. inflate produces the tree and passes its root to bind, which checks thirteen
 * child ids in order and throws on the first one missing. The root is stored twice, as rootView
 * and as coordinator, so both name the same object that getRoot returns.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.model_ws.ui.IndexView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityDualccyEarlyTerminationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Not looked up by id: it holds the root view, the same reference as rootView, so it is never
   * null once bind succeeds.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final ImageView ivEarlyIcon;

  @NonNull
  public final ImageView ivIconType;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RegularTextView tvActiveAmount;

  @NonNull
  public final RegularTextView tvTotalAmount;

  @NonNull
  public final MediumTextView tvTypeName;

  @NonNull
  public final MediumTextView tvUse;

  /**
   * Fourteen views are passed besides the root; bind supplies the root a second time as
   * coordinator.
   */
  private ActivityDualccyEarlyTerminationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull IndexView indexView, @NonNull ImageView ivEarlyIcon, @NonNull ImageView ivIconType,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llType,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RegularTextView tvActiveAmount, @NonNull RegularTextView tvTotalAmount,
      @NonNull MediumTextView tvTypeName, @NonNull MediumTextView tvUse) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.indexView = indexView;
    this.ivEarlyIcon = ivEarlyIcon;
    this.ivIconType = ivIconType;
    this.llTitle = llTitle;
    this.llType = llType;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvActiveAmount = tvActiveAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTypeName = tvTypeName;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualccyEarlyTerminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDualccyEarlyTerminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of the parent, which
    // bind relies on when it casts that root.
    View root = inflater.inflate(R.layout.activity_dualccy_early_termination, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDualccyEarlyTerminationBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for missing views: each check sets id first, so breaking
    // out leaves id on the view that was not found.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a LinearLayout root that has appBarLayout
      // and collapsingToolbarLayout but lacks indexView fails here with ClassCastException rather
      // than with the missing-view message.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.indexView;
      IndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_early_icon;
      ImageView ivEarlyIcon = rootView.findViewById(id);
      if (ivEarlyIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_type;
      ImageView ivIconType = rootView.findViewById(id);
      if (ivIconType == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_active_amount;
      RegularTextView tvActiveAmount = rootView.findViewById(id);
      if (tvActiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      RegularTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      MediumTextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_use;
      MediumTextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // rootView and coordinator are the same object here, passed once as the private root and
      // once as the public field.
      return new ActivityDualccyEarlyTerminationBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinator, indexView, ivEarlyIcon, ivIconType, llTitle, llType,
          recyclerView, swipeRefreshLayout, tvActiveAmount, tvTotalAmount, tvTypeName, tvUse);
    }
    // Reached only by break; the message names the first of the thirteen ids that had no view
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
