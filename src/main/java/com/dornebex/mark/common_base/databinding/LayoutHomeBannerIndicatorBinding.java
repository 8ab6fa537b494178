/*
 * Inflates or binds the home banner indicator layout and holds a DotsIndicator from the dots
 * indicator library next to the LinearLayout root. Both inflate overloads delegate to bind. bind
 * either returns a complete binding or throws a NullPointerException naming the missing id.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LayoutHomeBannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsIndicator indicatorHomeBanner;

  private LayoutHomeBannerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull DotsIndicator indicatorHomeBanner) {
    this.rootView = rootView;
    this.indicatorHomeBanner = indicatorHomeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_home_banner_indicator, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the indicator may sit at any depth
      // under the root.
      id = R.id.indicator_home_banner;
      DotsIndicator indicatorHomeBanner = rootView.findViewById(id);
      if (indicatorHomeBanner == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new LayoutHomeBannerIndicatorBinding((LinearLayout) rootView, indicatorHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
