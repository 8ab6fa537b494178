/*
 * Inflates the header of a dip-hunter product detail screen, or wraps an existing copy of it. It
 * keeps typed references to the yields block, coupon percent, expiry date, linked price, a tip
 * view and the yields texts. Unlike the other bindings in this package, the root is a
 * RelativeLayout, and getRoot returns that type. Both inflate overloads delegate to bind, which
 * looks up the seven children in order. bind builds the binding only when all are present and
 * otherwise throws with the resource name of the first absent one.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutProductDipHunterDetailHeaderBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so the bind cast and getRoot both depend on the layout's root being a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llProductYields;

  @NonNull
  public final MediumTextView tvProductCouponPercent;

  @NonNull
  public final MediumTextView tvProductExpiryDate;

  @NonNull
  public final MediumTextView tvProductLinkedPrice;

  /**
   * Declared as plain View, so text methods need a cast by the caller.
   */
  @NonNull
  public final View tvProductTipMin;

  @NonNull
  public final BoldTextView tvProductYields;

  @NonNull
  public final RegularTextView tvProductYieldsKey;

  private LayoutProductDipHunterDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llProductYields, @NonNull MediumTextView tvProductCouponPercent,
      @NonNull MediumTextView tvProductExpiryDate, @NonNull MediumTextView tvProductLinkedPrice,
      @NonNull View tvProductTipMin, @NonNull BoldTextView tvProductYields,
      @NonNull RegularTextView tvProductYieldsKey) {
    this.rootView = rootView;
    this.llProductYields = llProductYields;
    this.tvProductCouponPercent = tvProductCouponPercent;
    this.tvProductExpiryDate = tvProductExpiryDate;
    this.tvProductLinkedPrice = tvProductLinkedPrice;
    this.tvProductTipMin = tvProductTipMin;
    this.tvProductYields = tvProductYields;
    this.tvProductYieldsKey = tvProductYieldsKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDipHunterDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDipHunterDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the header root, not the parent.
    // The parent only lends layout params.
    View root = inflater.inflate(R.layout.layout_product_dip_hunter_detail_header, parent, false);
    // parent.addView is called on a null parent if attachToParent is true and parent is null,
    // which throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDipHunterDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ll_product_yields;
      // findViewById checks rootView and all of its descendants. The generic result is cast on
      // assignment, so a different widget class under this id throws ClassCastException.
      LinearLayout llProductYields = rootView.findViewById(id);
      if (llProductYields == null) {
        break missingId;
      }

      id = R.id.tv_product_coupon_percent;
      MediumTextView tvProductCouponPercent = rootView.findViewById(id);
      if (tvProductCouponPercent == null) {
        break missingId;
      }

      id = R.id.tv_product_expiry_date;
      MediumTextView tvProductExpiryDate = rootView.findViewById(id);
      if (tvProductExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_product_linked_price;
      MediumTextView tvProductLinkedPrice = rootView.findViewById(id);
      if (tvProductLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_tip_min;
      // Accepts any View subclass, matching the field's View type.
      View tvProductTipMin = rootView.findViewById(id);
      if (tvProductTipMin == null) {
        break missingId;
      }

      id = R.id.tv_product_yields;
      BoldTextView tvProductYields = rootView.findViewById(id);
      if (tvProductYields == null) {
        break missingId;
      }

      id = R.id.tv_product_yields_key;
      RegularTextView tvProductYieldsKey = rootView.findViewById(id);
      if (tvProductYieldsKey == null) {
        break missingId;
      }

      // Reached only after all seven checks succeed. Passing a root of any other class throws
      // ClassCastException here.
      return new LayoutProductDipHunterDetailHeaderBinding((RelativeLayout) rootView,
          llProductYields, tvProductCouponPercent, tvProductExpiryDate, tvProductLinkedPrice,
          tvProductTipMin, tvProductYields, tvProductYieldsKey);
    }
    // id holds the first id whose lookup returned null. For example, if the expiry date text is
    // absent, the yields block and coupon percent checks pass, and tv_product_expiry_date is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
