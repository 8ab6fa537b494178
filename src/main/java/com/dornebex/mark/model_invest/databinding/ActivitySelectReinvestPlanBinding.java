/*
 * Holds typed references to the twenty child views of the activity_select_reinvest_plan layout,
 * whose root must be a LinearLayout. The two inflate methods inflate that layout and hand the root
 * to bind, and bind can also wrap a view tree that was inflated elsewhere. bind looks up each
 * child by id, in the same order as the fields are declared, and stops at the first one that is
 * absent with a NullPointerException naming it. Only when all twenty are found does it call the
 * private constructor, so no public field is ever null on an instance.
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

public final class ActivitySelectReinvestPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields follow the same order that bind uses for its lookups, so when several views are
   * missing, the error names the one that appears first in this list.
   */
  @NonNull
  public final ImageView ivSelectReinvestPlanAboveArrow;

  @NonNull
  public final ImageView ivSelectReinvestPlanBelowArrow;

  @NonNull
  public final ImageView ivSelectReinvestPlanCurrPrice;

  @NonNull
  public final ImageView ivSelectReinvestPlanPositive;

  @NonNull
  public final ImageView ivSelectReinvestPlanSteady;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id; the same holds
   * for the two view fields at the end.
   */
  @NonNull
  public final View lineSelectReinvestPlanLinked;

  @NonNull
  public final LinearLayout llSelectReinvestPlanLinkedPrice;

  @NonNull
  public final LinearLayout llSelectReinvestPlanPositive;

  @NonNull
  public final LinearLayout llSelectReinvestPlanSteady;

  /**
   * Unlike the plain View fields, this one must really be a RelativeLayout, because the value
   * returned by findViewById is cast to the declared type when it is assigned in bind.
   */
  @NonNull
  public final RelativeLayout rlSelectReinvestPlanSignal;

  @NonNull
  public final MediumTextView tvSelectReinvestPlanAbovePayback;

  @NonNull
  public final MediumTextView tvSelectReinvestPlanBelowPayback;

  @NonNull
  public final BoldTextView tvSelectReinvestPlanConfirm;

  @NonNull
  public final MediumTextView tvSelectReinvestPlanLeftAbove;

  @NonNull
  public final MediumTextView tvSelectReinvestPlanLeftBelow;

  @NonNull
  public final RegularTextView tvSelectReinvestPlanPositiveDesc;

  @NonNull
  public final RegularTextView tvSelectReinvestPlanSteadyDesc;

  @NonNull
  public final MediumTextView tvSelectReinvestPlanType;

  @NonNull
  public final View viewSelectReinvestPlanAbove;

  @NonNull
  public final View viewSelectReinvestPlanBelow;

  /**
   * Takes the root followed by the twenty views in field order and only stores them; it can be
   * reached only from bind, once every lookup has succeeded.
   */
  private ActivitySelectReinvestPlanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectReinvestPlanAboveArrow,
      @NonNull ImageView ivSelectReinvestPlanBelowArrow,
      @NonNull ImageView ivSelectReinvestPlanCurrPrice,
      @NonNull ImageView ivSelectReinvestPlanPositive,
      @NonNull ImageView ivSelectReinvestPlanSteady, @NonNull View lineSelectReinvestPlanLinked,
      @NonNull LinearLayout llSelectReinvestPlanLinkedPrice,
      @NonNull LinearLayout llSelectReinvestPlanPositive,
      @NonNull LinearLayout llSelectReinvestPlanSteady,
      @NonNull RelativeLayout rlSelectReinvestPlanSignal,
      @NonNull MediumTextView tvSelectReinvestPlanAbovePayback,
      @NonNull MediumTextView tvSelectReinvestPlanBelowPayback,
      @NonNull BoldTextView tvSelectReinvestPlanConfirm,
      @NonNull MediumTextView tvSelectReinvestPlanLeftAbove,
      @NonNull MediumTextView tvSelectReinvestPlanLeftBelow,
      @NonNull RegularTextView tvSelectReinvestPlanPositiveDesc,
      @NonNull RegularTextView tvSelectReinvestPlanSteadyDesc,
      @NonNull MediumTextView tvSelectReinvestPlanType,
      @NonNull View viewSelectReinvestPlanAbove, @NonNull View viewSelectReinvestPlanBelow) {
    this.rootView = rootView;
    this.ivSelectReinvestPlanAboveArrow = ivSelectReinvestPlanAboveArrow;
    this.ivSelectReinvestPlanBelowArrow = ivSelectReinvestPlanBelowArrow;
    this.ivSelectReinvestPlanCurrPrice = ivSelectReinvestPlanCurrPrice;
    this.ivSelectReinvestPlanPositive = ivSelectReinvestPlanPositive;
    this.ivSelectReinvestPlanSteady = ivSelectReinvestPlanSteady;
    this.lineSelectReinvestPlanLinked = lineSelectReinvestPlanLinked;
    this.llSelectReinvestPlanLinkedPrice = llSelectReinvestPlanLinkedPrice;
    this.llSelectReinvestPlanPositive = llSelectReinvestPlanPositive;
    this.llSelectReinvestPlanSteady = llSelectReinvestPlanSteady;
    this.rlSelectReinvestPlanSignal = rlSelectReinvestPlanSignal;
    this.tvSelectReinvestPlanAbovePayback = tvSelectReinvestPlanAbovePayback;
    this.tvSelectReinvestPlanBelowPayback = tvSelectReinvestPlanBelowPayback;
    this.tvSelectReinvestPlanConfirm = tvSelectReinvestPlanConfirm;
    this.tvSelectReinvestPlanLeftAbove = tvSelectReinvestPlanLeftAbove;
    this.tvSelectReinvestPlanLeftBelow = tvSelectReinvestPlanLeftBelow;
    this.tvSelectReinvestPlanPositiveDesc = tvSelectReinvestPlanPositiveDesc;
    this.tvSelectReinvestPlanSteadyDesc = tvSelectReinvestPlanSteadyDesc;
    this.tvSelectReinvestPlanType = tvSelectReinvestPlanType;
    this.viewSelectReinvestPlanAbove = viewSelectReinvestPlanAbove;
    this.viewSelectReinvestPlanBelow = viewSelectReinvestPlanBelow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root rather than looking it up again, so it is the same object that was
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySelectReinvestPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectReinvestPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout's root itself; the parent, if any,
    // only supplies layout params here, and attachToParent set to true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.activity_select_reinvest_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReinvestPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The lookups run in sequence, and each null result breaks out of this block before the
    // constructor call, leaving id set to the id that failed.
    missingId: {
      id = R.id.iv_select_reinvest_plan_above_arrow;
      ImageView ivSelectReinvestPlanAboveArrow = rootView.findViewById(id);
      if (ivSelectReinvestPlanAboveArrow == null) {
        break missingId;
      }

      id = R.id.iv_select_reinvest_plan_below_arrow;
      ImageView ivSelectReinvestPlanBelowArrow = rootView.findViewById(id);
      if (ivSelectReinvestPlanBelowArrow == null) {
        break missingId;
      }

      id = R.id.iv_select_reinvest_plan_curr_price;
      ImageView ivSelectReinvestPlanCurrPrice = rootView.findViewById(id);
      if (ivSelectReinvestPlanCurrPrice == null) {
        break missingId;
      }

      id = R.id.iv_select_reinvest_plan_positive;
      ImageView ivSelectReinvestPlanPositive = rootView.findViewById(id);
      if (ivSelectReinvestPlanPositive == null) {
        break missingId;
      }

      id = R.id.iv_select_reinvest_plan_steady;
      ImageView ivSelectReinvestPlanSteady = rootView.findViewById(id);
      if (ivSelectReinvestPlanSteady == null) {
        break missingId;
      }

      id = R.id.line_select_reinvest_plan_linked;
      View lineSelectReinvestPlanLinked = rootView.findViewById(id);
      if (lineSelectReinvestPlanLinked == null) {
        break missingId;
      }

      id = R.id.ll_select_reinvest_plan_linked_price;
      LinearLayout llSelectReinvestPlanLinkedPrice = rootView.findViewById(id);
      if (llSelectReinvestPlanLinkedPrice == null) {
        break missingId;
      }

      id = R.id.ll_select_reinvest_plan_positive;
      LinearLayout llSelectReinvestPlanPositive = rootView.findViewById(id);
      if (llSelectReinvestPlanPositive == null) {
        break missingId;
      }

      id = R.id.ll_select_reinvest_plan_steady;
      LinearLayout llSelectReinvestPlanSteady = rootView.findViewById(id);
      if (llSelectReinvestPlanSteady == null) {
        break missingId;
      }

      id = R.id.rl_select_reinvest_plan_signal;
      // If a view with this id exists but is not a RelativeLayout, the assignment throws a
      // ClassCastException rather than taking the missing-view path.
      RelativeLayout rlSelectReinvestPlanSignal = rootView.findViewById(id);
      if (rlSelectReinvestPlanSignal == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_above_payback;
      MediumTextView tvSelectReinvestPlanAbovePayback = rootView.findViewById(id);
      if (tvSelectReinvestPlanAbovePayback == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_below_payback;
      MediumTextView tvSelectReinvestPlanBelowPayback = rootView.findViewById(id);
      if (tvSelectReinvestPlanBelowPayback == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_confirm;
      BoldTextView tvSelectReinvestPlanConfirm = rootView.findViewById(id);
      if (tvSelectReinvestPlanConfirm == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_left_above;
      MediumTextView tvSelectReinvestPlanLeftAbove = rootView.findViewById(id);
      if (tvSelectReinvestPlanLeftAbove == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_left_below;
      MediumTextView tvSelectReinvestPlanLeftBelow = rootView.findViewById(id);
      if (tvSelectReinvestPlanLeftBelow == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_positive_desc;
      RegularTextView tvSelectReinvestPlanPositiveDesc = rootView.findViewById(id);
      if (tvSelectReinvestPlanPositiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_steady_desc;
      RegularTextView tvSelectReinvestPlanSteadyDesc = rootView.findViewById(id);
      if (tvSelectReinvestPlanSteadyDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_reinvest_plan_type;
      MediumTextView tvSelectReinvestPlanType = rootView.findViewById(id);
      if (tvSelectReinvestPlanType == null) {
        break missingId;
      }

      id = R.id.view_select_reinvest_plan_above;
      View viewSelectReinvestPlanAbove = rootView.findViewById(id);
      if (viewSelectReinvestPlanAbove == null) {
        break missingId;
      }

      id = R.id.view_select_reinvest_plan_below;
      View viewSelectReinvestPlanBelow = rootView.findViewById(id);
      if (viewSelectReinvestPlanBelow == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if bind was given a view that is not a
      // LinearLayout, even when all twenty children were found.
      return new ActivitySelectReinvestPlanBinding((LinearLayout) rootView,
          ivSelectReinvestPlanAboveArrow, ivSelectReinvestPlanBelowArrow,
          ivSelectReinvestPlanCurrPrice, ivSelectReinvestPlanPositive, ivSelectReinvestPlanSteady,
          lineSelectReinvestPlanLinked, llSelectReinvestPlanLinkedPrice,
          llSelectReinvestPlanPositive, llSelectReinvestPlanSteady, rlSelectReinvestPlanSignal,
          tvSelectReinvestPlanAbovePayback, tvSelectReinvestPlanBelowPayback,
          tvSelectReinvestPlanConfirm, tvSelectReinvestPlanLeftAbove,
          tvSelectReinvestPlanLeftBelow, tvSelectReinvestPlanPositiveDesc,
          tvSelectReinvestPlanSteadyDesc, tvSelectReinvestPlanType, viewSelectReinvestPlanAbove,
          viewSelectReinvestPlanBelow);
    }
    // Only a break reaches this point, so id is the first id in lookup order that had no view.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
