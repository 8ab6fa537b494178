/*
 * Binds the dialog_dualccy_early_termination_guide layout. inflate inflates it and passes the root
 * to bind, which finds the two buttons, the frame and the two linear layouts by id and wraps them
 * with the root. Any missing view aborts with a NullPointerException naming its id, so every field
 * of a returned binding is non-null.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.CommonBoldButton;

public final class DialogDualccyEarlyTerminationGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBoldButton btnConfirm;

  @NonNull
  public final CommonBoldButton btnNext;

  @NonNull
  public final FrameLayout flWeb;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  private DialogDualccyEarlyTerminationGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBoldButton btnConfirm, @NonNull CommonBoldButton btnNext,
      @NonNull FrameLayout flWeb, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.flWeb = flWeb;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDualccyEarlyTerminationGuideBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDualccyEarlyTerminationGuideBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout's own root rather than parent matters, because bind treats its argument
    // as the layout root and casts it.
    View root = inflater.inflate(R.layout.dialog_dualccy_early_termination_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDualccyEarlyTerminationGuideBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id tracks the lookup in progress; after a break it still names the view that was not found,
    // and the message below reports it.
    missingId: {
      id = R.id.btnConfirm;
      CommonBoldButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNext;
      CommonBoldButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_web;
      FrameLayout flWeb = rootView.findViewById(id);
      if (flWeb == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new DialogDualccyEarlyTerminationGuideBinding((LinearLayout) rootView, btnConfirm,
          btnNext, flWeb, llFirst, llSecond);
    }
    // For example, if only fl_web is absent, the two button lookups pass and the message ends in
    // id/fl_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
