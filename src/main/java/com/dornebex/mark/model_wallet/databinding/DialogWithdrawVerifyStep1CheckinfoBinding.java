/*
 * Binds the views of the dialog_withdraw_verify_step1_checkinfo layout to typed final fields, so
 * callers reach each child without doing their own lookups. Either inflate overload inflates the
 * layout and may attach it to a parent. It then hands the root to bind, which resolves every
 * required id beneath that root and passes the results to the private constructor. bind can also
 * be called on its own for a view tree that already exists, provided its root is a LinearLayout
 * that holds all thirty-one ids. Once built, the object only holds these references and never
 * looks views up again.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.AnimationVerifyMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is set once there
 * and is non-null, since bind throws before construction if any lookup fails.
 */
public final class DialogWithdrawVerifyStep1CheckinfoBinding implements ViewBinding {
  /**
   * The layout's outer LinearLayout, returned by getRoot. It is the very view passed to bind, cast
   * rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView addrTV;

  @NonNull
  public final RegularTextView addrTitleTV;

  @NonNull
  public final MediumTextView amountTV;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View bottomEmptyV;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final MediumTextView chainTV;

  @NonNull
  public final MediumTextView feeTV;

  @NonNull
  public final MediumTextView flexTV;

  @NonNull
  public final MediumTextView fundPWTV;

  @NonNull
  public final ImageView ivWithdrawIdCardDesc;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutGA;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final MarkEditText metWithdrawVerifyFundPwd;

  @NonNull
  public final MarkEditText metWithdrawVerifyIdCard;

  @NonNull
  public final RelativeLayout rlWithdrawVerifyIdCard;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvWithdrawVerifyEmailCodeError;

  @NonNull
  public final RegularTextView tvWithdrawVerifyFundPwdError;

  @NonNull
  public final RegularTextView tvWithdrawVerifyGaCodeError;

  @NonNull
  public final RegularTextView tvWithdrawVerifyIdCardError;

  @NonNull
  public final RegularTextView tvWithdrawVerifySmsCodeError;

  @NonNull
  public final BoldTextView tvWithdrawVerifyStep1Confirm;

  @NonNull
  public final LinearLayout twofaLL;

  @NonNull
  public final AnimationVerifyMarkEditText verifyGAET;

  @NonNull
  public final AnimationVerifyMarkEditText verifyMailET;

  @NonNull
  public final AnimationVerifyMarkEditText verifyPhoneET;

  @NonNull
  public final RegularTextView voice1Tv;

  @NonNull
  public final MediumTextView voice2Tv;

  @NonNull
  public final LinearLayout voiceLl;

  /**
   * Only stores its arguments, with no checks of its own. It can rely on bind, its only caller
   * here, having already rejected any null view.
   */
  private DialogWithdrawVerifyStep1CheckinfoBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView addrTV, @NonNull RegularTextView addrTitleTV,
      @NonNull MediumTextView amountTV, @NonNull View bottomEmptyV, @NonNull CheckBox cbAgreement,
      @NonNull MediumTextView chainTV, @NonNull MediumTextView feeTV,
      @NonNull MediumTextView flexTV, @NonNull MediumTextView fundPWTV,
      @NonNull ImageView ivWithdrawIdCardDesc, @NonNull LinearLayout layoutAgreement,
      @NonNull LinearLayout layoutEmail, @NonNull LinearLayout layoutGA,
      @NonNull LinearLayout layoutPhone, @NonNull MarkEditText metWithdrawVerifyFundPwd,
      @NonNull MarkEditText metWithdrawVerifyIdCard,
      @NonNull RelativeLayout rlWithdrawVerifyIdCard, @NonNull RegularTextView tvAgreement,
      @NonNull RegularTextView tvWithdrawVerifyEmailCodeError,
      @NonNull RegularTextView tvWithdrawVerifyFundPwdError,
      @NonNull RegularTextView tvWithdrawVerifyGaCodeError,
      @NonNull RegularTextView tvWithdrawVerifyIdCardError,
      @NonNull RegularTextView tvWithdrawVerifySmsCodeError,
      @NonNull BoldTextView tvWithdrawVerifyStep1Confirm, @NonNull LinearLayout twofaLL,
      @NonNull AnimationVerifyMarkEditText verifyGAET,
      @NonNull AnimationVerifyMarkEditText verifyMailET,
      @NonNull AnimationVerifyMarkEditText verifyPhoneET, @NonNull RegularTextView voice1Tv,
      @NonNull MediumTextView voice2Tv, @NonNull LinearLayout voiceLl) {
    this.rootView = rootView;
    this.addrTV = addrTV;
    this.addrTitleTV = addrTitleTV;
    this.amountTV = amountTV;
    this.bottomEmptyV = bottomEmptyV;
    this.cbAgreement = cbAgreement;
    this.chainTV = chainTV;
    this.feeTV = feeTV;
    this.flexTV = flexTV;
    this.fundPWTV = fundPWTV;
    this.ivWithdrawIdCardDesc = ivWithdrawIdCardDesc;
    this.layoutAgreement = layoutAgreement;
    this.layoutEmail = layoutEmail;
    this.layoutGA = layoutGA;
    this.layoutPhone = layoutPhone;
    this.metWithdrawVerifyFundPwd = metWithdrawVerifyFundPwd;
    this.metWithdrawVerifyIdCard = metWithdrawVerifyIdCard;
    this.rlWithdrawVerifyIdCard = rlWithdrawVerifyIdCard;
    this.tvAgreement = tvAgreement;
    this.tvWithdrawVerifyEmailCodeError = tvWithdrawVerifyEmailCodeError;
    this.tvWithdrawVerifyFundPwdError = tvWithdrawVerifyFundPwdError;
    this.tvWithdrawVerifyGaCodeError = tvWithdrawVerifyGaCodeError;
    this.tvWithdrawVerifyIdCardError = tvWithdrawVerifyIdCardError;
    this.tvWithdrawVerifySmsCodeError = tvWithdrawVerifySmsCodeError;
    this.tvWithdrawVerifyStep1Confirm = tvWithdrawVerifyStep1Confirm;
    this.twofaLL = twofaLL;
    this.verifyGAET = verifyGAET;
    this.verifyMailET = verifyMailET;
    this.verifyPhoneET = verifyPhoneET;
    this.voice1Tv = voice1Tv;
    this.voice2Tv = voice2Tv;
    this.voiceLl = voiceLl;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers get the concrete root type without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build the root's XML layout parameters
   * against, and the view is left unattached.
   */
  @NonNull
  public static DialogWithdrawVerifyStep1CheckinfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawVerifyStep1CheckinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout root itself rather than
    // the parent, and bind needs that root. Passing the parent still lets the root's layout
    // parameters be built for that container.
    View root = inflater.inflate(R.layout.dialog_withdraw_verify_step1_checkinfo, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and builds the binding only when all are found.
   * The first missing id ends the search and is the one reported. For example, if both addrTV and
   * feeTV are absent, the message names addrTV.
   */
  @NonNull
  public static DialogWithdrawVerifyStep1CheckinfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return below, landing on the throw with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.addrTV;
      // findViewById checks rootView itself and then its descendants. Assigning to a typed local
      // casts the result, so a view with this id but of another class fails with
      // ClassCastException rather than producing null.
      MediumTextView addrTV = rootView.findViewById(id);
      if (addrTV == null) {
        break missingId;
      }

      id = R.id.addrTitleTV;
      RegularTextView addrTitleTV = rootView.findViewById(id);
      if (addrTitleTV == null) {
        break missingId;
      }

      id = R.id.amountTV;
      MediumTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      id = R.id.bottomEmptyV;
      View bottomEmptyV = rootView.findViewById(id);
      if (bottomEmptyV == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.chainTV;
      MediumTextView chainTV = rootView.findViewById(id);
      if (chainTV == null) {
        break missingId;
      }

      id = R.id.feeTV;
      MediumTextView feeTV = rootView.findViewById(id);
      if (feeTV == null) {
        break missingId;
      }

      id = R.id.flexTV;
      MediumTextView flexTV = rootView.findViewById(id);
      if (flexTV == null) {
        break missingId;
      }

      id = R.id.fundPWTV;
      MediumTextView fundPWTV = rootView.findViewById(id);
      if (fundPWTV == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_id_card_desc;
      ImageView ivWithdrawIdCardDesc = rootView.findViewById(id);
      if (ivWithdrawIdCardDesc == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = rootView.findViewById(id);
      if (layoutAgreement == null) {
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

      id = R.id.met_withdraw_verify_fund_pwd;
      MarkEditText metWithdrawVerifyFundPwd = rootView.findViewById(id);
      if (metWithdrawVerifyFundPwd == null) {
        break missingId;
      }

      id = R.id.met_withdraw_verify_id_card;
      MarkEditText metWithdrawVerifyIdCard = rootView.findViewById(id);
      if (metWithdrawVerifyIdCard == null) {
        break missingId;
      }

      id = R.id.rl_withdraw_verify_id_card;
      RelativeLayout rlWithdrawVerifyIdCard = rootView.findViewById(id);
      if (rlWithdrawVerifyIdCard == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      // The step-two binding uses these same error ids. Each binding searches only beneath its own
      // root, so neither picks up the other's views.
      id = R.id.tv_withdraw_verify_email_code_error;
      RegularTextView tvWithdrawVerifyEmailCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifyEmailCodeError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_fund_pwd_error;
      RegularTextView tvWithdrawVerifyFundPwdError = rootView.findViewById(id);
      if (tvWithdrawVerifyFundPwdError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_ga_code_error;
      RegularTextView tvWithdrawVerifyGaCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifyGaCodeError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_id_card_error;
      RegularTextView tvWithdrawVerifyIdCardError = rootView.findViewById(id);
      if (tvWithdrawVerifyIdCardError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_sms_code_error;
      RegularTextView tvWithdrawVerifySmsCodeError = rootView.findViewById(id);
      if (tvWithdrawVerifySmsCodeError == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_verify_step1_confirm;
      BoldTextView tvWithdrawVerifyStep1Confirm = rootView.findViewById(id);
      if (tvWithdrawVerifyStep1Confirm == null) {
        break missingId;
      }

      id = R.id.twofaLL;
      LinearLayout twofaLL = rootView.findViewById(id);
      if (twofaLL == null) {
        break missingId;
      }

      // These three lookups share the AnimationVerifyMarkEditText type. Only the id chooses which
      // field receives which view, so the id-to-field pairing here must match the layout.
      id = R.id.verifyGAET;
      AnimationVerifyMarkEditText verifyGAET = rootView.findViewById(id);
      if (verifyGAET == null) {
        break missingId;
      }

      id = R.id.verifyMailET;
      AnimationVerifyMarkEditText verifyMailET = rootView.findViewById(id);
      if (verifyMailET == null) {
        break missingId;
      }

      id = R.id.verifyPhoneET;
      AnimationVerifyMarkEditText verifyPhoneET = rootView.findViewById(id);
      if (verifyPhoneET == null) {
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

      // The cast requires the root to be a LinearLayout. A tree with another root type fails here
      // with ClassCastException even after every child was found.
      return new DialogWithdrawVerifyStep1CheckinfoBinding((LinearLayout) rootView, addrTV,
          addrTitleTV, amountTV, bottomEmptyV, cbAgreement, chainTV, feeTV, flexTV, fundPWTV,
          ivWithdrawIdCardDesc, layoutAgreement, layoutEmail, layoutGA, layoutPhone,
          metWithdrawVerifyFundPwd, metWithdrawVerifyIdCard, rlWithdrawVerifyIdCard, tvAgreement,
          tvWithdrawVerifyEmailCodeError, tvWithdrawVerifyFundPwdError, tvWithdrawVerifyGaCodeError,
          tvWithdrawVerifyIdCardError, tvWithdrawVerifySmsCodeError, tvWithdrawVerifyStep1Confirm,
          twofaLL, verifyGAET, verifyMailET, verifyPhoneET, voice1Tv, voice2Tv, voiceLl);
    }
    // Turns the numeric id back into its resource name, in the package:type/entry form, so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches callers of either inflate overload or of bind
    // without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
