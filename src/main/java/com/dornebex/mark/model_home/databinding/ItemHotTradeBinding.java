/*
 * Binds the item_hot_trade layout, rooted at a LinearLayout, to typed fields for an icon, a
 * divider line and several text views. inflate creates the tree and hands the root to bind. bind
 * checks seven child ids in a fixed order and builds the binding only when all of them are found.
 * If any lookup fails, it throws a NullPointerException that names the missing id.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHotTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView currencyTV;

  @NonNull
  public final MediumTextView hTrendTV;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as plain View, so bind accepts any view class with the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final MediumTextView priceTV;

  @NonNull
  public final RegularTextView sustainableTV;

  @NonNull
  public final MediumTextView symbolTV;

  private ItemHotTradeBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView currencyTV,
      @NonNull MediumTextView hTrendTV, @NonNull ImageView icon, @NonNull View line,
      @NonNull MediumTextView priceTV, @NonNull RegularTextView sustainableTV,
      @NonNull MediumTextView symbolTV) {
    this.rootView = rootView;
    this.currencyTV = currencyTV;
    this.hTrendTV = hTrendTV;
    this.icon = icon;
    this.line = line;
    this.priceTV = priceTV;
    this.sustainableTV = sustainableTV;
    this.symbolTV = symbolTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below, not the inflater, attaches the view; with attachToParent true a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTradeBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first null, so if both currencyTV and priceTV are absent, the message
      // names currencyTV.
      id = R.id.currencyTV;
      MediumTextView currencyTV = rootView.findViewById(id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.hTrendTV;
      MediumTextView hTrendTV = rootView.findViewById(id);
      if (hTrendTV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.priceTV;
      MediumTextView priceTV = rootView.findViewById(id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.sustainableTV;
      RegularTextView sustainableTV = rootView.findViewById(id);
      if (sustainableTV == null) {
        break missingId;
      }

      id = R.id.symbolTV;
      MediumTextView symbolTV = rootView.findViewById(id);
      if (symbolTV == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException only when every child was found.
      return new ItemHotTradeBinding((LinearLayout) rootView, currencyTV, hTrendTV, icon, line,
          priceTV, sustainableTV, symbolTV);
    }
    // Example: a missing symbolTV gives a message ending in id/symbolTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
