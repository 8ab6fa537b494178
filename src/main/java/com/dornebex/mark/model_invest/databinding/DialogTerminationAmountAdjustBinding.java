/*
 * Binds the three child views of the dialog_termination_amount_adjust layout to typed final fields
 * on an object whose root is a FrameLayout. Either inflate overload inflates the layout and passes
 * its root to bind, or bind can be called directly on an inflated view. bind requires btnCancel,
 * btnGo and tvContent to be present, checked in that order. If one is missing, it throws a
 * NullPointerException naming it.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.CommonBoldButton;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogTerminationAmountAdjustBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BoldTextView btnCancel;

  @NonNull
  public final CommonBoldButton btnGo;

  @NonNull
  public final RegularTextView tvContent;

  private DialogTerminationAmountAdjustBinding(@NonNull FrameLayout rootView,
      @NonNull BoldTextView btnCancel, @NonNull CommonBoldButton btnGo,
      @NonNull RegularTextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGo = btnGo;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTerminationAmountAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root takes no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTerminationAmountAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back for bind to
    // search.
    View root = inflater.inflate(R.layout.dialog_termination_amount_adjust, parent, false);
    // When this is true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTerminationAmountAdjustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On the first missing view the break skips the return, and id still names that view for the
    // exception below.
    missingId: {
      id = R.id.btnCancel;
      BoldTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGo;
      CommonBoldButton btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other type throws ClassCastException.
      return new DialogTerminationAmountAdjustBinding((FrameLayout) rootView, btnCancel, btnGo,
          tvContent);
    }
    // For example, if btnCancel exists but btnGo does not, the check for tvContent never runs and
    // the message names btnGo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
