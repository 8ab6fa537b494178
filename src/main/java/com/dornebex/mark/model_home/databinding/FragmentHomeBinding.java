/*
 * Binds the fragment_home layout to a holder of twelve typed child views plus its RelativeLayout
 * root. inflate produces the tree and passes its root to bind. bind looks the children up one at a
 * time in a fixed order, stops at the first absent id and throws a NullPointerException that names
 * it, and calls the private constructor only when all twelve are present.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_home.R;
import com.dornebex.mark.model_im.widget.ImageBadgeViewLayout;
import com.dornebex.mark.model_ws.ui.IndexView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; every public field was found by a search starting
   * from this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PerPageAnnouncementView announcementHome;

  @NonNull
  public final IndexView indexView;

  @NonNull
  public final ImageView ivHomeFreeTrialWidget;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoText;

  @NonNull
  public final ImageBadgeViewLayout ivMessage;

  @NonNull
  public final LinearLayout llHomeContent;

  @NonNull
  public final LinearLayout llHomeHeader;

  @NonNull
  public final RelativeLayout rlProLogo;

  @NonNull
  public final NestedScrollView scrollHome;

  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeHome;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull PerPageAnnouncementView announcementHome, @NonNull IndexView indexView,
      @NonNull ImageView ivHomeFreeTrialWidget, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoText, @NonNull ImageBadgeViewLayout ivMessage,
      @NonNull LinearLayout llHomeContent, @NonNull LinearLayout llHomeHeader,
      @NonNull RelativeLayout rlProLogo, @NonNull NestedScrollView scrollHome,
      @NonNull View statusBar, @NonNull SwipeRefreshLayout swipeHome) {
    this.rootView = rootView;
    this.announcementHome = announcementHome;
    this.indexView = indexView;
    this.ivHomeFreeTrialWidget = ivHomeFreeTrialWidget;
    this.ivLogo = ivLogo;
    this.ivLogoText = ivLogoText;
    this.ivMessage = ivMessage;
    this.llHomeContent = llHomeContent;
    this.llHomeHeader = llHomeHeader;
    this.rlProLogo = rlProLogo;
    this.scrollHome = scrollHome;
    this.statusBar = statusBar;
    this.swipeHome = swipeHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, not parent, and attaching is
    // then done by hand, so bind still gets the right view; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each search, so a break out of this labelled block leaves the failing id in
    // it for the message below; the block otherwise ends only in the return, once every check has
    // passed.
    missingId: {
      id = R.id.announcement_home;
      // findViewById casts to the declared type, so a view that exists under this id but has
      // another class throws ClassCastException here instead of the missing-view error.
      PerPageAnnouncementView announcementHome = rootView.findViewById(id);
      if (announcementHome == null) {
        break missingId;
      }

      id = R.id.indexView;
      IndexView indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.iv_home_free_trial_widget;
      ImageView ivHomeFreeTrialWidget = rootView.findViewById(id);
      if (ivHomeFreeTrialWidget == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoText;
      ImageView ivLogoText = rootView.findViewById(id);
      if (ivLogoText == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageBadgeViewLayout ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_home_content;
      LinearLayout llHomeContent = rootView.findViewById(id);
      if (llHomeContent == null) {
        break missingId;
      }

      id = R.id.ll_home_header;
      LinearLayout llHomeHeader = rootView.findViewById(id);
      if (llHomeHeader == null) {
        break missingId;
      }

      id = R.id.rlProLogo;
      RelativeLayout rlProLogo = rootView.findViewById(id);
      if (rlProLogo == null) {
        break missingId;
      }

      id = R.id.scroll_home;
      NestedScrollView scrollHome = rootView.findViewById(id);
      if (scrollHome == null) {
        break missingId;
      }

      // Typed as plain View, so any view class that carries this id is accepted.
      id = R.id.statusBar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.swipe_home;
      SwipeRefreshLayout swipeHome = rootView.findViewById(id);
      if (swipeHome == null) {
        break missingId;
      }

      // The root is cast without a check, so a fragment_home root that is not a RelativeLayout
      // throws ClassCastException even after all twelve lookups succeed.
      return new FragmentHomeBinding((RelativeLayout) rootView, announcementHome, indexView,
          ivHomeFreeTrialWidget, ivLogo, ivLogoText, ivMessage, llHomeContent, llHomeHeader,
          rlProLogo, scrollHome, statusBar, swipeHome);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // both announcement_home and swipe_home are absent, the scan stops at the first lookup and the
    // message names announcement_home only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
