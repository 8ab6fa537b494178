/*
 * Holds typed references to the views of the algo order detail layout, whose root is a
 * RelativeLayout. A caller gets an instance from inflate, which inflates the layout and passes its
 * root to bind, or calls bind directly on a view that is already inflated. bind looks up 24 child
 * views by id in a fixed order. It either builds the binding with all of them or throws, naming
 * the first id it could not find, so a returned binding never holds a null view field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityAlgoOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root; unlike the public child-view fields, it is reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its type; Java resolves each use by context, and where a simple
   * name could mean either, the variable wins.
   */
  @NonNull
  public final SwipeRefreshLayout SwipeRefreshLayout;

  @NonNull
  public final BoldTextView btnTerminate;

  @NonNull
  public final ImageView ivPayCurrency;

  @NonNull
  public final ImageView ivToCurrency;

  /**
   * Typed only as View, so any view class carrying this id in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ImageView noteIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPct;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final MediumTextView tvAvg;

  @NonNull
  public final MediumTextView tvEndTime;

  @NonNull
  public final RegularTextView tvErrorReason;

  @NonNull
  public final MediumTextView tvOrderAmount;

  @NonNull
  public final MediumTextView tvOrderTime;

  @NonNull
  public final MediumTextView tvOrderType;

  @NonNull
  public final MediumTextView tvPaidAmount;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final MediumTextView tvPct;

  @NonNull
  public final MediumTextView tvReceivedAmount;

  @NonNull
  public final MediumTextView tvStartTime;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTimeInterval;

  private ActivityAlgoOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout SwipeRefreshLayout, @NonNull BoldTextView btnTerminate,
      @NonNull ImageView ivPayCurrency, @NonNull ImageView ivToCurrency, @NonNull View line,
      @NonNull View lineDot, @NonNull LinearLayout llContent, @NonNull ImageView noteIv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlPct,
      @NonNull RelativeLayout rlTitle, @NonNull MediumTextView tvAvg,
      @NonNull MediumTextView tvEndTime, @NonNull RegularTextView tvErrorReason,
      @NonNull MediumTextView tvOrderAmount, @NonNull MediumTextView tvOrderTime,
      @NonNull MediumTextView tvOrderType, @NonNull MediumTextView tvPaidAmount,
      @NonNull MediumTextView tvPair, @NonNull MediumTextView tvPct,
      @NonNull MediumTextView tvReceivedAmount, @NonNull MediumTextView tvStartTime,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvTimeInterval) {
    this.rootView = rootView;
    this.SwipeRefreshLayout = SwipeRefreshLayout;
    this.btnTerminate = btnTerminate;
    this.ivPayCurrency = ivPayCurrency;
    this.ivToCurrency = ivToCurrency;
    this.line = line;
    this.lineDot = lineDot;
    this.llContent = llContent;
    this.noteIv = noteIv;
    this.recyclerView = recyclerView;
    this.rlPct = rlPct;
    this.rlTitle = rlTitle;
    this.tvAvg = tvAvg;
    this.tvEndTime = tvEndTime;
    this.tvErrorReason = tvErrorReason;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvPaidAmount = tvPaidAmount;
    this.tvPair = tvPair;
    this.tvPct = tvPct;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTimeInterval = tvTimeInterval;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlgoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlgoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches. A non-null parent still supplies
    // layout params for the root. Attaching by hand below means bind receives the layout's own
    // root rather than the parent, which inflating with true would return.
    View root = inflater.inflate(R.layout.activity_algo_order_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlgoOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // Lookup order fixes which id is reported when several views are missing: SwipeRefreshLayout
      // is checked first and tv_time_interval last.
      id = R.id.SwipeRefreshLayout;
      // findViewById casts to the declared type. A view with this id but another class throws
      // ClassCastException here rather than taking the missing-view path.
      SwipeRefreshLayout SwipeRefreshLayout = rootView.findViewById(id);
      if (SwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.btn_terminate;
      BoldTextView btnTerminate = rootView.findViewById(id);
      if (btnTerminate == null) {
        break missingId;
      }

      id = R.id.iv_pay_currency;
      ImageView ivPayCurrency = rootView.findViewById(id);
      if (ivPayCurrency == null) {
        break missingId;
      }

      id = R.id.iv_to_currency;
      ImageView ivToCurrency = rootView.findViewById(id);
      if (ivToCurrency == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineDot;
      View lineDot = rootView.findViewById(id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.note_iv;
      ImageView noteIv = rootView.findViewById(id);
      if (noteIv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlPct;
      RelativeLayout rlPct = rootView.findViewById(id);
      if (rlPct == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      MediumTextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MediumTextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      // tvErrorReason is a RegularTextView while its neighbours are MediumTextView, so the layout
      // must use that class for this id.
      id = R.id.tv_error_reason;
      RegularTextView tvErrorReason = rootView.findViewById(id);
      if (tvErrorReason == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      MediumTextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      MediumTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      MediumTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      MediumTextView tvPaidAmount = rootView.findViewById(id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_pair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_pct;
      MediumTextView tvPct = rootView.findViewById(id);
      if (tvPct == null) {
        break missingId;
      }

      id = R.id.tv_received_amount;
      MediumTextView tvReceivedAmount = rootView.findViewById(id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      MediumTextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time_interval;
      MediumTextView tvTimeInterval = rootView.findViewById(id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of any other class fails with
      // ClassCastException even when all 24 views were found.
      return new ActivityAlgoOrderDetailBinding((RelativeLayout) rootView, SwipeRefreshLayout,
          btnTerminate, ivPayCurrency, ivToCurrency, line, lineDot, llContent, noteIv, recyclerView,
          rlPct, rlTitle, tvAvg, tvEndTime, tvErrorReason, tvOrderAmount, tvOrderTime, tvOrderType,
          tvPaidAmount, tvPair, tvPct, tvReceivedAmount, tvStartTime, tvStatus, tvTimeInterval);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // tv_avg is absent, the message ends with its full resource name in package:id/tv_avg form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so nothing forces callers to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
