/*
 * Holds typed references to the views of the dialog_common layout, so callers do not need their
 * own lookups. Both inflate overloads build the layout and pass its root to bind. bind finds the
 * eight required children by id in a fixed order. It either returns a binding that holds all of
 * them or throws an exception naming the first id it could not find. The fields are set once in
 * the private constructor and never reassigned.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumCheckBox checkbox;

  @NonNull
  public final ConstraintLayout llButton;

  @NonNull
  public final BoldTextView tvButton;

  @NonNull
  public final BoldTextView tvCancel;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvSecondButton;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull MediumCheckBox checkbox,
      @NonNull ConstraintLayout llButton, @NonNull BoldTextView tvButton,
      @NonNull BoldTextView tvCancel, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvSecondButton,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llButton = llButton;
    this.tvButton = tvButton;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvSecondButton = tvSecondButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params, so whoever adds the root to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself instead of parent,
    // and bind needs that root; the parent, if given, is still used to build matching layout
    // params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      // findViewById searches rootView and its descendants. A view with this id but a different
      // class fails with ClassCastException at this assignment, before the null check is reached.
      MediumCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.llButton;
      ConstraintLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.tvButton;
      BoldTextView tvButton = rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      BoldTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSecondButton;
      BoldTextView tvSecondButton = rootView.findViewById(id);
      if (tvSecondButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout, and it runs only
      // after all eight lookups have succeeded.
      return new DialogCommonBinding((LinearLayout) rootView, checkbox, llButton, tvButton,
          tvCancel, tvConfirm, tvDesc, tvSecondButton, tvTitle);
    }
    // For example, if checkbox and llButton are found but tvButton is not, id still holds
    // R.id.tvButton here, so the message carries that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
