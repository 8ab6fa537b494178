/*
 * Binds the item_home_structured_trading layout, rooted at a ConstraintLayout, to typed fields for
 * two currency images, a name, a price row and a range row. inflate turns the layout into views
 * and passes the root to bind. bind looks up each child id in a fixed order and stops at the first
 * one it cannot find. It then converts that id to its resource name for the exception. The private
 * constructor is called only once every lookup has succeeded.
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

public final class ItemHomeStructuredTradingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency1;

  @NonNull
  public final ImageView ivCurrency2;

  @NonNull
  public final ImageView ivDesc;

  /**
   * Holds the root itself: bind stores the cast root here, so layout_2, rootView and getRoot() are
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRangeAPY;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final RegularTextView tvPriceKey;

  @NonNull
  public final MediumTextView tvRangeAPY;

  @NonNull
  public final RegularTextView tvRangeAPYKey;

  private ItemHomeStructuredTradingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrency1, @NonNull ImageView ivCurrency2, @NonNull ImageView ivDesc,
      @NonNull ConstraintLayout layout_2, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutRangeAPY, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvPrice, @NonNull RegularTextView tvPriceKey,
      @NonNull MediumTextView tvRangeAPY, @NonNull RegularTextView tvRangeAPYKey) {
    // The constructor stores references without checks and relies on bind to pass views that were
    // all found.
    this.rootView = rootView;
    this.ivCurrency1 = ivCurrency1;
    this.ivCurrency2 = ivCurrency2;
    this.ivDesc = ivDesc;
    this.layout_2 = layout_2;
    this.layoutPrice = layoutPrice;
    this.layoutRangeAPY = layoutRangeAPY;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceKey = tvPriceKey;
    this.tvRangeAPY = tvRangeAPY;
    this.tvRangeAPYKey = tvRangeAPYKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStructuredTradingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes from the XML are not turned into layout
    // params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStructuredTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, addView does it
    // below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_home_structured_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStructuredTradingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The first failure wins: with both ivCurrency2 and tvPrice absent, id is still
      // R.id.ivCurrency2 when the break runs.
      id = R.id.ivCurrency1;
      ImageView ivCurrency1 = rootView.findViewById(id);
      if (ivCurrency1 == null) {
        break missingId;
      }

      id = R.id.ivCurrency2;
      ImageView ivCurrency2 = rootView.findViewById(id);
      if (ivCurrency2 == null) {
        break missingId;
      }

      id = R.id.ivDesc;
      ImageView ivDesc = rootView.findViewById(id);
      if (ivDesc == null) {
        break missingId;
      }

      // Unchecked cast made after the three image lookups; a root of another type throws
      // ClassCastException before layoutPrice is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutRangeAPY;
      LinearLayout layoutRangeAPY = rootView.findViewById(id);
      if (layoutRangeAPY == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceKey;
      RegularTextView tvPriceKey = rootView.findViewById(id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.tvRangeAPY;
      MediumTextView tvRangeAPY = rootView.findViewById(id);
      if (tvRangeAPY == null) {
        break missingId;
      }

      id = R.id.tvRangeAPYKey;
      RegularTextView tvRangeAPYKey = rootView.findViewById(id);
      if (tvRangeAPYKey == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts give the same object, so rootView and
      // layout_2 refer to the same view.
      return new ItemHomeStructuredTradingBinding((ConstraintLayout) rootView, ivCurrency1,
          ivCurrency2, ivDesc, layout, layoutPrice, layoutRangeAPY, tvName, tvPrice, tvPriceKey,
          tvRangeAPY, tvRangeAPYKey);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
