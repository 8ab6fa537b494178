/*
 * Holds typed references to the views of the activity_trade_detail layout, whose top-level view is
 * a SwipeRefreshLayout. The inflate overloads create the view tree and delegate to bind. bind
 * finds each required child by ID in a fixed order, hands them to the private constructor, and
 * throws if any is absent. The root is exposed twice, as getRoot() and as the public
 * swipeRefreshLayout field, and both refer to the same object. References are final and tied to
 * one inflated tree, so a fresh inflate needs a fresh binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityTradeDetailBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshLayout. getRoot narrows the ViewBinding return type to
   * SwipeRefreshLayout, so callers can reach its refresh methods without a cast.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RegularTextView amountTv;

  /**
   * MediumTextView in this class comes from com.dornebex.mark.widget, not from the
   * com.dornebex.frame.widget class of the same name used by ActivityTradeBotBinding. The two are
   * not interchangeable when assigning these fields.
   */
  @NonNull
  public final MediumTextView amountValueTv;

  @NonNull
  public final MediumTextView buyTv;

  @NonNull
  public final BoldTextView cancelTv;

  @NonNull
  public final BoldTextView detailTv;

  @NonNull
  public final RegularTextView feeTv;

  @NonNull
  public final MediumTextView feeValueTv;

  @NonNull
  public final RegularTextView filledAmountTv;

  @NonNull
  public final MediumTextView filledAmountValueTv;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RegularTextView noteTv;

  @NonNull
  public final RegularTextView orderIdTv;

  @NonNull
  public final MediumTextView orderIdValueTv;

  @NonNull
  public final MediumTextView pairTv;

  @NonNull
  public final RegularTextView priceTv;

  @NonNull
  public final MediumTextView priceValueTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView stateTv;

  /**
   * Not looked up by ID. bind assigns the root itself here, so this field can never be reported as
   * missing from the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final RegularTextView totalTv;

  @NonNull
  public final MediumTextView totalValueTv;

  @NonNull
  public final RegularTextView uidTv;

  /**
   * Called only by bind after every lookup has succeeded. rootView and swipeRefreshLayout always
   * arrive as the same reference.
   */
  private ActivityTradeDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RegularTextView amountTv, @NonNull MediumTextView amountValueTv,
      @NonNull MediumTextView buyTv, @NonNull BoldTextView cancelTv, @NonNull BoldTextView detailTv,
      @NonNull RegularTextView feeTv, @NonNull MediumTextView feeValueTv,
      @NonNull RegularTextView filledAmountTv, @NonNull MediumTextView filledAmountValueTv,
      @NonNull View line, @NonNull View line1, @NonNull RegularTextView noteTv,
      @NonNull RegularTextView orderIdTv, @NonNull MediumTextView orderIdValueTv,
      @NonNull MediumTextView pairTv, @NonNull RegularTextView priceTv,
      @NonNull MediumTextView priceValueTv, @NonNull RecyclerView recyclerView,
      @NonNull MediumTextView stateTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout topRl, @NonNull RegularTextView totalTv,
      @NonNull MediumTextView totalValueTv, @NonNull RegularTextView uidTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.buyTv = buyTv;
    this.cancelTv = cancelTv;
    this.detailTv = detailTv;
    this.feeTv = feeTv;
    this.feeValueTv = feeValueTv;
    this.filledAmountTv = filledAmountTv;
    this.filledAmountValueTv = filledAmountValueTv;
    this.line = line;
    this.line1 = line1;
    this.noteTv = noteTv;
    this.orderIdTv = orderIdTv;
    this.orderIdValueTv = orderIdValueTv;
    this.pairTv = pairTv;
    this.priceTv = priceTv;
    this.priceValueTv = priceValueTv;
    this.recyclerView = recyclerView;
    this.stateTv = stateTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topRl = topRl;
    this.totalTv = totalTv;
    this.totalValueTv = totalValueTv;
    this.uidTv = uidTv;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container LayoutParams; the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's root rather than the parent, and
    // attaching happens below instead. If attachToParent is true, parent must be non-null, or
    // addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_trade_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so when a lookup breaks out of the block the error path can
    // name exactly that view.
    int id;
    // Lookups run in field order and stop at the first null. For example, if fee_tv and uid_tv
    // were both absent, only fee_tv would be reported, because uid_tv is never reached.
    missingId: {
      id = R.id.amount_tv;
      RegularTextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_value_tv;
      MediumTextView amountValueTv = rootView.findViewById(id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      MediumTextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      BoldTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.detail_tv;
      BoldTextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.fee_tv;
      RegularTextView feeTv = rootView.findViewById(id);
      if (feeTv == null) {
        break missingId;
      }

      id = R.id.fee_value_tv;
      MediumTextView feeValueTv = rootView.findViewById(id);
      if (feeValueTv == null) {
        break missingId;
      }

      id = R.id.filled_amount_tv;
      RegularTextView filledAmountTv = rootView.findViewById(id);
      if (filledAmountTv == null) {
        break missingId;
      }

      id = R.id.filled_amount_value_tv;
      MediumTextView filledAmountValueTv = rootView.findViewById(id);
      if (filledAmountValueTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.note_tv;
      RegularTextView noteTv = rootView.findViewById(id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      RegularTextView orderIdTv = rootView.findViewById(id);
      if (orderIdTv == null) {
        break missingId;
      }

      id = R.id.order_id_value_tv;
      MediumTextView orderIdValueTv = rootView.findViewById(id);
      if (orderIdValueTv == null) {
        break missingId;
      }

      id = R.id.pair_tv;
      MediumTextView pairTv = rootView.findViewById(id);
      if (pairTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      RegularTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_value_tv;
      MediumTextView priceValueTv = rootView.findViewById(id);
      if (priceValueTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_tv;
      MediumTextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so there is no ID to report if it is
      // wrong. A root of another type fails here with ClassCastException before the remaining
      // children are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.total_tv;
      RegularTextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.total_value_tv;
      MediumTextView totalValueTv = rootView.findViewById(id);
      if (totalValueTv == null) {
        break missingId;
      }

      id = R.id.uid_tv;
      RegularTextView uidTv = rootView.findViewById(id);
      if (uidTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object already cast to
      // swipeRefreshLayout above, so this cast cannot fail here.
      return new ActivityTradeDetailBinding((SwipeRefreshLayout) rootView, amountTv,
          amountValueTv, buyTv, cancelTv, detailTv, feeTv, feeValueTv, filledAmountTv,
          filledAmountValueTv, line, line1, noteTv, orderIdTv, orderIdValueTv, pairTv, priceTv,
          priceValueTv, recyclerView, stateTv, swipeRefreshLayout, topRl, totalTv, totalValueTv,
          uidTv);
    }
    // Reached only through a break, with id naming the absent view. getResourceName gives its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
