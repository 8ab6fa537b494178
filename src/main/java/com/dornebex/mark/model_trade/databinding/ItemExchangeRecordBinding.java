/*
 * Gives typed access to the item_exchange_record layout: a LinearLayout root with thirteen
 * required image and text child views. Both inflate overloads create the tree and hand its root to
 * bind, and bind can also wrap a root inflated elsewhere. bind looks up the children in a fixed
 * order and passes them to the private constructor only when every one was found; otherwise it
 * throws, naming the first missing id. The instance only holds the references; it reads and sets
 * nothing on the views.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemExchangeRecordBinding implements ViewBinding {
  /**
   * It is typed as LinearLayout because bind casts the root to that type, so getRoot hands callers
   * the concrete class without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchangeRecordPayCurrency;

  @NonNull
  public final ImageView ivExchangeRecordToCurrency;

  @NonNull
  public final ImageView noteIv;

  @NonNull
  public final RegularTextView priceTv;

  @NonNull
  public final RegularTextView receiveAmount;

  @NonNull
  public final MediumTextView tvExchangeRecordPrice;

  @NonNull
  public final MediumTextView tvExchangeRecordReceiveAmount;

  @NonNull
  public final MediumTextView tvExchangeRecordSellAmount;

  @NonNull
  public final MediumTextView tvExchangeRecordStatus;

  @NonNull
  public final MediumTextView tvExchangeRecordTime;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final RegularTextView tvSellAmount;

  @NonNull
  public final RegularTextView tvTime;

  /**
   * The constructor is private so that instances come only from bind, which has checked each
   * argument for null before calling it.
   */
  private ItemExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExchangeRecordPayCurrency,
      @NonNull ImageView ivExchangeRecordToCurrency, @NonNull ImageView noteIv,
      @NonNull RegularTextView priceTv, @NonNull RegularTextView receiveAmount,
      @NonNull MediumTextView tvExchangeRecordPrice,
      @NonNull MediumTextView tvExchangeRecordReceiveAmount,
      @NonNull MediumTextView tvExchangeRecordSellAmount,
      @NonNull MediumTextView tvExchangeRecordStatus,
      @NonNull MediumTextView tvExchangeRecordTime, @NonNull MediumTextView tvPair,
      @NonNull RegularTextView tvSellAmount, @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.ivExchangeRecordPayCurrency = ivExchangeRecordPayCurrency;
    this.ivExchangeRecordToCurrency = ivExchangeRecordToCurrency;
    this.noteIv = noteIv;
    this.priceTv = priceTv;
    this.receiveAmount = receiveAmount;
    this.tvExchangeRecordPrice = tvExchangeRecordPrice;
    this.tvExchangeRecordReceiveAmount = tvExchangeRecordReceiveAmount;
    this.tvExchangeRecordSellAmount = tvExchangeRecordSellAmount;
    this.tvExchangeRecordStatus = tvExchangeRecordStatus;
    this.tvExchangeRecordTime = tvExchangeRecordTime;
    this.tvPair = tvPair;
    this.tvSellAmount = tvSellAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container-derived layout params and no attachment; the caller must
    // add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than the parent.
    // When attachToParent is set, the root is added to the parent on the next lines, after the
    // parent has supplied its layout params.
    View root = inflater.inflate(R.layout.item_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the search. If both note_iv and
      // tv_time are absent, only note_iv is reported, because the later lookups never run.
      id = R.id.iv_exchange_record_pay_currency;
      ImageView ivExchangeRecordPayCurrency = rootView.findViewById(id);
      if (ivExchangeRecordPayCurrency == null) {
        break missingId;
      }

      id = R.id.iv_exchange_record_to_currency;
      ImageView ivExchangeRecordToCurrency = rootView.findViewById(id);
      if (ivExchangeRecordToCurrency == null) {
        break missingId;
      }

      id = R.id.note_iv;
      ImageView noteIv = rootView.findViewById(id);
      if (noteIv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      RegularTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.receive_amount;
      RegularTextView receiveAmount = rootView.findViewById(id);
      if (receiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record_price;
      MediumTextView tvExchangeRecordPrice = rootView.findViewById(id);
      if (tvExchangeRecordPrice == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record_receive_amount;
      MediumTextView tvExchangeRecordReceiveAmount = rootView.findViewById(id);
      if (tvExchangeRecordReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record_sell_amount;
      MediumTextView tvExchangeRecordSellAmount = rootView.findViewById(id);
      if (tvExchangeRecordSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record_status;
      MediumTextView tvExchangeRecordStatus = rootView.findViewById(id);
      if (tvExchangeRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record_time;
      MediumTextView tvExchangeRecordTime = rootView.findViewById(id);
      if (tvExchangeRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_sell_amount;
      RegularTextView tvSellAmount = rootView.findViewById(id);
      if (tvSellAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after all thirteen children are found, so a root that is not a
      // LinearLayout fails with ClassCastException here rather than with a missing-view error.
      return new ItemExchangeRecordBinding((LinearLayout) rootView, ivExchangeRecordPayCurrency,
          ivExchangeRecordToCurrency, noteIv, priceTv, receiveAmount, tvExchangeRecordPrice,
          tvExchangeRecordReceiveAmount, tvExchangeRecordSellAmount, tvExchangeRecordStatus,
          tvExchangeRecordTime, tvPair, tvSellAmount, tvTime);
    }
    // getResourceName returns the full package:type/entry name. A missing tv_pair therefore gives
    // a message ending in :id/tv_pair.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so bind and both inflate overloads yield either a
    // fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
