/*
 * Binds the layout_bn_contract_orderbook_divider layout: a LinearLayout root with two required
 * text views. bind resolves both by id, and the inflate overloads create the layout and pass its
 * root to bind.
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
import com.dornebex.mark.widget.RegularDotTextView;

public final class LayoutBnContractOrderbookDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvLastPrice;

  @NonNull
  public final RegularDotTextView tvRemarkPrice;

  private LayoutBnContractOrderbookDividerBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvLastPrice, @NonNull RegularDotTextView tvRemarkPrice) {
    this.rootView = rootView;
    this.tvLastPrice = tvLastPrice;
    this.tvRemarkPrice = tvRemarkPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBnContractOrderbookDividerBinding bind(@NonNull View rootView) {
    // tvLastPrice is checked before tvRemarkPrice. If both are absent, the message names
    // R.id.tvLastPrice only.
    int id;
    missingId: {
      id = R.id.tvLastPrice;
      BoldTextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarkPrice;
      RegularDotTextView tvRemarkPrice = rootView.findViewById(id);
      if (tvRemarkPrice == null) {
        break missingId;
      }

      // Both children are non-null here. A root of any type other than LinearLayout throws
      // ClassCastException at this cast.
      return new LayoutBnContractOrderbookDividerBinding((LinearLayout) rootView, tvLastPrice,
          tvRemarkPrice);
    }
    // getResourceName gives the full resource name of the missing id. If the id itself is unknown
    // to these resources, Resources.NotFoundException is thrown first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutBnContractOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBnContractOrderbookDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so the value passed to bind is always the
    // layout's root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_bn_contract_orderbook_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
