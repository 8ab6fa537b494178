/*
 * Binds the item_search_suggestion layout, whose FrameLayout root carries the currency, icon,
 * price and range views. inflate produces the tree and calls bind, which checks the four children
 * in order and then wraps them. The root appears both through getRoot and through the root field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediumTextView currency;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediumTextView price;

  @NonNull
  public final MediumTextView range;

  /**
   * Same object as rootView; bind assigns it from a cast, not from a lookup.
   */
  @NonNull
  public final FrameLayout root;

  private ItemSearchSuggestionBinding(@NonNull FrameLayout rootView,
      @NonNull MediumTextView currency, @NonNull ImageView icon, @NonNull MediumTextView price,
      @NonNull MediumTextView range, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.currency = currency;
    this.icon = icon;
    this.price = price;
    this.range = range;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, reaches bind; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Checks run currency, icon, price, range, and the first null sets the reported id. For
    // example, with only price absent, the message names price.
    missingId: {
      id = R.id.currency;
      MediumTextView currency = rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price;
      MediumTextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.range;
      MediumTextView range = rootView.findViewById(id);
      if (range == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a layout missing a child reports that child
      // before any ClassCastException from a root that is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;

      return new ItemSearchSuggestionBinding((FrameLayout) rootView, currency, icon, price, range,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
