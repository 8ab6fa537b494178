/*
 * Turns the order book layout into typed references: two RecyclerViews named for asks and bids, a
 * divideLayout container, an ivArrow image, and four RegularTextView title and unit labels. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves all eight
 * children by id and either returns a complete binding or throws, naming the first id that is
 * absent. The binding holds references only; adapters, data and label text are all supplied by
 * callers through the public fields.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewOrderBookBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public fields are the views bind found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegularTextView amountTitle;

  @NonNull
  public final RecyclerView askRecyclerView;

  @NonNull
  public final RecyclerView bidRecyclerView;

  @NonNull
  public final LinearLayout divideLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RegularTextView priceTitle;

  @NonNull
  public final RegularTextView tvAmountUnit;

  @NonNull
  public final RegularTextView tvPriceUnit;

  private ViewOrderBookBinding(@NonNull LinearLayout rootView,
      @NonNull RegularTextView amountTitle, @NonNull RecyclerView askRecyclerView,
      @NonNull RecyclerView bidRecyclerView, @NonNull LinearLayout divideLayout,
      @NonNull ImageView ivArrow, @NonNull RegularTextView priceTitle,
      @NonNull RegularTextView tvAmountUnit, @NonNull RegularTextView tvPriceUnit) {
    this.rootView = rootView;
    this.amountTitle = amountTitle;
    this.askRecyclerView = askRecyclerView;
    this.bidRecyclerView = bidRecyclerView;
    this.divideLayout = divideLayout;
    this.ivArrow = ivArrow;
    this.priceTitle = priceTitle;
    this.tvAmountUnit = tvAmountUnit;
    this.tvPriceUnit = tvPriceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the caller must add getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is needed only for LayoutParams here; attaching is a separate step, and it needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.view_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores its id before the lookup so the error path can report it. The lookups
    // follow the constructor's argument order, so adding or removing a view means changing the
    // lookup, the field and the constructor together.
    missingId: {
      // Several ids in this layout are snake_case while the fields are camelCase, so a field's
      // name and its view id need not match.
      id = R.id.amount_title;
      RegularTextView amountTitle = rootView.findViewById(id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.ask_recycler_view;
      RecyclerView askRecyclerView = rootView.findViewById(id);
      if (askRecyclerView == null) {
        break missingId;
      }

      id = R.id.bid_recycler_view;
      RecyclerView bidRecyclerView = rootView.findViewById(id);
      if (bidRecyclerView == null) {
        break missingId;
      }

      id = R.id.divide_layout;
      LinearLayout divideLayout = rootView.findViewById(id);
      if (divideLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.price_title;
      RegularTextView priceTitle = rootView.findViewById(id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.tvAmountUnit;
      RegularTextView tvAmountUnit = rootView.findViewById(id);
      if (tvAmountUnit == null) {
        break missingId;
      }

      id = R.id.tvPriceUnit;
      RegularTextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type throws ClassCastException
      // even after every child was found.
      return new ViewOrderBookBinding((LinearLayout) rootView, amountTitle, askRecyclerView,
          bidRecyclerView, divideLayout, ivArrow, priceTitle, tvAmountUnit, tvPriceUnit);
    }
    // Runs only after a break, so id is the first absent view's id, and getResourceName gives its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
