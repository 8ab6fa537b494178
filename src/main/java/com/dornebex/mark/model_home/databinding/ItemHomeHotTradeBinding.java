/*
 * Binds the item_home_hot_trade layout, whose root is a LinearLayout. The inflate overloads
 * inflate that layout and pass the root to bind. bind fetches six child views by id and stops at
 * the first absent one with a NullPointerException naming it. It uses the root itself as the
 * llRoot field. Once built, the binding exposes every view as a non-null final field, and getRoot
 * returns the same LinearLayout that llRoot holds.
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

public final class ItemHomeHotTradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView currencyTV;

  @NonNull
  public final MediumTextView hTrendTV;

  @NonNull
  public final ImageView icon;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final MediumTextView priceTV;

  @NonNull
  public final RegularTextView sustainableTV;

  @NonNull
  public final MediumTextView symbolTV;

  /**
   * Called only from bind after all six lookups succeed, so no stored reference is null.
   */
  private ItemHomeHotTradeBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView currencyTV, @NonNull MediumTextView hTrendTV, @NonNull ImageView icon,
      @NonNull LinearLayout llRoot, @NonNull MediumTextView priceTV,
      @NonNull RegularTextView sustainableTV, @NonNull MediumTextView symbolTV) {
    this.rootView = rootView;
    this.currencyTV = currencyTV;
    this.hTrendTV = hTrendTV;
    this.icon = icon;
    this.llRoot = llRoot;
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
  public static ItemHomeHotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching and then added manually; a true attachToParent with a
    // null parent cannot be honoured.
    View root = inflater.inflate(R.layout.item_home_hot_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHotTradeBinding bind(@NonNull View rootView) {
    // Remembers the id of the current lookup so the exception after the labelled block names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.currencyTV;
      MediumTextView currencyTV = (MediumTextView) rootView.findViewById(id);
      if (currencyTV == null) {
        break missingId;
      }

      id = R.id.hTrendTV;
      MediumTextView hTrendTV = (MediumTextView) rootView.findViewById(id);
      if (hTrendTV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This cast happens between the icon and priceTV lookups, so a root that is not a
      // LinearLayout throws ClassCastException before priceTV is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.priceTV;
      MediumTextView priceTV = (MediumTextView) rootView.findViewById(id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.sustainableTV;
      RegularTextView sustainableTV = (RegularTextView) rootView.findViewById(id);
      if (sustainableTV == null) {
        break missingId;
      }

      id = R.id.symbolTV;
      MediumTextView symbolTV = (MediumTextView) rootView.findViewById(id);
      if (symbolTV == null) {
        break missingId;
      }

      return new ItemHomeHotTradeBinding((LinearLayout) rootView, currencyTV, hTrendTV, icon,
          llRoot, priceTV, sustainableTV, symbolTV);
    }
    // Example: a layout lacking sustainableTV passes the first four lookups and the root cast,
    // breaks with id equal to R.id.sustainableTV, and never looks up symbolTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
