/*
 * Binds the item_recommend_dual_top24 layout, a LinearLayout whose root also serves as the
 * llDualTop24 field, plus a description and a linked-price text view. inflate only creates the
 * tree and passes it to bind. bind takes the root as llDualTop24 without a lookup, then finds the
 * two text views by id. Any missing view ends in a NullPointerException naming its resource.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemRecommendDualTop24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root that getRoot returns, not a separate child. Changes made through
   * either reference affect one view.
   */
  @NonNull
  public final LinearLayout llDualTop24;

  @NonNull
  public final RegularTextView tvDualTop24Desc;

  @NonNull
  public final MediumTextView tvDualTop24LinkedPrice;

  private ItemRecommendDualTop24Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDualTop24, @NonNull RegularTextView tvDualTop24Desc,
      @NonNull MediumTextView tvDualTop24LinkedPrice) {
    this.rootView = rootView;
    this.llDualTop24 = llDualTop24;
    this.tvDualTop24Desc = tvDualTop24Desc;
    this.tvDualTop24LinkedPrice = tvDualTop24LinkedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDualTop24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDualTop24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommend_dual_top24, parent, false);
    // attachToParent true requires a non-null parent. The inflater was told not to attach, so this
    // is the only place the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDualTop24Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The root needs no id check. This cast runs before any lookup and throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout llDualTop24 = (LinearLayout) rootView;

      id = R.id.tv_dual_top24_desc;
      RegularTextView tvDualTop24Desc = rootView.findViewById(id);
      if (tvDualTop24Desc == null) {
        break missingId;
      }

      // Reached only after the description view was found. If both views are missing, only
      // tv_dual_top24_desc is reported.
      id = R.id.tv_dual_top24_linked_price;
      MediumTextView tvDualTop24LinkedPrice = rootView.findViewById(id);
      if (tvDualTop24LinkedPrice == null) {
        break missingId;
      }

      // rootView and llDualTop24 are passed as the same instance.
      return new ItemRecommendDualTop24Binding((LinearLayout) rootView, llDualTop24, tvDualTop24Desc,
          tvDualTop24LinkedPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
