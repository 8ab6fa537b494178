/*
 * Gives typed access to the six child views of the fund redeem result layout, whose root is a
 * LinearLayout. inflate builds the layout and passes its root to bind, which looks each view up by
 * id. If a view is missing, bind stops there and throws with that id's resource name; otherwise it
 * hands all six to the private constructor. Callers use getRoot as the content view and read the
 * final fields directly.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFundRedeemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class placed at that id satisfies the binding.
   */
  @NonNull
  public final View fundRedeemResultDivider;

  @NonNull
  public final MediumTextView tvFundRedeemResultCancel;

  @NonNull
  public final RegularTextView tvFundRedeemResultConfirmTime;

  @NonNull
  public final BoldTextView tvFundRedeemResultDone;

  @NonNull
  public final RegularTextView tvFundRedeemResultSettleTime;

  @NonNull
  public final RegularTextView tvFundRedeemResultShares;

  private ActivityFundRedeemResultBinding(@NonNull LinearLayout rootView,
      @NonNull View fundRedeemResultDivider, @NonNull MediumTextView tvFundRedeemResultCancel,
      @NonNull RegularTextView tvFundRedeemResultConfirmTime,
      @NonNull BoldTextView tvFundRedeemResultDone,
      @NonNull RegularTextView tvFundRedeemResultSettleTime,
      @NonNull RegularTextView tvFundRedeemResultShares) {
    this.rootView = rootView;
    this.fundRedeemResultDivider = fundRedeemResultDivider;
    this.tvFundRedeemResultCancel = tvFundRedeemResultCancel;
    this.tvFundRedeemResultConfirmTime = tvFundRedeemResultConfirmTime;
    this.tvFundRedeemResultDone = tvFundRedeemResultDone;
    this.tvFundRedeemResultSettleTime = tvFundRedeemResultSettleTime;
    this.tvFundRedeemResultShares = tvFundRedeemResultShares;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFundRedeemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityFundRedeemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachRoot false gives the root the parent's layout params. It still
    // returns the inflated root itself, which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.activity_fund_redeem_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundRedeemResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break from this block leaves id naming the view that was
    // absent. The checks run top to bottom, so if the cancel and done views are both missing, only
    // the cancel id is reported.
    missingId: {
      id = R.id.fund_redeem_result_divider;
      View fundRedeemResultDivider = rootView.findViewById(id);
      if (fundRedeemResultDivider == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_result_cancel;
      MediumTextView tvFundRedeemResultCancel = rootView.findViewById(id);
      if (tvFundRedeemResultCancel == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_result_confirm_time;
      RegularTextView tvFundRedeemResultConfirmTime = rootView.findViewById(id);
      if (tvFundRedeemResultConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_result_done;
      BoldTextView tvFundRedeemResultDone = rootView.findViewById(id);
      if (tvFundRedeemResultDone == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_result_settle_time;
      RegularTextView tvFundRedeemResultSettleTime = rootView.findViewById(id);
      if (tvFundRedeemResultSettleTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_redeem_result_shares;
      RegularTextView tvFundRedeemResultShares = rootView.findViewById(id);
      if (tvFundRedeemResultShares == null) {
        break missingId;
      }

      // Reached only after all six views were found. Casting rootView throws ClassCastException if
      // the bound view is not a LinearLayout.
      return new ActivityFundRedeemResultBinding((LinearLayout) rootView, fundRedeemResultDivider,
          tvFundRedeemResultCancel, tvFundRedeemResultConfirmTime, tvFundRedeemResultDone,
          tvFundRedeemResultSettleTime, tvFundRedeemResultShares);
    }
    // getResourceName gives the package:id/entry form, so the message shows a readable name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
