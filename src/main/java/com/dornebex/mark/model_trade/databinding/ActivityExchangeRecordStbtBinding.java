/*
 * Binds the views of the activity_exchange_record_stbt layout to typed final fields. Both inflate
 * methods end in bind, and bind can also wrap a root that is already inflated. bind finds each
 * required child by id and builds the instance, or throws if a child is absent, so a returned
 * binding has no null field.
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

public final class ActivityExchangeRecordStbtBinding implements ViewBinding {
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

  /**
   * rootLl is the same object as rootView. bind casts the root itself rather than looking up a
   * child, so both fields point at the layout's root.
   */
  @NonNull
  public final RelativeLayout rootLl;

  @NonNull
  public final SwipeRefreshLayout swipeExchangeRecord;

  private ActivityExchangeRecordStbtBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dateIv, @NonNull MediumTextView dateTv, @NonNull ImageView inIv,
      @NonNull MediumTextView inTv, @NonNull ImageView outIv, @NonNull MediumTextView outTv,
      @NonNull RecyclerView recyclerExchangeRecord, @NonNull RelativeLayout rootLl,
      @NonNull SwipeRefreshLayout swipeExchangeRecord) {
    this.rootView = rootView;
    this.dateIv = dateIv;
    this.dateTv = dateTv;
    this.inIv = inIv;
    this.inTv = inTv;
    this.outIv = outIv;
    this.outTv = outTv;
    this.recyclerExchangeRecord = recyclerExchangeRecord;
    this.rootLl = rootLl;
    this.swipeExchangeRecord = swipeExchangeRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRecordStbtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not turned into layout params,
    // because there is no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRecordStbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false. A non-null parent only supplies
    // layout params. Attaching is done by addView below, so bind receives the layout's own root
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_exchange_record_stbt, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException, so a
      // caller asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRecordStbtBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in order and stop at the first null, so only the first missing id is reported.
    // For example, if in_iv is absent, date_iv and date_tv are found, id stays at R.id.in_iv, and
    // that entry alone is named.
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

      // This is a cast, not a search. A root that is not a RelativeLayout throws
      // ClassCastException here, before swipe_exchange_record is checked.
      RelativeLayout rootLl = (RelativeLayout) rootView;

      id = R.id.swipe_exchange_record;
      SwipeRefreshLayout swipeExchangeRecord = rootView.findViewById(id);
      if (swipeExchangeRecord == null) {
        break missingId;
      }

      return new ActivityExchangeRecordStbtBinding((RelativeLayout) rootView, dateIv, dateTv, inIv,
          inTv, outIv, outTv, recyclerExchangeRecord, rootLl, swipeExchangeRecord);
    }
    // This runs only after a failed lookup. getResourceName turns the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
