/*
 * Binds the item_select_currency layout, whose RelativeLayout root holds two image views and a
 * text view. inflate builds the layout and passes the root to bind. bind finds the three children
 * by ID and also exposes the root a second time as rlItem. Any missing child ID makes bind throw,
 * so a returned binding has all fields set.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemSelectCurrencyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to the same object as the root, so rlItem and getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvName;

  /**
   * Reached only from bind, which has already found every child.
   */
  private ItemSelectCurrencyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item root; a non-null parent is used only for
    // its layout params.
    View root = inflater.inflate(R.layout.item_select_currency, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCurrencyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlItem comes from the root itself, not from an ID lookup, so it cannot be missing. If the
      // root is not a RelativeLayout, this cast throws ClassCastException, even though id still
      // names ivSelect at this point.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectCurrencyBinding((RelativeLayout) rootView, ivIcon, ivSelect, rlItem,
          tvName);
    }
    // Names the first unresolved ID: if ivIcon and ivSelect are found but tvName is not, id is
    // R.id.tvName when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
