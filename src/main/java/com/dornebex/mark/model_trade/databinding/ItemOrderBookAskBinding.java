/*
 * Wraps one inflated item_order_book_ask row and exposes its indicator view, amount text and price
 * text as typed final fields, so callers do not look them up again. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an existing row
 * straight to bind. bind resolves every child once, and if any child is absent it throws rather
 * than return a binding with a null field.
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

public final class ItemOrderBookAskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View amountIndicator;

  @NonNull
  public final RegularTextView orderBookItemAmount;

  @NonNull
  public final MediumTextView orderBookItemPrice;

  private ItemOrderBookAskBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOrderBookAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, because LayoutInflater
    // would then return the parent instead of the row that bind needs. Passing parent still lets
    // the inflater build matching layout params, and the row is added by hand below.
    View root = inflater.inflate(R.layout.item_order_book_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookAskBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block past the return. id still
    // holds the ID that failed, so the exception below names the first missing view in lookup
    // order.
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

      // The root is cast to RelativeLayout, so a row whose root is any other class fails here with
      // ClassCastException after all three lookups succeed.
      return new ItemOrderBookAskBinding((RelativeLayout) rootView, amountIndicator,
          orderBookItemAmount, orderBookItemPrice);
    }
    // For example, if order_book_item_amount is absent, id equals R.id.order_book_item_amount and
    // getResourceName returns its full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
