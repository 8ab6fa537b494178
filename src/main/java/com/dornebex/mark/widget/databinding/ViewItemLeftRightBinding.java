/*
 * Binds the view_item_left_right layout: a RelativeLayout root with a DottedLine, a
 * RegularTextView and a MediumTextView. inflate builds the tree and passes it to bind. bind looks
 * the three children up by id in order and returns a binding only when all three exist; otherwise
 * it throws naming the first missing id. Unlike some of the other bindings here, the root is
 * reached only through getRoot, not through a named field.
 */
package com.dornebex.mark.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ViewItemLeftRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the com.dornebex.frame.widget package rather than this module's widget package.
   */
  @NonNull
  public final DottedLine leftBottomLine;

  @NonNull
  public final RegularTextView tvDes;

  @NonNull
  public final MediumTextView tvValue;

  private ViewItemLeftRightBinding(@NonNull RelativeLayout rootView,
      @NonNull DottedLine leftBottomLine, @NonNull RegularTextView tvDes,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.leftBottomLine = leftBottomLine;
    this.tvDes = tvDes;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLeftRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is free to be added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must also be non-null for
    // addView.
    View root = inflater.inflate(R.layout.view_item_left_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLeftRightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    missingId: {
      // Lookup order is leftBottomLine, tvDes, tvValue; the first one that returns null ends the
      // block with id left pointing at it.
      id = R.id.leftBottomLine;
      DottedLine leftBottomLine = rootView.findViewById(id);
      if (leftBottomLine == null) {
        break missingId;
      }

      id = R.id.tvDes;
      RegularTextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a RelativeLayout.
      return new ViewItemLeftRightBinding((RelativeLayout) rootView, leftBottomLine, tvDes, tvValue);
    }
    // For example, if leftBottomLine and tvDes are found but tvValue is missing, the exception
    // message names tvValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
