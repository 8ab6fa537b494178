/*
 * Wraps the item_cashier_account layout, a LinearLayout root holding a RegularTextView and a
 * MediumTextView, and exposes those two views as final fields. Both inflate overloads build the
 * layout and end in bind. bind can also be called directly on a root inflated elsewhere. It
 * resolves each child once, so later code reads fields instead of searching the view tree again.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemCashierAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView tvName;

  @NonNull
  public final MediumTextView tvValue;

  private ItemCashierAccountBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView tvName,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching is done
    // by the next step instead. A true attachToParent therefore needs a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.item_cashier_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierAccountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvName;
      RegularTextView tvName = (RegularTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = (MediumTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when both lookups found a view. The cast means a root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view error.
      return new ItemCashierAccountBinding((LinearLayout) rootView, tvName, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvName exists but tvValue does not, the block exits with id set to
    // R.id.tvValue, so the message names that id. A failed bind always ends in this exception and
    // never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
