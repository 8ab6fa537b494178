/*
 * Binds the item_homepage_demand_deposit layout, rooted at a LinearLayout, to an icon, two texts
 * and a divider. inflate creates the tree and passes its root to bind. bind finds the four
 * children by id in order, and either builds the binding or throws with the first missing id's
 * resource name.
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

public final class ItemHomepageDemandDepositBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvYield;

  /**
   * Typed as plain View, so any view class under view_divider passes bind.
   */
  @NonNull
  public final View viewDivider;

  private ItemHomepageDemandDepositBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvYield, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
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
  public static ItemHomepageDemandDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageDemandDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater only borrows parent for layout params, and addView
    // below attaches the view when asked, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_homepage_demand_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageDemandDepositBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The ids use underscores while the fields use camel case: ivCurrency comes from
      // R.id.iv_currency, so a missing view is reported by the underscore name.
      id = R.id.iv_currency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      MediumTextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemHomepageDemandDepositBinding((LinearLayout) rootView, ivCurrency, tvCurrency,
          tvYield, viewDivider);
    }
    // For example, an absent divider gives a message ending in id/view_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
