/*
 * Binds R.layout.dialog_stop_financepw, a LinearLayout root holding two required views, a
 * BoldTextView and a MarkEditText, into a holder with one final field each. inflate always hands
 * its result to bind, which looks up confirmTV and then pwdET and throws, naming the first one
 * that is absent.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;

public final class DialogStopFinancepwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final MarkEditText pwdET;

  private DialogStopFinancepwBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView confirmTV, @NonNull MarkEditText pwdET) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.pwdET = pwdET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStopFinancepwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStopFinancepwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout itself, not parent, reaches bind. addView below
    // attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_stop_financepw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStopFinancepwBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.confirmTV;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.pwdET;
      MarkEditText pwdET = rootView.findViewById(id);
      if (pwdET == null) {
        break missingId;
      }

      // bind fails with ClassCastException if the tree's top view is not a LinearLayout.
      return new DialogStopFinancepwBinding((LinearLayout) rootView, confirmTV, pwdET);
    }
    // If only pwdET is missing, id was last set to R.id.pwdET, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
