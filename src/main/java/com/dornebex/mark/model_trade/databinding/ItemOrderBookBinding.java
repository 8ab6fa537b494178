/*
 * Binds one item_order_book row, whose LinearLayout root holds a buy side and a sell side, each
 * with an index text, a price text, a size text and a volume view, plus a nested RelativeLayout.
 * The two inflate methods lead into bind, and bind can also wrap a row created elsewhere, for
 * example one recycled by a list. bind looks up all nine children in turn and returns only when
 * each is found, so every public field of a returned binding is non-null.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemOrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView buyIndexTv;

  @NonNull
  public final MediumTextView buyPriceTv;

  @NonNull
  public final RegularTextView buySizeTv;

  @NonNull
  public final View buyVolumeV;

  /**
   * Unlike rootView, this is a child RelativeLayout found by its own ID inside the row, not the
   * row root.
   */
  @NonNull
  public final RelativeLayout rootRl;

  @NonNull
  public final MediumTextView sellIndexTv;

  @NonNull
  public final MediumTextView sellPriceTv;

  @NonNull
  public final RegularTextView sellSizeTv;

  @NonNull
  public final View sellVolumeV;

  private ItemOrderBookBinding(@NonNull LinearLayout rootView, @NonNull MediumTextView buyIndexTv,
      @NonNull MediumTextView buyPriceTv, @NonNull RegularTextView buySizeTv,
      @NonNull View buyVolumeV, @NonNull RelativeLayout rootRl,
      @NonNull MediumTextView sellIndexTv, @NonNull MediumTextView sellPriceTv,
      @NonNull RegularTextView sellSizeTv, @NonNull View sellVolumeV) {
    this.rootView = rootView;
    this.buyIndexTv = buyIndexTv;
    this.buyPriceTv = buyPriceTv;
    this.buySizeTv = buySizeTv;
    this.buyVolumeV = buyVolumeV;
    this.rootRl = rootRl;
    this.sellIndexTv = sellIndexTv;
    this.sellPriceTv = sellPriceTv;
    this.sellSizeTv = sellSizeTv;
    this.sellVolumeV = sellVolumeV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, whose return value would be the parent when
    // attaching. The row is inflated unattached with parent used for layout params, then added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBookBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups share this labeled block. The first one that returns null breaks to the
    // throw with id still set to that view's ID, so later IDs are never searched.
    missingId: {
      id = R.id.buy_index_tv;
      MediumTextView buyIndexTv = rootView.findViewById(id);
      if (buyIndexTv == null) {
        break missingId;
      }

      id = R.id.buy_price_tv;
      MediumTextView buyPriceTv = rootView.findViewById(id);
      if (buyPriceTv == null) {
        break missingId;
      }

      id = R.id.buy_size_tv;
      RegularTextView buySizeTv = rootView.findViewById(id);
      if (buySizeTv == null) {
        break missingId;
      }

      id = R.id.buy_volume_v;
      View buyVolumeV = rootView.findViewById(id);
      if (buyVolumeV == null) {
        break missingId;
      }

      // findViewById also matches the root view itself, so this lookup succeeds only if some view
      // in the row, possibly the root, carries the root_rl ID.
      id = R.id.root_rl;
      RelativeLayout rootRl = rootView.findViewById(id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.sell_index_tv;
      MediumTextView sellIndexTv = rootView.findViewById(id);
      if (sellIndexTv == null) {
        break missingId;
      }

      id = R.id.sell_price_tv;
      MediumTextView sellPriceTv = rootView.findViewById(id);
      if (sellPriceTv == null) {
        break missingId;
      }

      id = R.id.sell_size_tv;
      RegularTextView sellSizeTv = rootView.findViewById(id);
      if (sellSizeTv == null) {
        break missingId;
      }

      id = R.id.sell_volume_v;
      View sellVolumeV = rootView.findViewById(id);
      if (sellVolumeV == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a row with any other root class fails with
      // ClassCastException only after all nine lookups pass.
      return new ItemOrderBookBinding((LinearLayout) rootView, buyIndexTv, buyPriceTv, buySizeTv,
          buyVolumeV, rootRl, sellIndexTv, sellPriceTv, sellSizeTv, sellVolumeV);
    }
    // For example, if buy_volume_v is absent, the message ends with the resource name for
    // buy_volume_v, and none of the sell-side IDs are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
