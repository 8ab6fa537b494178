/*
 * Gives typed access to the fifteen child views of item_td_product_list under its RelativeLayout
 * root. These are an ImageView, three LinearLayout containers, ten text views (seven
 * MediumTextView, three RegularTextView) and a divider View. The two inflate entry points build
 * the tree detached, attach it only on request, and then hand it to bind. bind resolves each child
 * by id in a fixed order and calls the private constructor only when all fifteen are found, so
 * every public field is non-null for the life of the holder. A missing child aborts with a
 * NullPointerException naming the first absent id.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTdProductListBinding implements ViewBinding {
  /**
   * Not looked up like the other fields; bind casts the view it was given, so that view must
   * itself be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTdProductItemSoldOut;

  /**
   * Found by R.id.ll_td_product_item, the same id used by item_recommended_td_product;
   * findViewById searches only within this root's tree, so the two bindings never pick up each
   * other's view.
   */
  @NonNull
  public final LinearLayout llTdProductItem;

  @NonNull
  public final LinearLayout llTdProductItemTenor;

  @NonNull
  public final LinearLayout llTdProductItemYield;

  @NonNull
  public final MediumTextView tvTdProductItemAnnualizedReturn;

  /**
   * The three RegularTextView fields ending in Key are looked up separately from their
   * MediumTextView counterparts; bind links no pair, so callers set each text independently.
   */
  @NonNull
  public final RegularTextView tvTdProductItemAnnualizedReturnKey;

  @NonNull
  public final MediumTextView tvTdProductItemMin;

  @NonNull
  public final RegularTextView tvTdProductItemMinKey;

  @NonNull
  public final MediumTextView tvTdProductItemName;

  @NonNull
  public final MediumTextView tvTdProductItemTenor;

  @NonNull
  public final RegularTextView tvTdProductItemTenorKey;

  @NonNull
  public final MediumTextView tvTdProductItemTenorUnit;

  @NonNull
  public final MediumTextView tvTdProductItemTipRedeemable;

  @NonNull
  public final MediumTextView tvTdProductItemTipRenew;

  @NonNull
  public final View viewTdProductItemDivide;

  /**
   * Private, so bind is the only way to build a holder. The constructor stores the references as
   * given and checks nothing itself, relying on bind's null tests.
   */
  private ItemTdProductListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTdProductItemSoldOut, @NonNull LinearLayout llTdProductItem,
      @NonNull LinearLayout llTdProductItemTenor, @NonNull LinearLayout llTdProductItemYield,
      @NonNull MediumTextView tvTdProductItemAnnualizedReturn,
      @NonNull RegularTextView tvTdProductItemAnnualizedReturnKey,
      @NonNull MediumTextView tvTdProductItemMin,
      @NonNull RegularTextView tvTdProductItemMinKey, @NonNull MediumTextView tvTdProductItemName,
      @NonNull MediumTextView tvTdProductItemTenor,
      @NonNull RegularTextView tvTdProductItemTenorKey,
      @NonNull MediumTextView tvTdProductItemTenorUnit,
      @NonNull MediumTextView tvTdProductItemTipRedeemable,
      @NonNull MediumTextView tvTdProductItemTipRenew, @NonNull View viewTdProductItemDivide) {
    this.rootView = rootView;
    this.ivTdProductItemSoldOut = ivTdProductItemSoldOut;
    this.llTdProductItem = llTdProductItem;
    this.llTdProductItemTenor = llTdProductItemTenor;
    this.llTdProductItemYield = llTdProductItemYield;
    this.tvTdProductItemAnnualizedReturn = tvTdProductItemAnnualizedReturn;
    this.tvTdProductItemAnnualizedReturnKey = tvTdProductItemAnnualizedReturnKey;
    this.tvTdProductItemMin = tvTdProductItemMin;
    this.tvTdProductItemMinKey = tvTdProductItemMinKey;
    this.tvTdProductItemName = tvTdProductItemName;
    this.tvTdProductItemTenor = tvTdProductItemTenor;
    this.tvTdProductItemTenorKey = tvTdProductItemTenorKey;
    this.tvTdProductItemTenorUnit = tvTdProductItemTenorUnit;
    this.tvTdProductItemTipRedeemable = tvTdProductItemTipRedeemable;
    this.tvTdProductItemTipRenew = tvTdProductItemTipRenew;
    this.viewTdProductItemDivide = viewTdProductItemDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not applied; pass the parent
    // with attachToParent false when the item will sit inside a container such as a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is required here: with true, LayoutInflater returns the parent instead of the new
    // view, and bind would then search and cast the wrong root. Attaching is left to addView just
    // below.
    View root = inflater.inflate(R.layout.item_td_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen lookups in field order. If only tv_td_product_item_name is absent, the eight views
    // before it are found and the break leaves id at R.id.tv_td_product_item_name. The six views
    // after it are never searched.
    missingId: {
      id = R.id.iv_td_product_item_sold_out;
      ImageView ivTdProductItemSoldOut = rootView.findViewById(id);
      if (ivTdProductItemSoldOut == null) {
        break missingId;
      }

      id = R.id.ll_td_product_item;
      LinearLayout llTdProductItem = rootView.findViewById(id);
      if (llTdProductItem == null) {
        break missingId;
      }

      id = R.id.ll_td_product_item_tenor;
      LinearLayout llTdProductItemTenor = rootView.findViewById(id);
      if (llTdProductItemTenor == null) {
        break missingId;
      }

      id = R.id.ll_td_product_item_yield;
      LinearLayout llTdProductItemYield = rootView.findViewById(id);
      if (llTdProductItemYield == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_annualized_return;
      MediumTextView tvTdProductItemAnnualizedReturn = rootView.findViewById(id);
      if (tvTdProductItemAnnualizedReturn == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_annualized_return_key;
      RegularTextView tvTdProductItemAnnualizedReturnKey = rootView.findViewById(id);
      if (tvTdProductItemAnnualizedReturnKey == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_min;
      MediumTextView tvTdProductItemMin = rootView.findViewById(id);
      if (tvTdProductItemMin == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_min_key;
      RegularTextView tvTdProductItemMinKey = rootView.findViewById(id);
      if (tvTdProductItemMinKey == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_name;
      MediumTextView tvTdProductItemName = rootView.findViewById(id);
      if (tvTdProductItemName == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_tenor;
      MediumTextView tvTdProductItemTenor = rootView.findViewById(id);
      if (tvTdProductItemTenor == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_tenor_key;
      RegularTextView tvTdProductItemTenorKey = rootView.findViewById(id);
      if (tvTdProductItemTenorKey == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_tenor_unit;
      MediumTextView tvTdProductItemTenorUnit = rootView.findViewById(id);
      if (tvTdProductItemTenorUnit == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_tip_redeemable;
      MediumTextView tvTdProductItemTipRedeemable = rootView.findViewById(id);
      if (tvTdProductItemTipRedeemable == null) {
        break missingId;
      }

      id = R.id.tv_td_product_item_tip_renew;
      MediumTextView tvTdProductItemTipRenew = rootView.findViewById(id);
      if (tvTdProductItemTipRenew == null) {
        break missingId;
      }

      id = R.id.view_td_product_item_divide;
      // Typed as View, so any view class carrying this id satisfies the lookup.
      View viewTdProductItemDivide = rootView.findViewById(id);
      if (viewTdProductItemDivide == null) {
        break missingId;
      }

      // The root cast comes after every lookup succeeded, so a root of the wrong type surfaces as
      // ClassCastException only when all fifteen children exist.
      return new ItemTdProductListBinding((RelativeLayout) rootView, ivTdProductItemSoldOut,
          llTdProductItem, llTdProductItemTenor, llTdProductItemYield, tvTdProductItemAnnualizedReturn,
          tvTdProductItemAnnualizedReturnKey, tvTdProductItemMin, tvTdProductItemMinKey,
          tvTdProductItemName, tvTdProductItemTenor, tvTdProductItemTenorKey, tvTdProductItemTenorUnit,
          tvTdProductItemTipRedeemable, tvTdProductItemTipRenew, viewTdProductItemDivide);
    }
    // The resulting NullPointerException propagates out of bind and through inflate to its caller,
    // so no partly bound holder is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
