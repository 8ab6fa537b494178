/*
 * Collects the six child views of the password-recovery layout behind a LinearLayout root: a
 * MarkEditText, a nested LinearLayout, three custom medium or bold text views and a
 * RegularTextView. Instances come only from bind, either directly or through the inflate
 * overloads. Lookups happen once at bind time, so later code reads the fields without searching
 * the tree again.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etForgetMobile;

  /**
   * A LinearLayout found inside the root, separate from rootView even though it has the same type.
   */
  @NonNull
  public final LinearLayout llForgetCountryCode;

  @NonNull
  public final MediumTextView tvForgetChangeWay;

  @NonNull
  public final BoldTextView tvForgetContinue;

  @NonNull
  public final MediumTextView tvForgetCountryCode;

  @NonNull
  public final RegularTextView tvForgetError;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etForgetMobile, @NonNull LinearLayout llForgetCountryCode,
      @NonNull MediumTextView tvForgetChangeWay, @NonNull BoldTextView tvForgetContinue,
      @NonNull MediumTextView tvForgetCountryCode, @NonNull RegularTextView tvForgetError) {
    this.rootView = rootView;
    this.etForgetMobile = etForgetMobile;
    this.llForgetCountryCode = llForgetCountryCode;
    this.tvForgetChangeWay = tvForgetChangeWay;
    this.tvForgetContinue = tvForgetContinue;
    this.tvForgetCountryCode = tvForgetCountryCode;
    this.tvForgetError = tvForgetError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked. bind runs on the
   * same root either way, so attaching does not change which views are found.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are checked in field order. If, say, tv_forget_continue and tv_forget_error are
    // both absent, the checks stop at tv_forget_continue, and that is the name in the exception.
    missingId: {
      id = R.id.et_forget_mobile;
      MarkEditText etForgetMobile = rootView.findViewById(id);
      if (etForgetMobile == null) {
        break missingId;
      }

      id = R.id.ll_forget_country_code;
      LinearLayout llForgetCountryCode = rootView.findViewById(id);
      if (llForgetCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_change_way;
      MediumTextView tvForgetChangeWay = rootView.findViewById(id);
      if (tvForgetChangeWay == null) {
        break missingId;
      }

      id = R.id.tv_forget_continue;
      BoldTextView tvForgetContinue = rootView.findViewById(id);
      if (tvForgetContinue == null) {
        break missingId;
      }

      id = R.id.tv_forget_country_code;
      MediumTextView tvForgetCountryCode = rootView.findViewById(id);
      if (tvForgetCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_error;
      RegularTextView tvForgetError = rootView.findViewById(id);
      if (tvForgetError == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is of another type throws
      // ClassCastException here even when all six ids exist.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, etForgetMobile,
          llForgetCountryCode, tvForgetChangeWay, tvForgetContinue, tvForgetCountryCode,
          tvForgetError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
