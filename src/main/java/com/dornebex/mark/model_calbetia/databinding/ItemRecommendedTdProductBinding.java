/*
 * Wraps the item_recommended_td_product layout: a LinearLayout root holding a currency image, an
 * inner LinearLayout, three MediumTextView fields, a BoldTextView and a plain divider View.
 * inflate produces the view tree detached, optionally attaches it to a given parent afterwards,
 * and passes it to bind. bind resolves all seven children by id before the private constructor
 * runs. The fields are final and public, so callers reach the child views directly; the holder
 * keeps no other state.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemRecommendedTdProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTdProductItemCurrency;

  @NonNull
  public final LinearLayout llTdProductItem;

  @NonNull
  public final MediumTextView tvTdProductItemTenor;

  @NonNull
  public final MediumTextView tvTdProductItemTenorUnit;

  @NonNull
  public final MediumTextView tvTdProductItemType;

  @NonNull
  public final BoldTextView tvTdProductItemYields;

  /**
   * Typed as plain View, so bind accepts any view class under this id; only its presence is
   * checked.
   */
  @NonNull
  public final View viewTdProductItemDivide;

  private ItemRecommendedTdProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTdProductItemCurrency, @NonNull LinearLayout llTdProductItem,
      @NonNull MediumTextView tvTdProductItemTenor,
      @NonNull MediumTextView tvTdProductItemTenorUnit,
      @NonNull MediumTextView tvTdProductItemType, @NonNull BoldTextView tvTdProductItemYields,
      @NonNull View viewTdProductItemDivide) {
    this.rootView = rootView;
    this.ivTdProductItemCurrency = ivTdProductItemCurrency;
    this.llTdProductItem = llTdProductItem;
    this.tvTdProductItemTenor = tvTdProductItemTenor;
    this.tvTdProductItemTenorUnit = tvTdProductItemTenorUnit;
    this.tvTdProductItemType = tvTdProductItemType;
    this.tvTdProductItemYields = tvTdProductItemYields;
    this.viewTdProductItemDivide = viewTdProductItemDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedTdProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout params are dropped; use the three-argument
    // form with the parent and false when the item must keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedTdProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attaching happens only through addView below, and
    // only when requested; a null parent with attachToParent true fails on that addView.
    View root = inflater.inflate(R.layout.item_recommended_td_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedTdProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seven lookups run in field order and stop at the first null. With the currency image
    // present but ll_td_product_item absent, the error reports ll_td_product_item and none of the
    // text views are searched.
    missingId: {
      id = R.id.iv_td_product_item_currency;
      ImageView ivTdProductItemCurrency = rootView.findViewById(id);
      if (ivTdProductItemCurrency == null) {
        break missingId;
      }

      id = R.id.ll_td_product_item;
      LinearLayout llTdProductItem = rootView.findViewById(id);
      if (llTdProductItem == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_tenor;
      MediumTextView tvTdProductItemTenor = rootView.findViewById(id);
      if (tvTdProductItemTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_tenor_unit;
      MediumTextView tvTdProductItemTenorUnit = rootView.findViewById(id);
      if (tvTdProductItemTenorUnit == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_type;
      MediumTextView tvTdProductItemType = rootView.findViewById(id);
      if (tvTdProductItemType == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_yields;
      BoldTextView tvTdProductItemYields = rootView.findViewById(id);
      if (tvTdProductItemYields == null) {
        break missingId;
      }

      id = R.id.view_td_product_item_divide;
      View viewTdProductItemDivide = rootView.findViewById(id);
      if (viewTdProductItemDivide == null) {
        break missingId;
      }

      return new ItemRecommendedTdProductBinding((LinearLayout) rootView, ivTdProductItemCurrency,
          llTdProductItem, tvTdProductItemTenor, tvTdProductItemTenorUnit, tvTdProductItemType,
          tvTdProductItemYields, viewTdProductItemDivide);
    }
    // Reached only through a break, so id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
