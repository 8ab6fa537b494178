/*
 * Gives typed access to the views of the dialog_choose_reinvest_plan layout: two clickable-looking
 * LinearLayout rows, each with an ImageView, a title BoldTextView, and MediumTextView and
 * RegularTextView fields that include a description and an error text. Control runs from the
 * one-argument inflate to the three-argument inflate, then to bind, which resolves all nine child
 * views before calling the private constructor. The only state is final view references into one
 * inflated tree whose root must be a LinearLayout.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogChooseReinvestPlanBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All nine public fields are final and non-null once construction succeeds, because bind checks
   * each lookup before building the object.
   */
  @NonNull
  public final ImageView ivChooseReinvestPlanAutoReinvest;

  @NonNull
  public final ImageView ivChooseReinvestPlanSettlement;

  @NonNull
  public final LinearLayout llChooseReinvestPlanAutoReinvest;

  @NonNull
  public final LinearLayout llChooseReinvestPlanSettlement;

  @NonNull
  public final BoldTextView tvChooseReinvestPlan;

  @NonNull
  public final MediumTextView tvChooseReinvestPlanAutoReinvest;

  @NonNull
  public final RegularTextView tvChooseReinvestPlanAutoReinvestDesc;

  @NonNull
  public final RegularTextView tvChooseReinvestPlanAutoReinvestError;

  @NonNull
  public final RegularTextView tvChooseReinvestPlanSettlementDesc;

  /**
   * Called only by bind after every lookup succeeded, so it copies references without validation.
   */
  private DialogChooseReinvestPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChooseReinvestPlanAutoReinvest,
      @NonNull ImageView ivChooseReinvestPlanSettlement,
      @NonNull LinearLayout llChooseReinvestPlanAutoReinvest,
      @NonNull LinearLayout llChooseReinvestPlanSettlement,
      @NonNull BoldTextView tvChooseReinvestPlan,
      @NonNull MediumTextView tvChooseReinvestPlanAutoReinvest,
      @NonNull RegularTextView tvChooseReinvestPlanAutoReinvestDesc,
      @NonNull RegularTextView tvChooseReinvestPlanAutoReinvestError,
      @NonNull RegularTextView tvChooseReinvestPlanSettlementDesc) {
    this.rootView = rootView;
    this.ivChooseReinvestPlanAutoReinvest = ivChooseReinvestPlanAutoReinvest;
    this.ivChooseReinvestPlanSettlement = ivChooseReinvestPlanSettlement;
    this.llChooseReinvestPlanAutoReinvest = llChooseReinvestPlanAutoReinvest;
    this.llChooseReinvestPlanSettlement = llChooseReinvestPlanSettlement;
    this.tvChooseReinvestPlan = tvChooseReinvestPlan;
    this.tvChooseReinvestPlanAutoReinvest = tvChooseReinvestPlanAutoReinvest;
    this.tvChooseReinvestPlanAutoReinvestDesc = tvChooseReinvestPlanAutoReinvestDesc;
    this.tvChooseReinvestPlanAutoReinvestError = tvChooseReinvestPlanAutoReinvestError;
    this.tvChooseReinvestPlanSettlementDesc = tvChooseReinvestPlanSettlementDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes have nothing to build
   * LayoutParams from.
   */
  @NonNull
  public static DialogChooseReinvestPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to supply LayoutParams, and attachment is done here by
   * addView. With attachToParent true, a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogChooseReinvestPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_choose_reinvest_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves nine views in a fixed order through findViewById on rootView and its descendants. It
   * stops at the first one that is absent.
   */
  @NonNull
  public static DialogChooseReinvestPlanBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return, so reaching the code after it always
    // means a lookup failed.
    missingId: {
      id = R.id.iv_choose_reinvest_plan_auto_reinvest;
      ImageView ivChooseReinvestPlanAutoReinvest = rootView.findViewById(id);
      if (ivChooseReinvestPlanAutoReinvest == null) {
        break missingId;
      }

      id = R.id.iv_choose_reinvest_plan_settlement;
      ImageView ivChooseReinvestPlanSettlement = rootView.findViewById(id);
      if (ivChooseReinvestPlanSettlement == null) {
        break missingId;
      }

      id = R.id.ll_choose_reinvest_plan_auto_reinvest;
      LinearLayout llChooseReinvestPlanAutoReinvest = rootView.findViewById(id);
      if (llChooseReinvestPlanAutoReinvest == null) {
        break missingId;
      }

      id = R.id.ll_choose_reinvest_plan_settlement;
      LinearLayout llChooseReinvestPlanSettlement = rootView.findViewById(id);
      if (llChooseReinvestPlanSettlement == null) {
        break missingId;
      }

      id = R.id.tv_choose_reinvest_plan;
      BoldTextView tvChooseReinvestPlan = rootView.findViewById(id);
      if (tvChooseReinvestPlan == null) {
        break missingId;
      }

      id = R.id.tv_choose_reinvest_plan_auto_reinvest;
      MediumTextView tvChooseReinvestPlanAutoReinvest = rootView.findViewById(id);
      if (tvChooseReinvestPlanAutoReinvest == null) {
        break missingId;
      }

      id = R.id.tv_choose_reinvest_plan_auto_reinvest_desc;
      RegularTextView tvChooseReinvestPlanAutoReinvestDesc = rootView.findViewById(id);
      if (tvChooseReinvestPlanAutoReinvestDesc == null) {
        break missingId;
      }

      // Example: if every earlier lookup succeeds and this one returns null, id still holds this
      // error-text id when the block is exited. The thrown message therefore names this view, and
      // the settlement description is never looked up.
      id = R.id.tv_choose_reinvest_plan_auto_reinvest_error;
      RegularTextView tvChooseReinvestPlanAutoReinvestError = rootView.findViewById(id);
      if (tvChooseReinvestPlanAutoReinvestError == null) {
        break missingId;
      }

      id = R.id.tv_choose_reinvest_plan_settlement_desc;
      RegularTextView tvChooseReinvestPlanSettlementDesc = rootView.findViewById(id);
      if (tvChooseReinvestPlanSettlementDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogChooseReinvestPlanBinding((LinearLayout) rootView,
          ivChooseReinvestPlanAutoReinvest, ivChooseReinvestPlanSettlement,
          llChooseReinvestPlanAutoReinvest, llChooseReinvestPlanSettlement,
          tvChooseReinvestPlan, tvChooseReinvestPlanAutoReinvest,
          tvChooseReinvestPlanAutoReinvestDesc, tvChooseReinvestPlanAutoReinvestError,
          tvChooseReinvestPlanSettlementDesc);
    }
    // Builds the message from the resource name of the id that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
