/*
 * Binds the layout_home_product_banner layout, a RelativeLayout root holding an ImageView, a
 * LinearLayout and a ViewPager2. inflate produces the tree, and bind looks up ivEmpty, llIndicator
 * and vpProduct in that order. bind returns the binding only when all three are found; otherwise
 * it throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dornebex.mark.model_home.R;

public final class LayoutHomeProductBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager2 vpProduct;

  private LayoutHomeProductBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivEmpty, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager2 vpProduct) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llIndicator = llIndicator;
    this.vpProduct = vpProduct;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeProductBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent serves only for layout params; it is
    // then attached through addView when asked. attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.layout_home_product_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeProductBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.llIndicator;
      LinearLayout llIndicator = rootView.findViewById(id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.vpProduct;
      ViewPager2 vpProduct = rootView.findViewById(id);
      if (vpProduct == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed. A root of another
      // type with all children present therefore ends in a ClassCastException rather than the
      // missing-id message.
      return new LayoutHomeProductBannerBinding((RelativeLayout) rootView, ivEmpty, llIndicator,
          vpProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
