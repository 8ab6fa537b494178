/*
 * Turns the view tree of R.layout.dialog_referral_select_file_type into one holder object with a
 * final, typed field for each of ten child views plus the RadiusCardView root. Control always ends
 * in bind. The one-argument inflate delegates to the three-argument inflate, which inflates,
 * optionally attaches, then calls bind. bind searches the ids in a fixed order and either returns
 * a holder with every field set or throws before any holder is built, so code reading the fields
 * needs no null checks.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RadiusCardView;

public final class DialogReferralSelectFileTypeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, whose return type is narrowed from View to
   * RadiusCardView.
   */
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPdfCheck;

  @NonNull
  public final ImageView ivPicCheck;

  @NonNull
  public final RelativeLayout rlFile;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvPdfType;

  @NonNull
  public final MediumTextView tvPicType;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Only stores what bind has already found and checked; it performs no lookups or null checks
   * itself.
   */
  private DialogReferralSelectFileTypeBinding(@NonNull RadiusCardView rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivPdfCheck, @NonNull ImageView ivPicCheck,
      @NonNull RelativeLayout rlFile, @NonNull RelativeLayout rlPic,
      @NonNull RelativeLayout rlTitle, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvPdfType, @NonNull MediumTextView tvPicType,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPdfCheck = ivPdfCheck;
    this.ivPicCheck = ivPicCheck;
    this.rlFile = rlFile;
    this.rlPic = rlPic;
    this.rlTitle = rlTitle;
    this.tvConfirm = tvConfirm;
    this.tvPdfType = tvPdfType;
    this.tvPicType = tvPicType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferralSelectFileTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, and the caller is responsible
    // for adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferralSelectFileTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent still supplies LayoutParams
    // for the root, and addView below does the attaching, so root stays the inflated view rather
    // than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_referral_select_file_type, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferralSelectFileTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      // findViewById also matches rootView itself. Its result is cast to the local's type, so a
      // view of another class under this id throws ClassCastException instead of breaking out.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPdfCheck;
      ImageView ivPdfCheck = rootView.findViewById(id);
      if (ivPdfCheck == null) {
        break missingId;
      }

      id = R.id.ivPicCheck;
      ImageView ivPicCheck = rootView.findViewById(id);
      if (ivPicCheck == null) {
        break missingId;
      }

      id = R.id.rlFile;
      RelativeLayout rlFile = rootView.findViewById(id);
      if (rlFile == null) {
        break missingId;
      }

      id = R.id.rlPic;
      RelativeLayout rlPic = rootView.findViewById(id);
      if (rlPic == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPdfType;
      MediumTextView tvPdfType = rootView.findViewById(id);
      if (tvPdfType == null) {
        break missingId;
      }

      id = R.id.tvPicType;
      MediumTextView tvPicType = rootView.findViewById(id);
      if (tvPicType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView means bind accepts only a tree whose top view is a RadiusCardView.
      return new DialogReferralSelectFileTypeBinding((RadiusCardView) rootView, ivClose, ivPdfCheck,
          ivPicCheck, rlFile, rlPic, rlTitle, tvConfirm, tvPdfType, tvPicType, tvTitle);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. If ivClose
    // and ivPdfCheck are found but ivPicCheck is not, the message names ivPicCheck, and the later
    // seven ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
