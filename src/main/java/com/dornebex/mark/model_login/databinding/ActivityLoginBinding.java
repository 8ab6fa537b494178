/*
 * Wraps the activity_login layout so that its LinearLayout root and six named views, two
 * MarkEditText inputs and four text views, are reachable as typed final fields. Callers use an
 * inflate overload, which reads the layout and delegates to bind, or call bind on an existing
 * root. bind looks up all six ids in a fixed order and either builds the instance or throws on the
 * first one it cannot find. No other state is kept.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The same object as the view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etLoginMobile;

  @NonNull
  public final MarkEditText etLoginPwd;

  @NonNull
  public final BoldTextView tvLoginContinue;

  @NonNull
  public final MediumTextView tvLoginForget;

  @NonNull
  public final RegularTextView tvLoginPhoneError;

  @NonNull
  public final RegularTextView tvLoginPwdError;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull MarkEditText etLoginMobile,
      @NonNull MarkEditText etLoginPwd, @NonNull BoldTextView tvLoginContinue,
      @NonNull MediumTextView tvLoginForget, @NonNull RegularTextView tvLoginPhoneError,
      @NonNull RegularTextView tvLoginPwdError) {
    this.rootView = rootView;
    this.etLoginMobile = etLoginMobile;
    this.etLoginPwd = etLoginPwd;
    this.tvLoginContinue = tvLoginContinue;
    this.tvLoginForget = tvLoginForget;
    this.tvLoginPhoneError = tvLoginPhoneError;
    this.tvLoginPwdError = tvLoginPwdError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no parent layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false still lets the parent supply the root's
    // layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching requires a non-null parent, and the root is appended as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    // A labeled block instead of nested ifs: each null check jumps straight to the error path
    // after the block.
    missingId: {
      id = R.id.et_login_mobile;
      MarkEditText etLoginMobile = rootView.findViewById(id);
      if (etLoginMobile == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      MarkEditText etLoginPwd = rootView.findViewById(id);
      if (etLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_login_continue;
      BoldTextView tvLoginContinue = rootView.findViewById(id);
      if (tvLoginContinue == null) {
        break missingId;
      }

      id = R.id.tv_login_forget;
      MediumTextView tvLoginForget = rootView.findViewById(id);
      if (tvLoginForget == null) {
        break missingId;
      }

      id = R.id.tv_login_phone_error;
      RegularTextView tvLoginPhoneError = rootView.findViewById(id);
      if (tvLoginPhoneError == null) {
        break missingId;
      }

      id = R.id.tv_login_pwd_error;
      RegularTextView tvLoginPwdError = rootView.findViewById(id);
      if (tvLoginPwdError == null) {
        break missingId;
      }

      // Every lookup succeeded; the six references and the cast root go to the private
      // constructor, the only place the fields are set.
      return new ActivityLoginBinding((LinearLayout) rootView, etLoginMobile, etLoginPwd,
          tvLoginContinue, tvLoginForget, tvLoginPhoneError, tvLoginPwdError);
    }
    // For example, if both error text views are missing, tv_login_phone_error is found null first,
    // so only its name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
