/*
 * Holds typed references to the views of the layout_td_product_header layout, whose root is a
 * LinearLayout containing two LinearLayout rows and eleven text views of three custom text
 * classes. Both inflate overloads build the view tree from that layout and hand its root to bind.
 * bind looks up each child by id and builds the binding only when all thirteen are found;
 * otherwise it throws, naming the first id that failed. Callers then read the public final fields,
 * or call getRoot for the same root that was passed to bind.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutTdProductHeaderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose override narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once built, because the constructor is private and its
   * only caller, bind, returns early if any lookup yields null.
   */
  @NonNull
  public final LinearLayout llTdProductTenorCanNotRedeem;

  @NonNull
  public final LinearLayout llTdProductTenorCanRedeem;

  @NonNull
  public final BoldTextView tvTdProductCanNotRedeemTenor;

  @NonNull
  public final BoldTextView tvTdProductCanNotRedeemTenorUnit;

  @NonNull
  public final MediumTextView tvTdProductCanRedeemTenor;

  @NonNull
  public final MediumTextView tvTdProductCanRedeemTenorUnit;

  @NonNull
  public final MediumTextView tvTdProductCouponPercent;

  @NonNull
  public final MediumTextView tvTdProductRedemptionYields;

  @NonNull
  public final MediumTextView tvTdProductTipMin;

  @NonNull
  public final MediumTextView tvTdProductTipRedeemable;

  @NonNull
  public final MediumTextView tvTdProductTipRenew;

  @NonNull
  public final BoldTextView tvTdProductYields;

  @NonNull
  public final RegularTextView tvTdProductYieldsKey;

  /**
   * Only stores the references; all lookup and checking happens in bind before this runs.
   */
  private LayoutTdProductHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTdProductTenorCanNotRedeem,
      @NonNull LinearLayout llTdProductTenorCanRedeem,
      @NonNull BoldTextView tvTdProductCanNotRedeemTenor,
      @NonNull BoldTextView tvTdProductCanNotRedeemTenorUnit,
      @NonNull MediumTextView tvTdProductCanRedeemTenor,
      @NonNull MediumTextView tvTdProductCanRedeemTenorUnit,
      @NonNull MediumTextView tvTdProductCouponPercent,
      @NonNull MediumTextView tvTdProductRedemptionYields,
      @NonNull MediumTextView tvTdProductTipMin, @NonNull MediumTextView tvTdProductTipRedeemable,
      @NonNull MediumTextView tvTdProductTipRenew, @NonNull BoldTextView tvTdProductYields,
      @NonNull RegularTextView tvTdProductYieldsKey) {
    this.rootView = rootView;
    this.llTdProductTenorCanNotRedeem = llTdProductTenorCanNotRedeem;
    this.llTdProductTenorCanRedeem = llTdProductTenorCanRedeem;
    this.tvTdProductCanNotRedeemTenor = tvTdProductCanNotRedeemTenor;
    this.tvTdProductCanNotRedeemTenorUnit = tvTdProductCanNotRedeemTenorUnit;
    this.tvTdProductCanRedeemTenor = tvTdProductCanRedeemTenor;
    this.tvTdProductCanRedeemTenorUnit = tvTdProductCanRedeemTenorUnit;
    this.tvTdProductCouponPercent = tvTdProductCouponPercent;
    this.tvTdProductRedemptionYields = tvTdProductRedemptionYields;
    this.tvTdProductTipMin = tvTdProductTipMin;
    this.tvTdProductTipRedeemable = tvTdProductTipRedeemable;
    this.tvTdProductTipRenew = tvTdProductTipRenew;
    this.tvTdProductYields = tvTdProductYields;
    this.tvTdProductYieldsKey = tvTdProductYieldsKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTdProductHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTdProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by the explicit addView
    // below; with attachToParent true the caller must pass a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.layout_td_product_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree gets the same missing-view check as a view
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static LayoutTdProductHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the failing view's
    // id, skipping the return; reaching the code after the block therefore always means one lookup
    // returned null.
    missingId: {
      id = R.id.ll_td_product_tenor_can_not_redeem;
      // findViewById searches rootView itself and all of its descendants, so these views may be
      // nested at any depth.
      LinearLayout llTdProductTenorCanNotRedeem = rootView.findViewById(id);
      if (llTdProductTenorCanNotRedeem == null) {
        break missingId;
      }

      id = R.id.ll_td_product_tenor_can_redeem;
      LinearLayout llTdProductTenorCanRedeem = rootView.findViewById(id);
      if (llTdProductTenorCanRedeem == null) {
        break missingId;
      }

      id = R.id.tv_td_product_can_not_redeem_tenor;
      BoldTextView tvTdProductCanNotRedeemTenor = rootView.findViewById(id);
      if (tvTdProductCanNotRedeemTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_product_can_not_redeem_tenor_unit;
      BoldTextView tvTdProductCanNotRedeemTenorUnit = rootView.findViewById(id);
      if (tvTdProductCanNotRedeemTenorUnit == null) {
        break missingId;
      }

      id = R.id.tv_td_product_can_redeem_tenor;
      MediumTextView tvTdProductCanRedeemTenor = rootView.findViewById(id);
      if (tvTdProductCanRedeemTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_product_can_redeem_tenor_unit;
      MediumTextView tvTdProductCanRedeemTenorUnit = rootView.findViewById(id);
      if (tvTdProductCanRedeemTenorUnit == null) {
        break missingId;
      }

      id = R.id.tv_td_product_coupon_percent;
      MediumTextView tvTdProductCouponPercent = rootView.findViewById(id);
      if (tvTdProductCouponPercent == null) {
        break missingId;
      }

      id = R.id.tv_td_product_redemption_yields;
      MediumTextView tvTdProductRedemptionYields = rootView.findViewById(id);
      if (tvTdProductRedemptionYields == null) {
        break missingId;
      }

      id = R.id.tv_td_product_tip_min;
      MediumTextView tvTdProductTipMin = rootView.findViewById(id);
      if (tvTdProductTipMin == null) {
        break missingId;
      }

      id = R.id.tv_td_product_tip_redeemable;
      MediumTextView tvTdProductTipRedeemable = rootView.findViewById(id);
      if (tvTdProductTipRedeemable == null) {
        break missingId;
      }

      id = R.id.tv_td_product_tip_renew;
      MediumTextView tvTdProductTipRenew = rootView.findViewById(id);
      if (tvTdProductTipRenew == null) {
        break missingId;
      }

      id = R.id.tv_td_product_yields;
      BoldTextView tvTdProductYields = rootView.findViewById(id);
      if (tvTdProductYields == null) {
        break missingId;
      }

      id = R.id.tv_td_product_yields_key;
      RegularTextView tvTdProductYieldsKey = rootView.findViewById(id);
      if (tvTdProductYieldsKey == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new LayoutTdProductHeaderBinding((LinearLayout) rootView, llTdProductTenorCanNotRedeem,
          llTdProductTenorCanRedeem, tvTdProductCanNotRedeemTenor,
          tvTdProductCanNotRedeemTenorUnit, tvTdProductCanRedeemTenor,
          tvTdProductCanRedeemTenorUnit, tvTdProductCouponPercent, tvTdProductRedemptionYields,
          tvTdProductTipMin, tvTdProductTipRedeemable, tvTdProductTipRenew, tvTdProductYields,
          tvTdProductYieldsKey);
    }
    // getResourceName turns the int id into a readable package:type/name string; for example, if
    // tv_td_product_tip_min were absent, the message would end in ":id/tv_td_product_tip_min",
    // even if later views were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
