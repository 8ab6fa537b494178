/*
 * Gives typed access to the item_home_featured_product layout: a LinearLayout root and nine
 * descendants found by id. A caller either uses an inflate method, which inflates the layout
 * unattached, attaches it to the parent if asked and then calls bind, or passes an existing view
 * from that layout straight to bind. bind resolves the children in a fixed order and takes the
 * root itself as llHomeFeaturedProduct. It throws a NullPointerException naming the first id it
 * does not find, so an instance is only built when every view is present.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeFeaturedProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeFeaturedDesc;

  @NonNull
  public final ImageView ivHomeFeaturedLogo;

  /**
   * A nested container found by id, unlike llHomeFeaturedProduct below, which is the root.
   */
  @NonNull
  public final LinearLayout llHomeFeaturedName;

  /**
   * Same object as rootView and getRoot(), typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout llHomeFeaturedProduct;

  @NonNull
  public final MediumTextView tvHomeFeaturedLabel;

  @NonNull
  public final MediumTextView tvHomeFeaturedName;

  @NonNull
  public final MediumTextView tvHomeFeaturedTenor;

  @NonNull
  public final RegularTextView tvHomeFeaturedTenorKey;

  @NonNull
  public final MediumTextView tvHomeFeaturedYield;

  @NonNull
  public final RegularTextView tvHomeFeaturedYieldKey;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemHomeFeaturedProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeFeaturedDesc, @NonNull ImageView ivHomeFeaturedLogo,
      @NonNull LinearLayout llHomeFeaturedName, @NonNull LinearLayout llHomeFeaturedProduct,
      @NonNull MediumTextView tvHomeFeaturedLabel, @NonNull MediumTextView tvHomeFeaturedName,
      @NonNull MediumTextView tvHomeFeaturedTenor, @NonNull RegularTextView tvHomeFeaturedTenorKey,
      @NonNull MediumTextView tvHomeFeaturedYield,
      @NonNull RegularTextView tvHomeFeaturedYieldKey) {
    this.rootView = rootView;
    this.ivHomeFeaturedDesc = ivHomeFeaturedDesc;
    this.ivHomeFeaturedLogo = ivHomeFeaturedLogo;
    this.llHomeFeaturedName = llHomeFeaturedName;
    this.llHomeFeaturedProduct = llHomeFeaturedProduct;
    this.tvHomeFeaturedLabel = tvHomeFeaturedLabel;
    this.tvHomeFeaturedName = tvHomeFeaturedName;
    this.tvHomeFeaturedTenor = tvHomeFeaturedTenor;
    this.tvHomeFeaturedTenorKey = tvHomeFeaturedTenorKey;
    this.tvHomeFeaturedYield = tvHomeFeaturedYield;
    this.tvHomeFeaturedYieldKey = tvHomeFeaturedYieldKey;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers can use the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach, so the returned
    // value is the layout root, which bind needs. If attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_home_featured_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFeaturedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters for reporting: with both iv_home_featured_logo and tv_home_featured_yield
    // missing, the logo lookup breaks first, so the message names iv_home_featured_logo.
    missingId: {
      id = R.id.iv_home_featured_desc;
      // findViewById checks the root and its descendants, and the result is cast to the declared
      // type, so a view with this id but another class throws ClassCastException.
      ImageView ivHomeFeaturedDesc = rootView.findViewById(id);
      if (ivHomeFeaturedDesc == null) {
        break missingId;
      }

      id = R.id.iv_home_featured_logo;
      ImageView ivHomeFeaturedLogo = rootView.findViewById(id);
      if (ivHomeFeaturedLogo == null) {
        break missingId;
      }

      id = R.id.ll_home_featured_name;
      LinearLayout llHomeFeaturedName = rootView.findViewById(id);
      if (llHomeFeaturedName == null) {
        break missingId;
      }

      // No lookup: the root itself is this view, and the cast fails if the layout root is not a
      // LinearLayout.
      LinearLayout llHomeFeaturedProduct = (LinearLayout) rootView;

      id = R.id.tv_home_featured_label;
      MediumTextView tvHomeFeaturedLabel = rootView.findViewById(id);
      if (tvHomeFeaturedLabel == null) {
        break missingId;
      }

      id = R.id.tv_home_featured_name;
      MediumTextView tvHomeFeaturedName = rootView.findViewById(id);
      if (tvHomeFeaturedName == null) {
        break missingId;
      }

      id = R.id.tv_home_featured_tenor;
      MediumTextView tvHomeFeaturedTenor = rootView.findViewById(id);
      if (tvHomeFeaturedTenor == null) {
        break missingId;
      }

      id = R.id.tv_home_featured_tenor_key;
      RegularTextView tvHomeFeaturedTenorKey = rootView.findViewById(id);
      if (tvHomeFeaturedTenorKey == null) {
        break missingId;
      }

      id = R.id.tv_home_featured_yield;
      MediumTextView tvHomeFeaturedYield = rootView.findViewById(id);
      if (tvHomeFeaturedYield == null) {
        break missingId;
      }

      id = R.id.tv_home_featured_yield_key;
      RegularTextView tvHomeFeaturedYieldKey = rootView.findViewById(id);
      if (tvHomeFeaturedYieldKey == null) {
        break missingId;
      }

      return new ItemHomeFeaturedProductBinding((LinearLayout) rootView, ivHomeFeaturedDesc,
          ivHomeFeaturedLogo, llHomeFeaturedName, llHomeFeaturedProduct, tvHomeFeaturedLabel,
          tvHomeFeaturedName, tvHomeFeaturedTenor, tvHomeFeaturedTenorKey, tvHomeFeaturedYield,
          tvHomeFeaturedYieldKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
