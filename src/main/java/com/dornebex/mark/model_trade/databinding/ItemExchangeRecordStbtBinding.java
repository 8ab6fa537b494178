/*
 * Gives typed access to the item_exchange_record_stbt layout: a LinearLayout root with sixteen
 * required child views. The ids resolved here match those bound for item_exchange_record, minus
 * tv_pair and plus agreeIV, checkUrlRL, checkUrlTV and tvAgree. inflate creates the tree and
 * passes the root to bind, which looks up each child in turn and calls the private constructor
 * only when none is missing. If a child is missing, bind throws, naming the first absent id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemExchangeRecordStbtBinding implements ViewBinding {
  /**
   * This is the LinearLayout that bind casts the root to. getRoot returns it typed, so callers can
   * treat it as a LinearLayout directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreeIV;

  /**
   * Unlike the root, this RelativeLayout is a child found by its own id, and it must exist for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout checkUrlRL;

  @NonNull
  public final MediumTextView checkUrlTV;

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
  public final RegularTextView tvAgree;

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
  public final RegularTextView tvSellAmount;

  @NonNull
  public final RegularTextView tvTime;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * view has passed its null check.
   */
  private ItemExchangeRecordStbtBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView agreeIV, @NonNull RelativeLayout checkUrlRL,
      @NonNull MediumTextView checkUrlTV, @NonNull ImageView ivExchangeRecordPayCurrency,
      @NonNull ImageView ivExchangeRecordToCurrency, @NonNull ImageView noteIv,
      @NonNull RegularTextView priceTv, @NonNull RegularTextView receiveAmount,
      @NonNull RegularTextView tvAgree, @NonNull MediumTextView tvExchangeRecordPrice,
      @NonNull MediumTextView tvExchangeRecordReceiveAmount,
      @NonNull MediumTextView tvExchangeRecordSellAmount,
      @NonNull MediumTextView tvExchangeRecordStatus,
      @NonNull MediumTextView tvExchangeRecordTime, @NonNull RegularTextView tvSellAmount,
      @NonNull RegularTextView tvTime) {
    this.rootView = rootView;
    this.agreeIV = agreeIV;
    this.checkUrlRL = checkUrlRL;
    this.checkUrlTV = checkUrlTV;
    this.ivExchangeRecordPayCurrency = ivExchangeRecordPayCurrency;
    this.ivExchangeRecordToCurrency = ivExchangeRecordToCurrency;
    this.noteIv = noteIv;
    this.priceTv = priceTv;
    this.receiveAmount = receiveAmount;
    this.tvAgree = tvAgree;
    this.tvExchangeRecordPrice = tvExchangeRecordPrice;
    this.tvExchangeRecordReceiveAmount = tvExchangeRecordReceiveAmount;
    this.tvExchangeRecordSellAmount = tvExchangeRecordSellAmount;
    this.tvExchangeRecordStatus = tvExchangeRecordStatus;
    this.tvExchangeRecordTime = tvExchangeRecordTime;
    this.tvSellAmount = tvSellAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeRecordStbtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeRecordStbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root the parent's layout params while the
    // inflater still returns the root itself. The conditional addView then attaches it, so bind
    // always receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_exchange_record_stbt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeRecordStbtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The search stops at the first null. If agreeIV is missing, it is the one reported,
      // whatever else is also absent.
      id = R.id.agreeIV;
      ImageView agreeIV = rootView.findViewById(id);
      if (agreeIV == null) {
        break missingId;
      }

      id = R.id.checkUrlRL;
      RelativeLayout checkUrlRL = rootView.findViewById(id);
      if (checkUrlRL == null) {
        break missingId;
      }

      id = R.id.checkUrlTV;
      MediumTextView checkUrlTV = rootView.findViewById(id);
      if (checkUrlTV == null) {
        break missingId;
      }

      // Ids with the same name resolve to one shared R.id constant across layouts. A missing
      // iv_exchange_record_pay_currency therefore reports the same name here as in
      // item_exchange_record.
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

      id = R.id.tvAgree;
      RegularTextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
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

      // The root is cast to LinearLayout only once all sixteen lookups have passed. A root of
      // another type throws ClassCastException at this point rather than a missing-view error.
      return new ItemExchangeRecordStbtBinding((LinearLayout) rootView, agreeIV, checkUrlRL,
          checkUrlTV, ivExchangeRecordPayCurrency, ivExchangeRecordToCurrency, noteIv, priceTv,
          receiveAmount, tvAgree, tvExchangeRecordPrice, tvExchangeRecordReceiveAmount,
          tvExchangeRecordSellAmount, tvExchangeRecordStatus, tvExchangeRecordTime, tvSellAmount,
          tvTime);
    }
    // id still holds the value set just before the failed lookup; for example, a missing tv_time
    // yields a resource name ending in :id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind throws instead of returning null, so callers of bind and of either inflate
    // overload never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
