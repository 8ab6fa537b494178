/*
 * Holds typed references to the views of the item_home_smart_trend layout, whose root is a
 * ConstraintLayout. inflate builds the tree from that layout and hands its root to bind. bind
 * looks up each child by id once and builds the binding, or throws naming the first id it cannot
 * find. The constructor is private and called only from bind, so every public field is non-null.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeSmartTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivDesc;

  @NonNull
  public final LinearLayout layoutAPY;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child, so changes
   * to layoutItem apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout layoutTenor;

  @NonNull
  public final MediumTextView tvAPY;

  @NonNull
  public final RegularTextView tvAPYKey;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  private ItemHomeSmartTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull ImageView ivDesc, @NonNull LinearLayout layoutAPY,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout layoutTenor,
      @NonNull MediumTextView tvAPY, @NonNull RegularTextView tvAPYKey,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvTenor,
      @NonNull RegularTextView tvTenorKey) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.ivDesc = ivDesc;
    this.layoutAPY = layoutAPY;
    this.layoutItem = layoutItem;
    this.layoutTenor = layoutTenor;
    this.tvAPY = tvAPY;
    this.tvAPYKey = tvAPYKey;
    this.tvName = tvName;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSmartTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSmartTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; addView below does the attaching, so attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_home_smart_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSmartTrendBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so if both ivCurrency and tvName
      // are absent, the message names ivCurrency.
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      id = R.id.layoutAPY;
      LinearLayout layoutAPY = rootView.findViewById(id);
      if (layoutAPY == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException here,
      // before the lookups that follow.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.layoutTenor;
      LinearLayout layoutTenor = rootView.findViewById(id);
      if (layoutTenor == null) {
        break missingId;
      }

      id = R.id.tvAPY;
      MediumTextView tvAPY = rootView.findViewById(id);
      if (tvAPY == null) {
        break missingId;
      }

      id = R.id.tvAPYKey;
      RegularTextView tvAPYKey = rootView.findViewById(id);
      if (tvAPYKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      MediumTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorKey;
      RegularTextView tvTenorKey = rootView.findViewById(id);
      if (tvTenorKey == null) {
        break missingId;
      }

      return new ItemHomeSmartTrendBinding((ConstraintLayout) rootView, ivCurrency, ivDesc,
          layoutAPY, layoutItem, layoutTenor, tvAPY, tvAPYKey, tvName, tvTenor, tvTenorKey);
    }
    // Reached only through a break; a missing tvTenor, for example, gives a message ending in
    // id/tvTenor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
