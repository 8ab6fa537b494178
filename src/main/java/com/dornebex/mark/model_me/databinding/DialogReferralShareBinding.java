/*
 * Collects the views of R.layout.dialog_referral_share under a RelativeLayout root into one holder
 * with a final, typed field per child: a ConstraintLayout, a plain View, three ImageViews, a
 * ScrollView and six text views. Both inflate methods end in bind, which resolves the twelve ids
 * in declaration order. bind either builds a complete holder or throws, naming the first id not
 * found.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogReferralShareBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a bare View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Typed as plain View, so any widget class under R.id.divide satisfies bind.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final ImageView icPic;

  @NonNull
  public final ImageView ivMatrix;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ScrollView posterView;

  @NonNull
  public final MediumTextView tvCancel;

  @NonNull
  public final BoldTextView tvCode;

  @NonNull
  public final RegularTextView tvCopyLink;

  @NonNull
  public final RegularTextView tvSave;

  @NonNull
  public final RegularTextView tvShare;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Fields are final and set only here, so a holder's views cannot be swapped after bind returns.
   */
  private DialogReferralShareBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull View divide, @NonNull ImageView icPic,
      @NonNull ImageView ivMatrix, @NonNull ImageView ivQrCode, @NonNull ScrollView posterView,
      @NonNull MediumTextView tvCancel, @NonNull BoldTextView tvCode,
      @NonNull RegularTextView tvCopyLink, @NonNull RegularTextView tvSave,
      @NonNull RegularTextView tvShare, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.divide = divide;
    this.icPic = icPic;
    this.ivMatrix = ivMatrix;
    this.ivQrCode = ivQrCode;
    this.posterView = posterView;
    this.tvCancel = tvCancel;
    this.tvCode = tvCode;
    this.tvCopyLink = tvCopyLink;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent is involved, so no parent-derived LayoutParams are
    // created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it while
    // still returning the inflated view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.dialog_referral_share, parent, false);
    // When true, parent must not be null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.clBottom;
      ConstraintLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.divide;
      // This lookup has no narrowing cast, so only a missing id can make it fail. Every other
      // lookup also throws ClassCastException if the view it finds is of a different class.
      View divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.icPic;
      ImageView icPic = rootView.findViewById(id);
      if (icPic == null) {
        break missingId;
      }

      id = R.id.ivMatrix;
      ImageView ivMatrix = rootView.findViewById(id);
      if (ivMatrix == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.posterView;
      ScrollView posterView = rootView.findViewById(id);
      if (posterView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MediumTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      BoldTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      RegularTextView tvCopyLink = rootView.findViewById(id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvSave;
      RegularTextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvShare;
      RegularTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the top view handed to bind to be a RelativeLayout.
      return new DialogReferralShareBinding((RelativeLayout) rootView, clBottom, divide, icPic,
          ivMatrix, ivQrCode, posterView, tvCancel, tvCode, tvCopyLink, tvSave, tvShare, tvTitle);
    }
    // id still holds the value set just before the failing lookup. For example, if clBottom
    // through posterView resolve and tvCancel does not, the exception names tvCancel's resource,
    // and tvCode onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
