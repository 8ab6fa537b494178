/*
 * Gives typed access to the ten child views of an inflated exchange-record row: two currency
 * icons, a note icon and seven text fields. The inflate overloads end in bind, which looks up the
 * children in a fixed order, casts the root to LinearLayout, and returns a binding only when all
 * ten exist. The first missing child stops the lookup and is the one named in the exception, so
 * later views are never checked.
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

public final class ItemAlgoExchangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchangeRecordPayCurrency;

  @NonNull
  public final ImageView ivExchangeRecordToCurrency;

  @NonNull
  public final ImageView noteIv;

  @NonNull
  public final MediumTextView tvAvg;

  @NonNull
  public final MediumTextView tvExchangeRecordStatus;

  @NonNull
  public final MediumTextView tvOrderType;

  @NonNull
  public final MediumTextView tvPaid;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final MediumTextView tvReceived;

  @NonNull
  public final MediumTextView tvTerminate;

  /**
   * Private, so instances come only from bind, which makes sure each argument is non-null.
   */
  private ItemAlgoExchangeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExchangeRecordPayCurrency, @NonNull ImageView ivExchangeRecordToCurrency,
      @NonNull ImageView noteIv, @NonNull MediumTextView tvAvg,
      @NonNull MediumTextView tvExchangeRecordStatus, @NonNull MediumTextView tvOrderType,
      @NonNull MediumTextView tvPaid, @NonNull MediumTextView tvPair,
      @NonNull MediumTextView tvReceived, @NonNull MediumTextView tvTerminate) {
    this.rootView = rootView;
    this.ivExchangeRecordPayCurrency = ivExchangeRecordPayCurrency;
    this.ivExchangeRecordToCurrency = ivExchangeRecordToCurrency;
    this.noteIv = noteIv;
    this.tvAvg = tvAvg;
    this.tvExchangeRecordStatus = tvExchangeRecordStatus;
    this.tvOrderType = tvOrderType;
    this.tvPaid = tvPaid;
    this.tvPair = tvPair;
    this.tvReceived = tvReceived;
    this.tvTerminate = tvTerminate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlgoExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not applied, because LayoutInflater
    // only builds layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlgoExchangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so passing true with a null parent
    // throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_algo_exchange_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlgoExchangeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the shared error
    // path, with id left pointing at the view that was missing.
    missingId: {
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

      // For example, if note_iv is absent but the two currency icons exist, the block exits here
      // and the message names note_iv, even if tv_avg is also missing.
      id = R.id.note_iv;
      ImageView noteIv = rootView.findViewById(id);
      if (noteIv == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      MediumTextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_exchange_record_status;
      MediumTextView tvExchangeRecordStatus = rootView.findViewById(id);
      if (tvExchangeRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      MediumTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      MediumTextView tvPaid = rootView.findViewById(id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_received;
      MediumTextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tv_terminate;
      MediumTextView tvTerminate = rootView.findViewById(id);
      if (tvTerminate == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here even when all ten children were found.
      return new ItemAlgoExchangeRecordBinding((LinearLayout) rootView, ivExchangeRecordPayCurrency,
          ivExchangeRecordToCurrency, noteIv, tvAvg, tvExchangeRecordStatus, tvOrderType, tvPaid,
          tvPair, tvReceived, tvTerminate);
    }
    // getResourceName can itself throw Resources.NotFoundException if id has no name in the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
