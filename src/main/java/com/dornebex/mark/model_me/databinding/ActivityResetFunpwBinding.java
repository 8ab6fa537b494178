/*
 * Binds the screen that resets the fund password to typed fields. It covers the new-password and
 * the email, phone and GA code inputs, their titles and error texts, the reminder and
 * wallet-connection sections, and a header included from a shared layout. inflate builds the tree
 * from the layout resource and hands it to bind. bind resolves twenty-two children in a fixed
 * order, wraps the header view in its own binding, and only then calls the private constructor.
 * Every view is required: if the layout lacks any one of them, bind throws instead of returning a
 * partly filled instance.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.databinding.LayoutCommonHeaderLightBinding;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityResetFunpwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView confirmTv;

  @NonNull
  public final MarkEditText etEmailVerifyCode;

  @NonNull
  public final MarkEditText etGaVerifyCode;

  @NonNull
  public final MarkEditText etNewPwd;

  @NonNull
  public final MarkEditText etPhoneVerifyCode;

  @NonNull
  public final ConstraintLayout layoutConnectWalletCheckWay;

  /**
   * Holds a nested binding rather than a view, so the header's children are reached through this
   * object and the header root through its own getRoot.
   */
  @NonNull
  public final LayoutCommonHeaderLightBinding layoutHeader;

  @NonNull
  public final ConstraintLayout layoutResetFundPwdNotice;

  @NonNull
  public final LinearLayout layoutSigned;

  @NonNull
  public final LinearLayout layoutToSign;

  @NonNull
  public final ImageView reminderIv;

  @NonNull
  public final RegularTextView safetyReminderTv;

  @NonNull
  public final MediumTextView tvConnectWallet;

  @NonNull
  public final RegularTextView tvEmailCodeError;

  @NonNull
  public final MediumTextView tvFundPwdTitle;

  @NonNull
  public final RegularTextView tvGACodeError;

  @NonNull
  public final RegularTextView tvNoReceiveAhead;

  @NonNull
  public final MediumTextView tvNoReceiveVoice;

  @NonNull
  public final MediumTextView tvSafetyReminder;

  @NonNull
  public final MediumTextView tvVerifyEmailTitle;

  @NonNull
  public final MediumTextView tvVerifyGATitle;

  @NonNull
  public final MediumTextView tvVerifyPhoneTitle;

  /**
   * Private, so instances come only from bind, after every view and the header binding have been
   * resolved.
   */
  private ActivityResetFunpwBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView confirmTv, @NonNull MarkEditText etEmailVerifyCode,
      @NonNull MarkEditText etGaVerifyCode, @NonNull MarkEditText etNewPwd,
      @NonNull MarkEditText etPhoneVerifyCode,
      @NonNull ConstraintLayout layoutConnectWalletCheckWay,
      @NonNull LayoutCommonHeaderLightBinding layoutHeader,
      @NonNull ConstraintLayout layoutResetFundPwdNotice, @NonNull LinearLayout layoutSigned,
      @NonNull LinearLayout layoutToSign, @NonNull ImageView reminderIv,
      @NonNull RegularTextView safetyReminderTv, @NonNull MediumTextView tvConnectWallet,
      @NonNull RegularTextView tvEmailCodeError, @NonNull MediumTextView tvFundPwdTitle,
      @NonNull RegularTextView tvGACodeError, @NonNull RegularTextView tvNoReceiveAhead,
      @NonNull MediumTextView tvNoReceiveVoice, @NonNull MediumTextView tvSafetyReminder,
      @NonNull MediumTextView tvVerifyEmailTitle, @NonNull MediumTextView tvVerifyGATitle,
      @NonNull MediumTextView tvVerifyPhoneTitle) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etEmailVerifyCode = etEmailVerifyCode;
    this.etGaVerifyCode = etGaVerifyCode;
    this.etNewPwd = etNewPwd;
    this.etPhoneVerifyCode = etPhoneVerifyCode;
    this.layoutConnectWalletCheckWay = layoutConnectWalletCheckWay;
    this.layoutHeader = layoutHeader;
    this.layoutResetFundPwdNotice = layoutResetFundPwdNotice;
    this.layoutSigned = layoutSigned;
    this.layoutToSign = layoutToSign;
    this.reminderIv = reminderIv;
    this.safetyReminderTv = safetyReminderTv;
    this.tvConnectWallet = tvConnectWallet;
    this.tvEmailCodeError = tvEmailCodeError;
    this.tvFundPwdTitle = tvFundPwdTitle;
    this.tvGACodeError = tvGACodeError;
    this.tvNoReceiveAhead = tvNoReceiveAhead;
    this.tvNoReceiveVoice = tvNoReceiveVoice;
    this.tvSafetyReminder = tvSafetyReminder;
    this.tvVerifyEmailTitle = tvVerifyEmailTitle;
    this.tvVerifyGATitle = tvVerifyGATitle;
    this.tvVerifyPhoneTitle = tvVerifyPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetFunpwBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetFunpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always gets the layout root rather than the parent. The parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_reset_funpw, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetFunpwBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order of the ids below and the block is left at the first null, so only
    // the earliest missing view is named even when several are absent.
    missingId: {
      // The id names here are snake_case while the field is camelCase, so a missing confirm button
      // is reported by a name ending in id/confirm_tv, not confirmTv.
      id = R.id.confirm_tv;
      BoldTextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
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

      id = R.id.et_new_pwd;
      MarkEditText etNewPwd = rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_phone_verify_code;
      MarkEditText etPhoneVerifyCode = rootView.findViewById(id);
      if (etPhoneVerifyCode == null) {
        break missingId;
      }

      id = R.id.layoutConnectWalletCheckWay;
      ConstraintLayout layoutConnectWalletCheckWay = rootView.findViewById(id);
      if (layoutConnectWalletCheckWay == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // Fetched as a plain View because it is the root of an included layout. Its own children are
      // resolved by the nested binding, not by this method.
      View layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method uncaught, and the lookups
      // after this point are then never attempted.
      LayoutCommonHeaderLightBinding binding_layoutHeader = LayoutCommonHeaderLightBinding.bind(layoutHeader);

      id = R.id.layoutResetFundPwdNotice;
      ConstraintLayout layoutResetFundPwdNotice = rootView.findViewById(id);
      if (layoutResetFundPwdNotice == null) {
        break missingId;
      }

      id = R.id.layoutSigned;
      LinearLayout layoutSigned = rootView.findViewById(id);
      if (layoutSigned == null) {
        break missingId;
      }

      id = R.id.layoutToSign;
      LinearLayout layoutToSign = rootView.findViewById(id);
      if (layoutToSign == null) {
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

      id = R.id.tvConnectWallet;
      MediumTextView tvConnectWallet = rootView.findViewById(id);
      if (tvConnectWallet == null) {
        break missingId;
      }

      id = R.id.tvEmailCodeError;
      RegularTextView tvEmailCodeError = rootView.findViewById(id);
      if (tvEmailCodeError == null) {
        break missingId;
      }

      id = R.id.tvFundPwdTitle;
      MediumTextView tvFundPwdTitle = rootView.findViewById(id);
      if (tvFundPwdTitle == null) {
        break missingId;
      }

      id = R.id.tvGACodeError;
      RegularTextView tvGACodeError = rootView.findViewById(id);
      if (tvGACodeError == null) {
        break missingId;
      }

      id = R.id.tvNoReceiveAhead;
      RegularTextView tvNoReceiveAhead = rootView.findViewById(id);
      if (tvNoReceiveAhead == null) {
        break missingId;
      }

      id = R.id.tvNoReceiveVoice;
      MediumTextView tvNoReceiveVoice = rootView.findViewById(id);
      if (tvNoReceiveVoice == null) {
        break missingId;
      }

      id = R.id.tvSafetyReminder;
      MediumTextView tvSafetyReminder = rootView.findViewById(id);
      if (tvSafetyReminder == null) {
        break missingId;
      }

      id = R.id.tvVerifyEmailTitle;
      MediumTextView tvVerifyEmailTitle = rootView.findViewById(id);
      if (tvVerifyEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyGATitle;
      MediumTextView tvVerifyGATitle = rootView.findViewById(id);
      if (tvVerifyGATitle == null) {
        break missingId;
      }

      id = R.id.tvVerifyPhoneTitle;
      MediumTextView tvVerifyPhoneTitle = rootView.findViewById(id);
      if (tvVerifyPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups have succeeded and the header is bound. The cast
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityResetFunpwBinding((ConstraintLayout) rootView, confirmTv, etEmailVerifyCode,
          etGaVerifyCode, etNewPwd, etPhoneVerifyCode, layoutConnectWalletCheckWay,
          binding_layoutHeader, layoutResetFundPwdNotice, layoutSigned, layoutToSign, reminderIv,
          safetyReminderTv, tvConnectWallet, tvEmailCodeError, tvFundPwdTitle, tvGACodeError,
          tvNoReceiveAhead, tvNoReceiveVoice, tvSafetyReminder, tvVerifyEmailTitle, tvVerifyGATitle,
          tvVerifyPhoneTitle);
    }
    // getResourceName expands the failing int id, for example into a name ending in
    // id/et_phone_verify_code, so the exception text shows which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
