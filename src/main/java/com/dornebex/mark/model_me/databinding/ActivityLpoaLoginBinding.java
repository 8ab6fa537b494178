/*
 * Gives typed access to the activity_lpoa_login layout: two MarkEditText inputs, a
 * ConstraintLayout container, two plain View lines and five BoldTextView or MediumTextView fields.
 * Either inflate overload ends in bind, which finds the ten children in declaration order and
 * builds the binding through the private constructor. A missing id stops binding with a
 * NullPointerException naming it, and a child of an unexpected class fails its cast with
 * ClassCastException. A returned binding therefore has every field set.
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

/**
 * Binding for R.layout.activity_lpoa_login; the root must be a LinearLayout, or the cast in bind
 * throws ClassCastException.
 */
public final class ActivityLpoaLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MarkEditText editPassword;

  @NonNull
  public final MarkEditText editVCode;

  @NonNull
  public final ConstraintLayout layoutLogin;

  /**
   * Typed as plain View, so any view class under R.id.lineEmail is accepted; the same holds for
   * lineMainAccount.
   */
  @NonNull
  public final View lineEmail;

  @NonNull
  public final View lineMainAccount;

  @NonNull
  public final BoldTextView tvContinue;

  @NonNull
  public final MediumTextView tvEmail;

  @NonNull
  public final BoldTextView tvLogin;

  @NonNull
  public final MediumTextView tvMainAccount;

  @NonNull
  public final MediumTextView tvNotice;

  /**
   * Private so bind is the only way in; it passes views it has already null-checked.
   */
  private ActivityLpoaLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MarkEditText editPassword, @NonNull MarkEditText editVCode,
      @NonNull ConstraintLayout layoutLogin, @NonNull View lineEmail,
      @NonNull View lineMainAccount, @NonNull BoldTextView tvContinue,
      @NonNull MediumTextView tvEmail, @NonNull BoldTextView tvLogin,
      @NonNull MediumTextView tvMainAccount, @NonNull MediumTextView tvNotice) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.editVCode = editVCode;
    this.layoutLogin = layoutLogin;
    this.lineEmail = lineEmail;
    this.lineMainAccount = lineMainAccount;
    this.tvContinue = tvContinue;
    this.tvEmail = tvEmail;
    this.tvLogin = tvLogin;
    this.tvMainAccount = tvMainAccount;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpoaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpoaLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the return value is always the layout's own root; the
    // parent, if any, only informs layout parameters.
    View root = inflater.inflate(R.layout.activity_lpoa_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpoaLoginBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; every break leaves the labelled block with id naming the first
    // view not found.
    int id;
    missingId: {
      id = R.id.editPassword;
      MarkEditText editPassword = (MarkEditText) rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.editVCode;
      MarkEditText editVCode = (MarkEditText) rootView.findViewById(id);
      if (editVCode == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      ConstraintLayout layoutLogin = (ConstraintLayout) rootView.findViewById(id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.lineEmail;
      // No cast, unlike most lookups here, so only a null result can end the block at this step.
      View lineEmail = rootView.findViewById(id);
      if (lineEmail == null) {
        break missingId;
      }

      id = R.id.lineMainAccount;
      View lineMainAccount = rootView.findViewById(id);
      if (lineMainAccount == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = (BoldTextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MediumTextView tvEmail = (MediumTextView) rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      BoldTextView tvLogin = (BoldTextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMainAccount;
      MediumTextView tvMainAccount = (MediumTextView) rootView.findViewById(id);
      if (tvMainAccount == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      MediumTextView tvNotice = (MediumTextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      // The root cast runs last, after all ten children are found, so a missing child is reported
      // ahead of a wrong root type.
      return new ActivityLpoaLoginBinding((LinearLayout) rootView, editPassword, editVCode,
          layoutLogin, lineEmail, lineMainAccount, tvContinue, tvEmail, tvLogin, tvMainAccount,
          tvNotice);
    }
    // For example, if only tvNotice is absent, id holds R.id.tvNotice and the message is Missing
    // required view with ID: followed by the package-qualified name ending in id/tvNotice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
