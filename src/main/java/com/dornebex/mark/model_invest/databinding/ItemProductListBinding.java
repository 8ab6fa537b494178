/*
 * Holds direct references to the views of the item_product_list layout, so a product row can be
 * filled without repeated lookups. Callers get an instance from inflate, which inflates the layout
 * and passes its root to bind, or by calling bind on a view that is already inflated. bind looks
 * up each required child by id and throws before construction if any is absent, so a finished
 * binding never holds a null view.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every field is final and set once in the private constructor, so an instance stays tied to the
 * single view tree it was bound to.
 */
public final class ItemProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is filled from the lookup of the matching id in bind, and none can be
   * null, because bind throws before the constructor runs if any lookup fails.
   */
  @NonNull
  public final ImageView ivProductItemAnnualizedReturnOff;

  @NonNull
  public final ImageView ivProductItemFreeTrial;

  @NonNull
  public final LinearLayout llProductItem;

  @NonNull
  public final LinearLayout llProductItemExpiryDate;

  @NonNull
  public final LinearLayout llProductItemTenor;

  @NonNull
  public final RegularTextView tvDualCcyHot;

  @NonNull
  public final MediumTextView tvProductItemAnnualizedReturn;

  @NonNull
  public final RegularTextView tvProductItemAnnualizedReturnKey;

  @NonNull
  public final MediumTextView tvProductItemBuy;

  @NonNull
  public final MediumTextView tvProductItemExpiryDate;

  @NonNull
  public final MediumTextView tvProductItemFeatured;

  @NonNull
  public final MediumTextView tvProductItemLinkedPrice;

  @NonNull
  public final MediumTextView tvProductItemTenor;

  @NonNull
  public final RegularTextView tvProductItemTenorKey;

  @NonNull
  public final View viewProductItemDivide;

  /**
   * Private, so bind is the only way to build an instance, and every argument reaching it has
   * already passed a null check.
   */
  private ItemProductListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductItemAnnualizedReturnOff,
      @NonNull ImageView ivProductItemFreeTrial, @NonNull LinearLayout llProductItem,
      @NonNull LinearLayout llProductItemExpiryDate, @NonNull LinearLayout llProductItemTenor,
      @NonNull RegularTextView tvDualCcyHot, @NonNull MediumTextView tvProductItemAnnualizedReturn,
      @NonNull RegularTextView tvProductItemAnnualizedReturnKey,
      @NonNull MediumTextView tvProductItemBuy, @NonNull MediumTextView tvProductItemExpiryDate,
      @NonNull MediumTextView tvProductItemFeatured,
      @NonNull MediumTextView tvProductItemLinkedPrice,
      @NonNull MediumTextView tvProductItemTenor, @NonNull RegularTextView tvProductItemTenorKey,
      @NonNull View viewProductItemDivide) {
    this.rootView = rootView;
    this.ivProductItemAnnualizedReturnOff = ivProductItemAnnualizedReturnOff;
    this.ivProductItemFreeTrial = ivProductItemFreeTrial;
    this.llProductItem = llProductItem;
    this.llProductItemExpiryDate = llProductItemExpiryDate;
    this.llProductItemTenor = llProductItemTenor;
    this.tvDualCcyHot = tvDualCcyHot;
    this.tvProductItemAnnualizedReturn = tvProductItemAnnualizedReturn;
    this.tvProductItemAnnualizedReturnKey = tvProductItemAnnualizedReturnKey;
    this.tvProductItemBuy = tvProductItemBuy;
    this.tvProductItemExpiryDate = tvProductItemExpiryDate;
    this.tvProductItemFeatured = tvProductItemFeatured;
    this.tvProductItemLinkedPrice = tvProductItemLinkedPrice;
    this.tvProductItemTenor = tvProductItemTenor;
    this.tvProductItemTenorKey = tvProductItemTenorKey;
    this.viewProductItemDivide = viewProductItemDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not resolved
   * against any container.
   */
  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and the attach
    // is done explicitly below; attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so if an id is missing the exception is thrown while the
    // root is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with a single exit: a failed lookup breaks to the error path below it, and
    // full success returns from inside it. Lookups run in a fixed order, so only the first missing
    // id is reported; if both iv_product_item_free_trial and tv_product_item_buy are absent, the
    // message names the free-trial id.
    missingId: {
      id = R.id.iv_product_item_annualized_return_off;
      ImageView ivProductItemAnnualizedReturnOff = rootView.findViewById(id);
      if (ivProductItemAnnualizedReturnOff == null) {
        break missingId;
      }

      id = R.id.iv_product_item_free_trial;
      ImageView ivProductItemFreeTrial = rootView.findViewById(id);
      if (ivProductItemFreeTrial == null) {
        break missingId;
      }

      id = R.id.ll_product_item;
      LinearLayout llProductItem = rootView.findViewById(id);
      if (llProductItem == null) {
        break missingId;
      }

      id = R.id.ll_product_item_expiry_date;
      LinearLayout llProductItemExpiryDate = rootView.findViewById(id);
      if (llProductItemExpiryDate == null) {
        break missingId;
      }

      id = R.id.ll_product_item_tenor;
      LinearLayout llProductItemTenor = rootView.findViewById(id);
      if (llProductItemTenor == null) {
        break missingId;
      }

      id = R.id.tvDualCcyHot;
      RegularTextView tvDualCcyHot = rootView.findViewById(id);
      if (tvDualCcyHot == null) {
        break missingId;
      }

      id = R.id.tv_product_item_annualized_return;
      MediumTextView tvProductItemAnnualizedReturn = rootView.findViewById(id);
      if (tvProductItemAnnualizedReturn == null) {
        break missingId;
      }

      id = R.id.tv_product_item_annualized_return_key;
      RegularTextView tvProductItemAnnualizedReturnKey = rootView.findViewById(id);
      if (tvProductItemAnnualizedReturnKey == null) {
        break missingId;
      }

      id = R.id.tv_product_item_buy;
      MediumTextView tvProductItemBuy = rootView.findViewById(id);
      if (tvProductItemBuy == null) {
        break missingId;
      }

      id = R.id.tv_product_item_expiry_date;
      MediumTextView tvProductItemExpiryDate = rootView.findViewById(id);
      if (tvProductItemExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_product_item_featured;
      MediumTextView tvProductItemFeatured = rootView.findViewById(id);
      if (tvProductItemFeatured == null) {
        break missingId;
      }

      id = R.id.tv_product_item_linked_price;
      MediumTextView tvProductItemLinkedPrice = rootView.findViewById(id);
      if (tvProductItemLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_item_tenor;
      MediumTextView tvProductItemTenor = rootView.findViewById(id);
      if (tvProductItemTenor == null) {
        break missingId;
      }

      id = R.id.tv_product_item_tenor_key;
      RegularTextView tvProductItemTenorKey = rootView.findViewById(id);
      if (tvProductItemTenorKey == null) {
        break missingId;
      }

      id = R.id.view_product_item_divide;
      View viewProductItemDivide = rootView.findViewById(id);
      if (viewProductItemDivide == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, so another root type fails here
      // with ClassCastException even after all fifteen child lookups succeed.
      return new ItemProductListBinding((LinearLayout) rootView, ivProductItemAnnualizedReturnOff,
          ivProductItemFreeTrial, llProductItem, llProductItemExpiryDate, llProductItemTenor,
          tvDualCcyHot, tvProductItemAnnualizedReturn, tvProductItemAnnualizedReturnKey,
          tvProductItemBuy, tvProductItemExpiryDate, tvProductItemFeatured,
          tvProductItemLinkedPrice, tvProductItemTenor, tvProductItemTenorKey, viewProductItemDivide);
    }
    // Reached only through break, where id still holds the id that failed; getResourceName turns
    // that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
