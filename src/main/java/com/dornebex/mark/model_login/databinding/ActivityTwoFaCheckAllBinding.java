/*
 * Holds direct references to the thirteen views of the activity_two_fa_check_all layout. These are
 * three MarkEditText inputs, three ConstraintLayout containers, five MediumTextView or
 * RegularTextView labels, a back ImageView and a BoldTextView. Inflation goes through the inflate
 * overloads into bind. bind resolves every view by id and fails on the first missing one, and the
 * finished object is read only.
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

/**
 * @note 2FA验证界面 - Full
 */
public final class ActivityTwoFaCheckAllBinding implements ViewBinding {
  /**
   * Shares its class with the three layout fields below, but this one is the tree's top view; bind
   * casts rootView to it last.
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

  /**
   * Looked up as a ConstraintLayout, so a view with this id declared as another class fails the
   * cast in bind.
   */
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
   * Takes the thirteen views in the same order by id name that bind finds them; it does no checks
   * of its own.
   */
  private ActivityTwoFaCheckAllBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Shortcut for inflate(inflater, null, false): no parent and nothing attached.
   */
  @NonNull
  public static ActivityTwoFaCheckAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoFaCheckAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false keeps the
    // returned view as the layout's root. The addView below then attaches it, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_two_fa_check_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoFaCheckAllBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // Labeled block used as an early exit: break skips the return and leaves id on the first view
    // that was not found.
    missingId: {
      id = R.id.editEmailCode;
      // A view found under this id but of another class throws ClassCastException here, not the
      // missing-view error.
      MarkEditText editEmailCode = (MarkEditText) rootView.findViewById(id);
      if (editEmailCode == null) {
        break missingId;
      }

      id = R.id.editGACode;
      MarkEditText editGACode = (MarkEditText) rootView.findViewById(id);
      if (editGACode == null) {
        break missingId;
      }

      id = R.id.editSMSCode;
      MarkEditText editSMSCode = (MarkEditText) rootView.findViewById(id);
      if (editSMSCode == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutEmail;
      ConstraintLayout layoutEmail = (ConstraintLayout) rootView.findViewById(id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layoutGA;
      ConstraintLayout layoutGA = (ConstraintLayout) rootView.findViewById(id);
      if (layoutGA == null) {
        break missingId;
      }

      id = R.id.layoutSMS;
      ConstraintLayout layoutSMS = (ConstraintLayout) rootView.findViewById(id);
      if (layoutSMS == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      BoldTextView tvContinue = (BoldTextView) rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvEmailDesc;
      MediumTextView tvEmailDesc = (MediumTextView) rootView.findViewById(id);
      if (tvEmailDesc == null) {
        break missingId;
      }

      id = R.id.tvGADesc;
      MediumTextView tvGADesc = (MediumTextView) rootView.findViewById(id);
      if (tvGADesc == null) {
        break missingId;
      }

      id = R.id.tvGAUnavailable;
      MediumTextView tvGAUnavailable = (MediumTextView) rootView.findViewById(id);
      if (tvGAUnavailable == null) {
        break missingId;
      }

      id = R.id.tvSMSDesc;
      MediumTextView tvSMSDesc = (MediumTextView) rootView.findViewById(id);
      if (tvSMSDesc == null) {
        break missingId;
      }

      id = R.id.tvSMSVoiceCode;
      RegularTextView tvSMSVoiceCode = (RegularTextView) rootView.findViewById(id);
      if (tvSMSVoiceCode == null) {
        break missingId;
      }

      // Reached only with all thirteen views present; casting rootView can still throw if the top
      // view is not a ConstraintLayout.
      return new ActivityTwoFaCheckAllBinding((ConstraintLayout) rootView, editEmailCode, editGACode,
          editSMSCode, ivBack, layoutEmail, layoutGA, layoutSMS, tvContinue, tvEmailDesc, tvGADesc,
          tvGAUnavailable, tvSMSDesc, tvSMSVoiceCode);
    }
    // Example: with the three edit fields and ivBack found but layoutEmail absent, id is
    // R.id.layoutEmail and the message names it; the remaining eight lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
