/*
 * Binds the view_animation_verify_mark_edittext layout to typed fields: a MarkEditText, two
 * MediumTextView children, and the RelativeLayout root exposed twice, as getRoot and as rlAll.
 * inflate builds the view tree and hands it to bind. bind checks the required ids in a fixed order
 * and builds the binding only when all of them resolve; otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;

public final class ViewAnimationVerifyMarkEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkEditText markEditText;

  /**
   * Holds the root itself rather than a separate child, so any change made through rlAll shows on
   * getRoot as well.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final MediumTextView tvHint;

  @NonNull
  public final MediumTextView tvRight;

  private ViewAnimationVerifyMarkEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull MarkEditText markEditText, @NonNull RelativeLayout rlAll,
      @NonNull MediumTextView tvHint, @NonNull MediumTextView tvRight) {
    this.rootView = rootView;
    this.markEditText = markEditText;
    this.rlAll = rlAll;
    this.tvHint = tvHint;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimationVerifyMarkEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: there is no parent to attach to or to take layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimationVerifyMarkEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by addView below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_animation_verify_mark_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimationVerifyMarkEdittextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.markEditText;
      MarkEditText markEditText = rootView.findViewById(id);
      if (markEditText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, before tvHint or tvRight
      // are checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tvHint;
      MediumTextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvRight;
      MediumTextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      return new ViewAnimationVerifyMarkEdittextBinding((RelativeLayout) rootView, markEditText,
          rlAll, tvHint, tvRight);
    }
    // Turns the failed id into its resource entry name for the message, for example R.id.tvRight
    // when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
