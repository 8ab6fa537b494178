/*
 * Binds the item_home_product_linear layout into typed, final view fields for a product row.
 * inflate inflates the layout and, if asked, adds it to a parent, then delegates to bind. bind
 * finds seven views by ID in order and throws a NullPointerException naming the first ID it cannot
 * resolve. The root, a LinearLayout, is reachable only through getRoot.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeProductLinearBinding implements ViewBinding {
  /**
   * Root of the row, returned by getRoot and passed to the constructor after bind casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeProductAnnualizedReturnOff;

  /**
   * Found by its own ID rather than taken from the root. findViewById also checks the view it is
   * called on, so this may be the root itself or a descendant.
   */
  @NonNull
  public final LinearLayout llHomeProductItem;

  @NonNull
  public final BoldTextView tvHomeProductAnnualizedReturn;

  @NonNull
  public final RegularTextView tvHomeProductAnnualizedReturnKey;

  @NonNull
  public final MediumTextView tvHomeProductExpiryDate;

  @NonNull
  public final MediumTextView tvHomeProductLinkedPrice;

  /**
   * Typed as a plain View, so bind needs no cast for it and any view class in the layout is
   * accepted.
   */
  @NonNull
  public final View viewHomeProductDivide;

  /**
   * Private so that only bind, after its null checks, can create a binding.
   */
  private ItemHomeProductLinearBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeProductAnnualizedReturnOff, @NonNull LinearLayout llHomeProductItem,
      @NonNull BoldTextView tvHomeProductAnnualizedReturn,
      @NonNull RegularTextView tvHomeProductAnnualizedReturnKey,
      @NonNull MediumTextView tvHomeProductExpiryDate,
      @NonNull MediumTextView tvHomeProductLinkedPrice, @NonNull View viewHomeProductDivide) {
    this.rootView = rootView;
    this.ivHomeProductAnnualizedReturnOff = ivHomeProductAnnualizedReturnOff;
    this.llHomeProductItem = llHomeProductItem;
    this.tvHomeProductAnnualizedReturn = tvHomeProductAnnualizedReturn;
    this.tvHomeProductAnnualizedReturnKey = tvHomeProductAnnualizedReturnKey;
    this.tvHomeProductExpiryDate = tvHomeProductExpiryDate;
    this.tvHomeProductLinkedPrice = tvHomeProductLinkedPrice;
    this.viewHomeProductDivide = viewHomeProductDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemHomeProductLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeProductLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the return value is the row root, and attaches it below only
    // on request.
    View root = inflater.inflate(R.layout.item_home_product_linear, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeProductLinearBinding bind(@NonNull View rootView) {
    // Last ID looked up, used to name the missing view if the block is left early.
    int id;
    // Any null result breaks out of this labeled block. Success returns inside it, so only a
    // missing view reaches the throw below.
    missingId: {
      id = R.id.iv_home_product_annualized_return_off;
      ImageView ivHomeProductAnnualizedReturnOff = (ImageView) rootView.findViewById(id);
      if (ivHomeProductAnnualizedReturnOff == null) {
        break missingId;
      }

      id = R.id.ll_home_product_item;
      LinearLayout llHomeProductItem = (LinearLayout) rootView.findViewById(id);
      if (llHomeProductItem == null) {
        break missingId;
      }

      id = R.id.tv_home_product_annualized_return;
      BoldTextView tvHomeProductAnnualizedReturn = (BoldTextView) rootView.findViewById(id);
      if (tvHomeProductAnnualizedReturn == null) {
        break missingId;
      }

      id = R.id.tv_home_product_annualized_return_key;
      RegularTextView tvHomeProductAnnualizedReturnKey = (RegularTextView) rootView.findViewById(id);
      if (tvHomeProductAnnualizedReturnKey == null) {
        break missingId;
      }

      id = R.id.tv_home_product_expiry_date;
      MediumTextView tvHomeProductExpiryDate = (MediumTextView) rootView.findViewById(id);
      if (tvHomeProductExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_home_product_linked_price;
      MediumTextView tvHomeProductLinkedPrice = (MediumTextView) rootView.findViewById(id);
      if (tvHomeProductLinkedPrice == null) {
        break missingId;
      }

      id = R.id.view_home_product_divide;
      // No cast here, unlike the other lookups, because the field type is View.
      View viewHomeProductDivide = rootView.findViewById(id);
      if (viewHomeProductDivide == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. Only the root cast remains, and it throws a
      // ClassCastException if the root is not a LinearLayout.
      return new ItemHomeProductLinearBinding((LinearLayout) rootView,
          ivHomeProductAnnualizedReturnOff, llHomeProductItem, tvHomeProductAnnualizedReturn,
          tvHomeProductAnnualizedReturnKey, tvHomeProductExpiryDate, tvHomeProductLinkedPrice,
          viewHomeProductDivide);
    }
    // Resolves id to its resource name so the message reads, for example, "Missing required view
    // with ID: " followed by the entry for view_home_product_divide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
