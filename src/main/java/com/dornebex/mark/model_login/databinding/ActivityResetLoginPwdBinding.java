/*
 * Binds the activity_reset_login_pwd layout: a LinearLayout root plus six views, namely two
 * MarkEditText fields, a nested LinearLayout, a BoldTextView and two RegularTextViews. Either
 * inflate overload reads the layout and delegates to bind, which finds the six ids in declaration
 * order and passes them with the root to the private constructor. The final public fields then
 * stay fixed for the life of the binding. The first id that is not found aborts binding with an
 * exception that names it.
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

public final class ActivityResetLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText editConfirmPwd;

  @NonNull
  public final MarkEditText editPwd;

  /**
   * A child container found by id under the root, not the root itself, even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutOnlineService;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvConfirmPwdError;

  @NonNull
  public final RegularTextView tvPwdNotice;

  private ActivityResetLoginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText editConfirmPwd, @NonNull MarkEditText editPwd,
      @NonNull LinearLayout layoutOnlineService, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvConfirmPwdError, @NonNull RegularTextView tvPwdNotice) {
    this.rootView = rootView;
    this.editConfirmPwd = editConfirmPwd;
    this.editPwd = editPwd;
    this.layoutOnlineService = layoutOnlineService;
    this.tvConfirm = tvConfirm;
    this.tvConfirmPwdError = tvConfirmPwdError;
    this.tvPwdNotice = tvPwdNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below does the
    // attaching when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_reset_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetLoginPwdBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    // findViewById checks rootView itself before its descendants, so an id placed on the root
    // would also match.
    missingId: {
      id = R.id.editConfirmPwd;
      MarkEditText editConfirmPwd = rootView.findViewById(id);
      if (editConfirmPwd == null) {
        break missingId;
      }

      id = R.id.editPwd;
      MarkEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.layoutOnlineService;
      LinearLayout layoutOnlineService = rootView.findViewById(id);
      if (layoutOnlineService == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmPwdError;
      RegularTextView tvConfirmPwdError = rootView.findViewById(id);
      if (tvConfirmPwdError == null) {
        break missingId;
      }

      id = R.id.tvPwdNotice;
      RegularTextView tvPwdNotice = rootView.findViewById(id);
      if (tvPwdNotice == null) {
        break missingId;
      }

      // Reached only when all six views were found; editConfirmPwd is passed before editPwd,
      // matching the constructor's parameter order.
      return new ActivityResetLoginPwdBinding((LinearLayout) rootView, editConfirmPwd, editPwd,
          layoutOnlineService, tvConfirm, tvConfirmPwdError, tvPwdNotice);
    }
    // With tvConfirm missing, id is R.id.tvConfirm, so the message names it while
    // tvConfirmPwdError and tvPwdNotice go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
