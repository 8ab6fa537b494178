/*
 * Gives typed access to the two text views of the layout_bn_swap_orderbook_divider resource, which
 * sit under a LinearLayout root. One is a bold last-price label and the other a regular label for
 * its USD figure. Either inflate overload builds the view tree and passes it to bind. bind finds
 * both children by ID once and fails at once if one is absent, so callers reach the views through
 * the final fields without further lookups.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutBnSwapOrderbookDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvLastPrice;

  @NonNull
  public final RegularTextView tvLastPriceUsd;

  /**
   * Private, so an instance only comes from bind, and only after both lookups have returned
   * non-null views.
   */
  private LayoutBnSwapOrderbookDividerBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvLastPrice, @NonNull RegularTextView tvLastPriceUsd) {
    this.rootView = rootView;
    this.tvLastPrice = tvLastPrice;
    this.tvLastPriceUsd = tvLastPriceUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBnSwapOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBnSwapOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the attach happens explicitly below.
    View root = inflater.inflate(R.layout.layout_bn_swap_orderbook_divider, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBnSwapOrderbookDividerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_last_price;
      BoldTextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_last_price_usd;
      RegularTextView tvLastPriceUsd = rootView.findViewById(id);
      if (tvLastPriceUsd == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException instead.
      return new LayoutBnSwapOrderbookDividerBinding((LinearLayout) rootView, tvLastPrice,
          tvLastPriceUsd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
