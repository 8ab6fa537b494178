/*
 * Binds the children of the view_order_early_termination_item layout, whose root is a
 * LinearLayout, to typed final fields. Either inflate overload builds the tree and calls bind,
 * which looks up seven ids in order. The binding is built only when all seven are present;
 * otherwise it throws a NullPointerException naming the first absent id.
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

public final class ViewOrderEarlyTerminationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is LinearLayout, and bind casts to that type, so any other view class at this id
   * throws ClassCastException.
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
   * A Lottie animation view. bind requires it like every other child, so this layout cannot drop
   * it without binding failing.
   */
  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Private, so bind is the only constructor path. It assigns without checks, because bind has
   * already ruled out nulls.
   */
  private ViewOrderEarlyTerminationItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewOrderEarlyTerminationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent only matters when attachToParent is true, because parent.addView then needs a
   * real parent. The inflater itself always gets attach false.
   */
  @NonNull
  public static ViewOrderEarlyTerminationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_early_termination_item, parent, false);
    // The view is added before bind, so a failed bind still leaves the root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries ll_loading, tv_end_time, tv_settle_amount, tv_termination_amount, tv_time, tv_yield and
   * view_lottie in that order. The first null breaks out with id still holding that entry, so a
   * layout missing both tv_time and tv_yield reports tv_time.
   */
  @NonNull
  public static ViewOrderEarlyTerminationItemBinding bind(@NonNull View rootView) {
    int id;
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

      // The root is cast to LinearLayout only after all lookups succeed. A root of another class
      // therefore fails here, not on the missing-id path.
      return new ViewOrderEarlyTerminationItemBinding((LinearLayout) rootView, llLoading, tvEndTime,
          tvSettleAmount, tvTerminationAmount, tvTime, tvYield, viewLottie);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
