/*
 * Wraps the dialog_kyc_limit layout, whose root is a ConstraintLayout rather than the LinearLayout
 * used by the other dialogs, and exposes three text views and an image view from it. The inflate
 * overloads create the tree and hand it to bind. bind checks for each id in turn and builds the
 * binding only when all four are present; otherwise it throws with the first missing id's resource
 * name.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogKycLimitBinding implements ViewBinding {
  /**
   * getRoot returns this field as a ConstraintLayout, so code that places the dialog content gets
   * that type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView titleTV;

  @NonNull
  public final BoldTextView tvKycLimitFinishVerification;

  @NonNull
  public final RegularTextView tvKycLimitNoticeContent;

  @NonNull
  public final ImageView typeIV;

  private DialogKycLimitBinding(@NonNull ConstraintLayout rootView, @NonNull BoldTextView titleTV,
      @NonNull BoldTextView tvKycLimitFinishVerification,
      @NonNull RegularTextView tvKycLimitNoticeContent, @NonNull ImageView typeIV) {
    this.rootView = rootView;
    this.titleTV = titleTV;
    this.tvKycLimitFinishVerification = tvKycLimitFinishVerification;
    this.tvKycLimitNoticeContent = tvKycLimitNoticeContent;
    this.typeIV = typeIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKycLimitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so no parent layout params are applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKycLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the ConstraintLayout root itself instead of the parent;
    // attaching is done separately so bind always receives that root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_kyc_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKycLimitBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.titleTV;
      // Lookups go titleTV, tv_kyc_limit_finish_verification, tv_kyc_limit_notice_content, typeIV.
      // Each result is cast to the local's type, so a view of the wrong class throws
      // ClassCastException.
      BoldTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.tv_kyc_limit_finish_verification;
      BoldTextView tvKycLimitFinishVerification = rootView.findViewById(id);
      if (tvKycLimitFinishVerification == null) {
        break missingId;
      }

      id = R.id.tv_kyc_limit_notice_content;
      RegularTextView tvKycLimitNoticeContent = rootView.findViewById(id);
      if (tvKycLimitNoticeContent == null) {
        break missingId;
      }

      id = R.id.typeIV;
      ImageView typeIV = rootView.findViewById(id);
      if (typeIV == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; a LinearLayout
      // or any other root type throws ClassCastException.
      return new DialogKycLimitBinding((ConstraintLayout) rootView, titleTV,
          tvKycLimitFinishVerification, tvKycLimitNoticeContent, typeIV);
    }
    // id still holds the lookup that came back null. For example, with only typeIV absent, the
    // message carries the resource name of R.id.typeIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
