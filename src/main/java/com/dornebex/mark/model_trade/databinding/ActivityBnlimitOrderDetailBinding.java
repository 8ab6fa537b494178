/*
 * Holds typed references to the views of the activity_bnlimit_order_detail layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads inflate that layout and hand its root to bind;
 * callers that already have the inflated root can call bind directly. bind looks up each required
 * child by ID in a fixed order and builds the holder only when every lookup succeeds; otherwise it
 * throws, naming the first ID it could not find. Every field is final and set once in the private
 * constructor, so a binding always points at the views under the one root it was built from.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.ItemDesLayout;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBnlimitOrderDetailBinding implements ViewBinding {
  /**
   * This is the same object as refreshLayout. It is kept separately so that getRoot can return it
   * typed as a SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final DottedLine dividerLine;

  @NonNull
  public final ItemDesLayout itemAmount;

  @NonNull
  public final ItemDesLayout itemFee;

  @NonNull
  public final ItemDesLayout itemFilledAmount;

  @NonNull
  public final ItemDesLayout itemMarket;

  @NonNull
  public final ItemDesLayout itemOrderId;

  @NonNull
  public final ItemDesLayout itemOrderTime;

  @NonNull
  public final ItemDesLayout itemPrice;

  @NonNull
  public final ItemDesLayout itemQuoteAmount;

  /**
   * This view is not looked up by ID. bind casts the root itself to this type, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final BoldTextView tvBuy;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvPair;

  @NonNull
  public final RegularTextView tvReason;

  @NonNull
  public final MediumTextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityBnlimitOrderDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DottedLine dividerLine, @NonNull ItemDesLayout itemAmount,
      @NonNull ItemDesLayout itemFee, @NonNull ItemDesLayout itemFilledAmount,
      @NonNull ItemDesLayout itemMarket, @NonNull ItemDesLayout itemOrderId,
      @NonNull ItemDesLayout itemOrderTime, @NonNull ItemDesLayout itemPrice,
      @NonNull ItemDesLayout itemQuoteAmount, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull BoldTextView tvBuy, @NonNull BoldTextView tvCancel,
      @NonNull BoldTextView tvPair, @NonNull RegularTextView tvReason,
      @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.itemAmount = itemAmount;
    this.itemFee = itemFee;
    this.itemFilledAmount = itemFilledAmount;
    this.itemMarket = itemMarket;
    this.itemOrderId = itemOrderId;
    this.itemOrderTime = itemOrderTime;
    this.itemPrice = itemPrice;
    this.itemQuoteAmount = itemQuoteAmount;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvPair = tvPair;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the layout's outermost view, which is the same instance as refreshLayout.
    return rootView;
  }

  @NonNull
  public static ActivityBnlimitOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnlimitOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, because attaching there would make
    // it return the parent instead of the inflated root, and bind needs the root. The parent is
    // still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_bnlimit_order_detail, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBnlimitOrderDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just searched,
    // and control falls through to the throw below. A full run instead returns from inside the
    // block. If several views are missing, the one reported is the earliest in this order.
    missingId: {
      id = R.id.dividerLine;
      DottedLine dividerLine = rootView.findViewById(id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.itemAmount;
      ItemDesLayout itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.itemFee;
      ItemDesLayout itemFee = rootView.findViewById(id);
      if (itemFee == null) {
        break missingId;
      }

      id = R.id.itemFilledAmount;
      ItemDesLayout itemFilledAmount = rootView.findViewById(id);
      if (itemFilledAmount == null) {
        break missingId;
      }

      id = R.id.itemMarket;
      ItemDesLayout itemMarket = rootView.findViewById(id);
      if (itemMarket == null) {
        break missingId;
      }

      id = R.id.itemOrderId;
      ItemDesLayout itemOrderId = rootView.findViewById(id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.itemOrderTime;
      ItemDesLayout itemOrderTime = rootView.findViewById(id);
      if (itemOrderTime == null) {
        break missingId;
      }

      id = R.id.itemPrice;
      ItemDesLayout itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.itemQuoteAmount;
      ItemDesLayout itemQuoteAmount = rootView.findViewById(id);
      if (itemQuoteAmount == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the refresh layout. bind therefore
      // requires rootView to be a SwipeRefreshLayout; any other root type makes this cast throw
      // ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      BoldTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPair;
      BoldTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tvReason;
      RegularTextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This line is reached only when all fifteen ID lookups returned non-null views.
      return new ActivityBnlimitOrderDetailBinding((SwipeRefreshLayout) rootView, dividerLine,
          itemAmount, itemFee, itemFilledAmount, itemMarket, itemOrderId, itemOrderTime, itemPrice,
          itemQuoteAmount, refreshLayout, rlTop, tvBuy, tvCancel, tvPair, tvReason, tvStatus);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing tvStatus is reported by a name ending in id/tvStatus rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
