/*
 * Binds the item_home_grid_module layout, whose LinearLayout root holds two matching groups, "up"
 * and "down". Each group is a ConstraintLayout with an image, a name, an index and a currency
 * view. The inflate overloads inflate the layout and forward its root to bind. bind resolves all
 * ten children by id, searching from the root through its descendants, and throws as soon as one
 * is absent. A returned binding therefore always has every field set, and callers fill the two
 * groups through those fields.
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

public final class ItemHomeGridModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ConstraintLayout layoutDown;

  @NonNull
  public final ConstraintLayout layoutUp;

  @NonNull
  public final RegularTextView tvDownCurrency;

  @NonNull
  public final MediumTextView tvDownIndex;

  @NonNull
  public final MediumTextView tvDownName;

  @NonNull
  public final RegularTextView tvUpCurrency;

  @NonNull
  public final MediumTextView tvUpIndex;

  @NonNull
  public final MediumTextView tvUpName;

  /**
   * Private so that instances come only from bind, which guarantees every argument has already
   * been found in the tree.
   */
  private ItemHomeGridModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDown,
      @NonNull ImageView ivUp, @NonNull ConstraintLayout layoutDown,
      @NonNull ConstraintLayout layoutUp, @NonNull RegularTextView tvDownCurrency,
      @NonNull MediumTextView tvDownIndex, @NonNull MediumTextView tvDownName,
      @NonNull RegularTextView tvUpCurrency, @NonNull MediumTextView tvUpIndex,
      @NonNull MediumTextView tvUpName) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.layoutDown = layoutDown;
    this.layoutUp = layoutUp;
    this.tvDownCurrency = tvDownCurrency;
    this.tvDownIndex = tvDownIndex;
    this.tvDownName = tvDownName;
    this.tvUpCurrency = tvUpCurrency;
    this.tvUpIndex = tvUpIndex;
    this.tvUpName = tvUpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, leaving the root unattached and without
   * parent-derived layout parameters.
   */
  @NonNull
  public static ItemHomeGridModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGridModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree here; the explicit addView below does it instead, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_grid_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGridModuleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the id that could not be found; lookups
    // after the failing one are never attempted.
    int id;
    missingId: {
      // Lookups run in this fixed order. Example: if ivDown is present but ivUp is missing, the
      // second check breaks with id equal to R.id.ivUp, and the layout and text views are never
      // searched.
      id = R.id.ivDown;
      ImageView ivDown = (ImageView) rootView.findViewById(id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = (ImageView) rootView.findViewById(id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.layoutDown;
      // Casting assumes the element with this id is a ConstraintLayout; any other type raises
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout layoutDown = (ConstraintLayout) rootView.findViewById(id);
      if (layoutDown == null) {
        break missingId;
      }

      id = R.id.layoutUp;
      ConstraintLayout layoutUp = (ConstraintLayout) rootView.findViewById(id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.tvDownCurrency;
      RegularTextView tvDownCurrency = (RegularTextView) rootView.findViewById(id);
      if (tvDownCurrency == null) {
        break missingId;
      }

      id = R.id.tvDownIndex;
      MediumTextView tvDownIndex = (MediumTextView) rootView.findViewById(id);
      if (tvDownIndex == null) {
        break missingId;
      }

      id = R.id.tvDownName;
      MediumTextView tvDownName = (MediumTextView) rootView.findViewById(id);
      if (tvDownName == null) {
        break missingId;
      }

      id = R.id.tvUpCurrency;
      RegularTextView tvUpCurrency = (RegularTextView) rootView.findViewById(id);
      if (tvUpCurrency == null) {
        break missingId;
      }

      id = R.id.tvUpIndex;
      MediumTextView tvUpIndex = (MediumTextView) rootView.findViewById(id);
      if (tvUpIndex == null) {
        break missingId;
      }

      id = R.id.tvUpName;
      MediumTextView tvUpName = (MediumTextView) rootView.findViewById(id);
      if (tvUpName == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the root must be a LinearLayout or this cast
      // throws.
      return new ItemHomeGridModuleBinding((LinearLayout) rootView, ivDown, ivUp, layoutDown,
          layoutUp, tvDownCurrency, tvDownIndex, tvDownName, tvUpCurrency, tvUpIndex, tvUpName);
    }
    // Converts the failing id to its resource name so the message identifies the view. This lookup
    // itself throws if the id does not exist in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
