/*
 * Wraps the item_rfq_customization_select layout, whose RelativeLayout root holds an ImageView and
 * two MediumTextViews, and hands them out as final fields. The inflate overloads build the layout
 * from a LayoutInflater and delegate to bind. bind can also be used alone on a root inflated
 * elsewhere, and resolves every child once. The root is reachable both through getRoot and through
 * rlItem.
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

public final class ItemRfqCustomizationSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * The same object as rootView: bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvDesc;

  @NonNull
  public final MediumTextView tvValue;

  private ItemRfqCustomizationSelectBinding(@NonNull RelativeLayout rootView,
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
  public static ItemRfqCustomizationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfqCustomizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params and the view
    // is attached just below. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rfq_customization_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfqCustomizationSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // This value is the root itself, so it can never be the missing view. A root that is not a
      // RelativeLayout throws ClassCastException here instead of the missing-view error.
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

      return new ItemRfqCustomizationSelectBinding((RelativeLayout) rootView, ivSelected, rlItem,
          tvDesc, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking tvDesc passes the ivSelected check, sets id to R.id.tvDesc and
    // breaks out, so the message carries that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
