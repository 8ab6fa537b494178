/*
 * Wraps the views of the fragment_algo_record layout so callers get typed references instead of
 * repeated findViewById calls. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new tree to bind, or calls bind directly on a tree it already holds.
 * bind looks up eleven child views by id in a fixed order and builds the binding only when every
 * one is found. The first absent id ends the search and is reported by its resource name in a
 * NullPointerException. All fields are final, so a binding keeps pointing at the same views for
 * its whole life.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class FragmentAlgoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dateIv;

  @NonNull
  public final MediumTextView dateTv;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final RecyclerView recyclerExchangeRecord;

  @NonNull
  public final ImageView stateIv;

  @NonNull
  public final MediumTextView stateTv;

  @NonNull
  public final HorizontalScrollView svFilter;

  @NonNull
  public final SwipeRefreshLayout swipeExchangeRecord;

  @NonNull
  public final MediumTextView tvPay;

  @NonNull
  public final MediumTextView tvReceive;

  private FragmentAlgoRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dateIv,
      @NonNull MediumTextView dateTv, @NonNull ImageView ivPay, @NonNull ImageView ivReceive,
      @NonNull RecyclerView recyclerExchangeRecord, @NonNull ImageView stateIv,
      @NonNull MediumTextView stateTv, @NonNull HorizontalScrollView svFilter,
      @NonNull SwipeRefreshLayout swipeExchangeRecord, @NonNull MediumTextView tvPay,
      @NonNull MediumTextView tvReceive) {
    this.rootView = rootView;
    this.dateIv = dateIv;
    this.dateTv = dateTv;
    this.ivPay = ivPay;
    this.ivReceive = ivReceive;
    this.recyclerExchangeRecord = recyclerExchangeRecord;
    this.stateIv = stateIv;
    this.stateTv = stateTv;
    this.svFilter = svFilter;
    this.swipeExchangeRecord = swipeExchangeRecord;
    this.tvPay = tvPay;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlgoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlgoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout params and
    // the attach happens explicitly below; parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_algo_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlgoRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on null, so control
    // reaches the constructor only when all views exist; for example, if iv_pay is absent, id
    // still holds R.id.iv_pay when the break lands at the error path below.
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

      id = R.id.iv_pay;
      ImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      ImageView ivReceive = rootView.findViewById(id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.recycler_exchange_record;
      RecyclerView recyclerExchangeRecord = rootView.findViewById(id);
      if (recyclerExchangeRecord == null) {
        break missingId;
      }

      id = R.id.state_iv;
      ImageView stateIv = rootView.findViewById(id);
      if (stateIv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      MediumTextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.sv_filter;
      HorizontalScrollView svFilter = rootView.findViewById(id);
      if (svFilter == null) {
        break missingId;
      }

      id = R.id.swipe_exchange_record;
      SwipeRefreshLayout swipeExchangeRecord = rootView.findViewById(id);
      if (swipeExchangeRecord == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      MediumTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      MediumTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAlgoRecordBinding((RelativeLayout) rootView, dateIv, dateTv, ivPay,
          ivReceive, recyclerExchangeRecord, stateIv, stateTv, svFilter, swipeExchangeRecord,
          tvPay, tvReceive);
    }
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
