/*
 * Binds the views of the fragment_swap_record layout to final fields: an ImageView and a
 * MediumTextView each for date, in and out, plus a RecyclerView and a SwipeRefreshLayout. The
 * inflate overloads inflate the layout and pass its root to bind. bind checks every required child
 * by id before the private constructor stores them, so a binding it returns never holds a null
 * view. If the layout lacks any of the eight ids, bind throws instead of returning.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * The view fields are public final so callers read them directly; rootView stays private and is
 * reached through getRoot.
 */
public final class FragmentSwapRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final MediumTextView dateTv;

  @NonNull
  public final ImageView inIv;

  @NonNull
  public final MediumTextView inTv;

  @NonNull
  public final ImageView outIv;

  @NonNull
  public final MediumTextView outTv;

  @NonNull
  public final RecyclerView recyclerExchangeRecord;

  @NonNull
  public final SwipeRefreshLayout swipeExchangeRecord;

  private FragmentSwapRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dateIv,
      @NonNull MediumTextView dateTv, @NonNull ImageView inIv, @NonNull MediumTextView inTv,
      @NonNull ImageView outIv, @NonNull MediumTextView outTv,
      @NonNull RecyclerView recyclerExchangeRecord,
      @NonNull SwipeRefreshLayout swipeExchangeRecord) {
    this.rootView = rootView;
    this.dateIv = dateIv;
    this.dateTv = dateTv;
    this.inIv = inIv;
    this.inTv = inTv;
    this.outIv = outIv;
    this.outTv = outTv;
    this.recyclerExchangeRecord = recyclerExchangeRecord;
    this.swipeExchangeRecord = swipeExchangeRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root carries no
   * container layout params until it is added.
   */
  @NonNull
  public static FragmentSwapRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, because with attachToRoot true it would return the
   * parent rather than the layout's root. Keeping it false means bind always receives the layout's
   * own root. If attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentSwapRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swap_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go image then text for date, in and out, then the list and the refresh view. For
   * example, if dateTv and outIv are both absent, the message names date_tv, because it is checked
   * first.
   */
  @NonNull
  public static FragmentSwapRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.date_iv;
      ImageView dateIv = rootView.findViewById(id);
      if (dateIv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      MediumTextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.in_iv;
      ImageView inIv = rootView.findViewById(id);
      if (inIv == null) {
        break missingId;
      }

      id = R.id.in_tv;
      MediumTextView inTv = rootView.findViewById(id);
      if (inTv == null) {
        break missingId;
      }

      id = R.id.out_iv;
      ImageView outIv = rootView.findViewById(id);
      if (outIv == null) {
        break missingId;
      }

      id = R.id.out_tv;
      MediumTextView outTv = rootView.findViewById(id);
      if (outTv == null) {
        break missingId;
      }

      id = R.id.recycler_exchange_record;
      RecyclerView recyclerExchangeRecord = rootView.findViewById(id);
      if (recyclerExchangeRecord == null) {
        break missingId;
      }

      id = R.id.swipe_exchange_record;
      SwipeRefreshLayout swipeExchangeRecord = rootView.findViewById(id);
      if (swipeExchangeRecord == null) {
        break missingId;
      }

      // The cast succeeds only for a RelativeLayout root; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new FragmentSwapRecordBinding((RelativeLayout) rootView, dateIv, dateTv, inIv, inTv,
          outIv, outTv, recyclerExchangeRecord, swipeExchangeRecord);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
