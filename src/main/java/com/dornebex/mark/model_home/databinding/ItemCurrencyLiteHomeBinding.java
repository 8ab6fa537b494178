/*
 * Binds the item_currency_lite_home layout: an ImageView and a MediumTextView are found by id
 * under a LinearLayout root, and the root is also exposed as llItemCurrency. inflate builds the
 * tree, and bind checks both children and throws, naming the id, if either is missing.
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

public final class ItemCurrencyLiteHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icCurrency;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either reference
   * affect the single root layout.
   */
  @NonNull
  public final LinearLayout llItemCurrency;

  @NonNull
  public final MediumTextView tvItem;

  private ItemCurrencyLiteHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icCurrency,
      @NonNull LinearLayout llItemCurrency, @NonNull MediumTextView tvItem) {
    this.rootView = rootView;
    this.icCurrency = icCurrency;
    this.llItemCurrency = llItemCurrency;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyLiteHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyLiteHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_currency_lite_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyLiteHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.icCurrency;
      ImageView icCurrency = rootView.findViewById(id);
      if (icCurrency == null) {
        break missingId;
      }

      // The root layout itself is the currency item container.
      LinearLayout llItemCurrency = (LinearLayout) rootView;

      // The root step does no lookup or null check and leaves id unchanged, so a missing tvItem is
      // still reported under its own id.
      id = R.id.tvItem;
      MediumTextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as llItemCurrency; a root that is not a
      // LinearLayout fails at the earlier cast, before tvItem is looked up.
      return new ItemCurrencyLiteHomeBinding((LinearLayout) rootView, icCurrency, llItemCurrency,
          tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
