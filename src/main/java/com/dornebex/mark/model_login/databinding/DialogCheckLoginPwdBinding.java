/*
 * Holds direct references to the three views of the dialog_check_login_pwd layout: a MarkEditText,
 * a BoldTextView and a RegularTextView under a LinearLayout root. Inflation runs through inflate
 * into bind, which checks each view in turn and throws on the first missing one.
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
import com.dornebex.mark.widget.RegularTextView;

public final class DialogCheckLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etCheckLoginPwd;

  @NonNull
  public final BoldTextView tvCheckLoginPwdConfirm;

  @NonNull
  public final RegularTextView tvCheckLoginPwdError;

  /**
   * Private; only bind builds instances, after its three null checks.
   */
  private DialogCheckLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etCheckLoginPwd, @NonNull BoldTextView tvCheckLoginPwdConfirm,
      @NonNull RegularTextView tvCheckLoginPwdError) {
    this.rootView = rootView;
    this.etCheckLoginPwd = etCheckLoginPwd;
    this.tvCheckLoginPwdConfirm = tvCheckLoginPwdConfirm;
    this.tvCheckLoginPwdError = tvCheckLoginPwdError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root comes back; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_check_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckLoginPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Breaking out of this block skips the return and leaves id on the absent view.
    missingId: {
      id = R.id.et_check_login_pwd;
      MarkEditText etCheckLoginPwd = (MarkEditText) rootView.findViewById(id);
      if (etCheckLoginPwd == null) {
        break missingId;
      }

      id = R.id.tv_check_login_pwd_confirm;
      BoldTextView tvCheckLoginPwdConfirm = (BoldTextView) rootView.findViewById(id);
      if (tvCheckLoginPwdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_check_login_pwd_error;
      RegularTextView tvCheckLoginPwdError = (RegularTextView) rootView.findViewById(id);
      if (tvCheckLoginPwdError == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DialogCheckLoginPwdBinding((LinearLayout) rootView, etCheckLoginPwd,
          tvCheckLoginPwdConfirm, tvCheckLoginPwdError);
    }
    // Example: if et_check_login_pwd is found but tv_check_login_pwd_confirm is not, the message
    // names tv_check_login_pwd_confirm and the last lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
