/*
 * Binds the layout_home_banner layout, whose LinearLayout root contains an announcement
 * ConstraintLayout, its image and a SimpleMarqueeView, plus a RelativeLayout and a ViewPager2.
 * inflate creates the tree and passes it to bind. bind resolves five children by id in field order
 * and stores them with the root in final fields. If any lookup fails, no binding is built and a
 * NullPointerException names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.marquee.SimpleMarqueeView;

public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAnnouncement;

  /**
   * A ConstraintLayout despite the ll prefix. The lookup below assigns it as ConstraintLayout, so
   * the layout's view under this id must have that type.
   */
  @NonNull
  public final ConstraintLayout llHomeAnnouncement;

  @NonNull
  public final RelativeLayout rlHomeBanner;

  @NonNull
  public final SimpleMarqueeView tvHomeAnnouncement;

  @NonNull
  public final ViewPager2 viewpagerHomeBanner;

  private LayoutHomeBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAnnouncement, @NonNull ConstraintLayout llHomeAnnouncement,
      @NonNull RelativeLayout rlHomeBanner, @NonNull SimpleMarqueeView tvHomeAnnouncement,
      @NonNull ViewPager2 viewpagerHomeBanner) {
    this.rootView = rootView;
    this.ivAnnouncement = ivAnnouncement;
    this.llHomeAnnouncement = llHomeAnnouncement;
    this.rlHomeBanner = rlHomeBanner;
    this.tvHomeAnnouncement = tvHomeAnnouncement;
    this.viewpagerHomeBanner = viewpagerHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    // The inflater was told not to attach, so this is the only attach. It needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Lookups run in the order iv_announcement, ll_home_announcement, rl_home_banner,
    // tv_home_announcement, viewpager_home_banner. Each sets id first, so the exception names the
    // first one that returned null.
    missingId: {
      id = R.id.iv_announcement;
      // findViewById searches the whole subtree from the root. Only presence is checked, so which
      // container a view sits in is not verified.
      ImageView ivAnnouncement = rootView.findViewById(id);
      if (ivAnnouncement == null) {
        break missingId;
      }

      id = R.id.ll_home_announcement;
      ConstraintLayout llHomeAnnouncement = rootView.findViewById(id);
      if (llHomeAnnouncement == null) {
        break missingId;
      }

      id = R.id.rl_home_banner;
      RelativeLayout rlHomeBanner = rootView.findViewById(id);
      if (rlHomeBanner == null) {
        break missingId;
      }

      id = R.id.tv_home_announcement;
      SimpleMarqueeView tvHomeAnnouncement = rootView.findViewById(id);
      if (tvHomeAnnouncement == null) {
        break missingId;
      }

      id = R.id.viewpager_home_banner;
      // A view with this id that is not a ViewPager2 makes the assignment throw ClassCastException
      // instead of breaking.
      ViewPager2 viewpagerHomeBanner = rootView.findViewById(id);
      if (viewpagerHomeBanner == null) {
        break missingId;
      }

      // The root is cast without an id check and must be a LinearLayout, or ClassCastException is
      // thrown.
      return new LayoutHomeBannerBinding((LinearLayout) rootView, ivAnnouncement,
          llHomeAnnouncement, rlHomeBanner, tvHomeAnnouncement, viewpagerHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
