/*
 * Gives typed access to the six child views of the activity_share_investor layout, whose root must
 * be a ConstraintLayout. The inflate overloads inflate that layout and hand the root to bind. bind
 * resolves certCL, nameTV, numberTV, saveTV, shareTV and timeTV in that order and builds the
 * binding only when all six exist. The first ID whose lookup returns null is named in a
 * NullPointerException.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

@SuppressWarnings("unused")
public final class ActivityShareInvestorBinding implements ViewBinding {
  /**
   * Both the root and certCL are ConstraintLayouts, but they are separate views; certCL is found
   * by ID under the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout certCL;

  @NonNull
  public final RegularTextView nameTV;

  @NonNull
  public final MediumTextView numberTV;

  @NonNull
  public final MediumTextView saveTV;

  @NonNull
  public final MediumTextView shareTV;

  @NonNull
  public final MediumTextView timeTV;

  private ActivityShareInvestorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout certCL, @NonNull RegularTextView nameTV,
      @NonNull MediumTextView numberTV, @NonNull MediumTextView saveTV,
      @NonNull MediumTextView shareTV, @NonNull MediumTextView timeTV) {
    this.rootView = rootView;
    this.certCL = certCL;
    this.nameTV = nameTV;
    this.numberTV = numberTV;
    this.saveTV = saveTV;
    this.shareTV = shareTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.activity_share_investor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInvestorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById also checks rootView itself, so this would succeed if the root carried the
      // certCL ID.
      id = R.id.certCL;
      ConstraintLayout certCL = rootView.findViewById(id);
      if (certCL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      RegularTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.numberTV;
      MediumTextView numberTV = rootView.findViewById(id);
      if (numberTV == null) {
        break missingId;
      }

      id = R.id.saveTV;
      MediumTextView saveTV = rootView.findViewById(id);
      if (saveTV == null) {
        break missingId;
      }

      id = R.id.shareTV;
      MediumTextView shareTV = rootView.findViewById(id);
      if (shareTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      MediumTextView timeTV = rootView.findViewById(id);
      if (timeTV == null) {
        break missingId;
      }

      // The constructor runs only after all six null checks pass; a single missing view, such as
      // saveTV, ends the method at the throw instead.
      return new ActivityShareInvestorBinding((ConstraintLayout) rootView, certCL, nameTV,
          numberTV, saveTV, shareTV, timeTV);
    }
    // id still holds the failing ID here, for example R.id.shareTV when only shareTV is absent,
    // and it is converted to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
