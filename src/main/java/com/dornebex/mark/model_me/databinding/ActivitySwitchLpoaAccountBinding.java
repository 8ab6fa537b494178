/*
 * Binds the activity_switch_lpoa_account layout: a ConstraintLayout root with a MarkEditText, a
 * MediumTextView and a BoldTextView. bind checks the three ids in order and throws on the first
 * one missing. Only after all are found does it cast the root and build the holder. The inflate
 * overloads create the root, optionally attach it, and then delegate to bind, so every public
 * field is non-null on any instance.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;

public final class ActivitySwitchLpoaAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarkEditText editPwd;

  @NonNull
  public final MediumTextView tvAccount;

  @NonNull
  public final BoldTextView tvConfirm;

  private ActivitySwitchLpoaAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarkEditText editPwd, @NonNull MediumTextView tvAccount,
      @NonNull BoldTextView tvConfirm) {
    this.rootView = rootView;
    this.editPwd = editPwd;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchLpoaAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchLpoaAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's own root and bind receives that
    // root.
    View root = inflater.inflate(R.layout.activity_switch_lpoa_account, parent, false);
    if (attachToParent) {
      // Manual attach. When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failure can leave the root already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchLpoaAccountBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below, reporting its id.
    int id;
    missingId: {
      id = R.id.editPwd;
      // Each assignment casts the generic findViewById result, so a view of a different class at
      // the id throws ClassCastException instead of reporting it missing.
      MarkEditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.tvAccount;
      MediumTextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all three children were found.
      return new ActivitySwitchLpoaAccountBinding((ConstraintLayout) rootView, editPwd, tvAccount,
          tvConfirm);
    }
    // Converts the failing id to its package:type/entry name for the message below. An id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
