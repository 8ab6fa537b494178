/*
 * Binds the activity_change_phone layout to a holder of thirteen typed views under a
 * RelativeLayout root, among them five MarkEditText fields and three RegularTextView fields.
 * Either inflate overload builds the tree and hands the root to bind. bind fetches each view by id
 * in field order and returns a holder only if every lookup succeeds. A missing view stops the
 * search at once, and its resource name goes into a NullPointerException.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView confirmTv;

  @NonNull
  public final MediumTextView countryTv;

  @NonNull
  public final MarkEditText etEmailVerifyCode;

  @NonNull
  public final MarkEditText etGaVerifyCode;

  @NonNull
  public final MarkEditText etNewMobile;

  @NonNull
  public final MarkEditText etNewphoneVerifyCode;

  @NonNull
  public final MarkEditText etPhoneVerifyCode;

  @NonNull
  public final ImageView reminderIv;

  @NonNull
  public final RegularTextView safetyReminderTv;

  /**
   * Declared as RegularTextView here, while the loginpw binding declares its tv_ga as
   * MediumTextView. The view behind this id must be a RegularTextView, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RegularTextView tvGa;

  @NonNull
  public final RegularTextView tvPhone;

  @NonNull
  public final MediumTextView verifyEmailTv;

  @NonNull
  public final MediumTextView verifyGaTv;

  /**
   * Private, so a holder exists only after bind has found all thirteen views. Five parameters are
   * MarkEditText, so their order alone decides which field each input lands in.
   */
  private ActivityChangePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView confirmTv, @NonNull MediumTextView countryTv,
      @NonNull MarkEditText etEmailVerifyCode, @NonNull MarkEditText etGaVerifyCode,
      @NonNull MarkEditText etNewMobile, @NonNull MarkEditText etNewphoneVerifyCode,
      @NonNull MarkEditText etPhoneVerifyCode, @NonNull ImageView reminderIv,
      @NonNull RegularTextView safetyReminderTv, @NonNull RegularTextView tvGa,
      @NonNull RegularTextView tvPhone, @NonNull MediumTextView verifyEmailTv,
      @NonNull MediumTextView verifyGaTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.countryTv = countryTv;
    this.etEmailVerifyCode = etEmailVerifyCode;
    this.etGaVerifyCode = etGaVerifyCode;
    this.etNewMobile = etNewMobile;
    this.etNewphoneVerifyCode = etNewphoneVerifyCode;
    this.etPhoneVerifyCode = etPhoneVerifyCode;
    this.reminderIv = reminderIv;
    this.safetyReminderTv = safetyReminderTv;
    this.tvGa = tvGa;
    this.tvPhone = tvPhone;
    this.verifyEmailTv = verifyEmailTv;
    this.verifyGaTv = verifyGaTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned unattached and its layout_ attributes
    // have no container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. Passing false keeps the layout root as the return
    // value, and the step below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path,
    // with id still naming the view that was absent.
    missingId: {
      id = R.id.confirm_tv;
      BoldTextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.country_tv;
      MediumTextView countryTv = rootView.findViewById(id);
      if (countryTv == null) {
        break missingId;
      }

      id = R.id.et_email_verify_code;
      MarkEditText etEmailVerifyCode = rootView.findViewById(id);
      if (etEmailVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_ga_verify_code;
      MarkEditText etGaVerifyCode = rootView.findViewById(id);
      if (etGaVerifyCode == null) {
        break missingId;
      }

      // Example: if et_new_mobile is absent, id is R.id.et_new_mobile at the break, so the message
      // names it. et_newphone_verify_code and later ids are not looked up.
      id = R.id.et_new_mobile;
      MarkEditText etNewMobile = rootView.findViewById(id);
      if (etNewMobile == null) {
        break missingId;
      }

      id = R.id.et_newphone_verify_code;
      MarkEditText etNewphoneVerifyCode = rootView.findViewById(id);
      if (etNewphoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.et_phone_verify_code;
      MarkEditText etPhoneVerifyCode = rootView.findViewById(id);
      if (etPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.reminder_iv;
      ImageView reminderIv = rootView.findViewById(id);
      if (reminderIv == null) {
        break missingId;
      }

      id = R.id.safety_reminder_tv;
      RegularTextView safetyReminderTv = rootView.findViewById(id);
      if (safetyReminderTv == null) {
        break missingId;
      }

      id = R.id.tv_ga;
      RegularTextView tvGa = rootView.findViewById(id);
      if (tvGa == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      RegularTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verify_email_tv;
      MediumTextView verifyEmailTv = rootView.findViewById(id);
      if (verifyEmailTv == null) {
        break missingId;
      }

      id = R.id.verify_ga_tv;
      MediumTextView verifyGaTv = rootView.findViewById(id);
      if (verifyGaTv == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The cast throws
      // ClassCastException if the root view is not a RelativeLayout.
      return new ActivityChangePhoneBinding((RelativeLayout) rootView, confirmTv, countryTv,
          etEmailVerifyCode, etGaVerifyCode, etNewMobile, etNewphoneVerifyCode, etPhoneVerifyCode,
          reminderIv, safetyReminderTv, tvGa, tvPhone, verifyEmailTv, verifyGaTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
