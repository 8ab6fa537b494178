/*
 * Holds the ConstraintLayout root of the forget-password check-code layout and thirteen child
 * views. These are three MarkEditText inputs, three nested ConstraintLayout containers named for
 * email, GA and SMS, a back ImageView, and six custom text views. inflate produces the view tree
 * and hands it to bind, which looks up all thirteen ids before building the object; the private
 * constructor only stores what bind found. Because the lookups happen once, screen code reads any
 * of these views through the fields without further searches.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityForgetPwdCheckCodeBinding implements ViewBinding {
  /**
   * Root and nested containers share the ConstraintLayout type. rootView is the inflated top
   * element, while layoutEmail, layoutGA and layoutSMS are looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkEditText editEmailCode;

  @NonNull
  public final MarkEditText editGACode;

  @NonNull
  public final MarkEditText editSMSCode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutEmail;

  @NonNull
  public final ConstraintLayout layoutGA;

  @NonNull
  public final ConstraintLayout layoutSMS;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final MediumTextView tvEmailDesc;

  @NonNull
  public final MediumTextView tvGADesc;

  @NonNull
  public final MediumTextView tvGAUnavailable;

  @NonNull
  public final MediumTextView tvSMSDesc;

  @NonNull
  public final RegularTextView tvSMSVoiceCode;

  /**
   * Every argument has already been checked non-null by bind, which is the only caller of this
   * private constructor.
   */
  private ActivityForgetPwdCheckCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText editEmailCode, @NonNull MarkEditText editGACode,
      @NonNull MarkEditText editSMSCode, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutEmail, @NonNull ConstraintLayout layoutGA,
      @NonNull ConstraintLayout layoutSMS, @NonNull BoldTextView tvContinue,
      @NonNull MediumTextView tvEmailDesc, @NonNull MediumTextView tvGADesc,
      @NonNull MediumTextView tvGAUnavailable, @NonNull MediumTextView tvSMSDesc,
      @NonNull RegularTextView tvSMSVoiceCode) {
    this.rootView = rootView;
    this.editEmailCode = editEmailCode;
    this.editGACode = editGACode;
    this.editSMSCode = editSMSCode;
    this.ivBack = ivBack;
    this.layoutEmail = layoutEmail;
    this.layoutGA = layoutGA;
    this.layoutSMS = layoutSMS;
    this.tvContinue = tvContinue;
    this.tvEmailDesc = tvEmailDesc;
    this.tvGADesc = tvGADesc;
    this.tvGAUnavailable = tvGAUnavailable;
    this.tvSMSDesc = tvSMSDesc;
    this.tvSMSVoiceCode = tvSMSVoiceCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdCheckCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a container
    // or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdCheckCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Adding the root to it happens next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_pwd_check_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdCheckCodeBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in declared order. The first null jumps to the throw with id left
    // at that view's id, so later ids are never looked up. For example, if only tvGADesc were
    // absent, the ten lookups from editEmailCode through tvGADesc would run and the message would
    // name tvGADesc.
    missingId: {
      id = R.id.editEmailCode;
      MarkEditText editEmailCode = rootView.findViewById(id);
      if (editEmailCode == null) {
        break missingId;
      }

      id = R.id.editGACode;
      MarkEditText editGACode = rootView.findViewById(id);
      if (editGACode == null) {
        break missingId;
      }

      id = R.id.editSMSCode;
      MarkEditText editSMSCode = rootView.findViewById(id);
      if (editSMSCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutGA;
      ConstraintLayout layoutGA = rootView.findViewById(id);
      if (layoutGA == null) {
        break missingId;
      }

      id = R.id.layoutSMS;
      ConstraintLayout layoutSMS = rootView.findViewById(id);
      if (layoutSMS == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvEmailDesc;
      MediumTextView tvEmailDesc = rootView.findViewById(id);
      if (tvEmailDesc == null) {
        break missingId;
      }

      id = R.id.tvGADesc;
      MediumTextView tvGADesc = rootView.findViewById(id);
      if (tvGADesc == null) {
        break missingId;
      }

      id = R.id.tvGAUnavailable;
      MediumTextView tvGAUnavailable = rootView.findViewById(id);
      if (tvGAUnavailable == null) {
        break missingId;
      }

      id = R.id.tvSMSDesc;
      MediumTextView tvSMSDesc = rootView.findViewById(id);
      if (tvSMSDesc == null) {
        break missingId;
      }

      id = R.id.tvSMSVoiceCode;
      RegularTextView tvSMSVoiceCode = rootView.findViewById(id);
      if (tvSMSVoiceCode == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown here even though all children are present.
      return new ActivityForgetPwdCheckCodeBinding((ConstraintLayout) rootView, editEmailCode,
          editGACode, editSMSCode, ivBack, layoutEmail, layoutGA, layoutSMS, tvContinue,
          tvEmailDesc, tvGADesc, tvGAUnavailable, tvSMSDesc, tvSMSVoiceCode);
    }
    // getResourceName resolves the id to its full package:type/entry name. If the id has no
    // resource entry, it throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
