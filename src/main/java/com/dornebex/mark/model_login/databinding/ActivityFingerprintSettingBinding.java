/*
 * Binds the fingerprint-setting layout: its LinearLayout root plus one MediumTextView and two
 * BoldTextView children found by id. The one-argument inflate delegates with no parent, the
 * three-argument inflate inflates and optionally attaches, and bind performs the id lookups, so
 * every path to an instance runs through bind.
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
import com.dornebex.mark.widget.MediumTextView;

public final class ActivityFingerprintSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView fingerprintTip;

  @NonNull
  public final BoldTextView noBindTV;

  @NonNull
  public final BoldTextView tvFingerprintSettingConfirm;

  private ActivityFingerprintSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView fingerprintTip, @NonNull BoldTextView noBindTV,
      @NonNull BoldTextView tvFingerprintSettingConfirm) {
    this.rootView = rootView;
    this.fingerprintTip = fingerprintTip;
    this.noBindTV = noBindTV;
    this.tvFingerprintSettingConfirm = tvFingerprintSettingConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and the root
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fingerprint_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintSettingBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below instead of returning a partly filled binding, so
    // every public field of a returned instance is non-null.
    missingId: {
      id = R.id.fingerprintTip;
      MediumTextView fingerprintTip = rootView.findViewById(id);
      if (fingerprintTip == null) {
        break missingId;
      }

      id = R.id.noBindTV;
      BoldTextView noBindTV = rootView.findViewById(id);
      if (noBindTV == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_setting_confirm;
      BoldTextView tvFingerprintSettingConfirm = rootView.findViewById(id);
      if (tvFingerprintSettingConfirm == null) {
        break missingId;
      }

      return new ActivityFingerprintSettingBinding((LinearLayout) rootView, fingerprintTip,
          noBindTV, tvFingerprintSettingConfirm);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
