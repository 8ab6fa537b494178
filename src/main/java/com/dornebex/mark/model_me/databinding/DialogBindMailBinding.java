/*
 * Binds the dialog_bind_mail layout to fourteen named child views under a LinearLayout root: three
 * MarkEditText inputs, five container layouts, the llBindMailVerifyType row and five text views.
 * The static inflate overloads lead into bind, which looks up each child by ID in a fixed order.
 * bind passes the views to the private constructor only when every lookup succeeds, so a binding
 * always holds a complete set. Fields are public and final, so callers read and wire the views
 * directly, and getRoot returns the LinearLayout that contains them.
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

public final class DialogBindMailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etBindMailSmsCode;

  @NonNull
  public final MarkEditText etMailAddress;

  @NonNull
  public final MarkEditText etMailVerifyCode;

  @NonNull
  public final LinearLayout layoutCommonCheckWay;

  /**
   * This is the only container of ConstraintLayout type, and bind assigns the lookup to that type;
   * if the layout declares a different view class under this ID, the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutConnectWalletCheckWay;

  @NonNull
  public final LinearLayout layoutSigned;

  @NonNull
  public final LinearLayout layoutSigning;

  @NonNull
  public final LinearLayout layoutToSign;

  @NonNull
  public final LinearLayout llBindMailVerifyType;

  @NonNull
  public final MediumTextView tvBindMailCheckGa;

  @NonNull
  public final MediumTextView tvBindMailCheckPhone;

  @NonNull
  public final BoldTextView tvBindMailConfirm;

  @NonNull
  public final MediumTextView tvBindMailVerifyTitle;

  @NonNull
  public final MediumTextView tvConnectWallet;

  private DialogBindMailBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etBindMailSmsCode, @NonNull MarkEditText etMailAddress,
      @NonNull MarkEditText etMailVerifyCode, @NonNull LinearLayout layoutCommonCheckWay,
      @NonNull ConstraintLayout layoutConnectWalletCheckWay, @NonNull LinearLayout layoutSigned,
      @NonNull LinearLayout layoutSigning, @NonNull LinearLayout layoutToSign,
      @NonNull LinearLayout llBindMailVerifyType, @NonNull MediumTextView tvBindMailCheckGa,
      @NonNull MediumTextView tvBindMailCheckPhone, @NonNull BoldTextView tvBindMailConfirm,
      @NonNull MediumTextView tvBindMailVerifyTitle, @NonNull MediumTextView tvConnectWallet) {
    this.rootView = rootView;
    this.etBindMailSmsCode = etBindMailSmsCode;
    this.etMailAddress = etMailAddress;
    this.etMailVerifyCode = etMailVerifyCode;
    this.layoutCommonCheckWay = layoutCommonCheckWay;
    this.layoutConnectWalletCheckWay = layoutConnectWalletCheckWay;
    this.layoutSigned = layoutSigned;
    this.layoutSigning = layoutSigning;
    this.layoutToSign = layoutToSign;
    this.llBindMailVerifyType = llBindMailVerifyType;
    this.tvBindMailCheckGa = tvBindMailCheckGa;
    this.tvBindMailCheckPhone = tvBindMailCheckPhone;
    this.tvBindMailConfirm = tvBindMailConfirm;
    this.tvBindMailVerifyTitle = tvBindMailVerifyTitle;
    this.tvConnectWallet = tvConnectWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindMailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere, so the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false and attaching happens below, which keeps parent's layout
    // parameters; attachToParent set to true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_bind_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindMailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break leaves the block it names exactly the
    // view that was missing.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss; for example, if
      // et_mail_address is absent, the SMS code view is found, id becomes R.id.et_mail_address,
      // the break fires, and et_mail_verify_code and later IDs are never queried.
      id = R.id.et_bind_mail_sms_code;
      MarkEditText etBindMailSmsCode = rootView.findViewById(id);
      if (etBindMailSmsCode == null) {
        break missingId;
      }

      id = R.id.et_mail_address;
      MarkEditText etMailAddress = rootView.findViewById(id);
      if (etMailAddress == null) {
        break missingId;
      }

      id = R.id.et_mail_verify_code;
      MarkEditText etMailVerifyCode = rootView.findViewById(id);
      if (etMailVerifyCode == null) {
        break missingId;
      }

      id = R.id.layoutCommonCheckWay;
      LinearLayout layoutCommonCheckWay = rootView.findViewById(id);
      if (layoutCommonCheckWay == null) {
        break missingId;
      }

      id = R.id.layoutConnectWalletCheckWay;
      ConstraintLayout layoutConnectWalletCheckWay = rootView.findViewById(id);
      if (layoutConnectWalletCheckWay == null) {
        break missingId;
      }

      id = R.id.layoutSigned;
      LinearLayout layoutSigned = rootView.findViewById(id);
      if (layoutSigned == null) {
        break missingId;
      }

      id = R.id.layoutSigning;
      LinearLayout layoutSigning = rootView.findViewById(id);
      if (layoutSigning == null) {
        break missingId;
      }

      id = R.id.layoutToSign;
      LinearLayout layoutToSign = rootView.findViewById(id);
      if (layoutToSign == null) {
        break missingId;
      }

      id = R.id.ll_bind_mail_verify_type;
      LinearLayout llBindMailVerifyType = rootView.findViewById(id);
      if (llBindMailVerifyType == null) {
        break missingId;
      }

      id = R.id.tv_bind_mail_check_ga;
      MediumTextView tvBindMailCheckGa = rootView.findViewById(id);
      if (tvBindMailCheckGa == null) {
        break missingId;
      }

      id = R.id.tv_bind_mail_check_phone;
      MediumTextView tvBindMailCheckPhone = rootView.findViewById(id);
      if (tvBindMailCheckPhone == null) {
        break missingId;
      }

      id = R.id.tv_bind_mail_confirm;
      BoldTextView tvBindMailConfirm = rootView.findViewById(id);
      if (tvBindMailConfirm == null) {
        break missingId;
      }

      id = R.id.tv_bind_mail_verify_title;
      MediumTextView tvBindMailVerifyTitle = rootView.findViewById(id);
      if (tvBindMailVerifyTitle == null) {
        break missingId;
      }

      id = R.id.tvConnectWallet;
      MediumTextView tvConnectWallet = rootView.findViewById(id);
      if (tvConnectWallet == null) {
        break missingId;
      }

      // Control reaches here only when all fourteen lookups succeeded; the root cast requires the
      // layout's top element to be a LinearLayout.
      return new DialogBindMailBinding((LinearLayout) rootView, etBindMailSmsCode, etMailAddress,
          etMailVerifyCode, layoutCommonCheckWay, layoutConnectWalletCheckWay, layoutSigned,
          layoutSigning, layoutToSign, llBindMailVerifyType, tvBindMailCheckGa, tvBindMailCheckPhone,
          tvBindMailConfirm, tvBindMailVerifyTitle, tvConnectWallet);
    }
    // getResourceName gives the full package:type/entry name, so in the example above the message
    // ends in id/et_mail_address and points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
