/*
 * Gives typed access to the views of the activity_reinvest_desc layout. Both inflate methods
 * create the layout and pass its root to bind. bind looks up six required views by id in a fixed
 * order and calls the private constructor only after all of them are found, so any instance it
 * returns has every field set. If a lookup finds nothing, bind throws a NullPointerException
 * naming that id instead of returning a partial holder.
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

public final class ActivityReinvestDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReinvestDesc;

  /**
   * This field and the next three are typed as plain View, so callers must cast them before using
   * any text view methods.
   */
  @NonNull
  public final View tvReinvestDescAutoExitCondition;

  @NonNull
  public final View tvReinvestDescExitAnytimeCondition;

  @NonNull
  public final View tvReinvestDescExpireChoice;

  @NonNull
  public final View tvReinvestDescReinvestTime;

  @NonNull
  public final BoldTextView tvReinvestDescSelectPlan;

  /**
   * Private, so bind is the only way in, and by then every argument has passed a null check.
   */
  private ActivityReinvestDescBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivReinvestDesc, @NonNull View tvReinvestDescAutoExitCondition,
      @NonNull View tvReinvestDescExitAnytimeCondition, @NonNull View tvReinvestDescExpireChoice,
      @NonNull View tvReinvestDescReinvestTime, @NonNull BoldTextView tvReinvestDescSelectPlan) {
    this.rootView = rootView;
    this.ivReinvestDesc = ivReinvestDesc;
    this.tvReinvestDescAutoExitCondition = tvReinvestDescAutoExitCondition;
    this.tvReinvestDescExitAnytimeCondition = tvReinvestDescExitAnytimeCondition;
    this.tvReinvestDescExpireChoice = tvReinvestDescExpireChoice;
    this.tvReinvestDescReinvestTime = tvReinvestDescReinvestTime;
    this.tvReinvestDescSelectPlan = tvReinvestDescSelectPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReinvestDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReinvestDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. The attach happens below instead, so attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_reinvest_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReinvestDescBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return with id still holding the lookup that failed, so the first
    // absent view in this order is the one reported.
    missingId: {
      id = R.id.iv_reinvest_desc;
      ImageView ivReinvestDesc = rootView.findViewById(id);
      if (ivReinvestDesc == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_desc_auto_exit_condition;
      View tvReinvestDescAutoExitCondition = rootView.findViewById(id);
      if (tvReinvestDescAutoExitCondition == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_desc_exit_anytime_condition;
      View tvReinvestDescExitAnytimeCondition = rootView.findViewById(id);
      if (tvReinvestDescExitAnytimeCondition == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_desc_expire_choice;
      View tvReinvestDescExpireChoice = rootView.findViewById(id);
      if (tvReinvestDescExpireChoice == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_desc_reinvest_time;
      View tvReinvestDescReinvestTime = rootView.findViewById(id);
      if (tvReinvestDescReinvestTime == null) {
        break missingId;
      }

      id = R.id.tv_reinvest_desc_select_plan;
      BoldTextView tvReinvestDescSelectPlan = rootView.findViewById(id);
      if (tvReinvestDescSelectPlan == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityReinvestDescBinding((LinearLayout) rootView, ivReinvestDesc,
          tvReinvestDescAutoExitCondition, tvReinvestDescExitAnytimeCondition,
          tvReinvestDescExpireChoice, tvReinvestDescReinvestTime, tvReinvestDescSelectPlan);
    }
    // Example: if the image is found but tv_reinvest_desc_auto_exit_condition is not, id is that
    // second id, and the message ends with its full name in
    // package:id/tv_reinvest_desc_auto_exit_condition form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
