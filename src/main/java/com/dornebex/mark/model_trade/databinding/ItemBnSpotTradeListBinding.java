/*
 * Binds the nine text views of the item_bn_spot_trade_list layout into final fields under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind, which can also be
 * called on a tree the caller already has, looks each view up in order and throws naming the first
 * missing ID instead of returning a partly filled binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemBnSpotTradeListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is set only by the constructor with a view bind has
   * confirmed non-null.
   */
  @NonNull
  public final RegularTextView tvAmountTitle;

  @NonNull
  public final MediumTextView tvAmountValue;

  @NonNull
  public final RegularTextView tvFeeTitle;

  @NonNull
  public final MediumTextView tvFeeValue;

  @NonNull
  public final RegularTextView tvPriceTitle;

  @NonNull
  public final MediumTextView tvPriceValue;

  @NonNull
  public final MediumTextView tvSideTitle;

  @NonNull
  public final BoldTextView tvSymbolTitle;

  @NonNull
  public final RegularTextView tvTime;

  /**
   * Reachable only through bind, which guarantees all ten arguments are present.
   */
  private ItemBnSpotTradeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView tvAmountTitle, @NonNull MediumTextView tvAmountValue,
      @NonNull RegularTextView tvFeeTitle, @NonNull MediumTextView tvFeeValue,
      @NonNull RegularTextView tvPriceTitle, @NonNull MediumTextView tvPriceValue,
      @NonNull MediumTextView tvSideTitle, @NonNull BoldTextView tvSymbolTitle,
      @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvPriceTitle = tvPriceTitle;
    this.tvPriceValue = tvPriceValue;
    this.tvSideTitle = tvSideTitle;
    this.tvSymbolTitle = tvSymbolTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBnSpotTradeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnSpotTradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's root, not parent, which
    // is what bind expects. parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_bn_spot_trade_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnSpotTradeListBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so that after a break it holds the ID of the first
    // missing view.
    int id;
    // Any break jumps past the return to the exception code below.
    missingId: {
      id = R.id.tv_amount_title;
      RegularTextView tvAmountTitle = rootView.findViewById(id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      MediumTextView tvAmountValue = rootView.findViewById(id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      RegularTextView tvFeeTitle = rootView.findViewById(id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      MediumTextView tvFeeValue = rootView.findViewById(id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      RegularTextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      MediumTextView tvPriceValue = rootView.findViewById(id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_side_title;
      MediumTextView tvSideTitle = rootView.findViewById(id);
      if (tvSideTitle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      BoldTextView tvSymbolTitle = rootView.findViewById(id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // All nine views were found, so only the cast of rootView can fail from here.
      return new ItemBnSpotTradeListBinding((ConstraintLayout) rootView, tvAmountTitle,
          tvAmountValue, tvFeeTitle, tvFeeValue, tvPriceTitle, tvPriceValue, tvSideTitle,
          tvSymbolTitle, tvTime);
    }
    // Example: if every view except tv_time is present, the loop of checks reaches the last
    // lookup, breaks with id equal to R.id.tv_time, and the message carries that ID's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
