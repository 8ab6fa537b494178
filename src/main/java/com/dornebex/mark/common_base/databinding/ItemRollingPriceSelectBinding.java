/*
 * Wraps the item_rolling_price_select layout, a RelativeLayout root containing an ImageView and
 * two MediumTextViews, exposed as final fields. The inflate overloads create the layout and always
 * finish in bind. bind may also be given a root inflated by other means, and searches each child
 * once in declaration order. The root doubles as rlItem, so that field and getRoot return the same
 * view.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemRollingPriceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Refers to the root itself, not a nested RelativeLayout, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvDesc;

  @NonNull
  public final MediumTextView tvValue;

  private ItemRollingPriceSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlItem,
      @NonNull MediumTextView tvDesc, @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollingPriceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollingPriceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because the inflater is told not to attach. The
    // explicit addView below does the attaching, so attachToParent set to true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_rolling_price_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollingPriceSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // No id is checked for this field since it is the root; a root of another type fails with
      // ClassCastException instead.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      MediumTextView tvDesc = (MediumTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = (MediumTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRollingPriceSelectBinding((RelativeLayout) rootView, ivSelected, rlItem,
          tvDesc, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Ordering decides the message: with ivSelected present but both text views absent, the break
    // at tvDesc comes first, so only R.id.tvDesc is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
