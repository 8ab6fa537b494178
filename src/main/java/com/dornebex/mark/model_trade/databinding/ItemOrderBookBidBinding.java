/*
 * Holds the three views of an item_order_book_bid row, the indicator view, the amount text and the
 * price text, as typed final fields after a single lookup. The no-parent inflate delegates to the
 * three-argument inflate, which inflates the layout, attaches it if asked and hands it to bind.
 * bind can also wrap a row that was inflated elsewhere. A missing child makes bind throw, so a
 * returned binding has every field set.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemOrderBookBidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View amountIndicator;

  @NonNull
  public final RegularTextView orderBookItemAmount;

  @NonNull
  public final MediumTextView orderBookItemPrice;

  private ItemOrderBookBidBinding(@NonNull RelativeLayout rootView,
      @NonNull View amountIndicator, @NonNull RegularTextView orderBookItemAmount,
      @NonNull MediumTextView orderBookItemPrice) {
    this.rootView = rootView;
    this.amountIndicator = amountIndicator;
    this.orderBookItemAmount = orderBookItemAmount;
    this.orderBookItemPrice = orderBookItemPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBookBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params and is never told to attach, since
    // attaching would make it return the parent rather than the new row; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.item_order_book_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookBidBinding bind(@NonNull View rootView) {
    int id;
    // A null from any findViewById jumps past the return to the throw. Lookups run in field order,
    // and id is updated before each one, so the reported ID is always the first child that failed.
    missingId: {
      id = R.id.amount_indicator;
      View amountIndicator = rootView.findViewById(id);
      if (amountIndicator == null) {
        break missingId;
      }

      id = R.id.order_book_item_amount;
      RegularTextView orderBookItemAmount = rootView.findViewById(id);
      if (orderBookItemAmount == null) {
        break missingId;
      }

      id = R.id.order_book_item_price;
      MediumTextView orderBookItemPrice = rootView.findViewById(id);
      if (orderBookItemPrice == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind expects the row root to be a RelativeLayout, and
      // anything else raises ClassCastException.
      return new ItemOrderBookBidBinding((RelativeLayout) rootView, amountIndicator,
          orderBookItemAmount, orderBookItemPrice);
    }
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // reads, for example, Missing required view with ID: followed by that name ending in
    // order_book_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
