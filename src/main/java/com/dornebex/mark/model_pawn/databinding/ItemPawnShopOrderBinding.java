/*
 * Binds one item_pawn_shop_order row to fields for its divider, three ItemDesLayout entries, the
 * llContent container and three MediumTextView texts. The row's root is a RelativeLayout. inflate
 * builds the tree and passes it to bind, which checks eight child IDs in order and casts the root
 * to serve as rlItem before the last three checks. If any child is missing, no instance is made
 * and a NullPointerException names the first missing ID. getRoot and rlItem hand back the same
 * RelativeLayout.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;

/**
 * A view binding class for the layout file item_pawn_shop_order.xml.
 */
public final class ItemPawnShopOrderBinding implements ViewBinding {
  /**
   * Same object as rlItem. It is typed as RelativeLayout, so getRoot returns that type, not plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ItemDesLayout item1;

  @NonNull
  public final ItemDesLayout item2;

  @NonNull
  public final ItemDesLayout item3;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvFunction;

  @NonNull
  public final MediumTextView tvStatus;

  private ItemPawnShopOrderBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ItemDesLayout item1, @NonNull ItemDesLayout item2, @NonNull ItemDesLayout item3,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlItem,
      @NonNull MediumTextView tvAmount, @NonNull MediumTextView tvFunction,
      @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.llContent = llContent;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvFunction = tvFunction;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPawnShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPawnShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so the single addView below is the only attach. A
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_pawn_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPawnShopOrderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the most recent lookup, so after a break it is the one that returned
    // null. A layout lacking item3 leaves id at R.id.item3 after divider, item1 and item2 pass.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.item1;
      ItemDesLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }
      id = R.id.item2;
      ItemDesLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }
      id = R.id.item3;
      ItemDesLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }
      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }
      // The root cast comes after five lookups. If the root is not a RelativeLayout and all five
      // children are present, ClassCastException is thrown here. If one of the five is missing,
      // the missing-view error is thrown instead.
      RelativeLayout rlItem = (RelativeLayout) rootView;
      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }
      id = R.id.tvFunction;
      MediumTextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }
      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }
      // rootView is cast a second time for the constructor; it is the same object as rlItem.
      return new ItemPawnShopOrderBinding((RelativeLayout) rootView, divider, item1, item2, item3,
          llContent, rlItem, tvAmount, tvFunction, tvStatus);
    }
    // Reached only through a break, so id is one of the eight checked child IDs and never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
