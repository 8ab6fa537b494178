/*
 * Binds the activity_person_set_mode layout, whose ten required children include three
 * ConstraintLayout containers, a code entry field, a switch image and several text views, all kept
 * in final fields of one holder. inflate creates the tree, and bind resolves every child by id in
 * a fixed sequence before calling the private constructor, so an instance exists only when the
 * whole layout matched. The first unresolved id aborts binding with an exception naming that view.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPersonSetModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivate;

  @NonNull
  public final ConstraintLayout clPrivateSet;

  @NonNull
  public final ConstraintLayout clPublic;

  @NonNull
  public final MarkEditText etSetCode;

  @NonNull
  public final ImageView ivSwitchPrivate;

  @NonNull
  public final RegularTextView setcodeTipTV;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvPrivate;

  @NonNull
  public final RegularTextView tvPrivateDesc;

  @NonNull
  public final MediumTextView tvPublic;

  private ActivityPersonSetModeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPrivate, @NonNull ConstraintLayout clPrivateSet,
      @NonNull ConstraintLayout clPublic, @NonNull MarkEditText etSetCode,
      @NonNull ImageView ivSwitchPrivate, @NonNull RegularTextView setcodeTipTV,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvPrivate,
      @NonNull RegularTextView tvPrivateDesc, @NonNull MediumTextView tvPublic) {
    this.rootView = rootView;
    this.clPrivate = clPrivate;
    this.clPrivateSet = clPrivateSet;
    this.clPublic = clPublic;
    this.etSetCode = etSetCode;
    this.ivSwitchPrivate = ivSwitchPrivate;
    this.setcodeTipTV = setcodeTipTV;
    this.tvConfirm = tvConfirm;
    this.tvPrivate = tvPrivate;
    this.tvPrivateDesc = tvPrivateDesc;
    this.tvPublic = tvPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no container; the returned root is detached and lacks
   * parent-supplied layout params.
   */
  @NonNull
  public static ActivityPersonSetModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSetModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the false here keeps the inflater from
    // attaching, so attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_person_set_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSetModeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the missing view.
    int id;
    // Ten lookups run in the same order as the constructor parameters; if, say, the first five are
    // present and setcodeTipTV is absent, the block breaks with id equal to R.id.setcodeTipTV and
    // the later four are never searched.
    missingId: {
      id = R.id.clPrivate;
      ConstraintLayout clPrivate = rootView.findViewById(id);
      if (clPrivate == null) {
        break missingId;
      }

      id = R.id.clPrivateSet;
      ConstraintLayout clPrivateSet = rootView.findViewById(id);
      if (clPrivateSet == null) {
        break missingId;
      }

      id = R.id.clPublic;
      ConstraintLayout clPublic = rootView.findViewById(id);
      if (clPublic == null) {
        break missingId;
      }

      id = R.id.etSetCode;
      MarkEditText etSetCode = rootView.findViewById(id);
      if (etSetCode == null) {
        break missingId;
      }

      id = R.id.ivSwitchPrivate;
      ImageView ivSwitchPrivate = rootView.findViewById(id);
      if (ivSwitchPrivate == null) {
        break missingId;
      }

      id = R.id.setcodeTipTV;
      RegularTextView setcodeTipTV = rootView.findViewById(id);
      if (setcodeTipTV == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      MediumTextView tvPrivate = rootView.findViewById(id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tvPrivateDesc;
      RegularTextView tvPrivateDesc = rootView.findViewById(id);
      if (tvPrivateDesc == null) {
        break missingId;
      }

      id = R.id.tvPublic;
      MediumTextView tvPublic = rootView.findViewById(id);
      if (tvPublic == null) {
        break missingId;
      }

      // The cast comes only after every child is found, so a root that is not a LinearLayout fails
      // with ClassCastException rather than with the missing-view message.
      return new ActivityPersonSetModeBinding((LinearLayout) rootView, clPrivate, clPrivateSet,
          clPublic, etSetCode, ivSwitchPrivate, setcodeTipTV, tvConfirm, tvPrivate, tvPrivateDesc,
          tvPublic);
    }
    // getResourceName turns the integer id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
