/*
 * Inflates the bottom bar layout of a product detail screen, or wraps an existing copy of it, and
 * keeps typed references to its quota row, base unit, buy button, notice and residue texts. The
 * root LinearLayout itself fills the llProductBottom field as well as rootView, so only six of the
 * seven public and private view fields need a lookup. Callers use one of the inflate overloads or
 * bind, and each path finishes in bind. bind either resolves every child or throws
 * NullPointerException naming the first id it could not find.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutProductDipHunterDetailBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. It is the same object as llProductBottom.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProductBottom;

  @NonNull
  public final LinearLayout llProductQuota;

  @NonNull
  public final MediumTextView tvProductBaseUnit;

  @NonNull
  public final BoldTextView tvProductBuyNow;

  @NonNull
  public final RegularTextView tvProductKycNotice;

  @NonNull
  public final MediumTextView tvProductResidue;

  @NonNull
  public final RegularTextView tvProductResidueKey;

  private LayoutProductDipHunterDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProductBottom, @NonNull LinearLayout llProductQuota,
      @NonNull MediumTextView tvProductBaseUnit, @NonNull BoldTextView tvProductBuyNow,
      @NonNull RegularTextView tvProductKycNotice, @NonNull MediumTextView tvProductResidue,
      @NonNull RegularTextView tvProductResidueKey) {
    this.rootView = rootView;
    this.llProductBottom = llProductBottom;
    this.llProductQuota = llProductQuota;
    this.tvProductBaseUnit = tvProductBaseUnit;
    this.tvProductBuyNow = tvProductBuyNow;
    this.tvProductKycNotice = tvProductKycNotice;
    this.tvProductResidue = tvProductResidue;
    this.tvProductResidueKey = tvProductResidueKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDipHunterDetailBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent layout params. The caller has to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDipHunterDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false so that the inflated root, and not the parent, comes
    // back. The parent is used only to build layout params.
    View root = inflater.inflate(R.layout.layout_product_dip_hunter_detail_bottom, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDipHunterDetailBottomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // A cast rather than a lookup. It throws ClassCastException before any child check if the
      // root is not a LinearLayout.
      LinearLayout llProductBottom = (LinearLayout) rootView;

      id = R.id.ll_product_quota;
      // The lookup covers the root and all of its descendants. The generic result is cast on
      // assignment, so a view with the same id but another widget class fails with
      // ClassCastException instead of being reported as absent.
      LinearLayout llProductQuota = rootView.findViewById(id);
      if (llProductQuota == null) {
        break missingId;
      }

      id = R.id.tv_product_base_unit;
      MediumTextView tvProductBaseUnit = rootView.findViewById(id);
      if (tvProductBaseUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_buy_now;
      BoldTextView tvProductBuyNow = rootView.findViewById(id);
      if (tvProductBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_product_kyc_notice;
      RegularTextView tvProductKycNotice = rootView.findViewById(id);
      if (tvProductKycNotice == null) {
        break missingId;
      }

      id = R.id.tv_product_residue;
      MediumTextView tvProductResidue = rootView.findViewById(id);
      if (tvProductResidue == null) {
        break missingId;
      }

      id = R.id.tv_product_residue_key;
      RegularTextView tvProductResidueKey = rootView.findViewById(id);
      if (tvProductResidueKey == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. rootView appears twice in the
      // arguments, as root and as llProductBottom.
      return new LayoutProductDipHunterDetailBottomBinding((LinearLayout) rootView,
          llProductBottom, llProductQuota, tvProductBaseUnit, tvProductBuyNow, tvProductKycNotice,
          tvProductResidue, tvProductResidueKey);
    }
    // id still holds the last value assigned before the break. For example, if the buy button is
    // absent, the quota and base unit checks pass, and the name of tv_product_buy_now is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
