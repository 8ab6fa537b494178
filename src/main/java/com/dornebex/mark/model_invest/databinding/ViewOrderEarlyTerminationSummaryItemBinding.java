/*
 * Binds the children of the view_order_early_termination_summary_item layout, whose root is a
 * LinearLayout, to seven typed final fields. The fields, their types and the lookup order match
 * ViewOrderEarlyTerminationItemBinding, but the inflate overloads here use their own layout. bind
 * needs all seven ids to build a binding, and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * bind does not check which layout rootView came from; it accepts any tree that holds these seven
 * ids with matching view classes.
 */
public final class ViewOrderEarlyTerminationSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so a tree with none of these ids reports ll_loading.
   */
  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final MediumTextView tvEndTime;

  @NonNull
  public final MediumTextView tvSettleAmount;

  @NonNull
  public final MediumTextView tvTerminationAmount;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvYield;

  /**
   * A Lottie animation view, looked up last. Every other child must already be present before its
   * absence can be reported.
   */
  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Reachable only from bind, which passes references it has already checked for null, so nothing
   * is validated again here.
   */
  private ViewOrderEarlyTerminationSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull MediumTextView tvEndTime,
      @NonNull MediumTextView tvSettleAmount, @NonNull MediumTextView tvTerminationAmount,
      @NonNull RegularTextView tvTime, @NonNull MediumTextView tvYield,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.tvEndTime = tvEndTime;
    this.tvSettleAmount = tvSettleAmount;
    this.tvTerminationAmount = tvTerminationAmount;
    this.tvTime = tvTime;
    this.tvYield = tvYield;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderEarlyTerminationSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only to build LayoutParams during inflation and attaches afterwards when
   * attachToParent is true. That path requires a non-null parent, or addView throws.
   */
  @NonNull
  public static ViewOrderEarlyTerminationSummaryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_early_termination_summary_item, parent, false);
    // Attaching happens before bind, so the root stays in parent even when bind then throws for a
    // missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the seven children in declaration order and casts each one. A view of the wrong class
   * at an id throws ClassCastException, while an absent id takes the break path. For example, a
   * tree lacking only tv_settle_amount stops after tv_end_time, with id set to tv_settle_amount.
   */
  @NonNull
  public static ViewOrderEarlyTerminationSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break exits straight to the error path, skipping the remaining lookups and
    // the return.
    missingId: {
      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      MediumTextView tvEndTime = (MediumTextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_settle_amount;
      MediumTextView tvSettleAmount = (MediumTextView) rootView.findViewById(id);
      if (tvSettleAmount == null) {
        break missingId;
      }

      id = R.id.tv_termination_amount;
      MediumTextView tvTerminationAmount = (MediumTextView) rootView.findViewById(id);
      if (tvTerminationAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RegularTextView tvTime = (RegularTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yield;
      MediumTextView tvYield = (MediumTextView) rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = (LottieAnimationView) rootView.findViewById(id);
      if (viewLottie == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child is found, so a root of another
      // class fails here.
      return new ViewOrderEarlyTerminationSummaryItemBinding((LinearLayout) rootView, llLoading,
          tvEndTime, tvSettleAmount, tvTerminationAmount, tvTime, tvYield, viewLottie);
    }
    // Converts the remembered id into its package:type/entry name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
