/*
 * Gives typed access to the views of the activity_bn_setting layout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up nine required views by id under a
 * LinearLayout root and hands them to the private constructor. A binding is created only when
 * every lookup succeeds; otherwise bind throws before any object exists, so callers never see a
 * partly filled binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBnSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its LinearLayout type rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial closeSwitch;

  @NonNull
  public final SwitchMaterial depthSwitch;

  @NonNull
  public final ImageView ivCoinUnit;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final SwitchMaterial orderSwitch;

  @NonNull
  public final RelativeLayout rlCoinUnit;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final RegularTextView tvCoinUnit;

  @NonNull
  public final RegularTextView tvUnit;

  /**
   * Private so that bind is the only way to get an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityBnSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial closeSwitch, @NonNull SwitchMaterial depthSwitch,
      @NonNull ImageView ivCoinUnit, @NonNull ImageView ivUnit,
      @NonNull SwitchMaterial orderSwitch, @NonNull RelativeLayout rlCoinUnit,
      @NonNull RelativeLayout rlUnit, @NonNull RegularTextView tvCoinUnit,
      @NonNull RegularTextView tvUnit) {
    this.rootView = rootView;
    this.closeSwitch = closeSwitch;
    this.depthSwitch = depthSwitch;
    this.ivCoinUnit = ivCoinUnit;
    this.ivUnit = ivUnit;
    this.orderSwitch = orderSwitch;
    this.rlCoinUnit = rlCoinUnit;
    this.rlUnit = rlUnit;
    this.tvCoinUnit = tvCoinUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // always deferred to the explicit addView below; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_bn_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBnSettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the missing
    // view; for example, if closeSwitch and depthSwitch are found but ivCoinUnit is not, id equals
    // R.id.ivCoinUnit when control leaves the block.
    missingId: {
      id = R.id.closeSwitch;
      SwitchMaterial closeSwitch = rootView.findViewById(id);
      if (closeSwitch == null) {
        break missingId;
      }

      id = R.id.depthSwitch;
      SwitchMaterial depthSwitch = rootView.findViewById(id);
      if (depthSwitch == null) {
        break missingId;
      }

      id = R.id.ivCoinUnit;
      ImageView ivCoinUnit = rootView.findViewById(id);
      if (ivCoinUnit == null) {
        break missingId;
      }

      id = R.id.ivUnit;
      ImageView ivUnit = rootView.findViewById(id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.orderSwitch;
      SwitchMaterial orderSwitch = rootView.findViewById(id);
      if (orderSwitch == null) {
        break missingId;
      }

      id = R.id.rlCoinUnit;
      RelativeLayout rlCoinUnit = rootView.findViewById(id);
      if (rlCoinUnit == null) {
        break missingId;
      }

      id = R.id.rlUnit;
      RelativeLayout rlUnit = rootView.findViewById(id);
      if (rlUnit == null) {
        break missingId;
      }

      id = R.id.tvCoinUnit;
      RegularTextView tvCoinUnit = rootView.findViewById(id);
      if (tvCoinUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      RegularTextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityBnSettingBinding((LinearLayout) rootView, closeSwitch, depthSwitch,
          ivCoinUnit, ivUnit, orderSwitch, rlCoinUnit, rlUnit, tvCoinUnit, tvUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its package:id/name
    // form, so the message in the example above ends with id/ivCoinUnit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
