/*
 * Exposes the twenty views of the dialog_large_withdraw_verify layout as typed fields. These
 * include three MarkEditText code inputs for email, GA and SMS, layouts named for email, GA and
 * phone, error views, a confirm button and views named for voice. Callers get an instance from
 * inflate, which creates the view tree under an optional parent and passes its root to bind, or
 * from bind directly. bind walks the ids in a fixed order and either returns an object with every
 * field filled or throws on the first id it cannot find.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogLargeWithdrawVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etEmailCode;

  @NonNull
  public final MarkEditText etGACode;

  @NonNull
  public final MarkEditText etSMSCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGA;

  @NonNull
  public final LinearLayout layoutPhone;

  /**
   * There are error views for SMS (a layout) and for email and GA (text views). All are required
   * by bind even when hidden, since findViewById still finds a view whose visibility is GONE.
   */
  @NonNull
  public final LinearLayout llSmsError;

  @NonNull
  public final MediumTextView tvBottomDialogTitle;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvNoReceiveAhead;

  @NonNull
  public final MediumTextView tvNoReceiveVoice;

  @NonNull
  public final MediumTextView tvVerifyEmail;

  @NonNull
  public final MediumTextView tvVerifyGa;

  @NonNull
  public final MediumTextView tvVerifySms;

  @NonNull
  public final RegularTextView tvWithdrawVerifyEmailCodeError;

  @NonNull
  public final RegularTextView tvWithdrawVerifyGaCodeError;

  @NonNull
  public final RegularTextView voice1Tv;

  @NonNull
  public final MediumTextView voice2Tv;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Parameter order must match the argument order in the constructor call at the end of bind.
   * Several parameters share a type, such as the six MediumTextView ones, so a swapped pair would
   * still compile but put views in the wrong fields.
   */
  private DialogLargeWithdrawVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etEmailCode, @NonNull MarkEditText etGACode,
      @NonNull MarkEditText etSMSCode, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutGA,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout llSmsError,
      @NonNull MediumTextView tvBottomDialogTitle, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvNoReceiveAhead, @NonNull MediumTextView tvNoReceiveVoice,
      @NonNull MediumTextView tvVerifyEmail, @NonNull MediumTextView tvVerifyGa,
      @NonNull MediumTextView tvVerifySms, @NonNull RegularTextView tvWithdrawVerifyEmailCodeError,
      @NonNull RegularTextView tvWithdrawVerifyGaCodeError, @NonNull RegularTextView voice1Tv,
      @NonNull MediumTextView voice2Tv, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.etEmailCode = etEmailCode;
    this.etGACode = etGACode;
    this.etSMSCode = etSMSCode;
    this.ivClose = ivClose;
    this.layoutEmail = layoutEmail;
    this.layoutGA = layoutGA;
    this.layoutPhone = layoutPhone;
    this.llSmsError = llSmsError;
    this.tvBottomDialogTitle = tvBottomDialogTitle;
    this.tvConfirm = tvConfirm;
    this.tvNoReceiveAhead = tvNoReceiveAhead;
    this.tvNoReceiveVoice = tvNoReceiveVoice;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyGa = tvVerifyGa;
    this.tvVerifySms = tvVerifySms;
    this.tvWithdrawVerifyEmailCodeError = tvWithdrawVerifyEmailCodeError;
    this.tvWithdrawVerifyGaCodeError = tvWithdrawVerifyGaCodeError;
    this.voice1Tv = voice1Tv;
    this.voice2Tv = voice2Tv;
    this.voiceLl = voiceLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLargeWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is inflated without parent layout params and is not added
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLargeWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns this layout's root. Adding it to the parent is
    // done separately, only when asked.
    View root = inflater.inflate(R.layout.dialog_large_withdraw_verify, parent, false);
    if (attachToParent) {
      // Reaching this line requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLargeWithdrawVerifyBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Lookups stop at the first miss. If only voice1Tv, voice2Tv and voice_ll were removed from
    // the layout, the first seventeen lookups succeed and the block exits at voice1Tv. The
    // exception then names voice1Tv even though the two later views are missing too.
    missingId: {
      id = R.id.etEmailCode;
      MarkEditText etEmailCode = rootView.findViewById(id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.etGACode;
      MarkEditText etGACode = rootView.findViewById(id);
      if (etGACode == null) {
        break missingId;
      }

      id = R.id.etSMSCode;
      MarkEditText etSMSCode = rootView.findViewById(id);
      if (etSMSCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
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

      id = R.id.llSmsError;
      LinearLayout llSmsError = rootView.findViewById(id);
      if (llSmsError == null) {
        break missingId;
      }

      // A few ids are snake_case (tv_bottom_dialog_title, the two error ids, voice_ll) while the
      // rest match their field names. Each R.id constant must match the layout's spelling exactly.
      id = R.id.tv_bottom_dialog_title;
      MediumTextView tvBottomDialogTitle = rootView.findViewById(id);
      if (tvBottomDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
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

      id = R.id.tvVerifyEmail;
      MediumTextView tvVerifyEmail = rootView.findViewById(id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tvVerifyGa;
      MediumTextView tvVerifyGa = rootView.findViewById(id);
      if (tvVerifyGa == null) {
        break missingId;
      }

      id = R.id.tvVerifySms;
      MediumTextView tvVerifySms = rootView.findViewById(id);
      if (tvVerifySms == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_email_code_error;
      RegularTextView tvWithdrawVerifyEmailCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifyEmailCodeError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_ga_code_error;
      RegularTextView tvWithdrawVerifyGaCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifyGaCodeError == null) {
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

      // The root must itself be a LinearLayout. Otherwise this cast fails, even after all twenty
      // lookups succeeded.
      return new DialogLargeWithdrawVerifyBinding((LinearLayout) rootView, etEmailCode, etGACode,
          etSMSCode, ivClose, layoutEmail, layoutGA, layoutPhone, llSmsError, tvBottomDialogTitle,
          tvConfirm, tvNoReceiveAhead, tvNoReceiveVoice, tvVerifyEmail, tvVerifyGa, tvVerifySms,
          tvWithdrawVerifyEmailCodeError, tvWithdrawVerifyGaCodeError, voice1Tv, voice2Tv, voiceLl);
    }
    // This is reached only through a break, so id always holds the id of a view for which
    // findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
