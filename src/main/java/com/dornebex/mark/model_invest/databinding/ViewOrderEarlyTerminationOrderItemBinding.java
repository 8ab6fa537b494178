/*
 * Binds the children of the view_order_early_termination_order_item layout, whose root is a
 * LinearLayout, to six typed final fields. The inflate overloads create the view tree and delegate
 * to bind. bind returns a binding only when tv_cancel, tv_deal_amount, tv_name, tv_order_amount,
 * tv_warning and view_lottie are all found, and otherwise throws for the first one missing.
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
 * All fields are final and non-null once built, since the only constructor is private and is
 * called solely from bind after every lookup has passed.
 */
public final class ViewOrderEarlyTerminationOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final MediumTextView tvDealAmount;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvOrderAmount;

  /**
   * The only RegularTextView here; the other text fields are MediumTextView. The layout must
   * therefore declare this id with the matching class, or the cast in bind throws.
   */
  @NonNull
  public final RegularTextView tvWarning;

  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Stores the six child references and the root as given. The caller, bind, has already
   * guaranteed that none is null.
   */
  private ViewOrderEarlyTerminationOrderItemBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvCancel, @NonNull MediumTextView tvDealAmount,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvOrderAmount,
      @NonNull RegularTextView tvWarning, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDealAmount = tvDealAmount;
    this.tvName = tvName;
    this.tvOrderAmount = tvOrderAmount;
    this.tvWarning = tvWarning;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderEarlyTerminationOrderItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets LayoutParams suited to that container, then
   * attaches by hand only when asked. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ViewOrderEarlyTerminationOrderItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_early_termination_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six ids in declaration order, casting each result to its field's type. If tv_name
   * were absent, tv_cancel and tv_deal_amount would already have been found, and the break would
   * leave id at tv_name for the message.
   */
  @NonNull
  public static ViewOrderEarlyTerminationOrderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every break from this labeled block jumps past the return to the throw below. The return is
    // reached only after all six checks pass.
    missingId: {
      id = R.id.tv_cancel;
      MediumTextView tvCancel = (MediumTextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deal_amount;
      MediumTextView tvDealAmount = (MediumTextView) rootView.findViewById(id);
      if (tvDealAmount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MediumTextView tvName = (MediumTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      MediumTextView tvOrderAmount = (MediumTextView) rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      RegularTextView tvWarning = (RegularTextView) rootView.findViewById(id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.view_lottie;
      LottieAnimationView viewLottie = (LottieAnimationView) rootView.findViewById(id);
      if (viewLottie == null) {
        break missingId;
      }

      // The root cast happens last, so a non-LinearLayout root is rejected with ClassCastException
      // only after all children are resolved.
      return new ViewOrderEarlyTerminationOrderItemBinding((LinearLayout) rootView, tvCancel,
          tvDealAmount, tvName, tvOrderAmount, tvWarning, viewLottie);
    }
    // getResourceName gives the readable package:type/entry form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
