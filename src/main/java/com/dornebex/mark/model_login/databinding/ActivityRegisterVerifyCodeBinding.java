/*
 * Resolves the activity_register_verify_code layout into a LinearLayout root and four typed
 * children: a MarkEditText, two RegularTextViews and a MediumTextView. inflate reads the layout
 * and passes its root to bind, which also works on a root obtained elsewhere. bind finds each view
 * once and stores it in a final field through the private constructor.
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
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityRegisterVerifyCodeBinding implements ViewBinding {
  /**
   * Set once in the constructor; getRoot returns this exact view, the one that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText editVCode;

  @NonNull
  public final RegularTextView phoneCallTV;

  @NonNull
  public final RegularTextView tvVerifyCodeError;

  @NonNull
  public final MediumTextView tvVerifyCodeNotice;

  private ActivityRegisterVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText editVCode, @NonNull RegularTextView phoneCallTV,
      @NonNull RegularTextView tvVerifyCodeError,
      @NonNull MediumTextView tvVerifyCodeNotice) {
    this.rootView = rootView;
    this.editVCode = editVCode;
    this.phoneCallTV = phoneCallTV;
    this.tvVerifyCodeError = tvVerifyCodeError;
    this.tvVerifyCodeNotice = tvVerifyCodeNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so that adding to the parent, when asked, happens
    // exactly once below.
    View root = inflater.inflate(R.layout.activity_register_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterVerifyCodeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    // The order is editVCode, phoneCallTV, tv_verify_code_error, then tv_verify_code_notice; a
    // later view is searched only if every earlier one was found.
    missingId: {
      id = R.id.editVCode;
      MarkEditText editVCode = rootView.findViewById(id);
      if (editVCode == null) {
        break missingId;
      }

      id = R.id.phoneCallTV;
      RegularTextView phoneCallTV = rootView.findViewById(id);
      if (phoneCallTV == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_error;
      RegularTextView tvVerifyCodeError = rootView.findViewById(id);
      if (tvVerifyCodeError == null) {
        break missingId;
      }

      id = R.id.tv_verify_code_notice;
      MediumTextView tvVerifyCodeNotice = rootView.findViewById(id);
      if (tvVerifyCodeNotice == null) {
        break missingId;
      }

      return new ActivityRegisterVerifyCodeBinding((LinearLayout) rootView, editVCode, phoneCallTV,
          tvVerifyCodeError, tvVerifyCodeNotice);
    }
    // If editVCode is present but phoneCallTV is not, id here is R.id.phoneCallTV, and
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
