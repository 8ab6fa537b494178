/*
 * Binds the item_detail_trade layout, a LinearLayout root with fourteen children, to typed final
 * fields so callers can fill them without their own lookups. Both inflate overloads inflate the
 * layout detached, attach it by hand when requested, and finish in bind. bind resolves the
 * children one by one in field order and, at the first one missing, stops and throws a
 * NullPointerException carrying that child's resource name. The root is cast to LinearLayout only
 * after every child is found, so a wrong root type surfaces as ClassCastException only when no
 * child is missing.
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
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemDetailTradeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Most children come in pairs of a RegularTextView and a MediumTextView whose names differ only
   * by Value, such as amountTv and amountValueTv; unselltednoteTv has no partner.
   */
  @NonNull
  public final RegularTextView amountTv;

  @NonNull
  public final MediumTextView amountValueTv;

  /**
   * Typed only as View, so callers reach no subclass methods without casting.
   */
  @NonNull
  public final View endLine;

  @NonNull
  public final RegularTextView feeRateTv;

  @NonNull
  public final MediumTextView feeRateValueTv;

  @NonNull
  public final RegularTextView feeTv;

  @NonNull
  public final MediumTextView feeValueTv;

  @NonNull
  public final RegularTextView priceTv;

  @NonNull
  public final MediumTextView priceValueTv;

  @NonNull
  public final RegularTextView statusTv;

  @NonNull
  public final MediumTextView statusValueTv;

  @NonNull
  public final RegularTextView timeTv;

  @NonNull
  public final MediumTextView timeValueTv;

  @NonNull
  public final RegularTextView unselltednoteTv;

  private ItemDetailTradeBinding(@NonNull LinearLayout rootView, @NonNull RegularTextView amountTv,
      @NonNull MediumTextView amountValueTv, @NonNull View endLine,
      @NonNull RegularTextView feeRateTv, @NonNull MediumTextView feeRateValueTv,
      @NonNull RegularTextView feeTv, @NonNull MediumTextView feeValueTv,
      @NonNull RegularTextView priceTv, @NonNull MediumTextView priceValueTv,
      @NonNull RegularTextView statusTv, @NonNull MediumTextView statusValueTv,
      @NonNull RegularTextView timeTv, @NonNull MediumTextView timeValueTv,
      @NonNull RegularTextView unselltednoteTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.endLine = endLine;
    this.feeRateTv = feeRateTv;
    this.feeRateValueTv = feeRateValueTv;
    this.feeTv = feeTv;
    this.feeValueTv = feeValueTv;
    this.priceTv = priceTv;
    this.priceValueTv = priceValueTv;
    this.statusTv = statusTv;
    this.statusValueTv = statusValueTv;
    this.timeTv = timeTv;
    this.timeValueTv = timeValueTv;
    this.unselltednoteTv = unselltednoteTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation here; when attachToParent is true,
    // the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailTradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id below.
    int id;
    // With fourteen lookups in field order, if everything through fee_tv is found but fee_value_tv
    // is not, id is left at R.id.fee_value_tv, and price_tv onward are never searched.
    missingId: {
      // The ids use snake_case names while the fields use camelCase, so renaming one side means
      // changing both the layout and this lookup.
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

      id = R.id.end_line;
      View endLine = rootView.findViewById(id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.fee_rate_tv;
      RegularTextView feeRateTv = rootView.findViewById(id);
      if (feeRateTv == null) {
        break missingId;
      }

      id = R.id.fee_rate_value_tv;
      MediumTextView feeRateValueTv = rootView.findViewById(id);
      if (feeRateValueTv == null) {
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

      id = R.id.status_tv;
      RegularTextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.status_value_tv;
      MediumTextView statusValueTv = rootView.findViewById(id);
      if (statusValueTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      RegularTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.time_value_tv;
      MediumTextView timeValueTv = rootView.findViewById(id);
      if (timeValueTv == null) {
        break missingId;
      }

      id = R.id.unselltednote_tv;
      RegularTextView unselltednoteTv = rootView.findViewById(id);
      if (unselltednoteTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for another root type; all fourteen
      // children have been found by this point.
      return new ItemDetailTradeBinding((LinearLayout) rootView, amountTv, amountValueTv, endLine,
          feeRateTv, feeRateValueTv, feeTv, feeValueTv, priceTv, priceValueTv, statusTv,
          statusValueTv, timeTv, timeValueTv, unselltednoteTv);
    }
    // getResourceName yields a name such as package:id/fee_value_tv, which is appended to the
    // message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
