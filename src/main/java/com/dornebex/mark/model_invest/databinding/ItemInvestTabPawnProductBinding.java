/*
 * Binds item_invest_tab_pawn_product to references for two nested LinearLayouts, four
 * MediumTextViews and a plain divider View under a LinearLayout root. inflate produces the tree
 * and calls bind. bind resolves every ID in order and either constructs the binding or throws a
 * NullPointerException naming the first missing ID. The binding holds the views only; filling in
 * yield, tenor, price or buy text is left to its users.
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

public final class ItemInvestTabPawnProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final LinearLayout llProductItemTenor;

  @NonNull
  public final MediumTextView tvAnnualizedYield;

  @NonNull
  public final MediumTextView tvProductItemBuy;

  @NonNull
  public final MediumTextView tvProductItemLinkedPrice;

  @NonNull
  public final MediumTextView tvTenor;

  /**
   * Typed as plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewProductItemDivide;

  /**
   * Called only from bind, once every view is known to be non-null.
   */
  private ItemInvestTabPawnProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutItem, @NonNull LinearLayout llProductItemTenor,
      @NonNull MediumTextView tvAnnualizedYield, @NonNull MediumTextView tvProductItemBuy,
      @NonNull MediumTextView tvProductItemLinkedPrice, @NonNull MediumTextView tvTenor,
      @NonNull View viewProductItemDivide) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.llProductItemTenor = llProductItemTenor;
    this.tvAnnualizedYield = tvAnnualizedYield;
    this.tvProductItemBuy = tvProductItemBuy;
    this.tvProductItemLinkedPrice = tvProductItemLinkedPrice;
    this.tvTenor = tvTenor;
    this.viewProductItemDivide = viewProductItemDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestTabPawnProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestTabPawnProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the item root, not parent, is the view that gets bound.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_invest_tab_pawn_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestTabPawnProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout uses a camel-case ID here, unlike the snake-case IDs that follow. Renaming it
      // in the XML requires changing this reference too.
      id = R.id.layoutItem;
      LinearLayout layoutItem = rootView.findViewById(id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.ll_product_item_tenor;
      LinearLayout llProductItemTenor = rootView.findViewById(id);
      if (llProductItemTenor == null) {
        break missingId;
      }

      id = R.id.tv_annualized_yield;
      MediumTextView tvAnnualizedYield = rootView.findViewById(id);
      if (tvAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tv_product_item_buy;
      MediumTextView tvProductItemBuy = rootView.findViewById(id);
      if (tvProductItemBuy == null) {
        break missingId;
      }

      id = R.id.tv_product_item_linked_price;
      MediumTextView tvProductItemLinkedPrice = rootView.findViewById(id);
      if (tvProductItemLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_tenor;
      MediumTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      // The divider is looked up as a base View, so the only type check its lookup needs is the
      // null test.
      id = R.id.view_product_item_divide;
      View viewProductItemDivide = rootView.findViewById(id);
      if (viewProductItemDivide == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemInvestTabPawnProductBinding((LinearLayout) rootView, layoutItem,
          llProductItemTenor, tvAnnualizedYield, tvProductItemBuy, tvProductItemLinkedPrice,
          tvTenor, viewProductItemDivide);
    }
    // Reached only by a break. It turns the failing ID into its resource name for the message, so
    // a missing tenor text reports tv_tenor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
