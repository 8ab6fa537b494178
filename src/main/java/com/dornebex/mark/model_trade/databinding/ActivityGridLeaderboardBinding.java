/*
 * Binds the activity_grid_leaderboard layout, whose root is a LinearLayout holding a coordinator,
 * an app bar with a collapsing toolbar, back and setting icons, a title, a separator line, tabs
 * and a pager. The inflate overloads create the tree and delegate to bind. bind resolves nine
 * children by id in sequence and fails fast on the first one that is absent. A binding is
 * therefore either complete, with every public field non-null, or never created. Callers then use
 * the fields and getRoot in place of their own lookups.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityGridLeaderboardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Reached only from bind, so all ten arguments are known to be non-null when it runs.
   */
  private ActivityGridLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageView ivBack,
      @NonNull ImageView ivSetting, @NonNull TabLayout tabLayout, @NonNull MediumTextView tvTitle,
      @NonNull View viewLine, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation: no parent, and nothing is attached.
   */
  @NonNull
  public static ActivityGridLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout's own root. The optional addView then
   * attaches that root, while a non-null parent still provides layout params during inflation.
   */
  @NonNull
  public static ActivityGridLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grid_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, if both
    // tv_title and view_line are missing, the tv_title check breaks first, so id names tv_title.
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

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The whole-tree lookups above succeed whatever the root's type. This cast is what requires
      // the view passed to bind to be a LinearLayout, and it throws ClassCastException otherwise.
      return new ActivityGridLeaderboardBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarLayout, coordinator, ivBack, ivSetting, tabLayout, tvTitle, viewLine,
          viewpager);
    }
    // Only a missing child leads here. The id still holds the value from the failed step and is
    // turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
