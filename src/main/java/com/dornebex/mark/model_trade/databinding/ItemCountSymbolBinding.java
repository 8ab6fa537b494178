/*
 * Wraps an inflated R.layout.item_count_symbol whose root is a RelativeLayout and exposes its
 * CheckBox and MediumTextView children as public fields, built through inflate or bind, with bind
 * throwing a NullPointerException that names the first of the two ids it cannot find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemCountSymbolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final MediumTextView nameTV;

  private ItemCountSymbolBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull MediumTextView nameTV) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; when attachToParent is true, addView adds the root as the
    // parent's last child.
    View root = inflater.inflate(R.layout.item_count_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountSymbolBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      // If checkbox is absent, nameTV is never searched, and the message names checkbox even when
      // both views are missing.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      // Both references are known non-null here, which backs the NonNull fields; the cast still
      // requires the root to be a RelativeLayout.
      return new ItemCountSymbolBinding((RelativeLayout) rootView, checkbox, nameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
