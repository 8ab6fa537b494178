/*
 * Inflates or wraps the item_trade layout and exposes its sixteen child views as typed final
 * fields, with the FrameLayout root available through getRoot. Both inflate overloads end in bind.
 * bind looks each view up by id under the given root and constructs the binding only once every
 * lookup has succeeded. A missing view ends the call with an exception that names that view's id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTradeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * FrameLayout, so a root of another type fails there with a ClassCastException rather than with
   * the missing-view exception.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is set once in the constructor and is never null, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final RegularTextView amountTv;

  @NonNull
  public final MediumTextView amountValueTv;

  @NonNull
  public final BoldTextView buyTv;

  @NonNull
  public final MediumTextView cancelTv;

  @NonNull
  public final RegularTextView filledTv;

  @NonNull
  public final MediumTextView filledValueTv;

  @NonNull
  public final BoldTextView pairTv;

  @NonNull
  public final RegularTextView priceTv;

  @NonNull
  public final MediumTextView priceValueTv;

  @NonNull
  public final MediumTextView recordsTimeTv;

  @NonNull
  public final ConstraintLayout rootRl;

  @NonNull
  public final MediumTextView stateTv;

  @NonNull
  public final RegularTextView timeTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final RegularTextView totalTv;

  @NonNull
  public final MediumTextView totalValueTv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemTradeBinding(@NonNull FrameLayout rootView, @NonNull RegularTextView amountTv,
      @NonNull MediumTextView amountValueTv, @NonNull BoldTextView buyTv,
      @NonNull MediumTextView cancelTv, @NonNull RegularTextView filledTv,
      @NonNull MediumTextView filledValueTv, @NonNull BoldTextView pairTv,
      @NonNull RegularTextView priceTv, @NonNull MediumTextView priceValueTv,
      @NonNull MediumTextView recordsTimeTv, @NonNull ConstraintLayout rootRl,
      @NonNull MediumTextView stateTv, @NonNull RegularTextView timeTv,
      @NonNull RelativeLayout topRl, @NonNull RegularTextView totalTv,
      @NonNull MediumTextView totalValueTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.buyTv = buyTv;
    this.cancelTv = cancelTv;
    this.filledTv = filledTv;
    this.filledValueTv = filledValueTv;
    this.pairTv = pairTv;
    this.priceTv = priceTv;
    this.priceValueTv = priceValueTv;
    this.recordsTimeTv = recordsTimeTv;
    this.rootRl = rootRl;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.topRl = topRl;
    this.totalTv = totalTv;
    this.totalValueTv = totalValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the new root instead of the parent. The parent
    // is used only to build layout params, and attachment, if requested, happens just below.
    View root = inflater.inflate(R.layout.item_trade, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, and the code after the block turns that id into the error message.
    missingId: {
      // id is assigned before each lookup. If amount_tv and amount_value_tv are found but buy_tv
      // is not, the exception names buy_tv, the first missing view in this order.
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
      BoldTextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      MediumTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.filled_tv;
      RegularTextView filledTv = rootView.findViewById(id);
      if (filledTv == null) {
        break missingId;
      }

      id = R.id.filled_value_tv;
      MediumTextView filledValueTv = rootView.findViewById(id);
      if (filledValueTv == null) {
        break missingId;
      }

      id = R.id.pair_tv;
      BoldTextView pairTv = rootView.findViewById(id);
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

      id = R.id.records_time_tv;
      MediumTextView recordsTimeTv = rootView.findViewById(id);
      if (recordsTimeTv == null) {
        break missingId;
      }

      id = R.id.root_rl;
      ConstraintLayout rootRl = rootView.findViewById(id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.state_tv;
      MediumTextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      RegularTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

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

      // Reached only when all sixteen lookups have returned a view.
      return new ItemTradeBinding((FrameLayout) rootView, amountTv, amountValueTv, buyTv, cancelTv,
          filledTv, filledValueTv, pairTv, priceTv, priceValueTv, recordsTimeTv, rootRl, stateTv,
          timeTv, topRl, totalTv, totalValueTv);
    }
    // getResourceName yields the full name in package:type/entry form, so the message reads like
    // "Missing required view with ID: <package>:id/buy_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
