/*
 * Wraps the views of the item_home_flexi_saving layout so callers reach them as typed fields
 * instead of repeating lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind can also be called directly on a view that is already inflated. It finds each
 * required child by id, stops at the first one that is absent, and otherwise builds the binding,
 * so every instance holds a non-null reference to each view. The root LinearLayout is exposed both
 * through getRoot and as layout_2.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemHomeFlexiSavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Same object as the root view: bind assigns it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvYield;

  @NonNull
  public final View viewDivider;

  private ItemHomeFlexiSavingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurrency,
      @NonNull LinearLayout layout2, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvYield, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.layout_2 = layout2;
    this.tvCurrency = tvCurrency;
    this.tvYield = tvYield;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFlexiSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFlexiSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, so the parent only supplies layout parameters, and it is
    // added by hand afterwards; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_flexi_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFlexiSavingBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break out of the labelled block the
    // exception names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_currency;
      ImageView ivCurrency = (ImageView) rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayout fails here with a ClassCastException rather than
      // with the missing-view error.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.tv_currency;
      MediumTextView tvCurrency = (MediumTextView) rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      MediumTextView tvYield = (MediumTextView) rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemHomeFlexiSavingBinding((LinearLayout) rootView, ivCurrency, layout2,
          tvCurrency, tvYield, viewDivider);
    }
    // Example: if iv_currency and tv_currency are found but tv_yield is not, id still holds
    // R.id.tv_yield when the break lands here, and the view_divider lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
