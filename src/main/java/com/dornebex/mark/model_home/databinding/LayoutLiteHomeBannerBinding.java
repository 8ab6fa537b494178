/*
 * Binds the home banner layout to typed fields. inflate builds the view tree from the layout
 * resource and passes it to bind. bind looks up the dot container and the ViewPager by ID and
 * wraps them, together with the root, in a holder whose fields are final. The root itself also
 * serves as rlHomeBanner, so that field and getRoot return the same RelativeLayout. If a child ID
 * is missing, bind throws instead of returning a half-filled binding.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dornebex.mark.model_home.R;

/**
 * A {@link ViewBinding} for {@link R.layout#layout_lite_home_banner}
 */
public final class LayoutLiteHomeBannerBinding implements ViewBinding {
  
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final LinearLayout pointrealContainerLl;
  
  @NonNull
  public final RelativeLayout rlHomeBanner;
  
  @NonNull
  public final ViewPager viewpagerHomeBanner;
  
  private LayoutLiteHomeBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout pointrealContainerLl, @NonNull RelativeLayout rlHomeBanner,
      @NonNull ViewPager viewpagerHomeBanner) {
    this.rootView = rootView;
    this.pointrealContainerLl = pointrealContainerLl;
    this.rlHomeBanner = rlHomeBanner;
    this.viewpagerHomeBanner = viewpagerHomeBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiteHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found, so the code after the block can name it in the error.
    missingId: {
      id = R.id.pointreal_container_ll;
      LinearLayout pointrealContainerLl = rootView.findViewById(id);
      if (pointrealContainerLl == null) {
        break missingId;
      }

      // No lookup is done here: the root view is cast, so bind fails with ClassCastException if it
      // is given a view that is not a RelativeLayout.
      RelativeLayout rlHomeBanner = (RelativeLayout) rootView;

      id = R.id.viewpager_home_banner;
      ViewPager viewpagerHomeBanner = rootView.findViewById(id);
      if (viewpagerHomeBanner == null) {
        break missingId;
      }

      return new LayoutLiteHomeBannerBinding((RelativeLayout) rootView, pointrealContainerLl,
          rlHomeBanner, viewpagerHomeBanner);
    }
    // Reached only through a break, so id is the first ID that was not found; if the dot container
    // is present but the ViewPager is absent, the message names the ViewPager's ID resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLiteHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiteHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params
    // and root stays the inflated view rather than the parent; attaching is done below. parent
    // must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_lite_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
