/*
 * Holds typed references to the views of the activity_dualccy_trigger_order_detail layout, whose
 * root is a RelativeLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up fifteen required views by ID in a fixed order and calls the private constructor
 * only if every lookup succeeds. The first missing view stops the lookups, and bind throws a
 * NullPointerException carrying that view's resource name.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityDualccyTriggerOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. bind's final cast requires the inflated root to be of
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and non-null, because the constructor runs only after bind has
   * found each view.
   */
  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llTriggeredOrder;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final BoldTextView tvDualCcyCancel;

  @NonNull
  public final MediumTextView tvDualCcyCategary;

  @NonNull
  public final MediumTextView tvDualCcyCreateTime;

  @NonNull
  public final MediumTextView tvDualCcyEndTime;

  @NonNull
  public final MediumTextView tvDualCcyLinkPrice;

  @NonNull
  public final MediumTextView tvDualCcyOrderName;

  @NonNull
  public final MediumTextView tvDualCcyOrderStatus;

  @NonNull
  public final MediumTextView tvDualCcyTriggerPrice;

  @NonNull
  public final MediumTextView tvDualDueDate;

  @NonNull
  public final MediumTextView tvOrderName;

  @NonNull
  public final RegularTextView tvOrderTime;

  /**
   * Reachable only through bind. It stores the arguments without checking them.
   */
  private ActivityDualccyTriggerOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRightArrow, @NonNull LinearLayout llTriggeredOrder,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlOrder,
      @NonNull BoldTextView tvDualCcyCancel, @NonNull MediumTextView tvDualCcyCategary,
      @NonNull MediumTextView tvDualCcyCreateTime, @NonNull MediumTextView tvDualCcyEndTime,
      @NonNull MediumTextView tvDualCcyLinkPrice, @NonNull MediumTextView tvDualCcyOrderName,
      @NonNull MediumTextView tvDualCcyOrderStatus, @NonNull MediumTextView tvDualCcyTriggerPrice,
      @NonNull MediumTextView tvDualDueDate, @NonNull MediumTextView tvOrderName,
      @NonNull RegularTextView tvOrderTime) {
    this.rootView = rootView;
    this.ivRightArrow = ivRightArrow;
    this.llTriggeredOrder = llTriggeredOrder;
    this.rlEndTime = rlEndTime;
    this.rlOrder = rlOrder;
    this.tvDualCcyCancel = tvDualCcyCancel;
    this.tvDualCcyCategary = tvDualCcyCategary;
    this.tvDualCcyCreateTime = tvDualCcyCreateTime;
    this.tvDualCcyEndTime = tvDualCcyEndTime;
    this.tvDualCcyLinkPrice = tvDualCcyLinkPrice;
    this.tvDualCcyOrderName = tvDualCcyOrderName;
    this.tvDualCcyOrderStatus = tvDualCcyOrderStatus;
    this.tvDualCcyTriggerPrice = tvDualCcyTriggerPrice;
    this.tvDualDueDate = tvDualDueDate;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDualccyTriggerOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityDualccyTriggerOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater uses parent only for the root's layout params and
    // returns the root itself. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dualccy_trigger_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws only after root is already in
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. Each found view must be of the class in its cast, or
   * a ClassCastException is thrown instead of the missing-ID error.
   */
  @NonNull
  public static ActivityDualccyTriggerOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its ID before the search, so breaking out of this block leaves id at
    // the first view not found. For example, if iv_right_arrow and ll_triggered_order are found
    // but rl_end_time is not, id is R.id.rl_end_time and no later lookup runs.
    missingId: {
      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = (ImageView) rootView.findViewById(id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_triggered_order;
      LinearLayout llTriggeredOrder = (LinearLayout) rootView.findViewById(id);
      if (llTriggeredOrder == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = (RelativeLayout) rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = (RelativeLayout) rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_cancel;
      BoldTextView tvDualCcyCancel = (BoldTextView) rootView.findViewById(id);
      if (tvDualCcyCancel == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_categary;
      MediumTextView tvDualCcyCategary = (MediumTextView) rootView.findViewById(id);
      if (tvDualCcyCategary == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_create_time;
      MediumTextView tvDualCcyCreateTime = (MediumTextView) rootView.findViewById(id);
      if (tvDualCcyCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_end_time;
      MediumTextView tvDualCcyEndTime = (MediumTextView) rootView.findViewById(id);
      if (tvDualCcyEndTime == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_link_price;
      MediumTextView tvDualCcyLinkPrice = (MediumTextView) rootView.findViewById(id);
      if (tvDualCcyLinkPrice == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_order_name;
      MediumTextView tvDualCcyOrderName = (MediumTextView) rootView.findViewById(id);
      if (tvDualCcyOrderName == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_order_status;
      MediumTextView tvDualCcyOrderStatus = (MediumTextView) rootView.findViewById(id);
      if (tvDualCcyOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_trigger_price;
      MediumTextView tvDualCcyTriggerPrice = (MediumTextView) rootView.findViewById(id);
      if (tvDualCcyTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tv_dual_due_date;
      MediumTextView tvDualDueDate = (MediumTextView) rootView.findViewById(id);
      if (tvDualDueDate == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      MediumTextView tvOrderName = (MediumTextView) rootView.findViewById(id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      RegularTextView tvOrderTime = (RegularTextView) rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. Ten parameters share the MediumTextView
      // type, so the argument order must match the constructor's by hand, because a swap would
      // still compile.
      return new ActivityDualccyTriggerOrderDetailBinding((RelativeLayout) rootView, ivRightArrow,
          llTriggeredOrder, rlEndTime, rlOrder, tvDualCcyCancel, tvDualCcyCategary,
          tvDualCcyCreateTime, tvDualCcyEndTime, tvDualCcyLinkPrice, tvDualCcyOrderName,
          tvDualCcyOrderStatus, tvDualCcyTriggerPrice, tvDualDueDate, tvOrderName, tvOrderTime);
    }
    // The resource name, ending in id/ plus the entry name, lets the message say which view the
    // layout lacks instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
