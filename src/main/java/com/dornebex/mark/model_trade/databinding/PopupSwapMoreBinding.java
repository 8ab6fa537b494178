/*
 * Gives typed access to the views of the popup_swap_more layout: its fee row with maker and taker
 * fee texts, the pending settlement row and the trade description row. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also wrap a tree inflated elsewhere. It
 * looks up each child by id and hands them all to the private constructor, so the finished object
 * only holds fixed references.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PopupSwapMoreBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it is given to LinearLayout, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutFee;

  @NonNull
  public final ConstraintLayout layoutPendingSettlement;

  @NonNull
  public final ConstraintLayout layoutTradeDesc;

  @NonNull
  public final MediumTextView tvMakerFee;

  @NonNull
  public final MediumTextView tvPendingSettlement;

  @NonNull
  public final MediumTextView tvTakerFee;

  @NonNull
  public final MediumTextView tvTradeDesc;

  /**
   * Private, so bind is the only caller. It calls this only after every lookup has returned a
   * non-null view.
   */
  private PopupSwapMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutFee,
      @NonNull ConstraintLayout layoutPendingSettlement,
      @NonNull ConstraintLayout layoutTradeDesc, @NonNull MediumTextView tvMakerFee,
      @NonNull MediumTextView tvPendingSettlement, @NonNull MediumTextView tvTakerFee,
      @NonNull MediumTextView tvTradeDesc) {
    this.rootView = rootView;
    this.layoutFee = layoutFee;
    this.layoutPendingSettlement = layoutPendingSettlement;
    this.layoutTradeDesc = layoutTradeDesc;
    this.tvMakerFee = tvMakerFee;
    this.tvPendingSettlement = tvPendingSettlement;
    this.tvTakerFee = tvTakerFee;
    this.tvTradeDesc = tvTradeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwapMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwapMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the add
    // happens below. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.popup_swap_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwapMoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookup order decides which id is reported. If both tv_pending_settlement and tv_trade_desc
    // are absent, the break happens at the second check, so only tv_pending_settlement is named.
    missingId: {
      id = R.id.layout_fee;
      LinearLayout layoutFee = rootView.findViewById(id);
      if (layoutFee == null) {
        break missingId;
      }

      id = R.id.layout_pending_settlement;
      ConstraintLayout layoutPendingSettlement = rootView.findViewById(id);
      if (layoutPendingSettlement == null) {
        break missingId;
      }

      id = R.id.layout_trade_desc;
      ConstraintLayout layoutTradeDesc = rootView.findViewById(id);
      if (layoutTradeDesc == null) {
        break missingId;
      }

      id = R.id.tvMakerFee;
      MediumTextView tvMakerFee = rootView.findViewById(id);
      if (tvMakerFee == null) {
        break missingId;
      }

      id = R.id.tv_pending_settlement;
      MediumTextView tvPendingSettlement = rootView.findViewById(id);
      if (tvPendingSettlement == null) {
        break missingId;
      }

      id = R.id.tvTakerFee;
      MediumTextView tvTakerFee = rootView.findViewById(id);
      if (tvTakerFee == null) {
        break missingId;
      }

      id = R.id.tv_trade_desc;
      MediumTextView tvTradeDesc = rootView.findViewById(id);
      if (tvTradeDesc == null) {
        break missingId;
      }

      return new PopupSwapMoreBinding((LinearLayout) rootView, layoutFee, layoutPendingSettlement,
          layoutTradeDesc, tvMakerFee, tvPendingSettlement, tvTakerFee, tvTradeDesc);
    }
    // id still holds the value set just before the failed check. getResourceName expands it to the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
