/*
 * Wraps the dialog_account_security_recommend layout in a holder with a LinearLayout root and two
 * BoldTextView children, confirmTV and unconfirmTV. Both inflate overloads end in bind, and bind
 * builds the holder only after it has found both children, so every field is set once and is
 * non-null.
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

public final class DialogAccountSecurityRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView confirmTV;

  @NonNull
  public final BoldTextView unconfirmTV;

  private DialogAccountSecurityRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView confirmTV, @NonNull BoldTextView unconfirmTV) {
    this.rootView = rootView;
    this.confirmTV = confirmTV;
    this.unconfirmTV = unconfirmTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountSecurityRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountSecurityRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with false so that parent can still supply layout parameters, and
    // attaching is done by hand below; when attachToParent is true, parent must not be null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_account_security_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountSecurityRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the shared error path with id still holding the ID that was not
    // found; the cast on success throws ClassCastException if the root is not a LinearLayout.
    missingId: {
      id = R.id.confirmTV;
      BoldTextView confirmTV = rootView.findViewById(id);
      if (confirmTV == null) {
        break missingId;
      }

      id = R.id.unconfirmTV;
      BoldTextView unconfirmTV = rootView.findViewById(id);
      if (unconfirmTV == null) {
        break missingId;
      }

      return new DialogAccountSecurityRecommendBinding((LinearLayout) rootView, confirmTV,
          unconfirmTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
