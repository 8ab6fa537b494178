/*
 * Holds direct references to the seven views of the activity_set_pwd layout: three MarkEditText
 * fields and four text views. Either inflate overload inflates the layout and passes it to bind.
 * bind resolves each view by id in a fixed order and builds the immutable instance. bind alone
 * serves callers that inflated the tree themselves.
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

public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText etInvitation;

  @NonNull
  public final MarkEditText etSetConfirmPwd;

  @NonNull
  public final MarkEditText etSetPwd;

  @NonNull
  public final BoldTextView tvSetPwdConfirm;

  @NonNull
  public final RegularTextView tvSetPwdConfirmError;

  @NonNull
  public final RegularTextView tvSetPwdNotice;

  @NonNull
  public final BoldTextView tvSetPwdTitle;

  /**
   * Private so every instance goes through bind, which checks each argument for null first.
   */
  private ActivitySetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText etInvitation, @NonNull MarkEditText etSetConfirmPwd,
      @NonNull MarkEditText etSetPwd, @NonNull BoldTextView tvSetPwdConfirm,
      @NonNull RegularTextView tvSetPwdConfirmError, @NonNull RegularTextView tvSetPwdNotice,
      @NonNull BoldTextView tvSetPwdTitle) {
    this.rootView = rootView;
    this.etInvitation = etInvitation;
    this.etSetConfirmPwd = etSetConfirmPwd;
    this.etSetPwd = etSetPwd;
    this.tvSetPwdConfirm = tvSetPwdConfirm;
    this.tvSetPwdConfirmError = tvSetPwdConfirmError;
    this.tvSetPwdNotice = tvSetPwdNotice;
    this.tvSetPwdTitle = tvSetPwdTitle;
  }

  /**
   * Narrows the ViewBinding return type so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand, so the returned root is the layout's top
    // view and not parent. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Each null lookup leaves this block early with id naming that view; the return at its end
    // needs all seven views found.
    missingId: {
      id = R.id.et_invitation;
      MarkEditText etInvitation = (MarkEditText) rootView.findViewById(id);
      if (etInvitation == null) {
        break missingId;
      }

      id = R.id.et_set_confirm_pwd;
      MarkEditText etSetConfirmPwd = (MarkEditText) rootView.findViewById(id);
      if (etSetConfirmPwd == null) {
        break missingId;
      }

      id = R.id.et_set_pwd;
      MarkEditText etSetPwd = (MarkEditText) rootView.findViewById(id);
      if (etSetPwd == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_confirm;
      BoldTextView tvSetPwdConfirm = (BoldTextView) rootView.findViewById(id);
      if (tvSetPwdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_confirm_error;
      RegularTextView tvSetPwdConfirmError = (RegularTextView) rootView.findViewById(id);
      if (tvSetPwdConfirmError == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_notice;
      RegularTextView tvSetPwdNotice = (RegularTextView) rootView.findViewById(id);
      if (tvSetPwdNotice == null) {
        break missingId;
      }

      id = R.id.tv_set_pwd_title;
      BoldTextView tvSetPwdTitle = (BoldTextView) rootView.findViewById(id);
      if (tvSetPwdTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivitySetPwdBinding((LinearLayout) rootView, etInvitation, etSetConfirmPwd,
          etSetPwd, tvSetPwdConfirm, tvSetPwdConfirmError, tvSetPwdNotice, tvSetPwdTitle);
    }
    // Example: if etInvitation exists but et_set_confirm_pwd does not, id is
    // R.id.et_set_confirm_pwd and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
