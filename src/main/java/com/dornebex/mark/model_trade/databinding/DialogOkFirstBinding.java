/*
 * Binds the dialog_ok_first layout to typed references. One of the two inflate methods builds the
 * view tree, then bind looks up five child views by id and passes them, with the RelativeLayout
 * root, to a private constructor. Callers reach the children through the public final fields and
 * the whole tree through getRoot. A missing child ends bind with a NullPointerException naming the
 * first id not found, so the layout's ids and view classes must match the fields here.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogOkFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvGuide;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only bind calls this constructor, so every field is set once, from a view already checked to
   * be non-null.
   */
  private DialogOkFirstBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHeader,
      @NonNull MediumTextView tvCancel, @NonNull RegularTextView tvDesc,
      @NonNull MediumTextView tvGuide, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvGuide = tvGuide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and the returned
    // root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while leaving the attach to the explicit addView below. With attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ok_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkFirstBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivHeader;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGuide;
      MediumTextView tvGuide = rootView.findViewById(id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // such as the root of another layout.
      return new DialogOkFirstBinding((RelativeLayout) rootView, ivHeader, tvCancel, tvDesc,
          tvGuide, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
