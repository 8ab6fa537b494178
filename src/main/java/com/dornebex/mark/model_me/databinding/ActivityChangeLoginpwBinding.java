/*
 * Binds the activity_change_loginpw layout to a holder of eighteen typed views beneath a
 * RelativeLayout root, including five MarkEditText inputs, four LinearLayout sections and a
 * ConstraintLayout. Both inflate overloads inflate the tree and delegate to bind. bind fetches the
 * views one by one in field order and constructs the holder only once every lookup has returned
 * non-null. The first null ends the search, so later views are never looked up, and its id becomes
 * the resource name in the thrown NullPointerException. The holder's fields are final, so it stays
 * tied to the one tree it was bound to.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityChangeLoginpwBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the RelativeLayout that bind
   * cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BoldTextView confirmTv;

  @NonNull
  public final MarkEditText etCurPwd;

  @NonNull
  public final MarkEditText etEmailVerifyCode;

  @NonNull
  public final MarkEditText etGaVerifyCode;

  @NonNull
  public final MarkEditText etNewPwd;

  @NonNull
  public final MarkEditText etPhoneVerifyCode;

  /**
   * The only ConstraintLayout among this holder's views. bind looks it up like the others, so the
   * layout must contain a view with this id.
   */
  @NonNull
  public final ConstraintLayout layoutConnectWalletCheckWay;

  /**
   * One of four LinearLayout fields sharing a type, so nothing but the constructor's argument
   * order keeps them apart.
   */
  @NonNull
  public final LinearLayout layoutSigned;

  @NonNull
  public final LinearLayout layoutSigning;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutToSign;

  @NonNull
  public final ImageView reminderIv;

  @NonNull
  public final RegularTextView safetyReminderTv;

  @NonNull
  public final MediumTextView tvConnectWallet;

  @NonNull
  public final MediumTextView tvEmail;

  @NonNull
  public final MediumTextView tvGa;

  @NonNull
  public final MediumTextView tvPhone;

  @NonNull
  public final MediumTextView verifyGaTv;

  /**
   * Private, so holders come only from bind. Several parameters share a type, five MarkEditText
   * and five MediumTextView. Swapping two arguments of one type still compiles and silently binds
   * a field to the wrong view.
   */
  private ActivityChangeLoginpwBinding(@NonNull RelativeLayout rootView,
      @NonNull BoldTextView confirmTv, @NonNull MarkEditText etCurPwd,
      @NonNull MarkEditText etEmailVerifyCode, @NonNull MarkEditText etGaVerifyCode,
      @NonNull MarkEditText etNewPwd, @NonNull MarkEditText etPhoneVerifyCode,
      @NonNull ConstraintLayout layoutConnectWalletCheckWay, @NonNull LinearLayout layoutSigned,
      @NonNull LinearLayout layoutSigning, @NonNull LinearLayout layoutTips,
      @NonNull LinearLayout layoutToSign, @NonNull ImageView reminderIv,
      @NonNull RegularTextView safetyReminderTv, @NonNull MediumTextView tvConnectWallet,
      @NonNull MediumTextView tvEmail, @NonNull MediumTextView tvGa,
      @NonNull MediumTextView tvPhone, @NonNull MediumTextView verifyGaTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.etCurPwd = etCurPwd;
    this.etEmailVerifyCode = etEmailVerifyCode;
    this.etGaVerifyCode = etGaVerifyCode;
    this.etNewPwd = etNewPwd;
    this.etPhoneVerifyCode = etPhoneVerifyCode;
    this.layoutConnectWalletCheckWay = layoutConnectWalletCheckWay;
    this.layoutSigned = layoutSigned;
    this.layoutSigning = layoutSigning;
    this.layoutTips = layoutTips;
    this.layoutToSign = layoutToSign;
    this.reminderIv = reminderIv;
    this.safetyReminderTv = safetyReminderTv;
    this.tvConnectWallet = tvConnectWallet;
    this.tvEmail = tvEmail;
    this.tvGa = tvGa;
    this.tvPhone = tvPhone;
    this.verifyGaTv = verifyGaTv;
  }

  /**
   * Returns RelativeLayout rather than View, narrowing the ViewBinding return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLoginpwBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The root's layout_ attributes are then
    // not applied, since there is no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLoginpwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so inflate returns the layout root. The
    // parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_change_loginpw, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLoginpwBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in the field order below. When several views are absent, only the one checked
    // first is reported.
    missingId: {
      id = R.id.confirm_tv;
      BoldTextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.et_cur_pwd;
      MarkEditText etCurPwd = rootView.findViewById(id);
      if (etCurPwd == null) {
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

      // Example: if both layoutSigned and tv_ga were absent, the break here leaves id at
      // R.id.layoutSigned. The message names layoutSigned, and tv_ga is never looked up.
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

      id = R.id.layoutTips;
      LinearLayout layoutTips = rootView.findViewById(id);
      if (layoutTips == null) {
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

      id = R.id.tv_email;
      MediumTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_ga;
      MediumTextView tvGa = rootView.findViewById(id);
      if (tvGa == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      MediumTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.verify_ga_tv;
      MediumTextView verifyGaTv = rootView.findViewById(id);
      if (verifyGaTv == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout, for instance when bind is handed a view from another
      // layout.
      return new ActivityChangeLoginpwBinding((RelativeLayout) rootView, confirmTv, etCurPwd,
          etEmailVerifyCode, etGaVerifyCode, etNewPwd, etPhoneVerifyCode,
          layoutConnectWalletCheckWay, layoutSigned, layoutSigning, layoutTips, layoutToSign,
          reminderIv, safetyReminderTv, tvConnectWallet, tvEmail, tvGa, tvPhone, verifyGaTv);
    }
    // getResourceName gives the package:type/entry form of the last id tried, which is the missing
    // view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
