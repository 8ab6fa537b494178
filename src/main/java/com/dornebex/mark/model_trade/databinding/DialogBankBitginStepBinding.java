/*
 * Gives typed, non-null access to the seven child views of the dialog_bank_bitgin_step layout and
 * to its FrameLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * looks up each id in a fixed order and calls the private constructor only once every lookup has
 * succeeded. Code that already holds an inflated tree can call bind directly; each instance keeps
 * only final references and shares no state.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogBankBitginStepBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot, whose return type narrows the interface's View to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final BoldTextView tvGotIt;

  @NonNull
  public final MediumTextView tvStep1;

  @NonNull
  public final MediumTextView tvStep2;

  @NonNull
  public final MediumTextView tvStep3;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so every instance comes from bind after each argument has been checked against null.
   */
  private DialogBankBitginStepBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RegularTextView tvDesc, @NonNull BoldTextView tvGotIt,
      @NonNull MediumTextView tvStep1, @NonNull MediumTextView tvStep2,
      @NonNull MediumTextView tvStep3, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDesc = tvDesc;
    this.tvGotIt = tvGotIt;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankBitginStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBankBitginStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params. The
    // addView below does the attaching and throws NullPointerException if attachToParent is true
    // with a null parent.
    View root = inflater.inflate(R.layout.dialog_bank_bitgin_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankBitginStepBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      BoldTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      MediumTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      MediumTextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      MediumTextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a FrameLayout.
      return new DialogBankBitginStepBinding((FrameLayout) rootView, ivClose, tvDesc, tvGotIt,
          tvStep1, tvStep2, tvStep3, tvTitle);
    }
    // Example: with ivClose and tvDesc found but tvGotIt absent, id still holds R.id.tvGotIt, so
    // the message ends with a name of the form package:id/tvGotIt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
