/*
 * Binds the layout_purchase_coupons layout, whose root LinearLayout is exposed as
 * llPurchaseChooseCoupons next to two MediumTextView children. inflate builds the tree and hands
 * it to bind. bind checks the available text, then the percent text, and either returns the
 * binding or throws with the name of the first missing id.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Built only by bind, so rootView and llPurchaseChooseCoupons always hold the same root object.
 */
public final class LayoutPurchaseCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPurchaseChooseCoupons;

  @NonNull
  public final MediumTextView tvPurchaseCouponsAvailable;

  @NonNull
  public final MediumTextView tvPurchaseCouponsPercent;

  private LayoutPurchaseCouponsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseChooseCoupons,
      @NonNull MediumTextView tvPurchaseCouponsAvailable,
      @NonNull MediumTextView tvPurchaseCouponsPercent) {
    this.rootView = rootView;
    this.llPurchaseChooseCoupons = llPurchaseChooseCoupons;
    this.tvPurchaseCouponsAvailable = tvPurchaseCouponsAvailable;
    this.tvPurchaseCouponsPercent = tvPurchaseCouponsPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is separate so bind gets the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.layout_purchase_coupons, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseCouponsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is the container, so it is cast instead of found by id; a root of another type
      // throws ClassCastException before the text views are checked.
      LinearLayout llPurchaseChooseCoupons = (LinearLayout) rootView;

      id = R.id.tv_purchase_coupons_available;
      MediumTextView tvPurchaseCouponsAvailable = rootView.findViewById(id);
      if (tvPurchaseCouponsAvailable == null) {
        break missingId;
      }

      id = R.id.tv_purchase_coupons_percent;
      MediumTextView tvPurchaseCouponsPercent = rootView.findViewById(id);
      if (tvPurchaseCouponsPercent == null) {
        break missingId;
      }

      // The same root fills both the private root field and the public container field.
      return new LayoutPurchaseCouponsBinding((LinearLayout) rootView, llPurchaseChooseCoupons,
          tvPurchaseCouponsAvailable, tvPurchaseCouponsPercent);
    }
    // Reached only from a break, with id holding whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
