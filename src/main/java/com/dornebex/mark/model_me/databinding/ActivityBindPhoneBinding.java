/*
 * Binds the views of the activity_bind_phone layout to twenty final fields rooted at a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, which
 * resolves every child by id in field order before calling the private constructor. The first id
 * that finds no view ends bind with a NullPointerException carrying that id's resource name, so a
 * binding is only ever built with all views present. Three label fields use the MediumTextView
 * from com.dornebex.frame.widget, while the others use the one from com.dornebex.mark.widget, and
 * each lookup casts to the exact class declared.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, assigned once in the private constructor, and non-null because
   * bind checks every lookup before construction.
   */
  @NonNull
  public final MarkEditText etEmailCode;

  @NonNull
  public final MarkEditText etGACode;

  @NonNull
  public final MarkEditText etPhoneNum;

  @NonNull
  public final MarkEditText etSMSCode;

  @NonNull
  public final ConstraintLayout layoutConnectWalletCheckWay;

  @NonNull
  public final ConstraintLayout layoutCountryCode;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSigned;

  @NonNull
  public final LinearLayout layoutSigning;

  @NonNull
  public final LinearLayout layoutToSign;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvConnectWallet;

  @NonNull
  public final RegularTextView tvEmailCodeError;

  /**
   * Fully qualified because the imported MediumTextView is a different class from
   * com.dornebex.mark.widget. Two classes with the same simple name cannot both be imported, and
   * code using this field gets the frame type.
   */
  @NonNull
  public final com.dornebex.frame.widget.MediumTextView tvEmailKey;

  @NonNull
  public final RegularTextView tvGACodeError;

  @NonNull
  public final com.dornebex.frame.widget.MediumTextView tvGAKey;

  @NonNull
  public final RegularTextView tvNoReceiveAhead;

  @NonNull
  public final MediumTextView tvNoReceiveVoice;

  @NonNull
  public final MediumTextView tvPhoneCountryCode;

  @NonNull
  public final com.dornebex.frame.widget.MediumTextView tvPhoneKey;

  /**
   * Copies each view into its field with no checks. Being private, it is reachable only from bind,
   * which guarantees non-null arguments.
   */
  private ActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText etEmailCode, @NonNull MarkEditText etGACode,
      @NonNull MarkEditText etPhoneNum, @NonNull MarkEditText etSMSCode,
      @NonNull ConstraintLayout layoutConnectWalletCheckWay,
      @NonNull ConstraintLayout layoutCountryCode, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutSigned, @NonNull LinearLayout layoutSigning,
      @NonNull LinearLayout layoutToSign, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvConnectWallet, @NonNull RegularTextView tvEmailCodeError,
      @NonNull com.dornebex.frame.widget.MediumTextView tvEmailKey,
      @NonNull RegularTextView tvGACodeError,
      @NonNull com.dornebex.frame.widget.MediumTextView tvGAKey,
      @NonNull RegularTextView tvNoReceiveAhead,
      @NonNull MediumTextView tvNoReceiveVoice, @NonNull MediumTextView tvPhoneCountryCode,
      @NonNull com.dornebex.frame.widget.MediumTextView tvPhoneKey) {
    this.rootView = rootView;
    this.etEmailCode = etEmailCode;
    this.etGACode = etGACode;
    this.etPhoneNum = etPhoneNum;
    this.etSMSCode = etSMSCode;
    this.layoutConnectWalletCheckWay = layoutConnectWalletCheckWay;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutPhone = layoutPhone;
    this.layoutSigned = layoutSigned;
    this.layoutSigning = layoutSigning;
    this.layoutToSign = layoutToSign;
    this.tvConfirm = tvConfirm;
    this.tvConnectWallet = tvConnectWallet;
    this.tvEmailCodeError = tvEmailCodeError;
    this.tvEmailKey = tvEmailKey;
    this.tvGACodeError = tvGACodeError;
    this.tvGAKey = tvGAKey;
    this.tvNoReceiveAhead = tvNoReceiveAhead;
    this.tvNoReceiveVoice = tvNoReceiveVoice;
    this.tvPhoneCountryCode = tvPhoneCountryCode;
    this.tvPhoneKey = tvPhoneKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not the parent, comes back for bind. A
    // non-null parent still lends its layout params to the root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // Requires a non-null parent when attachToParent is true. With a null parent, addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path.
    // There, id still holds the id last assigned, which is the one whose lookup returned null.
    missingId: {
      id = R.id.etEmailCode;
      // findViewById searches rootView itself and all its descendants. A view under this id of
      // another class throws ClassCastException at the cast rather than reaching the missing-view
      // error.
      MarkEditText etEmailCode = (MarkEditText) rootView.findViewById(id);
      if (etEmailCode == null) {
        break missingId;
      }

      id = R.id.etGACode;
      MarkEditText etGACode = (MarkEditText) rootView.findViewById(id);
      if (etGACode == null) {
        break missingId;
      }

      id = R.id.etPhoneNum;
      MarkEditText etPhoneNum = (MarkEditText) rootView.findViewById(id);
      if (etPhoneNum == null) {
        break missingId;
      }

      id = R.id.etSMSCode;
      MarkEditText etSMSCode = (MarkEditText) rootView.findViewById(id);
      if (etSMSCode == null) {
        break missingId;
      }

      id = R.id.layoutConnectWalletCheckWay;
      ConstraintLayout layoutConnectWalletCheckWay = (ConstraintLayout) rootView.findViewById(id);
      if (layoutConnectWalletCheckWay == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      ConstraintLayout layoutCountryCode = (ConstraintLayout) rootView.findViewById(id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layoutPhone;
      LinearLayout layoutPhone = (LinearLayout) rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layoutSigned;
      LinearLayout layoutSigned = (LinearLayout) rootView.findViewById(id);
      if (layoutSigned == null) {
        break missingId;
      }

      id = R.id.layoutSigning;
      LinearLayout layoutSigning = (LinearLayout) rootView.findViewById(id);
      if (layoutSigning == null) {
        break missingId;
      }

      id = R.id.layoutToSign;
      LinearLayout layoutToSign = (LinearLayout) rootView.findViewById(id);
      if (layoutToSign == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = (BoldTextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConnectWallet;
      MediumTextView tvConnectWallet = (MediumTextView) rootView.findViewById(id);
      if (tvConnectWallet == null) {
        break missingId;
      }

      id = R.id.tvEmailCodeError;
      RegularTextView tvEmailCodeError = (RegularTextView) rootView.findViewById(id);
      if (tvEmailCodeError == null) {
        break missingId;
      }

      id = R.id.tvEmailKey;
      // Cast to the frame MediumTextView. A view declared in the layout as the other
      // MediumTextView class would fail this cast, even though both share a simple name.
      com.dornebex.frame.widget.MediumTextView tvEmailKey =
          (com.dornebex.frame.widget.MediumTextView) rootView.findViewById(id);
      if (tvEmailKey == null) {
        break missingId;
      }

      id = R.id.tvGACodeError;
      RegularTextView tvGACodeError = (RegularTextView) rootView.findViewById(id);
      if (tvGACodeError == null) {
        break missingId;
      }

      id = R.id.tvGAKey;
      com.dornebex.frame.widget.MediumTextView tvGAKey =
          (com.dornebex.frame.widget.MediumTextView) rootView.findViewById(id);
      if (tvGAKey == null) {
        break missingId;
      }

      id = R.id.tvNoReceiveAhead;
      RegularTextView tvNoReceiveAhead = (RegularTextView) rootView.findViewById(id);
      if (tvNoReceiveAhead == null) {
        break missingId;
      }

      id = R.id.tvNoReceiveVoice;
      MediumTextView tvNoReceiveVoice = (MediumTextView) rootView.findViewById(id);
      if (tvNoReceiveVoice == null) {
        break missingId;
      }

      id = R.id.tvPhoneCountryCode;
      MediumTextView tvPhoneCountryCode = (MediumTextView) rootView.findViewById(id);
      if (tvPhoneCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPhoneKey;
      com.dornebex.frame.widget.MediumTextView tvPhoneKey =
          (com.dornebex.frame.widget.MediumTextView) rootView.findViewById(id);
      if (tvPhoneKey == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many share a type, such as
      // MarkEditText or LinearLayout, so a swap would compile and bind the wrong views.
      return new ActivityBindPhoneBinding((ConstraintLayout) rootView, etEmailCode, etGACode,
          etPhoneNum, etSMSCode, layoutConnectWalletCheckWay, layoutCountryCode, layoutPhone,
          layoutSigned, layoutSigning, layoutToSign, tvConfirm, tvConnectWallet, tvEmailCodeError,
          tvEmailKey, tvGACodeError, tvGAKey, tvNoReceiveAhead, tvNoReceiveVoice, tvPhoneCountryCode,
          tvPhoneKey);
    }
    // For example, if all lookups through tvConnectWallet succeed but tvEmailCodeError is absent,
    // id is R.id.tvEmailCodeError and the message names it in the package:id/tvEmailCodeError
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the checks stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
