/*
 * Wraps one inflated copy of the view_animation_mark_edittext layout and gives typed access to its
 * MarkEditText, its two MediumTextView children and its RelativeLayout root. Both inflate
 * overloads end in bind, which can also take a view inflated elsewhere. bind either returns a
 * binding with every field set or throws, so a built binding never holds a null field.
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

public final class ViewAnimationMarkEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarkEditText markEditText;

  /**
   * Not a child lookup: bind stores the root view itself here, so rlAll and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final MediumTextView tvHint;

  @NonNull
  public final MediumTextView tvRight;

  private ViewAnimationMarkEdittextBinding(@NonNull RelativeLayout rootView,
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
  public static ViewAnimationMarkEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnimationMarkEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params while the add is
    // left to the next step. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_animation_mark_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimationMarkEdittextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.markEditText;
      MarkEditText markEditText = rootView.findViewById(id);
      if (markEditText == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throws ClassCastException if the layout's
      // root is not a RelativeLayout.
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

      return new ViewAnimationMarkEdittextBinding((RelativeLayout) rootView, markEditText, rlAll,
          tvHint, tvRight);
    }
    // Reached only through a break, with id set by the first lookup that failed. For example, if
    // markEditText is found but tvHint is not, id is R.id.tvHint and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
