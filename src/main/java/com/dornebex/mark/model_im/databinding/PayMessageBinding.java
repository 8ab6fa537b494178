/*
 * Holds references to the pay message layout: a button, a content text view, a title text view, a
 * gap view and the ConstraintLayout root. The static inflate methods create the view tree and hand
 * it to bind. bind looks up each child by id and fails on the first one that is absent. The
 * resulting object only keeps references and does no work of its own.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;

public final class PayMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView payBtn;

  @NonNull
  public final MediumTextView payContent;

  @NonNull
  public final View payGap;

  @NonNull
  public final MediumTextView payTitle;

  @NonNull
  public final ConstraintLayout rlContent;

  private PayMessageBinding(@NonNull ConstraintLayout rootView, @NonNull MediumTextView payBtn,
      @NonNull MediumTextView payContent, @NonNull View payGap, @NonNull MediumTextView payTitle,
      @NonNull ConstraintLayout rlContent) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.payContent = payContent;
    this.payGap = payGap;
    this.payTitle = payTitle;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given, but the root is only added to
    // parent when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order pay_btn, pay_content, pay_gap, pay_title; if, say, pay_content and
    // pay_title are both missing, only pay_content is reported.
    missingId: {
      id = R.id.pay_btn;
      MediumTextView payBtn = rootView.findViewById(id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_content;
      MediumTextView payContent = rootView.findViewById(id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.pay_gap;
      View payGap = rootView.findViewById(id);
      if (payGap == null) {
        break missingId;
      }

      id = R.id.pay_title;
      MediumTextView payTitle = rootView.findViewById(id);
      if (payTitle == null) {
        break missingId;
      }

      // rlContent is the root itself, so both fields reference the same ConstraintLayout; a root
      // of any other type fails this cast with ClassCastException.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      return new PayMessageBinding((ConstraintLayout) rootView, payBtn, payContent, payGap,
          payTitle, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
