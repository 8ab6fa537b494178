/*
 * Gives typed access to the views of the activity_bn_spot_order_detail layout, whose root is a
 * SwipeRefreshLayout. inflate builds the tree and calls bind. bind checks each required id in a
 * fixed order, then builds the binding through the private constructor. The root is also exposed a
 * second time as refreshLayout, so that field and getRoot always return the same object. A missing
 * view stops the checks at once and raises a NullPointerException with that view's resource name.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.BNOrderDetailItemView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityBnSpotOrderDetailBinding implements ViewBinding {
  /**
   * Holds the same object as refreshLayout, because bind passes the root cast to
   * SwipeRefreshLayout for both constructor arguments.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clTxOrderDetails;

  @NonNull
  public final BNOrderDetailItemView odivAllPrice;

  @NonNull
  public final BNOrderDetailItemView odivAmount;

  @NonNull
  public final BNOrderDetailItemView odivAvgPrice;

  @NonNull
  public final BNOrderDetailItemView odivDelegateAmount;

  @NonNull
  public final BNOrderDetailItemView odivDelegatePrice;

  @NonNull
  public final BNOrderDetailItemView odivDelegateTrigger;

  @NonNull
  public final BNOrderDetailItemView odivOrderId;

  @NonNull
  public final BNOrderDetailItemView odivOrderTime;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, this one is never looked up by id; it is the root itself, so it can
   * never be missing.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MediumTextView tvOrderStatus;

  @NonNull
  public final BoldTextView tvPairName;

  @NonNull
  public final BoldTextView tvSide;

  @NonNull
  public final BoldTextView tvTxDetailTitle;

  @NonNull
  public final View viewUnderline;

  @NonNull
  public final View viewUnderline2;

  /**
   * Takes the root twice, once as rootView and once as refreshLayout; bind supplies the same view
   * for both.
   */
  private ActivityBnSpotOrderDetailBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clTxOrderDetails, @NonNull BNOrderDetailItemView odivAllPrice,
      @NonNull BNOrderDetailItemView odivAmount, @NonNull BNOrderDetailItemView odivAvgPrice,
      @NonNull BNOrderDetailItemView odivDelegateAmount,
      @NonNull BNOrderDetailItemView odivDelegatePrice,
      @NonNull BNOrderDetailItemView odivDelegateTrigger,
      @NonNull BNOrderDetailItemView odivOrderId, @NonNull BNOrderDetailItemView odivOrderTime,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MediumTextView tvOrderStatus, @NonNull BoldTextView tvPairName,
      @NonNull BoldTextView tvSide, @NonNull BoldTextView tvTxDetailTitle,
      @NonNull View viewUnderline, @NonNull View viewUnderline2) {
    this.rootView = rootView;
    this.clTxOrderDetails = clTxOrderDetails;
    this.odivAllPrice = odivAllPrice;
    this.odivAmount = odivAmount;
    this.odivAvgPrice = odivAvgPrice;
    this.odivDelegateAmount = odivDelegateAmount;
    this.odivDelegatePrice = odivDelegatePrice;
    this.odivDelegateTrigger = odivDelegateTrigger;
    this.odivOrderId = odivOrderId;
    this.odivOrderTime = odivOrderTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPairName = tvPairName;
    this.tvSide = tvSide;
    this.tvTxDetailTitle = tvTxDetailTitle;
    this.viewUnderline = viewUnderline;
    this.viewUnderline2 = viewUnderline2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnSpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnSpotOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching is done by the explicit addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bn_spot_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnSpotOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Before each search, the lookup's id is written to id, so the statement after a break can
    // report which view was absent. For example, a missing odiv_amount leaves id equal to
    // R.id.odiv_amount.
    missingId: {
      // Ids use snake_case layout names; the error message shows these names, not the camelCase
      // field names.
      id = R.id.cl_tx_order_details;
      ConstraintLayout clTxOrderDetails = rootView.findViewById(id);
      if (clTxOrderDetails == null) {
        break missingId;
      }

      id = R.id.odiv_all_price;
      BNOrderDetailItemView odivAllPrice = rootView.findViewById(id);
      if (odivAllPrice == null) {
        break missingId;
      }

      id = R.id.odiv_amount;
      BNOrderDetailItemView odivAmount = rootView.findViewById(id);
      if (odivAmount == null) {
        break missingId;
      }

      id = R.id.odiv_avg_price;
      BNOrderDetailItemView odivAvgPrice = rootView.findViewById(id);
      if (odivAvgPrice == null) {
        break missingId;
      }

      id = R.id.odiv_delegate_amount;
      BNOrderDetailItemView odivDelegateAmount = rootView.findViewById(id);
      if (odivDelegateAmount == null) {
        break missingId;
      }

      id = R.id.odiv_delegate_price;
      BNOrderDetailItemView odivDelegatePrice = rootView.findViewById(id);
      if (odivDelegatePrice == null) {
        break missingId;
      }

      id = R.id.odiv_delegate_trigger;
      BNOrderDetailItemView odivDelegateTrigger = rootView.findViewById(id);
      if (odivDelegateTrigger == null) {
        break missingId;
      }

      id = R.id.odiv_order_id;
      BNOrderDetailItemView odivOrderId = rootView.findViewById(id);
      if (odivOrderId == null) {
        break missingId;
      }

      id = R.id.odiv_order_time;
      BNOrderDetailItemView odivOrderTime = rootView.findViewById(id);
      if (odivOrderTime == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This step needs no id and no null check, because the root passed to bind is non-null; the
      // cast still requires the layout's root to be a SwipeRefreshLayout, or it throws
      // ClassCastException before the remaining lookups run.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      // Lookups resume after the root cast; if this view is missing, id is rewritten here first,
      // so the message names tv_order_status rather than the earlier recycler_view.
      id = R.id.tv_order_status;
      MediumTextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_pair_name;
      BoldTextView tvPairName = rootView.findViewById(id);
      if (tvPairName == null) {
        break missingId;
      }

      id = R.id.tv_side;
      BoldTextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_tx_detail_title;
      BoldTextView tvTxDetailTitle = rootView.findViewById(id);
      if (tvTxDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_underline;
      View viewUnderline = rootView.findViewById(id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The layout name view_underline_2 maps to the field viewUnderline2, which is the name to
      // search for when this id is reported missing.
      id = R.id.view_underline_2;
      View viewUnderline2 = rootView.findViewById(id);
      if (viewUnderline2 == null) {
        break missingId;
      }

      // The cast here repeats the one used for refreshLayout, so both arguments refer to the same
      // root view.
      return new ActivityBnSpotOrderDetailBinding((SwipeRefreshLayout) rootView, clTxOrderDetails,
          odivAllPrice, odivAmount, odivAvgPrice, odivDelegateAmount, odivDelegatePrice,
          odivDelegateTrigger, odivOrderId, odivOrderTime, recyclerView, refreshLayout,
          tvOrderStatus, tvPairName, tvSide, tvTxDetailTitle, viewUnderline, viewUnderline2);
    }
    // Runs only after a break. getResourceName converts the stored id to its package:id/name form
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
