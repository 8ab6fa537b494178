/*
 * Wraps the activity_main_lite layout in one object, so callers reach its views through typed
 * fields instead of repeated id lookups. Either inflate overload inflates the layout and hands the
 * new root to bind. bind can also be called directly on a view inflated elsewhere; it finds each
 * required child by id, casts it and passes all of them to the private constructor. A binding is
 * built only when every child is present; otherwise bind throws, naming the first missing id.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.LottieBottomNavigationBar;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.NoScrollViewPager;

public final class ActivityMainLiteBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind also stores this same object in rootRl, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieBottomNavigationBar bottomNavigation;

  @NonNull
  public final FrameLayout flUserMenu;

  /**
   * A nested binding for the included user menu, built from the included view, so its own children
   * are reached through it.
   */
  @NonNull
  public final IncludeLiteUserMenuBinding includeUser;

  @NonNull
  public final ImageView ivClose1;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final ImageView ivUser;

  /**
   * Held as a plain View, so bind finds it without any cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final FrameLayout tabBarUser;

  @NonNull
  public final MediumTextView tvTips;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Private, so instances come only from bind, which has already rejected every null child before
   * calling here.
   */
  private ActivityMainLiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieBottomNavigationBar bottomNavigation, @NonNull FrameLayout flUserMenu,
      @NonNull IncludeLiteUserMenuBinding includeUser, @NonNull ImageView ivClose1,
      @NonNull ImageView ivClose2, @NonNull ImageView ivUser, @NonNull View line,
      @NonNull RelativeLayout rootRl, @NonNull FrameLayout tabBarUser,
      @NonNull MediumTextView tvTips, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.flUserMenu = flUserMenu;
    this.includeUser = includeUser;
    this.ivClose1 = ivClose1;
    this.ivClose2 = ivClose2;
    this.ivUser = ivUser;
    this.line = line;
    this.rootRl = rootRl;
    this.tabBarUser = tabBarUser;
    this.tvTips = tvTips;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView; with a null parent the root is inflated without a parent.
   */
  @NonNull
  public static ActivityMainLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the returned view is the layout
    // root and bind runs on it; attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.activity_main_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout and each child must match its field type, or a cast throws
   * ClassCastException; each lookup searches the whole tree under rootView.
   */
  @NonNull
  public static ActivityMainLiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so only the first missing one is reported; with
      // ivClose1 and tvTips both absent, id still holds ivClose1 at the break.
      id = R.id.bottomNavigation;
      LottieBottomNavigationBar bottomNavigation = (LottieBottomNavigationBar) rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.flUserMenu;
      FrameLayout flUserMenu = (FrameLayout) rootView.findViewById(id);
      if (flUserMenu == null) {
        break missingId;
      }

      id = R.id.includeUser;
      View includeUser = rootView.findViewById(id);
      if (includeUser == null) {
        break missingId;
      }
      // Binding the included view here runs the nested binding's checks before the remaining ids
      // are looked up.
      IncludeLiteUserMenuBinding binding_includeUser = IncludeLiteUserMenuBinding.bind(includeUser);

      id = R.id.ivClose1;
      ImageView ivClose1 = (ImageView) rootView.findViewById(id);
      if (ivClose1 == null) {
        break missingId;
      }

      id = R.id.ivClose2;
      ImageView ivClose2 = (ImageView) rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = (ImageView) rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root doubles as rootRl, so no lookup is needed and this step cannot break out.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.tabBarUser;
      FrameLayout tabBarUser = (FrameLayout) rootView.findViewById(id);
      if (tabBarUser == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MediumTextView tvTips = (MediumTextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vpContent;
      NoScrollViewPager vpContent = (NoScrollViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityMainLiteBinding((RelativeLayout) rootView, bottomNavigation, flUserMenu,
          binding_includeUser, ivClose1, ivClose2, ivUser, line, rootRl, tabBarUser, tvTips,
          vpContent);
    }
    // Reached only through a break, so id holds the missing view's id; getResourceName turns it
    // into a name ending in id/ivUser, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
