/*
 * Binds the views of the dialog_larger_withdraw_verify layout to typed public fields, so callers
 * reach them without doing their own lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up sixteen child views by ID in a fixed order and stops at the first one it
 * cannot find, throwing with that ID's resource name. As a result, a returned binding always has
 * every field set, and those references never change afterwards.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implementing ViewBinding lets code written against that interface get the dialog's root through
 * getRoot without knowing this class.
 */
public final class DialogLargerWithdrawVerifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGA;

  @NonNull
  public final LinearLayout layoutPhone;

  /**
   * The three MarkEditText inputs are each paired by name with a RegularTextView error field:
   * email, GA and SMS.
   */
  @NonNull
  public final MarkEditText metWithdrawVerifyEmailCode;

  @NonNull
  public final MarkEditText metWithdrawVerifyGaCode;

  @NonNull
  public final MarkEditText metWithdrawVerifySmsCode;

  @NonNull
  public final MediumTextView tvWithdrawVerifyEmail;

  @NonNull
  public final RegularTextView tvWithdrawVerifyEmailCodeError;

  @NonNull
  public final MediumTextView tvWithdrawVerifyGa;

  @NonNull
  public final RegularTextView tvWithdrawVerifyGaCodeError;

  @NonNull
  public final MediumTextView tvWithdrawVerifyPhone;

  @NonNull
  public final RegularTextView tvWithdrawVerifySmsCodeError;

  @NonNull
  public final BoldTextView tvWithdrawVerifyStep2Confirm;

  @NonNull
  public final RegularTextView voice1Tv;

  @NonNull
  public final MediumTextView voice2Tv;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned non-null.
   */
  private DialogLargerWithdrawVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutGA,
      @NonNull LinearLayout layoutPhone, @NonNull MarkEditText metWithdrawVerifyEmailCode,
      @NonNull MarkEditText metWithdrawVerifyGaCode, @NonNull MarkEditText metWithdrawVerifySmsCode,
      @NonNull MediumTextView tvWithdrawVerifyEmail,
      @NonNull RegularTextView tvWithdrawVerifyEmailCodeError,
      @NonNull MediumTextView tvWithdrawVerifyGa,
      @NonNull RegularTextView tvWithdrawVerifyGaCodeError,
      @NonNull MediumTextView tvWithdrawVerifyPhone,
      @NonNull RegularTextView tvWithdrawVerifySmsCodeError,
      @NonNull BoldTextView tvWithdrawVerifyStep2Confirm, @NonNull RegularTextView voice1Tv,
      @NonNull MediumTextView voice2Tv, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.layoutEmail = layoutEmail;
    this.layoutGA = layoutGA;
    this.layoutPhone = layoutPhone;
    this.metWithdrawVerifyEmailCode = metWithdrawVerifyEmailCode;
    this.metWithdrawVerifyGaCode = metWithdrawVerifyGaCode;
    this.metWithdrawVerifySmsCode = metWithdrawVerifySmsCode;
    this.tvWithdrawVerifyEmail = tvWithdrawVerifyEmail;
    this.tvWithdrawVerifyEmailCodeError = tvWithdrawVerifyEmailCodeError;
    this.tvWithdrawVerifyGa = tvWithdrawVerifyGa;
    this.tvWithdrawVerifyGaCodeError = tvWithdrawVerifyGaCodeError;
    this.tvWithdrawVerifyPhone = tvWithdrawVerifyPhone;
    this.tvWithdrawVerifySmsCodeError = tvWithdrawVerifySmsCodeError;
    this.tvWithdrawVerifyStep2Confirm = tvWithdrawVerifyStep2Confirm;
    this.voice1Tv = voice1Tv;
    this.voice2Tv = voice2Tv;
    this.voiceLl = voiceLl;
  }

  /**
   * Returns the same view object that was passed to bind, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root element's layout attributes
   * from the XML have nothing to be resolved against.
   */
  @NonNull
  public static DialogLargerWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargerWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply the root's layout params. Attach stays false so that
    // inflate returns the inflated layout instead of the parent.
    View root = inflater.inflate(R.layout.dialog_larger_withdraw_verify, parent, false);
    // When attachToParent is true the parent must be non-null, because parent.addView on null
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing ID throws with the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogLargerWithdrawVerifyBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup. When a lookup fails and control breaks out, this
    // still names exactly the view that was not found.
    int id;
    // Any break jumps past the return to the throw below. Reaching the return therefore means all
    // sixteen lookups succeeded.
    missingId: {
      id = R.id.layoutEmail;
      // findViewById checks rootView itself and its descendants, and returns the first view with a
      // matching ID or null.
      LinearLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutGA;
      LinearLayout layoutGA = rootView.findViewById(id);
      if (layoutGA == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.met_withdraw_verify_email_code;
      MarkEditText metWithdrawVerifyEmailCode = rootView.findViewById(id);
      if (metWithdrawVerifyEmailCode == null) {
        break missingId;
      }

      id = R.id.met_withdraw_verify_ga_code;
      MarkEditText metWithdrawVerifyGaCode = rootView.findViewById(id);
      if (metWithdrawVerifyGaCode == null) {
        break missingId;
      }

      id = R.id.met_withdraw_verify_sms_code;
      MarkEditText metWithdrawVerifySmsCode = rootView.findViewById(id);
      if (metWithdrawVerifySmsCode == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_email;
      MediumTextView tvWithdrawVerifyEmail = rootView.findViewById(id);
      if (tvWithdrawVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_email_code_error;
      RegularTextView tvWithdrawVerifyEmailCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifyEmailCodeError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_ga;
      MediumTextView tvWithdrawVerifyGa = rootView.findViewById(id);
      if (tvWithdrawVerifyGa == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_ga_code_error;
      RegularTextView tvWithdrawVerifyGaCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifyGaCodeError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_phone;
      MediumTextView tvWithdrawVerifyPhone = rootView.findViewById(id);
      if (tvWithdrawVerifyPhone == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_sms_code_error;
      RegularTextView tvWithdrawVerifySmsCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifySmsCodeError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_step2_confirm;
      BoldTextView tvWithdrawVerifyStep2Confirm = rootView.findViewById(id);
      if (tvWithdrawVerifyStep2Confirm == null) {
        break missingId;
      }

      id = R.id.voice1Tv;
      RegularTextView voice1Tv = rootView.findViewById(id);
      if (voice1Tv == null) {
        break missingId;
      }

      id = R.id.voice2Tv;
      MediumTextView voice2Tv = rootView.findViewById(id);
      if (voice2Tv == null) {
        break missingId;
      }

      id = R.id.voice_ll;
      LinearLayout voiceLl = rootView.findViewById(id);
      if (voiceLl == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other type throws a
      // ClassCastException here, after all lookups have passed.
      return new DialogLargerWithdrawVerifyBinding((LinearLayout) rootView, layoutEmail, layoutGA,
          layoutPhone, metWithdrawVerifyEmailCode, metWithdrawVerifyGaCode,
          metWithdrawVerifySmsCode, tvWithdrawVerifyEmail, tvWithdrawVerifyEmailCodeError,
          tvWithdrawVerifyGa, tvWithdrawVerifyGaCodeError, tvWithdrawVerifyPhone,
          tvWithdrawVerifySmsCodeError, tvWithdrawVerifyStep2Confirm, voice1Tv, voice2Tv, voiceLl);
    }
    // getResourceName turns the int ID into its package:type/name form. For example, if only
    // voice_ll is absent, id still holds R.id.voice_ll and its name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever receives a binding with a field left
    // empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
