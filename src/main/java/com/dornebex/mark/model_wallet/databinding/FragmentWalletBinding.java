/*
 * Gives typed field access to the views of the fragment_wallet layout, whose root is the
 * SwipeRefreshLayout from com.dornebex.mark.widget rather than the AndroidX one. Both inflate
 * overloads inflate the layout and then delegate to bind, and bind can also be called directly on
 * a view that already holds this layout. bind looks up each required child by id and stops at the
 * first absent one with a NullPointerException; otherwise it builds the instance through the
 * private constructor. Every public field therefore refers to a view of one inflated tree, and
 * refreshLayout is the root of that tree.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.dornebex.mark.common_base.widget.ScrollAnnouncementView;
import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.EyeView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.MediumUnderlineTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.SwipeRefreshLayout;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it holds the same object as the public refreshLayout
   * field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ScrollAnnouncementView announcementView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAsset;

  @NonNull
  public final ConstraintLayout clAssetChart;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EyeView eyeView;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAmount;

  /**
   * Not found by id: bind fills this field with the root view itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SmartTabLayout tabLayout;

  @NonNull
  public final MediumTextView tvAssetChart1M;

  @NonNull
  public final MediumTextView tvAssetChart1Y;

  @NonNull
  public final MediumTextView tvAssetChart3M;

  @NonNull
  public final MediumTextView tvAssetChart6M;

  @NonNull
  public final MediumTextView tvAssetChartAll;

  @NonNull
  public final MediumTextView tvAssetChartW;

  @NonNull
  public final RegularTextView tvAssetNotice;

  @NonNull
  public final MediumTextView tvDeposit;

  @NonNull
  public final MediumTextView tvHistory;

  @NonNull
  public final MediumTextView tvTotalKey;

  @NonNull
  public final MediumUnderlineTextView tvTotalValue;

  @NonNull
  public final MediumTextView tvWithdraw;

  @NonNull
  public final ViewPager viewpager;

  private FragmentWalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ScrollAnnouncementView announcementView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clAsset, @NonNull ConstraintLayout clAssetChart,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EyeView eyeView,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llAmount,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull SmartTabLayout tabLayout,
      @NonNull MediumTextView tvAssetChart1M, @NonNull MediumTextView tvAssetChart1Y,
      @NonNull MediumTextView tvAssetChart3M, @NonNull MediumTextView tvAssetChart6M,
      @NonNull MediumTextView tvAssetChartAll, @NonNull MediumTextView tvAssetChartW,
      @NonNull RegularTextView tvAssetNotice, @NonNull MediumTextView tvDeposit,
      @NonNull MediumTextView tvHistory, @NonNull MediumTextView tvTotalKey,
      @NonNull MediumUnderlineTextView tvTotalValue, @NonNull MediumTextView tvWithdraw,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.announcementView = announcementView;
    this.appBarLayout = appBarLayout;
    this.clAsset = clAsset;
    this.clAssetChart = clAssetChart;
    this.coordinatorLayout = coordinatorLayout;
    this.eyeView = eyeView;
    this.ivSetting = ivSetting;
    this.llAmount = llAmount;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.tvAssetChart1M = tvAssetChart1M;
    this.tvAssetChart1Y = tvAssetChart1Y;
    this.tvAssetChart3M = tvAssetChart3M;
    this.tvAssetChart6M = tvAssetChart6M;
    this.tvAssetChartAll = tvAssetChartAll;
    this.tvAssetChartW = tvAssetChartW;
    this.tvAssetNotice = tvAssetNotice;
    this.tvDeposit = tvDeposit;
    this.tvHistory = tvHistory;
    this.tvTotalKey = tvTotalKey;
    this.tvTotalValue = tvTotalValue;
    this.tvWithdraw = tvWithdraw;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root with its concrete type, which is the com.dornebex.mark.widget
   * SwipeRefreshLayout, not the AndroidX class of the same name.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no container and no attaching; the caller places the returned
   * root itself.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the call returns the layout root even when a parent is
    // given; the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Adds the root by hand, which needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes straight to bind, so a layout that lacks a required id fails here, during
    // inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends in an exception naming its id.
    int id;
    // Each step records the id before the lookup, so a break leaves id pointing at the missing
    // view. Lookups run in field order, so when several views are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.announcementView;
      ScrollAnnouncementView announcementView = rootView.findViewById(id);
      if (announcementView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clAsset;
      ConstraintLayout clAsset = rootView.findViewById(id);
      if (clAsset == null) {
        break missingId;
      }

      id = R.id.clAssetChart;
      ConstraintLayout clAssetChart = rootView.findViewById(id);
      if (clAssetChart == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.eyeView;
      EyeView eyeView = rootView.findViewById(id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llAmount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      // The root is used as refreshLayout directly. If the passed view is not this
      // SwipeRefreshLayout type, the cast throws ClassCastException instead of the missing-view
      // error.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAssetChart1M;
      MediumTextView tvAssetChart1M = rootView.findViewById(id);
      if (tvAssetChart1M == null) {
        break missingId;
      }

      id = R.id.tvAssetChart1Y;
      MediumTextView tvAssetChart1Y = rootView.findViewById(id);
      if (tvAssetChart1Y == null) {
        break missingId;
      }

      id = R.id.tvAssetChart3M;
      MediumTextView tvAssetChart3M = rootView.findViewById(id);
      if (tvAssetChart3M == null) {
        break missingId;
      }

      id = R.id.tvAssetChart6M;
      MediumTextView tvAssetChart6M = rootView.findViewById(id);
      if (tvAssetChart6M == null) {
        break missingId;
      }

      id = R.id.tvAssetChartAll;
      MediumTextView tvAssetChartAll = rootView.findViewById(id);
      if (tvAssetChartAll == null) {
        break missingId;
      }

      id = R.id.tvAssetChartW;
      MediumTextView tvAssetChartW = rootView.findViewById(id);
      if (tvAssetChartW == null) {
        break missingId;
      }

      id = R.id.tvAssetNotice;
      RegularTextView tvAssetNotice = rootView.findViewById(id);
      if (tvAssetNotice == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      MediumTextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      MediumTextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvTotalKey;
      MediumTextView tvTotalKey = rootView.findViewById(id);
      if (tvTotalKey == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      MediumUnderlineTextView tvTotalValue = rootView.findViewById(id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      MediumTextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All lookups passed; the root cast is repeated for the private root field, so the root
      // field and refreshLayout are the same object.
      return new FragmentWalletBinding((SwipeRefreshLayout) rootView, announcementView, appBarLayout,
          clAsset, clAssetChart, coordinatorLayout, eyeView, ivSetting, llAmount, refreshLayout,
          tabLayout, tvAssetChart1M, tvAssetChart1Y, tvAssetChart3M, tvAssetChart6M,
          tvAssetChartAll, tvAssetChartW, tvAssetNotice, tvDeposit, tvHistory, tvTotalKey,
          tvTotalValue, tvWithdraw, viewpager);
    }
    // Resolves the id to its resource name so the exception says which entry the layout lacks; for
    // example, if only the last lookup fails, the name ends in viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
