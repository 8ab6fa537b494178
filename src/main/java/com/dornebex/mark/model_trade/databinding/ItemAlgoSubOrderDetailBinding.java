/*
 * Holds typed references to the views of the item_algo_sub_order_detail layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the view tree and hand
 * it to bind. bind looks up eleven required child views by ID in a fixed order and passes them,
 * with the root, to the private constructor. If the layout lacks any of them, bind throws instead
 * of returning a half-filled binding, so every public field is non-null on an instance that
 * exists.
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

public final class ItemAlgoSubOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * lineDot is held as a plain View, so a view of any type under that ID satisfies the lookup.
   */
  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MediumTextView tvAvg;

  @NonNull
  public final MediumTextView tvOrderAmount;

  @NonNull
  public final MediumTextView tvPaidAmount;

  @NonNull
  public final MediumTextView tvReceiveAmount;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTime;

  @NonNull
  public final RegularTextView tvTips;

  private ItemAlgoSubOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull View lineDot, @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull MediumTextView tvAvg, @NonNull MediumTextView tvOrderAmount,
      @NonNull MediumTextView tvPaidAmount, @NonNull MediumTextView tvReceiveAmount,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvTime,
      @NonNull RegularTextView tvTips) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lineDot = lineDot;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.tvAvg = tvAvg;
    this.tvOrderAmount = tvOrderAmount;
    this.tvPaidAmount = tvPaidAmount;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
  }

  /**
   * Returns the same view that was passed to bind, typed LinearLayout because bind casts it to
   * that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ItemAlgoSubOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach off, so it only supplies layout params. The view
   * is added by hand only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static ItemAlgoSubOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_algo_sub_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A view of the wrong type under a listed ID
   * fails with ClassCastException at its assignment rather than being reported as missing, and a
   * root that is not a LinearLayout fails at the cast below.
   */
  @NonNull
  public static ItemAlgoSubOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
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

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      MediumTextView tvAvg = rootView.findViewById(id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      MediumTextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_paid_amount;
      MediumTextView tvPaidAmount = rootView.findViewById(id);
      if (tvPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_receive_amount;
      MediumTextView tvReceiveAmount = rootView.findViewById(id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      RegularTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemAlgoSubOrderDetailBinding((LinearLayout) rootView, ivArrow, lineDot, llContent,
          llTitle, tvAvg, tvOrderAmount, tvPaidAmount, tvReceiveAmount, tvStatus, tvTime, tvTips);
    }
    // Turns the numeric ID into its full resource name, so a missing tv_tips reports a name ending
    // in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here names the absent view at bind time, instead of leaving a null field to fail at
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
