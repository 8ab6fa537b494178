/*
 * Holds the ConstraintLayout root of the forget-password code layout and eight child views: two
 * MarkEditText inputs, two nested ConstraintLayout containers named for email and SMS, a back
 * ImageView, and three custom text views. It has the same shape as the check-code binding but
 * lacks the GA views and tvContinue, and the two classes are distinct types that cannot stand in
 * for each other. Both inflate overloads end in bind, which either returns an instance with all
 * eight fields set or throws naming the first id not found.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityForgetPwdCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkEditText editEmailCode;

  @NonNull
  public final MarkEditText editSMSCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutSMS;

  @NonNull
  public final MediumTextView tvEmailDesc;

  @NonNull
  public final MediumTextView tvSMSDesc;

  @NonNull
  public final RegularTextView tvSMSVoiceCode;

  /**
   * Only bind calls this, after every lookup has succeeded, so each stored reference is non-null.
   */
  private ActivityForgetPwdCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText editEmailCode, @NonNull MarkEditText editSMSCode,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutEmail,
      @NonNull ConstraintLayout layoutSMS, @NonNull MediumTextView tvEmailDesc,
      @NonNull MediumTextView tvSMSDesc, @NonNull RegularTextView tvSMSVoiceCode) {
    this.rootView = rootView;
    this.editEmailCode = editEmailCode;
    this.editSMSCode = editSMSCode;
    this.ivBack = ivBack;
    this.layoutEmail = layoutEmail;
    this.layoutSMS = layoutSMS;
    this.tvEmailDesc = tvEmailDesc;
    this.tvSMSDesc = tvSMSDesc;
    this.tvSMSVoiceCode = tvSMSVoiceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the conditional addView below does the attaching.
    // This keeps the returned view the inflated layout itself rather than the parent it would
    // otherwise be.
    View root = inflater.inflate(R.layout.activity_forget_pwd_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdCodeBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order and stop at the first null. For example, with
    // editSMSCode and tvSMSDesc both absent, only two lookups run and the message names
    // editSMSCode.
    missingId: {
      id = R.id.editEmailCode;
      MarkEditText editEmailCode = rootView.findViewById(id);
      if (editEmailCode == null) {
        break missingId;
      }

      id = R.id.editSMSCode;
      MarkEditText editSMSCode = rootView.findViewById(id);
      if (editSMSCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutSMS;
      ConstraintLayout layoutSMS = rootView.findViewById(id);
      if (layoutSMS == null) {
        break missingId;
      }

      id = R.id.tvEmailDesc;
      MediumTextView tvEmailDesc = rootView.findViewById(id);
      if (tvEmailDesc == null) {
        break missingId;
      }

      id = R.id.tvSMSDesc;
      MediumTextView tvSMSDesc = rootView.findViewById(id);
      if (tvSMSDesc == null) {
        break missingId;
      }

      id = R.id.tvSMSVoiceCode;
      RegularTextView tvSMSVoiceCode = rootView.findViewById(id);
      if (tvSMSVoiceCode == null) {
        break missingId;
      }

      // Casting the root assumes a ConstraintLayout top element; another type fails with
      // ClassCastException.
      return new ActivityForgetPwdCodeBinding((ConstraintLayout) rootView, editEmailCode,
          editSMSCode, ivBack, layoutEmail, layoutSMS, tvEmailDesc, tvSMSDesc, tvSMSVoiceCode);
    }
    // At this point id is the one whose lookup returned null, so its resource name identifies the
    // missing view in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
