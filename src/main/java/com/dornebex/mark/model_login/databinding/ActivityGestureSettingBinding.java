/*
 * Binds the activity_gesture_setting layout. inflate reads the layout and delegates to bind, which
 * resolves five required views by id beneath a LinearLayout root and stores them in final public
 * fields through the private constructor. Lookup order is noBindTV, plv_gesture_setting,
 * tv_fingerprint_setting_confirm, tv_gesture_setting_error, then tv_gesture_setting_notice, and
 * that order decides which id a failure reports. Nothing beyond these references is stored.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityGestureSettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; a layout with a different root
   * element would fail at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView noBindTV;

  @NonNull
  public final PatternLockerView plvGestureSetting;

  @NonNull
  public final BoldTextView tvFingerprintSettingConfirm;

  @NonNull
  public final RegularTextView tvGestureSettingError;

  @NonNull
  public final BoldTextView tvGestureSettingNotice;

  private ActivityGestureSettingBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView noBindTV, @NonNull PatternLockerView plvGestureSetting,
      @NonNull BoldTextView tvFingerprintSettingConfirm,
      @NonNull RegularTextView tvGestureSettingError,
      @NonNull BoldTextView tvGestureSettingNotice) {
    this.rootView = rootView;
    this.noBindTV = noBindTV;
    this.plvGestureSetting = plvGestureSetting;
    this.tvFingerprintSettingConfirm = tvFingerprintSettingConfirm;
    this.tvGestureSettingError = tvGestureSettingError;
    this.tvGestureSettingNotice = tvGestureSettingNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached, and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here even when true was asked for, so the addView below is the
    // only attach and the view is never added twice.
    View root = inflater.inflate(R.layout.activity_gesture_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureSettingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id whose view
    // came back null.
    missingId: {
      id = R.id.noBindTV;
      BoldTextView noBindTV = rootView.findViewById(id);
      if (noBindTV == null) {
        break missingId;
      }

      id = R.id.plv_gesture_setting;
      PatternLockerView plvGestureSetting = rootView.findViewById(id);
      if (plvGestureSetting == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_setting_confirm;
      BoldTextView tvFingerprintSettingConfirm = rootView.findViewById(id);
      if (tvFingerprintSettingConfirm == null) {
        break missingId;
      }

      id = R.id.tv_gesture_setting_error;
      RegularTextView tvGestureSettingError = rootView.findViewById(id);
      if (tvGestureSettingError == null) {
        break missingId;
      }

      id = R.id.tv_gesture_setting_notice;
      BoldTextView tvGestureSettingNotice = rootView.findViewById(id);
      if (tvGestureSettingNotice == null) {
        break missingId;
      }

      // Runs only when none of the five lookups returned null, and only at this point is the root
      // cast to LinearLayout.
      return new ActivityGestureSettingBinding((LinearLayout) rootView, noBindTV,
          plvGestureSetting, tvFingerprintSettingConfirm, tvGestureSettingError,
          tvGestureSettingNotice);
    }
    // getResourceName turns the int id into its package:type/name form; if
    // tv_fingerprint_setting_confirm were absent, that name ends the message and the last two
    // views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
